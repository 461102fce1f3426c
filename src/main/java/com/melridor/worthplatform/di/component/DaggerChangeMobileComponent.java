/*
 * Creates the presenter for ChangeMobileActivity on demand and stores it in the activity's
 * mPresenter field. Callers must give the Builder both an AppComponent and a ChangeMobileModule,
 * call build, then call inject. initialize only links providers together and reads nothing from
 * the AppComponent. The first real lookups happen inside inject: asking for the presenter pulls
 * the model and view providers, and the model provider in turn pulls the repository manager, Gson
 * and Application.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeMobileModule;
import com.melridor.worthplatform.di.module.ChangeMobileModule_ProvideChangeMobileModelFactory;
import com.melridor.worthplatform.di.module.ChangeMobileModule_ProvideChangeMobileViewFactory;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileModel;
import com.melridor.worthplatform.mvp.model.ChangeMobileModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeMobilePresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeMobilePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMobileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeMobileActivity: wires model, view and presenter
 * from ChangeMobileModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeMobileComponent implements ChangeMobileComponent {
  // Preconditions.checkNotNull throws a NullPointerException with this message when an
  // AppComponent accessor returns null during a lookup.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // The six AppComponent-backed providers are plain lambdas, so every get() calls the accessor
  // again and caches nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ChangeMobileModel> changeMobileModelProvider;
  // This provider is memoized in initialize, so every inject through this component hands the
  // presenter the same model object.
  private Provider<ChangeMobileContract.Model> provideChangeMobileModelProvider;
  private Provider<ChangeMobileContract.View> provideChangeMobileViewProvider;
  // Not wrapped in DoubleCheck, so this provider caches nothing itself and each get() goes back to
  // the presenter factory.
  private Provider<ChangeMobilePresenter> changeMobilePresenterProvider;

  private DaggerChangeMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas below only capture app, so a null service shows up when inject runs, not when
    // build runs.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck creates the model on the first get() and returns that same instance afterwards.
    // This line must run before the next one, which takes this provider as input.
    this.changeMobileModelProvider = DoubleCheck.provider(ChangeMobileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChangeMobileModelProvider = DoubleCheck.provider(ChangeMobileModule_ProvideChangeMobileModelFactory.create(builder.changeMobileModule, changeMobileModelProvider));
    this.provideChangeMobileViewProvider = DoubleCheck.provider(ChangeMobileModule_ProvideChangeMobileViewFactory.create(builder.changeMobileModule));
    // Assigned last because it needs both memoized contract providers plus four AppComponent
    // providers, passed in this order.
    this.changeMobilePresenterProvider = ChangeMobilePresenter_Factory.create(provideChangeMobileModelProvider, provideChangeMobileViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeMobileActivity activity) {
    injectChangeMobileActivity(activity);
  }

  private ChangeMobileActivity injectChangeMobileActivity(ChangeMobileActivity instance) {
    // This get() is what first triggers the chain of lookups for the model, the view and the
    // AppComponent services.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeMobilePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeMobileModule changeMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangeMobileComponent build() {
      // The module is checked before the AppComponent, so when neither is set the exception names
      // the module.
      if (changeMobileModule == null) {
        throw new IllegalStateException(ChangeMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMobileComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, so the check in build only catches
      // a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeMobileModule(ChangeMobileModule changeMobileModule) {
      this.changeMobileModule = Preconditions.checkNotNull(changeMobileModule);
      return this;
    }
  }
}
