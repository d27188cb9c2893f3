// Stands for the Google Maps renderer (Play services' maps module), which needs the Play services
// app and so cannot run under Robolectric. Robolectric shadows: Play services answer "available",
// MapsInitializer installs plain CameraUpdateFactory and BitmapDescriptorFactory delegates, and a
// SupportMapFragment is a plain view (a flat background with the markers drawn as their icons, and
// a "My location" button) whose getMapAsync hands over a GoogleMap built on a plain map delegate:
// camera (Web Mercator over the view's size; every move posts camera idle), projection and visible
// region, markers, listeners and UI settings; other calls get default values. pan and tap play a
// user's finger on it. Used by a test through
// @Config(shadows = {ShadowMaps.Availability.class, ShadowMaps.Initializer.class, ShadowMaps.MapFragment.class}).
package standin.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Each SupportMapFragment gets one PlainMap, whose GoogleMap delegate holds the camera, markers,
 * listeners and UI settings and whose view draws the visible markers. Camera updates from the
 * installed factory are functions applied to the current camera. pan, shows and tap reach a
 * fragment's map through its shadow and find markers by screen distance.
 */
public final class ShadowMaps {

    private ShadowMaps() {
    }

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // This always answers SUCCESS, whatever the device holds, while the real
            // GoogleApiAvailability checks the installed Play services app and can report it
            // missing, disabled or out of date.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(MapsInitializer.class)
    public static class Initializer {
        @Implementation
        protected static int initialize(Context context) {
            // A camera update is a change of the camera; a bitmap descriptor holds what it was made from.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) ->
                    ObjectWrapper.wrap(cameraUpdate(name, args))));
            BitmapDescriptorFactory.zza(proxy(zzi.class, (name, args) ->
                    ObjectWrapper.wrap(args.length == 0 ? name : args[0])));
            // This always returns SUCCESS after installing the local factories, while the real
            // MapsInitializer loads the maps renderer from Play services and can return an error
            // code when it cannot.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        private PlainMap map;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // One map for the fragment's life, as the app keeps its GoogleMap when the view comes again.
            if (map == null) {
                map = new PlainMap(inflater.getContext());
            } else if (map.view.getParent() != null) {
                ((ViewGroup) map.view.getParent()).removeView(map.view);
            }
            return map.view;
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            PlainMap ready = map;
            // If onCreateView has not run yet, map is null and this throws NullPointerException at
            // once. The real SupportMapFragment keeps such callbacks until its map is ready, and
            // it also checks that it is called on the main thread, which this stub does not.
            ready.handler.post(() -> callback.onMapReady(new GoogleMap(ready.delegate)));
        }
    }

    /** A finger pans the map of that fragment until it shows place in its middle, at that zoom. */
    public static void pan(Fragment mapFragment, LatLng place, float zoom) {
        PlainMap map = ((MapFragment) Shadow.extract(mapFragment)).map;
        map.move(camera -> new CameraPosition(place, zoom, 0, 0));
    }

    /** Whether the map of that fragment shows a marker at place (within 24 pixels of its point). */
    public static boolean shows(Fragment mapFragment, LatLng place) {
        return markerAt(((MapFragment) Shadow.extract(mapFragment)).map, place) != null;
    }

    /**
     * A finger taps the map of that fragment at place: the marker drawn there (within 24 pixels of
     * its point) goes to the marker listener, otherwise the map listener gets the tap. Says whether
     * a marker was hit.
     */
    public static boolean tap(Fragment mapFragment, LatLng place) {
        PlainMap map = ((MapFragment) Shadow.extract(mapFragment)).map;
        PlainMarker marker = markerAt(map, place);
        if (marker != null) {
            map.fire("setOnMarkerClickListener", marker.delegate);
            return true;
        }
        map.fire("setOnMapClickListener", place);
        return false;
    }

    private static PlainMarker markerAt(PlainMap map, LatLng place) {
        Point at = map.toScreen(map.camera, place);
        for (PlainMarker marker : map.markers) {
            Point point = map.toScreen(map.camera, marker.position);
            if (marker.visible && Math.hypot(point.x - at.x, point.y - at.y) <= 24) {
                return marker;
            }
        }
        return null;
    }

    private static Object cameraUpdate(String name, Object[] args) {
        UnaryOperator<CameraPosition> change;
        switch (name) {
            case "newCameraPosition":
                change = camera -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                change = camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                break;
            case "newLatLngZoom":
                change = camera -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                break;
            case "zoomTo":
                change = camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                break;
            // Any other update, such as scrollBy, zoomIn, zoomOut, zoomBy or newLatLngBounds,
            // leaves the camera unchanged here, while the real factory's updates move it.
            default:
                change = camera -> camera;
        }
        return change;
    }

    private static final class PlainMarker {
        zzah delegate;
        LatLng position;
        String title;
        String snippet;
        boolean visible;
        Object icon;
        IObjectWrapper tag = ObjectWrapper.wrap(null);

        PlainMarker(PlainMap map, MarkerOptions options, int id) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            delegate = proxy(zzah.class, (name, args) -> {
                switch (name) {
                    case "zzj": return position;
                    case "zzw": position = (LatLng) args[0]; break;
                    case "zzm": return title;
                    case "zzA": title = (String) args[0]; break;
                    case "zzl": return snippet;
                    case "zzy": snippet = (String) args[0]; break;
                    case "zzk": return "m" + id;
                    case "zzg": return id;
                    case "zzE": return args[0] == delegate;
                    case "zzi": return tag;
                    case "zzz": tag = (IObjectWrapper) args[0]; break;
                    case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); break;
                    case "zzB": visible = (Boolean) args[0]; break;
                    case "zzI": return visible;
                    case "zzd": return 1f;
                    case "zzo": map.markers.remove(this); break;
                    default: return null;
                }
                map.view.postInvalidate();
                return null;
            });
        }
    }

    private static final class PlainMap {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Map<String, Object> listeners = new HashMap<>();
        final Map<String, Boolean> settings = new HashMap<>();
        final List<PlainMarker> markers = new CopyOnWriteArrayList<>();
        final FrameLayout view;
        final Button myLocation;
        final IGoogleMapDelegate delegate;
        volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        boolean myLocationEnabled;
        int count;

        PlainMap(Context context) {
            view = new FrameLayout(context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    drawMarkers(canvas);
                }
            };
            view.setWillNotDraw(false);
            view.setBackgroundColor(0xFFE4EBDD);
            // The map's own button: back to the member's position (the fused location).
            myLocation = new Button(context);
            myLocation.setText("My location");
            myLocation.setVisibility(View.GONE);
            myLocation.setOnClickListener(button -> LocationServices.getFusedLocationProviderClient(context)
                    .getLastLocation().addOnSuccessListener(here -> {
                        if (here != null) {
                            move(camera -> new CameraPosition(new LatLng(here.getLatitude(), here.getLongitude()),
                                    camera.zoom, camera.tilt, camera.bearing));
                        }
                    }));
            view.addView(myLocation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            IUiSettingsDelegate ui = proxy(IUiSettingsDelegate.class, (name, args) -> {
                if (name.startsWith("set")) {
                    settings.put(name.substring(3), (Boolean) args[0]);
                    showMyLocationButton();
                    return null;
                }
                return settings.getOrDefault(name.substring(2), true);
            });
            delegate = proxy(IGoogleMapDelegate.class, (name, args) -> {
                switch (name) {
                    case "getCameraPosition": return camera;
                    case "getProjection": return projection(camera);
                    case "getUiSettings": return ui;
                    case "getMaxZoomLevel": return 21f;
                    case "getMinZoomLevel": return 2f;
                    case "moveCamera":
                    case "animateCamera":
                    case "animateCameraWithCallback":
                    case "animateCameraWithDurationAndCallback":
                        // The camera jumps to its new position at once, and any finish callback is
                        // posted right away. The real animateCamera moves the camera over time and
                        // calls onFinish, or onCancel, only when the animation ends.
                        moveBy(args[0]);
                        if (args[args.length - 1] != null && !(args[args.length - 1] instanceof IObjectWrapper)) {
                            Object callback = args[args.length - 1];
                            handler.post(() -> call(callback, "zzc"));
                        }
                        return null;
                    case "addMarker":
                        PlainMarker marker = new PlainMarker(this, (MarkerOptions) args[0], ++count);
                        markers.add(marker);
                        view.postInvalidate();
                        return marker.delegate;
                    case "clear":
                        markers.clear();
                        view.postInvalidate();
                        return null;
                    case "isMyLocationEnabled": return myLocationEnabled;
                    case "setMyLocationEnabled":
                        myLocationEnabled = (Boolean) args[0];
                        showMyLocationButton();
                        return null;
                    default:
                        if (name.startsWith("setOn") && args.length == 1) {
                            listeners.put(name, args[0]);
                        }
                        return null;
                }
            });
        }

        @SuppressWarnings("unchecked")
        private void moveBy(Object update) {
            move((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) update));
        }

        void move(UnaryOperator<CameraPosition> change) {
            camera = change.apply(camera);
            view.postInvalidate();
            handler.post(() -> fire("setOnCameraIdleListener"));
        }

        void fire(String setter, Object... args) {
            Object listener = listeners.get(setter);
            if (listener != null) {
                call(listener, "zzb", args);
            }
        }

        private void showMyLocationButton() {
            handler.post(() -> myLocation.setVisibility(myLocationEnabled
                    && settings.getOrDefault("MyLocationButtonEnabled", true) ? View.VISIBLE : View.GONE));
        }

        private double worldSize(CameraPosition at) {
            return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, at.zoom);
        }

        private int width() {
            return view.getWidth() > 0 ? view.getWidth() : 320;
        }

        private int height() {
            return view.getHeight() > 0 ? view.getHeight() : 320;
        }

        /** Web Mercator: the place's point on the view, the camera target in its middle. */
        Point toScreen(CameraPosition at, LatLng place) {
            double size = worldSize(at);
            return new Point((int) Math.round((x(place) - x(at.target)) * size + width() / 2.0),
                    (int) Math.round((y(place) - y(at.target)) * size + height() / 2.0));
        }

        LatLng fromScreen(CameraPosition at, Point point) {
            double size = worldSize(at);
            double x = x(at.target) + (point.x - width() / 2.0) / size;
            double y = y(at.target) + (point.y - height() / 2.0) / size;
            return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
        }

        private static double x(LatLng place) {
            return (place.longitude + 180) / 360;
        }

        private static double y(LatLng place) {
            double sin = Math.sin(Math.toRadians(place.latitude));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        private IProjectionDelegate projection(CameraPosition at) {
            return proxy(IProjectionDelegate.class, (name, args) -> {
                switch (name) {
                    case "toScreenLocation":
                        return ObjectWrapper.wrap(toScreen(at, (LatLng) args[0]));
                    case "fromScreenLocation":
                        return fromScreen(at, (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    default:
                        LatLng farLeft = fromScreen(at, new Point(0, 0));
                        LatLng farRight = fromScreen(at, new Point(width(), 0));
                        LatLng nearLeft = fromScreen(at, new Point(0, height()));
                        LatLng nearRight = fromScreen(at, new Point(width(), height()));
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                                new LatLngBounds(nearLeft, farRight));
                }
            });
        }

        private void drawMarkers(Canvas canvas) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(0xFFD32F2F);
            for (PlainMarker marker : markers) {
                if (!marker.visible) {
                    continue;
                }
                Point point = toScreen(camera, marker.position);
                Drawable icon = marker.icon instanceof Bitmap
                        ? new BitmapDrawable(view.getResources(), (Bitmap) marker.icon)
                        : marker.icon instanceof Integer && (Integer) marker.icon != 0
                        ? view.getContext().getDrawable((Integer) marker.icon) : null;
                if (icon == null) {
                    canvas.drawCircle(point.x, point.y, 12, dot);
                } else {
                    int width = Math.max(icon.getIntrinsicWidth(), 24);
                    int height = Math.max(icon.getIntrinsicHeight(), 24);
                    icon.setBounds(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
                    icon.draw(canvas);
                }
            }
        }
    }

    private interface Answer {
        Object call(String method, Object[] args);
    }

    /** The interface answered by answer; Object's methods go by identity; unanswered ones default. */
    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals": if (method.getParameterCount() == 1) return proxy == args[0]; break;
                        case "hashCode": if (method.getParameterCount() == 0) return System.identityHashCode(proxy); break;
                        case "toString": if (method.getParameterCount() == 0) return type.getSimpleName(); break;
                        case "asBinder": return null;
                        default: break;
                    }
                    Object answered = answer.call(method.getName(), args == null ? new Object[0] : args);
                    Class<?> returned = method.getReturnType();
                    if (answered != null || !returned.isPrimitive() || returned == void.class) {
                        return answered;
                    }
                    return returned == boolean.class ? Boolean.FALSE : returned == float.class ? 0f : 0;
                }));
    }

    /** Calls the listener's method of that name (the map library's wrapper of the app's listener). */
    private static Object call(Object listener, String name, Object... args) {
        for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                for (Method method : face.getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length
                            && face.getName().startsWith("com.google.android.gms.maps.internal.")) {
                        try {
                            return method.invoke(listener, args);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return null;
    }
}
