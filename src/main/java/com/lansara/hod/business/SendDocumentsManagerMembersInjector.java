/*
 * Sets the preferencesDataStore field on an existing SendDocumentsManager. injectMembers asks the
 * stored provider for a value each time it runs and hands it to a static setter that other code
 * can also call directly.
 */
package com.lansara.hod.business;

import com.lansara.hod.persistence.PreferencesDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendDocumentsManagerMembersInjector implements MembersInjector<SendDocumentsManager> {
  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  public SendDocumentsManagerMembersInjector(
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  public static MembersInjector<SendDocumentsManager> create(
      Provider<PreferencesDataStore> preferencesDataStoreProvider) {
    return new SendDocumentsManagerMembersInjector(preferencesDataStoreProvider);
  }

  @Override
  public void injectMembers(SendDocumentsManager instance) {
    // Resolving here rather than in the constructor means each call may receive a different store,
    // depending on the provider's scoping.
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.lansara.hod.business.SendDocumentsManager.preferencesDataStore")
  public static void injectPreferencesDataStore(SendDocumentsManager instance,
      PreferencesDataStore preferencesDataStore) {
    // Direct field write, so preferencesDataStore must stay non-private within this package.
    instance.preferencesDataStore = preferencesDataStore;
  }
}
