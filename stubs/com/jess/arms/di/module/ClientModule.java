// Stand-in for MVPArms (com.jess.arms) 2.4.1: the hook a ConfigModule uses to configure the OkHttp client.
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class ClientModule {
    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
