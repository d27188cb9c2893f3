/*
 * Fills the four injected fields of AbstractHODFragment from Dagger providers. create wraps the
 * providers, and injectMembers asks each provider for a value on every call and assigns it through
 * one static setter per field. The static setters are public so that subclass injectors, such as
 * the one for DocumentFragment, can fill the inherited fields without repeating this logic.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AbstractHODFragment_MembersInjector implements MembersInjector<AbstractHODFragment> {
    /**
     * Providers are kept rather than values, so no dependency is fetched until injectMembers runs;
     * whether each get() returns a new or a shared instance depends on the binding's scope.
     */
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<LocationProvider> locationManagerProvider;

    private final Provider<OrganizationManager> serviceSessionManagerProvider;

    public AbstractHODFragment_MembersInjector(
        Provider<AnalyticsTracker> analyticsManagerProvider,
        Provider<DialogManager> dialogManagerProvider, Provider<LocationProvider> locationManagerProvider,
        Provider<OrganizationManager> serviceSessionManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    }

    /**
     * Factory used in place of the constructor; it only wraps the four providers.
     */
    public static MembersInjector<AbstractHODFragment> create(
        Provider<AnalyticsTracker> analyticsManagerProvider,
        Provider<DialogManager> dialogManagerProvider, Provider<LocationProvider> locationManagerProvider,
        Provider<OrganizationManager> serviceSessionManagerProvider) {
        return new AbstractHODFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, locationManagerProvider, serviceSessionManagerProvider);
    }

    /**
     * Writes the protected field directly, which works because this class is in the same package
     * as the fragment.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODFragment.mAnalyticsMng")
    public static void injectAnalyticsManager(AbstractHODFragment instance,
                                              AnalyticsTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODFragment.mDialogMng")
    public static void injectDialogManager(AbstractHODFragment instance,
                                           DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODFragment.mLocMng")
    public static void injectLocationManager(AbstractHODFragment instance,
                                             LocationProvider locationManager) {
        instance.locationManager = locationManager;
    }

    @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractHODFragment.mServiceSessionManager")
    public static void injectServiceSessionManager(AbstractHODFragment instance,
                                                   OrganizationManager serviceSessionManager) {
        instance.serviceSessionManager = serviceSessionManager;
    }

    /**
     * Fields are assigned in a fixed order: analytics, dialog, location, then session manager. A
     * provider that throws leaves the later fields unset.
     */
    @Override
    public void injectMembers(AbstractHODFragment instance) {
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
        injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    }
}
