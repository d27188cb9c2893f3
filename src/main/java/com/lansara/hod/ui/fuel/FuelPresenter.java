/*
 * Supplies FuelActivity with content. The constructor first renders text from the current
 * reservation, then registers as a BLE level listener and pushes the current level at once. From
 * then on, each level change is forwarded to the activity until dispose removes the listener. The
 * activity must call dispose when it is destroyed, or updates keep arriving.
 */
package com.lansara.hod.ui.fuel;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;

import hod.view.Reservation2;
import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;
import hod.view.VehicleInfo;

public class FuelPresenter implements BleManager.LevelListener {

    private final FuelActivity activity;

    final ReservationFlow reservationManager;

    final OrganizationManager serviceSessionManager;

    final BleManager bleManager;

    FuelPresenter(FuelActivity activity, ReservationFlow reservationManager, OrganizationManager serviceSessionManager, BleManager bleManager) {
        this.activity = activity;
        this.reservationManager = reservationManager;
        this.serviceSessionManager = serviceSessionManager;
        this.bleManager = bleManager;

        refreshFromReservation();
        // The presenter is registered for updates even before BLE connects, so the gauge appears
        // once the connection comes up. The current level is pushed now, and null hides the gauge.
        bleManager.addLevelListener(this);
        onLevelChanged(bleManager.getFuelLevel());
    }

    /**
     * Each missing piece stops rendering early. With no reservation, nothing is shown. With no
     * source record, only the vehicle name and fuel type are shown, and region and notes stay
     * untouched.
     */
    private void refreshFromReservation() {
        RentalSummaryWrapper reservation = this.reservationManager.getCurrentReservation();
        if (reservation == null) {
            return;
        }
        VehicleInfo vehicleInfo = reservation.getVehicle();
        if (vehicleInfo != null) {
            this.activity.showVehicleName(vehicleInfo.getName());
            this.activity.showModel(vehicleInfo.getFuelType());
        }

        RentalRecord r = reservation.getSource();
        if (r == null) {
            return;
        }

        String subtitle = r.getNotes();
        // Null and empty notes both leave the subtitle labels hidden.
        if (subtitle != null && !subtitle.isEmpty()) {
            this.activity.showSubtitle(subtitle);
        }

        // A reservation counts as business when its record has any payment terms, whatever their
        // value.
        boolean b2b = r.getPaymentTerms() != null;

        String countryCode = null;
        // The country code comes from the renter's organization. When no organization is found,
        // the code stays null, which only affects the non-business region and the location notes.
        Reservation2 reservationOrg = this.serviceSessionManager.findOrganization(reservation.getRenter());
        if (reservationOrg != null) {
            countryCode = reservationOrg.getCountryCode();
        }

        // Region text: business reservations always get tb. Otherwise "DE" in any case gets sb,
        // and any other code gets an empty string, which clears the label. For example, business
        // with "fr" gives tb, and non-business with "de" gives sb.
        String country = "";
        if (b2b) {
            country = this.activity.getString(ResourceIds.String.tb);
        } else if (countryCode != null && countryCode.equalsIgnoreCase("DE")) {
            country = this.activity.getString(ResourceIds.String.sb);
        }
        this.activity.showRegion(country);

        // Location notes appear only for business reservations. "GB" gets notes ob and pb, and
        // "FR" gets nb alone. Any other code, or a null code, shows no note and leaves the label
        // hidden.
        if (b2b && countryCode != null) {
            if (countryCode.equalsIgnoreCase("GB")) {
                this.activity.showLocationNote(this.activity.getString(ResourceIds.String.ob), this.activity.getString(ResourceIds.String.pb));
            } else if (countryCode.equalsIgnoreCase("FR")) {
                this.activity.showLocationNote(this.activity.getString(ResourceIds.String.nb), null);
            }
        }
    }

    /**
     * Must be called when the activity is destroyed. After this, BLE level changes no longer reach
     * the activity.
     */
    void dispose() {
        bleManager.removeLevelListener(this);
    }

    @Override
    public void onLevelChanged(Float level) {
        if (this.activity != null) {
            this.activity.updateFuelLevel(level);
        }
    }
}
