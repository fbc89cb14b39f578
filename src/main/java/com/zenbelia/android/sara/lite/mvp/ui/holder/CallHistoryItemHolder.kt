/*
 * Binds a call history entry into the shared row layout, with the nick name as title and the time
 * as subtitle.
 */
package com.zenbelia.android.sara.lite.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.lite.mvp.model.entity.CallHistoryEntity

class CallHistoryItemHolder(parent: ViewGroup) : RowHolder<CallHistoryEntity>(parent) {

    override fun setData(data: CallHistoryEntity) = show(data.nick_name, data.time)
}
