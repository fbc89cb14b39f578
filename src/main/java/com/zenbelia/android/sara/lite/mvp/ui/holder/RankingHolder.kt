/*
 * Ranking row: nick name as title, with the charm value converted to text beneath.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.Charming

class RankingHolder(parent: ViewGroup) : RowHolder<Charming>(parent) {

    override fun setData(data: Charming) = show(data.nick_name, data.charm.toString())
}
