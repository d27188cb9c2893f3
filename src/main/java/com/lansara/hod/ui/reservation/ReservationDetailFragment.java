/*
 * Shows the current reservation from ReservationFlow: the location as the title, up to four info
 * rows (usage type, booking number, reference number and booking state), remarks, and an insurance
 * section built from cached add-ons. It also sets which date, car and payment actions are enabled.
 * onCreateView puts not-available placeholders in every row, hides the buttons and wires them to
 * the host ReservationActivity. onViewCreated disables the actions and binds once. Each
 * updateSummary binds again, then fetches the add-ons into the reservation wrapper if none are
 * cached, and redraws insurance when they arrive. updateSummaryTotals reloads payment details
 * first when no car group is known.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.Address3;
import hod.view.RentalInfo;
import hod.view.RentalSummaryWrapper;

import app.reservation.dto.Filter;

import domain.types.CoverageType;
import domain.types.LocationResult2;

import ui.binding.DateTimeCardsBinding;
import ui.binding.FrameSwipeRefreshBinding;
import ui.binding.ReservationCarBinding;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public final class ReservationDetailFragment extends HiltBaseVASFragment {
    /**
     * Source of the current reservation wrapper. Every method reads it afresh instead of keeping
     * it in a field.
     */
    @Inject
    ReservationFlow reservationRepository;
    /**
     * Supplies the in-progress and active flags that choose which rows show, and runs the add-on
     * query.
     */
    @Inject
    ReservationViewModel bookingService;
    /**
     * Null outside the view's lifetime. Every method that touches views checks it, except the
     * three binding accessors at the end.
     */
    private FrameSwipeRefreshBinding binding5;

    /**
     * Maps the usage type to entry 0 or 1 of the usage_types array. Any other value gives null,
     * and the format then receives that null. Callers must pass a non-null type, since a switch on
     * a null enum throws.
     */
    private Object getPassengerTypeLabel(Filter.UsageTypeName usageTypeName) {
        String[] stringArray = getResources().getStringArray(ResourceIds.Array.usage_types);
        switch (usageTypeName) {
            case PERSONAL:
                return stringArray[0];
            case PROFESSIONAL:
                return stringArray[1];
            default:
                return null;
        }
    }

    /**
     * Used by the first and second info buttons. Whether anything opens is left to
     * showExtrasIfNeeded.
     */
    private static void onExtrasClick(ReservationActivity reservationActivity, View view) {
        reservationActivity.showExtrasIfNeeded();
    }

    /**
     * Used by the reference number and booking state buttons.
     */
    private static void onHelpClick(ReservationActivity reservationActivity, View view) {
        reservationActivity.showHelpFragment();
    }

    /**
     * Used by the insurance card's button, which opens the extras screen directly.
     */
    private static void onSearchClick(ReservationActivity reservationActivity, View view) {
        reservationActivity.showExtrasFragment();
    }

    /**
     * Used by the footer action button.
     */
    private static void onErrorDialogClick(ReservationActivity reservationActivity, View view) {
        reservationActivity.showErrorDialog();
    }

    /**
     * Opens the payment method picker with SEPA methods disabled and methods of another usage type
     * filtered out. No follow-up callback is given.
     */
    private void onPaymentMethodsClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("DISABLE_SEPA_METHODS", true);
        bundle.putBoolean("FILTER_METHODS_WITH_DIFFERENT_USAGE_TYPE", true);
        showDialogThen(PaymentMethodPickerDialog.class, bundle, null);
    }

    private void onRefreshRequested() {
        if (getActivity() instanceof ReservationActivity) {
            ((ReservationActivity) getActivity()).resetReservationState();
        }
    }

    private void loadAddOns() {
        RentalSummaryWrapper wrapper = this.reservationRepository.getCurrentReservation();
        if (wrapper == null) {
            return;
        }
        // Without the renter's organisation there is nothing to query. The section is redrawn from
        // the cleared list and hides itself.
        if (wrapper.getRenter() == null || wrapper.getRenter().getCurrency() == null) {
            wrapper.setAddOns(null);
            updateInsuranceSection();
            return;
        }
        // Add-ons are looked up by the renter's currency. Both outcomes store into the wrapper
        // captured here, so a result lands on the reservation that was current when the call
        // started. An error stores null, so the next ensureAddOnsLoaded tries again.
        bookingService.searchLocations(wrapper.getRenter().getCurrency(), new ServiceCallback<ArrayList<LocationResult2>>() {
            @Override
            public void onResult(ArrayList<LocationResult2> arrayList) {
                wrapper.setAddOns(arrayList);
                ReservationDetailFragment.this.updateInsuranceSection();
            }

            @Override
            public void onError(WebServiceException webServiceException) {
                wrapper.setAddOns(null);
                ReservationDetailFragment.this.updateInsuranceSection();
            }
        });
    }

    private void reloadReservation() {
        // Disables the buttons until the callback answers.
        setLoading(true);
        this.reservationRepository.loadPaymentDetails(new ServiceCallback<Void>() {
            private void error(final WebServiceException webServiceException) {
                // Both outcomes move to the UI thread before they touch views. Each ends the
                // loading state, then either reports the error or populates the summary.
                ReservationDetailFragment.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ReservationDetailFragment.this.setLoading(false);
                        ReservationDetailFragment.this.showLoadError(webServiceException);
                    }
                });
            }

            private void success() {
                ReservationDetailFragment.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ReservationDetailFragment.this.setLoading(false);
                        ReservationDetailFragment.this.populateSummary();
                    }
                });
            }

            @Override
            public void onError(WebServiceException webServiceException) {
                error(webServiceException);
            }

            @Override
            public void onResult(Void voidR) {
                success();
            }
        });
    }

    /** Loads the add-ons only when the reservation has none cached yet. */
    private void ensureAddOnsLoaded() {
        RentalSummaryWrapper wrapper = this.reservationRepository.getCurrentReservation();
        if (wrapper == null) {
            return;
        }
        // Null means the add-ons were never loaded or the last load failed. An empty list counts
        // as loaded and is not fetched again.
        if (wrapper.getAddOns() == null) {
            loadAddOns();
        } else {
            updateInsuranceSection();
        }
    }

    /**
     * If the reservation has no itemized cost yet, payment details are fetched first; otherwise
     * the screen binds straight away.
     */
    @Override
    protected void updateSummaryTotals() {
        if (getBannerHost().getSummary().getCarGroup() == null) {
            reloadReservation();
        } else {
            populateSummary();
        }
    }

    private void bindReservation() {
        // Needs both a ReservationActivity host and a live view; otherwise nothing is bound.
        if ((getActivity() instanceof ReservationActivity) && this.binding5 != null) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            RentalSummaryWrapper wrapper = this.reservationRepository.getCurrentReservation();
            if (wrapper == null) {
                return;
            }
            Address3 address = wrapper.getLocation();
            if (address != null) {
                // With no location the title keeps its earlier text, which on the first bind is
                // the placeholder.
                this.binding5.titleText.setText(address.getStreet());
            }
            boolean reservationInProgress = bookingService.isReservationInProgress();
            boolean reservationActive = bookingService.hasActiveReservation();
            Filter.UsageTypeName usageType = wrapper.getRateCategory();
            // The usage type row shows only for an active reservation, and its button follows the
            // visibility of the payment footer button. A null type prints not available.
            if (reservationActive) {
                this.binding5.firstCardText.setVisibility(View.VISIBLE);
                this.binding5.firstButton.setVisibility(this.binding5.footerButton.getVisibility());
                if (usageType == null) {
                    this.binding5.firstCardText.setText(getResources().getString(ResourceIds.String.usage_type_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
                } else {
                    this.binding5.firstCardText.setText(getResources().getString(ResourceIds.String.usage_type_format, new Object[]{getPassengerTypeLabel(usageType)}));
                }
            } else {
                this.binding5.firstCardText.setText(null);
                this.binding5.firstCardText.setVisibility(View.GONE);
                this.binding5.firstButton.setVisibility(View.GONE);
            }
            String bookingNumber = wrapper.getBookingNumber();
            // The booking number row needs all three conditions: active, in progress and
            // professional use. For example, an active professional reservation that is not in
            // progress hides it.
            if (reservationActive && reservationInProgress && usageType == Filter.UsageTypeName.PROFESSIONAL) {
                this.binding5.secondCardText.setVisibility(View.VISIBLE);
                this.binding5.secondButton.setVisibility(this.binding5.footerButton.getVisibility());
                if (bookingNumber == null) {
                    this.binding5.secondCardText.setText(getResources().getString(ResourceIds.String.booking_number_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
                } else {
                    this.binding5.secondCardText.setText(getResources().getString(ResourceIds.String.booking_number_format, new Object[]{bookingNumber}));
                }
            } else {
                this.binding5.secondCardText.setText(null);
                this.binding5.secondCardText.setVisibility(View.GONE);
                this.binding5.secondButton.setVisibility(View.GONE);
            }
            // Visibility 0 is View.VISIBLE. The first card holds both rows and is hidden only when
            // both rows are hidden.
            if (this.binding5.firstCardText.getVisibility() == 0 || this.binding5.secondCardText.getVisibility() == 0) {
                this.binding5.firstCard.setVisibility(View.VISIBLE);
            } else {
                this.binding5.firstCard.setVisibility(View.GONE);
            }
            // The reference number and booking state rows are always shown or hidden together.
            // Both need a location for which isProfessionalRental is true.
            boolean hasReferenceFields = address != null && activity.reservationService.isProfessionalRental(address);
            String referenceNumber = wrapper.getReferenceNumber();
            String bookingState = wrapper.getStatus();
            if (hasReferenceFields) {
                this.binding5.thirdCardText.setVisibility(View.VISIBLE);
                this.binding5.fourthCardText.setVisibility(View.VISIBLE);
                this.binding5.thirdButton.setVisibility(this.binding5.footerButton.getVisibility());
                this.binding5.fourthButton.setVisibility(this.binding5.footerButton.getVisibility());
                if (referenceNumber == null) {
                    this.binding5.thirdCardText.setText(getResources().getString(ResourceIds.String.reference_number_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
                } else {
                    this.binding5.thirdCardText.setText(getResources().getString(ResourceIds.String.reference_number_format, new Object[]{referenceNumber}));
                }
                if (bookingState == null) {
                    this.binding5.fourthCardText.setText(getResources().getString(ResourceIds.String.booking_state_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
                } else {
                    this.binding5.fourthCardText.setText(getResources().getString(ResourceIds.String.booking_state_format, new Object[]{bookingState}));
                }
            } else {
                this.binding5.thirdCardText.setText(null);
                this.binding5.thirdCardText.setVisibility(View.GONE);
                this.binding5.thirdButton.setVisibility(View.GONE);
                this.binding5.fourthCardText.setText(null);
                this.binding5.fourthCardText.setVisibility(View.GONE);
                this.binding5.fourthButton.setVisibility(View.GONE);
            }
            // Remarks are rewritten only for special contracts. Otherwise the footer card keeps
            // whatever state it already had.
            if (activity.reservationService.isSpecialContract()) {
                if (wrapper.getRemarks() != null) {
                    this.binding5.footerText.setText(wrapper.getRemarks());
                    this.binding5.footerCard.setVisibility(View.VISIBLE);
                } else {
                    this.binding5.footerText.setText(null);
                    this.binding5.footerCard.setVisibility(View.GONE);
                }
            }
            // The reservation's active flag is passed to updateActions as its ongoingDamages
            // argument.
            updateActions(wrapper.isActive());
            // The secondary view shows only while the booking is happening or upcoming.
            setSecondaryViewVisible(wrapper.getBookingState() == Filter.ReservationStatus.HAPPENING
                    || wrapper.getBookingState() == Filter.ReservationStatus.UPCOMING);
            // Redraws insurance from whatever add-ons are cached now. ensureAddOnsLoaded may
            // redraw it again after a fetch.
            updateInsuranceSection();
        }
    }

    private void updateInsuranceSection() {
        if (getActivity() != null && this.binding5 != null) {
            RentalSummaryWrapper reservation = this.reservationRepository.getCurrentReservation();
            if (reservation != null) {
                ArrayList<LocationResult2> addons = reservation.getAddOns();
                Integer paiAddOnId = null;
                Integer superCoverAddOnId = null;
                if (addons != null) {
                    // If several add-ons share a coverage type, the last one in the list wins.
                    for (LocationResult2 addon : addons) {
                        if (addon.getCoverageType() == CoverageType.PAI) {
                            paiAddOnId = addon.getId();
                        } else if (addon.getCoverageType() == CoverageType.SUPERCOVER) {
                            superCoverAddOnId = addon.getId();
                        }
                    }
                }
                ArrayList<Integer> addOnsForReservation = reservation.getAddOnIds();
                // When no add-on of a type exists, its id is null, and contains(null) is true only
                // if the reservation's id list itself holds a null.
                boolean hasPai = addOnsForReservation != null && addOnsForReservation.contains(paiAddOnId);
                boolean hasSuperCover = addOnsForReservation != null && addOnsForReservation.contains(superCoverAddOnId);
                String sectionMessage = null;
                // Neither cover is offered, so the section is hidden and no text is set.
                if (paiAddOnId == null && superCoverAddOnId == null) {
                    this.binding5.extraCard.setVisibility(View.GONE);
                    return;
                }
                boolean upcoming = reservation.isActive() && reservation.getBookingState() == Filter.ReservationStatus.UPCOMING;

                this.binding5.extraButton.setText(ResourceIds.String.insurance_title);

                // When both are selected, the message has two bulleted lines, with supercover
                // first.
                if (hasPai && hasSuperCover) {
                    sectionMessage = "\u2022 " + getString(ResourceIds.String.supercover_description) + "\n\u2022 " + getString(ResourceIds.String.pai_description);
                } else if (hasPai) {
                    sectionMessage = getString(ResourceIds.String.pai_description);
                } else if (hasSuperCover) {
                    sectionMessage = getString(ResourceIds.String.supercover_description);
                } else {
                    // When nothing is selected, the section shows the not-available text under the
                    // no-insurance title.
                    sectionMessage = getString(ResourceIds.String.not_available);
                    this.binding5.extraButton.setText(ResourceIds.String.insurance_none_title);
                }

                this.binding5.extraText.setText(sectionMessage);
                // Reservations that are not upcoming show only the covers already selected, with
                // no button. Upcoming ones always show the card and the button. For example, an
                // upcoming booking with nothing chosen shows the no-insurance title and a visible
                // button, while an ended booking with only PAI shows the PAI text and no button.
                if (!upcoming) {
                    if (!hasPai && !hasSuperCover) {
                        this.binding5.extraCard.setVisibility(View.GONE);
                        return;
                    }
                    this.binding5.extraCard.setVisibility(View.VISIBLE);
                    this.binding5.extraButton.setVisibility(View.GONE);
                    return;
                }
                this.binding5.extraCard.setVisibility(View.VISIBLE);
                this.binding5.extraButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
        // On false, every listed button is enabled, whatever updateActions set before.
        if (this.binding5 != null) {
            this.binding5.footerActionButton.setEnabled(!isLoading);
            this.binding5.footerButton.setEnabled(!isLoading);
            this.binding5.secondButton.setEnabled(!isLoading);
            this.binding5.firstButton.setEnabled(!isLoading);
            this.binding5.thirdButton.setEnabled(!isLoading);
            this.binding5.fourthButton.setEnabled(!isLoading);
            setEditButtonEnabled(!isLoading);
            setPrimaryButtonEnabled(!isLoading);
        }
    }

    @Override
    public void updateSummary() {
        // The base summary comes first, then the rows, then the add-on check, which may start a
        // network query.
        super.updateSummary();
        bindReservation();
        ensureAddOnsLoaded();
    }

    @Override
    public String getTitle() {
        return "Reservation Detail";
    }

    @Override
    protected Object getToolbarConfig() {
        RentalSummaryWrapper rental = this.reservationRepository.getCurrentReservation();
        // Returns an empty title when there is no vehicle; otherwise it returns the vehicle's
        // toString.
        if (rental == null || rental.getSource() == null || rental.getSource().getVehicle() == null) {
            return "";
        }
        return rental.getSource().getVehicle().toString();
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.reservation_detail_title;
    }

    /**
     * The modify action is the car section's select button.
     */
    private void setModifyEnabled(boolean enabled) {
        if (this.binding5 != null) {
            this.binding5.headerInclude.selectButton.setEnabled(enabled);
        }
    }

    /**
     * Shows or hides both date actions, modify dates and extend.
     */
    private void setActionsVisible(boolean visible) {
        setPrimaryButtonVisible(visible);
        setEditButtonVisible(visible);
    }

    public void updateActions(boolean ongoingDamages) {
        if (this.binding5 == null) {
            return;
        }
        // Expects a current reservation, since it is dereferenced without a check. Its source may
        // be null, and a null source disables modify and edit in the same way a happening rental
        // does.
        RentalSummaryWrapper reservation = this.reservationRepository.getCurrentReservation();
        RentalInfo rental = reservation.getSource();
        setActionsVisible(true);
        // Modify and date edit stay disabled while the rental is happening. The payment button
        // also needs a non-SEPA payment.
        if (ongoingDamages) {
            setModifyEnabled(rental != null && rental.getStatus2() != Filter.ReservationStatus.HAPPENING);
            setEditButtonEnabled(rental != null && rental.getStatus2() != Filter.ReservationStatus.HAPPENING);
            setCarParkEnabled(true);
            setPrimaryButtonEnabled(true);
            if (this.reservationRepository.isNonSepaPayment() && rental != null && rental.getStatus2() != Filter.ReservationStatus.HAPPENING) {
                this.binding5.footerButton.setVisibility(View.VISIBLE);
            } else {
                this.binding5.footerButton.setVisibility(View.GONE);
            }
            // Each info button follows its row's visibility, so a hidden row keeps its button
            // hidden.
            this.binding5.firstButton.setVisibility(this.binding5.firstCardText.getVisibility());
            this.binding5.secondButton.setVisibility(this.binding5.secondCardText.getVisibility());
            this.binding5.thirdButton.setVisibility(this.binding5.thirdCardText.getVisibility());
            this.binding5.fourthButton.setVisibility(this.binding5.fourthCardText.getVisibility());
            // The footer action shows only for active rentals that are neither ended nor
            // happening. For inactive ones its visibility is left as it was.
            if (reservation.isActive() && rental != null) {
                if (rental.getStatus2() != Filter.ReservationStatus.ENDED && rental.getStatus2() != Filter.ReservationStatus.HAPPENING) {
                    this.binding5.footerActionButton.setVisibility(View.VISIBLE);
                } else {
                    this.binding5.footerActionButton.setVisibility(View.GONE);
                }
            }
        } else {
            // Everything here is disabled or hidden, but the modify button keeps its earlier
            // enabled state.
            setEditButtonEnabled(false);
            setPrimaryButtonEnabled(false);
            setCarParkEnabled(false);
            setPrimaryButtonEnabled(false);
            this.binding5.footerButton.setVisibility(View.GONE);
            this.binding5.firstButton.setVisibility(View.GONE);
            this.binding5.secondButton.setVisibility(View.GONE);
            this.binding5.thirdButton.setVisibility(View.GONE);
            this.binding5.fourthButton.setVisibility(View.GONE);
            this.binding5.footerActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is discarded, and this fragment returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding5 = FrameSwipeRefreshBinding.inflate(inflater, container, false);
        FrameLayout topLevelT = this.binding5.getRoot();
        // Start state: every row shows a not-available placeholder, and every button stays hidden
        // until bindReservation and updateActions run.
        this.binding5.footerButton.setVisibility(View.GONE);
        this.binding5.titleText.setText(getResources().getString(ResourceIds.String.not_available));
        this.binding5.titleText.setVisibility(View.VISIBLE);
        this.binding5.firstButton.setVisibility(View.GONE);
        this.binding5.firstCardText.setText(getResources().getString(ResourceIds.String.usage_type_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
        this.binding5.secondButton.setVisibility(View.GONE);
        this.binding5.secondCardText.setText(getResources().getString(ResourceIds.String.booking_number_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
        this.binding5.thirdButton.setVisibility(View.GONE);
        this.binding5.thirdCardText.setText(getResources().getString(ResourceIds.String.reference_number_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
        this.binding5.fourthButton.setVisibility(View.GONE);
        this.binding5.fourthCardText.setText(getResources().getString(ResourceIds.String.booking_state_format, new Object[]{getResources().getString(ResourceIds.String.not_available)}));
        this.binding5.footerActionButton.setVisibility(View.GONE);
        this.binding5.extraCard.setVisibility(View.GONE);
        // Listeners are attached only under a ReservationActivity host, and each one captures that
        // activity.
        if (getActivity() instanceof ReservationActivity) {
            final ReservationActivity activity = (ReservationActivity) getActivity();
            this.binding5.footerButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.this.onPaymentMethodsClick(view);
                }
            });
            this.binding5.firstButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onExtrasClick(activity, view);
                }
            });
            this.binding5.secondButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onExtrasClick(activity, view);
                }
            });
            this.binding5.thirdButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onHelpClick(activity, view);
                }
            });
            this.binding5.fourthButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onHelpClick(activity, view);
                }
            });
            this.binding5.footerActionButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onErrorDialogClick(activity, view);
                }
            });
            this.binding5.extraButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ReservationDetailFragment.onSearchClick(activity, view);
                }
            });
        }
        return topLevelT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding5 = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All actions start disabled. bindReservation then enables what fits, through
        // updateActions.
        setEditButtonEnabled(false);
        setModifyEnabled(false);
        setPrimaryButtonEnabled(false);
        setCarParkEnabled(false);
        bindReservation();
        if (this.binding5 != null) {
            // Refresh asks the host to reset its reservation state. Under another host nothing
            // happens.
            this.binding5.swipeRefresh.setEnabled(true);
            this.binding5.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public final void onRefresh() {
                    ReservationDetailFragment.this.onRefreshRequested();
                }
            });
        }
    }

    /**
     * These accessors serve the base class and assume the view exists, since binding5 is not
     * checked here.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.binding5.swipeRefresh;
    }

    @Override
    protected ReservationCarBinding getContentBinding() {
        return this.binding5.headerInclude;
    }

    @Override
    protected DateTimeCardsBinding getBinding() {
        return this.binding5.footerInclude;
    }
}
