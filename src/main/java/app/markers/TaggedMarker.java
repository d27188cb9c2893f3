/*
 * Member marker meta-annotated with Tagged; lacking @Retention, it is not visible at runtime.
 */
package app.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.tags.Tagged;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Tagged
public @interface TaggedMarker {
}
