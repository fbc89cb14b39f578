/*
 * Private video row showing the title and url, where only the subtitle is clickable.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.PrivateVideo
import com.zenbelia.android.sara.lite.mvp.ui.listener.InnerItemOnclickListener

class UploadPrivateHolder(parent: ViewGroup, private val listener: InnerItemOnclickListener<PrivateVideo>) :
    RowHolder<PrivateVideo>(parent) {

    override fun setData(data: PrivateVideo) {
        show(data.title, data.url)
        // Rebound on each setData, so a recycled row reports its current video.
        sub.setOnClickListener { listener.onInnerItemClick(it, data) }
    }
}
