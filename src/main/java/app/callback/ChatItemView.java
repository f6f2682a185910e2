/*
 * Declares one click callback that receives the Android View and an AUUIChatModel.
 */
package app.callback;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public interface ChatItemView {
    void onChatClick(View view, AUUIChatModel chat);
}
