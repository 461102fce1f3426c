/*
 * Supplies MineFragment with its presenter. Builder takes a MineModule and an AppComponent,
 * build() refuses to continue without either, and initialize() links app-wide services to a cached
 * model and view. inject() builds a presenter on the spot from the current provider values and
 * stores it on the fragment through BaseFragment_MembersInjector. Fragments injected by the same
 * component therefore share a model and a view but never a presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MineModule;
import com.melridor.worthplatform.di.module.MineModule_ProvideMineModelFactory;
import com.melridor.worthplatform.di.module.MineModule_ProvideMineViewFactory;
import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.MineModel;
import com.melridor.worthplatform.mvp.model.MineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MinePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MineFragment: wires model, view and presenter
 * from MineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMineComponent implements MineComponent {
  // Message used when an AppComponent getter returns null; the NullPointerException is thrown on
  // the provider read that hit it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Lazy wrappers that call AppComponent on each get() and keep no result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Read only through provideMineModelProvider.
  private Provider<MineModel> mineModelProvider;
  private Provider<MineContract.Model> provideMineModelProvider;
  private Provider<MineContract.View> provideMineViewProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the constructor with resolved instances, so a new presenter is made per call; for
  // example, two inject calls yield two presenters over one model and one view.
  private MinePresenter getMinePresenter() {
    return new MinePresenter(provideMineModelProvider.get(), provideMineViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Assignments follow dependency order, since each factory takes the current field values and a
  // field still unset would pass null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is made from the repository manager, Gson and Application, once per component,
    // because of DoubleCheck.
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method runs at most once per component and receives the cached concrete
    // model provider.
    this.provideMineModelProvider = DoubleCheck.provider(MineModule_ProvideMineModelFactory.create(builder.mineModule, mineModelProvider));
    // The view depends only on the module and is likewise created once.
    this.provideMineViewProvider = DoubleCheck.provider(MineModule_ProvideMineViewFactory.create(builder.mineModule));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  // Injection resolves all six inputs now, so missing AppComponent objects fail here and not in
  // build(); the same fragment is returned afterwards.
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException names the module if it is missing, otherwise the AppComponent.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws at once; calling again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mineModule(MineModule mineModule) {
      // Null throws at once; calling again replaces the stored value.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }
}
