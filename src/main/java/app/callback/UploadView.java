/*
 * Declares one success callback that carries the URL string of the upload.
 */
package app.callback;

public interface UploadView extends BaseView {
    void uploadedSuccessfully(String url);
}
