/*
 * Loads the logged-in member's profile from the web service through a chain of asynchronous calls.
 * Each step stores its result in the shared SessionState and then starts the next step, and the
 * first error goes to the caller's callback. The query methods answer from that stored state and
 * the organization manager, so they return null or false until the chain has run. Favorite car
 * parks are kept both in the session state and in the local location store, and every successful
 * favorite change reloads both. checkProfileStatus reads the stored status entries and tells a
 * ScreenView what to show.
 */
package com.lansara.hod.business;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import carbooking.CarPark;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.search.FavoriteCarParkSuggestionStore;
import com.lansara.hod.util.ResourceStrings;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.MemberDto;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.MemberStateEntry;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import app.carpark.model.DrivingPlanSelector;
import app.carpark.model.RentalElement.DistanceUnit;
import app.ui.view.CartView;
import app.ui.view.ScreenView;

import billing.PaymentMethod;

import dagger.hilt.android.qualifiers.ApplicationContext;

import documents.Applicant;

import domain.types.LocationMapper;
import domain.types.LocationResult2;

import hod.view.Customer;
import hod.view.Reservation2;
import hod.view.ReservationSource;

import loyalty.LoyaltyProgramCode;

import membership.MembershipSummary;

import ixsafen.IxsafenProfile;
import ixsafen.IxsafenProfileResponse;

import session.SessionState;

import signup.DriverLicense;
import signup.DrivingPlan;

import vas.model.ValueAddedService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implements operations for &quot;My Profile&quot; and &quot;Driver Profile&quot;
 * functionality.
 */
@Singleton
public class ReservationViewModel
{
   /**
    * Tag used for the log lines written when the favorites load fails and when getOrganization
    * cannot read the reservation value.
    */
   private static final String TAG = "h0";

   /**
    * Keys of the status entries read by checkProfileStatus. Keys and values are compared with
    * case-sensitive equals, so a value of "TRUE" does not count as "true".
    */
   private static final String ACTIVATED_FLAG_KEY = "activated";
   private static final String SUSPENDED_FLAG_KEY = "suspended";
   private static final String PASSWORD_STATUS_KEY = "passwordStatus";
   private static final String TEMPORARY_STATUS = "TEMPORARY";

   /**
    * Default limit used when the current reservation defines none.
    */
   private static final int DEFAULT_LIMIT = 3;

   /**
    * Read once from the application context. Used only for the country and region list checks.
    */
   private final Resources resources;

   /**
    * Source of the web service client, the syncing flag, the organization lookup and the default
    * distance unit.
    */
   @Inject protected OrganizationManager serviceProvider;

   // Services

   @Inject FavoriteCarParkSuggestionStore locationStore;
   @Inject AddressFormatter formatter;
   @Inject AnalyticsTracker analytics;

   // General state variables

   private SessionState sessionState;

   /**
    * Created once in the constructor and never replaced, so every getCache caller shares the same
    * Applicant.
    */
   private final Applicant cache;

   /**
    * Starts with an empty SessionState. Member data appears only after loadProfile or a
    * setSessionState call.
    */
   @Inject
   public ReservationViewModel(@ApplicationContext Context appContext)
   {
      this.resources = appContext.getResources();
      this.sessionState = new SessionState();
      this.cache = new Applicant();

   }

