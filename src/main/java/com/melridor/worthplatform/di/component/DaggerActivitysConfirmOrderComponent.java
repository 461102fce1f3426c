/*
 * Wires ActivitysConfirmOrderAct to a presenter through a provider chain. AppComponent getters
 * become lazy providers, ActivitysConfirmOrderModule turns the cached model into the contract
 * model and supplies the view, and a presenter factory combines them. Construction goes through
 * ActivitysConfirmOrderPresenter_Factory, which is held as a field rather than called inline.
 * initialize must run before inject, and the private constructor guarantees this.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysConfirmOrderModule;
import com.melridor.worthplatform.di.module.ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory;
import com.melridor.worthplatform.di.module.ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmOrderModel;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmOrderModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmOrderPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmOrderPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysConfirmOrderAct;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActivitysConfirmOrderAct: wires model, view and presenter
 * from ActivitysConfirmOrderModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysConfirmOrderComponent implements ActivitysConfirmOrderComponent {
  // Message attached to the null check in each AppComponent provider; a failure appears lazily,
  // when that provider's get runs.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached per component by DoubleCheck, so all presenters from this component share one model
  // object.
  private Provider<ActivitysConfirmOrderModel> activitysConfirmOrderModelProvider;
  private Provider<ActivitysConfirmOrderContact.Model> provideActivitysConfirmOrderModelProvider;
  private Provider<ActivitysConfirmOrderContact.View> provideActivitysConfirmOrderViewProvider;
  // Not wrapped in DoubleCheck, so this component keeps no presenter cache of its own.
  private Provider<ActivitysConfirmOrderPresenter> activitysConfirmOrderPresenterProvider;

  private DaggerActivitysConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Steps run in dependency order because factories capture the provider fields as they are
  // passed; assigning a consumer before its source would hand it null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The concrete model takes repository manager, Gson and Application providers, and DoubleCheck
    // defers its creation until the first get.
    this.activitysConfirmOrderModelProvider = DoubleCheck.provider(ActivitysConfirmOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActivitysConfirmOrderModelProvider = DoubleCheck.provider(ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderModelFactory.create(builder.activitysConfirmOrderModule, activitysConfirmOrderModelProvider));
    // The view comes from the module alone, with no AppComponent input.
    this.provideActivitysConfirmOrderViewProvider = DoubleCheck.provider(ActivitysConfirmOrderModule_ProvideActivitysConfirmOrderViewFactory.create(builder.activitysConfirmOrderModule));
    // The presenter factory receives providers, not values: the two module providers and four
    // AppComponent providers.
    this.activitysConfirmOrderPresenterProvider = ActivitysConfirmOrderPresenter_Factory.create(provideActivitysConfirmOrderModelProvider, provideActivitysConfirmOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ActivitysConfirmOrderAct activity) {
    // The helper's return value is ignored; only its effect on the activity matters.
    injectActivitysConfirmOrderAct(activity);
  }

  // Asks the presenter provider for an instance and hands it to the base-activity injector as
  // mPresenter.
  private ActivitysConfirmOrderAct injectActivitysConfirmOrderAct(ActivitysConfirmOrderAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, activitysConfirmOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitysConfirmOrderModule activitysConfirmOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both the module and AppComponent; missing either throws IllegalStateException with
     * its canonical name, and repeated builds give separate components.
     */
    public ActivitysConfirmOrderComponent build() {
      if (activitysConfirmOrderModule == null) {
        throw new IllegalStateException(ActivitysConfirmOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysConfirmOrderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here with a NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling this again replaces the stored module, so the last value wins.
     */
    public Builder activitysConfirmOrderModule(ActivitysConfirmOrderModule activitysConfirmOrderModule) {
      this.activitysConfirmOrderModule = Preconditions.checkNotNull(activitysConfirmOrderModule);
      return this;
    }
  }
}
