/*
 * Turns a list of TextChatType items into chat rows of ten holder kinds. getViewType maps each
 * item to one of the private codes 1 to 10. For TextMessageEntity items the code comes from the
 * message type and send flag, and for the other two entity classes it comes from the class alone.
 * onCreateItemHolder then turns that code back into a holder. The eight message holders share the
 * TextChatListener given to the constructor, and the two other holders get only the parent.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.lite.mvp.model.entity.ChatLoadingEntity
import com.zenbelia.android.sara.lite.mvp.model.entity.ChatTiemEntity
import com.zenbelia.android.sara.lite.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatGiftReceiveHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatGiftSendHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatImageReceiveHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatImageSendHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatLoadingHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatTextReceiveHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatTextSendHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatTiemHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatVoiceReceiveHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.ChatVoiceSendHolder
import com.zenbelia.android.sara.lite.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 *  文字聊天 Adapter
 */
class TextChatAdapter(context: Context, private val textChatListener: TextChatListener) : RecyclerArrayAdapter<TextChatType>(context) {

    //文本发送
    private val ITEM_TEXT_SEND = 1
    //文本接收
    private val ITEM_TEXT_RECEIVE = 2
    //图片发送
    private val ITEM_IMAGE_SEND = 3
    //图片接收
    private val ITEM_IMAGE_RECEIVE = 4
    //礼物发送
    private val ITEM_GIFT_SEND = 5
    //礼物接收
    private val ITEM_GIFT_RECEIVE = 6
    //语音发送
    private val ITEM_VOICE_SEND = 7
    //语音接收
    private val ITEM_VOICE_RECEIVE = 8
    //时间提醒
    private val ITEM_TIEM_REMINDER = 9
    //加载更多
    private val ITEM_LODING_MORE = 10

    /**
     * Each code here must match one that getViewType can return. A code outside 1 to 10 reaches
     * the else branch and throws IllegalArgumentException, so a new row kind needs a constant, a
     * branch here and a case in getViewType.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ITEM_TEXT_SEND -> ChatTextSendHolder(parent, textChatListener)
            ITEM_TEXT_RECEIVE -> ChatTextReceiveHolder(parent, textChatListener)
            ITEM_IMAGE_SEND -> ChatImageSendHolder(parent, textChatListener)
            ITEM_IMAGE_RECEIVE -> ChatImageReceiveHolder(parent, textChatListener)
            ITEM_GIFT_SEND -> ChatGiftSendHolder(parent, textChatListener)
            ITEM_GIFT_RECEIVE -> ChatGiftReceiveHolder(parent, textChatListener)
            ITEM_VOICE_SEND -> ChatVoiceSendHolder(parent, textChatListener)
            ITEM_VOICE_RECEIVE -> ChatVoiceReceiveHolder(parent, textChatListener)
            ITEM_TIEM_REMINDER -> ChatTiemHolder(parent)
            ITEM_LODING_MORE -> ChatLoadingHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * type starts at 0 and is only overwritten for a recognised item. So the result is 0 for a
     * TextMessageEntity whose message type is not 0 to 3, and for any TextChatType that is none of
     * the three checked classes. 0 has no branch in onCreateItemHolder, which then throws.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        var type = 0

        // The send flag picks the side. For example, message type 2 with send flag 1 gives
        // ITEM_GIFT_SEND, 5, and so a ChatGiftSendHolder. Send flag 0, or any negative flag, gives
        // ITEM_GIFT_RECEIVE, 6.
        if (item is TextMessageEntity) {
            // 消息类型：0 文本, 1 图片, 2 礼物, 3 语音；发送标记大于 0 为发送方
            when (item.getMessageType()) {
                0 -> {
                    type = if (item.getSendFlag() > 0) ITEM_TEXT_SEND else ITEM_TEXT_RECEIVE
                }
                1 -> {
                    type = if (item.getSendFlag() > 0) ITEM_IMAGE_SEND else ITEM_IMAGE_RECEIVE
                }
                2 -> {
                    type = if (item.getSendFlag() > 0) ITEM_GIFT_SEND else ITEM_GIFT_RECEIVE
                }
                3 -> {
                    type = if (item.getSendFlag() > 0) ITEM_VOICE_SEND else ITEM_VOICE_RECEIVE
                }
                else -> {
                }
            }

        } else if (item is ChatTiemEntity) {
            type = ITEM_TIEM_REMINDER
        } else if (item is ChatLoadingEntity) {
            type = ITEM_LODING_MORE
        }

        return type
    }
}
