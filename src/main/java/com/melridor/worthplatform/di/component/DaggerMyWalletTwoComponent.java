/*
 * Creates the presenter for MyWalletTwoActivity from a MyWalletTwoModule and an AppComponent,
 * building it afresh on every injection rather than keeping a presenter provider. The cached model
 * and view and four app-wide objects go into the presenter's constructor. Those same four objects
 * are then fetched again and set as fields by the member-injection step. The Builder must receive
 * both inputs before build(), and initialize wires the providers that both steps read.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyWalletTwoModule;
import com.melridor.worthplatform.di.module.MyWalletTwoModule_ProvideMyWalletTwoModelFactory;
import com.melridor.worthplatform.di.module.MyWalletTwoModule_ProvideMyWalletTwoViewFactory;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.MyWalletTwoModel;
import com.melridor.worthplatform.mvp.model.MyWalletTwoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyWalletTwoPresenter;
import com.melridor.worthplatform.mvp.presenter.MyWalletTwoPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.MyWalletTwoPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MyWalletTwoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyWalletTwoActivity: wires model, view and presenter
 * from MyWalletTwoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyWalletTwoComponent implements MyWalletTwoComponent {
  // Message of the NullPointerException raised when an AppComponent accessor gives null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck-wrapped, so it yields one MyWalletTwoModel per component for the contract-model
  // provider.
  private Provider<MyWalletTwoModel> myWalletTwoModelProvider;
  private Provider<MyWalletTwoContract.Model> provideMyWalletTwoModelProvider;
  // Like the model provider, cached once per component, so every presenter built here receives the
  // same view.
  private Provider<MyWalletTwoContract.View> provideMyWalletTwoViewProvider;

  private DaggerMyWalletTwoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call gives a new presenter object, but its model and view come from cached providers and
  // are shared.
  private MyWalletTwoPresenter getMyWalletTwoPresenter() {
    // Arguments are fetched left to right; the error handler, application, image loader and app
    // manager are requested here and again in injectMyWalletTwoPresenter, so each is read from
    // AppComponent twice per presenter.
    return injectMyWalletTwoPresenter(MyWalletTwoPresenter_Factory.newMyWalletTwoPresenter(provideMyWalletTwoModelProvider.get(), provideMyWalletTwoViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs only after construction, so the values it sets are the ones left in the presenter's
  // fields afterwards.
  private MyWalletTwoPresenter injectMyWalletTwoPresenter(MyWalletTwoPresenter instance) {
    MyWalletTwoPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Reads the builder's AppComponent once; build() has already confirmed it is not null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Only the raw model uses the repository manager and Gson; the presenter never receives them
    // directly.
    this.myWalletTwoModelProvider = DoubleCheck.provider(MyWalletTwoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyWalletTwoModelProvider = DoubleCheck.provider(MyWalletTwoModule_ProvideMyWalletTwoModelFactory.create(builder.myWalletTwoModule, myWalletTwoModelProvider));
    // Depends only on the module, so resolving the view never calls AppComponent.
    this.provideMyWalletTwoViewProvider = DoubleCheck.provider(MyWalletTwoModule_ProvideMyWalletTwoViewFactory.create(builder.myWalletTwoModule));
  }

  @Override
  public void inject(MyWalletTwoActivity activity) {
    injectMyWalletTwoActivity(activity);
  }

  private MyWalletTwoActivity injectMyWalletTwoActivity(MyWalletTwoActivity instance) {
    // Re-injecting one activity builds a second presenter and overwrites the field, while the
    // model and view stay the same.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletTwoPresenter());
    return instance;
  }

  public static final class Builder {
    private MyWalletTwoModule myWalletTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: build() with neither input set throws for MyWalletTwoModule first, since that check
     * comes before the AppComponent check.
     */
    public MyWalletTwoComponent build() {
      if (myWalletTwoModule == null) {
        throw new IllegalStateException(MyWalletTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletTwoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with a NullPointerException on null, so a builder field is null only when its
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myWalletTwoModule(MyWalletTwoModule myWalletTwoModule) {
      // Chaining is supported because each setter returns this builder.
      this.myWalletTwoModule = Preconditions.checkNotNull(myWalletTwoModule);
      return this;
    }
  }
}
