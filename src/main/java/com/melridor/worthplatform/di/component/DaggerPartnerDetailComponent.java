/*
 * Supplies a PartnerDetailActivity with a PartnerDetailPresenter. Configuration flows from the
 * Builder into initialize, which runs once in the constructor and sets every provider field. Those
 * fields are read only by the presenter factory method, which inject calls each time. Model and
 * view instances are shared by all presenters from one component, and the AppComponent objects are
 * looked up again on every request.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerDetailModule;
import com.melridor.worthplatform.di.module.PartnerDetailModule_ProvidePartnerDetailActivityModelFactory;
import com.melridor.worthplatform.di.module.PartnerDetailModule_ProvidePartnerDetailActivityViewFactory;
import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.PartnerDetailModel;
import com.melridor.worthplatform.mvp.model.PartnerDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerDetailPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PartnerDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerDetailActivity: wires model, view and presenter
 * from PartnerDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerDetailComponent implements PartnerDetailComponent {
  // Error text for a null result from any AppComponent accessor. It is raised only when the
  // corresponding provider is first asked for a value.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // This concrete model is cached and then adapted into the contract-typed provider below. Both
  // sit behind DoubleCheck, so a single model object serves the whole component.
  private Provider<PartnerDetailModel> partnerDetailModelProvider;
  private Provider<PartnerDetailContract.Model> providePartnerDetailActivityModelProvider;
  private Provider<PartnerDetailContract.View> providePartnerDetailActivityViewProvider;

  // Private, so instances exist only through Builder.build, which has already ensured that
  // initialize reads a non-null module and AppComponent.
  private DaggerPartnerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call yields a new presenter built from the same memoized model and view. The remaining
  // four arguments are fetched from the AppComponent on the spot.
  private PartnerDetailPresenter getPartnerDetailPresenter() {
    return new PartnerDetailPresenter(providePartnerDetailActivityModelProvider.get(), providePartnerDetailActivityViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Defers to app.repositoryManager() on every get(); a null result throws NullPointerException
    // with NULL.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.partnerDetailModelProvider = DoubleCheck.provider(PartnerDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // It depends on the concrete model provider assigned just above; reversing these two lines
    // would hand null to the module factory.
    this.providePartnerDetailActivityModelProvider = DoubleCheck.provider(PartnerDetailModule_ProvidePartnerDetailActivityModelFactory.create(builder.partnerDetailModule, partnerDetailModelProvider));
    // The view is obtained from the module alone, with no AppComponent input. DoubleCheck ensures
    // it is created at most once per component.
    this.providePartnerDetailActivityViewProvider = DoubleCheck.provider(PartnerDetailModule_ProvidePartnerDetailActivityViewFactory.create(builder.partnerDetailModule));
  }

  @Override
  public void inject(PartnerDetailActivity activity) {
    injectPartnerDetailActivity(activity);
  }

  // Only the presenter member is set. The same activity is returned so the call can be chained.
  private PartnerDetailActivity injectPartnerDetailActivity(PartnerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPartnerDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private PartnerDetailModule partnerDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated first, so if nothing was set the message names PartnerDetailModule.
     */
    public PartnerDetailComponent build() {
      if (partnerDetailModule == null) {
        throw new IllegalStateException(PartnerDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerDetailComponent(this);
    }

    /**
     * Rejects null with an immediate NullPointerException instead of waiting for build. Repeat
     * calls replace the stored value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder partnerDetailModule(PartnerDetailModule partnerDetailModule) {
      this.partnerDetailModule = Preconditions.checkNotNull(partnerDetailModule);
      return this;
    }
  }
}
