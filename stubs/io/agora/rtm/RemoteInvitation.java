// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private String response;

    public RemoteInvitation(String callerId, String content) {
        this.callerId = callerId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
