/*
 * Annotation with no members whose default retention keeps it out of runtime reflection.
 */
package markers;

public @interface Marker {
}
