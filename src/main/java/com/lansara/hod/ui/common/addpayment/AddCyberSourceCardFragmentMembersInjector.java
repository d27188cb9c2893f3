/*
 * Fills the injectable fields of a CybersourceFragment from five javax.inject providers. The
 * constructor, or the static create factory, stores one provider per dependency. injectMembers
 * then asks each provider for a value and writes it into the fragment: first the four fields set
 * through AbstractHODFragment_MembersInjector, and last the fragment's own businessManager field.
 * The providers are queried on every injectMembers call, so whether two fragments share an
 * instance depends on how each provider is scoped.
 */
package com.lansara.hod.ui.common.addpayment;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the four fields declared by AbstractHODFragment on CybersourceFragment, then the
 * fragment's own mMemberSessionManager.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddCyberSourceCardFragmentMembersInjector implements MembersInjector<CybersourceFragment> {
    private final Provider<com.lansara.hod.analytics.AnalyticsTracker> analyticsProvider;

    private final Provider<OrganizationManager> businessProvider;

    private final Provider<DialogManager> dialogProvider;

    private final Provider<com.lansara.hod.business.ReservationViewModel> memberSessionManagerProvider;

    private final Provider<com.lansara.hod.location.LocationProvider> locationProvider;

    /**
     * The parameter order (analytics, dialog, location, business, member session) differs from the
     * field declaration order, so callers must follow the parameter list, not the fields.
     */
    public AddCyberSourceCardFragmentMembersInjector(
            Provider<com.lansara.hod.analytics.AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider,
            Provider<com.lansara.hod.location.LocationProvider> locationProvider,
            Provider<OrganizationManager> businessProvider,
            Provider<com.lansara.hod.business.ReservationViewModel> memberSessionManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.businessProvider = businessProvider;
        this.memberSessionManagerProvider = memberSessionManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only wraps the five
     * providers and performs no injection itself.
     */
    public static MembersInjector<CybersourceFragment> create(
            Provider<com.lansara.hod.analytics.AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider,
            Provider<com.lansara.hod.location.LocationProvider> locationProvider,
            Provider<OrganizationManager> businessProvider,
            Provider<com.lansara.hod.business.ReservationViewModel> memberSessionManagerProvider) {
        return new AddCyberSourceCardFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider,
                businessProvider, memberSessionManagerProvider);
    }

    /**
     * Writes the given ReservationViewModel into the fragment's businessManager field; being
     * static, it needs no injector instance and sets only this one field.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.addpayment.CybersourceFragment.businessManager")
    public static void injectMemberSessionManager(
            CybersourceFragment instance, com.lansara.hod.business.ReservationViewModel mMemberSessionManager) {
        instance.businessManager = mMemberSessionManager;
    }

    @Override
    public void injectMembers(CybersourceFragment instance) {
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
        // The OrganizationManager from businessProvider goes to the service session manager
        // setter, while the provider named memberSessionManagerProvider supplies the
        // businessManager field on the next line.
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessProvider.get());
        injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    }
}
