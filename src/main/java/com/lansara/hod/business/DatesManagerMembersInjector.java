/*
 * Generated field injector for DatesManager. It sets serviceSessionManager directly, either on a
 * given instance through injectMembers or from DatesManagerFactory.get through the static setter.
 */
package com.lansara.hod.business;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DatesManagerMembersInjector implements MembersInjector<DatesManager> {
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  public DatesManagerMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
  }

  public static MembersInjector<DatesManager> create(
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    return new DatesManagerMembersInjector(serviceSessionManagerProvider);
  }

  @Override
  public void injectMembers(DatesManager instance) {
    // Asks the provider once for each call.
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
  }

  /**
   * Writes the field directly, so DatesManager's field must stay non-private and keep the name
   * given in the signature.
   */
  @InjectedFieldSignature("com.lansara.hod.business.DatesManager.serviceSessionManager")
  public static void injectServiceSessionManager(DatesManager instance,
      OrganizationManager serviceSessionManager) {
    instance.serviceSessionManager = serviceSessionManager;
  }
}
