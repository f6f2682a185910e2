package androidx.appcompat.app;

import android.os.Handler;

import app.config.FolderCoursePollPresenter;

/**
 * A poll's vote refresh, posted again on the poll's handler every updateVoteDuration ms until the
 * poll stops its timer. kind 4: a folder course chat poll (its counts through the chat room view
 * model); kind 5: a live class poll (its counts through the Firebase view model).
 */
public final class PollVoteRefresh implements Runnable {
    public final Object owner;
    public final int kind;

    public PollVoteRefresh(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            FolderCoursePollPresenter presenter = (FolderCoursePollPresenter) owner;
            presenter.getChatRoomViewModel().getPollVotes(presenter, presenter.getCurrentPollId());
            Handler handler = presenter.getHandler();
            if (handler != null) {
                handler.postDelayed(this, presenter.getUpdateVoteDuration());
            }
            return;
        }
        if (kind == 5) {
            app.config.LivePollPresenter presenter = (app.config.LivePollPresenter) owner;
            presenter.firebaseViewModel.getPollVotes(presenter, presenter.key);
            Handler handler = presenter.getRefreshHandler();
            if (handler != null) {
                handler.postDelayed(this, presenter.getUpdateVoteDuration());
            }
            return;
        }
        throw new IllegalStateException("Unknown poll refresh kind " + kind);
    }
}
