/*
 * Fills a DocumentsCheckTipsDialog's injected fields from three providers. The analytics tracker
 * and dialog manager go through DialogFragmentMembersInjector's shared helpers, and
 * commonAccountManager is set directly. get() is called on every provider for each injectMembers
 * call, so whether instances are shared depends on the providers' scopes.
 */
package com.lansara.hod.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DocumentsCheckTipsDialogMembersInjector implements MembersInjector<DocumentsCheckTipsDialog> {
  /**
   * Final, and set once by the constructor; create only forwards to it.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> hodDialogManagerProvider;

  private final Provider<CommonAccountManager> commonAccountManagerProvider;

  public DocumentsCheckTipsDialogMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> hodDialogManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.hodDialogManagerProvider = hodDialogManagerProvider;
    this.commonAccountManagerProvider = commonAccountManagerProvider;
  }

  public static MembersInjector<DocumentsCheckTipsDialog> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> hodDialogManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    return new DocumentsCheckTipsDialogMembersInjector(analyticsProvider, hodDialogManagerProvider, commonAccountManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsCheckTipsDialog instance) {
    // Inherited fields are filled first, then the field declared on this dialog.
    DialogFragmentMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    DialogFragmentMembersInjector.injectDialogManager(instance, hodDialogManagerProvider.get());
    injectCommonAccountManager(instance, commonAccountManagerProvider.get());
  }

  /**
   * Assigns the field directly, so commonAccountManager must stay non-private in
   * DocumentsCheckTipsDialog; the signature string names that field.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.dialog.DocumentsCheckTipsDialog.commonAccountManager")
  public static void injectCommonAccountManager(DocumentsCheckTipsDialog instance,
      CommonAccountManager commonAccountManager) {
    instance.commonAccountManager = commonAccountManager;
  }
}
