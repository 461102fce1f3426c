/*
 * Builds PersonalInfoActivity's dependencies from a PersonalInfoModule and an AppComponent. The
 * activity receives a presenter and an RxPermissions instance, both set by the private injection
 * helper in that order. AppComponent services are fetched on every request. The model, contract
 * Model, contract View and RxPermissions each come from a DoubleCheck provider, so each exists
 * once per component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PersonalInfoModule;
import com.melridor.worthplatform.di.module.PersonalInfoModule_ProvidePersonalInfoModelFactory;
import com.melridor.worthplatform.di.module.PersonalInfoModule_ProvidePersonalInfoViewFactory;
import com.melridor.worthplatform.di.module.PersonalInfoModule_ProvideRxPermissionsFactory;
import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.PersonalInfoModel;
import com.melridor.worthplatform.mvp.model.PersonalInfoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PersonalInfoPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PersonalInfoActivity;
import com.melridor.worthplatform.mvp.ui.activity.PersonalInfoActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PersonalInfoActivity: wires model, view and presenter
 * from PersonalInfoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null at
  // get() time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // No caching here: each get() reaches back into AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<PersonalInfoModel> personalInfoModelProvider;
  private Provider<PersonalInfoContract.Model> providePersonalInfoModelProvider;
  private Provider<PersonalInfoContract.View> providePersonalInfoViewProvider;
  // Created by the module's factory and memoised, so every injection from this component receives
  // the same RxPermissions object.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerPersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a new presenter, but it draws the cached model and view. Two injections
  // through one component therefore share a model while holding different presenters.
  private PersonalInfoPresenter getPersonalInfoPresenter() {
    return new PersonalInfoPresenter(providePersonalInfoModelProvider.get(), providePersonalInfoViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The module is read from the builder here and nowhere else. The lambdas capture the local
  // AppComponent, so the builder can be changed or discarded afterwards without affecting this
  // component.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must precede the Model provider on the next line, which captures this field's current value.
    this.personalInfoModelProvider = DoubleCheck.provider(PersonalInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePersonalInfoModelProvider = DoubleCheck.provider(PersonalInfoModule_ProvidePersonalInfoModelFactory.create(builder.personalInfoModule, personalInfoModelProvider));
    this.providePersonalInfoViewProvider = DoubleCheck.provider(PersonalInfoModule_ProvidePersonalInfoViewFactory.create(builder.personalInfoModule));
    // Depends only on the module, like the View provider. Memoisation keeps a single RxPermissions
    // per component.
    this.provideRxPermissionsProvider = DoubleCheck.provider(PersonalInfoModule_ProvideRxPermissionsFactory.create(builder.personalInfoModule));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  // The presenter is set first, then mRxPermissions through the activity's own injector. Both are
  // in place before the activity is returned.
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresenter());
    PersonalInfoActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module or AppComponent, whichever is checked first
     * and missing. The module is checked first.
     */
    public PersonalInfoComponent build() {
      if (personalInfoModule == null) {
        throw new IllegalStateException(PersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, leaving build to detect only a setter
     * that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
      return this;
    }
  }
}
