/*
 * Sets AddPaymentTabsFragment's injected fields: four base-fragment fields through
 * AbstractHODFragment_MembersInjector and the fragment's own paymentManager field.
 */
package com.lansara.hod.ui.common.addpayment;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.PaymentManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for AddPaymentTabsFragment. Each injectMembers call asks every
 * provider again, so whether instances are shared depends on the providers' scopes.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddPaymentTabsFragmentMembersInjector implements MembersInjector<AddPaymentTabsFragment> {
    /**
     * One provider per injected field; the five types are all different, so passing them in the
     * wrong order fails to compile rather than injecting the wrong object.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<DialogManager> dialogProvider;

    private final Provider<LocationProvider> locationProvider;

    private final Provider<OrganizationManager> serviceProvider;

    private final Provider<PaymentManager> businessProvider;

    public AddPaymentTabsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
            Provider<OrganizationManager> serviceProvider, Provider<PaymentManager> businessProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.serviceProvider = serviceProvider;
        this.businessProvider = businessProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<AddPaymentTabsFragment> create(Provider<AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
            Provider<OrganizationManager> serviceProvider, Provider<PaymentManager> businessProvider) {
        return new AddPaymentTabsFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider,
                serviceProvider, businessProvider);
    }

    @Override
    public void injectMembers(AddPaymentTabsFragment instance) {
        // Base-class fields are filled first, then the subclass field; each provider's get is
        // called once per injectMembers call.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceProvider.get());
        injectAddPaymentMethodManager(instance, businessProvider.get());
    }

    /**
     * Writes straight into paymentManager, so that field must stay non-private and in this
     * package; the annotation records which field it targets.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.addpayment.AddPaymentTabsFragment.paymentManager")
    public static void injectAddPaymentMethodManager(AddPaymentTabsFragment instance,
            PaymentManager addPaymentMethodManager) {
        instance.paymentManager = addPaymentMethodManager;
    }
}
