/*
 * Shows a test's top-scorer leaderboard and, behind a config flag, the current user's own rank
 * card. onViewCreated obtains the TestViewModel and preferences. onResume then asks the view model
 * for the top scorers of the stored test id, passing this fragment as the view. When the new
 * top-scorer UI flag is on and an entity is present, it also requests the user's rank for
 * entity.score. Results are written into the binding built in onCreateView through setList,
 * setEmptyList and setRank. With the flag on, the first three entries fill podium cards and the
 * adapter lists the rest from position 4. With it off, the adapter gets the whole list and the
 * podium and my-score card are hidden.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.FragmentTopScorersBinding;
import app.callback.EmptyListView;
import app.callback.RankAnalysisView;
import app.config.AppConfig;

import com.tornevo.core.adapter.TopScorersAdapter;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;

import java.util.List;

/**
 * Acts as both the list callback (setList, setEmptyList) and the rank callback (setRank,
 * setTestAnalysis) handed to TestViewModel in onResume.
 */
public final class TestTopScorersFragment extends CustomFragment implements EmptyListView, RankAnalysisView {
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Created in onCreateView and read by every callback, so the callbacks depend on the view
     * having been created first.
     */
    private FragmentTopScorersBinding binding;
    
    private TopScorersAdapter mAdapter;
    private TestViewModel testViewModel;
    /**
     * Test id sent to fetchTopScorers on every resume; set by the two-argument constructor or
     * setId, otherwise null.
     */
    private String id;
    /**
     * Supplies the score sent to getTestRank and the marks shown on the my-score card; when null,
     * onResume skips the rank request.
     */
    private OverviewEntity entity;
    /**
     * Filled in onViewCreated from the host activity's shared preferences.
     */
    private SharedPreferences sPref;

    /**
     * Leaves id and entity null, so onResume fetches scorers with a null id and never requests a
     * rank unless they are set later.
     */
    public TestTopScorersFragment() {
        super();
    }

    /**
     * Stores the test id and the overview whose score drives the rank request.
     */
    public TestTopScorersFragment(String id, OverviewEntity entity) {
        this.id = id;
        this.entity = entity;
    }

    public final String getTestId() {
        return this.id;
    }

    public final TopScorersAdapter getMAdapter() {
        return this.mAdapter;
    }

