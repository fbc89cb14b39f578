// Stand-in for the Agora RTM signalling SDK (native, not served); the host calls the listeners.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
