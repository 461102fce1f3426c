// Stand-in for MVPArms (com.jess.arms) 2.4.1: applies the manifest's ConfigModules and builds the AppComponent by hand.
package com.jess.arms.base.delegate;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDelegate {
    private final Application mApplication;
    private AppComponent mAppComponent;

    public AppDelegate(Application application) {
        this.mApplication = application;
    }

    public void onCreate() {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : ManifestParser.parse(mApplication)) {
            // Only applyOptions runs; MVPArms also lets each module add application, activity and
            // fragment life-cycle callbacks.
            module.applyOptions(mApplication, builder);
        }
        GlobalConfigModule config = builder.build();
        final Gson gson = new Gson();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (config.provideOkhttpConfiguration() != null) {
            config.provideOkhttpConfiguration().configOkhttp(mApplication, okhttpBuilder);
        }
        // MVPArms also adds its request-logging interceptor before building the client; none is
        // added here.
        OkHttpClient client = okhttpBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        final RxErrorHandler errorHandler = RxErrorHandler.builder()
                .with(mApplication)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = new AppManager(mApplication);
        mApplication.registerActivityLifecycleCallbacks(appManager);
        final Application application = mApplication;
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
