/*
 * Supplies a DetailsOfMonthlyIncomeActivity with its presenter, which is built in two stages. The
 * Builder collects a DetailsOfMonthlyIncomeModule and an AppComponent, build checks both, and
 * initialize turns them into Provider fields once. On each inject the presenter is first
 * constructed with only the memoized model and view. injectDetailsOfMonthlyIncomePresenter then
 * fills its error handler, application, image loader and app manager members, and the finished
 * presenter is stored in the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DetailsOfMonthlyIncomeModule;
import com.melridor.worthplatform.di.module.DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory;
import com.melridor.worthplatform.di.module.DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory;
import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.DetailsOfMonthlyIncomeModel;
import com.melridor.worthplatform.mvp.model.DetailsOfMonthlyIncomeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DetailsOfMonthlyIncomePresenter;
import com.melridor.worthplatform.mvp.presenter.DetailsOfMonthlyIncomePresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DetailsOfMonthlyIncomeActivity: wires model, view and presenter
 * from DetailsOfMonthlyIncomeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDetailsOfMonthlyIncomeComponent implements DetailsOfMonthlyIncomeComponent {
  // Error text for an AppComponent accessor that returns null, so the lookup fails with this
  // message.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin lambdas over AppComponent; none of them caches, so every get() asks AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<DetailsOfMonthlyIncomeModel> detailsOfMonthlyIncomeModelProvider;
  private Provider<DetailsOfMonthlyIncomeContract.Model> provideDetailsOfMonthlyIncomeModelProvider;
  private Provider<DetailsOfMonthlyIncomeContract.View> provideDetailsOfMonthlyIncomeViewProvider;

  private DaggerDetailsOfMonthlyIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a new presenter on every call. The constructor receives only the model and view. The
  // error handler, application, image loader and app manager are set afterwards, so they are not
  // yet available while the constructor runs.
  private DetailsOfMonthlyIncomePresenter getDetailsOfMonthlyIncomePresenter() {
    return injectDetailsOfMonthlyIncomePresenter(new DetailsOfMonthlyIncomePresenter(provideDetailsOfMonthlyIncomeModelProvider.get(), provideDetailsOfMonthlyIncomeViewProvider.get()));
  }

  // Field injection after construction. Each setter pulls from an AppComponent-backed provider, so
  // a null service fails here with the NULL message.
  private DetailsOfMonthlyIncomePresenter injectDetailsOfMonthlyIncomePresenter(DetailsOfMonthlyIncomePresenter instance) {
    DetailsOfMonthlyIncomePresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    DetailsOfMonthlyIncomePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    DetailsOfMonthlyIncomePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    DetailsOfMonthlyIncomePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    // build guarantees this is non-null before initialize runs.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps one model per component, created lazily on the first get() from the
    // repository manager, Gson and Application.
    this.detailsOfMonthlyIncomeModelProvider = DoubleCheck.provider(DetailsOfMonthlyIncomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the field set on the line above, so that line has to come first or null is passed in.
    this.provideDetailsOfMonthlyIncomeModelProvider = DoubleCheck.provider(DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory.create(builder.detailsOfMonthlyIncomeModule, detailsOfMonthlyIncomeModelProvider));
    // The view is memoized too, so every activity injected by this component receives the same
    // view object.
    this.provideDetailsOfMonthlyIncomeViewProvider = DoubleCheck.provider(DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeViewFactory.create(builder.detailsOfMonthlyIncomeModule));
  }

  @Override
  public void inject(DetailsOfMonthlyIncomeActivity activity) {
    injectDetailsOfMonthlyIncomeActivity(activity);
  }

  // Stores the presenter in the mPresenter member from the base activity; inject does not use the
  // return value.
  private DetailsOfMonthlyIncomeActivity injectDetailsOfMonthlyIncomeActivity(DetailsOfMonthlyIncomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDetailsOfMonthlyIncomePresenter());
    return instance;
  }

  public static final class Builder {
    private DetailsOfMonthlyIncomeModule detailsOfMonthlyIncomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required part was never set; the module is
     * checked first.
     */
    public DetailsOfMonthlyIncomeComponent build() {
      if (detailsOfMonthlyIncomeModule == null) {
        throw new IllegalStateException(DetailsOfMonthlyIncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsOfMonthlyIncomeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, so build's checks only catch a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder detailsOfMonthlyIncomeModule(DetailsOfMonthlyIncomeModule detailsOfMonthlyIncomeModule) {
      this.detailsOfMonthlyIncomeModule = Preconditions.checkNotNull(detailsOfMonthlyIncomeModule);
      return this;
    }
  }
}
