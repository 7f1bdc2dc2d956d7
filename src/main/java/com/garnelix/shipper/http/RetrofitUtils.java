/*
 * Lazily builds and caches a single ApiService; every request passes first through a token
 * interceptor, then through LogInterceptor.
 */
package com.garnelix.shipper.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.CYBApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService. The server's address is the base_url setting (res/values/config.xml);
 * each request carries the stored access token, when there is one, as its Authorization header.
 */
public class RetrofitUtils {
    /**
     * Read and written only inside the synchronized getApiUrl, so the lock guards it.
     */
    private static ApiService apiService;

    /**
     * Synchronized so two threads calling at once cannot build two clients.
     */
    public static synchronized ApiService getApiUrl() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            // Read on every request, not at build time, so a token stored later
                            // applies to the next call without rebuilding the client.
                            String token = SPUtils.getInstance().getString("accessToken");
                            // An absent or empty token adds no header.
                            if (!TextUtils.isEmpty(token)) {
                                builder.header("Authorization", token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .addInterceptor(new LogInterceptor())
                    .build();
            // Retrofit throws IllegalArgumentException unless base_url ends with a slash.
            apiService = new Retrofit.Builder()
                    .baseUrl(CYBApplication.getApplication().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
