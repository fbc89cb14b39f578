package com.zenbelia.android.sara.lite.mvp.model.entity

/**
 * 视频聊天筛选类型
 */
data class VideoChatCountryEntity(
    val type: Int = 0,
    val country: String = "",// 国家
    var is_select: Boolean = false//是否选中
)
