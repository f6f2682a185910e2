/*
 * Adds to BaseView a link setter pairing a free class with a request object, and a video url fetch
 * for a free class.
 */
package app.callback;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;

public interface FreeClassVideoView extends BaseView{
    void setVideoLinks(FreeClassModel model, Request request);
    void fetchVimeoUrls(FreeClassModel freeClassModel);
}
