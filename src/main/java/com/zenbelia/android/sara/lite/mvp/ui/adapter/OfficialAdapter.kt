/*
 * Lists OfficialEntity items in a RecyclerArrayAdapter, and builds every row as an OfficialHolder
 * whatever the view type.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.OfficialEntity
import com.zenbelia.android.sara.lite.mvp.ui.holder.OfficialHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class OfficialAdapter(context: Context) : RecyclerArrayAdapter<OfficialEntity>(context) {

    /**
     * Only parent is passed, so the holder gets no listener from this adapter.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OfficialHolder(parent)
    }
}
