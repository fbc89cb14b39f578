/*
 * Data holder pairing a nick name with a charm value defaulting to 0.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class Charming(val nick_name: String = "", val charm: Int = 0)
