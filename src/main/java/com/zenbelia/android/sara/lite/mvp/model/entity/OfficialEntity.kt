/*
 * Data holder for a title and content, both empty by default.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class OfficialEntity(val title: String = "", val content: String = "")
