/*
 * Callback subtype that adds no members of its own.
 */
package app.callbacks2;

public interface Handler2 extends Callback {
}
