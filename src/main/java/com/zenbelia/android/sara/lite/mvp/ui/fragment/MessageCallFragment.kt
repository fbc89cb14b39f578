/*
 * Tab page whose whole view is a TextView holding the message tab title.
 */
package com.zenbelia.android.sara.lite.mvp.ui.fragment

import com.zenbelia.android.sara.lite.R

class MessageCallFragment : PageFragment(R.string.tab_message) {

    companion object {
        @JvmStatic
        fun newInstance() = MessageCallFragment()
    }
}
