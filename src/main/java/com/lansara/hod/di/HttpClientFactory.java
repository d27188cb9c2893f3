/*
 * Supplies an HttpService through ServiceModule.provideHttpClient. That method takes no inputs, so
 * this factory has no fields and a single instance is shared.
 */
package com.lansara.hod.di;

import com.lansara.hod.ws.http.HttpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<HttpService> {
  @Override
  public HttpService get() {
    return provideInstance();
  }

  public static HttpClientFactory create() {
    // Returns the shared factory held by InstanceHolder, since a factory with no fields needs only
    // one instance.
    return InstanceHolder.INSTANCE;
  }

  public static HttpService provideInstance() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideHttpClient());
  }

  /**
   * Java class initialization creates INSTANCE only when create() first touches this holder, and
   * it does so exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final HttpClientFactory INSTANCE = new HttpClientFactory();
  }
}
