/*
 * Assembles the MVP objects for MerchantdevelopmentActivity from a MerchantdevelopmentModule and
 * an AppComponent. The Builder must receive both before build() creates the component, which runs
 * initialize() to link the app-wide services to a cached model and a cached view. Each inject()
 * call constructs a new presenter from those pieces and assigns it to the activity through
 * BaseActivity_MembersInjector. Because only the model and view are cached, one component hands
 * the same model and view to every activity it injects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerchantdevelopmentModule;
import com.melridor.worthplatform.di.module.MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory;
import com.melridor.worthplatform.di.module.MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory;
import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;
import com.melridor.worthplatform.mvp.model.MerchantdevelopmentModel;
import com.melridor.worthplatform.mvp.model.MerchantdevelopmentModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerchantdevelopmentPresenter;
import com.melridor.worthplatform.mvp.ui.activity.MerchantdevelopmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerchantdevelopmentActivity: wires model, view and presenter
 * from MerchantdevelopmentModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerchantdevelopmentComponent implements MerchantdevelopmentComponent {
  // Shared message for the NullPointerException raised if any AppComponent getter returns null
  // when its provider is read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These wrap AppComponent getters lazily; nothing is fetched until get() is called, and nothing
  // is kept afterwards.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model cache, consumed only by the contract-typed provider that follows.
  private Provider<MerchantdevelopmentModel> merchantdevelopmentModelProvider;
  private Provider<MerchantdevelopmentContract.Model> provideMerchantdevelopmentModelProvider;
  // No presenter field exists here; getMerchantdevelopmentPresenter creates one on demand instead.
  private Provider<MerchantdevelopmentContract.View> provideMerchantdevelopmentViewProvider;

  // Reachable only through Builder.build(), after both inputs have been checked.
  private DaggerMerchantdevelopmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Every argument is resolved with get() at the time of the call, so a null from AppComponent
  // appears here, during injection. Example: after three inject calls there are three presenters
  // but still one model and one view.
  private MerchantdevelopmentPresenter getMerchantdevelopmentPresenter() {
    return new MerchantdevelopmentPresenter(provideMerchantdevelopmentModelProvider.get(), provideMerchantdevelopmentViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Order is required: a factory stores whichever Provider value the field holds when create runs,
  // so inputs must be assigned before the providers that use them.
  private void initialize(final Builder builder) {
    // Local reference captured by the lambdas below.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Built from the repository manager, Gson and Application; DoubleCheck stores the first
    // instance and returns it on every later call.
    this.merchantdevelopmentModelProvider = DoubleCheck.provider(MerchantdevelopmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped so the module's model method runs at most once per component, fed by the cached
    // concrete model.
    this.provideMerchantdevelopmentModelProvider = DoubleCheck.provider(MerchantdevelopmentModule_ProvideMerchantdevelopmentModelFactory.create(builder.merchantdevelopmentModule, merchantdevelopmentModelProvider));
    // Takes only the module; cached like the model.
    this.provideMerchantdevelopmentViewProvider = DoubleCheck.provider(MerchantdevelopmentModule_ProvideMerchantdevelopmentViewFactory.create(builder.merchantdevelopmentModule));
  }

  @Override
  public void inject(MerchantdevelopmentActivity activity) {
    injectMerchantdevelopmentActivity(activity);
  }

  // Sets a newly built presenter on the activity and returns that same activity.
  private MerchantdevelopmentActivity injectMerchantdevelopmentActivity(MerchantdevelopmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMerchantdevelopmentPresenter());
    return instance;
  }

  public static final class Builder {
    private MerchantdevelopmentModule merchantdevelopmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException; the module is checked before the AppComponent, so the
     * message names whichever is missing first in that order.
     */
    public MerchantdevelopmentComponent build() {
      if (merchantdevelopmentModule == null) {
        throw new IllegalStateException(MerchantdevelopmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantdevelopmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws a NullPointerException right away; repeated calls keep the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merchantdevelopmentModule(MerchantdevelopmentModule merchantdevelopmentModule) {
      // Null throws a NullPointerException right away; repeated calls keep the last value.
      this.merchantdevelopmentModule = Preconditions.checkNotNull(merchantdevelopmentModule);
      return this;
    }
  }
}
