/*
 * Marks fields only and is kept at runtime for reflection; Error Prone reports an error wherever
 * the annotated field is also declared final.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.IncompatibleModifiers;
import com.google.errorprone.annotations.Modifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@IncompatibleModifiers(modifier= Modifier.FINAL)
public @interface ConstantField {
}
