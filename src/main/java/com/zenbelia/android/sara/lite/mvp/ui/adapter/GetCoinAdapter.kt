/*
 * Lists Product items in a RecyclerArrayAdapter and builds each row as a GetCoinHolder, with no
 * split by view type.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.Product
import com.zenbelia.android.sara.lite.mvp.ui.holder.GetCoinHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class GetCoinAdapter(context: Context) : RecyclerArrayAdapter<Product>(context) {

    /**
     * Returns a GetCoinHolder for any viewType, and passes the holder nothing but the parent.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GetCoinHolder(parent)
    }
}
