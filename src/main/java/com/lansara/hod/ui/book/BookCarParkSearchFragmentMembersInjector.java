/*
 * Keeps one provider per injected field and reads none of them until injectMembers is called with
 * a fragment; the constructor and create only store references. Each fetched value then goes
 * through a one-line setter, either in AbstractHODFragment_MembersInjector or among the static
 * setters here, and that setter writes straight into a package-visible field of the fragment.
 * Because the static setters are public and take the value directly, other code can set a single
 * field without any provider.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.common.HODSuggestionsAdapter;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills MapSearchFragment's fields from nine providers. The four AbstractHODFragment
 * setters run first, then the five fields declared on this fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class BookCarParkSearchFragmentMembersInjector
        implements MembersInjector<MapSearchFragment> {

    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<LocationProvider> locationManagerProvider;

    /**
     * Typed OrganizationManager; its value is written through
     * AbstractHODFragment_MembersInjector.injectServiceSessionManager, so a superclass field
     * receives it, not a field declared on MapSearchFragment.
     */
    private final Provider<OrganizationManager> searchManagerProvider;

    private final Provider<BookingManager> bookManagerProvider;

    /**
     * Read on every injectMembers call, so whether two fragments share one HODSuggestionsAdapter
     * depends on how the provider behaves, not on this injector.
     */
    private final Provider<HODSuggestionsAdapter> adapterProvider;

    /**
     * This is a second AnalyticsTracker provider. The first goes to the AbstractHODFragment
     * setter. This one goes to MapSearchFragment.analyticsManager through
     * injectAnalyticsManager here. They are read separately, so they may give different instances.
     */
    private final Provider<AnalyticsTracker> analyticsManagerProvider2;

    private final Provider<CarParkFormatWithDistance> carParkFormatProvider;

    /**
     * Supplies a ReservationViewModel that lands in the field named memberSessionManager.
     */
    private final Provider<ReservationViewModel> memberSessionProvider;

    /**
     * Stores the nine providers without calling them; argument order must match the intended
     * field, since two parameters share the AnalyticsTracker type and a swap between them would
     * still compile.
     */
    public BookCarParkSearchFragmentMembersInjector(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> searchManagerProvider,
            Provider<BookingManager> bookManagerProvider,
            Provider<HODSuggestionsAdapter> adapterProvider,
            Provider<AnalyticsTracker> analyticsManagerProvider2,
            Provider<CarParkFormatWithDistance> carParkFormatProvider, Provider<ReservationViewModel> memberSessionProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.bookManagerProvider = bookManagerProvider;
        this.adapterProvider = adapterProvider;
        this.analyticsManagerProvider2 = analyticsManagerProvider2;
        this.carParkFormatProvider = carParkFormatProvider;
        this.memberSessionProvider = memberSessionProvider;
    }

    /**
     * Static factory that forwards its arguments in the same order to the constructor and returns
     * the MembersInjector interface type, so callers need not depend on this class.
     */
    public static MembersInjector<MapSearchFragment> create(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> searchManagerProvider,
            Provider<BookingManager> bookManagerProvider,
            Provider<HODSuggestionsAdapter> adapterProvider,
            Provider<AnalyticsTracker> analyticsManagerProvider2,
            Provider<CarParkFormatWithDistance> carParkFormatProvider, Provider<ReservationViewModel> memberSessionProvider) {
        return new BookCarParkSearchFragmentMembersInjector(
                analyticsManagerProvider,
                dialogManagerProvider,
                locationManagerProvider,
                searchManagerProvider,
                bookManagerProvider,
                adapterProvider,
                analyticsManagerProvider2,
                carParkFormatProvider,
                memberSessionProvider);
    }

    /**
     * Each static setter writes one field, named in its annotation, on a
     * MapSearchFragment. A setter can be called alone, without running the whole injector.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.MapSearchFragment.adapter")
    public static void injectAdapter(MapSearchFragment instance,
                                     HODSuggestionsAdapter adapter) {
        // No null check is made, so a null adapter is stored as given.
        instance.adapter = adapter;
    }

    /**
     * The write goes through the MapSearchFragment type, so it sets the field named in the
     * annotation, not one reached through the AbstractHODFragment setter.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.MapSearchFragment.analyticsManager")
    public static void injectAnalyticsManager(MapSearchFragment instance,
                                              AnalyticsTracker analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Writes bookManager on the fragment; injectMembers calls it right after the four superclass
     * setters.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.MapSearchFragment.bookManager")
    public static void injectBookManager(MapSearchFragment instance, BookingManager bookManager) {
        instance.bookManager = bookManager;
    }

    /**
     * Like the other setters, this overwrites the field on each call, so running injectMembers
     * twice replaces values with freshly fetched ones.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.MapSearchFragment.carParkFormatWithDistance")
    public static void injectCarParkFormatWithDistance(MapSearchFragment instance,
                                                       CarParkFormatWithDistance carParkFormatWithDistance) {
        instance.carParkFormatWithDistance = carParkFormatWithDistance;
    }

    /**
     * The parameter and the field say memberSessionManager while the type is ReservationViewModel;
     * the annotation names the field that is set.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.MapSearchFragment.memberSessionManager")
    public static void injectMemberSessionManager(MapSearchFragment instance,
                                                  ReservationViewModel memberSessionManager) {
        instance.memberSessionManager = memberSessionManager;
    }

    /**
     * Each get() result goes straight to its setter, so a provider that throws leaves every later
     * field unset, while earlier fields keep their new values.
     */
    @Override
    public void injectMembers(MapSearchFragment instance) {
        // Superclass fields come first through AbstractHODFragment_MembersInjector, starting with
        // the first AnalyticsTracker provider.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, this.locationManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, this.searchManagerProvider.get());
        // The fragment's own fields follow: bookManager, adapter and analyticsManager are set
        // before the formatter and memberSessionManager.
        injectBookManager(instance, this.bookManagerProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
        injectAnalyticsManager(instance, this.analyticsManagerProvider2.get());
        injectCarParkFormatWithDistance(instance, this.carParkFormatProvider.get());
        injectMemberSessionManager(instance, this.memberSessionProvider.get());
    }
}
