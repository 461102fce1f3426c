/*
 * Gives BindBankcardAct2Activity a presenter assembled from an AppComponent and a
 * BindBankcardAct2Module. The Builder enforces that both are set, and initialize prepares
 * providers for the app-wide services, a cached model and the module's model and view. Unlike a
 * provider-based presenter, the presenter here is built by calling its constructor directly in
 * getBindBankcardAct2Presenter, which inject calls once per activity. Model and view are shared
 * across every injection done by the same component, but each presenter is a new object.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.BindBankcardAct2Module;
import com.melridor.worthplatform.di.module.BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory;
import com.melridor.worthplatform.di.module.BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory;
import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
import com.melridor.worthplatform.mvp.model.BindBankcardAct2Model;
import com.melridor.worthplatform.mvp.model.BindBankcardAct2Model_Factory;
import com.melridor.worthplatform.mvp.presenter.BindBankcardAct2Presenter;
import com.melridor.worthplatform.mvp.ui.activity.BindBankcardAct2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for BindBankcardAct2Activity: wires model, view and presenter
 * from BindBankcardAct2Module and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBindBankcardAct2Component implements BindBankcardAct2Component {
  // Text for the NullPointerException raised when the AppComponent returns null from one of its
  // accessors.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Not cached: each get() calls the AppComponent accessor anew and null-checks it.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model provider; only the module-backed provider below passes it on, typed as the
  // contract.
  private Provider<BindBankcardAct2Model> bindBankcardAct2ModelProvider;
  private Provider<BindBankcardAct2Contract.Model> provideBindBankcardAct2ModelProvider;
  // There is no presenter provider field; the presenter is built by getBindBankcardAct2Presenter
  // instead.
  private Provider<BindBankcardAct2Contract.View> provideBindBankcardAct2ViewProvider;

  private DaggerBindBankcardAct2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. Each provider's get() runs now, in argument order, and
  // the order must match the constructor's parameters. Example: calling inject twice gives two
  // presenters sharing one cached model and one cached view.
  private BindBankcardAct2Presenter getBindBankcardAct2Presenter() {
    return new BindBankcardAct2Presenter(provideBindBankcardAct2ModelProvider.get(), provideBindBankcardAct2ViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The model provider must be assigned before the module provider that wraps it, because create
  // receives the field's current value.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas capture app and postpone the accessor call until get(), so nothing is read from
    // the AppComponent during construction.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first model built, giving one BindBankcardAct2Model per component
    // instance.
    this.bindBankcardAct2ModelProvider = DoubleCheck.provider(BindBankcardAct2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBindBankcardAct2ModelProvider = DoubleCheck.provider(BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory.create(builder.bindBankcardAct2Module, bindBankcardAct2ModelProvider));
    // The view is cached too, so it stays the same object across injections from this component.
    this.provideBindBankcardAct2ViewProvider = DoubleCheck.provider(BindBankcardAct2Module_ProvideBindBankcardAct2ViewFactory.create(builder.bindBankcardAct2Module));
  }

  @Override
  public void inject(BindBankcardAct2Activity activity) {
    injectBindBankcardAct2Activity(activity);
  }

  private BindBankcardAct2Activity injectBindBankcardAct2Activity(BindBankcardAct2Activity instance) {
    // A null from the AppComponent surfaces here as a NullPointerException, because the
    // presenter's arguments are only fetched at this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBindBankcardAct2Presenter());
    return instance;
  }

  public static final class Builder {
    private BindBankcardAct2Module bindBankcardAct2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both setters to have run; the module check comes first, so it names the module when
     * both are missing.
     */
    public BindBankcardAct2Component build() {
      if (bindBankcardAct2Module == null) {
        throw new IllegalStateException(BindBankcardAct2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindBankcardAct2Component(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here, so build's own checks catch only setters that were
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindBankcardAct2Module(BindBankcardAct2Module bindBankcardAct2Module) {
      this.bindBankcardAct2Module = Preconditions.checkNotNull(bindBankcardAct2Module);
      return this;
    }
  }
}
