/*
 * Wires MainActivity with a presenter and an RxPermissions instance. initialize() turns a
 * MainModule and an AppComponent into Provider fields. App-wide services are fetched from the
 * AppComponent on each request, while the model, view and permissions object are cached per
 * component. inject() then fills the activity's presenter and permissions members, in that order,
 * drawing both from the same component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MainModule;
import com.melridor.worthplatform.di.module.MainModule_ProvideMainModelFactory;
import com.melridor.worthplatform.di.module.MainModule_ProvideMainViewFactory;
import com.melridor.worthplatform.di.module.MainModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.MainModel;
import com.melridor.worthplatform.mvp.model.MainModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MainPresenter;
import com.melridor.worthplatform.mvp.presenter.MainPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MainActivity: wires model, view and presenter
 * from MainModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent implements MainComponent {
  // Used as the NullPointerException message when an AppComponent accessor yields null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MainModel> mainModelProvider;
  private Provider<MainContract.Model> provideMainModelProvider;
  private Provider<MainContract.View> provideMainViewProvider;
  // Comes only from MainModule, with no AppComponent input, and is cached. Every activity injected
  // by this component therefore receives the same RxPermissions object.
  private Provider<RxPermissions> providePermissionsProvider;
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line may only use fields assigned above it, because the factories keep the provider
  // references they receive. A reordering would leave them holding null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The MainModel is built once, from the repository manager, Gson and Application. The module's
    // provide method on the next line then wraps that one instance as MainContract.Model, and that
    // result is cached too.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    this.providePermissionsProvider = DoubleCheck.provider(MainModule_ProvidePermissionsFactory.create(builder.mainModule));
    // Left uncached, so each get() creates a new MainPresenter around the shared model and view.
    this.mainPresenterProvider = MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    // Runs after the presenter is set. The first call makes MainModule create the RxPermissions
    // object, and later inject calls reuse it.
    MainActivity_MembersInjector.injectMRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's name if mainModule or appComponent was
     * never set. Null values never get this far, because the setters reject them through
     * checkNotNull.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
