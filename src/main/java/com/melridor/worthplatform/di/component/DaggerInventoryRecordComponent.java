/*
 * Supplies InventoryRecordAct with its presenter by linking providers built from an
 * InventoryRecordModule and an AppComponent. The Builder enforces that both are set before the
 * component exists. initialize() connects AppComponent lookups to the model factory, the model to
 * the module's InventoryRecordContact.Model, and the module to the View. Finally it connects
 * everything to an uncached presenter factory. inject() is the only entry point that creates
 * objects, and it creates a fresh presenter each time.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InventoryRecordModule;
import com.melridor.worthplatform.di.module.InventoryRecordModule_ProvideInventoryRecordModelFactory;
import com.melridor.worthplatform.di.module.InventoryRecordModule_ProvideInventoryRecordViewFactory;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.InventoryRecordModel;
import com.melridor.worthplatform.mvp.model.InventoryRecordModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InventoryRecordPresenter;
import com.melridor.worthplatform.mvp.presenter.InventoryRecordPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InventoryRecordAct;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InventoryRecordAct: wires model, view and presenter
 * from InventoryRecordModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInventoryRecordComponent implements InventoryRecordComponent {
  // NullPointerException text thrown when an AppComponent accessor unexpectedly returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<InventoryRecordModel> inventoryRecordModelProvider;
  private Provider<InventoryRecordContact.Model> provideInventoryRecordModelProvider;
  private Provider<InventoryRecordContact.View> provideInventoryRecordViewProvider;
  // The only provider that inject() reads directly. The others reach the activity only through the
  // presenter.
  private Provider<InventoryRecordPresenter> inventoryRecordPresenterProvider;

  private DaggerInventoryRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The captured app is read on every get(). A null from repositoryManager() or any sibling
    // accessor therefore surfaces only when a dependent object is first built.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The first get() builds an InventoryRecordModel from the three providers, and DoubleCheck
    // returns that same model afterwards.
    this.inventoryRecordModelProvider = DoubleCheck.provider(InventoryRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached InventoryRecordModel, and its result is cached
    // too. Repeated presenters see one InventoryRecordContact.Model.
    this.provideInventoryRecordModelProvider = DoubleCheck.provider(InventoryRecordModule_ProvideInventoryRecordModelFactory.create(builder.inventoryRecordModule, inventoryRecordModelProvider));
    this.provideInventoryRecordViewProvider = DoubleCheck.provider(InventoryRecordModule_ProvideInventoryRecordViewFactory.create(builder.inventoryRecordModule));
    // This must come last, since it reads every provider assigned above. It has no DoubleCheck, so
    // a new presenter is built per get().
    this.inventoryRecordPresenterProvider = InventoryRecordPresenter_Factory.create(provideInventoryRecordModelProvider, provideInventoryRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InventoryRecordAct activity) {
    injectInventoryRecordAct(activity);
  }

  private InventoryRecordAct injectInventoryRecordAct(InventoryRecordAct instance) {
    // Calls get() once, so each inject() stores a newly built presenter in mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, inventoryRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InventoryRecordModule inventoryRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryRecordComponent build() {
      // Checking the module first means a builder with nothing set reports InventoryRecordModule,
      // not AppComponent.
      if (inventoryRecordModule == null) {
        throw new IllegalStateException(InventoryRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryRecordComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately. The value can be replaced by calling again before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder inventoryRecordModule(InventoryRecordModule inventoryRecordModule) {
      this.inventoryRecordModule = Preconditions.checkNotNull(inventoryRecordModule);
      return this;
    }
  }
}
