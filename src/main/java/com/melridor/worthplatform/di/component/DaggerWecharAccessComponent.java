/*
 * Prepares and injects the presenter of WecharAccessActivity. A caller gets a Builder from
 * builder(), sets a WecharAccessModule and an AppComponent, and calls build(), which constructs
 * the component and runs initialize exactly once. initialize chains the providers: the repository
 * manager, Gson and Application feed the concrete model, the module adapts that model to the
 * contract model and supplies the view, and all of these plus the error handler, image loader and
 * app manager feed the presenter factory. inject then pulls a presenter and assigns it to the
 * activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WecharAccessModule;
import com.melridor.worthplatform.di.module.WecharAccessModule_ProvideWecharAccessModelFactory;
import com.melridor.worthplatform.di.module.WecharAccessModule_ProvideWecharAccessViewFactory;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.WecharAccessModel;
import com.melridor.worthplatform.mvp.model.WecharAccessModel_Factory;
import com.melridor.worthplatform.mvp.presenter.WecharAccessPresenter;
import com.melridor.worthplatform.mvp.presenter.WecharAccessPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.WecharAccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WecharAccessActivity: wires model, view and presenter
 * from WecharAccessModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWecharAccessComponent implements WecharAccessComponent {
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These are lambdas over the AppComponent rather than cached values: every get() repeats the
  // accessor call and throws a NullPointerException carrying NULL if it returns null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized with DoubleCheck, which locks around the first construction so that concurrent first
  // calls still yield one instance.
  private Provider<WecharAccessModel> wecharAccessModelProvider;
  private Provider<WecharAccessContract.Model> provideWecharAccessModelProvider;
  private Provider<WecharAccessContract.View> provideWecharAccessViewProvider;
  private Provider<WecharAccessPresenter> wecharAccessPresenterProvider;

  private DaggerWecharAccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Every create call receives the provider field as it is at that moment, so a provider must be
  // assigned before any line that passes it on; this is why the presenter line stays last.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.wecharAccessModelProvider = DoubleCheck.provider(WecharAccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideWecharAccessModelProvider = DoubleCheck.provider(WecharAccessModule_ProvideWecharAccessModelFactory.create(builder.wecharAccessModule, wecharAccessModelProvider));
    // The view provider needs nothing but the module, and because it is memoized every presenter
    // built by this component gets the same view object.
    this.provideWecharAccessViewProvider = DoubleCheck.provider(WecharAccessModule_ProvideWecharAccessViewFactory.create(builder.wecharAccessModule));
    // No DoubleCheck here, so whether presenters are reused depends on the factory, not on this
    // component.
    this.wecharAccessPresenterProvider = WecharAccessPresenter_Factory.create(provideWecharAccessModelProvider, provideWecharAccessViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(WecharAccessActivity activity) {
    injectWecharAccessActivity(activity);
  }

  private WecharAccessActivity injectWecharAccessActivity(WecharAccessActivity instance) {
    // inject discards the returned instance; its only effect is the mPresenter assignment made by
    // the base activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, wecharAccessPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WecharAccessModule wecharAccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException and checks the module first; for example
     * builder().wecharAccessModule(m).build() reports the AppComponent as missing.
     */
    public WecharAccessComponent build() {
      if (wecharAccessModule == null) {
        throw new IllegalStateException(WecharAccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWecharAccessComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder wecharAccessModule(WecharAccessModule wecharAccessModule) {
      this.wecharAccessModule = Preconditions.checkNotNull(wecharAccessModule);
      return this;
    }
  }
}
