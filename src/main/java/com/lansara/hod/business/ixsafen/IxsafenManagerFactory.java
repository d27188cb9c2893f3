/*
 * Creates IxsafenManager objects by pairing a constructor call with the three static field setters
 * from IxsafenManagerMembersInjector. The four providers are stored when the factory is built, and
 * each is queried once per get() call.
 */
package com.lansara.hod.business.ixsafen;

import android.content.Context;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.service.xml.async.CustomerInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the singleton-scoped IxsafenManager. The constructor takes only the application context,
 * then three fields are injected in order: analyticsManager, ixsafenService, preferencesDataStore.
 * Provider names differ from the types: analyticsManager is an AnalyticsTracker and ixsafenService
 * is a CustomerInfoService.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class IxsafenManagerFactory implements Factory<IxsafenManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<CustomerInfoService> ixsafenServiceProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  public IxsafenManagerFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CustomerInfoService> ixsafenServiceProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixsafenServiceProvider = ixsafenServiceProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  /**
   * Builds a new object on every call; the singleton scope appears only in the annotation, so any
   * reuse of one instance happens outside this method.
   */
  @Override
  public IxsafenManager get() {
    // The constructor must run first because the setters write onto the object it returns; until
    // all three setters have run, the injected fields are still null.
    IxsafenManager instance = newInstance(contextProvider.get());
    IxsafenManagerMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    IxsafenManagerMembersInjector.injectIxsafenService(instance, ixsafenServiceProvider.get());
    IxsafenManagerMembersInjector.injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
    return instance;
  }

  public static IxsafenManagerFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CustomerInfoService> ixsafenServiceProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    return new IxsafenManagerFactory(contextProvider, analyticsManagerProvider, ixsafenServiceProvider, preferencesDataStoreProvider);
  }

  /**
   * Runs only the constructor, leaving analyticsManager, ixsafenService and preferencesDataStore
   * null until the setters are called.
   */
  public static IxsafenManager newInstance(Context context) {
    return new IxsafenManager(context);
  }
}
