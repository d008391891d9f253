/*
 * Builds the Retrofit implementation of ApiServiceInterface. An OkHttp client adds a Basic
 * Authorization header to each request and sets timeouts, and Gson converts the bodies for paths
 * relative to the base URL.
 */
package com.caltalin.m_eakiba.helpers;

import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientHelper {
    /**
     * The meakiba.baseUrl system property overrides the default when set. Retrofit requires a
     * trailing slash so that relative endpoint paths resolve under it.
     */
    private static final String BASE_URL = System.getProperty("meakiba.baseUrl", "https://mobile-banking.example:10991/app/v1/");
    private static final String API_USER = "YOUR_API_USER";
    private static final String API_KEY = "YOUR_API_KEY";


    public static ApiServiceInterface getService() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String credentials = Credentials.basic(API_USER, API_KEY);
                    Request request = chain.request().newBuilder()
                            .addHeader("Authorization", credentials)
                            .build();
                    return chain.proceed(request);
                })
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Each call builds a new client and Retrofit instance.
        return retrofit.create(ApiServiceInterface.class);
    }
}
