/*
 * Expandable list adapter that flattens a TreeMap of IntPair keys to sorted RentalInfo sets into
 * two parallel lists. The group key at index i sits in groups and its reservations in
 * childrenByGroup. Keys keep the map's ascending order and children keep each set's order. Group
 * headers are formatted as month and year and expanded whenever they are drawn.
 */
package com.lansara.hod.ui.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lansara.hod.format.DateTimeFormatter;
import com.lansara.hod.model.impl.IntPair;
import com.lansara.hod.ui.common.views.ReservationView;

import hod.view.RentalInfo;
import hod.view.VehicleType;

import ui.binding.ReservationBinding;
import ui.binding.TextViewBinding2;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class ReservationListAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater layoutInflater;
	/**
	 * Always the same length as childrenByGroup, with matching indexes. setData keeps them in
	 * step.
	 */
	private ArrayList<IntPair> groups = new ArrayList<>();
	private ArrayList<ArrayList<RentalInfo>> childrenByGroup = new ArrayList<>();


	public ReservationListAdapter(LayoutInflater inflater) {
		this.layoutInflater = inflater;
	}

	/**
	 * Replaces both lists instead of emptying them in place. Any list taken earlier is left
	 * unchanged.
	 */
	public void clear() {
		groups = new ArrayList<>();
		childrenByGroup = new ArrayList<>();
	}

	/**
	 * A null map leaves the adapter empty. For example, keys A before B give groups A then B, and
	 * each entry's set is copied into a new list in iteration order.
	 */
	public void setData(TreeMap<IntPair, TreeSet<RentalInfo>> groups) {
		clear();
		if (groups != null) {
			for (Map.Entry<IntPair, TreeSet<RentalInfo>> entry : groups.entrySet()) {
				this.groups.add(entry.getKey());
				childrenByGroup.add(new ArrayList<>(entry.getValue()));
			}
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Positions outside the lists throw IndexOutOfBoundsException. The null check only covers
		// a null entry.
		ArrayList<RentalInfo> group = childrenByGroup.get(groupPosition);
		if (group == null) {
			return null;
		}
		return group.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is consistent with hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ReservationView retval;
		// A recycled row is reset through a fresh binding and made visible again, so it does not
		// show the previous reservation. A new row keeps its binding on the view.
		if (convertView != null) {
			retval = (ReservationView) convertView;
			retval.resetViews(ReservationBinding.bind(retval));
			retval.setVisibility(View.VISIBLE);
		} else {
			ReservationBinding binding = ReservationBinding.inflate(layoutInflater, parent, false);
			retval = binding.getRoot();
			retval.setBinding(binding);
		}
		RentalInfo reservation = null;
		ArrayList<RentalInfo> reservations = childrenByGroup.get(groupPosition);
		if (reservations != null) {
			reservation = reservations.get(childPosition);
		}
		if (reservation != null) {
			retval.setReservation(reservation);

			VehicleType carData = reservation.getCarData2();
			// An image path is set only when the reservation has vehicle data.
			if (carData != null) {
				retval.setImagePath(carData.getImageUrl());
			}
		}
		return retval;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<RentalInfo> group = childrenByGroup.get(groupPosition);
		if (group == null) {
			return 0;
		}
		return group.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView textView;
		if (convertView != null) {
			textView = (TextView) convertView;
			((TextView) convertView).setText(null);
		} else {
			textView = TextViewBinding2.inflate(layoutInflater, parent, false).getRoot();
		}
		DateTimeFormatter.setMonthAndYear(groups.get(groupPosition), textView);
		((ExpandableListView) parent).expandGroup(groupPosition);
		return textView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
