package com.lansara.hod.map;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Every cluster gets the single shared cluster icon, while individual items show their own icon.
 */
public class PlaceClusterRenderer extends com.google.maps.android.clustering.view.l_2<PlaceItem> implements
    com.google.maps.android.clustering.view.a_2<PlaceItem>, GoogleMap.d_2 {

  private final MarkerIconFactory iconFactory;
  private GoogleMap.d_2 clickListener;

  public PlaceClusterRenderer(final Context context, final GoogleMap map, final ClusterManager<PlaceItem> clusterManager, final MarkerIconFactory iconFactory) {
    super(context, map, clusterManager);
    this.iconFactory = iconFactory;
  }

  @Override
  protected void c0(@NonNull final Cluster<PlaceItem> cluster, final MarkerOptions markerOptions) {
    markerOptions.icon(iconFactory.getClusterIcon());
  }

  @Override
  protected void g0(@NonNull final Cluster<PlaceItem> cluster, final Marker marker) {
    marker.setIcon(iconFactory.getClusterIcon());
  }

  @Override
  public void j() {
    // clickListener must be set through setClickListener before the map can fire this callback,
    // because it is not null-checked.
    clickListener.j();
  }

  @Override
  protected void b0(@NonNull final PlaceItem item, @NonNull final MarkerOptions markerOptions) {
    super.b0(item, markerOptions);

    // The item's icon is applied after super, so it replaces whatever icon the superclass put on
    // the options.
    markerOptions.icon(item.getIcon());
  }

  @Override
  protected void e0(@NonNull final PlaceItem item, @NonNull final Marker marker) {
    super.e0(item, marker);

    // The icon is reset on existing markers too, so a reused marker never keeps another item's
    // icon.
    marker.setIcon(item.getIcon());
  }

  public void setClickListener(final GoogleMap.d_2 clickListener) {
    this.clickListener = clickListener;
  }
}
