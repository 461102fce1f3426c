/*
 * Wires a presenter into BindBankcardAct from an AppComponent and a BindBankcardMoule. Builder
 * gathers the two, build refuses to continue unless both are present, and initialize lays out
 * providers: lazy pass-throughs to the AppComponent, then a cached BindBankcardModel, then the
 * module's contract-typed model and view. getBindBankcardPresenter calls the presenter constructor
 * directly with six fresh get() results, and inject stores that presenter on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.BindBankcardMoule;
import com.melridor.worthplatform.di.module.BindBankcardMoule_ProvideBindBankcardModelFactory;
import com.melridor.worthplatform.di.module.BindBankcardMoule_ProvideBindBankcardViewFactory;
import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.BindBankcardModel;
import com.melridor.worthplatform.mvp.model.BindBankcardModel_Factory;
import com.melridor.worthplatform.mvp.presenter.BindBankcardPresenter;
import com.melridor.worthplatform.mvp.ui.activity.BindBankcardAct;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for BindBankcardAct: wires model, view and presenter
 * from BindBankcardMoule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBindBankcardComponent implements BindBankcardComponent {
  // Carried by the NullPointerException when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these providers calls its AppComponent accessor on every get(); none of them keep the
  // value.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model, memoized; consumers receive it through provideBindBankcardModelProvider as
  // BindBankcardContact.Model.
  private Provider<BindBankcardModel> bindBankcardModelProvider;
  private Provider<BindBankcardContact.Model> provideBindBankcardModelProvider;
  private Provider<BindBankcardContact.View> provideBindBankcardViewProvider;

  private DaggerBindBankcardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new BindBankcardPresenter each time. Model and view come from cached providers and
  // are shared, while the four services are looked up from the AppComponent on this call. The
  // argument order must follow the constructor.
  private BindBankcardPresenter getBindBankcardPresenter() {
    return new BindBankcardPresenter(provideBindBankcardModelProvider.get(), provideBindBankcardViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Providers are created in dependency order, since each create call is given the field values
  // already set; the builder is not kept after this method.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Deferred lookup: app is only queried once a consumer calls get().
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck stores the first BindBankcardModel it builds and returns it from then on, one
    // per component.
    this.bindBankcardModelProvider = DoubleCheck.provider(BindBankcardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBindBankcardModelProvider = DoubleCheck.provider(BindBankcardMoule_ProvideBindBankcardModelFactory.create(builder.bindBankcardMoule, bindBankcardModelProvider));
    // The view is cached as well, so repeated injections from one component reuse a single view
    // object.
    this.provideBindBankcardViewProvider = DoubleCheck.provider(BindBankcardMoule_ProvideBindBankcardViewFactory.create(builder.bindBankcardMoule));
  }

  @Override
  public void inject(BindBankcardAct activity) {
    injectBindBankcardAct(activity);
  }

  private BindBankcardAct injectBindBankcardAct(BindBankcardAct instance) {
    // Presenter construction happens here, so any null from the AppComponent throws during inject
    // instead of at build().
    BaseActivity_MembersInjector.injectMPresenter(instance, getBindBankcardPresenter());
    return instance;
  }

  public static final class Builder {
    private BindBankcardMoule bindBankcardMoule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a required part was never set, checking bindBankcardMoule
     * before appComponent.
     */
    public BindBankcardComponent build() {
      if (bindBankcardMoule == null) {
        throw new IllegalStateException(BindBankcardMoule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindBankcardComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at the setter with a NullPointerException; calling it twice keeps the latest
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindBankcardMoule(BindBankcardMoule bindBankcardMoule) {
      this.bindBankcardMoule = Preconditions.checkNotNull(bindBankcardMoule);
      return this;
    }
  }
}
