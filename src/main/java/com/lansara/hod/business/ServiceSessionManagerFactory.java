/*
 * Builds an OrganizationManager by passing a Context to its constructor and then setting three
 * fields (the web client, the preferences store and the analytics tracker) through
 * ServiceSessionManagerMembersInjector's static setters. The constructor and create only store
 * providers; get() resolves all four each time and keeps no instance.
 */
package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds OrganizationManager for the injection graph. The scope metadata records a singleton
 * binding, and the qualifier metadata shows that the Context comes from the application-context
 * binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceSessionManagerFactory implements Factory<OrganizationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<PreferencesDataStore> sharedPrefsProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ServiceSessionManagerFactory(Provider<Context> contextProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OrganizationManager get() {
    // The Context is the only constructor dependency, so it is resolved first, and the three
    // fields set after it are still null while the constructor runs.
    OrganizationManager instance = newInstance(contextProvider.get());
    // The WebServiceClient goes to the field webService through a setter named
    // injectWebServiceAsyncManager.
    ServiceSessionManagerMembersInjector.injectWebServiceAsyncManager(instance, webServiceProvider.get());
    ServiceSessionManagerMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    ServiceSessionManagerMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static ServiceSessionManagerFactory create(Provider<Context> contextProvider,
      Provider<WebServiceClient> webServiceProvider,
      Provider<PreferencesDataStore> sharedPrefsProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ServiceSessionManagerFactory(contextProvider, webServiceProvider, sharedPrefsProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the constructor, so a caller using it directly gets an object whose three injected
   * fields are unset.
   */
  public static OrganizationManager newInstance(Context context) {
    return new OrganizationManager(context);
  }
}
