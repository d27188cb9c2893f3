/*
 * Dagger members injector for DialogManager with one dependency. injectMembers takes a
 * NetworkManager from the provider and stores it in the networkChecker field; create is a static
 * factory that only calls the constructor.
 */
package com.lansara.hod.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.provision.NetworkManager;

import javax.inject.Provider;

/**
 * Fills DialogManager's networkManager field. The provider is asked for a value on every
 * injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class HODDialogManagerMembersInjector implements MembersInjector<DialogManager> {
  private final Provider<NetworkManager> networkManagerProvider;

  public HODDialogManagerMembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<DialogManager> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new HODDialogManagerMembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(DialogManager instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The target field is networkChecker, whatever the method name says. Direct assignment requires
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.dialog.DialogManager.networkChecker")
  public static void injectNetworkManager(DialogManager instance, NetworkManager networkManager) {
    instance.networkChecker = networkManager;
  }
}
