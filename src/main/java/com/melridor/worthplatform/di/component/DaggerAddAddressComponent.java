/*
 * Supplies AddAddressActivity with a presenter assembled from an AddAddressModule and an
 * AppComponent. The Builder collects both, build checks them, and the constructor's initialize
 * turns the AppComponent accessors into null-checked providers and chains the model and view
 * providers onto them. On inject, getAddAddressPresenter calls the presenter constructor directly
 * with the cached model and view and four app-wide objects, and the result lands in the activity's
 * mPresenter. Model and view live once per component, while the presenter is new on every inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.AddAddressModule;
import com.melridor.worthplatform.di.module.AddAddressModule_ProvideAddAddressModelFactory;
import com.melridor.worthplatform.di.module.AddAddressModule_ProvideAddAddressViewFactory;
import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.AddAddressModel;
import com.melridor.worthplatform.mvp.model.AddAddressModel_Factory;
import com.melridor.worthplatform.mvp.presenter.AddAddressPresenter;
import com.melridor.worthplatform.mvp.ui.activity.AddAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for AddAddressActivity: wires model, view and presenter
 * from AddAddressModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAddAddressComponent implements AddAddressComponent {
  // Message used when an AppComponent accessor returns null. The resulting NullPointerException
  // surfaces at the get() that asked, not at build time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Caches the concrete model built from the repository manager, Gson and application.
  // provideAddAddressModelProvider then hands it through the module under the contract type and is
  // cached as well, so both yield one model per component.
  private Provider<AddAddressModel> addAddressModelProvider;
  private Provider<AddAddressContract.Model> provideAddAddressModelProvider;
  private Provider<AddAddressContract.View> provideAddAddressViewProvider;

  private DaggerAddAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. Java evaluates the arguments left to right, so on the
  // first call this also triggers creation of the cached model and then the view before the four
  // app objects are fetched.
  private AddAddressPresenter getAddAddressPresenter() {
    return new AddAddressPresenter(provideAddAddressModelProvider.get(), provideAddAddressViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Each create call reads provider fields as they are when it runs, so the AppComponent lambdas
  // must be assigned before the model line and the model provider before the module line.
  // Otherwise the factories would hold null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.addAddressModelProvider = DoubleCheck.provider(AddAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddAddressModelProvider = DoubleCheck.provider(AddAddressModule_ProvideAddAddressModelFactory.create(builder.addAddressModule, addAddressModelProvider));
    // Cached, so after two injects on one component there are two presenters but only one model
    // and one view shared by both.
    this.provideAddAddressViewProvider = DoubleCheck.provider(AddAddressModule_ProvideAddAddressViewFactory.create(builder.addAddressModule));
  }

  @Override
  public void inject(AddAddressActivity activity) {
    injectAddAddressActivity(activity);
  }

  // Stores the fresh presenter in the activity's mPresenter through the base activity injector and
  // returns the same activity. inject discards that return value.
  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddAddressPresenter());
    return instance;
  }

  public static final class Builder {
    private AddAddressModule addAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build unless both the module and the AppComponent were set, and throws
     * IllegalStateException with the missing type's canonical name.
     */
    public AddAddressComponent build() {
      if (addAddressModule == null) {
        throw new IllegalStateException(AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    /**
     * Throws NullPointerException on a null argument straight away. A later call replaces the
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addAddressModule(AddAddressModule addAddressModule) {
      this.addAddressModule = Preconditions.checkNotNull(addAddressModule);
      return this;
    }
  }
}
