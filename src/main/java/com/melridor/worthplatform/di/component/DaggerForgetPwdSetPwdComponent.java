/*
 * Builds the object graph that gives a ForgetPwdSetPwdActivity its presenter. The Builder collects
 * a ForgetPwdSetPwdModule and an AppComponent. build() checks both and runs initialize(), which
 * turns the AppComponent getters into null-checked providers and chains them into model, view and
 * presenter providers. inject() then asks for one presenter and stores it on the activity through
 * BaseActivity_MembersInjector. The model and view providers are memoized, so every injection done
 * through one component instance shares the same model and view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ForgetPwdSetPwdModule;
import com.melridor.worthplatform.di.module.ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory;
import com.melridor.worthplatform.di.module.ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPwdModel;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPwdModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPwdPresenter;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPwdPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ForgetPwdSetPwdActivity: wires model, view and presenter
 * from ForgetPwdSetPwdModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerForgetPwdSetPwdComponent implements ForgetPwdSetPwdComponent {
  // Message for the NullPointerException that Preconditions.checkNotNull throws when an
  // AppComponent getter returns null. The check runs inside each provider, so a null shows up on
  // first use, not in build().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six AppComponent-backed providers keep no value of their own: each get() calls the
  // matching AppComponent getter again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck in initialize(), so the first get() builds the model and later calls
  // return that same instance for the life of this component.
  private Provider<ForgetPwdSetPwdModel> forgetPwdSetPwdModelProvider;
  private Provider<ForgetPwdSetPwdContract.Model> provideForgetPwdSetPwdModelProvider;
  private Provider<ForgetPwdSetPwdContract.View> provideForgetPwdSetPwdViewProvider;
  // Not wrapped in DoubleCheck, so this component keeps no presenter of its own and asks the
  // factory again on each get().
  private Provider<ForgetPwdSetPwdPresenter> forgetPwdSetPwdPresenterProvider;

  private DaggerForgetPwdSetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory receives the provider objects as they are at the moment of
  // the call, so a field must be assigned before any line that passes it on. Moving the presenter
  // line above the model and view lines would hand the factory null providers.
  private void initialize(final Builder builder) {
    // Copied into a local so the lambdas capture this AppComponent; setting a new one on the
    // Builder after build() does not change what a built component uses.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.forgetPwdSetPwdModelProvider = DoubleCheck.provider(ForgetPwdSetPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module reference is read from the builder at this point and kept by the factory, which
    // also wraps the memoized ForgetPwdSetPwdModel provider.
    this.provideForgetPwdSetPwdModelProvider = DoubleCheck.provider(ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory.create(builder.forgetPwdSetPwdModule, forgetPwdSetPwdModelProvider));
    this.provideForgetPwdSetPwdViewProvider = DoubleCheck.provider(ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdViewFactory.create(builder.forgetPwdSetPwdModule));
    this.forgetPwdSetPwdPresenterProvider = ForgetPwdSetPwdPresenter_Factory.create(provideForgetPwdSetPwdModelProvider, provideForgetPwdSetPwdViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Sets the activity's presenter. One presenter is requested per call, while the model and view
  // come from this component's memoized providers.
  @Override
  public void inject(ForgetPwdSetPwdActivity activity) {
    injectForgetPwdSetPwdActivity(activity);
  }

  private ForgetPwdSetPwdActivity injectForgetPwdSetPwdActivity(ForgetPwdSetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdSetPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdSetPwdModule forgetPwdSetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPwdSetPwdComponent build() {
      // Both checks run before the constructor, so an incomplete Builder fails with an
      // IllegalStateException that names the missing part instead of a later null.
      if (forgetPwdSetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdSetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdSetPwdComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder forgetPwdSetPwdModule(ForgetPwdSetPwdModule forgetPwdSetPwdModule) {
      this.forgetPwdSetPwdModule = Preconditions.checkNotNull(forgetPwdSetPwdModule);
      return this;
    }
  }
}
