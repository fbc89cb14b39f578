/*
 * Owns the single RTM client and bridges its callbacks to RxJava and EventBus. init must run
 * before getRtmClient or login, which otherwise see a null client; LiteApplication calls it at
 * startup.
 */
package com.zenbelia.android.sara.lite.app.call.rtm;

import android.content.Context;

import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.lite.app.greendao.TextMessageStore;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import org.simple.eventbus.EventBus;

public class RtmClientManager {
    private static final RtmClientManager INSTANCE = new RtmClientManager();
    private RtmClient rtmClient;

    public static RtmClientManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        TextMessageStore store = new TextMessageStore(context);
        // Each incoming message is written to the local store with message type and send flag 0.
        // It is then posted on EventBus under the tag on_message_received, after the insert, so
        // the row is already saved when the event goes out.
        rtmClient = RtmClient.createInstance(context, (message, peerId) -> {
            TextMessageEntity entity = new TextMessageEntity(peerId, message.getText(), 0, 0);
            store.insert(entity);
            EventBus.getDefault().post(entity, "on_message_received");
        });
    }

    public RtmClient getRtmClient() {
        return rtmClient;
    }

    public Observable<Boolean> login(String userId) {
        return result(callback -> rtmClient.login(null, userId, callback));
    }

    /**
     * Each subscription runs call anew with a fresh callback; success emits true then completes,
     * and failure errors with the SDK's description.
     */
    public static Observable<Boolean> result(Consumer<ResultCallback<Void>> call) {
        return Observable.create(emitter -> call.accept(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                emitter.onError(new Exception(errorInfo.getErrorDescription()));
            }
        }));
    }
}
