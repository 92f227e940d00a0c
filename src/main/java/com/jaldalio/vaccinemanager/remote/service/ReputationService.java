/*
 * Retrofit endpoint that posts two form fields, what and data, and has Gson parse the reply as a
 * JSON array.
 */
package com.jaldalio.vaccinemanager.remote.service;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReputationService
{
    @FormUrlEncoded // Content-Type: x-www-form-urlencoded
    @POST("recv_result_new.php")
    Call<JsonArray> scanReputation(@Field("what") String format, @Field("data") String data);
}
