/*
 * Sets RegistrationManager's two injected fields, registrationService and webService. They are set
 * either together through injectMembers from the stored providers, or singly through the static
 * setters that RegistrationManagerFactory calls. Each setter is a direct assignment, which works
 * because the target fields are package-private in the same package.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.ReservationSubmitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationManagerMembersInjector implements MembersInjector<RegistrationManager> {
  private final Provider<ReservationSubmitService> registrationServiceProvider;

  private final Provider<BookingAsyncService> webServiceProvider;

  public RegistrationManagerMembersInjector(
      Provider<ReservationSubmitService> registrationServiceProvider,
      Provider<BookingAsyncService> webServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public void injectMembers(RegistrationManager instance) {
    // Running this again on an existing instance replaces both services but leaves its search
    // cache and listener as they were.
    injectRegistrationService(instance, registrationServiceProvider.get());
    injectWebService(instance, webServiceProvider.get());
  }

  /**
   * Returns the interface type, so callers reach only injectMembers.
   */
  public static MembersInjector<RegistrationManager> create(
      Provider<ReservationSubmitService> registrationServiceProvider,
      Provider<BookingAsyncService> webServiceProvider) {
    return new RegistrationManagerMembersInjector(registrationServiceProvider, webServiceProvider);
  }

  @InjectedFieldSignature("com.lansara.hod.business.RegistrationManager.registrationService")
  public static void injectRegistrationService(RegistrationManager instance,
      ReservationSubmitService registrationService) {
    instance.registrationService = registrationService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.RegistrationManager.webService")
  public static void injectWebService(RegistrationManager instance, BookingAsyncService webService) {
    instance.webService = webService;
  }
}
