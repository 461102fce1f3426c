/*
 * Builds a DataInfoPresenter and stores it in a DataInfoActivity. A caller sets a DataInfoModule
 * and an AppComponent on the Builder and calls build(), which fails if either is missing; the
 * constructor's initialize() then turns AppComponent services into providers and links them into
 * cached model and view providers. inject() creates a new presenter each time, passing all six
 * dependencies to its constructor without any later field injection. The model and view are shared
 * by every presenter this one component creates.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DataInfoModule;
import com.melridor.worthplatform.di.module.DataInfoModule_ProvideDataInfoModelFactory;
import com.melridor.worthplatform.di.module.DataInfoModule_ProvideDataInfoViewFactory;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.DataInfoModel;
import com.melridor.worthplatform.mvp.model.DataInfoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DataInfoPresenter;
import com.melridor.worthplatform.mvp.ui.activity.DataInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DataInfoActivity: wires model, view and presenter
 * from DataInfoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDataInfoComponent implements DataInfoComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null as a
  // provider is read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // None of these six cache: every get() re-reads the AppComponent and checks for null, so a
  // missing service fails at the point of use.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Held behind DoubleCheck, so the first get() creates the DataInfoModel and every later get()
  // returns that instance.
  private Provider<DataInfoModel> dataInfoModelProvider;
  private Provider<DataInfoContract.Model> provideDataInfoModelProvider;
  private Provider<DataInfoContract.View> provideDataInfoViewProvider;

  private DaggerDataInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataInfoPresenter getDataInfoPresenter() {
    // All six dependencies go through the constructor; the model and view come from caches, the
    // other four straight from the AppComponent.
    return new DataInfoPresenter(provideDataInfoModelProvider.get(), provideDataInfoViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Capturing app, not builder, keeps the Builder out of the component once construction ends.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Order matters: this factory stores the three provider references as they are now, so it must
    // come after they are assigned.
    this.dataInfoModelProvider = DoubleCheck.provider(DataInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method is wrapped in DoubleCheck as well, so it runs at most once per
    // component.
    this.provideDataInfoModelProvider = DoubleCheck.provider(DataInfoModule_ProvideDataInfoModelFactory.create(builder.dataInfoModule, dataInfoModelProvider));
    this.provideDataInfoViewProvider = DoubleCheck.provider(DataInfoModule_ProvideDataInfoViewFactory.create(builder.dataInfoModule));
  }

  @Override
  public void inject(DataInfoActivity activity) {
    // Calling this twice yields two presenters over the same model and view.
    injectDataInfoActivity(activity);
  }

  private DataInfoActivity injectDataInfoActivity(DataInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDataInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private DataInfoModule dataInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module check comes first, a Builder with nothing set reports DataInfoModule
     * rather than AppComponent.
     */
    public DataInfoComponent build() {
      if (dataInfoModule == null) {
        throw new IllegalStateException(DataInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataInfoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dataInfoModule(DataInfoModule dataInfoModule) {
      // Null is rejected immediately with NullPointerException; a second call replaces the stored
      // module.
      this.dataInfoModule = Preconditions.checkNotNull(dataInfoModule);
      return this;
    }
  }
}
