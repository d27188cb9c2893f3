/*
 * Runtime-retained javax.inject scope annotation with no members and no @Target restriction.
 */
package app.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScope {
}
