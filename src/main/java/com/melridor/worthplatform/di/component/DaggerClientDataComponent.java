/*
 * Creates the presenter for ClientDataActivity in two steps on every inject. First the presenter
 * is constructed with only the model and the view. Then the error handler, Application, image
 * loader and app manager are assigned to its fields. No presenter provider is kept, so each inject
 * call produces a new presenter, while the model and view come from memoized providers and stay
 * shared for the life of this component. A Builder holding both a ClientDataModule and an
 * AppComponent is required before build.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientDataModule;
import com.melridor.worthplatform.di.module.ClientDataModule_ProvideClientDataModelFactory;
import com.melridor.worthplatform.di.module.ClientDataModule_ProvideClientDataViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.ClientDataModel;
import com.melridor.worthplatform.mvp.model.ClientDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientDataPresenter;
import com.melridor.worthplatform.mvp.presenter.ClientDataPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientDataPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.ClientDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientDataActivity: wires model, view and presenter
 * from ClientDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientDataComponent implements ClientDataComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null as a
  // dependency is looked up.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six AppComponent providers call the accessor again on each get() and keep nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ClientDataModel> clientDataModelProvider;
  // Memoized, so every presenter created by this component receives the same model contract
  // object.
  private Provider<ClientDataContract.Model> provideClientDataModelProvider;
  // Also memoized, so repeated injects pass the same view into each new presenter.
  private Provider<ClientDataContract.View> provideClientDataViewProvider;

  private DaggerClientDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ClientDataPresenter getClientDataPresenter() {
    // The constructor receives only the model and the view. The remaining dependencies are
    // attached afterwards by injectClientDataPresenter.
    return injectClientDataPresenter(ClientDataPresenter_Factory.newClientDataPresenter(provideClientDataModelProvider.get(), provideClientDataViewProvider.get()));
  }

  // The four fields are assigned only after the constructor returns, so code running inside the
  // presenter's constructor sees them unset.
  private ClientDataPresenter injectClientDataPresenter(ClientDataPresenter instance) {
    ClientDataPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ClientDataPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    ClientDataPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ClientDataPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured but not called here. Its services are first requested while a
    // presenter is being built in inject.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck creates the model once, on first request. It is assigned before the next line,
    // which wraps it.
    this.clientDataModelProvider = DoubleCheck.provider(ClientDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClientDataModelProvider = DoubleCheck.provider(ClientDataModule_ProvideClientDataModelFactory.create(builder.clientDataModule, clientDataModelProvider));
    // The last provider assigned. No presenter provider follows, because getClientDataPresenter
    // builds the presenter directly.
    this.provideClientDataViewProvider = DoubleCheck.provider(ClientDataModule_ProvideClientDataViewFactory.create(builder.clientDataModule));
  }

  @Override
  public void inject(ClientDataActivity activity) {
    injectClientDataActivity(activity);
  }

  private ClientDataActivity injectClientDataActivity(ClientDataActivity instance) {
    // Each call runs the two-step construction and places a new presenter in mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getClientDataPresenter());
    return instance;
  }

  public static final class Builder {
    private ClientDataModule clientDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClientDataComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // only the module.
      if (clientDataModule == null) {
        throw new IllegalStateException(ClientDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails immediately with a NullPointerException on null, so build only catches a setter that
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clientDataModule(ClientDataModule clientDataModule) {
      // Calling this setter again replaces the stored module, and the value set last is the one
      // used.
      this.clientDataModule = Preconditions.checkNotNull(clientDataModule);
      return this;
    }
  }
}
