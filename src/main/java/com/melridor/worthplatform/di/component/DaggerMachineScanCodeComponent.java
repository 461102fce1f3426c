/*
 * Equips a MachineScanCodeActivity with a presenter and an RxPermissions object drawn from one
 * provider chain. The Builder needs both an AppComponent and a MachineScanCodeModule before
 * build() creates the component, and initialize then runs once to link the providers. AppComponent
 * accessors produce the model, and the module exposes it as the contract model and also supplies
 * the view and the permissions object. The presenter factory is fed model, view, error handler,
 * Application, image loader and app manager. inject sets the presenter first and the permissions
 * second, using two different injectors.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineScanCodeModule;
import com.melridor.worthplatform.di.module.MachineScanCodeModule_ProvideMachineScanCodeModelFactory;
import com.melridor.worthplatform.di.module.MachineScanCodeModule_ProvideMachineScanCodeViewFactory;
import com.melridor.worthplatform.di.module.MachineScanCodeModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;
import com.melridor.worthplatform.mvp.model.MachineScanCodeModel;
import com.melridor.worthplatform.mvp.model.MachineScanCodeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineScanCodePresenter;
import com.melridor.worthplatform.mvp.presenter.MachineScanCodePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.worthplatform.mvp.ui.activity.MachineScanCodeActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineScanCodeActivity: wires model, view and presenter
 * from MachineScanCodeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineScanCodeComponent implements MachineScanCodeComponent {
  // Message attached to the NullPointerException raised when an AppComponent accessor yields null
  // during a provider's get().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Fields are assigned once by initialize; the model, view and permissions providers cache their
  // result, and the AppComponent-backed ones do not.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineScanCodeModel> machineScanCodeModelProvider;
  private Provider<MachineScanCodeContract.Model> provideMachineScanCodeModelProvider;
  private Provider<MachineScanCodeContract.View> provideMachineScanCodeViewProvider;
  private Provider<RxPermissions> providePermissionsProvider;
  private Provider<MachineScanCodePresenter> machineScanCodePresenterProvider;

  // Only Builder.build() calls this, after confirming that both the module and the AppComponent
  // are set.
  private DaggerMachineScanCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Because the lambdas capture the local app, later builder changes do not affect this
    // component.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck stores the first model produced and hands it back on every later call, so
    // presenters from this component share it.
    this.machineScanCodeModelProvider = DoubleCheck.provider(MachineScanCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This has to follow the model provider's assignment, since create reads that field at this
    // point; reversing the two lines would pass null.
    this.provideMachineScanCodeModelProvider = DoubleCheck.provider(MachineScanCodeModule_ProvideMachineScanCodeModelFactory.create(builder.machineScanCodeModule, machineScanCodeModelProvider));
    // The view is cached, so all injections through this component see the same view object.
    this.provideMachineScanCodeViewProvider = DoubleCheck.provider(MachineScanCodeModule_ProvideMachineScanCodeViewFactory.create(builder.machineScanCodeModule));
    // The permissions object is cached per component and shared by every activity this component
    // injects; it goes only to the activity, not to the presenter.
    this.providePermissionsProvider = DoubleCheck.provider(MachineScanCodeModule_ProvidePermissionsFactory.create(builder.machineScanCodeModule));
    // Assigned after all its inputs; it has no DoubleCheck wrapper, so this component does not
    // cache presenters.
    this.machineScanCodePresenterProvider = MachineScanCodePresenter_Factory.create(provideMachineScanCodeModelProvider, provideMachineScanCodeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineScanCodeActivity activity) {
    // The activity returned by the helper is dropped.
    injectMachineScanCodeActivity(activity);
  }

  private MachineScanCodeActivity injectMachineScanCodeActivity(MachineScanCodeActivity instance) {
    // Each inject call fetches a presenter from the uncached provider and stores it in the base
    // activity's field.
    BaseActivity_MembersInjector.injectMPresenter(instance, machineScanCodePresenterProvider.get());
    // The activity's own injector sets the permissions field, after the presenter, to the single
    // cached RxPermissions.
    MachineScanCodeActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineScanCodeModule machineScanCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachineScanCodeComponent build() {
      // The module is checked first, so with both inputs absent the error is
      // "com.melridor.worthplatform.di.module.MachineScanCodeModule must be set".
      if (machineScanCodeModule == null) {
        throw new IllegalStateException(MachineScanCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineScanCodeComponent(this);
    }

    /**
     * A null argument is refused at once with NullPointerException; calling again overwrites the
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineScanCodeModule(MachineScanCodeModule machineScanCodeModule) {
      this.machineScanCodeModule = Preconditions.checkNotNull(machineScanCodeModule);
      return this;
    }
  }
}
