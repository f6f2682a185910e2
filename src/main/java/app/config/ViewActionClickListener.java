/*
 * Handles taps on a live poll screen according to caseId. Cases 0 and 2 expand or collapse the
 * options in the portrait or landscape binding, and turn pollImage 180 degrees or back. Cases 1
 * and 3 click that binding's pollImage, so they run whatever listener is attached to it. Case 4
 * asks the presenter's view model for the leaderboard using the presenter's key and pollCount.
 * Case 5 and unknown ids click portraitLeaderboard.
 */
package app.config;

import android.view.View;

import app.binding.PollBinding;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final LivePollPresenter owner;

    public ViewActionClickListener(LivePollPresenter owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PollBinding binding = this.owner.binding;
                if (binding.options.getVisibility() == View.VISIBLE) {
                    binding.pollImage.setRotation(360.0F);
                    binding.options.setVisibility(View.GONE);
                } else {
                    binding.pollImage.setRotation(180.0F);
                    binding.options.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                this.owner.binding.pollImage.callOnClick();
                break;
            case 2:
                // Cases 2 and 3 need the presenter's landscapeBinding to be set. Case 4 passes the
                // presenter itself to the view model call.
                PollBinding landscapeBinding = this.owner.landscapeBinding;
                if (landscapeBinding.options.getVisibility() == View.VISIBLE) {
                    landscapeBinding.pollImage.setRotation(360.0F);
                    landscapeBinding.options.setVisibility(View.GONE);
                } else {
                    landscapeBinding.pollImage.setRotation(180.0F);
                    landscapeBinding.options.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                this.owner.landscapeBinding.pollImage.callOnClick();
                break;
            case 4:
                LivePollPresenter presenter = this.owner;
                presenter.firebaseViewModel.getLeaderBoardList(presenter.key, presenter, presenter.pollCount);
                break;
            case 5:
            default:
                this.owner.portraitLeaderboard.callOnClick();
                break;
        }
    }
}
