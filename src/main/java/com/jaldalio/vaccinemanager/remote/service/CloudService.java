/*
 * Declares Retrofit POST endpoints that each send a Gson JsonObject as the JSON request body,
 * relative to the base URL of the Retrofit instance that builds this interface.
 */
package com.jaldalio.vaccinemanager.remote.service;

import com.google.gson.JsonObject;
import com.jaldalio.vaccinemanager.remote.model.ResponseCheckApkData;
import com.jaldalio.vaccinemanager.remote.model.ServiceCheck;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudService
{
    @POST("auth/service/check/")
    Call<ServiceCheck> checkAuth(@Body JsonObject query);

    @POST("ml/s0n0/search/")
    Call<ResponseCheckApkData> scanCheckApk(@Body JsonObject query);

    /**
     * The reply stays a raw ResponseBody, so callers must read and close it themselves.
     */
    @POST("ml/s0n0/predict/")
    Call<ResponseBody> saveApkInfo(@Body JsonObject query);
}
