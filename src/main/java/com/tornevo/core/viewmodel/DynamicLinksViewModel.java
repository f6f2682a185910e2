package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Share links. The app has no link service: the link shared is the app's store page
 * ({@link AppUtils#getShareMessage}); the model names no item yet.
 */
public class DynamicLinksViewModel extends CustomViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    /** Opens the share chooser with the link to the app. */
    public void generateDynamicLink(Context context, DynamicLinkModel dynamicLinkModel) {
        AppUtils.shareText(context, AppUtils.getShareMessage(null));
    }
}
