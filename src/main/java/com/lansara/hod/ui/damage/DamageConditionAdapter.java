/*
 * Shows one side's damage markers as rows, each with a circular thumbnail and a label taken from
 * the marker's picture. setItems rebuilds the whole list as ConditionItem wrappers that remember
 * the side and each marker's index, then redraws everything. Binding reads the item at the
 * holder's adapter position. A tap reports the marker, side and index to the
 * ConditionClickListener given at construction.
 */
package com.lansara.hod.ui.damage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.lansara.hod.R;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;

import ui.binding.PictureItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DamageConditionAdapter extends RecyclerView.Adapter<DamageConditionAdapter.ConditionViewHolder> {

    private final ConditionClickListener listener;
    /**
     * Rebuilt from scratch by setItems, so each item's stored position equals its index in this
     * list.
     */
    private final List<ConditionItem> items;
    private final DamageCameraHolder pictureManager;
    private final Context context;

    DamageConditionAdapter(Context context, ConditionClickListener listener, DamageCameraHolder pictureManager) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.pictureManager = pictureManager;
        this.context = context;
    }

    /**
     * Reports the index captured when setItems built the item, not the holder's current position.
     */
    private void onItemClicked(ConditionItem item, View v) {
        listener.onConditionClicked(item.getCondition(), item.getDamage(), item.getPosition());
    }

    private void bindItem(ConditionViewHolder holder, ConditionPicture model) {
        if(holder.binding==null) { return; }
        if (model != null) {
            // A null or empty label falls back to the default picture label string.
            if (model.getLabel() != null && !model.getLabel().isEmpty()) {
                holder.binding.label.setText(model.getLabel());
            } else {
                holder.binding.label.setText(R.string.picture_default_label);
            }
            // 48dp is converted to pixels by screen density, e.g. 96 px at density 2.0 or 72 px at
            // 1.5. The cast truncates any fraction, so 48 × 1.33 = 63.84 becomes 63.
            float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            Bitmap bitmap = pictureManager.loadImage(model.getFileName(), (int) size, (int) size);
            // A null bitmap clears the thumbnail, so a recycled row does not keep an earlier
            // image.
            if (bitmap != null) {
                RoundedBitmapDrawable roundImage = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                roundImage.setCircular(true);
                holder.binding.thumbnail.setImageDrawable(roundImage);
            } else {
                holder.binding.thumbnail.setImageDrawable(null);
            }
        } else {
            holder.binding.label.setText(null);
            holder.binding.thumbnail.setImageDrawable(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionViewHolder viewHolder, int i) {
        // The item is picked by the holder's adapter position instead of the i argument. The click
        // lambda captures this item, so a tap reports it until the row is bound again.
        ConditionItem item = items.get(viewHolder.getAdapterPosition());
        // When the marker has no picture, bindItem clears the label and the thumbnail.
        ConditionPicture photo = item.getCondition().getPicture();
        bindItem(viewHolder, photo);
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @NonNull
    @Override
    public ConditionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflating without a parent drops the root's layout attributes from XML, so the
        // FrameLayout params below supply full width and content height.
        PictureItemBinding binding= PictureItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);
        return new ConditionViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    void setItems(Side damage, List<DamageMarker> conditions) {
        // The list is cleared before filling, so an empty list leaves the adapter empty. Indices
        // restart at 0 on every call, e.g. three markers get positions 0, 1 and 2.
        this.items.clear();
        int i = 0;
        for (DamageMarker condition : conditions) {
            this.items.add(new ConditionItem(damage, condition, i++));
        }
        // Every row is redrawn, since no finer change set is computed.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list and size() both give 0, so the count is the list size either way.
        return (items.isEmpty() ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is reported.
        return 1;
    }

    static class ConditionViewHolder extends RecyclerView.ViewHolder {
        final PictureItemBinding binding;

        ConditionViewHolder(PictureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Pairs a marker with its side and index so that a click can report all three.
     */
    private static class ConditionItem {
        private final DamageMarker condition;
        private final Side damage;
        private final int position;

        ConditionItem(Side damage, DamageMarker condition, int position) {
            this.damage = damage;
            this.condition = condition;
            this.position = position;
        }

        DamageMarker getCondition() {
            return this.condition;
        }

        int getPosition() {
            return position;
        }

        Side getDamage() {
            return damage;
        }
    }

    public interface ConditionClickListener {
        void onConditionClicked(DamageMarker condition, Side damage, int position);
    }
}
