/*
 * Supplies AuditDetailsActivity with a presenter by wiring providers together once per component.
 * The static builder() returns a Builder, which needs an AuditDetailsModule and an AppComponent
 * before build will construct the component. initialize turns the AppComponent's services into
 * lazy providers, builds a cached model from the repository manager, Gson and Application, lets
 * the module present that model and a view as contract types, and feeds everything to the
 * presenter factory. inject reads one presenter from that chain and sets it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.AuditDetailsModule;
import com.melridor.worthplatform.di.module.AuditDetailsModule_ProvideAuditDetailsModelFactory;
import com.melridor.worthplatform.di.module.AuditDetailsModule_ProvideAuditDetailsViewFactory;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;
import com.melridor.worthplatform.mvp.model.AuditDetailsModel;
import com.melridor.worthplatform.mvp.model.AuditDetailsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.AuditDetailsPresenter;
import com.melridor.worthplatform.mvp.presenter.AuditDetailsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.AuditDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for AuditDetailsActivity: wires model, view and presenter
 * from AuditDetailsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAuditDetailsComponent implements AuditDetailsComponent {
  // Message used when an AppComponent accessor yields null; checkNotNull throws a
  // NullPointerException that carries it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // The AppComponent-backed providers call through on every get(), so they see whatever the
  // AppComponent returns at that moment.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The concrete model, cached by DoubleCheck; the module-backed provider below wraps it for the
  // contract.
  private Provider<AuditDetailsModel> auditDetailsModelProvider;
  private Provider<AuditDetailsContract.Model> provideAuditDetailsModelProvider;
  private Provider<AuditDetailsContract.View> provideAuditDetailsViewProvider;
  // Uncached presenter provider: each get() asks AuditDetailsPresenter_Factory again.
  private Provider<AuditDetailsPresenter> auditDetailsPresenterProvider;

  private DaggerAuditDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Steps run top to bottom because every create call takes the provider objects already in place;
  // moving a line above one it depends on would hand the factory a null provider.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda reads app only when invoked, so building the component makes no calls on the
    // AppComponent.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Memoized per component: the first get() builds the model from the repository manager, Gson
    // and Application, and later calls return that same object.
    this.auditDetailsModelProvider = DoubleCheck.provider(AuditDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAuditDetailsModelProvider = DoubleCheck.provider(AuditDetailsModule_ProvideAuditDetailsModelFactory.create(builder.auditDetailsModule, auditDetailsModelProvider));
    // The view also comes from the module and is cached, so every presenter from this component
    // talks to the same view.
    this.provideAuditDetailsViewProvider = DoubleCheck.provider(AuditDetailsModule_ProvideAuditDetailsViewFactory.create(builder.auditDetailsModule));
    // Six providers are passed in a fixed order that the factory's create signature expects:
    // model, view, error handler, Application, image loader, app manager.
    this.auditDetailsPresenterProvider = AuditDetailsPresenter_Factory.create(provideAuditDetailsModelProvider, provideAuditDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(AuditDetailsActivity activity) {
    injectAuditDetailsActivity(activity);
  }

  private AuditDetailsActivity injectAuditDetailsActivity(AuditDetailsActivity instance) {
    // All lazy lookups resolve here, so a null from the AppComponent throws during inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, auditDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuditDetailsModule auditDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever required part is missing, checking the
     * module first.
     */
    public AuditDetailsComponent build() {
      if (auditDetailsModule == null) {
        throw new IllegalStateException(AuditDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuditDetailsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws right away on null, so a bad argument fails at the setter, not later
      // at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder auditDetailsModule(AuditDetailsModule auditDetailsModule) {
      this.auditDetailsModule = Preconditions.checkNotNull(auditDetailsModule);
      return this;
    }
  }
}
