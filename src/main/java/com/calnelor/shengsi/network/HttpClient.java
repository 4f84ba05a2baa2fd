/*
 * Builds one Retrofit-backed HttpApi on first use and returns that same instance on later calls,
 * combining a shared OkHttp client, Gson parsing and RxJava Observables.
 */
package com.calnelor.shengsi.network;

import com.calnelor.shengsi.application.InitApplication;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    private static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static HttpApi httpApi;
    public static HttpApi getHttpServiceApi() {
        // Built on the first call and cached in the static field, so InitApplication.HTTP_URL is
        // read only once; Retrofit needs that base URL to end in a slash for the relative
        // interface/ paths.
        if (httpApi == null) {
            httpApi = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(InitApplication.HTTP_URL)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build()
                    .create(HttpApi.class);
        }
        return httpApi;
    }
}
