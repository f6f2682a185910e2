package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class NewDownloadVideoBinding {
    public final LinearLayout root;
    public final SwitchCompat networkSwitch;
    public final TextView noDownloadMessage;
    public final LinearLayout noItemLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout search;
    public final ImageView searchIcon;
    public final EditText searchText;

    public NewDownloadVideoBinding(LinearLayout root, SwitchCompat networkSwitch, TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search, ImageView searchIcon, EditText searchText) {
        this.root = root;
        this.networkSwitch = networkSwitch;
        this.noDownloadMessage = noDownloadMessage;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }
}
