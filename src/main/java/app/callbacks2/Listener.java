/*
 * Extends Callback without declaring any further methods.
 */
package app.callbacks2;

public interface Listener extends Callback {
}
