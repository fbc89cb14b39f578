/*
 * Puts an Entity's title on the row and leaves the subtitle empty.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.Entity

class CustomMessageItemHolder(parent: ViewGroup) : RowHolder<Entity>(parent) {

    override fun setData(data: Entity) = show(data.title, "")
}
