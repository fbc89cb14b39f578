/*
 * Marker interface with no members, grouping chat list item types.
 */
package com.zenbelia.android.sara.lite.mvp.model.entity

interface TextChatType
