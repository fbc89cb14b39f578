/*
 * Data holder for a coin amount and price text, both defaulted.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class Product(val coin: Int = 0, val price: String = "")
