/*
 * Supplies the SardineExecutorInterface binding for Dagger from three providers: an application
 * Context, a Token and an IxsafenRemoteConfig. get() resolves all three and passes them with the
 * module to the static helper. The helper calls SdkModule's release-suffixed provide method and
 * rejects a null result. The annotations record that the context carries the ApplicationContext
 * qualifier and that the binding is tagged with a Singleton scope. This class keeps no instance
 * itself, so any single-instance behaviour depends on how the caller wraps it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.api.client.token.Token;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext")
@ScopeMetadata("com.ixsafen.javax.inject.Singleton")
public final class SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory implements Factory<SardineExecutorInterface> {
  private final SdkModule module;

  /**
   * Provider of the qualified application Context, which is passed as the first argument to the
   * module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

  public SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory(SdkModule module,
      Provider<Context> contextProvider, Provider<Token> tokenProvider,
      Provider<IxsafenRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SardineExecutorInterface get() {
    // Each call resolves the context, token and remote config in that order before construction.
    return provideSardineExecutor$ixsafen_capture_sdk_core_release(module, contextProvider.get(), tokenProvider.get(), remoteConfigProvider.get());
  }

  public static SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module, Provider<Context> contextProvider, Provider<Token> tokenProvider,
      Provider<IxsafenRemoteConfig> remoteConfigProvider) {
    return new SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory(module, contextProvider, tokenProvider, remoteConfigProvider);
  }

  public static SardineExecutorInterface provideSardineExecutor$ixsafen_capture_sdk_core_release(
      SdkModule instance, Context context, Token token, IxsafenRemoteConfig remoteConfig) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideSardineExecutor$ixsafen_capture_sdk_core_release(context, token, remoteConfig));
  }
}
