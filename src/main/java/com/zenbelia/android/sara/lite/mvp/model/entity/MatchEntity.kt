/*
 * Matched anchor data: id, nick name, portrait and type, all defaulted.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class MatchEntity(val id: Int = 0, val nick_name: String = "", val portrait: String = "", val type: Int = 0)
