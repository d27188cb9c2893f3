/*
 * Immutable axis-aligned rectangle with its centre worked out up front, offering inclusive
 * containment tests and a strict overlap test.
 */
package app.geometry;

public class Rect2 {
    public final double left, top, right, bottom, centerX, centerY;

    // Horizontal bounds come first, then vertical bounds.
    public Rect2(double left, double right, double top, double bottom) {
        // The centre is averaged once below. Nothing checks the bound order, so a rectangle built
        // with left greater than right contains no point.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        centerX = (left + right) / 2.0;
        centerY = (top + bottom) / 2.0;
    }

    /**
     * Edges count as inside: with left 0 and right 10, x = 10 passes.
     */
    public boolean contains(double x, double y) {
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    public boolean containsRect(Rect2 other) {
        return other.left >= left && other.right <= right && other.top >= top && other.bottom <= bottom;
    }

    public boolean contains(Point2 point) {
        return contains(point.x, point.y);
    }

    /**
     * Comparisons are strict, so rectangles that only share an edge do not intersect: right 10
     * against otherLeft 10 fails.
     */
    public boolean intersects(double otherLeft, double otherRight, double otherTop, double otherBottom) {
        return otherLeft < right && left < otherRight && otherTop < bottom && top < otherBottom;
    }

    public boolean intersects(Rect2 other) {
        return intersects(other.left, other.right, other.top, other.bottom);
    }
}
