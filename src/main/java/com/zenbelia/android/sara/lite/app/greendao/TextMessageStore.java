/*
 * Keeps chat messages in one SQLite table at schema version 1: insert adds a row that always
 * starts with is_read 0, and countUnread counts rows whose is_read is still 0.
 */
package com.zenbelia.android.sara.lite.app.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TextMessageStore extends SQLiteOpenHelper {
    public TextMessageStore(Context context) {
        super(context, "messages.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; _id autoincrements, and is_read holds
        // 0 for rows counted as unread.
        db.execSQL("CREATE TABLE text_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, peer_id TEXT, content TEXT,"
                + " message_type INTEGER, send_flag INTEGER, is_read INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(TextMessageEntity message) {
        ContentValues values = new ContentValues();
        values.put("peer_id", message.getPeerId());
        values.put("content", message.getContent());
        values.put("message_type", message.getMessageType());
        values.put("send_flag", message.getSendFlag());
        values.put("is_read", 0);
        getWritableDatabase().insert("text_message", null, values);
    }

    public long countUnread() {
        // Uses a bound parameter rather than inline SQL; the count covers every peer, not one
        // conversation.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "text_message", "is_read = ?", new String[]{"0"});
    }
}
