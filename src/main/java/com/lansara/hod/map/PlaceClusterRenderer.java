/*
 * Renders clustered place items with icons from MarkerIconFactory. Every cluster, whether new or
 * updated, shows the one shared cluster icon, and every single item shows the icon its own
 * subclass picks. It also forwards camera-idle calls to the listener given through
 * setClickListener.
 */
package com.lansara.hod.map;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

public class PlaceClusterRenderer extends com.google.maps.android.clustering.view.DefaultClusterRenderer<PlaceItem> implements
    com.google.maps.android.clustering.view.ClusterRenderer<PlaceItem>, GoogleMap.OnCameraIdleListener {

  private final MarkerIconFactory iconFactory;
  /**
   * onCameraIdle calls this without a null check, so it must be set before camera-idle calls
   * arrive. PlaceClusterManager sets it in its constructor.
   */
  private GoogleMap.OnCameraIdleListener clickListener;

  public PlaceClusterRenderer(final Context context, final GoogleMap map, final ClusterManager<PlaceItem> clusterManager, final MarkerIconFactory iconFactory) {
    super(context, map, clusterManager);
    this.iconFactory = iconFactory;
  }

  @Override
  protected void onBeforeClusterRendered(@NonNull final Cluster<PlaceItem> cluster, final MarkerOptions markerOptions) {
    markerOptions.icon(iconFactory.getClusterIcon());
  }

  @Override
  protected void onClusterUpdated(@NonNull final Cluster<PlaceItem> cluster, final Marker marker) {
    marker.setIcon(iconFactory.getClusterIcon());
  }

  @Override
  public void onCameraIdle() {
    clickListener.onCameraIdle();
  }

  @Override
  protected void onBeforeClusterItemRendered(@NonNull final PlaceItem item, @NonNull final MarkerOptions markerOptions) {
    // The item icon is set after the base call, so it is applied last.
    super.onBeforeClusterItemRendered(item, markerOptions);

    markerOptions.icon(item.getIcon());
  }

  @Override
  protected void onClusterItemUpdated(@NonNull final PlaceItem item, @NonNull final Marker marker) {
    super.onClusterItemUpdated(item, marker);

    // Applies the item icon again when an existing marker is updated for this item.
    marker.setIcon(item.getIcon());
  }

  public void setClickListener(final GoogleMap.OnCameraIdleListener clickListener) {
    this.clickListener = clickListener;
  }
}
