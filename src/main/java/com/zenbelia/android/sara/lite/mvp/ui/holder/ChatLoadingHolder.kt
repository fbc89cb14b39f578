/*
 * Inflates the loading item layout for chat lists. It keeps BaseViewHolder's empty setData, so
 * binding a ChatLoadingEntity changes nothing.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.R
import com.zenbelia.android.sara.lite.mvp.model.entity.ChatLoadingEntity
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder

class ChatLoadingHolder(parent: ViewGroup) : BaseViewHolder<ChatLoadingEntity>(parent, R.layout.item_loading)
