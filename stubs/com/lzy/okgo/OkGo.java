/*
 * Stand-in for OkGo (com.lzy.okgo): only the calls this app makes, handing the HTTP to okhttp.
 * Callbacks run on the main thread.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels the queued and running calls whose request carries this tag. */
    public void cancelTag(Object tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static class GetRequest<T> {
        private final String mUrl;
        private Object mTag;

        GetRequest(String url) {
            mUrl = url;
        }

        /** Marks the request, so that cancelTag(tag) cancels it. */
        public GetRequest<T> tag(Object tag) {
            mTag = tag;
            return this;
        }

        public void execute(FileCallback callback) {
            OkGo okGo = getInstance();
            okGo.mClient.newCall(new Request.Builder().url(mUrl).tag(mTag).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failures are only logged and the FileCallback is never told, unlike OkGo,
                    // whose callbacks receive onError.
                    Log.w("OkGo", "GET " + mUrl + " failed", e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    try {
                        File file = callback.convertResponse(response, okGo.mMainHandler);
                        okGo.mMainHandler.post(() -> callback.onSuccess(new Response<>(file)));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        }
    }
}
