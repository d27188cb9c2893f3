/*
 * Fills a RecyclerView with car search results for the booking flow. setData swaps in the items
 * and the header of an ItemBundle and redraws everything; clear empties the list. Each bind
 * rebuilds a recycled row from its ResultPair: car, availability period in the stored time zone,
 * and cost. A row with no usable period is disabled. Clicking an enabled row passes its ResultPair
 * and the current header to the CarSelectionListener.
 */
package com.lansara.hod.ui.book;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.model.impl.RentalSourceAdapter;
import com.lansara.hod.model.impl.ResultPair;
import com.lansara.hod.ui.common.views.CarWithAvailability;

import java.util.ArrayList;
import java.util.TimeZone;

import app.carpark.model.Cost;
import app.carpark.model.PricingSegment;
import app.carpark.model.SearchForCarsResponseElement;

import ui.binding.CarAvailabilityBinding;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {

    /**
     * Not final, because setInflater can replace it; only onCreateViewHolder uses it.
     */
    private LayoutInflater inflater;
    private TimeZone timeZone;
    /**
     * Never null; every path that changes it assigns a list or an empty ArrayList.
     */
    private ArrayList<ResultPair> cars;
    private final CarSelectionListener listener;
    /**
     * Header of the last ItemBundle; it is passed along with each selection, and clear leaves it
     * unchanged.
     */
    private PricingSegment bookingContext;

    public interface CarSelectionListener {
        void onCarSelected(ResultPair element, PricingSegment bookingContext);
    }

    public CarListAdapter(LayoutInflater inflater, CarSelectionListener listener) {
        this.cars = new ArrayList<>(0);
        this.inflater = inflater;
        this.listener = listener;
    }

    private void onCarClicked(final ResultPair period, final View v) {
        listener.onCarSelected(period, this.bookingContext);
    }

    /**
     * Installed on rows that cannot be selected, so a recycled view does not keep a click listener
     * from its earlier item.
     */
    private static void noOp(View v) {
    }

    @Override
    public void onBindViewHolder(@NonNull final CarViewHolder holder, int position) {
        CarWithAvailability view = holder.carView;
        // Rows are recycled, so the binding is re-bound to the existing view and cleared before
        // new values are filled in.
        CarAvailabilityBinding binding = CarAvailabilityBinding.bind(view);
        view.clearViews(binding);
        // Uses the holder's adapter position, not the position argument.
        final ResultPair item = cars.get(holder.getAdapterPosition());
        SearchForCarsResponseElement element = item.getReservation();
        RentalSourceAdapter car = new RentalSourceAdapter(element.getCar());
        view.setCar(car, car.getGroupCode());
        final Period period = item.getCarModel();
        view.setAvailability(period, timeZone);

        Cost cost = element.getCost();
        if (cost != null) {
            // Cost is passed as cents with its ISO 4217 alphabetic code; when there is no cost,
            // the cleared cost view stays empty.
            view.setCost(cost.getAmountAsCents(), cost.getCurrency().getIso4217AlphaCode());
        }

        // A null period or one of type NONE makes the row unavailable; for example, a NONE period
        // gives a disabled row whose click does nothing.
        boolean availability = period != null && period.getType() != Period.PeriodType.NONE;
        view.setEnabled(availability);

        // With no listener even available rows get the no-op handler.
        if (availability && listener != null) {
            view.setOnClickListener(v -> onCarClicked(item, v));
        } else {
            view.setOnClickListener(CarListAdapter::noOp);
        }

    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarAvailabilityBinding binding = CarAvailabilityBinding.inflate(inflater, parent, false);
        CarWithAvailability carView = binding.getRoot();
        carView.bindViews(binding);
        return new CarViewHolder(carView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Resets the time zone and items but keeps bookingContext.
        this.timeZone = null;
        this.cars = new ArrayList<>(0);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(final ItemBundle list, final TimeZone timeZone) {
        // A null bundle clears both items and header; a bundle with null items gives an empty list
        // but still takes its header.
        if (list != null) {
            if (list.getItems() != null) {
                this.cars = list.getItems();
            } else {
                this.cars = new ArrayList<>(0);
            }
            this.bookingContext = list.getHeader();
        } else {
            this.cars = new ArrayList<>(0);
            this.bookingContext = null;
        }
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the car.
        return position;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public static class CarViewHolder extends RecyclerView.ViewHolder {
        private final CarWithAvailability carView;

        public CarViewHolder(@NonNull CarWithAvailability carView) {
            super(carView);
            this.carView = carView;
        }
    }

}
