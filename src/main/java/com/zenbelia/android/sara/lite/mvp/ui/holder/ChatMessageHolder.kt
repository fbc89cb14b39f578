/*
 * Shared base for all chat bubble holders. It inflates the chat item, shows each message's text
 * and forwards clicks on that text to the listener.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenbelia.android.sara.lite.R
import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.lite.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder

abstract class ChatMessageHolder(parent: ViewGroup, private val listener: TextChatListener, send: Boolean) :
    BaseViewHolder<TextMessageEntity>(parent, R.layout.item_chat) {

    private val content: TextView = getView(R.id.tv_content)

    init {
        (content.layoutParams as FrameLayout.LayoutParams).gravity = if (send) Gravity.END else Gravity.START
    }

    override fun setData(data: TextMessageEntity) {
        content.text = data.content
        content.setOnClickListener { listener.onMessageClick(data) }
    }
}
