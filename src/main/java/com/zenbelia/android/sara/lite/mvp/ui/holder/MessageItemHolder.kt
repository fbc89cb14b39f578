/*
 * Message list row showing the title above the message content text.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.MessageEntity

class MessageItemHolder(parent: ViewGroup) : RowHolder<MessageEntity>(parent) {

    override fun setData(data: MessageEntity) = show(data.title, data.content)
}
