/*
 * Root of all holders. It inflates the layout without attaching it to the parent, as RecyclerView
 * needs, offers a no-op setData to override, and provides a getView that throws if the id is
 * absent.
 */
package com.zenbelia.android.sara.lite.mvp.ui.widget.adapter

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewHolder<M>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    open fun setData(data: M) {}

    protected fun <V : View> getView(id: Int): V = itemView.findViewById<V>(id)!!
}
