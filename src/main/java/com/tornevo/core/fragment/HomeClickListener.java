package com.tornevo.core.fragment;

import android.view.View;

/**
 * Clicks of ThirdHomeFragment's help button and social link icons; kind names the icon
 * (0 facebook, 1 get help, 2 instagram, 3 youtube, 4 telegram, 5 twitter, 6 email, 7 whatsapp,
 * 8 web, 9 linkedin, 10 telephone).
 */
public final class HomeClickListener implements View.OnClickListener {
    private final ThirdHomeFragment fragment;
    private final int kind;

    public HomeClickListener(ThirdHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ThirdHomeFragment.onFacebookClick(fragment, view);
                return;
            case 1:
                ThirdHomeFragment.onGetHelpClick(fragment, view);
                return;
            case 2:
                ThirdHomeFragment.onInstagramClick(fragment, view);
                return;
            case 3:
                ThirdHomeFragment.onYoutubeClick(fragment, view);
                return;
            case 4:
                ThirdHomeFragment.onTelegramClick(fragment, view);
                return;
            case 5:
                ThirdHomeFragment.onTwitterClick(fragment, view);
                return;
            case 6:
                ThirdHomeFragment.onEmailClick(fragment, view);
                return;
            case 7:
                ThirdHomeFragment.onWhatsappClick(fragment, view);
                return;
            case 8:
                ThirdHomeFragment.onWebClick(fragment, view);
                return;
            case 9:
                ThirdHomeFragment.onLinkedinClick(fragment, view);
                return;
            case 10:
                ThirdHomeFragment.onTelephoneClick(fragment, view);
                return;
            default:
                throw new IllegalStateException("Unknown home click kind " + kind);
        }
    }
}
