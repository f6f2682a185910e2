package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordModel implements Serializable {
    private String fileLink;
    private String courseId;
    private String videoId;
    private int ytFlag;
    private String title;
    private String thumbnail;
    private String id;
    private String chatStatus;
    private String liveQuizId;
    private String folderWiseCourse;
    private String liveType;
    private String video_player_token;
    private String currentUrl;
    private String isPremiere;
    private String recordingSchedule;
    private String quizTitleId;
    private String downloadLink;
    private List<LiveStreamModel> liveStreamLinks;
    private String downloadLink2;
    private String specialCourse;
    private String liveRewindEnable;
    private String pdfLink;
    private String parentId;
    private String is_played;
    private String dateAndTime;
    private String imageUrl;
    private String streamStatus;
    private String testTitleId;
    private boolean attempted;
    private boolean completed;
    private String freeFlag;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private String pdf_encryption_version;
    private String pdfLink2;
    private String isPdf2Encrypted;
    private String pdf2EncryptionKey;
    private String pdf2_encryption_version;
    private String saveFlag;

    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public AllRecordModel(String chatStatus, String quizTitleId, String liveQuizId, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.liveQuizId = liveQuizId;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getParentId() {
        return parentId;
    }

    public String getIs_played() {
        return is_played;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStreamStatus() {
        return streamStatus;
    }

    public String getTestTitleId() {
        return testTitleId;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdf_encryption_version() {
        return pdf_encryption_version;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getPdf2_encryption_version() {
        return pdf2_encryption_version;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
