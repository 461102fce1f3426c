/*
 * Creates the objects a CommitProductOrderActivity needs from an AppComponent and a
 * CommitProductOrderModule and injects its presenter. The Builder collects both inputs and build()
 * fails unless both are present; the constructor's initialize() then links providers in dependency
 * order. AppComponent accessors feed the model factory, the module adapts the model to the
 * contract Model and supplies the View, both cached per component, and a presenter factory
 * combines them with the application services. inject() asks that factory for a new presenter each
 * time, since it is not cached.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CommitProductOrderModule;
import com.melridor.worthplatform.di.module.CommitProductOrderModule_ProvideCommitProductOrderModelFactory;
import com.melridor.worthplatform.di.module.CommitProductOrderModule_ProvideCommitProductOrderViewFactory;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.CommitProductOrderModel;
import com.melridor.worthplatform.mvp.model.CommitProductOrderModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CommitProductOrderPresenter;
import com.melridor.worthplatform.mvp.presenter.CommitProductOrderPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.CommitProductOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CommitProductOrderActivity: wires model, view and presenter
 * from CommitProductOrderModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommitProductOrderComponent implements CommitProductOrderComponent {
  // Message for the NullPointerException thrown on get() when an AppComponent accessor returns
  // null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Providers that forward to AppComponent on every get(), with no caching in this class.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck-wrapped: one model per component, built on first use.
  private Provider<CommitProductOrderModel> commitProductOrderModelProvider;
  // Contract Model and View from the module, each created at most once per component and shared by
  // all presenters.
  private Provider<CommitProductOrderContract.Model> provideCommitProductOrderModelProvider;
  private Provider<CommitProductOrderContract.View> provideCommitProductOrderViewProvider;
  // Deliberately left without DoubleCheck in initialize(), so every get() returns a new presenter.
  private Provider<CommitProductOrderPresenter> commitProductOrderPresenterProvider;

  private DaggerCommitProductOrderComponent(Builder builder) {
    initialize(builder);
  }

  // Chain appComponent(...) and commitProductOrderModule(...), then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Runs only from the constructor, after build() has checked that both inputs are non-null.
  private void initialize(final Builder builder) {
    // Kept as a final local so the lambdas stay bound to this AppComponent even if the builder
    // changes later.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Reads the providers assigned just above, so it must follow them; moved earlier it would
    // receive nulls. Gson and the repository manager reach only the model.
    this.commitProductOrderModelProvider = DoubleCheck.provider(CommitProductOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is read from the builder once; its provide method runs on the first get() only.
    this.provideCommitProductOrderModelProvider = DoubleCheck.provider(CommitProductOrderModule_ProvideCommitProductOrderModelFactory.create(builder.commitProductOrderModule, commitProductOrderModelProvider));
    // The view depends only on the module.
    this.provideCommitProductOrderViewProvider = DoubleCheck.provider(CommitProductOrderModule_ProvideCommitProductOrderViewFactory.create(builder.commitProductOrderModule));
    // Assigned last because it consumes every provider above. It passes model, view, error
    // handler, Application, image loader and app manager to the presenter in that order.
    this.commitProductOrderPresenterProvider = CommitProductOrderPresenter_Factory.create(provideCommitProductOrderModelProvider, provideCommitProductOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CommitProductOrderActivity activity) {
    // The returned activity is discarded.
    injectCommitProductOrderActivity(activity);
  }

  private CommitProductOrderActivity injectCommitProductOrderActivity(CommitProductOrderActivity instance) {
    // Each injection pulls a new presenter from the uncached factory. Example: injecting two
    // activities through one component gives two presenters sharing one Model and one View.
    BaseActivity_MembersInjector.injectMPresenter(instance, commitProductOrderPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs. Setters throw NullPointerException on null, and a repeated call
  // keeps the newest value.
  public static final class Builder {
    private CommitProductOrderModule commitProductOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. Building twice from one builder gives two
     * components with separate caches but the same module instance.
     */
    public CommitProductOrderComponent build() {
      if (commitProductOrderModule == null) {
        throw new IllegalStateException(CommitProductOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitProductOrderComponent(this);
    }

    /**
     * Returns the builder for chaining; the same holds for the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder commitProductOrderModule(CommitProductOrderModule commitProductOrderModule) {
      this.commitProductOrderModule = Preconditions.checkNotNull(commitProductOrderModule);
      return this;
    }
  }
}
