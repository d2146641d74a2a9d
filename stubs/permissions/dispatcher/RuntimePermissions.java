// Stand-in for the PermissionsDispatcher library's @RuntimePermissions annotation: marks a class
// whose permission-checked methods a *PermissionsDispatcher class wraps.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
