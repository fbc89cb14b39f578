/*
 * Coin product row: the coin amount as text on top, the price beneath.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.Product

class GetCoinHolder(parent: ViewGroup) : RowHolder<Product>(parent) {

    override fun setData(data: Product) = show(data.coin.toString(), data.price)
}
