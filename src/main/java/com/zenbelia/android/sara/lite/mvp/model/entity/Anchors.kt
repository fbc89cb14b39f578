/*
 * Plain data holder for a nick name and country, both defaulting empty.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class Anchors(val nick_name: String = "", val country: String = "")
