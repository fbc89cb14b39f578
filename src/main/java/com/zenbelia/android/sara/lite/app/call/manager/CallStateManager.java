/*
 * Tracks one process-wide call state and peer id in a singleton; call screens set INVITING or
 * IN_CALL on creation and call reset on destruction, which returns to IDLE.
 */
package com.zenbelia.android.sara.lite.app.call.manager;

public class CallStateManager {
    public enum State { IDLE, INVITING, RECEIVE_INVITE, IN_CALL }

    private static final CallStateManager INSTANCE = new CallStateManager();
    private State state = State.IDLE;
    private String peerId = "";

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void markInvitationReceived() {
        state = State.RECEIVE_INVITE;
    }

    public boolean hasPendingInvitation() {
        return state == State.RECEIVE_INVITE;
    }

    public boolean isInCall() {
        return state == State.IN_CALL;
    }

    /**
     * Clears both fields together so a later call never sees the previous peer id.
     */
    public void reset() {
        state = State.IDLE;
        peerId = "";
    }
}
