package com.lansara.hod.ui.dialog;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.ReservationViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills PaymentMethodWithQuotesPicker's injected fields from the three providers given at
 * construction, inherited fields first.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodWithQuotesPickerMembersInjector implements dagger.MembersInjector<PaymentMethodWithQuotesPicker> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    public PaymentMethodWithQuotesPickerMembersInjector(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.dialogManagerProvider = dialogManager;
        this.memberSessionManagerProvider = memberSessionManager;
    }

    public static dagger.MembersInjector<PaymentMethodWithQuotesPicker> create(Provider<AnalyticsTracker> analyticsTracker, Provider<DialogManager> dialogManager, Provider<ReservationViewModel> memberSessionManager) {
        return new PaymentMethodWithQuotesPickerMembersInjector(analyticsTracker, dialogManager, memberSessionManager);
    }

    /**
     * Assigns the field directly, so PaymentMethodWithQuotesPicker.memberSessionManager must stay
     * visible to this package and keep the name in the signature string.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.PaymentMethodWithQuotesPicker.memberSessionManager")
    public static void injectMemberSessionManager(PaymentMethodWithQuotesPicker instance, ReservationViewModel memberSessionManager) {
        instance.memberSessionManager = memberSessionManager;
    }

    @Override
    public void injectMembers(PaymentMethodWithQuotesPicker instance) {
        // Each provider's get() is called once per injectMembers call. The analytics and dialog
        // manager are set before the subclass field.
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsTrackerProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        injectMemberSessionManager(instance, this.memberSessionManagerProvider.get());
    }
}
