/*
 * Drives the home screen: each public method starts one model Observable through run and forwards
 * its result to a View callback. Failures are logged unless the caller supplied its own handler.
 * Calls made together, as in loadData, run concurrently with no order between their callbacks. The
 * unread check is the exception, since it queries the database synchronously on the calling
 * thread.
 */
package com.zenbelia.android.sara.lite.mvp.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.zenbelia.android.sara.lite.app.call.manager.CallManager;
import com.zenbelia.android.sara.lite.mvp.contract.HomeContract;

import javax.inject.Inject;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private long unreadMessages;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void loadData() {
        run(mModel.checkUpdate(AppUtils.getAppVersionCode()), r -> mRootView.checkUpdateResponse(r.getData()), null);
        run(mModel.loginAgora(), ok -> mRootView.loginAgoraSuccess(), null);
        requestMatchConfig(3);
    }

    public void requestMatchConfig(int type) {
        run(mModel.matchConfig(type), r -> mRootView.matchConfig(type, r.getData()), null);
    }

    public void getUserCoin() {
        run(mModel.getUserCoin(), r -> mRootView.onGetUserCoin(r.getData()), e -> mRootView.onGetUserCoinFail(e.getMessage()));
    }

    public void handleUserCoinFailure() {
        // A failed coin request leads only to a fresh match config request for type 3, the same
        // one loadData makes.
        requestMatchConfig(3);
    }

    public void matchAnchor(int type) {
        run(mModel.matchAnchor(type), r -> mRootView.matchAnchorSuccess(type, r.getData()), null);
    }

    public void reportSideDisplay() {
        run(mModel.reportSideDisplay(), r -> LogUtils.d("side display reported"), null);
    }

    public void refuseRemoteInvite(RemoteInvitation invitation) {
        run(CallManager.getInstance().refuseRemoteInvitation(invitation),
                ok -> mRootView.onRefuseRemoteInviteSuccess(), e -> mRootView.onRefuseRemoteInviteFail());
    }

    public void loadUnreadMessages() {
        unreadMessages = mModel.countUnreadMessages();
    }

    public boolean hasUnreadMessage() {
        // Re-queries every time, so the cached field is only as current as the last call.
        loadUnreadMessages();
        return unreadMessages > 0;
    }

    /**
     * Work runs on the io scheduler and callbacks on the main thread, and the subscription goes to
     * addDispose. The logging fallback exists because subscribe rejects a null error consumer.
     */
    private <T> void run(Observable<T> call, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError != null ? onError : e -> LogUtils.e(e.getMessage())));
    }
}
