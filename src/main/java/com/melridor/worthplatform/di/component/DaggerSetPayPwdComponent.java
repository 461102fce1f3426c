/*
 * Supplies SetPayPwdActivity with its presenter. A Builder must be given a SetPayPwdModule and an
 * AppComponent before build, which runs initialize once to link providers. App services come
 * straight from the AppComponent on each request, the model and view are held as single instances,
 * and inject writes a presenter built from them into the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.SetPayPwdModule;
import com.melridor.worthplatform.di.module.SetPayPwdModule_ProvideSetPayPwdModelFactory;
import com.melridor.worthplatform.di.module.SetPayPwdModule_ProvideSetPayPwdViewFactory;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.SetPayPwdModel;
import com.melridor.worthplatform.mvp.model.SetPayPwdModel_Factory;
import com.melridor.worthplatform.mvp.presenter.SetPayPwdPresenter;
import com.melridor.worthplatform.mvp.presenter.SetPayPwdPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.SetPayPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for SetPayPwdActivity: wires model, view and presenter
 * from SetPayPwdModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSetPayPwdComponent implements SetPayPwdComponent {
  // Text of the NullPointerException raised by the lambdas below when the AppComponent returns
  // null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SetPayPwdModel> setPayPwdModelProvider;
  private Provider<SetPayPwdContract.Model> provideSetPayPwdModelProvider;
  private Provider<SetPayPwdContract.View> provideSetPayPwdViewProvider;
  private Provider<SetPayPwdPresenter> setPayPwdPresenterProvider;

  private DaggerSetPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas call the AppComponent every time and keep nothing, so a null result fails at
    // that get().
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck ensures one SetPayPwdModel per component. The providers it depends on are
    // assigned above so that their values are not null when captured.
    this.setPayPwdModelProvider = DoubleCheck.provider(SetPayPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached model to the contract Model, and DoubleCheck caches that too.
    this.provideSetPayPwdModelProvider = DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdModelFactory.create(builder.setPayPwdModule, setPayPwdModelProvider));
    this.provideSetPayPwdViewProvider = DoubleCheck.provider(SetPayPwdModule_ProvideSetPayPwdViewFactory.create(builder.setPayPwdModule));
    // Without DoubleCheck, each get() builds a new SetPayPwdPresenter over the shared model and
    // view.
    this.setPayPwdPresenterProvider = SetPayPwdPresenter_Factory.create(provideSetPayPwdModelProvider, provideSetPayPwdViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(SetPayPwdActivity activity) {
    injectSetPayPwdActivity(activity);
  }

  private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity instance) {
    // Sets mPresenter through the base activity's members injector, using a newly built presenter
    // on every inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, setPayPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SetPayPwdModule setPayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or AppComponent is missing. The setters already
     * throw NullPointerException on null.
     */
    public SetPayPwdComponent build() {
      if (setPayPwdModule == null) {
        throw new IllegalStateException(SetPayPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPayPwdComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPayPwdModule(SetPayPwdModule setPayPwdModule) {
      this.setPayPwdModule = Preconditions.checkNotNull(setPayPwdModule);
      return this;
    }
  }
}
