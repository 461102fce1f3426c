/*
 * Factory that yields DetailsOfMonthlyIncomeContract.Model by taking a DetailsOfMonthlyIncomeModel
 * from the injected provider and passing it through the module's provide method, which returns it
 * as is. create builds the factory from a module and a provider. The static proxy performs the
 * same module call on a model supplied by the caller. Both paths reject null with a
 * NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.DetailsOfMonthlyIncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory implements Factory<DetailsOfMonthlyIncomeContract.Model> {
  private final DetailsOfMonthlyIncomeModule module;

  /**
   * Source of the concrete model. The factory calls it once per get() and does not cache what it
   * returns.
   */
  private final Provider<DetailsOfMonthlyIncomeModel> modelProvider;

  public DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory(
      DetailsOfMonthlyIncomeModule module,
      Provider<DetailsOfMonthlyIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailsOfMonthlyIncomeContract.Model get() {
    // modelProvider.get() runs before the module method, so each call uses whatever the provider
    // yields at that moment. A null from either step ends in a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideDetailsOfMonthlyIncomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory create(
      DetailsOfMonthlyIncomeModule module,
      Provider<DetailsOfMonthlyIncomeModel> modelProvider) {
    return new DetailsOfMonthlyIncomeModule_ProvideDetailsOfMonthlyIncomeModelFactory(module, modelProvider);
  }

  public static DetailsOfMonthlyIncomeContract.Model proxyProvideDetailsOfMonthlyIncomeModel(
      DetailsOfMonthlyIncomeModule instance, DetailsOfMonthlyIncomeModel model) {
    // Same null check as get(), but with no provider involved, so the caller must already own a
    // built model.
    return Preconditions.checkNotNull(instance.provideDetailsOfMonthlyIncomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
