/*
 * Links a SearchView2 screen to the member account services. Each method reads the current session
 * state from the injected ReservationViewModel and calls PaymentAsyncService, LoginManager or the
 * view model. The success and error callbacks are then turned into calls on the view. The
 * preference flows run as a chain: updatePreferences, then, in one variant, a new login, then
 * submitQueuedItems for the loyalty programs, and last loadAccountList. The session's specific
 * codes, loyalty programs and member options are the shared state these methods read, and
 * modifySpecificCode also writes the codes. The three fields are filled after construction, so no
 * method may run before injection is complete.
 */
package com.lansara.hod.business;

import android.util.Log;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.ReservationDetailsProvider;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import billing.PaymentMethod;
import loyalty.LoyaltyProgramCode;
import loyalty.SpecificCode;
import app.ui.view.SearchView2;

@Singleton
public class MemberAccountManager {
    private static final String TAG = "d0";
    /**
     * loginManager is public, but the two fields below are package-private.
     * MemberAccountManager_MembersInjector, in the same package, assigns all three.
     */
    @Inject public LoginManager loginManager;
    @Inject PaymentAsyncService accountService;
    @Inject ReservationViewModel memberSessionManager;
    /**
     * The constructor does no work; all dependencies arrive through field injection afterwards.
     */
    @Inject public MemberAccountManager() {}

    /**
     * Returns the same constant as TAG. saveCredentialsAndPreferences uses it when it logs a login
     * failure.
     */
    static String getTag(){	return TAG;	}

    /**
     * Asks the service for member offers using the session's current member options. Each returned
     * MemberOptionError is shown on the view.
     */
    final void loadAccountList(final SearchView2 view) {
        MemberOptions options = memberSessionManager.getSessionState().getMemberOptions();
        accountService.fetchMemberOffers(options, new ServiceCallback<ArrayList<MemberOptionError>>() {
            @Override
            public void onError(WebServiceException ex) {
                view.hideKeyboard();
                view.showException(ex);
            }

            @Override
            public void onResult(ArrayList<MemberOptionError> result) {
                // A null result and an empty list are handled the same way: both open the settings
                // instead of showing results.
                if(result == null || result.size() == 0){
                    view.openSettings();
                } else {
                    // The keyboard is hidden once for each item, so two errors mean showResults
                    // and hideKeyboard are each called twice, in list order.
                    for(MemberOptionError err : result) {
                        view.showResults(err);
                        view.hideKeyboard();
                    }
                }
            }
        });
    }

    /**
     * Logs out through the service. On success the help view is shown; on failure the exception is
     * shown and then the title is updated.
     */
    public void closeAccount(final SearchView2 view){
        accountService.logout(new ServiceCallback<Void>() {

            @Override
            public void onResult(Void result){
                view.showHelp();
            }

            @Override
            public void onError(WebServiceException ex){
                view.showException(ex);
                view.updateTitle();
            }

        });
    }

