/*
 * Immutable chat message holding peer id, text, message type and send flag, which TextMessageStore
 * writes column for column. As a TextChatType it can also sit among chat list items.
 */
package com.zenbelia.android.sara.lite.app.greendao;

import com.zenbelia.android.sara.lite.mvp.model.entity.TextChatType;

public class TextMessageEntity implements TextChatType {
    private final String peerId;
    private final String content;
    private final int messageType;
    private final int sendFlag;

    public TextMessageEntity(String peerId, String content, int messageType, int sendFlag) {
        this.peerId = peerId;
        this.content = content;
        this.messageType = messageType;
        this.sendFlag = sendFlag;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getContent() {
        return content;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getSendFlag() {
        return sendFlag;
    }
}
