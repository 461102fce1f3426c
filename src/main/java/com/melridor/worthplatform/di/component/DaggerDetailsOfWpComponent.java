/*
 * Supplies a DetailsOfWpActivity with its presenter through a presenter Provider rather than a
 * direct constructor call. The Builder collects a DetailsOfWpModule and an AppComponent, build
 * checks both, and initialize chains the providers. AppComponent lambdas feed the memoized model,
 * the model feeds the module's contract model, and those plus four app services feed
 * DetailsOfWpPresenter_Factory. inject then takes one presenter from that provider and places it
 * in the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DetailsOfWpModule;
import com.melridor.worthplatform.di.module.DetailsOfWpModule_ProvideDetailsOfWpModelFactory;
import com.melridor.worthplatform.di.module.DetailsOfWpModule_ProvideDetailsOfWpViewFactory;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.DetailsOfWpModel;
import com.melridor.worthplatform.mvp.model.DetailsOfWpModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DetailsOfWpPresenter;
import com.melridor.worthplatform.mvp.presenter.DetailsOfWpPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfWpActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DetailsOfWpActivity: wires model, view and presenter
 * from DetailsOfWpModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDetailsOfWpComponent implements DetailsOfWpComponent {
  // Error text raised when AppComponent hands back null for one of its services.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Uncached pass-throughs to AppComponent; each get() repeats the lookup.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<DetailsOfWpModel> detailsOfWpModelProvider;
  private Provider<DetailsOfWpContract.Model> provideDetailsOfWpModelProvider;
  private Provider<DetailsOfWpContract.View> provideDetailsOfWpViewProvider;
  // Unlike the model and view providers, this one is not wrapped in DoubleCheck, so this component
  // does not memoize the presenter.
  private Provider<DetailsOfWpPresenter> detailsOfWpPresenterProvider;

  private DaggerDetailsOfWpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Deferred lookup; a null from AppComponent fails here with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Built lazily once per component from the repository manager, Gson and Application, then
    // reused.
    this.detailsOfWpModelProvider = DoubleCheck.provider(DetailsOfWpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // create reads the model provider field immediately, so the assignment above must come first.
    this.provideDetailsOfWpModelProvider = DoubleCheck.provider(DetailsOfWpModule_ProvideDetailsOfWpModelFactory.create(builder.detailsOfWpModule, detailsOfWpModelProvider));
    this.provideDetailsOfWpViewProvider = DoubleCheck.provider(DetailsOfWpModule_ProvideDetailsOfWpViewFactory.create(builder.detailsOfWpModule));
    // Must be the last assignment. It captures the model and view provider fields by value, and
    // any field still unset would be passed as null.
    this.detailsOfWpPresenterProvider = DetailsOfWpPresenter_Factory.create(provideDetailsOfWpModelProvider, provideDetailsOfWpViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(DetailsOfWpActivity activity) {
    injectDetailsOfWpActivity(activity);
  }

  // Each inject asks the presenter provider again and writes the result into the base activity's
  // mPresenter member.
  private DetailsOfWpActivity injectDetailsOfWpActivity(DetailsOfWpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, detailsOfWpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailsOfWpModule detailsOfWpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing part; the module is checked before the
     * AppComponent.
     */
    public DetailsOfWpComponent build() {
      if (detailsOfWpModule == null) {
        throw new IllegalStateException(DetailsOfWpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsOfWpComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null straight away, so build's checks only catch a setter that was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder detailsOfWpModule(DetailsOfWpModule detailsOfWpModule) {
      this.detailsOfWpModule = Preconditions.checkNotNull(detailsOfWpModule);
      return this;
    }
  }
}
