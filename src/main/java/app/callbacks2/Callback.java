package app.callbacks2;

/**
 * Common supertype of the callback interfaces in this package; it declares no methods.
 */
public interface Callback {
}
