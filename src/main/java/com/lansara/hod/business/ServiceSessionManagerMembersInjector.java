/*
 * Writes the three field-injected dependencies of OrganizationManager: webService, preferences and
 * analyticsManager. injectMembers pulls one value from each stored provider and hands it to the
 * matching static setter. Each setter is a plain assignment into a non-private field in the same
 * package. There is no provider here for the Context constructor argument, so applying this to an
 * existing object changes only those three fields.
 */
package com.lansara.hod.business;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets OrganizationManager's injected fields on an instance that already exists. The factory
 * calls the static methods below directly for the same work.
 */
@QualifierMetadata
@DaggerGenerated
public final class ServiceSessionManagerMembersInjector implements MembersInjector<OrganizationManager> {
  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<PreferencesDataStore> sharedPrefsProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ServiceSessionManagerMembersInjector(Provider<WebServiceClient> webServiceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(OrganizationManager instance) {
    // The order matches ServiceSessionManagerFactory.get(). The setters touch separate fields, so
    // the order only affects which provider is asked first.
    injectWebServiceAsyncManager(instance, webServiceProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<OrganizationManager> create(
      Provider<WebServiceClient> webServiceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ServiceSessionManagerMembersInjector(webServiceProvider, sharedPrefsProvider, analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.lansara.hod.business.OrganizationManager.analyticsManager")
  public static void injectAnalyticsManager(OrganizationManager instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.OrganizationManager.preferences")
  public static void injectSharedPrefs(OrganizationManager instance,
      PreferencesDataStore sharedPrefs) {
    // The parameter sharedPrefs is stored in the field named preferences.
    instance.preferences = sharedPrefs;
  }

  /**
   * The setter and parameter are named webServiceAsyncManager, but the target field is webService,
   * as the annotation string records.
   */
  @InjectedFieldSignature("com.lansara.hod.business.OrganizationManager.webService")
  public static void injectWebServiceAsyncManager(OrganizationManager instance,
      WebServiceClient webServiceAsyncManager) {
    instance.webService = webServiceAsyncManager;
  }
}
