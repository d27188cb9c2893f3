/*
 * Wraps an asynchronous XML service and a REST client behind one callback-based API that shares a
 * single SessionStore. Every XML call that takes a token, plus three REST calls, first goes
 * through ensureLoggedIn. That method logs in with the stored user and password only when the
 * stored token does not Base64-decode, then forwards the request. The token form differs by call:
 * XML calls get the decoded token, the three gated REST calls get the raw token, and the ungated
 * REST calls get getToken(), which is null unless the session's logged-in flag is set.
 * ensureLoggedIn, reloginWithStoredCredentials and updateToken save tokens with that flag off; the
 * constructor's third and fourth arguments, saveCredentials and restoreSession set it on.
 */
package com.lansara.hod.ws;

import android.text.TextUtils;

import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;
import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.ModifyReservationRequest;
import app.booking.xml.ModifyValueAddedServicesRequest;

import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksRequest;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.StartOrEndReservationRequest;

import app.organization.Organization;

import app.reservation.dto.ReservationLight;

import billing.AddPaymentCardRequest;
import billing.AddPaymentMethodRequest;
import billing.ModifyPaymentMethodRequest;
import billing.PaymentMethod;

import com.lansara.hod.ws.rest.RestClient;
import com.lansara.hod.ws.xml.async.HodWebService;

import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import enrollment.OrganizationProvider;

import membership.MembershipSummary;

import loyalty.LoyaltyProgramCode;

import ixsafen.IxsafenCheckResponse;
import ixsafen.IxsafenProfileResponse;
import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;

import rental.report.AttachmentNote;
import rental.report.Attachment;
import rental.report.Document2;
import rental.report.Reservation;
import rental.report.ReportRequest;
import rental.report.ReservationWithPictures;
import rental.report.VehicleAttachment;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.IsUniqueUserNameRequest;
import signup.PaymentProviderSubscriptionParams;
import signup.ResetPasswordRequest;
import signup.SignUpRequest;

import association.AssociationRequest;
import association.AssociationResult;

import vas.model.ValueAddedService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Facade over the asynchronous XML service and the REST client.
 * <p>
 * This class holds the session state and, before XML calls and some REST calls, logs in with the
 * stored credentials when no token is present.
 * </p>
 */
public class WebServiceClient {

    /**
     * Created in initialize; cancelPendingRequests, resumePendingRequests and shutdown call it
     * directly with no session check.
     */
    private HodWebService asyncXmlService;
    /**
     * Built from the interceptors field inside initialize, so that field must already be assigned
     * when initialize runs.
     */
    private RestClient restService;
    /**
     * The list passed to the first constructor is stored by reference and handed to RestClient as
     * is.
     */
    private final List<Interceptor> interceptors;

    /**
     * Login user name for every fetchReceipt call made by ensureLoggedIn and
     * reloginWithStoredCredentials. It comes from the constructor's first argument, not its third.
     * It is also written as the session user name after those logins and by updateToken.
     */
    private String username;
    /**
     * Login password paired with username; set once in initialize and never changed afterwards,
     * restoreSession included.
     */
    private String password;
    /**
     * Shared by every call. Its logged-in flag decides whether getToken() returns the token, while
     * getDecodedToken() and getRawToken() ignore the flag.
     */
    private SessionStore session;

    /**
     * interceptors is assigned before initialize because initialize passes the field to
     * RestClient; with the two lines swapped, RestClient would receive null.
     */
    public WebServiceClient(List<Interceptor> interceptors, String user, String pass, String username, String password) {
        this.interceptors = interceptors;
        initialize(user, pass, username, password);
    }

    /**
     * Same as the other constructor but with an empty interceptor list, so RestClient never gets
     * null from this path.
     */
    public WebServiceClient(String user, String pass, String username, String password) {
        this.interceptors = new ArrayList<Interceptor>();
        initialize(user, pass, username, password);
    }

    /**
     * user and pass are the login credentials; username and password seed the session as its user
     * name and token. Example: new WebServiceClient("u", "p", "n", "t") starts with token "t" and
     * isLoggedIn() true, and logs in as u/p only if "t" fails to decode.
     */
    private void initialize(String user, String pass, String username, String password) {
        this.username = user;
        this.password = pass;
        this.session = new SessionStore();
        // Both must be non-null to seed the session; if either is null the store stays empty and
        // the first gated call triggers a login.
        if (username != null && password != null) {
            this.session.saveCredentials(username, password, true);
        }
        this.asyncXmlService = new HodWebService();
        this.restService = new RestClient(interceptors);
    }

