/*
 * Anchor list row showing the nick name with the country underneath.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.Anchors

class VideoChatHolder(parent: ViewGroup) : RowHolder<Anchors>(parent) {

    override fun setData(data: Anchors) = show(data.nick_name, data.country)
}
