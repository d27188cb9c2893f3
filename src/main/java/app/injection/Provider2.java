/*
 * Generic supplier interface whose only method, get, returns a T.
 */
package app.injection;

public interface Provider2<T> {

    T get();
}
