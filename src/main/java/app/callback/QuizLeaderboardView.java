package app.callback;

import java.util.ArrayList;
import java.util.List;

public interface QuizLeaderboardView extends BaseView {
    void setQuizTopScorers(List data);

    /**
     * Rank comes first, then the total. Both are ints, so a swapped order still compiles.
     */
    void setRank(int rank, int totalScorers);

    void loading(boolean loading);

    void setPopups(ArrayList list);
}
