/*
 * Retrofit endpoints for the pattern database: a GET returning a config file as raw bytes, and a
 * form POST that sends a token.
 */
package com.jaldalio.vaccinemanager.remote.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PatternService
{
    @GET("pattern/db/arowana.conf")
    Call<ResponseBody> getPatternDbVersion();

    /**
     * The token goes in the form-encoded body as a field, not in the URL.
     */
    @FormUrlEncoded // Content-Type: x-www-form-urlencoded
    @POST("udt_arowana_db.php")
    Call<ResponseBody> downloadPatternDb(@Field("token") String token);
}
