/*
 * Open base holding a title, empty by default; MessageEntity extends it.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

open class Entity(val title: String = "")
