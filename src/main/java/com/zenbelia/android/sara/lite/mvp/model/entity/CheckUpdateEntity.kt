/*
 * Update check result: update flag, message and type, defaulting to false, empty and 0.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class CheckUpdateEntity(val update: Boolean = false, val msg: String = "", val type: Int = 0)
