/*
 * Builds the reservations tab's lists: upcoming and past reservations are grouped into tree maps
 * keyed by return year and month, each holding a sorted set. A refresh clears both trees and shows
 * the upcoming reservations cached in the database. It then fetches recent ones from the service
 * to replace that cache, and pages into past reservations one date range at a time, tracking the
 * next range in dateRange. refreshCurrentReservation separately updates the stored upcoming
 * reservations and schedules alarms, and refresh and load-more work runs on threads started here.
 */
package com.lansara.hod.business;

import android.util.Log;

import app.reservation.dto.Filter.ReservationStatus;
import app.reservation.dto.ReservationLight;

import com.lansara.hod.model.impl.IntPair;
import com.lansara.hod.model.impl.ReservationSummaryImpl;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.reservation.ReservationsTabFragment;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import hod.view.RentalInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReservationsListManager
{
    /**
     * Field initializers run before this body, so each Calendar already holds the construction
     * time when it is moved back 3 months, 1 year or 35 years; these bounds stay fixed for the
     * life of the instance.
     */
    @Inject
    public ReservationsListManager() {
        super();
        threeMonthsAgo.add(Calendar.MONTH, -3);
        oneYearAgo.add(Calendar.YEAR, -1);
        thirtyFiveYearsAgo.add(Calendar.YEAR, -35);
        pastComparator = (Comparator<RentalInfo>)(lhs, rhs) -> comparePastReservations(lhs, rhs);
        upcomingComparator = (Comparator<RentalInfo>)(lhs, rhs) -> compareUpcomingReservations(lhs, rhs);
        // Past months sort newest first; upcoming months follow IntPair's own ascending order.
        pastReservations = new TreeMap<>(
                (Comparator<IntPair>) (lhs, rhs) -> compareMonthsDescending(lhs, rhs)
        );
        upcomingReservations = new TreeMap<>(
                (Comparator<IntPair>) IntPair::compareTo
        );
    }

    // Happening reservations are listed with the upcoming ones, canceled ones with the past ones
    private void distribute(ArrayList<ReservationLight> reservations, boolean replace) {
        // Reservations with a null status never reach the trees. Only when replace is true does
        // the merged upcoming list overwrite the database copy; past ones are never stored.
        HashMap<ReservationStatus, ArrayList<RentalInfo>> reservationsByStatus = groupByStatus(reservations);
        ArrayList<RentalInfo> upcoming = reservationsByStatus.get(ReservationStatus.UPCOMING);
        ArrayList<RentalInfo> happening = reservationsByStatus.get(ReservationStatus.HAPPENING);
        if (upcoming != null) {
            if (happening != null) {
                upcoming.addAll(happening);
            }
        } else {
            upcoming = happening;
        }
        if (replace) {
            reservationsDataSource.replaceAllReservations(upcoming);
        }
        addToTree(upcomingReservations, upcomingComparator, upcoming);
        ArrayList<RentalInfo> ended = reservationsByStatus.get(ReservationStatus.ENDED);
        ArrayList<RentalInfo> canceled = reservationsByStatus.get(ReservationStatus.CANCELED);
        if (ended != null) {
            if (canceled != null) {
                ended.addAll(canceled);
            }
        } else {
            ended = canceled;
        }
        addToTree(pastReservations, pastComparator, ended);
    }

    /**
     * Buckets by the return date's year and Calendar month, which is zero-based, so a March return
     * goes under (year, 2). Every reservation needs a return date here. The set drops a
     * reservation that its comparator ranks equal to one already present, and a null tree,
     * comparator or list makes this a no-op.
     */
    private void addToTree(TreeMap<IntPair, TreeSet<RentalInfo>> tree, Comparator<RentalInfo> comparator, ArrayList<RentalInfo> reservations) {
        if (tree != null && comparator != null && reservations != null) {
            IntPair date;
            TreeSet<RentalInfo> treeSet;
            for (RentalInfo reservation : reservations) {
                Calendar r = reservation.getReturnDate2();
                date = new IntPair(r.get(Calendar.YEAR), r.get(Calendar.MONTH));
                treeSet = tree.get(date);
                if (treeSet == null) {
                    treeSet = new TreeSet<>(comparator);
                    tree.put(date, treeSet);
                }
                treeSet.add(reservation);
            }
        }
    }

    /**
     * Null input gives an empty map, so every lookup on it returns null. Each entry is wrapped in
     * a ReservationSummaryImpl, and entries with a null status are skipped.
     */
    private HashMap<ReservationStatus, ArrayList<RentalInfo>> groupByStatus(ArrayList<ReservationLight> reservations) {
        if (reservations == null) {
            return new HashMap<>();
        }
        HashMap<ReservationStatus, ArrayList<RentalInfo>> results = new HashMap<>();
        for (ReservationLight reservation : reservations) {
            ReservationStatus status = reservation.getStatus();
            if (status != null) {
                ArrayList<RentalInfo> rentalInfos = results.get(status);
                if (rentalInfos == null) {
                    rentalInfos = new ArrayList<>();
                    results.put(status, rentalInfos);
                }
                rentalInfos.add(new ReservationSummaryImpl(reservation));
            }
        }
        return results;
    }

    private static int compareMonthsDescending(IntPair lhs, IntPair rhs) {
        return rhs.compareTo(lhs);
    }

    /**
     * Latest return date first. When either date is null or both match, the reversed uid order
     * decides, which also keeps different reservations with the same date apart in a TreeSet.
     * Example: if A returns earlier than B, the dates compare negative and the minus makes it
     * positive, so B sorts ahead.
     */
    private static int comparePastReservations(RentalInfo lhs, RentalInfo rhs) {
        return -((lhs.getReturnDate2() == null || rhs.getReturnDate2() == null || lhs.getReturnDate2().equals(rhs.getReturnDate2())) ?
                lhs.getReservationUid2().compareTo(rhs.getReservationUid2()) :
                lhs.getReturnDate2().compareTo(rhs.getReturnDate2()));
    }

    /**
     * Exact reverse of the past order, so the earliest return date comes first.
     */
    private int compareUpcomingReservations(RentalInfo lhs, RentalInfo rhs) {
        return -pastComparator.compare(lhs, rhs);
    }

    /**
     * Paging restarts at the last three months, so a later load-more continues from there.
     */
    private void resetAndRefresh(ReservationsTabFragment reservationsTabFragment) {
        upcomingReservations.clear();
        pastReservations.clear();
        dateRange = DateRange.LAST_THREE_MONTH;
        fetchUpcomingReservations(reservationsTabFragment);
    }

    /**
     * Cached upcoming reservations from the database are added and shown before the network call.
     */
    private void fetchUpcomingReservations(ReservationsTabFragment reservationsTabFragment) {
        ArrayList<RentalInfo> cached = reservationsDataSource.listReservations();
        if (cached != null && cached.size() > 0) {
            addToTree(upcomingReservations, upcomingComparator, cached);
            reservationsTabFragment.reloadAdapters();
        }
        // Moves the date 35 years ahead; that is the bound getRecentReservations receives.
        Calendar oneYearFromNow = Calendar.getInstance();
        oneYearFromNow.add(Calendar.YEAR, 35);
        reservationService.getRecentReservations(oneYearFromNow, new ServiceCallback<ArrayList<ReservationLight>>() {
            @Override
            public void onError(WebServiceException ex) {
                reservationsTabFragment.handleError(ex, true);
                reservationsTabFragment.onRefreshComplete();
            }

            @Override
            public void onResult(ArrayList<ReservationLight> result) {
                // Clearing again drops the cached entries added above, so the server's list
                // replaces them instead of merging; distribute then writes it back to the
                // database.
                upcomingReservations.clear();
                distribute(result, true);
                reservationsTabFragment.reloadAdapters();
                // Paging into past ranges starts only after the upcoming results arrive; an error
                // stops the chain.
                fetchNextRange(reservationsTabFragment);
            }
        });
    }

    // Loads past reservations one date range at a time, going further back on each call
    private void fetchNextRange(ReservationsTabFragment reservationsTabFragment) {
        // A null range means every range has been requested; the fragment is reloaded and told the
        // refresh stopped, and no request is sent.
        if (dateRange == null) {
            reservationsTabFragment.reloadAdapters();
            reservationsTabFragment.onRefreshCancelled();
            return;
        }
        Calendar from;
        Calendar to;
        DateRange postRange;
        // The ranges walk backwards and meet end to end: 3 months ago to now, then 1 year to 3
        // months ago, then 35 years to 1 year ago.
        switch (dateRange) {
            case LAST_THREE_MONTH:
                from = threeMonthsAgo;
                to = Calendar.getInstance();
                postRange = DateRange.LAST_YEAR;
                break;
            case LAST_YEAR:
                from = oneYearAgo;
                to = threeMonthsAgo;
                postRange = DateRange.OTHER;
                break;
            case OTHER:
                from = thirtyFiveYearsAgo;
                to = oneYearAgo;
                postRange = null;
                break;
            default:
                from = null;
                to = null;
                postRange = null;
        }
        // Advanced before the request is sent, so hasMoreRanges already reports the next step
        // while this one loads.
        dateRange = postRange;
        fetchReservationRange(from, to, reservationsTabFragment);
    }

    private void fetchReservationRange(Calendar from, Calendar to, ReservationsTabFragment reservationsTabFragment) {
        reservationService.getReservationsBetween(from, to, new ServiceCallback<ArrayList<ReservationLight>>() {
            @Override
            public void onError(WebServiceException ex) {
                reservationsTabFragment.handleError(ex, true);
                reservationsTabFragment.onRefreshComplete();
            }

            @Override
            public void onResult(ArrayList<ReservationLight> result) {
                // Merges into the trees without touching the database; each range ends with
                // onRefreshCancelled rather than onRefreshComplete.
                distribute(result, false);
                reservationsTabFragment.reloadAdapters();
                reservationsTabFragment.onRefreshCancelled();
            }
        });
    }

    /**
     * Each call starts a new thread that runs the whole reset and refresh.
     */
    public void refreshInBackground(ReservationsTabFragment reservationsTabFragment) {
        new Thread(() -> resetAndRefresh(reservationsTabFragment)).start();
    }

    public void scheduleAlarms(ArrayList<ReservationLight> reservations) {
        synchronizationManager.scheduleReservationAlarms(reservations);
    }

    public boolean hasMoreRanges() {
        return dateRange != null;
    }

    /**
     * Also starts a sync and queues a vehicle-condition upload before emptying the database and
     * both trees; dateRange is left as it was.
     */
    public void clear() {
        synchronizationManager.startSync();
        synchronizationManager.enqueueUploadVehicleConditionSync();
        reservationsDataSource.clearReservations();
        upcomingReservations.clear();
        pastReservations.clear();
    }

    public int getActiveReservationId() {
        return reservationsDataSource.findActiveReservationId();
    }

    private void loadMore(ReservationsTabFragment reservationsTabFragment) {
        fetchNextRange(reservationsTabFragment);
    }

    private static final String TAG = "a1";

    /**
     * Next past range that fetchNextRange will request; null once the 35-year range has gone out.
     */
    private DateRange dateRange = DateRange.LAST_THREE_MONTH;

    private enum DateRange {
        LAST_THREE_MONTH,
        LAST_YEAR,
        OTHER
    }

    /**
     * Reused as range bounds by fetchNextRange, not recomputed per request.
     */
    private final Calendar threeMonthsAgo = Calendar.getInstance();
    private final Calendar oneYearAgo = Calendar.getInstance();
    private final Calendar thirtyFiveYearsAgo = Calendar.getInstance();

    /**
     * Both trees are handed out directly by the getters below, so callers see later changes.
     */
    private final TreeMap<IntPair, TreeSet<RentalInfo>> pastReservations;
    private final TreeMap<IntPair, TreeSet<RentalInfo>> upcomingReservations;

    private final Comparator<RentalInfo> pastComparator;
    private final Comparator<RentalInfo> upcomingComparator;

    public TreeMap<IntPair, TreeSet<RentalInfo>> getPastReservations() {
        return pastReservations;
    }

    public TreeMap<IntPair, TreeSet<RentalInfo>> getUpcomingReservations() {
        return upcomingReservations;
    }

    /**
     * Fetches up to two days ahead and syncs the merged upcoming and happening list to the
     * database without touching the in-memory trees. The stored active reservation is deleted if
     * the list no longer holds it. The callback gets a null result before alarms are scheduled for
     * the full, unfiltered response.
     */
    public void refreshCurrentReservation(ServiceCallback<Void> callback) {
        Calendar twoDaysFromNow = Calendar.getInstance();
        twoDaysFromNow.add(Calendar.DAY_OF_MONTH, 2);

        reservationService.getRecentReservations(twoDaysFromNow, new ServiceCallback<ArrayList<ReservationLight>>() {
            @Override
            public void onError(WebServiceException ex) {
                Log.e(TAG, "Error while loading current reservation", ex);
                callback.onError(ex);
            }

            @Override
            public void onResult(ArrayList<ReservationLight> reservations) {
                HashMap<ReservationStatus, ArrayList<RentalInfo>> reservationsByStatus = groupByStatus(reservations);
                ArrayList<RentalInfo> upcoming = reservationsByStatus.get(ReservationStatus.UPCOMING);

                ArrayList<RentalInfo> happening = reservationsByStatus.get(ReservationStatus.HAPPENING);
                if (upcoming != null) {
                    if (happening != null) {
                        upcoming.addAll(happening);
                    }
                } else {
                    upcoming = happening;
                }

                int activeReservationId = reservationsDataSource.findActiveReservationId();
                reservationsDataSource.deleteReservationIfRemoved(activeReservationId, upcoming);
                reservationsDataSource.updateReservationSummaries(upcoming);

                callback.onResult(null);
                scheduleAlarms(reservations);
            }
        });
    }

    /**
     * Continues paging on a new thread; once dateRange is null it only reloads and stops.
     */
    public void loadMoreInBackground(ReservationsTabFragment reservationsTabFragment) {
        new Thread(() -> loadMore(reservationsTabFragment)).start();
    }

    @Inject ReservationService reservationService;
    @Inject ReservationDatabase reservationsDataSource;
    @Inject SynchronizationManager synchronizationManager;
}
