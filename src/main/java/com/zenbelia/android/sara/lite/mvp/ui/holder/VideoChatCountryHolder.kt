/*
 * Country picker row in which the selected entry gets a fixed background colour.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.VideoChatCountryEntity

class VideoChatCountryHolder(parent: ViewGroup) : RowHolder<VideoChatCountryEntity>(parent) {

    override fun setData(data: VideoChatCountryEntity) {
        show(data.country, "")
        itemView.isSelected = data.is_select
        // Setting 0 for unselected rows clears any colour left over from an earlier bind of a
        // recycled row.
        itemView.setBackgroundColor(if (data.is_select) 0xFFBBDEFB.toInt() else 0)
    }
}
