/*
 * Dagger Factory that returns the InvitingPartnersContract.View stored in an
 * InvitingPartnersModule through provideInvitingPartnersView on each get; create and the static
 * proxy reach the same null-checked call without the constructor.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitingPartnersModule_ProvideInvitingPartnersViewFactory
    implements Factory<InvitingPartnersContract.View> {
  private final InvitingPartnersModule module;

  public InvitingPartnersModule_ProvideInvitingPartnersViewFactory(InvitingPartnersModule module) {
    this.module = module;
  }

  @Override
  public InvitingPartnersContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below, rather than handing null to the requester.
    return Preconditions.checkNotNull(
        module.provideInvitingPartnersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitingPartnersModule_ProvideInvitingPartnersViewFactory create(
      InvitingPartnersModule module) {
    return new InvitingPartnersModule_ProvideInvitingPartnersViewFactory(module);
  }

  public static InvitingPartnersContract.View proxyProvideInvitingPartnersView(
      InvitingPartnersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvitingPartnersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
