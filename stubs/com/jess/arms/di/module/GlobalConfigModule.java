// Stand-in for MVPArms (com.jess.arms) 2.4.1: the options a ConfigModule sets (base URL, network error listener,
// OkHttp configuration).
package com.jess.arms.di.module;

import android.text.TextUtils;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final ResponseErrorListener mErrorListener;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mErrorListener = builder.responseErrorListener;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl provideBaseUrl() {
        // Null when no base URL was set; MVPArms falls back to a default URL.
        return mApiUrl;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
