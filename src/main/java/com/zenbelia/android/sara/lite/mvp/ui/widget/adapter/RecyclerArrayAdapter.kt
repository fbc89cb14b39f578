/*
 * List adapter over an in-memory array. Subclasses pick a view type per position and build the
 * holders, while binding hands each holder its item through setData.
 */
package com.zenbelia.android.sara.lite.mvp.ui.widget.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

abstract class RecyclerArrayAdapter<T>(protected val context: Context) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val items = ArrayList<T>()

    fun getItem(position: Int): T = items[position]

    fun addAll(collection: Collection<T>) {
        val start = items.size
        items.addAll(collection)
        // Only the appended range is announced, starting at the old size: with 3 items, adding 2
        // notifies positions 3 and 4.
        notifyItemRangeInserted(start, collection.size)
    }

    abstract fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    open fun getViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = onCreateItemHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<T>).setData(getItem(position))
    }
}
