package app.callbacks;

/**
 * The response that a {@link ResultCallback} hands to its listener.
 */
public class CallbackResponse<T> {
}