   /**
    * Runs the same fetch as loadFavoriteLocations, but reports through a callback and hides the
    * cart's empty view on success. On error the stored favorites and the location store are left
    * as they were.
    */
   private void refreshFavorites(final CartView cartView, final ServiceCallback<Void> callback)
   {
      // Refresh list of favorites...

      getApiClient().listPromotions(new ServiceCallback<ArrayList<CarPark>>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(ArrayList<CarPark> data)
         {
            // Save the favorite locations

            sessionState.setFavoriteLocations(data);
            // Refills the local store from the list just saved in the session state, so both hold
            // the same car parks.
            populateFavoriteLocations(data);
            cartView.hideCartEmpty();
            callback.onResult(null);
         }

      });

   }

   /**
    * One step in the profile load chain. Only reservations verified through IXSAFEN go on to fetch
    * document information; every other case completes here.
    */
   private void loadLoyaltyProgramCodes(final ServiceCallback<Void> callback)
   {
      // With no web service client this step reports success with no data, which ends the chain
      // quietly instead of failing it.
      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }

      // The loyalty codes are saved before the reservation is checked, so they are kept whether or
      // not the document step follows.
      getApiClient().listNotifications(new ServiceCallback<ArrayList<LoyaltyProgramCode>>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(ArrayList<LoyaltyProgramCode> result)
         {
            // Save and continue processing

            sessionState.setLoyaltyProgramCodes(result);

            // Ixsafen verification also needs the document information...

            Reservation2 reservation = getCurrentReservation();
            // A null reservation (not logged in, or no organization name in the session) ends the
            // chain the same way as a non-Ixsafen provider.
            if (reservation == null || reservation.getVerificationProvider() != ReservationSource.IXSAFEN)
            {
               callback.onResult(null);
            }
            else
            {
               loadDocumentInfo(callback);

            }

         }

      });
   }

   /**
    * Runs member details first and member options second. If the details call fails, the options
    * are never requested.
    */
   private void loadMemberAndProfile(final ServiceCallback<Void> callback)
   {
      loadMemberDetails(new ServiceCallback<Void>()
      {

         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(Void result)
         {
            // Load the member options...

            loadMemberInfo(callback);
         }

      });

   }

   private void loadMemberDetails(final ServiceCallback<Void> callback)
   {
      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }

      // Get information about the member who was logged in

      GetMemberInformationRequest request;
      try
      {
         // Asks for one detail level only, FULLY_DETAILED.
         ArrayList<MemberDto.DetailLevel> items = new ArrayList<>(1);
         items.add(MemberDto.DetailLevel.FULLY_DETAILED);
         request = new GetMemberInformationRequest(items);
      }
      catch (PatternValidationException e)
      {
         // PatternValidationException reaches onError, so it is a WebServiceException subtype. The
         // request is never sent in this case.
         callback.onError(e);
         return;
      }

      getApiClient().getMemberInfo(request, new ServiceCallback<GetMemberInformationResponse>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(GetMemberInformationResponse result)
         {
            // Save and continue processing

            if (result != null)
            {
               // A null response keeps whatever member information and specific codes were stored
               // before; nothing is cleared.
               sessionState.setMemberInformations(result.getInformation());
               sessionState.setSpecificCodes(result.getSpecificCodes());
            }

            callback.onResult(null);
         }

      });

   }

   private void loadFullMemberData(final ServiceCallback<Void> callback)
   {

      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }

      loadMemberAndProfile(new ServiceCallback<Void>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(Void result)
         {
            // Without member information or a user name the chain ends successfully and the
            // payment methods are never loaded.
            if (sessionState.getMemberInformations() == null || sessionState.getMemberInformations().getUserName() == null)
            {
               callback.onResult(null);
            }
            else
            {
               // A time difference of 0 is passed through to listEvents.
               loadPaymentMethods(callback, 0l);
            }
         }

      });

   }

   private void loadMemberInfo(final ServiceCallback<Void> callback)
   {
      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }

      // Load account status

      getApiClient().getAccountStatus(new ServiceCallback<MemberOptions>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(MemberOptions result)
         {
            // Save and continue processing

            sessionState.setMemberOptions(result);

            // Get any loyalty program codes

            loadLoyaltyProgramCodes(callback);

         }

      });
   }

   private void loadDocumentInfo(final ServiceCallback<Void> callback)
   {
      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }

      getApiClient().fetchProfiles(new ServiceCallback<IxsafenProfileResponse>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(IxsafenProfileResponse result)
         {
            if (result != null)
            {
               // Only a non-null response replaces the stored Ixsafen profile; otherwise the old
               // profile stays.
               sessionState.setIxsafenProfile(result.component1());
            }

            callback.onResult(null);
         }

      });
   }

   /**
    * Loads the session information, stores it and then loads the member and
    * full profile information.
    */
   final void loadProfile(final ServiceCallback<Void> callback)
   {
      // The steps run strictly in sequence: session information, member details, member options,
      // loyalty codes, Ixsafen documents (Ixsafen reservations only), payment methods, and, for
      // manager accounts, the membership summary. The first error stops the chain.
      if (getApiClient() == null)
      {
         // Without a client the whole load reports success with nothing stored, so callers cannot
         // tell it apart from a completed load.
         callback.onResult(null);
         return;
      }

      // Get session information

      getApiClient().getConfig(new ServiceCallback<UserSessionInformation>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(UserSessionInformation result)
         {

            // Save and continue processing

            sessionState.setUserSessionInformation(result);

            // The member's favourite car parks load alongside
            loadFavoriteLocations();

            // Get the member information

            loadFullMemberData(callback);

         }

      });

   }

   /**
    * Clears the store first, so a null or empty list leaves it empty. Each car park is then saved
    * under its name and uid.
    */
   private void populateFavoriteLocations(ArrayList<CarPark> locations)
   {
      locationStore.clear();

      // Add locations to the local cache

      if (locations != null && locations.size() != 0)
      {
         for (CarPark location : locations)
         {
            String address = null;
            // Coordinates stay 0,0 unless GPS data and both the latitude and the longitude are
            // present. A car park with only a latitude is saved at 0,0.
            double latitude = 0;
            double longitude = 0;

            if (location.getGpsData() != null &&
               location.getGpsData().getLatitude() != null &&
               location.getGpsData().getLongitude() != null)
            {
               latitude = location.getGpsData().getLatitude();
               longitude = location.getGpsData().getLongitude();
            }
            // The address is formatted even when the GPS data is missing.
            address = formatter.formatAddress(location.getAddress(), true, false);
            locationStore.saveFavorite(location.getName(), address, latitude, longitude, location.getUid());
         }
      }
   }

   /**
    * Sends one add or remove request for all uids and passes the Boolean service answer straight
    * to the callback.
    */
   private void submitLocationUids(final ArrayList<String> uids, final boolean add, final ServiceCallback<Boolean> callback)
   {
      if (add)
      {
         AddFavoriteLocationsRequest request;
         try
         {
            request = new AddFavoriteLocationsRequest(uids);
         }
         catch (PatternValidationException e)
         {
            callback.onError(e);
            return;
         }

         // Adding goes through checkEligibility with an AddFavoriteLocationsRequest.
         getApiClient().checkEligibility(request, callback);
      }
      else
      {
         RemoveFavoriteLocationsRequest request;
         try
         {
            request = new RemoveFavoriteLocationsRequest(uids);
         }
         catch (PatternValidationException e)
         {
            callback.onError(e);
            return;
         }

         // Removing goes through validateDriver with a RemoveFavoriteLocationsRequest.
         getApiClient().validateDriver(request, callback);
      }
   }

   // Public methods

   /**
    * Returns the application resources.
    */
   public Resources getResources()
   {
      return resources;
   }

   /**
    * Performs a search for locations that match the &#64;query text string.
    *
    * @param query    a string containing the query with locations
    * @param callback a reference to an object to invoke when the result is
    *                 available. The callback will be invoked if there was an
    *                 invocation error
    *                 with the &#64;error parameter containing a
    *                 WebServiceException, or on success it will return a list
    *                 of
    *                 locations that match the search.
    */
   public void searchLocations(String query, final ServiceCallback<ArrayList<LocationResult2>> callback)
   {
      WebServiceClient client = getApiClient();
      if (client == null)
      {
         // With no client the result is null. When the service returns null data, the result is an
         // empty list instead, so callers must handle both.
         callback.onResult(null);
         return;
      }

      // Call method for web service client

      client.listBookings(query, new ServiceCallback<List<ValueAddedService>>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(List<ValueAddedService> data)
         {
            // Sized to the result count, which is 0 when the data is null.
            ArrayList<LocationResult2> items = new ArrayList<>(data == null ? 0 : data.size());

            // Map the results from one type to another
            if (data != null)
            {
               for (ValueAddedService location : data)
               {
                  // Results are mapped one to one and keep the service order.
                  LocationResult2 item = LocationMapper.toLocationResult(location);
                  items.add(item);
               }
            }

            // Invoke the callback for finished processing

            callback.onResult(items);
         }

      });

   }

   /**
    * Returns the reference to the WebServiceClient instance.
    */
   protected WebServiceClient getApiClient()
   {
      // Read on every call, so a client replaced in the organization manager takes effect at once.
      // Callers that check for null treat a missing client as nothing to do.
      return serviceProvider.webService;
   }

   /**
    * Returns true if any payment method of this member is not a business
    * account.
    */
   public boolean hasBusinessAccount()
   {
      // Example: [BUSINESS_ACCOUNT, PAYMENT_CARD] gives true at the card, while [BUSINESS_ACCOUNT]
      // or a null list gives false. Manager accounts are checked against the membership summary's
      // list.
      List<PaymentMethod> paymentMethods = getPaymentMethods();
      boolean hasAccount = false;
      if (paymentMethods != null)
      {
         for (PaymentMethod paymentMethod : paymentMethods)
         {
            if (paymentMethod.getType() != ModelBase.PaymentType.BUSINESS_ACCOUNT)
            {
               hasAccount = true;
               break;
            }
         }
      }
      return hasAccount;
   }

   public boolean isTechnicalAccount()
   {
      // A null account type, for example before the summary or session information has loaded,
      // gives false.
      return getAccountType() == ModelBase.RenterType.TECHNICAL;
   }

   /**
    * Performs the &quot;Refresh My Profile&quot; functionality to resynchronize
    * the profile information with the web service.
    */
   public void refreshProfile(final ScreenView screen)
   {
      refreshProfileView(screen, true);
   }

   /**
    * A call made while a sync is running returns without touching the screen and without any
    * callback. The syncing flag is cleared on every outcome, so the next refresh can start.
    */
   public void refreshProfileView(final ScreenView screen, final boolean checkStatus)
   {
      // Prevent duplicate synchronization events...

      if (serviceProvider.isSyncing())
      {
         return;
      }
      serviceProvider.setSyncing(true);

      // Reset the state and start synchronizing

      screen.hideProgress();
      // Organizations are fetched before the profile; if that fetch fails, loadProfile is not
      // called.
      serviceProvider.fetchOrganizations(new ServiceCallback<Void>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            serviceProvider.setSyncing(false);
            screen.showWebServiceError(exception);
         }

         @Override
         public void onResult(Void result)
         {
            // Get extra information...

            loadProfile(new ServiceCallback<Void>()
            {
               @Override
               public void onError(WebServiceException exception)
               {
                  serviceProvider.setSyncing(false);
                  screen.showWebServiceError(exception);
               }

               @Override
               public void onResult(Void result)
               {
                  // The flag is cleared before the status check so that anything the screen starts
                  // from it is not blocked.
                  serviceProvider.setSyncing(false);
                  screen.dismissLoading();

                  // Check on the member status and continue

                  if (checkStatus)
                  {
                     checkProfileStatus(screen);
                  }

                  // Update user properties

                  analytics.setMemberUserProperties(getCurrentReservation());
               }

            });
         }
      });
   }

   public boolean isBusinessAccountManager()
   {
      // True only for business account managers. isManagerAccount also accepts family managers.
      return (getSessionState().getMemberInformations() != null &&
         getSessionState().getMemberInformations().getMemberType() == MemberDto.AccountType.BUSINESS_ACCOUNT_MANAGER);
   }

   public boolean hasMemberField(String field)
   {
      return getSessionState().hasField(field);
   }

   public boolean isLinkedToReservation(Customer currentReservation)
   {
      return getSessionState().isLinkedTo(currentReservation);
   }

   public boolean isManagerAccount()
   {
      // Manager accounts read their payment methods, name and account type from the membership
      // summary instead of the session information.
      return (getSessionState().getMemberInformations() != null &&
         (getSessionState().getMemberInformations().getMemberType() == MemberDto.AccountType.BUSINESS_ACCOUNT_MANAGER ||
            getSessionState().getMemberInformations().getMemberType() == MemberDto.AccountType.FAMILY_MANAGER));
   }

   public boolean isFinalized()
   {
      MemberInformations infos = getSessionState().getMemberInformations();
      // False until member information has been loaded.
      return infos != null &&
         infos.getMemberEnrollmentStatus() == MemberDto.RegistrationStatus.FINALIZED;
   }

   public boolean isLoggedIn()
   {
      WebServiceClient client = getApiClient();
      // A missing client counts as logged out, which also makes getCurrentReservation return null.
      return client != null && client.isLoggedIn();
   }

   public boolean hasActiveReservation()
   {
      Reservation2 reservation = getCurrentReservation();
      // False whenever there is no current reservation.
      return reservation != null && reservation.isUpgraded();
   }

   public boolean isReservationInProgress()
   {
      Reservation2 reservation = getCurrentReservation();
      return reservation != null && reservation.isPrepaid();
   }

   /**
    * Loads the list of favorite locations stored at the Web Service and saves
    * them in the session state and the local location store.
    */
   public void loadFavoriteLocations()
   {
      // Refresh list of favorites...

      getApiClient().listPromotions(new ServiceCallback<ArrayList<CarPark>>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            // Failures are only logged; the session state and the location store keep their
            // previous contents.
            Log.e(TAG, "loadFavoritesLocations failed", exception);
         }

         @Override
         public void onResult(ArrayList<CarPark> data)
         {
            // Save the favorite locations

            sessionState.setFavoriteLocations(data);
            populateFavoriteLocations(data);
         }

      });
   }

   /**
    * The payment methods are saved before the manager check, so they are kept even if the
    * membership summary call fails.
    */
   public void loadPaymentMethods(final ServiceCallback<Void> callback, long timediff)
   {
      if (getApiClient() == null)
      {
         callback.onResult(null);
         return;
      }
      // Fetch payment options
      getApiClient().listEvents(new ServiceCallback<ArrayList<PaymentMethod>>()
      {
         @Override
         public void onError(WebServiceException exception)
         {
            callback.onError(exception);
         }

         @Override
         public void onResult(ArrayList<PaymentMethod> result)
         {
            sessionState.setPaymentMethods(result);

            // Relies on the member information stored earlier by loadMemberDetails. Called before
            // that, it sees no member type and skips the summary.
            if (isManagerAccount())
            {
               getApiClient().getAccount(new ServiceCallback<MembershipSummary>()
               {
                  @Override
                  public void onError(WebServiceException exception)
                  {
                     callback.onError(exception);

                  }

                  @Override
                  public void onResult(MembershipSummary result)
                  {
                     sessionState.setMembershipSummary(result);
                     callback.onResult(null);

                  }
               });
            }
            else
            {
               callback.onResult(null);
            }
         }

      }, timediff);
   }

   /**
    * Optionally resynchronizes with the web service first and then loads the
    * profile information.
    */
   public void syncAndLoadProfile(boolean sync, final ServiceCallback<Void> callback)
   {
      // Reset the state and start synchronizing

      if (sync)
      {
         // If the forced sync fails, loadProfile is not run and the callback gets that error.
         serviceProvider.forceSync(new ServiceCallback<Void>()
         {
            @Override
            public void onError(WebServiceException exception)
            {
               callback.onError(exception);
            }

            @Override
            public void onResult(Void result)
            {
               // Get extra information...

               loadProfile(callback);
            }

         });
      }
      else
      {
         loadProfile(callback);
      }
   }

   /**
    * Saves/Clears the favorite location identified by @customer.
    */
   public void submitBooking(final Customer customer, final boolean add, final CartView cartView)
   {
      // Track the favorite change

      analytics.trackFavoriteAdd();

      // Show status messages

      cartView.showCartTotal();
      // Analytics records a favorite add for both adding and removing.
      submitBookingUid(customer, add, cartView, new ServiceCallback<Void>()
      {
         @Override
         public void onResult(Void result)
         {
            if (add)
            {
               // The success message depends only on the add flag.
               cartView.showInfoSnackbar(ResourceIds.String.favorite_added);
            }
            else
            {
               cartView.showInfoSnackbar(ResourceIds.String.favorite_removed);
            }
         }

         @Override
         public void onError(WebServiceException exception)
         {
            // Errors also hide the cart's empty view. On success, refreshFavorites has already
            // done that.
            cartView.showException(exception);
            cartView.hideCartEmpty();
         }
      });
   }

   /**
    * The checkbox for a location was changed, so save/clear the location with
    * the Web Service.
    */
   public void submitBookingUid(final Customer customer, final boolean add, final CartView cartView,
                                final ServiceCallback<Void> done)
   {
      // A missing customer or uid counts as success without any service call, so no message is
      // shown and the favorites are not reloaded.
      if (customer == null || customer.getUid() == null)
      {
         done.onResult(null);
      }
      else
      {
         // Single item so use a single item

         final ArrayList<String> uids = new ArrayList<>(1);
         uids.add(customer.getUid());

         // Callback to handle submission of the single item

         final ServiceCallback<Boolean> callback = new ServiceCallback<Boolean>()
         {
            @Override
            public void onResult(Boolean success)
            {
               // A null or false answer becomes an error, and the favorites are not reloaded.
               if (success == null || !success)
               {
                  cartView.hideCartEmpty();
                  done.onError(new WebServiceException("Web service result false or empty"));

               }
               else
               {
                  // Refresh favorites and invoke completion...

                  refreshFavorites(cartView, done);
               }
            }

            @Override
            public void onError(WebServiceException exception)
            {
               done.onError(exception);
            }
         };

         // Load the favorites first when none are cached

         if (sessionState.getFavoriteLocations() == null)
         {
            refreshFavorites(cartView, new ServiceCallback<Void>()
            {
               @Override
               public void onResult(Void result)
               {
                  // Submit changes...

                  submitLocationUids(uids, add, callback);

               }

               @Override
               public void onError(WebServiceException exception)
               {
                  done.onError(exception);
               }
            });
         }
         else
         {
            submitLocationUids(uids, add, callback);
         }
      }

   }

   /**
    * Sends the codes one at a time. Each success polls the next code by recursion, so the requests
    * never overlap. The queue is emptied as it goes. A null queue, an empty queue or no client
    * reports success.
    */
   public void submitQueuedItems(final LinkedList<LoyaltyProgramCode> queue, final ServiceCallback<Void> callback)
   {

      if (getApiClient() == null || queue == null)
      {
         callback.onResult(null);
         return;
      }

      // The code is removed before its request is sent. If that request fails, the queue holds
      // only the codes after it.
      LoyaltyProgramCode code = queue.poll();

      if (code != null)
      {
         // Notify the web service

         SetLoyaltyProgramCodeRequest request;
         try
         {
            request = new SetLoyaltyProgramCodeRequest(code);
         }
         catch (PatternValidationException e)
         {
            callback.onError(e);
            return;
         }

         getApiClient().registerDevice(request, new ServiceCallback<Void>()
         {
            @Override
            public void onResult(Void data)
            {
               submitQueuedItems(queue, callback);
            }

            @Override
            public void onError(WebServiceException exception)
            {
               callback.onError(exception);
            }
         });

      }
      else
      {
         callback.onResult(null);
      }
   }

   public void setSessionState(final SessionState sessionState)
   {
      // Replaces the whole state object. Later loads and queries use the new one.
      this.sessionState = sessionState;
   }

   public boolean isSupportedCountry()
   {
      // Without session information the result is false even when a reservation could be found.
      if (getSessionState() != null && getSessionState().getUserSessionInformation() != null)
      {
         Reservation2 reservation = getCurrentReservation();
         if (reservation != null)
         {
            return ResourceStrings.isInCountryList(getResources(), reservation.getCountryCode());
         }

      }

      return false;
   }

   public boolean canAddPaymentMethod()
   {
      Reservation2 reservation = getCurrentReservation();
      // A null driver age means no limit. Example: a limit of 2 with one card, one SEPA and one
      // business account counts 2, so no more can be added.
      int limit = (reservation == null || reservation.getDriverAge() == null) ? Integer.MAX_VALUE :
         getCurrentReservation().getDriverAge();
      int paymentMethodCount = 0;
      // Counts from the session's own list, not from the membership summary that getPaymentMethods
      // uses for managers.
      if (this.sessionState != null && sessionState.getPaymentMethods() != null)
      {
         for (PaymentMethod p : sessionState.getPaymentMethods())
         {
            if (p != null &&
               (p.getType() == ModelBase.PaymentType.PAYMENT_CARD || p.getType() == ModelBase.PaymentType.PAYPAL ||
                  p.getType() == ModelBase.PaymentType.SEPA))
            {
               paymentMethodCount++;
            }
         }
      }
      return paymentMethodCount < limit;
   }

   /**
    * The checks run in a fixed order and the first match wins: not activated, then suspended (no
    * payment, then expired licence, then suspended), then temporary password. If none of these
    * returns, the fiscal number check at the end runs.
    */
   public void checkProfileStatus(final ScreenView screen)
   {
      if (getSessionState() != null && getSessionState().getUserSessionInformation() != null)
      {
         UserSessionInformation userSessionInformation = getSessionState().getUserSessionInformation();
         if (userSessionInformation != null)
         {
            boolean activated = true;
            boolean suspended = false;
            boolean temporaryPassword = false;
            boolean noPayment = false;
            boolean licenseExpired = false;
            if (userSessionInformation.getStates() != null)
            {
               for (MemberStateEntry entry : userSessionInformation.getStates())
               {
                  if (entry.getKey() != null && entry.getKey().equals(ACTIVATED_FLAG_KEY))
                  {
                     // An absent activated entry leaves the account activated. Later entries with
                     // the same key override earlier ones.
                     activated = (entry.getValue() != null && entry.getValue().equals("true"));
                  }
                  else if (entry.getKey() != null && entry.getKey().equals(SUSPENDED_FLAG_KEY))
                  {
                     suspended = (entry.getValue() != null && entry.getValue().equals("true"));
                     // The licence and payment checks run only while handling a suspended entry,
                     // so without one they stay false.
                     MemberInformations infos = getSessionState().getMemberInformations();
                     if (infos != null && infos.getLicence() != null)
                     {
                        DriverLicense licence = infos.getLicence();
                        if (licence.getDriverLicenseDoesNotExpire() != null &&
                           !licence.getDriverLicenseDoesNotExpire() &&
                           licence.getDriverLicenseExpirationDate() != null)
                        {

                           // Example: an expiry date of yesterday, with the does-not-expire flag
                           // false, gives an expired licence. A null flag skips the check.
                           licenseExpired = licence.getDriverLicenseExpirationDate().before(Calendar.getInstance());
                        }
                     }
                     List<PaymentMethod> payments = getSessionState().getPaymentMethods();
                     if (payments != null)
                     {
                        // A null list leaves noPayment false; only an empty list sets it.
                        noPayment = payments.size() == 0;
                     }
                  }
                  else if (entry.getKey() != null && entry.getKey().equals(PASSWORD_STATUS_KEY))
                  {
                     temporaryPassword = (entry.getValue() != null && entry.getValue().equals(TEMPORARY_STATUS));
                  }
               }
            }
            if (!activated)
            {
               screen.showMessageWithAction(ResourceIds.String.account_not_activated, screen::onViewReady);
               return;
            }
            else if (suspended)
            {
               if (noPayment)
               {
                  screen.showRetry();
               }
               else if (licenseExpired)
               {
                  Reservation2 reservation = getCurrentReservation();
                  // Busy is set only while the reservation still lists required documents.
                  boolean pending = reservation != null && reservation.getRequiredDocuments() != null &&
                     !reservation.getRequiredDocuments().isEmpty();
                  screen.setBusy(pending);
               }
               else
               {
                  screen.setTitleRes(ResourceIds.String.account_suspended);
               }
               return;
            }
            else if (!isBusinessAccountManager() &&
               userSessionInformation.getUserStatus() != MemberDto.DriverType.DRIVER)
            {
               // Unlike the branches above, this one does not return, so the password and fiscal
               // checks still follow.
               screen.onDestroyView2();
            }

            if (temporaryPassword)
            {
               // Returning here skips the fiscal number check.
               screen.setVisibleState(true);
               return;
            }
         }
      }

      // This is also reached when there is no session information. It takes the first product code
      // that parses as an Italian fiscal number.
      Reservation2 reservation = getCurrentReservation();
      String cardLastFour = null;
      if (reservation != null && reservation.getProductCodes() != null)
      {
         for (String creditCardHash : reservation.getProductCodes())
         {
            CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(creditCardHash);
            if (cardType == CardNumberValidator.CardType2.ITALY_FISCAL_NUMBER)
            {
               cardLastFour = creditCardHash;
               break;
            }
         }
      }

      if (cardLastFour != null)
      {
         String fiscalNumber =
            sessionState.getFiscalNumbers() == null ? null : sessionState.getFiscalNumbers().get(cardLastFour);
         // A missing or empty stored value for that code makes the screen show the code as its
         // title.
         if (fiscalNumber == null || fiscalNumber.isEmpty())
         {
            screen.showTitle(cardLastFour);
         }
      }
   }

   public void clearState()
   {
      // The SessionState object is kept and emptied, so references obtained from getSessionState
      // still see the cleared state.
      sessionState.clear();
      locationStore.clear();
      analytics.clearUserProperties();
   }

   public boolean isRegionSupported()
   {
      Reservation2 reservation = getCurrentReservation();
      if (reservation != null)
      {
         return ResourceStrings.isInRegionList(getResources(), reservation.getCountryCode());
      }

      return false;
   }

   public int getRetryLimit()
   {
      // Example: a booking length of 5 gives 5. A length of 0 or null, or being logged out, gives
      // DEFAULT_LIMIT, which is 3.
      if (isLoggedIn())
      {
         Reservation2 reservation = getCurrentReservation();
         if (reservation != null && reservation.getBookingLength() != null && reservation.getBookingLength() > 0)
         {
            return reservation.getBookingLength();
         }
      }
      return DEFAULT_LIMIT;
   }

   /**
    * Returns the value of the current reservation when logged in, otherwise
    * or when it cannot be read the default one of the organization manager.
    */
   public DistanceUnit getOrganization()
   {

      // When logged out, the organization manager's default is returned without looking for a
      // reservation.
      if (!isLoggedIn())
      {
         return serviceProvider.getDefaultDistanceUnit();
      }

      Reservation2 organization = getCurrentReservation();
      if (organization != null)
      {
         try
         {
            // Any exception from reading the value is logged and the default is returned instead.
            return organization.getVehicleClass();
         }
         catch (Exception e)
         {
            Log.w(TAG, "Cannot get Organization", e);
         }
      }

      return serviceProvider.getDefaultDistanceUnit();
   }

   public Applicant getCache()
   {
      return cache;
   }

   protected DrivingPlanSelector getReservationDetails(Customer currentReservation) throws PatternValidationException
   {
      // Can throw PatternValidationException, which goes to the caller.
      return getSessionState().createDrivingPlanSelector(currentReservation);
   }

   protected Integer getMemberNumber()
   {
      return getSessionState().getMemberNumber();
   }

   // Member & Reservation related methods

   public SessionState getSessionState()
   {
      return sessionState;
   }

   /**
    * Returns the session token for authenticating Web service requests.
    */
   public String getSessionToken()
   {
      // Has no null check, so this needs a web service client with a session.
      return getApiClient().getSession().getToken();
   }

   public IxsafenProfile getCustomerInfo()
   {
      return sessionState.getIxsafenProfile();
   }

   public Reservation2 getCurrentReservation()
   {
      if (!isLoggedIn())
      {
         return null;
      }

      // Looks up the reservation by the organization name from the session information. Without
      // that name the result is null.
      return (sessionState.getUserSessionInformation() == null || sessionState.getUserSessionInformation().getOrganizationName() == null) ?
         null :
         serviceProvider.getOrganization(sessionState.getUserSessionInformation().getOrganizationName());
   }

   public List<PaymentMethod> getPaymentMethods()
   {
      if (isManagerAccount())
      {
         MembershipSummary membershipSummary = getSessionState().getMembershipSummary();
         // Null until the membership summary has loaded, even when the session holds payment
         // methods.
         return (membershipSummary != null) ? membershipSummary.getPaymentMethods() : null;
      }
      else
      {
         return getSessionState().getPaymentMethods();
      }
   }

   public String getMemberName()
   {
      if (isManagerAccount())
      {
         // For managers the name comes from the summary's driving plan. Without a summary or plan
         // the result is null.
         MembershipSummary membershipSummary = getSessionState().getMembershipSummary();
         if (membershipSummary != null)
         {
            DrivingPlan plan = membershipSummary.getDrivingPlan();
            if (plan != null)
            {
               return plan.getName();
            }
         }
      }
      else
      {
         if (getSessionState().getUserSessionInformation() != null)
         {
            return getSessionState().getUserSessionInformation().getDrivingPlanName();
         }
      }
      return null;
   }

   public ModelBase.RenterType getAccountType()
   {
      // Same source as the name: the summary's plan for managers, and the session's plan type for
      // everyone else.
      if (isManagerAccount())
      {
         MembershipSummary membershipSummary = getSessionState().getMembershipSummary();
         if (membershipSummary != null)
         {
            DrivingPlan plan = membershipSummary.getDrivingPlan();
            if (plan != null)
            {
               return plan.getType();
            }
         }
      }
      else
      {
         if (getSessionState().getUserSessionInformation() != null)
         {
            return getSessionState().getUserSessionInformation().getDrivingPlanType();
         }
      }
      return null;
   }

}
