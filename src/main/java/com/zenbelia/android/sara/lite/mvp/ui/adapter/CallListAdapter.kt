/*
 * Shows CallHistoryEntity items, the same entity type CallHistoryListAdapter uses, but builds each
 * row as a CallItemHolder, with one row kind for every view type.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.lite.mvp.ui.holder.CallItemHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class CallListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {

    /**
     * viewType is not read; every position gets a new CallItemHolder.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallItemHolder(parent)
    }
}
