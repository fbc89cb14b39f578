/*
 * Tab page that shows only the localized me-tab title as plain text.
 */
package com.zenbelia.android.sara.lite.mvp.ui.fragment

import com.zenbelia.android.sara.lite.R

class MeFragment : PageFragment(R.string.tab_me) {

    companion object {
        @JvmStatic
        fun newInstance() = MeFragment()
    }
}
