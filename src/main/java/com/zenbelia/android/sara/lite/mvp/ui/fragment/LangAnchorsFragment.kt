package com.zenbelia.android.sara.lite.mvp.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenbelia.android.sara.lite.R

class LangAnchorsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = getString(R.string.tab_anchors) + " " + arguments!!.getInt("type")
        }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = LangAnchorsFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
