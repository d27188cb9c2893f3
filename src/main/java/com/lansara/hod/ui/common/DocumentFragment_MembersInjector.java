/*
 * Fills the injected fields of DocumentFragment, both those inherited from its superclasses and
 * its own fileManager. Inherited fields are set through the static setters of
 * AbstractHODFragment_MembersInjector and AbstractAccountFragmentMembersInjector, so only
 * fileManager has its own setter here. Each injectMembers call fetches a fresh value from every
 * provider.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.account.AbstractAccountFragmentMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import files.FileManager;
import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<LocationProvider> locationManagerProvider;

    private final Provider<OrganizationManager> serviceSessionManagerProvider;

    /**
     * Supplies the CommonAccountManager that injectMembers passes to the account fragment
     * injector's setter.
     */
    private final Provider<CommonAccountManager> businessProvider;

    private final Provider<FileManager> fileManagerProvider;

    /**
     * Takes the six providers in the same order that injectMembers uses them.
     */
    public DocumentFragment_MembersInjector(
        Provider<AnalyticsTracker> analyticsManagerProvider,
        Provider<DialogManager> dialogManagerProvider,
        Provider<LocationProvider> locationManagerProvider,
        Provider<OrganizationManager> serviceSessionManagerProvider,
        Provider<CommonAccountManager> businessProvider,
        Provider<FileManager> fileManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.serviceSessionManagerProvider = serviceSessionManagerProvider;
        this.businessProvider = businessProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    public static MembersInjector<DocumentFragment> create(
        Provider<AnalyticsTracker> analyticsManagerProvider,
        Provider<DialogManager> dialogManagerProvider,
        Provider<LocationProvider> locationManagerProvider,
        Provider<OrganizationManager> serviceSessionManagerProvider,
        Provider<CommonAccountManager> businessProvider,
        Provider<FileManager> fileManagerProvider) {
        return new DocumentFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, locationManagerProvider, serviceSessionManagerProvider, businessProvider, fileManagerProvider);
    }

    /**
     * fileManager is package-private, so this setter can only assign it because both classes share
     * a package.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.DocumentFragment.fileManager")
    public static void injectFileManager(DocumentFragment instance, FileManager fileManager) {
        instance.fileManager = fileManager;
    }

    /**
     * Superclass fields are set first and fileManager last, so fileManager is still unset if an
     * earlier provider throws.
     */
    @Override
    public void injectMembers(DocumentFragment instance) {
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
        AbstractAccountFragmentMembersInjector.injectCommonAccountManager(instance, businessProvider.get());
        injectFileManager(instance, fileManagerProvider.get());
    }
}
