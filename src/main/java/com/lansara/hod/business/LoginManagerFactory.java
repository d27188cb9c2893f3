/*
 * Dagger factory that builds a LoginManager with its no-argument constructor and then fills both
 * injected fields from the two providers.
 */
package com.lansara.hod.business;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginManagerFactory implements Factory<LoginManager> {
  private final Provider<WebServiceClient> webServiceClientProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  public LoginManagerFactory(Provider<WebServiceClient> webServiceClientProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.webServiceClientProvider = webServiceClientProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  // Does no caching: each call makes a new LoginManager and calls get() on both providers, so any
  // single-instance behaviour must come from whoever holds this factory.
  @Override
  public LoginManager get() {
    LoginManager instance = newInstance();
    LoginManagerMembersInjector.injectWebServiceClient(instance, webServiceClientProvider.get());
    LoginManagerMembersInjector.injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
    return instance;
  }

  public static LoginManagerFactory create(Provider<WebServiceClient> webServiceClientProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    return new LoginManagerFactory(webServiceClientProvider, preferencesDataStoreProvider);
  }

  // Builds an instance with no fields set; callers must inject both fields before use.
  public static LoginManager newInstance() {
    return new LoginManager();
  }
}
