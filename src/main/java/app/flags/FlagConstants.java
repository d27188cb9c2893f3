package app.flags;

/**
 * Common non-interface flag constants.
 */
public final class FlagConstants {
    public static final int ENABLED = 1;

    /**
     * Private so this constant holder is never instantiated; use ENABLED statically.
     */
    private FlagConstants() {
    }
}
