/*
 * TextChatType item holding one time string, empty by default.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class ChatTiemEntity(val time: String = "") : TextChatType
