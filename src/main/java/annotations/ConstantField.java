package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.k_2;
import app.meta.o_2;

/**
 * Kept at runtime and allowed on fields only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@k_2(modifier= o_2.FINAL)
public @interface ConstantField {
}
