/*
 * Shows the Telegram items tied to the currently selected test series, falling back to an
 * empty-state layout, and opens a tapped item's link. Loading happens in two steps. onViewCreated
 * asks TestSeriesViewModel for the selected series with this fragment as its TestTitleView, and
 * setView(TestSeriesModel) then asks TelegramViewModel to fetch using that series id. The list
 * overrides toggle the recycler against the no-data layout, and taps go through
 * onTelegramModelSelected to onClick, which routes the link by its text. Among the TestTitleView
 * overrides, only setView(TestSeriesModel) starts further loading.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentTelegramTestTitleBinding;
import app.callback.TelegramListView;
import app.callback.TestTitleView;
import com.tornevo.core.adapter.TelegramAdapter;
import com.tornevo.core.adapter.TelegramItemClickListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;
import kotlin.NotImplementedError;
import kotlin.text.StringsKt;

import java.util.List;

public final class TelegramTestTitleFragment extends CustomFragment implements TelegramListView, TelegramItemClickListener, TestTitleView {

    private FragmentTelegramTestTitleBinding binding;
    private TestSeriesViewModel testSeriesViewModel;
    private TelegramViewModel telegramViewModel;
    private TelegramAdapter telegramAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the layout root must be a RelativeLayout for
        // the cast further down.
        View view = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // Look up the required child views; a missing one fails with its resource name.
        int id = R.id.no_data_image;
        ImageView noDataImage = ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                // no_data_text is only checked for presence; the binding does not keep a reference
                // to it.
                if (ViewBindings.findChildViewById(view, R.id.no_data_text) != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new FragmentTelegramTestTitleBinding(noDataImage, noDataLayout, root, recycler);
                        return root;
                    }
                }
            }
        }
        // id is advanced before each lookup, so it names the first view that was missing; if
        // no_data_image exists but no_data_layout does not, the message names R.id.no_data_layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // telegramViewModel must be assigned before getSelectedTestSeries runs, because
        // setView(TestSeriesModel) dereferences it when the series arrives; swapping these lines
        // would throw a NullPointerException if the series were delivered at once.
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @Override
    public void setNoDataLayout() {
        binding.recycler.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTelegramList(List<? extends TelegramModel> telegramModelList) {
        // Hides the no-data layout before showing the recycler; each call replaces the adapter
        // with a fresh one over the given list.
        binding.noDataLayout.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        telegramAdapter = new TelegramAdapter(getContext(), telegramModelList, this::onTelegramModelSelected);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(telegramAdapter);
    }

    private final void onTelegramModelSelected(TelegramModel model) {
        onClick(model);
    }

    @Override
    public void onClick(TelegramModel model) {
        // Link routing uses case-sensitive substring checks, WhatsApp first, then t.me, then a
        // generic ACTION_VIEW intent; an empty link only shows a toast.
        if (!AppUtils.isEmpty(model.getLink())) {
            if (StringsKt.contains(model.getLink(), "wa.me", false) || StringsKt.contains(model.getLink(), "whatsapp.com", false)) {
                AppUtils.openWhatsApp(context, model.getLink());
            } else if (StringsKt.contains(model.getLink(), "t.me", false)) {
                AppUtils.openTelegram(context, model.getLink());
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            }
        } else {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isTestSubjectivePresent(TestSubjectiveModel model) {
        return false;
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testModel) {
        throw new NotImplementedError();
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel model) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testModel) {
        throw new NotImplementedError();
    }

    /**
     * The loading state is ignored, so this fragment shows no progress indicator.
     */
    @Override
    public void loadingData(boolean b) {
    }

    public void insertLead(String str) {
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public void moveToTestSubjectiveNewUi(TestSubjectiveModel testSubjectiveModel, String str) {
    }

    public void reattemptTest(TestTitleModel testTitleModel) {
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public void setTestTitle(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3) {
    }

    @Override
    public void setTestTitleForLive(List<TestTitleModel> list) {
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isEligibleForAddFunctionality) {
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
    }

    /**
     * A lost connection is not reflected in the UI here; the no-data layout appears only through
     * setNoDataLayout.
     */
    @Override
    public void setLayoutForNoConnection() {
    }

    /**
     * The quiz-series overload does nothing, so only a TestSeriesModel delivery triggers the
     * Telegram fetch.
     */
    @Override
    public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setView(TestSeriesModel testSeriesModel) {
        // The delivered series id becomes the first fetch argument; the second argument is the
        // same fixed value the series-list fragment passes.
        telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
    }

    @Override
    public void setTestMode(int mode) {
    }

    @Override
    public void isAdmitCardAvailable(boolean isEligibleToAttendExam, String admitCardUrl) {
    }
}
