// Stand-in for the PermissionsDispatcher library's GrantableRequest: a PermissionRequest that also
// remembers the call's arguments, so grant can run the call once the permissions came through.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
