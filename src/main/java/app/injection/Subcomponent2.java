/*
 * Runtime-retained type annotation with one class list, modules, empty by default, plus nested
 * Factory2 and Builder annotations that have no members.
 */
package app.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Subcomponent2 {
    Class<?>[] modules() default {};

    /**
     * Both nested annotations are runtime-retained themselves and may only mark types.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public static @interface Factory2 {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public static @interface Builder {
    }

}
