/*
 * Writes IxsafenManager's three field dependencies onto an object that already exists.
 * IxsafenManagerFactory calls the static setters directly after construction, in the same order
 * that injectMembers uses, while injectMembers draws each value from the provider stored here.
 */
package com.lansara.hod.business.ixsafen;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.service.xml.async.CustomerInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets IxsafenManager's three field-injected dependencies. Each injectMembers call queries every
 * provider again, so calling it a second time replaces all three values.
 */
@DaggerGenerated
@QualifierMetadata
public final class IxsafenManagerMembersInjector implements MembersInjector<IxsafenManager> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<CustomerInfoService> ixsafenServiceProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  /**
   * Keeps the three providers without calling them; no dependency is fetched until injectMembers
   * runs.
   */
  public IxsafenManagerMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CustomerInfoService> ixsafenServiceProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixsafenServiceProvider = ixsafenServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  public static MembersInjector<IxsafenManager> create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CustomerInfoService> ixsafenServiceProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    return new IxsafenManagerMembersInjector(analyticsManagerProvider, ixsafenServiceProvider, preferencesDataStoreProvider);
  }

  @Override
  public void injectMembers(IxsafenManager instance) {
    // Sets the analytics tracker, then the customer info service, then the preferences store. Each
    // provider is read once per call, so a provider that builds new objects gives a fresh set
    // every time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectIxsafenService(instance, ixsafenServiceProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
  }

  /**
   * Each setter assigns its field directly, so analyticsManager, ixsafenService and
   * preferencesDataStore must stay non-private and keep the exact names recorded in their
   * signatures.
   */
  @InjectedFieldSignature("com.lansara.hod.business.ixsafen.IxsafenManager.analyticsManager")
  public static void injectAnalyticsManager(IxsafenManager instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ixsafen.IxsafenManager.ixsafenService")
  public static void injectIxsafenService(IxsafenManager instance, CustomerInfoService ixsafenService) {
    // The field named ixsafenService holds a CustomerInfoService.
    instance.ixsafenService = ixsafenService;
  }

  @InjectedFieldSignature("com.lansara.hod.business.ixsafen.IxsafenManager.preferencesDataStore")
  public static void injectPreferencesDataStore(IxsafenManager instance,
      PreferencesDataStore preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }
}
