package rental.report;

/**
 * Gson-mapped point whose int constructor arguments are widened to long fields, serialized as
 * coordX and coordY; it has getters and no setters.
 */
public class Point2 {
    @com.google.gson.annotations.SerializedName("coordX")
    private long coordX;

    @com.google.gson.annotations.SerializedName("coordY")
    private long coordY;

    public Point2(int coordX, int coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }

    public long getCoordX() {
        return this.coordX;
    }

    public long getCoordY() {
        return this.coordY;
    }
}
