package la;

/**
 * One saved error report: a is its file name, b the error message and c when it happened
 * (both read from the file; a report missing either is not sent).
 */
public final class a_2 {
    public String a;
    public String b;
    public Long c;

    /** Newest first; a report without a timestamp sorts ahead. */
    public int compareTo(final a_2 other) {
        if (this.c == null) {
            return -1;
        }
        if (other.c == null) {
            return 1;
        }
        return other.c.compareTo(this.c);
    }

    @Override
    public String toString() {
        final org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("error_message", this.b);
            json.put("timestamp", this.c);
        } catch (org.json.JSONException e) {
            return super.toString();
        }
        return json.toString();
    }
}
