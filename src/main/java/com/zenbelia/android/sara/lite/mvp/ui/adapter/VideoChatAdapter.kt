/*
 * Lists Anchors items in a RecyclerArrayAdapter, and builds every row as a VideoChatHolder with
 * one row kind.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.Anchors
import com.zenbelia.android.sara.lite.mvp.ui.holder.VideoChatHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 视频列表 Adapter
 */
class VideoChatAdapter(context: Context) : RecyclerArrayAdapter<Anchors>(context) {

    /**
     * viewType is ignored and no listener is passed, only the parent ViewGroup.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatHolder(parent)
    }
}
