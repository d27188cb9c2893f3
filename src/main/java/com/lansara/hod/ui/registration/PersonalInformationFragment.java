/*
 * Personal-information step of registration that shows an info field and up to two membership
 * document fields, picks which to show from the host's reservation, and copies the entered values
 * into the payment account. updateDocumentFields picks documentType1 and documentType2 from the
 * reservation's product codes and then sets visibility and hints. It is reached through
 * runOnUiThread after onViewCreated, after populateBirthDateFields, and from refreshView. isValid
 * checks only the visible document fields, and onStepReset writes the values back. The type fields
 * are only ever assigned non-null values, so a chosen type persists across later refreshes.
 */
package com.lansara.hod.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.model.impl.UserAccountImpl;
import com.lansara.hod.util.MerchantLists;
import com.lansara.hod.util.ResourceStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import hod.view.Reservation2;

import app.ui.view.ReservationView2;

@dagger.hilt.android.AndroidEntryPoint
public final class PersonalInformationFragment extends HiltInjectedAccountFragment {

    /**
     * Product code backing the first document field; onStepReset, isValid and the prefill all key
     * off it, and it stays null until updateDocumentFields finds a qualifying code.
     */
    private String documentType1;
    /**
     * Product code for the second document field; it is set only for reservations named
     * itleroymerlin or itikea that carry at least two product codes.
     */
    private String documentType2;
    // At most 32 characters
    private static final Pattern MAX_LENGTH_PATTERN =
            Pattern.compile("^.{0,32}$");
    /**
     * Set by field injection through HiltInjectedAccountFragment.inject when the fragment
     * attaches.
     */
    @Inject ReservationViewModel registrationBusiness;

    @Override public String getTitle() {
        return "Registration - Personal Information";
    }

    /**
     * Saves the form into the reservation's payment account: the info field's text goes to
     * setEmail, and each document number is stored under its type code. Nothing happens unless the
     * host is a ReservationView2 with a reservation and an account and the view still exists.
     */
    @Override public void onStepReset() {
        super.onStepReset();
        if (getActivity() instanceof ReservationView2) {
            if (binding != null) {
                ReservationView2 reservationView = (ReservationView2) getActivity();
                if (reservationView.getReservation() != null) {
                    UserAccountImpl account = reservationView.getReservation().getPaymentInfo();
                    if (account != null) {
                        account.setEmail(getValidator().getNonDateValue(binding.infoLayout));
                        final String documentNumber1 = getValidator().getNonDateValue(binding.documentLayout1);
                        final String documentNumber2 = getValidator().getNonDateValue(binding.documentLayout2);

                        // Stays null unless some type/number pair is complete, so setAttributes
                        // may receive null instead of an empty map; for example, documentType1 set
                        // with a number and documentType2 null gives a one-entry map.
                        HashMap<String, String> attributes = null;

                        if (documentType1 != null && documentNumber1 != null) {
                            attributes = new HashMap<>();
                            attributes.put(documentType1, documentNumber1);
                        }

                        if (documentType2 != null && documentNumber2 != null) {
                            if (attributes == null) {
                                attributes = new HashMap<>();
                            }
                            // When both types are the same code, this put overwrites the first
                            // number.
                            attributes.put(documentType2, documentNumber2);
                        }

                        account.setAttributes(attributes);

                    }
                }
            }
        }
    }

    /**
     * Checks one document field against the pattern CardNumberValidator gives for the type code
     * and for the reservation name passed as country. LEROY_MERLIN_IDEAPIU, FISCAL_NUMBER and
     * ITALY_FISCAL_NUMBER must be filled in and must match. Other parsed types that have a pattern
     * go through validateOptionalPattern. An unparsed type or a missing pattern passes.
     */
    private boolean validateDocument(TextInputLayout layout, String type, String country) {
        CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(type);
        Pattern pattern = CardNumberValidator.getPattern(cardType, country);
        if (cardType != null && pattern != null &&
                (cardType == CardNumberValidator.CardType2.LEROY_MERLIN_IDEAPIU ||
                        cardType == CardNumberValidator.CardType2.FISCAL_NUMBER ||
                        cardType == CardNumberValidator.CardType2.ITALY_FISCAL_NUMBER)) {
            return getValidator().validateRequired(layout) &&
                    getValidator().matchesPattern(layout,
                            pattern,
                            ResourceStrings.getMembershipLabelRes(country, type));
        } else if (cardType != null && pattern != null) {
            return getValidator().validateOptionalPattern(layout,
                    pattern,
                    ResourceStrings.getMembershipLabelRes(country, type));
        }

        // Unknown document types are not checked
        return true;
    }

