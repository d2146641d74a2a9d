// Stand-in for the PermissionsDispatcher library's @OnShowRationale annotation: marks the method that explains why the permissions are needed before asking again; it gets a PermissionRequest.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
