// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public class ErrorInfo {
    private final String description;

    public ErrorInfo(String description) {
        this.description = description;
    }

    public String getErrorDescription() {
        return description;
    }
}
