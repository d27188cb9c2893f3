/*
 * Gson-mapped circle made of a center point and a radius; the constructor takes int values, builds
 * the center from the two coordinates and widens the radius to long.
 */
package rental.report;

public class CircularArea {
    @com.google.gson.annotations.SerializedName("center")
    private Point2 center;

    @com.google.gson.annotations.SerializedName("radius")
    private long radius;

    public CircularArea(int coordX, int coordY, int radius) {
        this.center = new Point2(coordX, coordY);
        this.radius = radius;
    }

    public Point2 getCenter() {
        return this.center;
    }

    public long getRadius() {
        return this.radius;
    }
}
