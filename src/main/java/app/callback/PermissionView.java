/*
 * Adds to BaseView one callback taking a boolean, a permission string and an int code.
 */
package app.callback;

public interface PermissionView extends BaseView {
    void setPermission(boolean value, String permission, int code);
}