    /**
     * Ensures that a token is stored. If none is, it logs in over REST with the stored
     * credentials and saves the returned token.
     *
     * @param cb callback invoked when the token is available or login fails
     */
    private void ensureLoggedIn(final ServiceCallback<Void> cb) {
        // Checks the decoded form, so a token that fails Base64 decoding counts as absent and is
        // replaced by a fresh login. The logged-in flag plays no part here, so a token saved with
        // the flag off is reused as is.
        if (session.getDecodedToken() == null) {
            // Uses the constructor's first two arguments. Any call that arrives while this login
            // is still pending also finds no token and starts its own login, and each result
            // overwrites the session.
            restService.fetchReceipt(username, password, new ServiceCallback<String>() {
                @Override
                public void onError(WebServiceException ex) {
                    // A login failure goes straight to the caller's callback, and the wrapped
                    // request is never sent.
                    cb.onError(ex);
                }

                @Override
                public void onResult(String token) {
                    // The flag is saved false, so afterwards isLoggedIn() is false and getToken()
                    // returns null even though a token is stored. A null token from the service is
                    // stored as such, and the caller still proceeds.
                    session.saveCredentials(username, token, false);
                    // The wrapped call continues from inside fetchReceipt's result callback, on
                    // whatever thread that callback runs.
                    cb.onResult(null);
                }
            });
        } else {
            // A decodable token is already stored, so the wrapped call runs synchronously on the
            // caller's thread before the public method returns.
            cb.onResult(null);
        }
    }
    
