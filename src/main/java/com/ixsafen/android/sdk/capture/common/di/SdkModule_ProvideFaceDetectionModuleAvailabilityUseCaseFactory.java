/*
 * Builds a GetFaceDetectionModuleAvailabilityUseCase for Dagger by taking a ModuleInstallClient
 * and a FaceDetector from their providers and passing both to
 * SdkModule.provideFaceDetectionModuleAvailabilityUseCase. The instance get() and the static
 * helper share one path: get() resolves the two providers, and the helper calls the module and
 * rejects a null result. The factory keeps no built instance, so each get() resolves both
 * providers again and calls the module again.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.mlkit.vision.face.FaceDetector;
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory implements Factory<GetFaceDetectionModuleAvailabilityUseCase> {
  /**
   * Module instance whose provide method does the actual construction; it is stored so that every
   * later get() can call it.
   */
  private final SdkModule module;

  private final Provider<ModuleInstallClient> installClientProvider;

  private final Provider<FaceDetector> faceDetectionModelProvider;

  public SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(SdkModule module,
      Provider<ModuleInstallClient> installClientProvider,
      Provider<FaceDetector> faceDetectionModelProvider) {
    this.module = module;
    this.installClientProvider = installClientProvider;
    this.faceDetectionModelProvider = faceDetectionModelProvider;
  }

  @Override
  public GetFaceDetectionModuleAvailabilityUseCase get() {
    // On each call the providers are resolved in argument order, the install client first and then
    // the detector.
    return provideFaceDetectionModuleAvailabilityUseCase(module, installClientProvider.get(), faceDetectionModelProvider.get());
  }

  public static SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory create(
      SdkModule module, Provider<ModuleInstallClient> installClientProvider,
      Provider<FaceDetector> faceDetectionModelProvider) {
    return new SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(module, installClientProvider, faceDetectionModelProvider);
  }

  public static GetFaceDetectionModuleAvailabilityUseCase provideFaceDetectionModuleAvailabilityUseCase(
      SdkModule instance, ModuleInstallClient installClient, FaceDetector faceDetectionModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceDetectionModuleAvailabilityUseCase(installClient, faceDetectionModel));
  }
}
