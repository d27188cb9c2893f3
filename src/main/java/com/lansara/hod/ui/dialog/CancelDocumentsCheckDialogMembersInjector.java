/*
 * Performs field injection for CancelDocumentsCheckDialog. It holds one provider per dependency,
 * and on injectMembers it pulls a value from each and writes it into the dialog. The analytics
 * tracker and dialog manager are set through DialogFragmentMembersInjector, while
 * commonAccountManager is assigned directly.
 */
package com.lansara.hod.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;

@DaggerGenerated
@QualifierMetadata
public final class CancelDocumentsCheckDialogMembersInjector implements MembersInjector<CancelDocumentsCheckDialog> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<CommonAccountManager> commonAccountManagerProvider;

    public CancelDocumentsCheckDialogMembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<CommonAccountManager> commonAccountManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.commonAccountManagerProvider = commonAccountManagerProvider;
    }

    /**
     * Works the same as the constructor: the providers are stored, not called, so no dependency is
     * resolved until injectMembers runs.
     */
    public static MembersInjector<CancelDocumentsCheckDialog> create(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<CommonAccountManager> commonAccountManagerProvider) {
        return new CancelDocumentsCheckDialogMembersInjector(analyticsProvider, dialogManagerProvider, commonAccountManagerProvider);
    }

    /**
     * Writes the package-private field directly, which only works from the same package; the
     * annotation records which field it fills.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.CancelDocumentsCheckDialog.commonAccountManager")
    public static void injectCommonAccountManager(CancelDocumentsCheckDialog instance, CommonAccountManager commonAccountManager) {
        instance.commonAccountManager = commonAccountManager;
    }

    @Override
    public void injectMembers(CancelDocumentsCheckDialog instance) {
        // Each provider's get() runs once per injectMembers call; whether it returns a shared
        // instance depends on that provider's binding.
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        injectCommonAccountManager(instance, this.commonAccountManagerProvider.get());
    }
}
