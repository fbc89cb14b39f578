/*
 * Lists PrivateVideo items and builds each row as an UploadPrivateHolder. Every holder is handed
 * the same InnerItemOnclickListener instance that was given to the constructor.
 */
package com.zenbelia.android.sara.lite.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.zenbelia.android.sara.lite.mvp.model.entity.PrivateVideo
import com.zenbelia.android.sara.lite.mvp.ui.holder.UploadPrivateHolder
import com.zenbelia.android.sara.lite.mvp.ui.listener.InnerItemOnclickListener
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.lite.mvp.ui.widget.adapter.RecyclerArrayAdapter

class UploadPrivateAdapter(context: Context, private val innerItemListener: InnerItemOnclickListener<PrivateVideo>) : RecyclerArrayAdapter<PrivateVideo>(context) {
    /**
     * viewType is not read; the listener is kept in a private val so that each new holder can be
     * given it.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return UploadPrivateHolder(parent, innerItemListener)
    }
}
