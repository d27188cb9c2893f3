/*
 * Fills a LoginActivity's injected fields from providers handed in at construction. injectMembers
 * first sets the six fields declared by the shared activity base through
 * AbstractHODActivityMembersInjector, then sets the two login-specific fields through this class's
 * static setters. Each provider's get is called once per injection, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.lansara.hod.ui.login;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the OrganizationManager passed to the base class's session-manager setter.
   */
  private final Provider<OrganizationManager> serviceProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Has the same type as persistenceProvider but a different target: this one fills
   * credentialAutofill, while persistenceProvider fills the base class's preferences field.
   */
  private final Provider<PreferencesDataStore> preferencesProvider;

  public LoginActivityMembersInjector(Provider<OrganizationManager> serviceProvider,
      Provider<WebServiceClient> webServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesDataStore> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.webServiceProvider = webServiceProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.persistenceProvider = persistenceProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only forwards to the constructor, so the argument order must match it; two parameters share
   * the PreferencesDataStore type, and swapping them would still compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<OrganizationManager> serviceProvider,
      Provider<WebServiceClient> webServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesDataStore> preferencesProvider) {
    return new LoginActivityMembersInjector(serviceProvider, webServiceProvider, locationProvider, analyticsProvider, dialogProvider, persistenceProvider, loginManagerProvider, preferencesProvider);
  }

  /**
   * Writes the field directly, so loginService must stay visible to this package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.login.LoginActivity.loginService")
  public static void injectLoginManager(LoginActivity instance, LoginManager mLoginMng) {
    instance.loginService = mLoginMng;
  }

  /**
   * Although named after PreferencesDataStore, this setter writes LoginActivity's
   * credentialAutofill field.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.login.LoginActivity.credentialAutofill")
  public static void injectPreferencesDataStore(LoginActivity instance,
      PreferencesDataStore mPreferencesDataStore) {
    instance.credentialAutofill = mPreferencesDataStore;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are set before the subclass's own, in constructor parameter order.
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, serviceProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webServiceProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPreferencesDataStore(instance, preferencesProvider.get());
  }
}
