/*
 * Feeds Charming items to a RecyclerArrayAdapter and builds each row as a RankingHolder, with a
 * single row kind.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.Charming
import com.zenbelia.android.sara.lite.mvp.ui.holder.RankingHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 排行榜 Adapter
 */
class RankingAdapter(context: Context) : RecyclerArrayAdapter<Charming>(context) {

    /**
     * viewType is ignored; every position gets its own new RankingHolder.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RankingHolder(parent)
    }
}
