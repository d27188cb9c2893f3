/*
 * Supplies a ModuleInstallClient for Dagger by calling a release-suffixed provide method on
 * SdkModule, which takes no other dependencies. get() goes through the static helper. The helper
 * calls the module again on every request and throws a NullPointerException if the module returns
 * null.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SdkModule_ProvideModuleInstallClient$ixsafen_capture_sdk_core_releaseFactory implements Factory<ModuleInstallClient> {
  /**
   * This is the only dependency. The constructor stores it, and create() builds a factory with it,
   * for all later get() calls.
   */
  private final SdkModule module;

  public SdkModule_ProvideModuleInstallClient$ixsafen_capture_sdk_core_releaseFactory(
      SdkModule module) {
    this.module = module;
  }

  @Override
  public ModuleInstallClient get() {
    return provideModuleInstallClient$ixsafen_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideModuleInstallClient$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideModuleInstallClient$ixsafen_capture_sdk_core_releaseFactory(module);
  }

  /**
   * The suffixed name must match SdkModule's method exactly, because the call below uses it.
   */
  public static ModuleInstallClient provideModuleInstallClient$ixsafen_capture_sdk_core_release(
      SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleInstallClient$ixsafen_capture_sdk_core_release());
  }
}
