// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public interface RtmClientListener {
    void onMessageReceived(RtmMessage message, String peerId);
}
