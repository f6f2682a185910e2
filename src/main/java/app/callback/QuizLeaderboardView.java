/*
 * Declares setters for top scorers, a rank with the total count of scorers, a loading flag, and an
 * ArrayList of PopUpModel pop-ups.
 */
package app.callback;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;
import java.util.ArrayList;
import java.util.List;

public interface QuizLeaderboardView extends BaseView {
    void setQuizTopScorers(List<TopScorerItem> data);

    void setRank(int rank, int totalScorers);

    void loading(boolean loading);

    void setPopups(ArrayList<PopUpModel> list);
}
