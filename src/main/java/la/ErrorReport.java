package la;

/**
 * One saved error report: its file name, the error message and when it happened (both read from
 * the file; a report missing either is not sent).
 */
public final class ErrorReport {
    public String fileName;
    public String errorMessage;
    public Long timestamp;

    /** Newest first; a report without a timestamp sorts ahead. */
    public int compareTo(final ErrorReport other) {
        if (this.timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(this.timestamp);
    }

    @Override
    public String toString() {
        final org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("error_message", this.errorMessage);
            json.put("timestamp", this.timestamp);
        } catch (org.json.JSONException e) {
            return super.toString();
        }
        return json.toString();
    }
}
