/*
 * Implements Dagger's MembersInjector for PersonalInformationFragment: it keeps six providers and,
 * in injectMembers, takes one instance from each and writes it into the fragment. Five values go
 * through the static helpers of the base-class injectors and the last through this class's own
 * injectMemberSessionManager. The create factory and the constructor take the providers in the
 * same order as the fields.
 */
package com.lansara.hod.ui.registration;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.account.AbstractAccountFragmentMembersInjector;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PersonalInfoFragmentMembersInjector implements MembersInjector<PersonalInformationFragment> {
    /**
     * Providers are kept instead of instances, so each injectMembers call asks them again; whether
     * the same object comes back depends on how each binding is scoped.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> cardRulesProvider;
    private final Provider<CommonAccountManager> loyaltyProvider;
    private final Provider<ReservationViewModel> memberSessionManagerProvider;

    public PersonalInfoFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
                                               Provider<DialogManager> provider2,
                                               Provider<LocationProvider> provider3,
                                               Provider<OrganizationManager> provider4,
                                               Provider<CommonAccountManager> provider5,
                                               Provider<ReservationViewModel> provider6) {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = provider2;
        this.locationProvider = provider3;
        this.cardRulesProvider = provider4;
        this.loyaltyProvider = provider5;
        this.memberSessionManagerProvider = provider6;
    }

    /**
     * Static factory that forwards its six providers unchanged and in the same order to the
     * constructor.
     */
    public static MembersInjector<PersonalInformationFragment> create(
                                            Provider<AnalyticsTracker> provider,
                                            Provider<DialogManager> provider2,
                                            Provider<LocationProvider> provider3,
                                            Provider<OrganizationManager> provider4,
                                            Provider<CommonAccountManager> provider5,
                                            Provider<ReservationViewModel> provider6) {
        return new PersonalInfoFragmentMembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static so the single field can be set on its own; it assigns the view model to the
     * fragment's registrationBusiness field.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.registration.RegistrationPersonalInfoFragment.mMemberSessionManager")
    public static void injectMemberSessionManager(PersonalInformationFragment personalInformationFragment,
                                                  ReservationViewModel memberSessionManager) {
        personalInformationFragment.registrationBusiness = memberSessionManager;
    }

    @Override
    public void injectMembers(PersonalInformationFragment personalInformationFragment) {
        // Fields are filled from the base fragment layer upward: the four base-fragment values,
        // then the account-manager value, then this fragment's own view model.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(personalInformationFragment, this.analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(personalInformationFragment, this.dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(personalInformationFragment, this.locationProvider.get());
        // The OrganizationManager held in cardRulesProvider is what injectServiceSessionManager
        // receives.
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(personalInformationFragment, this.cardRulesProvider.get());
        AbstractAccountFragmentMembersInjector.injectCommonAccountManager(personalInformationFragment, this.loyaltyProvider.get());
        injectMemberSessionManager(personalInformationFragment, this.memberSessionManagerProvider.get());
    }
}
