/*
 * Expands or collapses a list held in a FolderCoursePollPresenter's views. Case 0 flips the
 * RecyclerView between visible and gone and turns the arrow image to match. Any other case clicks
 * that image, so it reuses whatever listener the image carries.
 */
package app.config;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AppCoordinator;

public final class ExpandCollapseClickListener implements View.OnClickListener {
    public final int caseId;
    public final FolderCoursePollPresenter holder;

    public ExpandCollapseClickListener(FolderCoursePollPresenter holder, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0:
                AppCoordinator views = this.holder.views;
                // Both casts assume views.handler is a RecyclerView and views.store an ImageView.
                // Any other type throws ClassCastException.
                RecyclerView recyclerView = (RecyclerView) views.handler;
                ImageView imageView = (ImageView) views.store;
                // Collapsing sets the rotation to 360, which looks the same as 0. Expanding turns
                // the arrow 180 degrees.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    imageView.setRotation(360.0F);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    imageView.setRotation(180.0F);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                ((ImageView) this.holder.views.store).callOnClick();
        }
    }
}
