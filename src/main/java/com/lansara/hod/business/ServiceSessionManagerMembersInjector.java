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
 * Sets ServiceSessionManager's injected fields on an instance that already exists. The factory
 * calls the static methods below directly for the same work.
 */
@QualifierMetadata
@DaggerGenerated
public final class ServiceSessionManagerMembersInjector implements MembersInjector<ServiceSessionManager> {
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
  public void injectMembers(ServiceSessionManager instance) {
    injectWebServiceAsyncManager(instance, webServiceProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<ServiceSessionManager> create(
      Provider<WebServiceClient> webServiceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ServiceSessionManagerMembersInjector(webServiceProvider, sharedPrefsProvider, analyticsManagerProvider);
  }

  /**
   * Assigns the field directly, so the field has to stay accessible from this package. The
   * annotation names the field it targets.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ServiceSessionManager.analyticsManager")
  public static void injectAnalyticsManager(ServiceSessionManager instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ServiceSessionManager.mSharedPrefs")
  public static void injectSharedPrefs(ServiceSessionManager instance,
      PreferencesDataStore sharedPrefs) {
    instance.mSharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ServiceSessionManager.webServiceAsyncManager")
  public static void injectWebServiceAsyncManager(ServiceSessionManager instance,
      WebServiceClient webServiceAsyncManager) {
    instance.webServiceAsyncManager = webServiceAsyncManager;
  }
}
