package com.lansara.hod.ui.dialog;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.ReservationViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills PaymentMethodPickerDialog's injected fields from the three providers given at
 * construction, inherited fields first.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodWithQuotesPickerMembersInjector implements dagger.MembersInjector<PaymentMethodPickerDialog> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    public PaymentMethodWithQuotesPickerMembersInjector(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.dialogManagerProvider = dialogManager;
        this.memberSessionManagerProvider = memberSessionManager;
    }

    public static dagger.MembersInjector<PaymentMethodPickerDialog> create(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        return new PaymentMethodWithQuotesPickerMembersInjector(analyticsTracker, dialogManager, memberSessionManager);
    }

    /**
     * Assigns the field directly, so PaymentMethodPickerDialog.memberSessionManager must stay
     * visible to this package and keep the name in the signature string.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.PaymentMethodPickerDialog.bookingManager")
    public static void injectMemberSessionManager(PaymentMethodPickerDialog instance, ReservationViewModel memberSessionManager) {
        instance.bookingManager = memberSessionManager;
    }

    @Override
    public void injectMembers(PaymentMethodPickerDialog instance) {
        // Each provider's get() is called once per injectMembers call. The analytics and dialog
        // manager are set before the subclass field.
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsTrackerProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        injectMemberSessionManager(instance, this.memberSessionManagerProvider.get());
    }
}
