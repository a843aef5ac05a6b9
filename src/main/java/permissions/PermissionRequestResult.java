/*
 * Result type for a permission request: four final subclasses name the outcomes, and each carries
 * the request code it answers.
 */
package permissions;

public abstract class PermissionRequestResult {
    /**
     * The code passed when the request started, such as 101 for location or 102 for audio in this
     * package.
     */
    public final int requestCode;
    
    public PermissionRequestResult(int requestCode) {
        this.requestCode = requestCode;
    }

    public static final class Granted extends PermissionRequestResult {
        public Granted(int requestCode) {
            super(requestCode);
        }
    }

    public static final class Denied extends PermissionRequestResult {
        public Denied(int requestCode) {
            super(requestCode);
        }
    }

    public static final class DeniedPermanently extends PermissionRequestResult {
        public DeniedPermanently(int requestCode) {
            super(requestCode);
        }
    }

    public static final class ShowRationale extends PermissionRequestResult {
        public ShowRationale(int requestCode) {
            super(requestCode);
        }
    }
}
