/*
 * Dagger MembersInjector for AdjustTimeDialog. Each injectMembers call reads its three providers
 * once and writes the shared dialog fields through DialogFragmentMembersInjector before it sets
 * bookingManager itself.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.ReservationViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdjustTimeDialogMembersInjector implements dagger.MembersInjector<AdjustTimeDialog> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    /**
     * The providers are only stored here and are not called until injectMembers runs, so one
     * injector instance can fill any number of dialogs.
     */
    public AdjustTimeDialogMembersInjector(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.dialogManagerProvider = dialogManager;
        this.memberSessionManagerProvider = memberSessionManager;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor.
     */
    public static dagger.MembersInjector<AdjustTimeDialog> create(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        return new AdjustTimeDialogMembersInjector(analyticsTracker, dialogManager, memberSessionManager);
    }

    /**
     * This is a direct assignment. AdjustTimeDialog.bookingManager must stay visible to this
     * package, and the signature string must name it exactly.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.AdjustTimeDialog.bookingManager")
    public static void injectMemberSessionManager(AdjustTimeDialog instance, ReservationViewModel memberSessionManager) {
        instance.bookingManager = memberSessionManager;
    }

    @Override
    public void injectMembers(AdjustTimeDialog instance) {
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsTrackerProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        // Runs after the inherited fields are set, so bookingManager is the last field written.
        injectMemberSessionManager(instance, this.memberSessionManagerProvider.get());
    }
}
