/*
 * Fills every injected field of an AbstractContactCountryFragment, including any subclass instance
 * such as ContactMccFragment, from five providers. Four providers feed fields declared in
 * AbstractHODFragment, which are set through that class's static setters. The fifth feeds
 * memberSessionManager here. The providers are only stored by the constructor and create, and each
 * injectMembers call fetches each one once.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbstractContactCountryFragment_MembersInjector implements MembersInjector<AbstractContactCountryFragment> {
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<LocationProvider> locationManagerProvider;

    private final Provider<OrganizationManager> serviceSessionManagerProvider;

    /**
     * The only provider that feeds a field declared in AbstractContactCountryFragment itself.
     */
    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    public AbstractContactCountryFragment_MembersInjector(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> serviceSessionManagerProvider,
            Provider<ReservationViewModel> memberSessionManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.serviceSessionManagerProvider = serviceSessionManagerProvider;
        this.memberSessionManagerProvider = memberSessionManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor, with the arguments in the same order.
     */
    public static MembersInjector<AbstractContactCountryFragment> create(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> serviceSessionManagerProvider,
            Provider<ReservationViewModel> memberSessionManagerProvider) {
        return new AbstractContactCountryFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, locationManagerProvider, serviceSessionManagerProvider, memberSessionManagerProvider);
    }

    /**
     * Base-class fields are set first and memberSessionManager last. By the time a fragment binds
     * its content, all five fields hold whatever the providers returned during this call.
     */
    @Override
    public void injectMembers(AbstractContactCountryFragment instance) {
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
        injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    }

    /**
     * Assigns the package-private field directly, so that field cannot become private while this
     * setter exists. The annotation names the field it targets.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.infos.AbstractContactCountryFragment.memberSessionManager")
    public static void injectMemberSessionManager(AbstractContactCountryFragment instance,
            ReservationViewModel memberSessionManager) {
        instance.memberSessionManager = memberSessionManager;
    }
}
