/*
 * Supplies a DetailsOfBillActivity with its presenter. The Builder collects a DetailsOfBillModule
 * and an AppComponent, build checks that both are set, and the constructor runs initialize once to
 * turn them into Provider fields. Nothing is created until inject runs. Each inject call then
 * builds a new presenter from the memoized model and view plus four app-wide services, so every
 * activity injected by one component instance shares one model and one view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DetailsOfBillModule;
import com.melridor.worthplatform.di.module.DetailsOfBillModule_ProvideDetailsOfBillModelFactory;
import com.melridor.worthplatform.di.module.DetailsOfBillModule_ProvideDetailsOfBillViewFactory;
import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.DetailsOfBillModel;
import com.melridor.worthplatform.mvp.model.DetailsOfBillModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DetailsOfBillPresenter;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfBillActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DetailsOfBillActivity: wires model, view and presenter
 * from DetailsOfBillModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDetailsOfBillComponent implements DetailsOfBillComponent {
  // Error text used when an AppComponent accessor returns null, so the failure happens at the
  // lookup and names the cause.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers cache nothing; each get() calls the matching AppComponent method again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<DetailsOfBillModel> detailsOfBillModelProvider;
  private Provider<DetailsOfBillContract.Model> provideDetailsOfBillModelProvider;
  private Provider<DetailsOfBillContract.View> provideDetailsOfBillViewProvider;

  private DaggerDetailsOfBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: every call constructs a fresh presenter around the memoized model and view.
  // Arguments follow the constructor's order: model, view, error handler, application, image
  // loader, app manager.
  private DetailsOfBillPresenter getDetailsOfBillPresenter() {
    return new DetailsOfBillPresenter(provideDetailsOfBillModelProvider.get(), provideDetailsOfBillViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lookup waits until get() is called; a null from AppComponent fails here with the NULL
    // message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes the model lazy and single per component. It is built on the first get()
    // from the repository manager, Gson and Application, then reused.
    this.detailsOfBillModelProvider = DoubleCheck.provider(DetailsOfBillModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the line above, because create reads detailsOfBillModelProvider now; swapping
    // the two lines would pass null.
    this.provideDetailsOfBillModelProvider = DoubleCheck.provider(DetailsOfBillModule_ProvideDetailsOfBillModelFactory.create(builder.detailsOfBillModule, detailsOfBillModelProvider));
    this.provideDetailsOfBillViewProvider = DoubleCheck.provider(DetailsOfBillModule_ProvideDetailsOfBillViewFactory.create(builder.detailsOfBillModule));
  }

  @Override
  public void inject(DetailsOfBillActivity activity) {
    injectDetailsOfBillActivity(activity);
  }

  // Sets the mPresenter member declared in the base activity; inject ignores the returned
  // instance.
  private DetailsOfBillActivity injectDetailsOfBillActivity(DetailsOfBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDetailsOfBillPresenter());
    return instance;
  }

  public static final class Builder {
    private DetailsOfBillModule detailsOfBillModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If either part is missing, this throws IllegalStateException naming the absent type, before
     * any provider is built.
     */
    public DetailsOfBillComponent build() {
      if (detailsOfBillModule == null) {
        throw new IllegalStateException(DetailsOfBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsOfBillComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder detailsOfBillModule(DetailsOfBillModule detailsOfBillModule) {
      this.detailsOfBillModule = Preconditions.checkNotNull(detailsOfBillModule);
      return this;
    }
  }
}
