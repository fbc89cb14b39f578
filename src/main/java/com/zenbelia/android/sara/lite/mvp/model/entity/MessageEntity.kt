/*
 * Entity subclass adding content; its title passes to the base.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

class MessageEntity(title: String = "", val content: String = "") : Entity(title)
