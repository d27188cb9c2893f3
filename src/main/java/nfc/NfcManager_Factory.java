/*
 * Hands out NfcManager objects for dependency injection. get() takes a Context from the stored
 * provider each time and passes it to newInstance, which calls the NfcManager constructor. Nothing
 * is cached here, so every get() returns a new NfcManager.
 */
package nfc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NfcManager_Factory implements Factory<NfcManager> {
  private final Provider<Context> contextProvider;

  public NfcManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcManager get() {
    return newInstance(contextProvider.get());
  }

  public static NfcManager_Factory create(Provider<Context> contextProvider) {
    return new NfcManager_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static NfcManager newInstance(Context context) {
    return new NfcManager(context);
  }
}
