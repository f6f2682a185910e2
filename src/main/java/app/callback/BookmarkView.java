/*
 * Declares two callbacks: one takes an id, type, image URL and PDF flag, the other a single URL
 * string.
 */
package app.callback;

public interface BookmarkView extends BaseView {
    void onBookmarkClick(String id, String type,String imgUrl,boolean isPdf);
    void onItemClick(String pdfUrl);

}
