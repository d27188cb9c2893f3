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
public final class DocumentsCheckDialogMembersInjector implements MembersInjector<DocumentsCheckDialog> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<CommonAccountManager> commonAccountManagerProvider;

    public DocumentsCheckDialogMembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<CommonAccountManager> commonAccountManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.commonAccountManagerProvider = commonAccountManagerProvider;
    }

    public static MembersInjector<DocumentsCheckDialog> create(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<CommonAccountManager> commonAccountManagerProvider) {
        return new DocumentsCheckDialogMembersInjector(analyticsProvider, dialogManagerProvider, commonAccountManagerProvider);
    }

    /**
     * The signature string must equal the field's fully qualified name. The setter assigns the
     * package-private field directly.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.dialog.DocumentsCheckDialog.commonAccountManager")
    public static void injectCommonAccountManager(DocumentsCheckDialog instance, CommonAccountManager commonAccountManager) {
        instance.commonAccountManager = commonAccountManager;
    }

    @Override
    public void injectMembers(DocumentsCheckDialog instance) {
        // Base-class fields are set first, then this class's field. Each provider is queried on
        // every injection.
        DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsProvider.get());
        DialogFragmentMembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        injectCommonAccountManager(instance, this.commonAccountManagerProvider.get());
    }
}
