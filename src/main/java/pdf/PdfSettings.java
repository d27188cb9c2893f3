/*
 * Holds process-wide PDF options in static state: a cache level that starts at MINIMUM and a
 * verbose flag that starts false.
 */
package pdf;

public class PdfSettings {

    public enum CacheLevel {
        FULL,
        MINIMUM,
        NONE
    }

    public static CacheLevel cacheLevel = CacheLevel.MINIMUM;
    private static boolean verbose = false;

    public static CacheLevel getCacheLevel() {
        return cacheLevel;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static void setVerbose(boolean verbose) {
        PdfSettings.verbose = verbose;
    }

    /**
     * Takes effect for every later getCacheLevel call in the process.
     */
    public static void setCacheLevel(CacheLevel cacheLevel) {
        PdfSettings.cacheLevel = cacheLevel;
    }
}
