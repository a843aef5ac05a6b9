/*
 * Marker annotation for types; with SOURCE retention it is dropped at compile time, so reflection
 * never sees it.
 */
package app.binder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@Inherited
public @interface ModuleMarker {
}