    /**
     * Forwards to HodWebService.getReservation once a decodable token is stored; both login errors
     * and the service's result reach cb.
     */
    public void getMemberInfo(final GetMemberInformationRequest request, final ServiceCallback<GetMemberInformationResponse> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                // getDecodedToken() is read here, after ensureLoggedIn, rather than captured
                // earlier, so a token saved by a fresh login is the one sent.
                asyncXmlService.getReservation(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Takes no request; getAccountStatus receives only the decoded token and cb.
     */
    public void getAccountStatus(final ServiceCallback<MemberOptions> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			// Declaring onError before onResult changes nothing; ensureLoggedIn decides which one
			// runs.
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.getAccountStatus(session.getDecodedToken(), cb);
			}
        });
    }

    /**
     * Ungated: getToken() is null unless the logged-in flag is set, so after a login by
     * ensureLoggedIn this sends null.
     */
    public void fetchProfiles(ServiceCallback<IxsafenProfileResponse> cb) {
        restService.fetchSummary(session.getToken(), cb);
    }

    /**
     * Ungated like fetchProfiles; request goes to fetchPricing without being read or changed here.
     */
    public void fetchProfileDetail(IxsafenTokenRequest request, ServiceCallback<IxsafenSDKToken> cb) {
        restService.fetchPricing(session.getToken(), request, cb);
    }

    /**
     * First of the three gated REST calls. It sends getRawToken(), which ignores the logged-in
     * flag, so a token saved by ensureLoggedIn is used.
     */
    public void fetchDocument(final String docId, final ServiceCallback<OrganizationProvider> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                restService.fetchRate(session.getRawToken(), docId, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Gated REST call with the raw token; the Organization list comes straight from listLocations.
     */
    public void listItems(final ServiceCallback<List<Organization>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
                restService.listLocations(session.getRawToken(), cb);
			}
        });
    }
    
    /**
     * Unlike most methods here, the callback comes before the other argument. ttl is forwarded
     * untouched as the last argument of getAlertsDelayed.
     */
    public void listEvents(final ServiceCallback<ArrayList<PaymentMethod>> cb, final long ttl) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.getAlertsDelayed(session.getDecodedToken(), cb, ttl);
			}
        });
    }
    
    /**
     * Gated; the request goes to getTariff with the decoded token.
     */
    public void submitRequest(final GetPaymentProviderSubscriptionParamsRequest request, final ServiceCallback<PaymentProviderSubscriptionParams> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getTariff(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * The return type is written fully qualified because rental.report.Reservation is also
     * imported and used by getDocument.
     */
    public void getOrder(final GetReservationWithQuoteRequest request, final ServiceCallback<app.reservation.dto.Reservation> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getBookingSummary(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; the result list comes from getVehicleList.
     */
    public void listOrders(final GetReservationsRequest request, final ServiceCallback<ArrayList<ReservationLight>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getVehicleList(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * type is passed to listNames as given, with no null or empty check here.
     */
    public void listNames(final String type, final ServiceCallback<ArrayList<String>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.listNames(session.getDecodedToken(), type, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Takes no request; getProfile gets only the decoded token.
     */
    public void getConfig(final ServiceCallback<UserSessionInformation> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.getProfile(session.getDecodedToken(), cb);
			}
        });
    }

    /**
     * Third gated REST call; id goes to listOffers with the raw token.
     */
    public void listBookings(final String id, final ServiceCallback<List<ValueAddedService>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                restService.listOffers(session.getRawToken(), id, cb);
            }

            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Ungated: sends getToken(), which is null unless the logged-in flag is set.
     */
    public void fetchBooking(String docId, ServiceCallback<ReservationWithPictures> cb) {
        restService.fetchAvailability(session.getToken(), docId, cb);
    }

    /**
     * Returns the current session store.
     *
     * @return the session store
     */
    public SessionStore getSession() {
        // Returns the live store, not a copy, so changes made through it are seen by every later
        // call on this client.
        return session;
    }

    /**
     * Always logs in, even when a valid token is stored, and replaces that token. Example: after
     * the four-argument constructor with non-null third and fourth arguments, isLoggedIn() is
     * true. Once this login succeeds it is false, because the new token is saved with the flag
     * off.
     */
    public void reloginWithStoredCredentials(final ServiceCallback<Void> cb) {
        restService.fetchReceipt(username, password, new ServiceCallback<String>() {
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }

            @Override
            public void onResult(String result) {
                // Also overwrites the session user name with the login user name.
                session.saveCredentials(username, result, false);
                cb.onResult(null);
            }
        });
    }

    public void inviteMember(final InviteMemberRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.updateSettings(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * True only when the flag is set and a token is stored; a token from ensureLoggedIn,
     * reloginWithStoredCredentials or updateToken leaves this false.
     */
    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    /**
     * Gated, so if the login fails cb gets that error and checkAvailability is never called.
     */
    public void checkAvailability(final IsUniqueUserNameRequest request, final ServiceCallback<Boolean> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.checkAvailability(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * request and cb are final because the anonymous callback captures them; the request goes to
     * getContract.
     */
    public void getQuote(final LocateVehicleRequest request, final ServiceCallback<LocateVehicleResponseElement> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getContract(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Gated; the Boolean result comes from validateCoupon.
     */
    public void verifyCredit(final ModifyGlobalRatePlanRequest request, final ServiceCallback<Boolean> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.validateCoupon(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void cancelBooking(final ModifyMemberInformationRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.cancelReservation(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; listInvoices delivers the MemberOptionError list to cb.
     */
    public void listAvailableCars(final ModifyMemberOptionsRequest request, final ServiceCallback<ArrayList<MemberOptionError>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.listInvoices(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void reserveCar(final ModifyMemberPasswordRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.saveAddress(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void modifyBooking(final ModifyPaymentMethodRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.registerDevice(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; the request goes to sendFeedback with the decoded token.
     */
    public void sendNotification(final ModifyReservationRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.sendFeedback(session.getDecodedToken(), request, cb);
			}
        });
    }
    
    public void updatePreferences(final ModifyValueAddedServicesRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.updatePassword(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; the ReservationQuote comes from getSession.
     */
    public void getPriceQuote(final QuoteReservationRequest request, final ServiceCallback<ReservationQuote> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getSession(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void validateDriver(final RemoveFavoriteLocationsRequest request, final ServiceCallback<Boolean> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {	
            @Override
            public void onResult(Void result) {
                asyncXmlService.verifyEmail(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void checkEligibility(final AddFavoriteLocationsRequest request, final ServiceCallback<Boolean> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.authenticate(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; the request goes to resetPreferences.
     */
    public void submitPayment(final ResetPasswordRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.resetPreferences(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Gated; createBooking delivers PaymentProviderSubscriptionParams to cb.
     */
    public void getReservation(final AddPaymentCardRequest request, final ServiceCallback<PaymentProviderSubscriptionParams> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.createBooking(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Ungated upload: a null getToken() is passed on to uploadAttachment rather than triggering a
     * login.
     */
    public void uploadAttachment(String docId, File attachment, VehicleAttachment category, ServiceCallback<Attachment> cb) {
        restService.uploadAttachment(session.getToken(), docId, attachment, category, cb);
    }
    
    public void addDriver(final AddPaymentMethodRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.updateBooking(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    /**
     * Ungated; the file goes to RestClient.uploadDocument with getToken().
     */
    public void uploadImage(String docId, File document, AttachmentNote category, ServiceCallback<Document2> cb) {
        restService.uploadDocument(session.getToken(), docId, document, category, cb);
    }
    
    /**
     * Ungated; association and docId go to RestClient.authenticate together with getToken().
     */
    public void addComment(String docId, AssociationRequest association, ServiceCallback<Void> cb) {
        restService.authenticate(session.getToken(), docId, association, cb);
    }

    /**
     * Ungated; docId goes to RestClient.cancelReservation.
     */
    public void deleteRecord(String docId, ServiceCallback<Void> cb) {
        restService.cancelReservation(session.getToken(), docId, cb);
    }
    
    /**
     * Gated; the request goes to getOffers.
     */
    public void getVehicle(final BookCarRequest request, final ServiceCallback<BookCarResponseElement> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getOffers(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
    
    public void searchVehicles(final SearchForCarParksRequest request, final ServiceCallback<ArrayList<SearchForCarParksResponseElement>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.searchCarParks(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Only forwards to cancelAll and leaves the session untouched.
     */
    public void cancelPendingRequests() {
        asyncXmlService.cancelAll();
    }

    /**
     * Gated; the request goes to getPriceQuote with the decoded token.
     */
    public void getBookingDetails(final SearchForCarsRequest request, final ServiceCallback<SearchForCarsResponse> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getPriceQuote(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Only forwards to cancelPendingOrders; nothing is sent again from this class.
     */
    public void resumePendingRequests() {
        asyncXmlService.cancelPendingOrders();
    }

    /**
     * Performs a REST call with the session token; nothing is sent when no token is available.
     *
     * @param docId   the identifier passed to the service
     * @param content the content passed to the service
     * @param cb      callback with the server response
     */
    public void updateProfile(String docId, String content, ServiceCallback<Void> cb) {
        // With no logged-in token, nothing is sent and cb gets an error.
        if (!TextUtils.isEmpty(session.getToken())) {
            // Reached only when the flag is set and the token is a non-empty string, because
            // TextUtils.isEmpty treats null and "" alike.
            restService.updateContact(session.getToken(), docId, content, cb);
        } else {
            // The error is delivered synchronously, before this method returns. After a login by
            // ensureLoggedIn this branch is taken, because getToken() then returns null.
            cb.onError(new WebServiceException("Not logged in"));
        }
    }

    public void shutdown() {
        // Only forwards to cancelSearch; session and credentials are left as they are.
        asyncXmlService.cancelSearch();
    }

    /**
     * Gated; the request goes to deleteProfile.
     */
    public void registerDevice(final SetLoyaltyProgramCodeRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.deleteProfile(session.getDecodedToken(), request, cb);
            }

            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    public void submitFeedback(final CancelReservationRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.sendMessage(session.getDecodedToken(), request, cb);
            }

            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Saves the given user name and encoded token (e.g. Base64) into the session store and marks it as logged in.
     *
     * @param userName the user name
     * @param token    the encoded authentication token
     */
    public void saveCredentials(String userName, String token) {
        // Unlike updateToken, this sets the flag, so getToken() will return this token.
        session.saveCredentials(userName, token, true);
    }

    /**
     * Updates the stored authentication token.
     *
     * @param token the new encoded token
     */
    public void updateToken(String token) {
        // Sets the session user name to the login user name (the constructor's first argument) and
        // clears the flag, so isLoggedIn() becomes false and getToken() returns null afterwards.
        session.saveCredentials(username, token, false);
    }

    public void listProfiles(ServiceCallback<IxsafenProfileResponse> cb) {
        // Ungated; fetchDetails receives getToken().
        restService.fetchDetails(session.getToken(), cb);
    }

	/**
	 * Logs in with the given user and pass instead of the stored ones, but leaves username and
	 * password unchanged, so a later login by ensureLoggedIn still uses the constructor's
	 * credentials.
	 */
	public void restoreSession(final String name, final String user,
			final String pass, final ServiceCallback<Void> cb) {
		this.restService.fetchReceipt(user, pass, new ServiceCallback<String>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);	
			}

			@Override
			public void onResult(String result) {
				// Stores name, not user, as the session user name and sets the flag, so getToken()
				// returns this token.
				session.saveCredentials(name, result, true);
				cb.onResult(null);	
			}
		});
	}

    /**
     * Ungated; rental.report.Reservation comes from searchItems.
     */
    public void getDocument(ReportRequest request, ServiceCallback<Reservation> cb) {
        restService.searchItems(session.getToken(), request, cb);
    }
    
    /**
     * Gated; the request goes to submitPayment.
     */
    public void updateSettings(final SignUpRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.submitPayment(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * No request object; getServerTime receives only the decoded token and cb.
     */
    public void syncData(final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}
			
            @Override
            public void onResult(Void result) {
				asyncXmlService.getServerTime(session.getDecodedToken(), cb);
            }
        });
    }

    /**
     * Ungated; fetchHistory receives getToken().
     */
    public void getStatus(ServiceCallback<IxsafenCheckResponse> cb) {
        restService.fetchHistory(session.getToken(), cb);
    }

    /**
     * Ungated; key and value go to listItems unchecked.
     */
    public void searchBookings(String key, String value, ServiceCallback<List<AssociationResult>> cb) {
        restService.listItems(session.getToken(), key, value, cb);
    }

	public void deleteBooking(final StartOrEndReservationRequest request, final ServiceCallback<Void> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.confirmOrder(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
		
	}

	/**
	 * Takes no request; getConfiguration receives only the decoded token.
	 */
	public void getAccount(final ServiceCallback<MembershipSummary> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.getConfiguration(session.getDecodedToken(), cb);
			}
        });
	}

    /**
     * request is not declared final but is captured by the anonymous class. This compiles only
     * while request stays effectively final, so assigning to it in this method would break the
     * build.
     */
    public void listLocations(GetCarParksRequest request, final ServiceCallback<ArrayList<CarPark>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.listLocations(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    public void listCategories(final ServiceCallback<ArrayList<String>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.listCountries(session.getDecodedToken(), cb);
			}
        });
    }

    /**
     * Same capture rule as listLocations: request must not be reassigned here.
     */
    public void listOffers(GetDrivingPlansRequest request, final ServiceCallback<ArrayList<DrivingPlan>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.listOptions(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Uses carbooking.CarPark, fully qualified, which is a different type from the imported
     * app.carpark.model.CarPark.
     */
    public void listPromotions(final ServiceCallback<ArrayList<carbooking.CarPark>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.listCategories(session.getDecodedToken(), cb);
			}
        });
    }

    /**
     * Gated; the itemized cost response comes from getAvailability.
     */
    public void getInvoice(final GetReservationItemizedCostRequest request, final ServiceCallback<GetReservationItemizedCostResponse> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
            @Override
            public void onResult(Void result) {
                asyncXmlService.getAvailability(session.getDecodedToken(), request, cb);
            }
            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * Ungated; offerId goes to fetchQuote with getToken().
     */
    public void getBookingSummary(String offerId, ServiceCallback<ReservationWithPictures> cb) {
        restService.fetchQuote(session.getToken(), offerId, cb);
    }

    /**
     * Gated; a failed login reaches cb before listAirports is ever called.
     */
    public void listNotifications(final ServiceCallback<ArrayList<LoyaltyProgramCode>> cb) {
        ensureLoggedIn(new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException ex) {
				cb.onError(ex);
			}

			@Override
			public void onResult(Void result) {
				asyncXmlService.listAirports(session.getDecodedToken(), cb);
			}
        });
    }
}
