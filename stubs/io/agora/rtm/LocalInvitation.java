// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private final String response;

    public LocalInvitation(String calleeId, String response) {
        this.calleeId = calleeId;
        this.response = response;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getResponse() {
        return response;
    }
}
