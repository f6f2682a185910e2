package shared;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ProgressLayoutBinding {
    public final CardView root;
    public final ImageView btnCopy;
    public final Button btnJoin;
    public final Button kycButton;
    public final LinearLayout linkLayout;
    public final LinearLayout progressLayout;
    public final Button retry;
    public final LinearLayout retryLayout;
    public final ImageView sebiIcon;
    public final LinearLayout sebiRelatedUi;
    public final LinearLayout telegramRelatedUi;
    public final ImageView tgIcon;
    public final TextView tvTelegramLink;

    public ProgressLayoutBinding(CardView root, ImageView btnCopy, Button btnJoin, Button kycButton, LinearLayout linkLayout, LinearLayout progressLayout, Button retry, LinearLayout retryLayout, ImageView sebiIcon, LinearLayout sebiRelatedUi, LinearLayout telegramRelatedUi, ImageView tgIcon, TextView tvTelegramLink) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnJoin = btnJoin;
        this.kycButton = kycButton;
        this.linkLayout = linkLayout;
        this.progressLayout = progressLayout;
        this.retry = retry;
        this.retryLayout = retryLayout;
        this.sebiIcon = sebiIcon;
        this.sebiRelatedUi = sebiRelatedUi;
        this.telegramRelatedUi = telegramRelatedUi;
        this.tgIcon = tgIcon;
        this.tvTelegramLink = tvTelegramLink;
    }
}
