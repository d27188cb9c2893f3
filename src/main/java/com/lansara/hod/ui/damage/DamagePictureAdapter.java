/*
 * Shows a list of condition pictures as rows with a circular thumbnail and a label, and reports
 * taps to an OnPictureClickListener. setPictures swaps in the caller's list and redraws all rows.
 * Binding and clicks reach the list through the holder's adapter position. Images come from
 * DamageCameraHolder.loadImage at 48dp per side, and when no image loads the thumbnail is cleared.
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
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;

import ui.binding.PictureItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DamagePictureAdapter extends RecyclerView.Adapter<DamagePictureAdapter.PictureViewHolder> {

    private final OnPictureClickListener listener;
    /**
     * Holds the list passed to setPictures itself, not a copy. It must not be null, since
     * getItemCount calls isEmpty on it.
     */
    private List<ConditionPicture> pictures;
    private final Context context;
    private final DamageCameraHolder pictureManager;

    public DamagePictureAdapter(Context context, OnPictureClickListener listener, DamageCameraHolder pictureManager) {
        this.listener = listener;
        this.pictures = new ArrayList<>();
        this.context = context;
        this.pictureManager = pictureManager;
    }

    /**
     * The picture is the one captured at bind time, but the position is read from the holder when
     * the tap happens. The two can disagree if the list changed without a rebind.
     */
    private void onItemClicked(ConditionPicture item, PictureViewHolder viewHolder, View v) {
        listener.onPictureClicked(item, viewHolder.getAdapterPosition());
    }

    private void bindItem(PictureViewHolder holder, ConditionPicture model) {
        if(holder.binding==null) { return; }
        if (model != null) {
            // A null or empty label falls back to the default picture label string.
            if (model.getLabel() != null && !model.getLabel().isEmpty()) {
                holder.binding.label.setText(model.getLabel());
            } else {
                holder.binding.label.setText(R.string.picture_default_label);
            }
            // At density 3.0 this gives 144 px per side. The cast drops any fraction before
            // loadImage is called.
            float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            Bitmap bitmap = pictureManager.loadImage(model.getFileName(), (int) size, (int) size);
            // If no bitmap loads, the thumbnail is cleared so a recycled view shows no earlier
            // drawable.
            if (bitmap != null) {
                RoundedBitmapDrawable roundImage = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                roundImage.setCircular(true);
                holder.binding.thumbnail.setImageDrawable(roundImage);
            } else {
                holder.binding.thumbnail.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onBindViewHolder(PictureViewHolder viewHolder, int i) {
        // Reads by the holder's adapter position rather than the i argument.
        ConditionPicture model = pictures.get(viewHolder.getAdapterPosition());
        bindItem(viewHolder, model);
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(model, viewHolder, v));
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflating with a null parent drops the XML layout attributes, so width and height are
        // set explicitly below.
        PictureItemBinding binding= PictureItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);
        return new PictureViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPictures(List<ConditionPicture> pictures) {
        // Replaces the reference and redraws every row, with no diff computed.
        this.pictures = pictures;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 either way, so this is the list size.
        return (pictures.isEmpty() ? 0 : pictures.size());
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        final PictureItemBinding binding;

        PictureViewHolder(PictureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPictureClickListener {
        void onPictureClicked(ConditionPicture pictureData, int position);
    }
}
