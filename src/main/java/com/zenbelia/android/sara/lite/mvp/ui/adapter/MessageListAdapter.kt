/*
 * Shows a mixed list of Entity items with two row kinds. MessageEntity items get a
 * MessageItemHolder, and every other Entity subtype gets a CustomMessageItemHolder. The two
 * overrides share the codes 0 and 1 for this split.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.Entity
import com.zenbelia.android.sara.lite.mvp.model.entity.MessageEntity
import com.zenbelia.android.sara.lite.mvp.ui.holder.CustomMessageItemHolder
import com.zenbelia.android.sara.lite.mvp.ui.holder.MessageItemHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class MessageListAdapter(context: Context) : RecyclerArrayAdapter<Entity>(context) {

    /**
     * Any viewType other than 0, and not only 1, yields a CustomMessageItemHolder.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == 0) MessageItemHolder(parent) else CustomMessageItemHolder(parent)
    }

    /**
     * The check is by class only: a subclass of MessageEntity also gets code 0.
     */
    override fun getViewType(position: Int): Int {
        return if (getItem(position) is MessageEntity) 0 else 1
    }
}
