package unnamed;

/**
 * Holds the listener that receives the result of a permission request made with PermissionRequester.
 */
public class PermissionResults {
    public interface PermissionResultListener {
        /**
         * Receives the boolean emitted for each permission request.
         */
        void onPermissionResult(boolean granted);
    }
}
