/*
 * Dagger members injector that assigns a LoginManager's two injected fields, either together
 * through injectMembers or one at a time through the static methods, which the factory also calls.
 */
package com.lansara.hod.business;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginManagerMembersInjector implements MembersInjector<LoginManager> {
  private final Provider<WebServiceClient> webServiceClientProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  public LoginManagerMembersInjector(Provider<WebServiceClient> webServiceClientProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.webServiceClientProvider = webServiceClientProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  public static MembersInjector<LoginManager> create(
      Provider<WebServiceClient> webServiceClientProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    return new LoginManagerMembersInjector(webServiceClientProvider, preferencesDataStoreProvider);
  }

  // Fetches from each provider on every call, so an instance injected twice gets whatever the
  // providers return the second time, overwriting earlier values.
  @Override
  public void injectMembers(LoginManager instance) {
    injectWebServiceClient(instance, webServiceClientProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class
  // shares its package.
  @InjectedFieldSignature("com.lansara.hod.business.LoginManager.webServiceAsyncManager")
  public static void injectWebServiceClient(LoginManager instance,
      WebServiceClient webServiceClient) {
    instance.webServiceAsyncManager = webServiceClient;
  }

  // Same direct write for the preferences store; the annotation string records which field is
  // being set.
  @InjectedFieldSignature("com.lansara.hod.business.LoginManager.preferencesDataStore")
  public static void injectPreferencesDataStore(LoginManager instance,
      PreferencesDataStore preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }
}
