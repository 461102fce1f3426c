/*
 * Supplies a ForgetPwdSetPhoneActivity with its presenter. The Builder collects a
 * ForgetPwdSetPhoneModule and an AppComponent, build insists on both, and initialize turns them
 * into Provider fields once. Each inject constructs a new ForgetPwdSetPhonePresenter from the
 * memoized model and view plus four app-wide services and places it in the activity. Every
 * activity from one component therefore shares a model and a view but not a presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ForgetPwdSetPhoneModule;
import com.melridor.worthplatform.di.module.ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory;
import com.melridor.worthplatform.di.module.ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPhoneModel;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPhoneModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPhonePresenter;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ForgetPwdSetPhoneActivity: wires model, view and presenter
 * from ForgetPwdSetPhoneModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerForgetPwdSetPhoneComponent implements ForgetPwdSetPhoneComponent {
  // Error text used when AppComponent returns null for a requested service, so the failure points
  // at the lookup.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Stateless pass-throughs; each get() calls AppComponent anew.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ForgetPwdSetPhoneModel> forgetPwdSetPhoneModelProvider;
  private Provider<ForgetPwdSetPhoneContract.Model> provideForgetPwdSetPhoneModelProvider;
  // Memoized view; all activities injected by this component receive the same object.
  private Provider<ForgetPwdSetPhoneContract.View> provideForgetPwdSetPhoneViewProvider;

  private DaggerForgetPwdSetPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject and always constructs a new presenter. Argument order follows the
  // constructor: model, view, error handler, application, image loader, app manager.
  private ForgetPwdSetPhonePresenter getForgetPwdSetPhonePresenter() {
    return new ForgetPwdSetPhonePresenter(provideForgetPwdSetPhoneModelProvider.get(), provideForgetPwdSetPhoneViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    // build has already refused a missing AppComponent, so the value captured here is never null.
    final AppComponent app = builder.appComponent;
    // Nothing is fetched until get(); a null from AppComponent then fails with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is made on the first get() from the repository manager, Gson and Application, and
    // reused afterwards.
    this.forgetPwdSetPhoneModelProvider = DoubleCheck.provider(ForgetPwdSetPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads forgetPwdSetPhoneModelProvider as it is now, so this must be assigned after the line
    // above.
    this.provideForgetPwdSetPhoneModelProvider = DoubleCheck.provider(ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory.create(builder.forgetPwdSetPhoneModule, forgetPwdSetPhoneModelProvider));
    this.provideForgetPwdSetPhoneViewProvider = DoubleCheck.provider(ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneViewFactory.create(builder.forgetPwdSetPhoneModule));
  }

  @Override
  public void inject(ForgetPwdSetPhoneActivity activity) {
    injectForgetPwdSetPhoneActivity(activity);
  }

  // Writes the presenter into the mPresenter member of the base activity; inject discards the
  // returned instance.
  private ForgetPwdSetPhoneActivity injectForgetPwdSetPhoneActivity(ForgetPwdSetPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPwdSetPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdSetPhoneModule forgetPwdSetPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing part, checking the module before the
     * AppComponent.
     */
    public ForgetPwdSetPhoneComponent build() {
      if (forgetPwdSetPhoneModule == null) {
        throw new IllegalStateException(ForgetPwdSetPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdSetPhoneComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Refuses null at once, so build's check covers only a setter that was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder forgetPwdSetPhoneModule(ForgetPwdSetPhoneModule forgetPwdSetPhoneModule) {
      this.forgetPwdSetPhoneModule = Preconditions.checkNotNull(forgetPwdSetPhoneModule);
      return this;
    }
  }
}
