/*
 * Base for the two-line list rows. It inflates the row layout once, looks up the title and
 * subtitle views, and lets subclasses fill both through show.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.zenbelia.android.sara.lite.R
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder

abstract class RowHolder<M>(parent: ViewGroup) : BaseViewHolder<M>(parent, R.layout.item_row) {

    protected val title: TextView = getView(R.id.tv_title)
    protected val sub: TextView = getView(R.id.tv_sub)

    protected fun show(titleText: String, subText: String) {
        title.text = titleText
        sub.text = subText
    }
}
