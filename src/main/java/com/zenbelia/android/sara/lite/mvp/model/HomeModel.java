/*
 * Implements the home model. Every server call goes through checked, which turns any nonzero
 * response code into an error and first announces TOKEN_EXPIRED on EventBus. RTM login reuses the
 * shared RtmClientManager with the stored user id. Unread counts come from a message store the
 * model opens itself on the same database file.
 */
package com.zenbelia.android.sara.lite.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.greendao.TextMessageStore;
import com.zenbelia.android.sara.lite.mvp.contract.HomeContract;
import com.zenbelia.android.sara.lite.mvp.model.api.HomeService;
import com.zenbelia.android.sara.lite.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;

import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.Observable;
import org.simple.eventbus.EventBus;
import retrofit2.Retrofit;

public class HomeModel implements HomeContract.Model {
    private final HomeService service;
    private final TextMessageStore messageStore;

    @Inject
    public HomeModel(Retrofit retrofit, Application application) {
        service = retrofit.create(HomeService.class);
        // A separate helper instance over messages.db, apart from the one RtmClientManager writes
        // through.
        messageStore = new TextMessageStore(application);
    }

    @Override
    public Observable<BaseResponse<CheckUpdateEntity>> checkUpdate(int versionCode) {
        return checked(service.checkUpdate(versionCode));
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserCoin() {
        return checked(service.getUserCoin());
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> matchConfig(int type) {
        return checked(service.matchConfig(type));
    }

    @Override
    public Observable<BaseResponse<MatchEntity>> matchAnchor(int type) {
        return checked(service.matchAnchor(type));
    }

    @Override
    public Observable<BaseResponse<Object>> reportSideDisplay() {
        return checked(service.reportSideDisplay());
    }

    @Override
    public Observable<Boolean> loginAgora() {
        // The stored int user_id becomes the RTM user id string; for example, 42 becomes "42".
        return RtmClientManager.getInstance().login(String.valueOf(SPStaticUtils.getInt("user_id")));
    }

    @Override
    public long countUnreadMessages() {
        return messageStore.countUnread();
    }

    /**
     * Example: code 0 passes through unchanged. Code 401 posts msg under token_Expired and then
     * still fails with IOException(msg), because 401 is not 0. Any other nonzero code only fails.
     */
    private <T> Observable<BaseResponse<T>> checked(Observable<BaseResponse<T>> call) {
        return call.map(response -> {
            if (response.getCode() == BaseResponse.TOKEN_EXPIRED) {
                EventBus.getDefault().post(response.getMsg(), "token_Expired");
            }
            if (response.getCode() != 0) throw new IOException(response.getMsg());
            return response;
        });
    }
}
