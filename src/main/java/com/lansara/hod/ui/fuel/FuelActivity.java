/*
 * Shows the fuel detail screen for the current reservation's vehicle. onCreate inflates the
 * layout, then builds a FuelPresenter that reads the reservation and pushes vehicle, region and
 * note text back through the package-private show methods. The presenter then keeps the fuel gauge
 * in step with BleManager. The three injected fields must already be set when the presenter is
 * built, and FuelActivityBase does that during super.onCreate. onDestroy unregisters the presenter
 * and releases the gauge widget.
 */
package com.lansara.hod.ui.fuel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;

import ui.binding.DetailSectionBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class FuelActivity extends FuelActivityBase {

    private DetailSectionBinding binding;

    private FuelPresenter fuelPresenter;

    @Inject
    ReservationFlow reservationManager;

    @Inject
    OrganizationManager mServiceSessionManager;

    @Inject
    BleManager mBLEManager;

    /**
     * A null level hides the gauge completely. Any other value makes it visible and sets its
     * progress.
     */
    private void showFuelLevel(Float level) {
        if (level != null) {
            binding.header.fuelWidget.setVisibility(View.VISIBLE);
            binding.header.fuelWidget.setFuelLevelProgress(level);
        } else {
            binding.header.fuelWidget.setVisibility(View.GONE);
        }
    }

    void showModel(String name) {
        // The value passed in is a fuel type, as FuelPresenter calls it; it is formatted into
        // resource ub.
        binding.firstLabel.setText(String.format(getString(ResourceIds.String.ub), name));
    }

    void showVehicleName(String name) {
        binding.secondLabel.setText(name);
    }

    /**
     * The fourth label is only made visible, while the fifth label gets the notes text.
     */
    void showSubtitle(String notes) {
        binding.fourthLabel.setVisibility(View.VISIBLE);
        binding.fifthLabel.setVisibility(View.VISIBLE);
        binding.fifthLabel.setText(notes);
    }

    /**
     * Formats mainNote into resource rb. When secondaryNote is non-null, it is appended on a new
     * line: main "A" with secondary "B" gives format(rb, "A") + "\nB", and a null secondary gives
     * format(rb, "A") alone.
     */
    void showLocationNote(String mainNote, String secondaryNote) {
        binding.thirdLabel.setVisibility(View.VISIBLE);
        String note = String.format(getString(ResourceIds.String.rb), mainNote);
        if (secondaryNote != null)
            note += "\n" + secondaryNote;
        binding.thirdLabel.setText(note);
    }

    void showRegion(String country) {
        binding.sixthLabel.setText(country);
    }

    /**
     * Runs showFuelLevel on the UI thread, so callers on other threads never touch views directly.
     * On the UI thread it runs at once.
     */
    void updateFuelLevel(final Float level) {
        runOnUiThread(() -> showFuelLevel(level));
    }

    @Override
    public String getScreenName() {
        return "Vehicle Detail: Fuel";
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailSectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built after setContentView because the constructor calls the show methods straight away,
        // and those need binding.
        fuelPresenter = new FuelPresenter(this, reservationManager, mServiceSessionManager, mBLEManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first keeps later level callbacks from reaching this activity once it is
        // destroyed.
        fuelPresenter.dispose();
        if (binding != null) {
            binding.header.fuelWidget.release();
        }
    }
}
