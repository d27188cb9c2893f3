/*
 * Shows three how-to steps in an expandable list, each group being a title with one content view.
 * onCreateView inflates the list layout and builds the three title views and three content views
 * once. An inline adapter then returns these same instances instead of reusing convertView. An
 * expand listener remembers the last expanded group and collapses it when a different one opens.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.ExpandableListBinding;
import ui.binding.LinearRootBinding;
import ui.binding.SimpleLinearBinding;
import ui.binding.SingleLinearBinding;
import ui.binding.TextViewBinding;

public final class HowToOpenVehicleFragment extends AbstractHODFragment {

    /**
     * These views are built in each onCreateView and held here so the adapter can return them by
     * position.
     */
    private TextView firstStepTitle;
    private TextView secondStepTitle;
    private TextView thirdStepTitle;
    private View firstStepContent;
    private View secondStepContent;
    private View thirdStepContent;
    /**
     * Kept in a field so the expand listener can collapse groups on it.
     */
    private ExpandableListView stepsList;

    public HowToOpenVehicleFragment() {
        // Required empty constructor
    }

    @Override
    public String getTitle() {
        return "How to Open my Vehicle";
    }

    @Override
    protected int getContainerId() {
        return R.string.lobby_open_vehicle_id;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListBinding expandableListBinding = ExpandableListBinding.inflate(getLayoutInflater());
        LinearLayout root = expandableListBinding.getRoot();
        // Inflated with a null parent and not attached, because the list view adds each one when
        // the adapter returns it.
        secondStepTitle = TextViewBinding.inflateAndAttach(inflater, null, false).getRoot();
        secondStepTitle.setText(R.string.open_vehicle_step_two_title);
        thirdStepTitle = TextViewBinding.inflateAndAttach(inflater, null, false).getRoot();
        thirdStepTitle.setText(R.string.open_vehicle_step_three_title);
        firstStepTitle = TextViewBinding.inflateAndAttach(inflater, null, false).getRoot();
        firstStepTitle.setText(R.string.open_vehicle_step_one_title);
        firstStepContent = SingleLinearBinding.inflate(inflater, null, false).getRoot();
        secondStepContent = SimpleLinearBinding.inflate(inflater, null, false).getRoot();
        thirdStepContent = LinearRootBinding.inflateAndAttach(inflater, null, false).getRoot();

        final ExpandableListView expandableList = expandableListBinding.expandableList;
        stepsList = expandableList;
        stepsList.setAdapter(new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                // 0b11 is binary for 3, one group per step.
                return 0b11;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Each step has exactly one child, its content view.
                return 1;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupPosition;
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            // Ids equal positions, which stay fixed because the group and child counts never
            // change.
            @Override
            public boolean hasStableIds() {
                return true;
            }

            // Ignores convertView and returns the same prebuilt view for a given position every
            // time.
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                switch (groupPosition) {
                    case 0:
                        return firstStepTitle;
                    case 1:
                        return secondStepTitle;
                    case 2:
                        return thirdStepTitle;
                    default:
                        return null;
                }
            }

            // Child rows also come from prebuilt views, and convertView is ignored here as well.
            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                switch (groupPosition) {
                    case 0:
                        return thirdStepContent;
                    case 1:
                        return firstStepContent;
                    case 2:
                        return secondStepContent;
                    default:
                        return null;
                }
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // false makes the content rows non-selectable.
                return false;
            }
        });
        // Keeps at most one group expanded at a time
        stepsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, meaning nothing expanded yet: the first expansion, say of group 1,
            // calls collapseGroup(-1) and then records 1.
            int lastExpanded = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Re-expanding the recorded group skips the collapse. Opening group 0 and then
                // group 2 collapses 0 and records 2.
                if (groupPosition != lastExpanded) {
                    stepsList.collapseGroup(lastExpanded);
                }
                lastExpanded = groupPosition;
            }
        });

        // Returns the layout root that holds the list.
        return root;
    }
}
