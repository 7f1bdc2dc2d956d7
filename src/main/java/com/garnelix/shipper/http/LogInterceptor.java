/*
 * Logs each OkHttp call to the Android log and to a file through LogToFile: the request line,
 * elapsed time, response header names, and the sizes of the request and response bodies. The
 * response body is read whole into memory, so the interceptor returns a rebuilt response carrying
 * those same bytes.
 */
package com.garnelix.shipper.http;

import android.util.Log;

import com.garnelix.shipper.utils.LogToFile;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor {
    private String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(TAG,"请求:"+request.toString());

        // Only chain.proceed is timed, so the logging work is not counted.
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,500,000 ns prints as 12.5ms.
        Log.e(TAG, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers().names()));
        MediaType mediaType = response.body().contentType();
        byte[] content = response.body().bytes();
        // Bodies and header values carry passwords, codes and tokens: the logs tell their sizes and
        // the headers' names only.
        int params = bodyToString(request.body()).length();
        Log.e(TAG,"请求参数:"+params+" chars");
        Log.e(TAG,"响应 body:"+content.length+" bytes");
        LogToFile.i(request.method(),"\nURL："+response.request().url()+
                "\n参数："+params+" chars"+
                "\n请求头："+response.headers().names()+"\n耗时："+ (t2 - t1) / 1e6d+"\n响应body:"+content.length+" bytes");
        // the body was consumed above, so hand a fresh copy of its bytes downstream
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
    /**
     * Writes the body into a buffer and decodes it as UTF-8; a null body gives "", and a failed
     * write prints the trace and returns whatever was buffered.
     */
    private String bodyToString(RequestBody request) {
        Buffer buffer = new Buffer();
        if (request != null)
            try {
                request.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        else return "";
        return buffer.readUtf8();
    }

}
