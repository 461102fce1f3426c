/*
 * Creates InvoiceAssistantModel for Dagger from three stored providers, one per constructor
 * parameter. The static create method supplies them, and each get call reads all three and builds
 * the model with those values.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceAssistantModel_Factory implements Factory<InvoiceAssistantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceAssistantModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceAssistantModel get() {
    // No instance is cached here: every get call reads the providers again and returns a new
    // model.
    return new InvoiceAssistantModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InvoiceAssistantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceAssistantModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
