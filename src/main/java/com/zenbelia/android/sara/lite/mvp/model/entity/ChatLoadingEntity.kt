/*
 * TextChatType item with no fields; its type alone distinguishes it.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

class ChatLoadingEntity : TextChatType
