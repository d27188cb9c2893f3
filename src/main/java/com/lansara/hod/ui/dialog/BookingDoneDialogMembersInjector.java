/*
 * Fills the injected fields of a BookingDoneDialog from three providers. The analytics tracker and
 * dialog manager go through the base class's injector helpers, and then the reservation model is
 * assigned to mMemberSessionManager directly. Each provider's get is called on every injectMembers
 * call.
 */
package com.lansara.hod.ui.dialog;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.ReservationViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BookingDoneDialogMembersInjector implements MembersInjector<BookingDoneDialog> {
	private final Provider<AnalyticsTracker> analyticsProvider;

	private final Provider<DialogManager> sessionProvider;

	private final Provider<ReservationViewModel> memberSessionManagerProvider;

	public BookingDoneDialogMembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> sessionProvider, Provider<ReservationViewModel> memberSessionManagerProvider) {
		this.analyticsProvider = analyticsProvider;
		this.sessionProvider = sessionProvider;
		this.memberSessionManagerProvider = memberSessionManagerProvider;
	}

	/**
	 * Static factory with the same effect as the constructor.
	 */
	public static MembersInjector<BookingDoneDialog> create(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> sessionProvider, Provider<ReservationViewModel> memberSessionManagerProvider) {
		return new BookingDoneDialogMembersInjector(analyticsProvider, sessionProvider, memberSessionManagerProvider);
	}

	@Override
	public void injectMembers(BookingDoneDialog instance) {
		// Base-class fields are injected before the subclass field.
		DialogFragmentMembersInjector.injectAnalyticsManager(instance, this.analyticsProvider.get());
		DialogFragmentMembersInjector.injectDialogManager(instance, this.sessionProvider.get());
		injectMemberSessionManager(instance, memberSessionManagerProvider.get());
	}

	@InjectedFieldSignature("com.lansara.hod.ui.dialog.BookingDoneDialog.mMemberSessionManager")
	public static void injectMemberSessionManager(BookingDoneDialog instance, ReservationViewModel memberSessionManager) {
		// The field has package access, which is why this injector sits in the same package and
		// assigns it directly.
		instance.mMemberSessionManager = memberSessionManager;
	}
}
