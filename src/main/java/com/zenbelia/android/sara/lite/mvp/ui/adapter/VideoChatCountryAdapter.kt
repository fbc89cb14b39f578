/*
 * Lists VideoChatCountryEntity items, each carrying a type, a country string and a mutable
 * is_select flag, and builds every row as a VideoChatCountryHolder.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.VideoChatCountryEntity
import com.zenbelia.android.sara.lite.mvp.ui.holder.VideoChatCountryHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 视频聊天筛选类型 Adapter
 */
class VideoChatCountryAdapter(context: Context) : RecyclerArrayAdapter<VideoChatCountryEntity>(context) {

    /**
     * viewType is ignored, so all entries share one holder kind.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatCountryHolder(parent)
    }
}
