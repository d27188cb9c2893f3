/*
 * Shows the PIN of the current reservation in a card inside a pull-to-refresh layout, and lets the
 * user open the vehicle from it. The reservation comes from the injected ReservationFlow, and the
 * access check comes from the injected NfcManager. The host ReservationActivity carries out the
 * door opening, the location dialog and the refresh. onCreateView wires the refresh, help and open
 * listeners, onViewCreated fills the PIN card, and onResume mirrors the host's pending state in
 * the refresh spinner. The binding lives between onCreateView and onDestroyView, and the methods
 * that touch views do nothing outside that span.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.business.ReservationFlow;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;

import javax.inject.Inject;

import nfc.NfcManager;

import ui.binding.RefreshListBinding;

@AndroidEntryPoint
public final class PinCodeFragment extends HiltPinCodeFragmentBase {
   @Inject
   public NfcManager vehicleAccess;
   private RefreshListBinding binding;
   @Inject
   ReservationFlow reservationRepository;

   /**
    * Help hands off to detachView from the base class. The clicked view is not used.
    */
   private void onHelpClick(View view) {
      this.detachView();
   }

   /**
    * Opening needs a ReservationActivity host, vehicleAccess support, a PIN on the reservation,
    * and the vehicle-ready flag explicitly true (null counts as off). If access is supported but not enabled,
    * the location dialog is shown instead.
    */
   private void onOpenVehicleClick(View view) {
       ReservationActivity reservationActivity;

       if (getActivity() instanceof ReservationActivity) {
           reservationActivity = (ReservationActivity) getActivity();
           // With no current reservation there is nothing to open, and no message is shown.
           if (reservationRepository.getCurrentReservation() == null) {
               return;
           }
           // The flag is a Boolean, so it is checked for null before it is unboxed; otherwise a
           // missing flag would throw.
           if (vehicleAccess.isSupported() && reservationRepository.getCurrentReservation().getVoucherNumber() != null && reservationRepository.getCurrentReservation().getUpgradeFlag() != null && reservationRepository.getCurrentReservation().getUpgradeFlag()) {
               if (vehicleAccess.isEnabled()) {
                   reservationActivity.launchNfcDoorOpen();
               } else {
                   reservationActivity.showLocationDialog();
               }
           } else {
               // Reached when access is unsupported, when there is no PIN, or when the flag is
               // null or false.
               dialogManager.showMessage(reservationActivity, ResourceIds.String.vehicle_access_unavailable);
           }
       }
   }

   /**
    * Pull to refresh asks the host to reset its reservation state. Under another host it does
    * nothing, and the spinner is not stopped here.
    */
   private void onRefreshRequested() {
       if (getActivity() instanceof ReservationActivity) {
           ((ReservationActivity) getActivity()).resetReservationState();
       }
   }

   /**
    * Does nothing before the view exists or after it is destroyed.
    */
   public void setLoading(boolean loading) {
      if (this.binding != null) {
         this.binding.refreshLayout.setRefreshing(loading);
      }
   }

   @Override
   public String getTitle() {
      return "Open my Vehicle - Pin Code";
   }

   @Override
   protected int getContainerId() {
      return ResourceIds.String.pin_code_title;
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = RefreshListBinding.inflate(inflater, container, false);
      this.binding.refreshLayout.setOnRefreshListener(() -> {
         this.onRefreshRequested();
      });
      this.binding.pinCard.helpButton.setOnClickListener((v) -> {
         this.onHelpClick(v);
      });
      this.binding.pinCard.openButton.setOnClickListener((v) -> {
         this.onOpenVehicleClick(v);
      });
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.getActivity() instanceof AbstractHODActivity) {
         // After a pause, restarts the spinner if the host is still pending and stops it if it is
         // not.
         this.setLoading(((AbstractHODActivity)this.getActivity()).isPending());
      }

   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.updatePinInfo();
   }

   /**
    * The PIN is the rental record's voucher number, as in the open check. A
    * null or empty PIN hides both the PIN and the open button.
    */
   public void updatePinInfo() {
      if (this.binding != null) {
         if (this.getActivity() instanceof ReservationActivity) {
            RentalSummaryWrapper reservation = this.reservationRepository.getCurrentReservation();
             RentalRecord rentalRecord=null;
             if (reservation != null){
                 rentalRecord = reservation.getSource();
             }
            // A missing wrapper or record gives a null PIN, which takes the hidden branch.
            String pin = rentalRecord != null ? rentalRecord.getVoucherNumber() : null;
            if (pin != null && pin.length() > 0) {
               this.binding.pinCard.pinContainer.setVisibility(View.VISIBLE);
               this.binding.pinCard.openButton.setVisibility(View.VISIBLE);
               this.binding.pinCard.pinText.setText(pin);
            } else {
               // The text is cleared as well, so a PIN from an earlier reservation does not stay
               // in the hidden view.
               this.binding.pinCard.pinText.setText(null);
               this.binding.pinCard.pinContainer.setVisibility(View.GONE);
               this.binding.pinCard.openButton.setVisibility(View.GONE);
            }
         }

      }
   }
}
