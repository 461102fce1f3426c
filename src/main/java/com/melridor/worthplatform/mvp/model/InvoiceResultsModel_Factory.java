/*
 * Supplies InvoiceResultsModel to Dagger. The static create method stores a provider for each
 * constructor argument, and get reads the three values and passes them to the constructor.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceResultsModel_Factory implements Factory<InvoiceResultsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceResultsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceResultsModel get() {
    // A new model is returned on every call, and the providers are queried each time.
    return new InvoiceResultsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InvoiceResultsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceResultsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
