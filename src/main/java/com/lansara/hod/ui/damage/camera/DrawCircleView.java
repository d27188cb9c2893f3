/*
 * Overlays damage markers on a centred image area and lets the user circle a new area with a
 * finger. Markers are Point3D values in units of the scale set by setViewSize: x and y are the
 * centre and z is the radius, and all three are multiplied by scale and shifted by offsetX and
 * offsetY to get screen pixels. In draw mode a touch gesture records a path; on release it becomes
 * a circle stored in pendingMarker and reported through the listener. Outside draw mode, a tap on
 * a marker's circle or on its popup label selects that marker. onDraw writes each label's screen
 * rectangle into boundsByMarker, and the touch code reads those rectangles back, so hits on labels
 * use the positions from the last draw.
 */
package com.lansara.hod.ui.damage.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Point3D;
import com.lansara.hod.util.ResourceStrings;

import ui.binding.PopupLabelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DrawCircleView extends View {
    /**
     * Holds the finger stroke in content coordinates, that is, with offsetX and offsetY already
     * subtracted.
     */
    private final Path   path   = new Path();
    private final Matrix matrix = new Matrix();

    private Paint dashPaint;
    private Paint linePaint;

    /**
     * Starts at 0 until the task posted by setViewSize runs.
     */
    private int scale;
    private int offsetX = 0;
    private int offsetY = 0;

    private Boolean drawMode = false;
    private Point3D pendingMarker;

    private List<DamageMarker> items = new ArrayList<>();
    /**
     * Filled with empty rectangles by setChildren and updated in place by onDraw. A marker without
     * a picture keeps a zero-sized rectangle, which isInsideBounds can never match.
     */
    private final Map<Point3D, RectF> boundsByMarker = new HashMap<>();
    private DrawCircleListener listener;

    public DrawCircleView(Context context) {
        this(context, null);
    }

    public DrawCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DrawCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        initPaints();
    }

    public void setIsInDrawMode(Boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setListener(DrawCircleListener listener) {
        this.listener = listener;
    }

    // Mean distance from the given point to up to 20 points sampled along the path.
    private int averageDistance(Path path, float centerX, float centerY) {
        // Keyed by x, so sampled points that share an x value collapse into one entry holding the
        // last y.
        Map<Float, Float> points = new HashMap<>();
        // forceClosed is true, so the length includes a closing segment back to the stroke's
        // start.
        PathMeasure pathMeasure = new PathMeasure(path, true);
        int count = 0;
        float length = pathMeasure.getLength();

        int step = 20;
        float increment = length / (float) step;
        float[] coords = new float[2];

        // Samples at 0, L/20, 2L/20 and so on, up to 20 points. An empty path has length 0, takes
        // no samples and gives 0.
        for (float distance = 0.0f; distance < length && count < step; ++count ) {
            pathMeasure.getPosTan(distance, coords, null);
            points.put(coords[0], coords[1]);
            distance += increment;
        }

        List<Double> distances = new ArrayList<Double>();

        for (Iterator<Map.Entry<Float, Float>> entries = points.entrySet().iterator(); entries.hasNext();) {
            Map.Entry<Float, Float> entry = entries.next();
            double distance = Math.sqrt(Math.pow(centerX - entry.getKey(), 2) + Math.pow(centerY - entry.getValue(), 2));
            distances.add(distance);
            entries.remove();
        }

        Double totalDistance = 0.0;

        for (Double i : distances) {
            totalDistance += i;
        }

        // Truncates the total before dividing, so distances of 10.6 and 12.2 give 22 / 2 = 11.
        return distances.isEmpty() ? 0 : totalDistance.intValue() / distances.size();
    }

    private void notifyMarkerAdded() {
        if (DrawCircleView.this.listener != null) {
            // Sends whatever pendingMarker holds when the posted task runs.
            DrawCircleView.this.listener.onMarkerCreated(this.pendingMarker);
        }
    }
    private void setupOffsets(int scale, int offset) {
        this.scale = scale;
        // Centres a content area of scale by offset pixels in the view. Example: a 1080x1920 view
        // with setViewSize(1000, 750) gives offsetX = 40 and offsetY = 585.
        this.offsetX = (this.getWidth() - scale) / 2;
        this.offsetY = (this.getHeight() - offset) / 2;
        DrawCircleView.this.invalidate();
    }

    private boolean isInsideCircle(double x, double y, double centerX, double centerY, double radius) {
        double distanceSquared = Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2);
        // Compares squared values, so no square root is needed; a point on the edge counts as
        // inside.
        return distanceSquared <= Math.pow(radius, 2);
    }

    private boolean isInsideBounds(double x, double y, RectF bounds) {
        // x and y arrive with the offsets removed, but bounds are stored in screen pixels, so the
        // offsets are added back before comparing.
        if(bounds != null &&
                offsetX + x > bounds.left &&
                x + offsetX < bounds.right &&
                offsetY + y > bounds.top &&
                y + offsetY < bounds.bottom) {
            return true;
        }

        return false;
    }

    private void initPaints() {
        this.dashPaint = new Paint();
        this.dashPaint.setColor(ResourceStrings.getAccentColor(getContext()));
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setStrokeWidth(10.0f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeCap(Paint.Cap.ROUND);
        // Dashes of 25 px with gaps of 30 px, for the stroke being drawn; linePaint below draws
        // the finished circles.
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{25.0f, 30.0f}, 0.0f));

        this.linePaint = new Paint();
        this.linePaint.setColor(ResourceStrings.getAccentColor(getContext()));
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStrokeWidth(5.0f);
        this.linePaint.setStyle(Paint.Style.STROKE);
    }

    private Path translatedPath(Path src) {
        // Copies the stroke so the stored path stays in content coordinates while the copy is
        // shifted to screen pixels.
        Path path = new Path(src);
        this.matrix.reset();
        this.matrix.setTranslate(this.offsetX, this.offsetY);
        path.transform(this.matrix);
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the stroke in progress; the path is reset after each gesture, so this draws
        // nothing between gestures.
        canvas.drawPath(translatedPath(this.path), this.dashPaint);

        for(DamageMarker damageMarker : this.items) {
            Point3D marker = damageMarker.getPosition();

            // markers with an oversized radius are not drawn
            if(marker.getOffsetZ() > 1000) {
                continue;
            }

            drawMarker(canvas, marker);

            ConditionPicture picture = damageMarker.getPicture();

            if(picture != null) {
                // Inflates a fresh label layout on every draw, for every marker that has a
                // picture.
                PopupLabelBinding binding = PopupLabelBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
                View bindingRoot = binding.getRoot();
                View imageView = binding.imageView;
                View labelView = binding.labelView;

                if(picture.getFileName() == null && picture.getImageUrl() == null) {
                    imageView.setVisibility(GONE);
                } else {
                    imageView.setVisibility(VISIBLE);
                }

                if(picture.getLabel() != null && !picture.getLabel().isEmpty()) {
                    labelView.setVisibility(VISIBLE);
                } else {
                    labelView.setVisibility(GONE);
                }

                // Unspecified measure specs let the label take its natural size. It must be laid
                // out before draw because it is never attached to a window.
                bindingRoot.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                bindingRoot.layout(0, 0, bindingRoot.getMeasuredWidth(), bindingRoot.getMeasuredHeight());

                int width = bindingRoot.getMeasuredWidth();
                int height = bindingRoot.getMeasuredHeight();

                // Centres the label horizontally on the marker's centre.
                float offsetX = ((marker.getOffsetX() * scale) - (width / 2)) + this.offsetX;
                // Places the label's bottom a quarter of its height above the top of the circle.
                // Example: with a circle top at 300 px and a label 80 px tall, top is 300 - 80 -
                // 20 = 200, so the bottom is at 280.
                float offsetY = ((marker.getOffsetY() * scale) - (marker.getOffsetZ() * scale)) - height - (height / 4) + this.offsetY;

                RectF bounds = this.boundsByMarker.get(marker);

                // Writes into the rectangle already stored in the map, so onTouchEvent sees the
                // label where it was last drawn.
                if(bounds != null) {
                    bounds.left = offsetX;
                    bounds.right = offsetX + width;
                    bounds.top = offsetY;
                    bounds.bottom = offsetY + height;
                }

                canvas.save();
                canvas.translate(offsetX, offsetY);

                bindingRoot.draw(canvas);
                canvas.restore();
            }
        }

        if(this.pendingMarker != null) {
            // A newly drawn circle stays on screen until setChildren clears it.
            drawMarker(canvas, pendingMarker);
        }
    }

    private void drawMarker(Canvas canvas, Point3D marker) {
        canvas.drawCircle(
                ((marker.getOffsetX() * scale) + offsetX),
                ((marker.getOffsetY() * scale) + offsetY),
                (marker.getOffsetZ() * scale),
                this.linePaint
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts to content coordinates, the same space the path and the scaled markers use.
        float x = event.getX() - offsetX;
        float y = event.getY() - offsetY;


        if(this.drawMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(x, y);
                    // Returning true on DOWN makes the view receive the MOVE and UP events of this
                    // gesture.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    // The centre is the middle of the stroke's bounding box and the radius is the
                    // mean distance of the sampled stroke points from it, all divided by scale.
                    float centerX = bounds.centerX() / scale;
                    float centerY = bounds.centerY() / scale;
                    float radius = ((float) averageDistance(path, bounds.centerX(), bounds.centerY())) / scale;

                    // A stroke whose mean radius is below 2% of scale, 20 px when scale is 1000,
                    // counts as a tap or a scribble. The stroke is discarded and the listener is
                    // asked to clear.
                    if(radius < .02) {
                        path.reset();
                        postInvalidate();
                        listener.onClearRequested();
                        return false;
                    }

                    // Leaving draw mode sends later touches to marker selection.
                    setIsInDrawMode(false);
                    pendingMarker = new Point3D();
                    pendingMarker.setOffsetX(centerX);
                    pendingMarker.setOffsetY(centerY);
                    pendingMarker.setOffsetZ(radius);

                    path.reset();
                    // Posting defers the callback until after this touch event has been handled.
                    new Handler().postDelayed(() -> notifyMarkerAdded(), 0);
                    break;
                default:
                    return false;
            }

            postInvalidate();
            return true;
        }
        else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Tests markers in list order. Returning true only on a hit means UP arrives
                    // only for gestures that started on a marker.
                    for(DamageMarker damageMarker : this.items) {
                        Point3D marker = damageMarker.getPosition();

                        if (isInsideCircle(x, y, (marker.getOffsetX() * scale), (marker.getOffsetY() * scale), marker.getOffsetZ() * scale)
                                || isInsideBounds(x, y, this.boundsByMarker.get(marker))) {
                            return true;
                        }
                    }

                    return false;
                case MotionEvent.ACTION_UP:
                    for(DamageMarker damageMarker : this.items) {
                        Point3D marker = damageMarker.getPosition();

                        if (isInsideCircle(x, y, (marker.getOffsetX() * scale), (marker.getOffsetY() * scale), marker.getOffsetZ() * scale)
                            || isInsideBounds(x, y, this.boundsByMarker.get(marker))) {
                            // Reports the first marker in list order whose circle or label
                            // contains the release point.
                            listener.onMarkerSelected(damageMarker);
                            return true;
                        }
                    }

                    return false;
                default:
                    return false;
            }
        }
    }

    public void setViewSize(final int width, final int height) {
        // setupOffsets reads getWidth() and getHeight() when the task runs, 16 ms later, not at
        // call time.
        new Handler().postDelayed(() -> setupOffsets(width, height), 16);
    }

    public void setChildren(List<DamageMarker> children) {
        if(children != null) {
            // Copies the list, so later changes to the caller's list do not reach the view; null
            // gives an empty list.
            items = new ArrayList<DamageMarker>(children);
        }
        else items = new ArrayList<DamageMarker>();

        // A new marker list removes any circle drawn but not yet stored.
        this.pendingMarker = null;
        this.boundsByMarker.clear();

        for(DamageMarker damageMarker : items) {
            this.boundsByMarker.put(damageMarker.getPosition(), new RectF());
        }

        postInvalidate();
    }

    public interface DrawCircleListener {
        void onMarkerCreated(Point3D position);
        void onMarkerSelected(DamageMarker position);
        void onClearRequested();
    }
}
