package session;

import com.tornevo.core.fragment.SurveyBottomSheetDialogFragment;

/** The survey sheet on screen, through which its submit button sends the answers; null when none. */
public final class ActiveSurveyHolder {
    public static SurveyBottomSheetDialogFragment current;

    private ActiveSurveyHolder() {
    }
}
