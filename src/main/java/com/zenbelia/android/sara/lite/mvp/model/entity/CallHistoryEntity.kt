/*
 * Data holder for a nick name and time, both defaulting empty.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class CallHistoryEntity(val nick_name: String = "", val time: String = "")
