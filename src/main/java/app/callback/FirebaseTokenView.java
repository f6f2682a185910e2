/*
 * Adds to BaseView one callback delivering a token response model.
 */
package app.callback;

import com.tornevo.core.model.FirebaseTokenResponce;

public interface FirebaseTokenView extends BaseView{
    void setFirebaseToken(FirebaseTokenResponce responce);
}
