/*
 * Builds a PartnerDayDataPresenter and injects it into a PartnerDayDataFragment. Builder.build
 * checks that both inputs are present. The constructor then runs initialize a single time, linking
 * AppComponent lookups to the model, wrapping the model through the module, and memoizing both
 * model and view. Each inject call afterwards creates a presenter from those providers and passes
 * it to the fragment through BaseFragment_MembersInjector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerDayDataModule;
import com.melridor.worthplatform.di.module.PartnerDayDataModule_ProvidePartnerDayDataModelFactory;
import com.melridor.worthplatform.di.module.PartnerDayDataModule_ProvidePartnerDayDataViewFactory;
import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDayDataModel;
import com.melridor.worthplatform.mvp.model.PartnerDayDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerDayDataPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerDayDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerDayDataFragment: wires model, view and presenter
 * from PartnerDayDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerDayDataComponent implements PartnerDayDataComponent {
  // Used as the message when an AppComponent accessor hands back null. The failure surfaces
  // lazily, at the first get() on that provider.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // The six framework providers below forward to the AppComponent on each request. The model and
  // view providers wrap their factories in DoubleCheck.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<PartnerDayDataModel> partnerDayDataModelProvider;
  private Provider<PartnerDayDataContract.Model> providePartnerDayDataModelProvider;
  private Provider<PartnerDayDataContract.View> providePartnerDayDataViewProvider;

  private DaggerPartnerDayDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A fresh presenter is created per call, but the model and view are the memoized instances. For
  // example, injecting two fragments with one component gives two presenters holding the same
  // model.
  private PartnerDayDataPresenter getPartnerDayDataPresenter() {
    return new PartnerDayDataPresenter(providePartnerDayDataModelProvider.get(), providePartnerDayDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The repository manager, Gson and Application providers are passed to the model factory only
    // here. This field must be set before the module's model factory is created on the next line,
    // since create takes the provider's value at that moment.
    this.partnerDayDataModelProvider = DoubleCheck.provider(PartnerDayDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Routes the concrete model through the module so it is exposed as
    // PartnerDayDataContract.Model. DoubleCheck caches that result separately from the concrete
    // model.
    this.providePartnerDayDataModelProvider = DoubleCheck.provider(PartnerDayDataModule_ProvidePartnerDayDataModelFactory.create(builder.partnerDayDataModule, partnerDayDataModelProvider));
    this.providePartnerDayDataViewProvider = DoubleCheck.provider(PartnerDayDataModule_ProvidePartnerDayDataViewFactory.create(builder.partnerDayDataModule));
  }

  @Override
  public void inject(PartnerDayDataFragment fragment) {
    // Calling inject again on the same fragment hands it a second presenter that shares the first
    // one's model and view.
    injectPartnerDayDataFragment(fragment);
  }

  private PartnerDayDataFragment injectPartnerDayDataFragment(PartnerDayDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPartnerDayDataPresenter());
    return instance;
  }

  public static final class Builder {
    private PartnerDayDataModule partnerDayDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks throw IllegalStateException, with the module checked before the AppComponent.
     * Calling build more than once yields separate components that share nothing cached.
     */
    public PartnerDayDataComponent build() {
      if (partnerDayDataModule == null) {
        throw new IllegalStateException(PartnerDayDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerDayDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is refused immediately with a NullPointerException, and the last value set wins.
     */
    public Builder partnerDayDataModule(PartnerDayDataModule partnerDayDataModule) {
      this.partnerDayDataModule = Preconditions.checkNotNull(partnerDayDataModule);
      return this;
    }
  }
}
