/*
 * Dagger MembersInjector that fills an AbstractSelectionDialog from four providers kept since
 * construction. Each injectMembers call reads every provider once and writes the values in a fixed
 * order. The shared dialog fields go through DialogFragmentMembersInjector first, then this
 * class's static setters run. Callers can also use those setters alone with a ready value.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills AbstractSelectionDialog's inherited fields and its own fields. It takes two separate
 * DialogManager providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class AbstractCountryPickerMembersInjector implements dagger.MembersInjector<AbstractSelectionDialog> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Feeds injectDialogManager only. dialogManagerProvider feeds the shared setter in
     * DialogFragmentMembersInjector instead.
     */
    private final Provider<DialogManager> countryDialogManagerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<OrganizationManager> serviceSessionManagerProvider;

    /**
     * The country DialogManager provider is the last parameter here and in create, though it is
     * the second field declared, so it must be passed fourth.
     */
    public AbstractCountryPickerMembersInjector(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<OrganizationManager> serviceSessionManager, Provider<DialogManager> countryDialogManager) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.dialogManagerProvider = dialogManager;
        this.serviceSessionManagerProvider = serviceSessionManager;
        this.countryDialogManagerProvider = countryDialogManager;
    }

    public static dagger.MembersInjector<AbstractSelectionDialog> create(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<OrganizationManager> serviceSessionManager, Provider<DialogManager> countryDialogManager) {
        return new AbstractCountryPickerMembersInjector(analyticsTracker, dialogManager, serviceSessionManager, countryDialogManager);
    }

    /**
     * Writes AbstractSelectionDialog.dialogManager directly, so that field must stay visible to this
     * package.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractSelectionDialog.dialogManager")
    public static void injectDialogManager(AbstractSelectionDialog instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    /**
     * Puts the OrganizationManager into AbstractSelectionDialog.documentRepository, the field the
     * signature string names.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractSelectionDialog.documentRepository")
    public static void injectServiceSessionManager(AbstractSelectionDialog instance, OrganizationManager serviceSessionManager) {
        instance.documentRepository = serviceSessionManager;
    }

    @Override
    public void injectMembers(AbstractSelectionDialog instance) {
        // The two DialogManager values come from different providers. The one from
        // countryDialogManagerProvider is written last, into
        // AbstractSelectionDialog.dialogManager.
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsTrackerProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        injectServiceSessionManager(instance, this.serviceSessionManagerProvider.get());
        injectDialogManager(instance, this.countryDialogManagerProvider.get());
    }
}
