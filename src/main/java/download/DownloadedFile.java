package download;

/** A finished download handed to FileSaveView.saveFile to be saved. */
public interface DownloadedFile {
}
