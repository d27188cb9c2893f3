/*
 * Runtime-retained annotation for types that carries two class lists, dependencies and modules,
 * both empty by default, and nests two annotations with no members.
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
public @interface Component {
    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};

    /**
     * Factory2 and Builder have no members; as runtime-retained type annotations, only their
     * presence can be read.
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
