/*
 * Builds RegistrationManager for the injection graph: newInstance calls the no-argument
 * constructor, then get() fills the two service fields through RegistrationManagerMembersInjector.
 * No instance is kept here, so each get() call builds a new one.
 */
package com.lansara.hod.business;

import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.ReservationSubmitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationManagerFactory implements Factory<RegistrationManager> {
  private final Provider<ReservationSubmitService> registrationServiceProvider;

  private final Provider<BookingAsyncService> webServiceProvider;

  public RegistrationManagerFactory(
      Provider<ReservationSubmitService> registrationServiceProvider,
      Provider<BookingAsyncService> webServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RegistrationManager get() {
    // The constructor takes nothing, so both services are set as fields afterwards. A
    // RegistrationManager from newInstance alone has both service fields null.
    RegistrationManager instance = newInstance();
    RegistrationManagerMembersInjector.injectRegistrationService(instance, registrationServiceProvider.get());
    RegistrationManagerMembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static RegistrationManagerFactory create(
      Provider<ReservationSubmitService> registrationServiceProvider,
      Provider<BookingAsyncService> webServiceProvider) {
    return new RegistrationManagerFactory(registrationServiceProvider, webServiceProvider);
  }

  public static RegistrationManager newInstance() {
    return new RegistrationManager();
  }
}
