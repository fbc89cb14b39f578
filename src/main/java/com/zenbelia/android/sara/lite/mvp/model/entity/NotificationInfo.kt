/*
 * Notification input with no defaults; its id also keys replacement and cancel.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class NotificationInfo(val id: Int, val title: String, val content: String)
