/*
 * Supplies NotificationPublisher objects for injection from a Provider of the application Context;
 * create builds the factory, and newInstance builds a publisher straight from a Context without a
 * Provider.
 */
package com.lansara.hod.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class NotificationFactory implements Factory<NotificationPublisher> {
  private final Provider<Context> contextProvider;

  public NotificationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPublisher get() {
    // Fetches the Context anew and constructs a fresh publisher on every call, so this class keeps
    // no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static NotificationFactory create(Provider<Context> contextProvider) {
    return new NotificationFactory(contextProvider);
  }

  public static NotificationPublisher newInstance(Context context) {
    return new NotificationPublisher(context);
  }
}
