/*
 * Builds the objects that RegisterSettingPwdActivity needs and hands it a presenter. A caller gets
 * a Builder, supplies both a RegisterSettingPwdModule and an AppComponent, and calls build; the
 * constructor then runs initialize once to set up a chain of providers. App-wide services are read
 * lazily from the AppComponent, while the model and view are cached for the life of this
 * component. inject then takes a presenter from that chain and stores it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.RegisterSettingPwdModule;
import com.melridor.worthplatform.di.module.RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory;
import com.melridor.worthplatform.di.module.RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.RegisterSettingPwdModel;
import com.melridor.worthplatform.mvp.model.RegisterSettingPwdModel_Factory;
import com.melridor.worthplatform.mvp.presenter.RegisterSettingPwdPresenter;
import com.melridor.worthplatform.mvp.presenter.RegisterSettingPwdPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.RegisterSettingPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for RegisterSettingPwdActivity: wires model, view and presenter
 * from RegisterSettingPwdModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRegisterSettingPwdComponent implements RegisterSettingPwdComponent {
  // Message used when an AppComponent accessor returns null. The check runs on every provider
  // get(), so a null shows up as an exception during injection, not during build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<RegisterSettingPwdModel> registerSettingPwdModelProvider;
  private Provider<RegisterSettingPwdContract.Model> provideRegisterSettingPwdModelProvider;
  private Provider<RegisterSettingPwdContract.View> provideRegisterSettingPwdViewProvider;
  private Provider<RegisterSettingPwdPresenter> registerSettingPwdPresenterProvider;

  private DaggerRegisterSettingPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each app-level provider is a lambda that calls the AppComponent accessor on every get()
    // rather than keeping the result, so it always uses whatever the AppComponent returns at that
    // moment.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first RegisterSettingPwdModel it creates, and every later get()
    // returns that same model. The providers passed here must already be assigned, because the
    // factory receives the current field values and an unassigned field would still be null.
    this.registerSettingPwdModelProvider = DoubleCheck.provider(RegisterSettingPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed model comes from the module, which is fed the cached model provider, and
    // is cached itself. All presenters from this component therefore share one model.
    this.provideRegisterSettingPwdModelProvider = DoubleCheck.provider(RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory.create(builder.registerSettingPwdModule, registerSettingPwdModelProvider));
    this.provideRegisterSettingPwdViewProvider = DoubleCheck.provider(RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory.create(builder.registerSettingPwdModule));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new presenter, but every
    // one receives the same cached model and view.
    this.registerSettingPwdPresenterProvider = RegisterSettingPwdPresenter_Factory.create(provideRegisterSettingPwdModelProvider, provideRegisterSettingPwdViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(RegisterSettingPwdActivity activity) {
    injectRegisterSettingPwdActivity(activity);
  }

  private RegisterSettingPwdActivity injectRegisterSettingPwdActivity(RegisterSettingPwdActivity instance) {
    // Calling inject again on the same activity replaces mPresenter with a new presenter that
    // still shares the earlier model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, registerSettingPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterSettingPwdModule registerSettingPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, while a null passed to a setter fails sooner with a NullPointerException from
     * checkNotNull.
     */
    public RegisterSettingPwdComponent build() {
      if (registerSettingPwdModule == null) {
        throw new IllegalStateException(RegisterSettingPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterSettingPwdComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerSettingPwdModule(RegisterSettingPwdModule registerSettingPwdModule) {
      this.registerSettingPwdModule = Preconditions.checkNotNull(registerSettingPwdModule);
      return this;
    }
  }
}
