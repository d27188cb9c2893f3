package com.lansara.hod.business;

import android.content.Context;

import com.lansara.hod.business.ixsafen.IxsafenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a DocumentsCheckManager with the application context, then injects ixsafenManager. No
 * scope is recorded, so each get() returns a new instance.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DocumentsCheckManagerFactory implements Factory<DocumentsCheckManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IxsafenManager> ixsafenManagerProvider;

  public DocumentsCheckManagerFactory(Provider<Context> contextProvider,
      Provider<IxsafenManager> ixsafenManagerProvider) {
    this.contextProvider = contextProvider;
    this.ixsafenManagerProvider = ixsafenManagerProvider;
  }

  @Override
  public DocumentsCheckManager get() {
    DocumentsCheckManager instance = newInstance(contextProvider.get());
    DocumentsCheckManagerMembersInjector.injectIxsafenManager(instance, ixsafenManagerProvider.get());
    return instance;
  }

  public static DocumentsCheckManagerFactory create(Provider<Context> contextProvider,
      Provider<IxsafenManager> ixsafenManagerProvider) {
    return new DocumentsCheckManagerFactory(contextProvider, ixsafenManagerProvider);
  }

  /**
   * This only runs the constructor, so ixsafenManager stays unset until injectIxsafenManager runs.
   */
  public static DocumentsCheckManager newInstance(Context context) {
    return new DocumentsCheckManager(context);
  }
}
