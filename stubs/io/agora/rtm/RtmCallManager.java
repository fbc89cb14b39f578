// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public class RtmCallManager {
    private RtmCallEventListener listener;

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public RtmCallEventListener getEventListener() {
        return listener;
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        // Succeeds at once and sends nothing, unlike Agora's SDK.
        callback.onSuccess(null);
    }
}
