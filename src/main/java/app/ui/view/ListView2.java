/*
 * Extends BaseView with form-style screens: getters for applicant, profile, renter type,
 * reservation, search parameters, email and location, plus text setters, show and hide toggles,
 * and fragment navigation. It is the type BaseView.getScreenView returns, and ReservationView2 and
 * SearchView2 build on it. Fragment methods take a class bounded to BaseValidatedFragment subtypes
 * rather than an instance.
 */
package app.ui.view;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;

import com.lansara.hod.ws.ResultCallback;
import com.lansara.hod.ui.account.BaseValidatedFragment;
import com.lansara.hod.ws.xml.model.ModelBase;

import documents.Applicant;
import documents.IdentityDocumentType;
import ixsafen.IxsafenProfile;
import signup.DrivingPlan;
import documents.DocumentOptions;
import com.lansara.hod.ws.xml.model.ModelBase.RenterType;
import hod.view.Reservation;
import hod.view.Reservation2;

public interface ListView2 extends BaseView {
    Applicant getAccountInfo();

    IxsafenProfile getCurrency();

    RenterType getRenterType();

    Reservation getRentalDetails();

    Reservation2 getSearchParams();

    String getEmailAddress();

    void hideRetryButton();

    /**
     * Returns nothing; a Bitmap or an IOException comes back through the ResultCallback, whose two
     * type arguments fix the success and failure types.
     */
    void loadImage(String str, int i, int i2, ResultCallback<Bitmap, IOException> resultCallback);

    void navigateToFragment(Class<? extends BaseValidatedFragment> cls);

    void onContinue();

    void onHide();

    void onShow();

    void onSubmit();

    void openFragment(Class<? extends BaseValidatedFragment> cls);

    DocumentOptions getLocation();

    void sendMessage(IdentityDocumentType identityDocumentType, String str);

    void setCheckbox(String str, boolean z);

    void setCities(ArrayList<DrivingPlan> arrayList);

    void setLabelText(String str, String str2);

    void setMessage(String str);

    void showBanner();

    void showCode(String str);

    void showConfirmation();

    void showEmailInput();

    void showHint(String str);

    void showLogin();

    void showRetryButton();

    void showSummary();

    void showTerms();

    void startFragment(Class<? extends BaseValidatedFragment> cls);

    void clearMessages();

    void onDismiss();

    void showFragment(Class<? extends BaseValidatedFragment> cls);
}