    /**
     * Appends the info layout and both document layouts after the parent's views, counting a null
     * parent array as empty; for example, two parent views give five entries. The document layouts
     * are listed even while hidden, and binding must exist.
     */
    @Override protected View[] getValidatedViews() {
        View[] baseValues = super.getValidatedViews();
        if (baseValues == null) {
            baseValues = new View[0];
        }
        View[] mine = new View[] {
                binding.infoLayout,
                binding.documentLayout1,
                binding.documentLayout2
        };
        View[] all = new View[baseValues.length + mine.length];
        System.arraycopy(baseValues, 0, all, 0, baseValues.length);
        System.arraycopy(mine, 0, all, baseValues.length, mine.length);
        return all;
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof ReservationView2) {
            ReservationView2 reservationView = (ReservationView2) getActivity();
            // onViewCreated runs on the main thread, so runOnUiThread executes the refresh
            // immediately instead of queueing it.
            getActivity().runOnUiThread(() -> refreshAfterCreate(reservationView));
        }
    }

    private void refreshAfterCreate(ReservationView2 reservationView) {
        updateDocumentFields(reservationView);
    }

    @Override public boolean isValid() {
        // The branch depends on the types and visibility. Both fields shown validates both; only
        // the first shown validates it; only the second shown validates it. Otherwise no
        // document is checked.
        boolean ok = false;
        // The reservation's name serves as the country for document patterns; with no reservation
        // only the last branch can run, so only the parent and info-length checks apply.
        Reservation2 reservation = getScreenView().getSearchParams();
        if (reservation != null && documentType1 != null && binding.documentLayout1.getVisibility() == View.VISIBLE &&
                documentType2 != null && binding.documentLayout2.getVisibility() == View.VISIBLE) {

            // Each chain stops at its first failure, so later fields are neither checked nor
            // flagged; for example, a failing parent check leaves both documents unchecked.
            ok = super.isValid() && validateDocument(binding.documentLayout1, documentType1, reservation.getName())
                    && validateDocument(binding.documentLayout2, documentType2, reservation.getName())
                    && getValidator().validateOptionalPattern(binding.infoLayout,
                    MAX_LENGTH_PATTERN,
                    com.lansara.hod.ResourceIds.String.field_too_long_error);
        } else if (reservation != null && documentType1 != null &&
                binding.documentLayout1.getVisibility() == View.VISIBLE) {

            // Also reached when documentType2 is set but its layout is hidden; only the first
            // document is checked then.
            ok = super.isValid() &&
                    validateDocument(binding.documentLayout1, documentType1, reservation.getName())
                    && getValidator().validateOptionalPattern(binding.infoLayout,
                            MAX_LENGTH_PATTERN,
                            com.lansara.hod.ResourceIds.String.field_too_long_error);
        } else if (reservation != null && documentType2 != null &&
                binding.documentLayout2.getVisibility() == View.VISIBLE) {

            ok = super.isValid() &&
                    validateDocument(binding.documentLayout2, documentType2, reservation.getName())
                    && getValidator().validateOptionalPattern(binding.infoLayout,
                            MAX_LENGTH_PATTERN,
                            com.lansara.hod.ResourceIds.String.field_too_long_error);
        } else {
            // Every branch ends with this info check; MAX_LENGTH_PATTERN allows 0 to 32 characters
            // with no line terminator, so a 33-character entry does not match.
            ok = super.isValid() &&
                    getValidator().validateOptionalPattern(binding.infoLayout,
                            MAX_LENGTH_PATTERN,
                            com.lansara.hod.ResourceIds.String.field_too_long_error);
        }

        return ok;
    }

    /**
     * Prefills the info field with the account token and each document field with the attribute
     * stored under its type, then refreshes the layout. A field is left untouched when its type is
     * null or no attribute exists.
     */
    @Override
    public void populateBirthDateFields() {
        super.populateBirthDateFields();
        if (getActivity() instanceof ReservationView2 && binding != null) {
            ReservationView2 reservationView = (ReservationView2) getActivity();
            UserAccountImpl account = reservationView.getReservation().getPaymentInfo();
            if (account != null) {
                getValidator().setTextValue(binding.infoLayout, account.getToken());
                if (documentType1 != null) {
                    String document = account.getAttribute(documentType1);
                    if (document != null) {
                        getValidator().setTextValue(binding.documentLayout1, document);
                    }
                }

                if (documentType2 != null) {
                    String document = account.getAttribute(documentType2);
                    if (document != null) {
                        getValidator().setTextValue(binding.documentLayout2, document);
                    }
                }
            }
            // Runs even when the account is null. Because the prefill above reads documentType1
            // and documentType2 before this refresh, only types chosen by an earlier
            // updateDocumentFields call get prefilled.
            getActivity().runOnUiThread(() -> refreshAfterPrefill(reservationView));
        }
    }

    private void refreshAfterPrefill(ReservationView2 reservationView) {
        updateDocumentFields(reservationView);
    }

    private void refreshAfterResume(ReservationView2 reservationView) {
        updateDocumentFields(reservationView);
    }

    /**
     * Lets the host recompute the document fields; a null getActivity() or a host of another type
     * fails the instanceof test, so nothing runs.
     */
    public void refreshView() {
        if (getActivity() instanceof ReservationView2) {
            ReservationView2 reservationView = (ReservationView2) getActivity();

            getActivity().runOnUiThread(() -> refreshAfterResume(reservationView));
        }
    }

    /**
     * Updates the displayed membership document fields.
     *
     * @param reservationView the hosting view
     */
    private void updateDocumentFields(ReservationView2 reservationView) {
        // Every step below touches binding, so the method stops when no view binding exists.
        if (binding == null) {
            return;
        }
        Reservation2 reservation = reservationView.getSearchParams();
        if (reservation != null) {
            // Only the first two product codes matter: index 0 can set the first type and index 1
            // the second.
            ArrayList<String> paramIdentDocs = reservation.getProductCodes();
            if (paramIdentDocs.size() > 0) {
                String document = paramIdentDocs.get(0);
                CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(document);
                if (cardType != null) {
                    // For custom stores, twelve store-card types may not fill the first field. For
                    // example, a first code parsing to IKEA_NUMBER keeps the previous
                    // documentType1, while FISCAL_NUMBER is accepted. A code that does not parse
                    // also leaves it as it was.
                    if (MerchantLists.isCustomStore(reservation)) {
                        // Store cards are not used as the first document here
                        if (cardType != CardNumberValidator.CardType2.IKEA_NUMBER &&
                                cardType != CardNumberValidator.CardType2.COSTCO_EXEC_MEMBER &&
                                cardType != CardNumberValidator.CardType2.COSTCO_STANDARD_MEMBER &&
                                cardType != CardNumberValidator.CardType2.BANDQ_CLUB &&
                                cardType != CardNumberValidator.CardType2.GLOBUS_CARD &&
                                cardType != CardNumberValidator.CardType2.HAGEBAU_CARD &&
                                cardType != CardNumberValidator.CardType2.OSTERMANN_CARD &&
                                cardType != CardNumberValidator.CardType2.POCO_CARD &&
                                cardType != CardNumberValidator.CardType2.RIEGER_CARD &&
                                cardType != CardNumberValidator.CardType2.FR_LEROYMERLIN_CARD &&
                                cardType != CardNumberValidator.CardType2.OBI_CARD &&
                                cardType != CardNumberValidator.CardType2.PACK_ZU_CARD) {
                            documentType1 = document;
                        }
                    } else {
                        documentType1 = document;
                    }

                }
            }

            // Short-circuiting means getName() is read only when two codes exist; it must be
            // non-null here because equals is called on it.
            if (paramIdentDocs.size() > 1 &&
                    (reservation.getName().equals("itleroymerlin") ||
                    reservation.getName().equals("itikea"))) {
                String document = paramIdentDocs.get(1);
                CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(document);
                if (cardType != null) {
                    documentType2 = document;
                }
            }
        }

        // The info field is shown for country code DE in any letter case, or when neither document
        // type is set; for example, country FR with documentType1 set hides it.
        if ((reservation != null &&
                reservation.getCountryCode() != null &&
                reservation.getCountryCode().equalsIgnoreCase("DE")) ||
                (documentType1 == null && documentType2 == null)) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }

        if (documentType1 != null || documentType2 != null) {
            if (documentType1 != null) {
                binding.documentLayout1.setVisibility(View.VISIBLE);
            } else {
                binding.documentLayout1.setVisibility(View.GONE);
            }
            if (documentType2 != null) {
                binding.documentLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.documentLayout2.setVisibility(View.GONE);
            }

            // reservation can be null here only if the types came from an earlier call, because
            // both are chosen from a reservation; the hints are then left as they were.
            if (documentType1 != null && reservation != null) {
                int key =
                        ResourceStrings.getMembershipHintRes(reservation.getName(), documentType1);
                // The hint resource id comes from ResourceStrings, keyed by reservation name and
                // type code.
                binding.documentLayout1.setHint(getString(key));
            }

            if (documentType2 != null && reservation != null) {
                int key =
                        ResourceStrings.getMembershipHintRes(reservation.getName(), documentType2);
                binding.documentLayout2.setHint(getString(key));
            }
        } else {
            binding.documentLayout1.setVisibility(View.GONE);
            binding.documentLayout2.setVisibility(View.GONE);
        }

        if (reservationView.isLoggedIn() && reservation != null) {
            binding.childrenSection.setVisibility(View.VISIBLE);

            Integer children = reservation.getChildren();
            // The section needs a logged-in host and a reservation. A count of exactly 1 uses
            // one_child_notice; for example, 3 formats children_count_notice with "3". Null, zero
            // or a negative count hides the notice.
            if (children != null &&
                    children.intValue() == 1) {
                binding.childrenNotice.setVisibility(View.VISIBLE);
                binding.childrenNotice.setText(com.lansara.hod.ResourceIds.String.one_child_notice);
            } else if (children != null &&
                    children.intValue() > 0) {
                binding.childrenNotice.setVisibility(View.VISIBLE);
                String childHint = getString(com.lansara.hod.ResourceIds.String.children_count_notice,
                        children.toString());
                binding.childrenNotice.setText(childHint);
            } else {
                binding.childrenNotice.setVisibility(View.GONE);
            }

        } else {
            binding.childrenSection.setVisibility(View.GONE);
            binding.childrenNotice.setVisibility(View.GONE);
        }

    }
}
