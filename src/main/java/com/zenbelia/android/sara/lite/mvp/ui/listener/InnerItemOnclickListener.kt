/*
 * Callback for clicks on a child view inside a list item, passed together with that item.
 */
package com.zenbelia.android.sara.lite.mvp.ui.listener

import android.view.View

interface InnerItemOnclickListener<T> {
    fun onInnerItemClick(view: View, item: T)
}
