/*
 * Assembles a full sign-up request from the account, contact details, address, driver licence and
 * preference objects, then sends it through the client's updateSettings with the caller's
 * callback. Every nested object is built inside one try block, so a PatternValidationException
 * from any constructor or setter stops the request and goes to onError. Optional strings are
 * normalised to empty strings, and optional Booleans to false, before being handed to the request
 * types. If any of the five required inputs is null, the callback receives null and nothing is
 * sent.
 */
package com.lansara.hod.service.xml.async;

import com.lansara.hod.model.impl.CodedDateImpl;
import com.lansara.hod.model.impl.UserAccountImpl;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;

import hod.view.AddressUpdate;
import hod.view.Driver;
import hod.view.Preferences2;

import loyalty.LoyaltyProgramCode;
import loyalty.SpecificCode;

import signup.Address2;
import signup.DriverLicense;
import signup.DrivingPlan;
import signup.SignUpRequest;
import signup.SignupElement;
import signup.User;
import signup.UserAccount;
import signup.UserBilling;
import signup.UserFullName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class ReservationSubmitService extends AsyncServiceBase {

    public ReservationSubmitService(WebServiceClient service) {
        super(service);
    }

    public void makeReservation(String organizationName,
                                final UserAccountImpl account,
                                final CodedDateImpl pickupAndReturn,
                                final AddressUpdate address,
                                final Driver driver,
                                final Preferences2 preferences,
                                final SignupElement.EntryDeviceType entryDeviceType,
                                final ServiceCallback<Void> callback)
    {
        if (account == null || pickupAndReturn == null || address == null ||
                driver == null || preferences == null)
        {
            callback.onResult(null);
            return;
        }

        SignUpRequest args;

        try {

            Locale locale = Locale.getDefault();
            String username = account.getUsername();
            UserAccount userAccount = new UserAccount(username, account.getPassword());

            // The full name is built from the contact phone and contact name. The nickname joins
            // the same two values with a space, and the driver licence name below uses that same
            // joined string.
            UserFullName full = new UserFullName(
                    pickupAndReturn.getContactPhone(), pickupAndReturn.getContactName());

            full.setNickName(pickupAndReturn.getContactPhone() + " " +
                    pickupAndReturn.getContactName());

            // The pickup date from pickupAndReturn is the Calendar given to User.
            Calendar dr = pickupAndReturn.getPickupDate();

            final String addressLine1 = address.getStreetAddress();

            // Region, second address line and state default to empty strings when null. Street,
            // postal code, city and country code are passed on as returned.
            String temp = address.getRegion();
            final String addressLine2 = temp == null ? "" : temp;

            temp = address.getAddressLine2();
            final String addressLine3 = temp == null ? "" : temp;

            final String postalCode = address.getPostalCode();
            final String city = address.getCity();

            temp = address.getState();
            final String state = temp == null ? "" : temp;
            final String countryCode = address.getCountryCode();

            Address2 userAddress = new Address2(addressLine1, addressLine2, addressLine3,
                    postalCode, city, state, countryCode);

            // getUsername is read again here, so the same username appears in both UserAccount and
            // User.
            String userAccountName = account.getUsername();
            String email = account.getEmail();

            User user = new User(full, dr, userAddress, userAccountName, email);
            // External id and phone number are set to empty strings, and the address type is fixed
            // to other, for every sign-up.
            user.setExternalUID("");
            user.setAddressType(SignupElement.AddressType.other);
            user.setPhoneNumber("");

            String driverFullName = pickupAndReturn.getContactPhone() + " " +
                    pickupAndReturn.getContactName();
            String driverLicenceNumber =  driver.getLicenceNumber();

            DriverLicense driverLicense = null;
            // Without a licence number no DriverLicense is built and null goes to SignUpRequest.
            // With one, a null issuing authority becomes an empty string and a null validity
            // becomes false.
            if (driverLicenceNumber != null) {
                String driverLicenceCountry = driver.getCountryCode();

                temp = driver.getIssuingAuthority();
                String driverIssuingAuthority = temp == null ? "" : temp;

                Boolean isValid = driver.isValid();
                Boolean driverIsValid = isValid == null ? Boolean.FALSE : isValid;

                driverLicense = new DriverLicense(
                        driverFullName, driverLicenceNumber, driverLicenceCountry,
                        driverIssuingAuthority, driverIsValid);

                driverLicense.setDriverLicenseIssueDate(driver.getStartDate());
                driverLicense.setDriverLicenseExpirationDate(driver.getEndDate());
            }

            // The account token becomes the promotional code only when present, and the gift
            // certificate is always set to an empty string.
            String promotionalCode = account.getToken();

            UserBilling userBilling = new UserBilling(userAddress);
            if (promotionalCode != null) {
                userBilling.setPromotionalCode(promotionalCode);
            }
            userBilling.setGiftCertificate("");

            Boolean notifications = preferences.getNotificationsEnabled();
            Boolean saveInsurance = preferences.getInsuranceSelected();
            Boolean acceptUpgrade = preferences.getUpgradeAllowed();
            // Each preference Boolean falls back to false when null before it is unboxed into a
            // primitive, which avoids a NullPointerException from auto-unboxing.
            final boolean receiveNotifications =
                    notifications == null ? Boolean.FALSE : notifications;
            boolean saveInsuranceValue = saveInsurance == null ? Boolean.FALSE : saveInsurance;
            boolean upgradeValue = acceptUpgrade == null ? Boolean.FALSE : acceptUpgrade;

            // programCodes is sent empty. Only specificCodes is filled, with one SpecificCode per
            // non-null attribute entry, keeping keys and values as given.
            ArrayList<LoyaltyProgramCode> programCodes = new ArrayList<>();
            ArrayList<SpecificCode> specificCodes = new ArrayList<>();

            if (account.getAttributes() != null) {
                for (Map.Entry<String, String> entries : account.getAttributes().entrySet()) {
                    if (entries != null) {
                        specificCodes.add(new SpecificCode(entries.getKey(), entries.getValue()));
                    }
                }
            }

            args = new SignUpRequest(locale, userAccount, user, driverLicense, userBilling,
                    Boolean.TRUE, receiveNotifications, saveInsuranceValue, programCodes,
                    specificCodes, null);

            // SMS is enabled only when the email is non-empty and upgrades are allowed. Example:
            // email set and getUpgradeAllowed returning null gives upgradeValue false, so
            // receiveSMS is false.
            boolean receiveMessages = email != null && !email.isEmpty() && upgradeValue;
            args.setReceiveSMS(receiveMessages);
            args.setSharePersonalData(Boolean.FALSE);

            args.setOrganizationName(organizationName);

            args.setEntryDevicePickupOption(entryDeviceType);

            // A null entry device type, or any type other than the two handled, leaves the access
            // card retrieval method null.
            SignupElement.DeliveryMethod method = null;
            if (entryDeviceType != null) {
                switch (entryDeviceType) {
                    case ENTRY_DEVICE_AT_LOCATION:
                        method = SignupElement.DeliveryMethod.pickup;
                        break;
                    case ENTRY_DEVICE_BY_MAIL:
                        method = SignupElement.DeliveryMethod.mail;
                        break;
                }
            }
            args.setAccessCardRetrieval(method);

            String assignedProfile = account.getProfileId();
            // A driving plan is attached only when the account has a profile id.
            if (assignedProfile != null) {
                DrivingPlan drivingPlan = new DrivingPlan(assignedProfile);
                args.setDrivingPlan(drivingPlan);
            }

        } catch (PatternValidationException e) {
            callback.onError(e);
            return;
        }

        // Reached only when every building step succeeded, because the catch returns, so args is
        // assigned by this point.
        getService().updateSettings(args, callback);
    }
}
