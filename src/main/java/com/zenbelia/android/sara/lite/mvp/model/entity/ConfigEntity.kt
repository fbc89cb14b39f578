/*
 * Match configuration: two nullable Switch blocks, each with a display flag, dur and nullable
 * frequency ranges of min and max.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

data class ConfigEntity(val scc: Switch? = null, val sdcc: Switch? = null) {
    data class Switch(val isDisplay: Boolean = false, val dur: Int = 0, val frequency: Frequency? = null)

    data class Frequency(val lt: Range? = null, val other: Range? = null)

    data class Range(val min: Int = 0, val max: Int = 0)
}
