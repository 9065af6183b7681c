package lib.common.app.dialog;

/** The dialog that asks the user to grant a feature's permissions. */
public class PermissionDialog {

    /** Told which button the user pressed. */
    public interface PermissionCallback {
        void onPermissionConfirm();

        /** The user declined; by default nothing happens. */
        default void onPermissionCancel() {
        }
    }
}
