/*
 * Builds DialogManager instances: each get() constructs a new DialogManager and passes it a
 * NetworkManager from the provider through HODDialogManagerMembersInjector.injectNetworkManager.
 * The factory itself caches nothing; the singleton scope appears only in its metadata annotation.
 */
package com.lansara.hod.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.provision.NetworkManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DialogManagerFactory implements Factory<DialogManager> {
    private final Provider<NetworkManager> networkCheckerProvider;

    public DialogManagerFactory(Provider<NetworkManager> networkCheckerProvider) {
        this.networkCheckerProvider = networkCheckerProvider;
    }

    public static DialogManagerFactory create(Provider<NetworkManager> networkCheckerProvider) {
        return new DialogManagerFactory(networkCheckerProvider);
    }

    /**
     * Constructs without injection, so networkChecker must be set before presentError is used.
     */
    public static DialogManager newInstance() {
        return new DialogManager();
    }

    @Override
    public DialogManager get() {
        DialogManager instance = newInstance();
        HODDialogManagerMembersInjector.injectNetworkManager(instance, this.networkCheckerProvider.get());
        return instance;
    }
}
