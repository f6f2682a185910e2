// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): what to download, to which file,
// with which headers and in which group.
package com.tonyodev.fetch2;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private final String url;
    private final String file;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /** The same url and file give the same id, so enqueueing them again finds the same download. */
    public int getId() {
        return (url + "\u0000" + file).hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getGroupId() {
        return groupId;
    }
}
