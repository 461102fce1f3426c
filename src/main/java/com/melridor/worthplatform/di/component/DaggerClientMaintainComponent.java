/*
 * Assembles the presenter for ClientMaintainActivity and assigns it through the base-activity
 * injector. Each inject calls the presenter's constructor with six resolved dependencies. That
 * makes a new presenter every time, while the model and view come from memoized providers and are
 * created at most once per component instance. The Builder must receive a ClientMaintainModule and
 * an AppComponent before build, and the AppComponent services are first read during inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientMaintainModule;
import com.melridor.worthplatform.di.module.ClientMaintainModule_ProvideClientMaintainModelFactory;
import com.melridor.worthplatform.di.module.ClientMaintainModule_ProvideClientMaintainViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientMaintainContract;
import com.melridor.worthplatform.mvp.model.ClientMaintainModel;
import com.melridor.worthplatform.mvp.model.ClientMaintainModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientMaintainPresenter;
import com.melridor.worthplatform.mvp.ui.activity.ClientMaintainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientMaintainActivity: wires model, view and presenter
 * from ClientMaintainModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientMaintainComponent implements ClientMaintainComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null at
  // lookup time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these providers forwards every get() to the AppComponent without caching the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ClientMaintainModel> clientMaintainModelProvider;
  // Wraps the module's model method around the memoized concrete model, and is memoized itself.
  private Provider<ClientMaintainContract.Model> provideClientMaintainModelProvider;
  // The view comes from the module alone, and memoization gives the same view to every presenter
  // this component builds.
  private Provider<ClientMaintainContract.View> provideClientMaintainViewProvider;

  private DaggerClientMaintainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ClientMaintainPresenter getClientMaintainPresenter() {
    // No caching here: each call constructs a new presenter, while the model and view are the
    // cached instances from their providers.
    return new ClientMaintainPresenter(provideClientMaintainModelProvider.get(), provideClientMaintainViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured by reference, and none of its methods run until a presenter is
    // requested.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck creates the model on first request and reuses it afterwards. It must exist
    // before the module provider on the next line wraps it.
    this.clientMaintainModelProvider = DoubleCheck.provider(ClientMaintainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClientMaintainModelProvider = DoubleCheck.provider(ClientMaintainModule_ProvideClientMaintainModelFactory.create(builder.clientMaintainModule, clientMaintainModelProvider));
    // The last assignment. No presenter provider exists, because getClientMaintainPresenter calls
    // the constructor itself.
    this.provideClientMaintainViewProvider = DoubleCheck.provider(ClientMaintainModule_ProvideClientMaintainViewFactory.create(builder.clientMaintainModule));
  }

  @Override
  public void inject(ClientMaintainActivity activity) {
    injectClientMaintainActivity(activity);
  }

  private ClientMaintainActivity injectClientMaintainActivity(ClientMaintainActivity instance) {
    // This call resolves all pending dependencies and stores the new presenter in mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getClientMaintainPresenter());
    return instance;
  }

  public static final class Builder {
    private ClientMaintainModule clientMaintainModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClientMaintainComponent build() {
      // Checking the module before the AppComponent means that with both missing, the message
      // names the module.
      if (clientMaintainModule == null) {
        throw new IllegalStateException(ClientMaintainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientMaintainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails immediately with a NullPointerException on null, so build only detects a setter that
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clientMaintainModule(ClientMaintainModule clientMaintainModule) {
      // Returns the Builder so that this setter and appComponent can be chained in either order
      // before build.
      this.clientMaintainModule = Preconditions.checkNotNull(clientMaintainModule);
      return this;
    }
  }
}