    public final TestViewModel getTestViewModel() {
        return this.testViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_top_scorers, (ViewGroup) null, false);
        // i always holds the id being looked up, so if a lookup returns null the exception below
        // names that view; for example, a missing tv_my_name leaves i at R.id.tv_my_name.
        int i = R.id.card_container_my_score;
        MaterialCardView findViewById = ViewBindings.findChildViewById(view, R.id.card_container_my_score);
        if (findViewById != null) {
            i = R.id.card_counter_1;
            // The counter cards and linearLayout2 to linearLayout4 are only checked for presence
            // and are not passed to the binding.
            if (ViewBindings.findChildViewById(view, R.id.card_counter_1) != null) {
                i = R.id.card_counter_2;
                if (ViewBindings.findChildViewById(view, R.id.card_counter_2) != null) {
                    i = R.id.card_counter_3;
                    if (ViewBindings.findChildViewById(view, R.id.card_counter_3) != null) {
                        i = R.id.iv_my_profile_img;
                        CircularImageView findViewById5 = ViewBindings.findChildViewById(view, R.id.iv_my_profile_img);
                        if (findViewById5 != null) {
                            i = R.id.iv_scorer_img_1;
                            CircularImageView findViewById6 = ViewBindings.findChildViewById(view, R.id.iv_scorer_img_1);
                            if (findViewById6 != null) {
                                i = R.id.iv_scorer_img_2;
                                CircularImageView findViewById7 = ViewBindings.findChildViewById(view, R.id.iv_scorer_img_2);
                                if (findViewById7 != null) {
                                    i = R.id.iv_scorer_img_3;
                                    CircularImageView findViewById8 = ViewBindings.findChildViewById(view, R.id.iv_scorer_img_3);
                                    if (findViewById8 != null) {
                                        i = R.id.linearLayout2;
                                        if (ViewBindings.findChildViewById(view, R.id.linearLayout2) != null) {
                                            i = R.id.linearLayout3;
                                            if (ViewBindings.findChildViewById(view, R.id.linearLayout3) != null) {
                                                i = R.id.linearLayout4;
                                                if (ViewBindings.findChildViewById(view, R.id.linearLayout4) != null) {
                                                    i = R.id.ll_container_top3;
                                                    LinearLayout findViewById12 = ViewBindings.findChildViewById(view, R.id.ll_container_top3);
                                                    if (findViewById12 != null) {
                                                        i = R.id.no_items;
                                                        LinearLayout findViewById13 = ViewBindings.findChildViewById(view, R.id.no_items);
                                                        if (findViewById13 != null) {
                                                            i = R.id.rv_top_scorers;
                                                            RecyclerView findViewById14 = ViewBindings.findChildViewById(view, R.id.rv_top_scorers);
                                                            if (findViewById14 != null) {
                                                                i = R.id.tv_my_marks;
                                                                TextView findViewById15 = ViewBindings.findChildViewById(view, R.id.tv_my_marks);
                                                                if (findViewById15 != null) {
                                                                    i = R.id.tv_my_name;
                                                                    TextView findViewById16 = ViewBindings.findChildViewById(view, R.id.tv_my_name);
                                                                    if (findViewById16 != null) {
                                                                        i = R.id.tv_my_score;
                                                                        TextView findViewById17 = ViewBindings.findChildViewById(view, R.id.tv_my_score);
                                                                        if (findViewById17 != null) {
                                                                            i = R.id.tv_scorer_marks_1;
                                                                            TextView findViewById18 = ViewBindings.findChildViewById(view, R.id.tv_scorer_marks_1);
                                                                            if (findViewById18 != null) {
                                                                                i = R.id.tv_scorer_marks_2;
                                                                                TextView findViewById19 = ViewBindings.findChildViewById(view, R.id.tv_scorer_marks_2);
                                                                                if (findViewById19 != null) {
                                                                                    i = R.id.tv_scorer_marks_3;
                                                                                    TextView findViewById20 = ViewBindings.findChildViewById(view, R.id.tv_scorer_marks_3);
                                                                                    if (findViewById20 != null) {
                                                                                        i = R.id.tv_scorer_name_1;
                                                                                        TextView findViewById21 = ViewBindings.findChildViewById(view, R.id.tv_scorer_name_1);
                                                                                        if (findViewById21 != null) {
                                                                                            i = R.id.tv_scorer_name_2;
                                                                                            TextView findViewById22 = ViewBindings.findChildViewById(view, R.id.tv_scorer_name_2);
                                                                                            if (findViewById22 != null) {
                                                                                                i = R.id.tv_scorer_name_3;
                                                                                                TextView findViewById23 = ViewBindings.findChildViewById(view, R.id.tv_scorer_name_3);
                                                                                                if (findViewById23 != null) {
                                                                                                    // The binding receives the root plus 17 child views,
                                                                                                    // in the same order the lookups ran.
                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                    this.binding = new FragmentTopScorersBinding(root, findViewById, findViewById5, findViewById6, findViewById7, findViewById8, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, findViewById17, findViewById18, findViewById19, findViewById20, findViewById21, findViewById22, findViewById23);
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns i into
        // the readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is null until onViewCreated has run, hence the null checks before each
        // call.
        TestViewModel testViewModel2 = this.testViewModel;
        if (testViewModel2 != null) {
            // Runs on every resume, so returning to the screen reloads the list; this fragment is
            // passed as the view that receives the result.
            testViewModel2.fetchTopScorers(this.id, this);
        }
        // The rank is only requested under the new UI and only with an entity, because setRank
        // reads entity.score without a null check.
        if (AppConfig.isNewUiTopScorerEnabled() && this.entity != null) {
            TestViewModel testViewModel3 = this.testViewModel;
            if (testViewModel3 != null) {
                testViewModel3.getTestRank(this, this.entity.score);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so repeated calls within the fragment's life return the same
        // TestViewModel instance.
        this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        SharedPreferences appPreferences = AppUtils.getSharedPreferences(getActivity());
        // Throws NullPointerException at once if no preferences came back, instead of failing
        // later on use.
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.sPref = appPreferences;
    }

    @Override
    public void setEmptyList() {
        // Podium and my-score card visibility are left as they were; only the list and the
        // no_items view swap.
        this.binding.rvTopScorers.setVisibility(View.GONE);
        this.binding.noItems.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes the id used by the next onResume fetch; it does not start a fetch itself.
     */
    public final void setId(String id) {
        this.id = id;
    }

    @Override
    public void setList(List<? extends TopScorerItem> list) {
        // A null list throws here, with the parameter reported under the name "scores".
        Intrinsics.checkNotNullParameter(list, "scores");
        // An empty list shows no_items and returns before any adapter is built, so an earlier
        // adapter stays attached.
        if (AppUtils.isEmpty(list)) {
            setEmptyList();
            return;
        }
        
        if (AppConfig.isNewUiTopScorerEnabled()) {
            this.binding.llContainerTop3.setVisibility(View.VISIBLE);
            this.binding.cardContainerMyScore.setVisibility(View.VISIBLE);
            // The first three scorers are shown in the podium cards
            for (int i : new int[]{0, 1, 2}) {
                // Guards short lists: with 2 scorers only cards 1 and 2 are filled, and card 3
                // keeps whatever it showed before.
                if (i < list.size()) {
                    TopScorerItem item = list.get(i);
                    // Index i maps to card i + 1; a null item still fills its card, with null
                    // name, marks and photo.
                    setTopScorerData(i + 1, item != null ? item.getName() : null, item != null ? item.getMarks() : null, item != null ? item.getPhoto() : null);
                }
            }
            // Three or fewer scorers all fit on the podium cards. From a longer list the adapter
            // lists the rest, numbered from 4.
            this.mAdapter = new TopScorersAdapter(getContext(), list.size() > 3 ? kotlin.collections.CollectionsKt.drop(list, 3) : kotlin.collections.CollectionsKt.emptyList(), 4);
        } else {
            // In the old layout the podium and my-score card are hidden and the adapter, built
            // with the two-argument constructor, shows every entry.
            this.binding.llContainerTop3.setVisibility(View.GONE);
            this.binding.cardContainerMyScore.setVisibility(View.GONE);
            this.mAdapter = new TopScorersAdapter(getContext(), (List<TopScorerItem>) list);
        }
        // The reverse of setEmptyList, so a non-empty result after an empty one brings the list
        // back.
        this.binding.rvTopScorers.setVisibility(View.VISIBLE);
        this.binding.noItems.setVisibility(View.GONE);
        this.binding.rvTopScorers.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is attached on each call, replacing the previous one.
        this.binding.rvTopScorers.setAdapter(this.mAdapter);
    }

    // Fills the podium card for the given position (1 to 3)
    private final void setTopScorerData(int num, String name, String marks, String image) {

        // setList only passes 1 to 3; any other number is logged and leaves the cards untouched.
        switch (num) {
            case 1:
                this.binding.tvScorerMarks1.setText(marks);
                this.binding.tvScorerName1.setText(name);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                Glide.with(requireContext()).load(image).placeholder(R.drawable.ic_user_placeholder).into(this.binding.ivScorerImg1);
                return;
            case 2:
                this.binding.tvScorerMarks2.setText(marks);
                this.binding.tvScorerName2.setText(name);
                Glide.with(requireContext()).load(image).placeholder(R.drawable.ic_user_placeholder).into(this.binding.ivScorerImg2);
                return;
            case 3:
                this.binding.tvScorerMarks3.setText(marks);
                this.binding.tvScorerName3.setText(name);
                Glide.with(requireContext()).load(image).placeholder(R.drawable.ic_user_placeholder).into(this.binding.ivScorerImg3);
                return;
            default:
                DebugLog.logUnhandledCase();
                return;
        }
    }

    /**
     * Setting an adapter here does not attach it to the RecyclerView; the next non-empty setList
     * replaces it.
     */
    public final void setMAdapter(TopScorersAdapter topScorersAdapter) {
        this.mAdapter = topScorersAdapter;
    }

    @Override
    public void setRank(RankModel rankModel) {
        // With no view model or no selected title, the lookups yield null and the final else
        // branch runs.
        TestViewModel testViewModel2 = this.testViewModel;
        TestTitleModel testTitleModel = testViewModel2 != null ? testViewModel2.getSelectedTestTitle() : null;

        // Each branch writes the rank as text; a null rankModel makes String.valueOf print "null".
        if (!AppUtils.isEmpty(testTitleModel != null ? testTitleModel.getShowTotalStudents() : null)) {
            TestViewModel testViewModel3 = this.testViewModel;
            TestTitleModel testTitleModel2 = testViewModel3 != null ? testViewModel3.getSelectedTestTitle() : null;
            if (Intrinsics.areEqual(testTitleModel2 != null ? testTitleModel2.getShowTotalStudents() : null, "1")) {
                this.binding.tvMyScore.setText(String.valueOf(rankModel != null ? Integer.valueOf(rankModel.getRank()) : null));
            } else {
                this.binding.tvMyScore.setText(String.valueOf(rankModel != null ? Integer.valueOf(rankModel.getRank()) : null));
            }
        } else {
            this.binding.tvMyScore.setText(String.valueOf(rankModel != null ? Integer.valueOf(rankModel.getRank()) : null));
        }

        // Shows the score as a Double string, so a score of 45 appears as "45.0"; entity must be
        // non-null here.
        this.binding.tvMyMarks.setText("" + Double.valueOf(this.entity.score));
        // loginManager, not declared in this class, supplies the user's name and photo URL.
        this.binding.tvMyName.setText(loginManager.getName());
        Glide.with(requireContext()).load(loginManager.getPhoto()).placeholder(R.drawable.ic_user_placeholder).into(this.binding.ivMyProfileImg);
    }

    /**
     * onViewCreated overwrites this with the provider's instance.
     */
    public final void setTestViewModel(TestViewModel testViewModel) {
        this.testViewModel = testViewModel;
    }

    @Override
    public void setTestAnalysis(TestAnalysisModel testAnalysisModel) {
    }
}
