/*
 * Binds a list of CallHistoryEntity items into a RecyclerArrayAdapter, and builds every row as a
 * CallHistoryItemHolder whatever its view type.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.lite.mvp.ui.holder.CallHistoryItemHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class CallHistoryListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {

    /**
     * viewType is never read, so the list has one row kind and each new row gets its own
     * CallHistoryItemHolder.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallHistoryItemHolder(parent)
    }
}
