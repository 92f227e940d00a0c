/*
 * Builds and caches one Retrofit instance for each of three back ends: cloud, pattern and
 * reputation. On its first call each getter builds an OkHttpClient whose interceptor adds one
 * fixed header to every request, sets the same timeouts and a Gson converter, then stores the
 * result in a static field that later calls return unchanged. The three getters share no state
 * with each other, and the url argument matters only until the first successful build.
 */
package com.jaldalio.vaccinemanager.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.StringDecoder;

public class RetrofitClient {

    /**
     * Null until the matching getter succeeds; once set it is never replaced, so a later call with
     * a different url still gets the client built for the first one.
     */
    private static Retrofit cloudRetrofit = null;
    private static Retrofit patternRetrofit = null;
    private static Retrofit reputationRetrofit = null;

    public static Retrofit getCloudClient(String url) {

        try {
            // Building is skipped whenever a client already exists, which is why the url passed on
            // later calls has no effect.
            if (cloudRetrofit == null) {
                // Timeouts are 15 s to connect, 30 s between reads and 25 s between writes; a
                // slower server shows up as an IOException when a call runs, not here.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                // newBuilder copies the incoming request, so method, URL and body
                                // stay as they were and only this header pair from StringDecoder
                                // is added. addHeader appends rather than replaces, so a request
                                // that already has that header name ends up with two values.
                                Request.Builder builder = request.newBuilder()
                                        .addHeader(StringDecoder.decryptBytesDelta(new byte[]{}, 953673936, -1751922299, -1713912235), StringDecoder.decryptBytesDelta(new byte[]{}, 357248339, 1456058441, 1844781769));

                                return chain.proceed(builder.build());
                            }
                        })
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(25, TimeUnit.SECONDS)
                        .build();

                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit throws IllegalArgumentException for a base URL that does not parse or
                // whose path lacks a trailing slash; the catch below absorbs it.
                builder.baseUrl(url)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create());

                cloudRetrofit = builder.build();
            }

        } catch (Exception e) {
            // On failure the field stays null, so this call returns null and the next call tries
            // to build again.
            e.printStackTrace();
        }

        return cloudRetrofit;
    }

    /**
     * Same steps as getCloudClient; only the header pair and the cached field differ.
     */
    public static Retrofit getPatternClient(String url) {

        try {
            if (patternRetrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                Request.Builder builder = request.newBuilder()
                                        .addHeader(StringDecoder.decryptBytesMu(524944158, -835973397, 494581678, 628773454, new byte[]{}), StringDecoder.decryptBytesGamma(-405605504, 1719090585, new byte[]{}));
                                return chain.proceed(builder.build());
                            }
                        })
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(25, TimeUnit.SECONDS)
                        .build();

                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create());

                patternRetrofit = builder.build();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return patternRetrofit;
    }

    /**
     * Same steps as getCloudClient; only the header pair and the cached field differ.
     */
    public static Retrofit getReputationClient(String url) {

        try {
            if (reputationRetrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();

                                Request.Builder builder = request.newBuilder()
                                        .addHeader(StringDecoder.decryptBytesLambda(559817668, 951562384, -826670672, new byte[]{}, 466460493), StringDecoder.decryptBytesAlpha(new byte[]{}, -1073194005, 488808496));
                                return chain.proceed(builder.build());
                            }
                        })
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(25, TimeUnit.SECONDS)
                        .build();

                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create());

                reputationRetrofit = builder.build();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return reputationRetrofit;
    }
}
