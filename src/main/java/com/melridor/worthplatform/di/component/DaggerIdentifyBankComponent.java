/*
 * Builds the object graph for IdentifyBankActivity and fills its presenter field on inject. A
 * Builder collects an IdentifyBankModule and an AppComponent, and build() rejects either one if it
 * is missing. The constructor then runs initialize(), which chains providers together.
 * AppComponent lookups feed the model factory, the model and the module feed the contract model,
 * and the module alone supplies the view. All of these, plus four AppComponent services, feed the
 * presenter factory. Only providers are wired at build time; real objects are created lazily when
 * inject() asks for a presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.IdentifyBankModule;
import com.melridor.worthplatform.di.module.IdentifyBankModule_ProvideIdentifyBankActivityModelFactory;
import com.melridor.worthplatform.di.module.IdentifyBankModule_ProvideIdentifyBankActivityViewFactory;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.IdentifyBankModel;
import com.melridor.worthplatform.mvp.model.IdentifyBankModel_Factory;
import com.melridor.worthplatform.mvp.presenter.IdentifyBankPresenter;
import com.melridor.worthplatform.mvp.presenter.IdentifyBankPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for IdentifyBankActivity: wires model, view and presenter
 * from IdentifyBankModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIdentifyBankComponent implements IdentifyBankComponent {
  // Message for the NullPointerException that Preconditions.checkNotNull throws when an
  // AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<IdentifyBankModel> identifyBankModelProvider;
  private Provider<IdentifyBankContract.Model> provideIdentifyBankActivityModelProvider;
  private Provider<IdentifyBankContract.View> provideIdentifyBankActivityViewProvider;
  private Provider<IdentifyBankPresenter> identifyBankPresenterProvider;

  private DaggerIdentifyBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda captures app and calls the accessor again on every get(), so nothing is cached
    // at this level. A null result fails at the first get(), not at build time.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first IdentifyBankModel it creates and returns that same one on later
    // calls, so one component yields one model however many presenters it makes. This field must
    // be assigned before the next line, which hands its current value to the module factory.
    this.identifyBankModelProvider = DoubleCheck.provider(IdentifyBankModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIdentifyBankActivityModelProvider = DoubleCheck.provider(IdentifyBankModule_ProvideIdentifyBankActivityModelFactory.create(builder.identifyBankModule, identifyBankModelProvider));
    this.provideIdentifyBankActivityViewProvider = DoubleCheck.provider(IdentifyBankModule_ProvideIdentifyBankActivityViewFactory.create(builder.identifyBankModule));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new presenter. Every
    // such presenter still shares the cached model and view.
    this.identifyBankPresenterProvider = IdentifyBankPresenter_Factory.create(provideIdentifyBankActivityModelProvider, provideIdentifyBankActivityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(IdentifyBankActivity activity) {
    injectIdentifyBankActivity(activity);
  }

  private IdentifyBankActivity injectIdentifyBankActivity(IdentifyBankActivity instance) {
    // The presenter is created here, at inject time, and stored in the activity's mPresenter field
    // through BaseActivity_MembersInjector. Injecting twice yields two different presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, identifyBankPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IdentifyBankModule identifyBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public IdentifyBankComponent build() {
      // The module is checked before appComponent, so when neither is set the message names
      // IdentifyBankModule. For example, builder().appComponent(app).build() throws an
      // IllegalStateException whose message ends in " must be set".
      if (identifyBankModule == null) {
        throw new IllegalStateException(IdentifyBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyBankComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here by checkNotNull rather than later at build(). A second
      // call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder identifyBankModule(IdentifyBankModule identifyBankModule) {
      this.identifyBankModule = Preconditions.checkNotNull(identifyBankModule);
      return this;
    }
  }
}
