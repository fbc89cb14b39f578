/*
 * Defines the two sides of the home screen. The presenter calls Model methods, which return server
 * responses or an RTM login result as Observables. It reports results back through View callbacks
 * such as checkUpdateResponse and onGetUserCoinFail. Model methods only build streams, and the
 * subscriber chooses the threading.
 */
package com.zenbelia.android.sara.lite.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenbelia.android.sara.lite.app.pay.PayTask;
import com.zenbelia.android.sara.lite.mvp.model.BaseResponse;
import com.zenbelia.android.sara.lite.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;

import io.reactivex.Observable;

public interface HomeContract {
    interface View extends IView {
        void checkUpdateResponse(CheckUpdateEntity entity);

        void loginAgoraSuccess();

        void matchConfig(int type, ConfigEntity entity);

        void matchAnchorSuccess(int type, MatchEntity entity);

        void onGetUserCoin(int coin);

        void onGetUserCoinFail(String msg);

        void onRefuseRemoteInviteSuccess();

        void onRefuseRemoteInviteFail();

        void payFailure(PayTask payTask);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CheckUpdateEntity>> checkUpdate(int versionCode);

        Observable<BaseResponse<Integer>> getUserCoin();

        Observable<BaseResponse<ConfigEntity>> matchConfig(int type);

        Observable<BaseResponse<MatchEntity>> matchAnchor(int type);

        Observable<BaseResponse<Object>> reportSideDisplay();

        Observable<Boolean> loginAgora();

        /**
         * Synchronous, unlike the others: it queries the database directly and returns at once, on
         * whatever thread calls it.
         */
        long countUnreadMessages();
    }
}
