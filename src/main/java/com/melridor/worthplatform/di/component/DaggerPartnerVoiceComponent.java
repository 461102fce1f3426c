/*
 * Provides a PartnerVoiceFragment with its PartnerVoicePresenter. The Builder collects the module
 * and the AppComponent, and build refuses to proceed without both. The constructor then calls
 * initialize once to set the provider chain. From then on, each inject call creates a presenter
 * whose model and view are shared component-wide, while the error handler, application, image
 * loader and app manager are fetched from the AppComponent per call.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerVoiceModule;
import com.melridor.worthplatform.di.module.PartnerVoiceModule_ProvidePartnerVoiceModelFactory;
import com.melridor.worthplatform.di.module.PartnerVoiceModule_ProvidePartnerVoiceViewFactory;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceModel;
import com.melridor.worthplatform.mvp.model.PartnerVoiceModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerVoicePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerVoiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerVoiceFragment: wires model, view and presenter
 * from PartnerVoiceModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerVoiceComponent implements PartnerVoiceComponent {
  // Message used when an AppComponent accessor yields null. The resulting NullPointerException
  // appears at the first get(), not at construction.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the single concrete model for this component. Its factory draws the repository manager,
  // Gson and Application from the lambda providers.
  private Provider<PartnerVoiceModel> partnerVoiceModelProvider;
  private Provider<PartnerVoiceContract.Model> providePartnerVoiceModelProvider;
  private Provider<PartnerVoiceContract.View> providePartnerVoiceViewProvider;

  private DaggerPartnerVoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter per call, wired to the memoized model and view, so every presenter from this
  // component works on the same pair.
  private PartnerVoicePresenter getPartnerVoicePresenter() {
    return new PartnerVoicePresenter(providePartnerVoiceModelProvider.get(), providePartnerVoiceViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each get() re-queries app rather than caching, so the AppComponent decides whether the same
    // object is returned.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Set before the module factory on the next line, because that create call receives this
    // field's value and would otherwise get null.
    this.partnerVoiceModelProvider = DoubleCheck.provider(PartnerVoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePartnerVoiceModelProvider = DoubleCheck.provider(PartnerVoiceModule_ProvidePartnerVoiceModelFactory.create(builder.partnerVoiceModule, partnerVoiceModelProvider));
    // The view factory uses only the module. DoubleCheck makes all injections from this component
    // share one view.
    this.providePartnerVoiceViewProvider = DoubleCheck.provider(PartnerVoiceModule_ProvidePartnerVoiceViewFactory.create(builder.partnerVoiceModule));
  }

  @Override
  public void inject(PartnerVoiceFragment fragment) {
    // Injecting the same fragment twice gives it a second presenter that shares the first one's
    // model and view.
    injectPartnerVoiceFragment(fragment);
  }

  private PartnerVoiceFragment injectPartnerVoiceFragment(PartnerVoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPartnerVoicePresenter());
    return instance;
  }

  public static final class Builder {
    private PartnerVoiceModule partnerVoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, naming the module first when both inputs are missing.
     * Repeated builds produce independent components.
     */
    public PartnerVoiceComponent build() {
      if (partnerVoiceModule == null) {
        throw new IllegalStateException(PartnerVoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerVoiceComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is refused on the spot with a NullPointerException. Setting the module again replaces
     * the previous one.
     */
    public Builder partnerVoiceModule(PartnerVoiceModule partnerVoiceModule) {
      this.partnerVoiceModule = Preconditions.checkNotNull(partnerVoiceModule);
      return this;
    }
  }
}
