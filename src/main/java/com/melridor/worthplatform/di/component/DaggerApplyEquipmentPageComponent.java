/*
 * Provides ApplyEquipmentPageFragment with a presenter assembled from an ApplyEquipmentPageModule
 * and an AppComponent. The Builder must receive both before build, and the constructor's
 * initialize turns AppComponent accessors into null-checked providers, then chains cached model
 * and view providers onto them. Each inject calls the presenter constructor directly with that
 * model and view and four app-wide objects, then stores the result in the fragment's mPresenter.
 * The model and view are shared by all presenters from one component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ApplyEquipmentPageModule;
import com.melridor.worthplatform.di.module.ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory;
import com.melridor.worthplatform.di.module.ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentPageModel;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ApplyEquipmentPageFragment: wires model, view and presenter
 * from ApplyEquipmentPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyEquipmentPageComponent implements ApplyEquipmentPageComponent {
  // Message for the NullPointerException raised lazily when an AppComponent accessor yields null.
  // It can surface on the first inject rather than at build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized by DoubleCheck, so repository manager, Gson and application are read only once, when
  // the model is first built.
  private Provider<ApplyEquipmentPageModel> applyEquipmentPageModelProvider;
  private Provider<ApplyEquipmentPageContract.Model> provideApplyEquipmentPageModelProvider;
  private Provider<ApplyEquipmentPageContract.View> provideApplyEquipmentPageViewProvider;

  private DaggerApplyEquipmentPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter on each call. On the first call the argument order also drives creation of the
  // cached model, then the cached view, then the four AppComponent lookups.
  private ApplyEquipmentPagePresenter getApplyEquipmentPagePresenter() {
    return new ApplyEquipmentPagePresenter(provideApplyEquipmentPageModelProvider.get(), provideApplyEquipmentPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Order is required because each create call captures the current provider references. A
  // provider assigned after the line that uses it would be captured as null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.applyEquipmentPageModelProvider = DoubleCheck.provider(ApplyEquipmentPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyEquipmentPageModelProvider = DoubleCheck.provider(ApplyEquipmentPageModule_ProvideApplyEquipmentPageModelFactory.create(builder.applyEquipmentPageModule, applyEquipmentPageModelProvider));
    // Cached, so for example two fragments injected through one component get two presenters but
    // one shared view and one shared model.
    this.provideApplyEquipmentPageViewProvider = DoubleCheck.provider(ApplyEquipmentPageModule_ProvideApplyEquipmentPageViewFactory.create(builder.applyEquipmentPageModule));
  }

  @Override
  public void inject(ApplyEquipmentPageFragment fragment) {
    injectApplyEquipmentPageFragment(fragment);
  }

  // Hands the fresh presenter to the fragment's mPresenter through the base fragment injector and
  // returns the same fragment, a value inject does not use.
  private ApplyEquipmentPageFragment injectApplyEquipmentPageFragment(ApplyEquipmentPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyEquipmentPagePresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyEquipmentPageModule applyEquipmentPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If either setter was skipped, build throws IllegalStateException naming the missing type, so
     * initialize can rely on both fields being non-null.
     */
    public ApplyEquipmentPageComponent build() {
      if (applyEquipmentPageModule == null) {
        throw new IllegalStateException(ApplyEquipmentPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyEquipmentPageComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException. Calling the setter again replaces
     * the stored value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder applyEquipmentPageModule(ApplyEquipmentPageModule applyEquipmentPageModule) {
      this.applyEquipmentPageModule = Preconditions.checkNotNull(applyEquipmentPageModule);
      return this;
    }
  }
}
