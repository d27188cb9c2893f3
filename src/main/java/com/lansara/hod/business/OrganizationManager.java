package com.lansara.hod.business;

import android.content.Context;
import android.util.Log;

import cache.OrganizationCache;
import app.carpark.model.RentalElement;
import app.organization.Organization;
import app.ui.view.BaseView;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.model.impl.BookingDetails;
import com.lansara.hod.model.impl.LicenceOptionMapper;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.rest.WebServiceRestException;
import dagger.hilt.android.qualifiers.ApplicationContext;
import enrollment.OrganizationProvider;
import hod.view.Customer;
import hod.view.LicenceOption;
import hod.view.Reservation2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps organizations both in an in-memory cache and in the private file "organizations.data". The
 * syncing flag stops sync() and refresh() from overlapping.
 */
@Singleton
public class OrganizationManager {

    private static final String TAG = "j1";

    /**
     * Provides access RPC services.
     */
    @Inject
    public WebServiceClient webService;

    /**
     * Provides access to the preferences stored for this user.
     */
    @Inject
    public PreferencesDataStore preferences;

    /**
     * Provides access to the cache of oraganizations.
     */
    private final OrganizationCache organizationCache = new OrganizationCache();

    @Inject
    AnalyticsTracker analyticsManager;

    /**
     * Provides access to the base context for file system access.
     */
    private final Context context;

    /**
     * Cache of states from organizations.
     */
    private ArrayList<String> cachedStates;

    /**
     * Cache of last organization used to download states.
     */
    private String cachedState;

    /**
     * Set to true when the manager is syncing.
     */
    private volatile boolean syncing;

