package files;

public final class FileUris {
    private FileUris() {
    }

    /** Whether path is written as a URI with a scheme ("content://...", "file://...") rather than a plain path. */
    public static boolean isUri(String path) {
        int colon = path.indexOf("://");
        if (colon <= 0) {
            return false;
        }
        for (int i = 0; i < colon; i++) {
            char c = path.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
                return false;
            }
        }
        return true;
    }
}
