/*
 * Received text message row, start-aligned, with clicks reported through TextChatListener.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.ui.listener.TextChatListener

class ChatTextReceiveHolder(parent: ViewGroup, listener: TextChatListener) : ChatMessageHolder(parent, listener, false)
