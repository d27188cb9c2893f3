/*
 * Supplies DocumentsCheckManager's one field-injected dependency, an IxsafenManager.
 * DocumentsCheckManagerFactory calls the static injectIxsafenManager right after the constructor,
 * while injectMembers reaches the same setter with a value drawn from the stored provider.
 */
package com.lansara.hod.business;

import com.lansara.hod.business.ixsafen.IxsafenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills DocumentsCheckManager's ixsafenManager field. Each injectMembers call queries the provider
 * again and replaces the current value.
 */
@DaggerGenerated
@QualifierMetadata
public final class DocumentsCheckManagerMembersInjector implements MembersInjector<DocumentsCheckManager> {
  private final Provider<IxsafenManager> ixsafenManagerProvider;

  public DocumentsCheckManagerMembersInjector(Provider<IxsafenManager> ixsafenManagerProvider) {
    this.ixsafenManagerProvider = ixsafenManagerProvider;
  }

  public static MembersInjector<DocumentsCheckManager> create(
      Provider<IxsafenManager> ixsafenManagerProvider) {
    return new DocumentsCheckManagerMembersInjector(ixsafenManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsCheckManager instance) {
    injectIxsafenManager(instance, ixsafenManagerProvider.get());
  }

  /**
   * Writes the field directly, so DocumentsCheckManager.ixsafenManager must stay non-private and
   * keep the exact name recorded in this signature.
   */
  @InjectedFieldSignature("com.lansara.hod.business.DocumentsCheckManager.ixsafenManager")
  public static void injectIxsafenManager(DocumentsCheckManager instance, IxsafenManager ixsafenManager) {
    instance.ixsafenManager = ixsafenManager;
  }
}
