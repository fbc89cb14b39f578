/*
 * Retrofit endpoints for the home screen, resolved against the api_host base URL. GET calls pass
 * version or type as query parameters, and the POST sends no body. Every reply is a BaseResponse
 * parsed by Gson and returned as an Observable.
 */
package com.zenbelia.android.sara.lite.mvp.model.api;

import com.zenbelia.android.sara.lite.mvp.model.BaseResponse;
import com.zenbelia.android.sara.lite.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {
    @GET("app/version")
    Observable<BaseResponse<CheckUpdateEntity>> checkUpdate(@Query("version") int versionCode);

    @GET("user/coin")
    Observable<BaseResponse<Integer>> getUserCoin();

    @GET("match/config")
    Observable<BaseResponse<ConfigEntity>> matchConfig(@Query("type") int type);

    @GET("match/anchor")
    Observable<BaseResponse<MatchEntity>> matchAnchor(@Query("type") int type);

    @POST("match/side")
    Observable<BaseResponse<Object>> reportSideDisplay();
}
