/*
 * Receives the message whose chat bubble text was clicked.
 */
package com.zenbelia.android.sara.lite.mvp.ui.listener

import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity

interface TextChatListener {
    fun onMessageClick(message: TextMessageEntity)
}
