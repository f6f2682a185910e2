package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.api.AppCoordinator;

import app.binding.CardItemBinding;
import app.binding.CardPairBinding;
import app.binding.GridItemBinding;

import app.callback.DoubtReplyView;

import chat.ChatFooterView;

import app.dispatch.LiveRecordHolder;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.adapter.ActionViewHolder;
import com.tornevo.core.adapter.CourseItemViewHolder;
import com.tornevo.core.adapter.CardViewHolder;
import com.tornevo.core.adapter.DoubtCommentAdapter;
import com.tornevo.core.adapter.DoubtCommentViewHolder;
import com.tornevo.core.adapter.ImageItemViewHolder;
import com.tornevo.core.adapter.ItemViewHolder;
import com.tornevo.core.adapter.ListItemViewHolder;
import com.tornevo.core.adapter.ListViewHolder;
import com.tornevo.core.adapter.PagerViewHolder;
import com.tornevo.core.adapter.QuizAttemptAdapter;
import com.tornevo.core.adapter.QuizAttemptViewHolder;
import com.tornevo.core.adapter.SheetViewHolder;
import com.tornevo.core.adapter.UpcomingLiveAdapter;
import com.tornevo.core.adapter.VideoAdapter;
import com.tornevo.core.fragment.FullSolutionFragment;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;

import layouts.EmptyStateBinding;
import layouts.ListHeaderBinding;

import panel.QuestionPanelBinding;

