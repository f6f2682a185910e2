package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A presigned upload: sent with the file's name, folder and content type; the reply's data adds
 * the address to put the file to (url) and the address it is read from afterwards (fileUrl).
 */
public class S3GenerationModel implements Serializable {
    private String fileName;
    private String folder;
    private String contentType;
    private String url;
    private String fileUrl;

    public S3GenerationModel(String fileName, String folder, String contentType) {
        this.fileName = fileName;
        this.folder = folder;
        this.contentType = contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
