/*
 * Dagger factory that builds a NetworkManager from a Context supplier; get pulls the context and
 * hands it to the static provide.
 */
package app.provision;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider again and constructs a fresh NetworkManager; nothing is cached in
   * this class.
   */
  @Override
  public NetworkManager get() {
    return provide(contextProvider.get());
  }

  /**
   * create wraps a provider, while provide needs only a Context, so a NetworkManager can be built
   * without any provider.
   */
  public static ApplicationContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextFactory(contextProvider);
  }

  public static NetworkManager provide(Context context) {
    return new NetworkManager(context);
  }
}