/**
 * Dispatches a click to one of many fixed actions chosen by kind, casting the single target to the
 * type that kind expects. Most cases forward the click by calling callOnClick or performClick on a
 * view held by a binding, holder or coordinator, so that view's own listener does the real work.
 * Other cases dismiss a dialog, start an activity, show a toast, call a section or series
 * fragment's static handler, open a quiz solution fragment, or pass a comment to a reply listener.
 * A target of the wrong type for its kind throws ClassCastException only when the click happens.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Any value outside 0 to 27 reaches the default case, which treats the target as a
     * CardPairBinding.
     */
    public final int kind;
    /**
     * Cast on every click; nothing checks its type beforehand.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 1 pass the clicked view to the fragment's static handler, which decides
            // from it what to do.
            case 0: {
                FragmentCreateTestSection f = (FragmentCreateTestSection) target;
                FragmentCreateTestSection.handleClick(f, view);
                break;
            }
            case 1: {
                FragmentCreateTestSeries f = (FragmentCreateTestSeries) target;
                FragmentCreateTestSeries.handleClick(f, view);
                break;
            }
            case 2: {
                // holder.third must hold a Dialog; the tap only dismisses it.
                LiveRecordHolder holder = (LiveRecordHolder) target;
                ((Dialog) holder.third).dismiss();
                break;
            }
            case 3: {
                DoubtCommentViewHolder holder = (DoubtCommentViewHolder) target;
                DoubtCommentAdapter adapter = holder.adapter;
                DoubtReplyView listener = adapter.listener;
                // With no reply listener set on the adapter, the tap does nothing.
                if (listener != null) {
                    // The comment is looked up with the holder's position at click time, so that
                    // index must still be valid in commentList.
                    listener.onReplyClick((DoubtCommentModel) adapter.commentList.get(holder.getBindingAdapterPosition()));
                }
                break;
            }
            case 4: {
                QuizAttemptViewHolder holder = (QuizAttemptViewHolder) target;
                QuizAttemptAdapter adapter = holder.adapter;
                // The quiz question is looked up with the holder's position at click time. The fragment is
                // loaded under the tag FullSolutionFragment.
                FragmentUtils.loadFragment(
                        adapter.activity,
                        adapter.container,
                        new FullSolutionFragment((QuizQuestionsModel) adapter.questions.get(holder.getBindingAdapterPosition())),
                        "FullSolutionFragment"
                );
                break;
            }
            // callOnClick runs only the attached listener, without the click sound and
            // accessibility event that performClick adds; cases below use one or the other.
            case 5: {
                ItemViewHolder holder = (ItemViewHolder) target;
                holder.actionView.callOnClick();
                break;
            }
            case 6: {
                // The panel card's own listener handles the tap; this only forwards it.
                QuestionPanelBinding b = (QuestionPanelBinding) target;
                ((CardView) b.panelCard).callOnClick();
                break;
            }
            case 7: {
                PagerViewHolder holder = (PagerViewHolder) target;
                holder.binding.tabView.callOnClick();
                break;
            }
            case 8: {
                // The row itself receives the click. If this same listener were set on the row,
                // callOnClick would re-enter here without end.
                LinearLayout row = (LinearLayout) target;
                row.callOnClick();
                break;
            }
            case 9: {
                CourseItemViewHolder holder = (CourseItemViewHolder) target;
                holder.binding.playButton.performClick();
                break;
            }
            case 10: {
                // The adapter's dialog must already exist, since dismiss is called on it directly.
                VideoAdapter adapter = (VideoAdapter) target;
                adapter.dialog.dismiss();
                break;
            }
            case 11: {
                ListItemViewHolder holder = (ListItemViewHolder) target;
                holder.binding.container.callOnClick();
                break;
            }
            case 12: {
                ListHeaderBinding b = (ListHeaderBinding) target;
                ((TextView) b.titleView).callOnClick();
                break;
            }
            case 13: {
                ListViewHolder holder = (ListViewHolder) target;
                holder.binding.actionView.performClick();
                break;
            }
            case 14: {
                // Same as kind 10 but the dialog lives on the view holder.
                SheetViewHolder holder = (SheetViewHolder) target;
                holder.dialog.dismiss();
                break;
            }
            case 15: {
                CardViewHolder holder = (CardViewHolder) target;
                holder.card.performClick();
                break;
            }
            case 16: {
                // The intent uses the context of coordinator.primary, which must be a
                // LinearLayout, both as launcher and as source of the PreferenceCategoryActivity
                // intent.
                AppCoordinator coordinator = (AppCoordinator) target;
                ((LinearLayout) coordinator.primary).getContext().startActivity(
                        new Intent(
                                ((LinearLayout) coordinator.primary).getContext(),
                                PreferenceCategoryActivity.class
                        )
                );
                break;
            }
            case 17: {
                ImageItemViewHolder holder = (ImageItemViewHolder) target;
                holder.binding.imageView.callOnClick();
                break;
            }
            case 18: {
                EmptyStateBinding b = (EmptyStateBinding) target;
                ((Button) b.actionButton).callOnClick();
                break;
            }
            case 19: {
                ChatFooterView footer = (ChatFooterView) target;
                footer.card.performClick();
                break;
            }
            case 20: {
                // The adapter context is passed twice with the string resource and short duration;
                // the toast text comes from the video_not_live_now resource.
                UpcomingLiveAdapter adapter = (UpcomingLiveAdapter) target;
                ActivityUtils.showToast(
                        adapter.context,
                        R.string.video_not_live_now,
                        adapter.context,
                        Toast.LENGTH_SHORT
                );
                break;
            }
            case 21: {
                ActionViewHolder holder = (ActionViewHolder) target;
                holder.actionButton.performClick();
                break;
            }
            // Kinds 22, 24 and 27 perform the same click on a GridItemBinding's card, so a tap
            // behaves the same whichever of them was used.
            case 22: {
                GridItemBinding b = (GridItemBinding) target;
                b.card.performClick();
                break;
            }
            case 23: {
                // Only the first card of the pair receives the forwarded click.
                CardItemBinding b = (CardItemBinding) target;
                b.firstCard.performClick();
                break;
            }
            case 24: {
                GridItemBinding b = (GridItemBinding) target;
                b.card.performClick();
                break;
            }
            // Kind 25 matches the default case, both clicking the CardPairBinding's cardView.
            case 25: {
                CardPairBinding b = (CardPairBinding) target;
                b.cardView.performClick();
                break;
            }
            // Unlike kind 16, this re-fires the primary layout's own click in place of opening a
            // screen.
            case 26: {
                AppCoordinator coordinator = (AppCoordinator) target;
                ((LinearLayout) coordinator.primary).performClick();
                break;
            }
            case 27: {
                GridItemBinding b = (GridItemBinding) target;
                b.card.performClick();
                break;
            }
            // Also reached by any unlisted kind, so an out-of-range value still expects a
            // CardPairBinding target.
            default: {
                CardPairBinding b = (CardPairBinding) target;
                b.cardView.performClick();
                break;
            }
        }
    }
}
