/*
 * Declares one setter that passes a raw ArrayList of links to implementers.
 */
package app.callback;

import java.util.ArrayList;

public interface MpdDrmLinksView extends BaseView {
    void setMpdDrmLinks(ArrayList mpdDrmLinks);
}