    /**
     * On failure the screen is finished before the exception is shown. On success only the spinner
     * is hidden and nothing is reloaded.
     */
    public void updateAccount(PaymentMethod method, final SearchView2 view) {
        accountService.updatePaymentMethod(method, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                view.finishScreen();
                view.showException(ex);
            }

            @Override
            public void onResult(Void result) {
                view.hideSpinner();
            }
        });
    }

    /**
     * Each call returns a new ReservationDetailsProvider built on the session state as it is at
     * that moment.
     */
    public ReservationDetailsProvider createModel() {
        return new ReservationDetailsProvider(memberSessionManager.getSessionState());
    }

    /**
     * Passes all arguments to registerAccount unchanged, and the caller's callback receives the
     * outcome directly. No comparison of password and password2 is done here.
     */
    public void changeCredentials(String member, String password, String password2, final ServiceCallback<Void> callback) {
        accountService.registerAccount(member, password, password2, callback);
    }

    /**
     * Puts this code into the session's codes (replacing one of the same name) and sends them all,
     * together with the member informations currently in the session.
     */
    public void modifySpecificCode(String key, String value, final ServiceCallback<Void> callback){
        MemberInformations infos = memberSessionManager.getSessionState().getMemberInformations();
        Map<String, String> specificCodes = memberSessionManager.getSessionState().getSpecificCodes();
        SpecificCode code;
        try {
            // Building a SpecificCode can throw PatternValidationException. If it does, the
            // session is left untouched and no request is sent; the callback only gets onError.
            code = new SpecificCode(key, value);
            ArrayList<SpecificCode> localList = new ArrayList<>();
            if (specificCodes != null) {
                for (Map.Entry<String, String> entry : specificCodes.entrySet()) {
                    // Entries with the same key are skipped so the new code replaces them.
                    // Example: the session holds {A=1, B=2} and the call is key B, value 3. The
                    // list becomes A=1 then B=3, with kept entries in map iteration order and the
                    // new code last.
                    if (!key.equals(entry.getKey())) {
                        localList.add(new SpecificCode(entry.getKey(), entry.getValue()));
                    }
                }
            }
            localList.add(code);
            // The session codes are replaced before the request is sent, so they already hold the
            // new list while the update is in flight and also if it fails.
            memberSessionManager.getSessionState().setSpecificCodes(localList);
            accountService.updatePreferences(infos, localList, callback);
        } catch (PatternValidationException e) {
            Log.e(TAG, "modifySpecificCode", e);
            callback.onError(e);
        }
    }

    /**
     * Reloads payment methods through the view model. On success the empty state is shown; on
     * error the filters are shown first and then the exception.
     */
    public void refreshSession(final SearchView2 view){
        memberSessionManager.loadPaymentMethods(new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                view.showFilters();
                view.showException(ex);
            }

            @Override
            public void onResult(Void result) {
                view.showEmptyState();
            }
        }, 0L);
    }

    /**
     * Sends the session's member informations and specific codes. Once that succeeds, it submits
     * the loyalty programs, if any, and then reloads the account list.
     */
    public void savePreferences(final SearchView2 view) {
        MemberInformations informations = memberSessionManager.getSessionState().getMemberInformations();
        Map<String, String> specificCodes = memberSessionManager.getSessionState().getSpecificCodes();
        // If the session has no code map, null is sent instead of an empty list. A map with no
        // entries sends an empty list.
        ArrayList<SpecificCode> codes = null;
        if (specificCodes != null) {
            codes = new ArrayList<>();
            for (Map.Entry<String, String> entry : specificCodes.entrySet()) {
                SpecificCode code;
                try {
                    code = new SpecificCode(entry.getKey(), entry.getValue());
                    codes.add(code);
                } catch (PatternValidationException e1) {
                    view.hideKeyboard();
                    view.showException(e1);
                    return;
                }
            }
        }

        accountService.updatePreferences(informations, codes, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                view.hideKeyboard();
                view.showException(ex);
            }

            @Override
            public void onResult(Void result) {
                // The loyalty programs are read when the response arrives, not when
                // savePreferences was called.
                Map<String, String> loyaltyPrograms = memberSessionManager.getSessionState().getLoyaltyPrograms();
                if (loyaltyPrograms == null || loyaltyPrograms.size() == 0) {
                    loadAccountList(view);
                } else {
                    LinkedList<LoyaltyProgramCode> programs = new LinkedList<>();
                    for (Map.Entry<String, String> entry : loyaltyPrograms.entrySet()) {
                        // Only entries with a null key are skipped here; a null value still goes
                        // to LoyaltyProgramCode.
                        if(entry.getKey() != null) {
                            LoyaltyProgramCode code;
                            try {
                                code = new LoyaltyProgramCode(entry.getKey(), entry.getValue());
                                programs.add(code);
                            } catch (PatternValidationException e1) {
                                view.hideKeyboard();
                                view.showException(e1);
                                // This return leaves only the callback. Programs built so far are
                                // dropped and the account list is not loaded.
                                return;
                            }
                        }
                    }

                    // Every entry may have been skipped. Example: {null=X} yields no programs, so
                    // the list is loaded without a submit.
                    if (programs.size() == 0) {
                        loadAccountList(view);
                    } else {
                        memberSessionManager.submitQueuedItems(programs, new ServiceCallback<Void>() {
                            @Override
                            public void onError(WebServiceException ex) {
                                view.hideKeyboard();
                                view.showException(ex);
                            }

                            @Override
                            public void onResult(Void result) {
                                loadAccountList(view);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Runs like savePreferences, but after the preferences update succeeds it logs in with the
     * given member and password before it handles the loyalty programs. Note that login takes the
     * password first.
     */
    public void saveCredentialsAndPreferences(final String member, final String password, final SearchView2 view) {
        final MemberInformations informations = memberSessionManager.getSessionState().getMemberInformations();
        Map<String, String> specificCodes = memberSessionManager.getSessionState().getSpecificCodes();
        ArrayList<SpecificCode> codes = null;
        if (specificCodes != null) {
            codes = new ArrayList<>();
            for (Map.Entry<String, String> entry : specificCodes.entrySet()) {
                SpecificCode code;
                try {
                    code = new SpecificCode(entry.getKey(), entry.getValue());
                    codes.add(code);
                } catch (PatternValidationException e1) {
                    view.hideKeyboard();
                    view.showException(e1);
                    return;
                }
            }
        }

        accountService.updatePreferences(informations, codes, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                view.hideKeyboard();
                view.showException(ex);
            }

            @Override
            public void onResult(Void result) {
                // Log in again with the new credentials before pushing the loyalty programs
                loginManager.login(password, member, view.getLifecycleOwner(), new LoginManager.LoginListener() {
                    @Override
                    public void onLoginError(WebServiceException ex) {
                        view.hideKeyboard();
                        view.setTitleRes(ResourceIds.String.errorTitle);
                        Log.e(getTag(), "Exception ", ex);
                    }

                    @Override
                    public void onLoginSuccess() {
                        Map<String, String> loyaltyPrograms = memberSessionManager.getSessionState().getLoyaltyPrograms();
                        if (loyaltyPrograms == null || loyaltyPrograms.size() == 0) {
                            loadAccountList(view);
                        } else {
                            LinkedList<LoyaltyProgramCode> programs = new LinkedList<>();
                            for (Map.Entry<String, String> entry : loyaltyPrograms.entrySet()) {
                                // This check is stricter than in savePreferences: entries with a
                                // null value are skipped as well as those with a null key.
                                if(entry.getKey() != null && entry.getValue() != null) {
                                    LoyaltyProgramCode code;
                                    try {
                                        code = new LoyaltyProgramCode(entry.getKey(), entry.getValue());
                                        programs.add(code);
                                    } catch (PatternValidationException e1) {
                                        view.hideKeyboard();
                                        view.showException(e1);
                                        return;
                                    }
                                }
                            }

                            if (programs.size() == 0) {
                                loadAccountList(view);
                            } else {
                                memberSessionManager.submitQueuedItems(programs, new ServiceCallback<Void>() {
                                    @Override
                                    public void onError(WebServiceException ex) {
                                        view.hideKeyboard();
                                        view.showException(ex);
                                    }

                                    @Override
                                    public void onResult(Void result) {
                                        loadAccountList(view);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The view is handled as in updateAccount: finishScreen and then the exception on failure, and
     * only hideSpinner on success.
     */
    public void deletePaymentMethod(PaymentMethod method, final SearchView2 view) {
        accountService.removePaymentMethod(method, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                view.finishScreen();
                view.showException(ex);
            }

            @Override
            public void onResult(Void result) {
                view.hideSpinner();
            }
        });
    }

    /**
     * A null list returns at once, and an empty list makes no view calls. Otherwise
     * highlightVehicle is called once for each payment method, in list order.
     */
    public void showPaymentMethods(final SearchView2 view) {
        List<PaymentMethod> list = memberSessionManager.getPaymentMethods();
        if(list == null) {
            return;
        }

        for(PaymentMethod item : list) {
            view.highlightVehicle(item);
        }
    }
}
