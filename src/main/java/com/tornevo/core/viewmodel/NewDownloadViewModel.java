package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The downloads kept on this device: lists of downloaded files under a list key
 * ("VIDEO_DOWNLOAD_LIST", "PDF_DOWNLOAD_LIST"), and the video or PDF a screen asked to download
 * next. All are kept in the app preferences.
 */
public class NewDownloadViewModel extends CustomViewModel {

    public static final String KEY_LATEST_VIDEO_DOWNLOAD = "LATEST_VIDEO_DOWNLOAD_MODEL";
    public static final String KEY_LATEST_PDF_DOWNLOAD = "LATEST_PDF_DOWNLOAD_MODEL";
    /** The encryption value of a file that has been encrypted on this device. */
    public static final String ENCRYPTED = "1";

    private static final Type DOWNLOAD_LIST = new TypeToken<ArrayList<NewDownloadModel>>() { }.getType();

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String listKey) {
        return listOrEmpty(readCached(listKey, DOWNLOAD_LIST));
    }

    public void addToDownloadList(NewDownloadModel model, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        list.add(model);
        writeCached(listKey, list);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (Objects.equals(model.getDownloadLink(), url)) {
                return model;
            }
        }
        return null;
    }

    public void deleteFileFromDownloadList(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (Iterator<NewDownloadModel> it = list.iterator(); it.hasNext(); ) {
            if (Objects.equals(it.next().getDownloadLink(), url)) {
                it.remove();
            }
        }
        writeCached(listKey, list);
    }

    /** Marks the download of url as encrypted on this device. */
    public void setEncryptFile(String url, String listKey) {
        List<NewDownloadModel> list = getNewDownloadModelList(listKey);
        for (NewDownloadModel model : list) {
            if (Objects.equals(model.getDownloadLink(), url)) {
                model.setEncryption(ENCRYPTED);
            }
        }
        writeCached(listKey, list);
    }

    public boolean isDownloadAlreadyPresent(String id, String downloadLink, String listKey) {
        for (NewDownloadModel model : getNewDownloadModelList(listKey)) {
            if (Objects.equals(model.getId(), id) && Objects.equals(model.getDownloadLink(), downloadLink)) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String downloadLink, String listKey) {
        return getNewDownloadModelByUrl(downloadLink, listKey) != null;
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return readCached(KEY_LATEST_VIDEO_DOWNLOAD, NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        writeCached(KEY_LATEST_VIDEO_DOWNLOAD, model);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return readCached(KEY_LATEST_PDF_DOWNLOAD, NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        writeCached(KEY_LATEST_PDF_DOWNLOAD, model);
    }
}
