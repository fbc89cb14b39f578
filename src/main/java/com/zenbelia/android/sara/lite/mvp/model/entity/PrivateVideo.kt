/*
 * Data holder for a title and url, both empty by default.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class PrivateVideo(val title: String = "", val url: String = "")
