/*
 * Supplies TransferMerchantActivity with its presenter. The Builder takes a TransferMerchantModule
 * and an AppComponent, and initialize links providers so AppComponent services build the model and
 * the module turns model and view into contract types, each cached once per component. On each
 * inject the presenter is created directly with its constructor from six provider values, with no
 * further field injection, and handed to the activity. AppComponent is queried only when those
 * providers are read.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.TransferMerchantModule;
import com.melridor.worthplatform.di.module.TransferMerchantModule_ProvideTransferMerchantModelFactory;
import com.melridor.worthplatform.di.module.TransferMerchantModule_ProvideTransferMerchantViewFactory;
import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantModel;
import com.melridor.worthplatform.mvp.model.TransferMerchantModel_Factory;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantPresenter;
import com.melridor.worthplatform.mvp.ui.activity.TransferMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for TransferMerchantActivity: wires model, view and presenter
 * from TransferMerchantModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTransferMerchantComponent implements TransferMerchantComponent {
  // Message given to Preconditions.checkNotNull so a null from an AppComponent accessor ends in
  // NullPointerException with this text.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<TransferMerchantModel> transferMerchantModelProvider;
  private Provider<TransferMerchantContract.Model> provideTransferMerchantModelProvider;
  private Provider<TransferMerchantContract.View> provideTransferMerchantViewProvider;

  private DaggerTransferMerchantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TransferMerchantPresenter getTransferMerchantPresenter() {
    // Constructs the presenter directly; nothing caches it, so each inject call gets a new
    // presenter, while model and view come from their cached providers and are shared across
    // calls.
    return new TransferMerchantPresenter(provideTransferMerchantModelProvider.get(), provideTransferMerchantViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    // Held in a local that the lambdas capture, so the component uses the AppComponent given when
    // build ran.
    final AppComponent app = builder.appComponent;
    // Re-queries AppComponent on every get, so null is detected at injection time, not at build.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Depends on the three providers above being assigned first, because create receives the field
    // values present now; moved earlier it would receive null. DoubleCheck builds the model on
    // first get and returns it after.
    this.transferMerchantModelProvider = DoubleCheck.provider(TransferMerchantModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTransferMerchantModelProvider = DoubleCheck.provider(TransferMerchantModule_ProvideTransferMerchantModelFactory.create(builder.transferMerchantModule, transferMerchantModelProvider));
    // The module alone supplies the view; DoubleCheck calls its factory once per component.
    this.provideTransferMerchantViewProvider = DoubleCheck.provider(TransferMerchantModule_ProvideTransferMerchantViewFactory.create(builder.transferMerchantModule));
  }

  @Override
  public void inject(TransferMerchantActivity activity) {
    injectTransferMerchantActivity(activity);
  }

  private TransferMerchantActivity injectTransferMerchantActivity(TransferMerchantActivity instance) {
    // Hands the new presenter to the activity through the base activity's members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTransferMerchantPresenter());
    return instance;
  }

  public static final class Builder {
    private TransferMerchantModule transferMerchantModule;

    private AppComponent appComponent;

    private Builder() {}

    public TransferMerchantComponent build() {
      // The module is checked before AppComponent, so with neither set the error names the module.
      if (transferMerchantModule == null) {
        throw new IllegalStateException(TransferMerchantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferMerchantComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here at once with NullPointerException rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder transferMerchantModule(TransferMerchantModule transferMerchantModule) {
      this.transferMerchantModule = Preconditions.checkNotNull(transferMerchantModule);
      return this;
    }
  }
}
