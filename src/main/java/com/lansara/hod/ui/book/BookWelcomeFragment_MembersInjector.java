/*
 * Injects nine dependencies into BookWelcomeFragment for Dagger. Four inherited fields are set
 * through AbstractHODFragment_MembersInjector and five of the fragment's own fields through the
 * static helpers here. A provider for each is kept from construction, and values are fetched only
 * when injectMembers runs.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.provision.NetworkManager;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BookWelcomeFragment_MembersInjector implements MembersInjector<BookWelcomeFragment> {
  /**
   * The first four providers feed fields declared in the base fragment. The remaining five feed
   * fields declared in BookWelcomeFragment.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> settingsProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferencesDataStore> preferencesProvider;

  private final Provider<NetworkManager> networkProvider;

  private final Provider<ReservationViewModel> memberSessionProvider;

  /**
   * Only stores the nine providers. None is asked for a value here.
   */
  public BookWelcomeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> settingsProvider, Provider<WebServiceClient> webServiceProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesDataStore> preferencesProvider, Provider<NetworkManager> networkProvider,
      Provider<ReservationViewModel> memberSessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.webServiceProvider = webServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.memberSessionProvider = memberSessionProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<BookWelcomeFragment> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> settingsProvider, Provider<WebServiceClient> webServiceProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesDataStore> preferencesProvider, Provider<NetworkManager> networkProvider,
      Provider<ReservationViewModel> memberSessionProvider) {
    return new BookWelcomeFragment_MembersInjector(analyticsProvider, dialogProvider, locationProvider, settingsProvider, webServiceProvider, loginManagerProvider, preferencesProvider, networkProvider, memberSessionProvider);
  }

  /**
   * Each static inject helper sets one field on the instance directly, which works because the
   * fields are visible inside this package. A helper can also be called on its own to set a single
   * dependency.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.book.BookWelcomeFragment.mLoginMng")
  public static void injectLoginManager(BookWelcomeFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.book.BookWelcomeFragment.mPreferencesDataStore")
  public static void injectPreferencesDataStore(BookWelcomeFragment instance,
      PreferencesDataStore preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.book.BookWelcomeFragment.mWebserviceMng")
  public static void injectWebServiceManager(BookWelcomeFragment instance,
      WebServiceClient webServiceManager) {
    instance.webServiceManager = webServiceManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.book.BookWelcomeFragment.memberSessionManager")
  public static void injectMemberSessionManager(BookWelcomeFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.book.BookWelcomeFragment.networkManager")
  public static void injectNetworkManager(BookWelcomeFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * Sets the base-class fields before the fragment's own ones, in a fixed order. Every call
   * fetches a value from each provider, so calling it again injects every field again.
   */
  @Override
  public void injectMembers(BookWelcomeFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, settingsProvider.get());
    injectWebServiceManager(instance, webServiceProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPreferencesDataStore(instance, preferencesProvider.get());
    injectNetworkManager(instance, networkProvider.get());
    injectMemberSessionManager(instance, memberSessionProvider.get());
  }
}
