/*
 * Tab page that shows the anchors title followed by the int type that newInstance stored in its
 * arguments.
 */
package com.zenbelia.android.sara.lite.mvp.ui.fragment

import android.os.Bundle
import com.zenbelia.android.sara.lite.R

class LangAnchorsFragment : PageFragment(R.string.tab_anchors) {

    /**
     * Built without newInstance, arguments!! throws.
     */
    override fun pageText(): String = super.pageText() + " " + arguments!!.getInt("type")

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = LangAnchorsFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
