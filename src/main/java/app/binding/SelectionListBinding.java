/*
 * Builds a holder of a root LinearLayout plus one RecyclerView for two different layouts. Each
 * factory inflates its layout with no parent, looks up one required list by id, and throws
 * NullPointerException with that id's resource name if the list is absent. Both factories return
 * the same binding type, so a caller cannot tell from the result which layout was used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class SelectionListBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView listView;

    public SelectionListBinding(LinearLayout rootLayout, RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    public static SelectionListBinding inflateTopicSelection(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.course_interactive_selection_layout, null, false);
        // The root must be a LinearLayout, or the cast on return throws ClassCastException after
        // the list has been found.
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.topic_recycler);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.topic_recycler)));
        }
        return new SelectionListBinding((LinearLayout) root, listView);
    }

    public static SelectionListBinding inflateLeaderboard(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.poll_leaderboard_layout, null, false);
        // Same steps as the topic factory, with the leaderboard layout and the leaderboard id
        // instead.
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.leaderboard);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.leaderboard)));
        }
        return new SelectionListBinding((LinearLayout) root, listView);
    }
}
