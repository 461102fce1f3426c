/*
 * Supplies OrganizationPrefectureActivity with a presenter that is constructed directly in this
 * class. The concrete model is MyOrganizationModel, and OrganizationPrefectureModule's model
 * factory adapts it to OrganizationPrefectureContract.Model. The module also supplies the contract
 * View. initialize links these into cached providers alongside uncached AppComponent services, and
 * each inject calls getOrganizationPrefecturePresenter to build a new presenter from them. The
 * Builder must receive both the module and the AppComponent before build.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationPrefectureModule;
import com.melridor.worthplatform.di.module.OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory;
import com.melridor.worthplatform.di.module.OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.MyOrganizationModel;
import com.melridor.worthplatform.mvp.model.MyOrganizationModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationPrefecturePresenter;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationPrefectureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationPrefectureActivity: wires model, view and presenter
 * from OrganizationPrefectureModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationPrefectureComponent implements OrganizationPrefectureComponent {
  // Message attached to each AppComponent null check, reported when the matching provider's get
  // runs.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete MyOrganizationModel provider, read only by the module's model factory.
  private Provider<MyOrganizationModel> myOrganizationModelProvider;
  // Contract-typed model the presenter receives, memoized for this component.
  private Provider<OrganizationPrefectureContract.Model> provideMyOrganizationActivityModelProvider;
  // Memoized contract View from the module.
  private Provider<OrganizationPrefectureContract.View> provideMyOrganizationActivityViewProvider;

  private DaggerOrganizationPrefectureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter on every call; arguments are fetched left to right, so a null image loader,
  // for example, fails only after the model, view, error handler and application providers have
  // been read.
  private OrganizationPrefecturePresenter getOrganizationPrefecturePresenter() {
    return new OrganizationPrefecturePresenter(provideMyOrganizationActivityModelProvider.get(), provideMyOrganizationActivityViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Create calls capture the provider fields as they are at that moment, so a reordering that used
  // a provider before its assignment would pass null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas forward to the AppComponent on each get and never store a result.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The first get builds MyOrganizationModel from the repository manager, Gson and application;
    // later gets return that same instance.
    this.myOrganizationModelProvider = DoubleCheck.provider(MyOrganizationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands the module and the cached model to the module's model factory, and DoubleCheck keeps
    // its result for the life of the component.
    this.provideMyOrganizationActivityModelProvider = DoubleCheck.provider(OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory.create(builder.organizationPrefectureModule, myOrganizationModelProvider));
    // Depends only on the module; all presenters share this view.
    this.provideMyOrganizationActivityViewProvider = DoubleCheck.provider(OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory.create(builder.organizationPrefectureModule));
  }

  @Override
  public void inject(OrganizationPrefectureActivity activity) {
    // Repeated injection creates separate presenters over one shared model and view.
    injectOrganizationPrefectureActivity(activity);
  }

  private OrganizationPrefectureActivity injectOrganizationPrefectureActivity(OrganizationPrefectureActivity instance) {
    // Assigns the freshly built presenter through BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrganizationPrefecturePresenter());
    return instance;
  }

  public static final class Builder {
    private OrganizationPrefectureModule organizationPrefectureModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build can be called more than once, and each call gives an independent component.
     */
    public OrganizationPrefectureComponent build() {
      // The module is checked first, so it is named when both are missing.
      if (organizationPrefectureModule == null) {
        throw new IllegalStateException(OrganizationPrefectureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationPrefectureComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // An explicit null throws NullPointerException immediately; build's IllegalStateException
      // covers only a setter never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationPrefectureModule(OrganizationPrefectureModule organizationPrefectureModule) {
      this.organizationPrefectureModule = Preconditions.checkNotNull(organizationPrefectureModule);
      return this;
    }
  }
}
