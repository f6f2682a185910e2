/*
 * Adds to BaseView a live status string, a response model setter and a quality list of strings.
 */
package app.callback;

import com.tornevo.core.model.FirebaseModelResponce;

import java.util.List;

public interface LiveStreamView extends BaseView{

    void isLive(String str);
    void setFirebase(FirebaseModelResponce item);
    void setQuality(List<String> item);
}
