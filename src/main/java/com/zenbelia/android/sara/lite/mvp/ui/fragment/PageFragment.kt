/*
 * Base for the tab pages. onCreateView returns a bare TextView filled from pageText, which
 * defaults to the title string resource and which subclasses may override to append detail.
 */
package com.zenbelia.android.sara.lite.mvp.ui.fragment

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class PageFragment(@StringRes private val title: Int) : Fragment() {

    open fun pageText(): String = getString(title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = pageText() }
}