    /**
     * @param context Provides access to file maintenance
     */
    @Inject
    public OrganizationManager(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Gets all the available organizations.
     *
     * @return collection of all the organizations.
     */
    private ArrayList<Reservation2> loadOrganizationsFromFile() {
        // Without a context there is no file access. Null means "nothing stored", the same result
        // as a read failure.
        if (context == null) {
            return null;
        }
        try (
            FileInputStream fis = context.openFileInput("organizations.data");
            ObjectInputStream ois = new ObjectInputStream(fis)
        ) {
            // The cast relies on the file holding the ArrayList written by
            // saveOrganizationsToFile. A missing file, bad data or a changed class throws, which
            // returns null so callers fall back to the network.
            return (ArrayList<Reservation2>) ois.readObject();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * @param list the collection of organizations to save.
     */
    private void saveOrganizationsToFile(ArrayList<Reservation2> list) {
        if (context == null) {
            return;
        }
        // Check if we have anything in the list.
        if (list == null) {
            // Null becomes an empty list, so the file is overwritten instead of left as it was.
            // The next load then returns an empty list, which syncOrganizations treats as no
            // cache. clearOrganizations relies on this.
            list = new ArrayList<>(0);
        }

        try (
            FileOutputStream fos = context.openFileOutput("organizations.data", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos)
        ) {
            os.writeObject(list);
            os.close();
        } catch (Exception ex) {
            // ignore errors
        }

    }

    /**
     * Syncing in process.
     *
     * @param syncing true if syncing in progress.
     */
    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * Clear all organization data.
     */
    public void clearOrganizations() {
        saveOrganizationsToFile(null);
    }

    /**
     * Syncs all available organizations.
     *
     * @param  callback callback for synchronization.
     */
    private void syncOrganizations(final boolean clear, ServiceCallback<Void> callback) {

        if (webService == null) {
            callback.onResult(null);
            return;
        }

        // Delete any file put out of the cycle.
        if (clear) {
            // Emptying the file first forces the network branch below, so the callback waits for
            // fresh data.
            saveOrganizationsToFile(null);
        }

        final ArrayList<Reservation2> organizations = loadOrganizationsFromFile();

        // We have cached organizations.
        if (organizations != null && organizations.size() > 0) {
            organizationCache.setOrganizations(organizations);
            callback.onResult(null);
            webService.listItems(new ServiceCallback<List<Organization>> () {
                @Override
                public void onError(WebServiceException e) {
                    // An auth error empties the file so the next sync has to wait for the network.
                    // Other errors keep the file.
                    if (e instanceof WebServiceRestException && ((WebServiceRestException) e).isAuthError()) {
                        saveOrganizationsToFile(null);
                    }
                }

                @Override
                public void onResult(List<Organization> organizations) {
                    if (organizations == null) {
                        saveOrganizationsToFile(null);
                        return;
                    }
                    ArrayList<Reservation2> list = new ArrayList<>(organizations.size());
                    for (Organization organization : organizations) {
                        list.add(new BookingDetails(organization));
                    }
                    saveOrganizationsToFile(list);
                }
            });
        } else {
            webService.listItems(new ServiceCallback<List<Organization>> () {
                @Override
                public void onError(WebServiceException e) {
                    callback.onError(e);
                }

                @Override
                public void onResult(List<Organization> organizations) {
                    // A null list is stored as null in the cache and still reported as success.
                    if (organizations == null) {
                        organizationCache.setOrganizations(null);
                        callback.onResult(null);
                        return;
                    }
                    ArrayList<Reservation2> list = new ArrayList<>(organizations.size());
                    for (Organization organization : organizations) {
                        list.add(new BookingDetails(organization));
                    }
                    // The cache is filled and the callback runs before the file write, so the
                    // callback sees the data even if saving fails.
                    organizationCache.setOrganizations(list);
                    callback.onResult(null);
                    saveOrganizationsToFile(list);
                }
            });
        }
    }

    /**
     * Determines distance unit for given customer.
     * @return the distance unit of the customer's organization, or null.
     */
    public RentalElement.DistanceUnit getDistanceUnitFor(Customer customer) {
        // A null at any step, or an exception from getVehicleClass, gives null.
        if (customer != null) {
            Reservation2 organization = findOrganization(customer);
            if (organization != null) {
                if (organization.getVehicleClass() != null) {
                    try {
                        return organization.getVehicleClass();
                    } catch (Exception ex) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Determines the default distance unit from the device locale.
     *
     * @return unit properly for distances.
     */
    public RentalElement.DistanceUnit getDefaultDistanceUnit() {
        // Only a US or UK device country gives miles. Every other country, including an empty one,
        // gives kilometres.
        if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())
                || Locale.getDefault().getCountry().equals(Locale.UK.getCountry())) {
            return RentalElement.DistanceUnit.MILE;
        } else {
            return RentalElement.DistanceUnit.KILOMETER;
        }
    }

    /**
     * @return the organization by name.
     */
    public Reservation2 getOrganization(String name) {
        return organizationCache.getOrganization(name);
    }

    /**
     * @return the organization object for this customer.
     */
    public Reservation2 findOrganization(Customer customer) {
        if (customer != null) {
            // The customer's currency string is the lookup key for the organization. A null
            // currency gives null.
            String currency = customer.getCurrency();
            if (currency != null) {
                return getOrganization(currency);
            }
        }
        return null;
    }

    /**
     * @param view Base view to display state
     */
    public void sync(final BaseView view) {
        // Already synching? We are done.
        if (syncing) {
            return;
        }

        // Set before the first asynchronous call, so a second call during relogin returns at once.
        // Every callback path below clears it.
        syncing = true;

        view.hideProgress();

        webService.reloginWithStoredCredentials(new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException e) {
                syncing = false;
                view.showWebServiceError(e);
            }

            @Override
            public void onResult(Void v) {
                // The token is saved only after relogin succeeds, and before organizations are
                // fetched.
                preferences.saveToken(view.getLifecycleOwner(), webService.getSession().getToken());
                fetchOrganizations(new ServiceCallback<Void>() {
                    @Override
                    public void onError(WebServiceException e) {
                        syncing = false;
                        view.showWebServiceError(e);
                    }

                    @Override
                    public void onResult(Void v) {
                        syncing = false;
                        view.dismissLoading();
                    }
                });
            }

        });
    }

    /**
     * Use when we have an active sesssion.
     *
     * @param view Base view to display state
     */
    public void refresh(final BaseView view) {
        // Already synching? We are done.
        if (syncing) {
            return;
        }

        // Unlike sync(), no relogin is done, so the current session must still be valid. Only
        // success clears the analytics user properties.
        syncing = true;

        view.hideProgress();
        fetchOrganizations(new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException e) {
                syncing = false;
                view.showWebServiceError(e);
            }

            @Override
            public void onResult(Void v) {
                syncing = false;
                view.dismissLoading();
                analyticsManager.clearUserProperties();
            }
        });
    }

    /**
     * @return true if syncing is in progress.
     */
    public boolean isSyncing() {
        return syncing;
    }

    /**
     * @return true if the cache has organizations.
     */
    public boolean hasOrganizations() {
        return organizationCache.hasOrganizations();
    }

    /**
     * Loads organizations using web service call
     *
     * @param callback Called when organizations are loaded or encountered
     * an error condition.
     */
    public void loadOrganizations(OrganizationsCallback callback) {

        // Check that we have a valid interface.
        if (webService == null) {
            // Without a web service the states cache is set to null, and the callback gets
            // whatever the cache then returns.
            cacheStates(null);
            callback.onStatesLoaded(getCachedStates());
            return;
        }

        // We may already have data. Call back immediately.
        if (getCachedStates() != null && getCachedStates().size() > 0) {
            callback.onStatesLoaded(getCachedStates());
        }

        webService.listCategories(new ServiceCallback<ArrayList<String>>() {
            @Override
            public void onError(WebServiceException e) {
                callback.onError2(e);
            }

            @Override
            public void onResult(ArrayList<String> states) {
                // The network result replaces the cache as returned, even when it is null.
                cacheStates(states);
                callback.onStatesLoaded(getCachedStates());
            }
        });
    }


    /**
     * @param code Organization code to pass to RPC end point.
     * @param callback Called when organizations are loaded or encountered
     * an error condition.
     */
    public void fetchOrganizationDetails(String code, ServiceCallback<LicenceOption> callback) {

        // Check that we have a valid interface.
        if (webService == null) {
            callback.onResult(null);
            return;
        }

        webService.fetchDocument(code, new ServiceCallback<OrganizationProvider>() {
            @Override
            public void onError(WebServiceException e) {
                callback.onError(e);
            }

            @Override
            public void onResult(OrganizationProvider organizationProvider) {
                LicenceOption organization = LicenceOptionMapper.toLicenceOption(organizationProvider);
                callback.onResult(organization);
            }
        });

    }

    /**
     * Fetches organizations, keeping the stored file.
     * @param callback called when success or error happens.
     */
    public void fetchOrganizations(ServiceCallback<Void> callback) {
        syncOrganizations(false, callback);
    }

    /**
     * Fetch all organizations. Onces returned the cache is overwritten.
     *
     * @param callback called when success or error happens.
     */
    public void forceSync(ServiceCallback<Void> callback) {
        syncOrganizations(true, callback);
    }

    /**
     * Fetch the states associated with customer's organization.
     * @param callback called when success or error happens.
     */
    public void fetchStates(String organization, ServiceCallback<ArrayList<String>> callback) {
        if (webService == null) {
            callback.onResult(null);
            return;
        }
        // The caller's callback is passed straight through, so results and errors reach it
        // unchanged.
        this.webService.listNames(organization, callback);
    }

    /**
     * Fetch and store states.
     *
     * @param organizationCode the organization code.
     * @param listener callback for listener to process null, or
     * listing of states.
     */
    public void loadStates(
            final String organizationCode,
            final StateSelectionListener listener) {

        // A single-entry cache keyed by organization code: a hit answers synchronously without a
        // network call. A null code never hits.
        if (cachedState != null && cachedState.equals(organizationCode)) {
            listener.onStateSelected(cachedState, cachedStates);
            return;
        }

        fetchStates(organizationCode, new ServiceCallback<ArrayList<String>> () {
            @Override
            public void onResult(ArrayList<String> states) {
                // The cache changes only on success and may hold a null list. An error keeps the
                // previous entry.
                cachedState = organizationCode;
                cachedStates = states;
                listener.onStateSelected(organizationCode, states);
            }

            @Override
            public void onError(WebServiceException e) {
                Log.e(TAG, "loadStates error", e);
                listener.onStatesFailed();
            }
        });
    }

    /**
     * Cache list of states
     * @param states list of states from organization.
     */
    public void cacheStates(ArrayList<String> states) {
        organizationCache.setStates(states);
    }

    /**
     * @return list of cached states.
     */
    public ArrayList<String> getCachedStates() {
        return organizationCache.getStates();
    }

    /**
     * Callback used to update interface and caller.
     */
    public interface OrganizationsCallback {
        /**
         * May be called twice for one loadOrganizations call, first with cached states, then with
         * the network result.
         */
        void onStatesLoaded(ArrayList<String> states);
        void onError2(WebServiceException e);
    }

    /**
     * Callback used to update interface and caller.
     */
    public interface StateSelectionListener {
        void onStateSelected(String organization, ArrayList<String> states);
        void onStatesFailed();
    }

    /**
     * Fetches the organization's document options: the provider's licence option as the
     * DocumentOptions constant of the same name.
     */
    public void loadDocumentOptions(String code, ServiceCallback<documents.DocumentOptions> callback) {
        fetchOrganizationDetails(code, new ServiceCallback<LicenceOption>() {
            @Override
            public void onError(WebServiceException e) {
                callback.onError(e);
            }

            @Override
            public void onResult(LicenceOption option) {
                callback.onResult(option == null ? null : documents.DocumentOptions.valueOf(option.name()));
            }
        });
    }
}
