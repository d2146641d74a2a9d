// Stand-in for the PermissionsDispatcher library's PermissionRequest: handed to a rationale method;
// proceed asks the system for the permissions again, cancel gives up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
