/*
 * Builds the objects PublicityMaterialFragment needs from a PublicityMaterialModule and an
 * AppComponent, both of which the Builder requires before build succeeds. initialize links
 * providers in dependency order: AppComponent lookups, then a cached model, then the module's
 * cached contract model and view, and finally an uncached presenter factory that receives all six
 * of its dependencies. inject pulls one presenter from that factory and stores it on the fragment.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PublicityMaterialModule;
import com.melridor.worthplatform.di.module.PublicityMaterialModule_ProvidePublicityMaterialModelFactory;
import com.melridor.worthplatform.di.module.PublicityMaterialModule_ProvidePublicityMaterialViewFactory;
import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;
import com.melridor.worthplatform.mvp.model.PublicityMaterialModel;
import com.melridor.worthplatform.mvp.model.PublicityMaterialModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PublicityMaterialPresenter;
import com.melridor.worthplatform.mvp.presenter.PublicityMaterialPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.PublicityMaterialFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PublicityMaterialFragment: wires model, view and presenter
 * from PublicityMaterialModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPublicityMaterialComponent implements PublicityMaterialComponent {
  // Message for the NullPointerException raised when an AppComponent getter yields null; the check
  // happens on each get(), not at build time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each AppComponent-backed provider calls the AppComponent anew on every get(); nothing here is
  // cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached with DoubleCheck: created on the first get() and reused for the life of this component.
  private Provider<PublicityMaterialModel> publicityMaterialModelProvider;
  private Provider<PublicityMaterialContract.Model> providePublicityMaterialModelProvider;
  private Provider<PublicityMaterialContract.View> providePublicityMaterialViewProvider;
  // Not wrapped in DoubleCheck, so every get() constructs a new presenter, while the model and
  // view it receives stay the same within one component.
  private Provider<PublicityMaterialPresenter> publicityMaterialPresenterProvider;

  private DaggerPublicityMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields must be assigned in this order because each factory call reads the providers set on
  // earlier lines; a field not yet set would be passed as null.
  private void initialize(final Builder builder) {
    // Read once here; changing the builder after build has no effect on this component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.publicityMaterialModelProvider = DoubleCheck.provider(PublicityMaterialModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePublicityMaterialModelProvider = DoubleCheck.provider(PublicityMaterialModule_ProvidePublicityMaterialModelFactory.create(builder.publicityMaterialModule, publicityMaterialModelProvider));
    this.providePublicityMaterialViewProvider = DoubleCheck.provider(PublicityMaterialModule_ProvidePublicityMaterialViewFactory.create(builder.publicityMaterialModule));
    // Takes the model and view providers plus four AppComponent lookups; nothing is resolved until
    // the provider's get() is called during injection.
    this.publicityMaterialPresenterProvider = PublicityMaterialPresenter_Factory.create(providePublicityMaterialModelProvider, providePublicityMaterialViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(PublicityMaterialFragment fragment) {
    injectPublicityMaterialFragment(fragment);
  }

  // Example: injecting two fragments through one component gives each its own presenter, but both
  // presenters share one model and one view.
  private PublicityMaterialFragment injectPublicityMaterialFragment(PublicityMaterialFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, publicityMaterialPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build; repeated setter calls overwrite the earlier value.
  public static final class Builder {
    private PublicityMaterialModule publicityMaterialModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the message names
     * PublicityMaterialModule. Each successful call yields a new component with its own cached
     * objects.
     */
    public PublicityMaterialComponent build() {
      if (publicityMaterialModule == null) {
        throw new IllegalStateException(PublicityMaterialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicityMaterialComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException instead of reaching build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder publicityMaterialModule(PublicityMaterialModule publicityMaterialModule) {
      this.publicityMaterialModule = Preconditions.checkNotNull(publicityMaterialModule);
      return this;
    }
  }
}
