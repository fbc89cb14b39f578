/*
 * Official notice row with the title on top and the content below it.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.OfficialEntity

class OfficialHolder(parent: ViewGroup) : RowHolder<OfficialEntity>(parent) {

    override fun setData(data: OfficialEntity) = show(data.title, data.content)
}
