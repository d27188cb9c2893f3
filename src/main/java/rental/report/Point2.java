package rental.report;

public class Point2 {
    @p1.c_2("coordX")
    private long coordX;

    @p1.c_2("coordY")
    private long coordY;

    /**
     * Takes ints but stores longs, so every int coordinate fits.
     */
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
