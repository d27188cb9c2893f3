package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Meta-annotation carried by other annotation types (see app.tags.Tagged); it has no members and,
 * with no retention declared, is kept in class files only.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface MetaTag {
}
