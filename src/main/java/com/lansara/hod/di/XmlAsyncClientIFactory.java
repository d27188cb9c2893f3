/*
 * Supplies an XmlAsyncClientI. get() fetches a WebServiceClient and a DamageCameraHolder from
 * their providers and passes both to ServiceModule.provideXmlAsyncClientI, which gives the client
 * the holder's image directory.
 */
package com.lansara.hod.di;

import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmlAsyncClientIFactory implements Factory<XmlAsyncClientI> {
  private final Provider<WebServiceClient> asyncConfigProvider;

  /**
   * Only the holder's getImageDir() result reaches the built client; the holder itself is not
   * kept.
   */
  private final Provider<DamageCameraHolder> cameraProvider;

  public XmlAsyncClientIFactory(Provider<WebServiceClient> asyncConfigProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    this.asyncConfigProvider = asyncConfigProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public XmlAsyncClientI get() {
    // The client is resolved before the camera holder, matching the argument order of
    // provideInstance.
    return provideInstance(asyncConfigProvider.get(), cameraProvider.get());
  }

  public static XmlAsyncClientIFactory create(Provider<WebServiceClient> asyncConfigProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    return new XmlAsyncClientIFactory(asyncConfigProvider, cameraProvider);
  }

  public static XmlAsyncClientI provideInstance(WebServiceClient asyncConfig,
      DamageCameraHolder cameraHolder) {
    // Throws if the module method yields null. Each call constructs a new instance.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideXmlAsyncClientI(asyncConfig, cameraHolder));
  }
}
