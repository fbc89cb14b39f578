/*
 * Tab page whose entire content is the rank tab title string.
 */
package com.zenbelia.android.sara.lite.mvp.ui.fragment

import com.zenbelia.android.sara.lite.R

class RankTabFragment : PageFragment(R.string.tab_rank) {

    companion object {
        @JvmStatic
        fun newInstance() = RankTabFragment()
    }
}
