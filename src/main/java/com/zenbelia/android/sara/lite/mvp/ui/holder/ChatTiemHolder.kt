/*
 * Shows a chat time marker as a row title with an empty subtitle.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.ChatTiemEntity

class ChatTiemHolder(parent: ViewGroup) : RowHolder<ChatTiemEntity>(parent) {

    override fun setData(data: ChatTiemEntity) = show(data.time, "")
}
