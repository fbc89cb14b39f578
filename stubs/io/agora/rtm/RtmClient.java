// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        // Succeeds at once, on the calling thread; Agora's login completes asynchronously.
        callback.onSuccess(null);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public RtmClientListener getListener() {
        return listener;
    }
}
