/*
 * Supplies an UploadService from the DefaultWebServiceClient and DamageCameraHolder given by its
 * two providers. ServiceModule.provideXmlSyncClientB passes the client and the holder's image
 * directory to the UploadService constructor.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.sync.UploadService;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.DefaultWebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlSyncClientBFactory implements Factory<UploadService> {
  private final Provider<DefaultWebServiceClient> syncConfigProvider;

  /**
   * The holder is needed only for its image directory, the same one handed to ReservationDatabase
   * and XmlAsyncClientI.
   */
  private final Provider<DamageCameraHolder> cameraProvider;

  public XmlSyncClientBFactory(Provider<DefaultWebServiceClient> syncConfigProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    this.syncConfigProvider = syncConfigProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public UploadService get() {
    // Both providers are queried on every call, configuration first, so a failure from either
    // surfaces when get() runs.
    return provideInstance(syncConfigProvider.get(), cameraProvider.get());
  }

  public static XmlSyncClientBFactory create(Provider<DefaultWebServiceClient> syncConfigProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    return new XmlSyncClientBFactory(syncConfigProvider, cameraProvider);
  }

  public static UploadService provideInstance(DefaultWebServiceClient syncConfig,
      DamageCameraHolder cameraHolder) {
    // A null from the module method is turned into an exception before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlSyncClientB(syncConfig, cameraHolder));
  }
}
