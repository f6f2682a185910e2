// Stand-in for Fetch2 (com.tonyodev.fetch2.database, not served by Maven): the stored record of one download.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadInfo implements Download {
    private int id;
    private String url;
    private String file;
    private int group;
    private Map<String, String> headers = new LinkedHashMap<>();
    private Status status = Status.QUEUED;
    private Error error = Error.NONE;
    private long downloaded;
    private long total = -1;
    private long created;
    private int autoRetryAttempts;
    private int autoRetryMaxAttempts;
    private EnqueueAction enqueueAction = EnqueueAction.DEFAULT;

    public DownloadInfo(Request request) {
        id = request.getId();
        url = request.getUrl();
        file = request.getFile();
        group = request.getGroupId();
        headers.putAll(request.getHeaders());
        created = System.currentTimeMillis();
    }

    @Override
    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    public int getGroup() {
        return group;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /** The size in bytes; -1 while not known. */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int getProgress() {
        if (total <= 0) return status == Status.COMPLETED ? 100 : -1;
        return (int) (downloaded * 100 / total);
    }

    @Override
    public long getCreated() {
        return created;
    }

    public int getAutoRetryAttempts() {
        return autoRetryAttempts;
    }

    public void setAutoRetryAttempts(int autoRetryAttempts) {
        this.autoRetryAttempts = autoRetryAttempts;
    }

    public int getAutoRetryMaxAttempts() {
        return autoRetryMaxAttempts;
    }

    public void setEnqueueAction(EnqueueAction enqueueAction) {
        this.enqueueAction = enqueueAction;
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", url=" + url + ", file=" + file + ", group=" + group + ", status=" + status
                + ", error=" + error + ", downloaded=" + downloaded + ", total=" + total + ")";
    }
}
