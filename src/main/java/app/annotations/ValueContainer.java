package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@b8.f0_2(NonNullMarker.class)
@Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueContainer {

    // Unlike OffsetValue, neither value nor offset has a default, so each use must give both.
    @b8.r_2
    String[] value();

    @b8.r_2
    String[] offset();
}
