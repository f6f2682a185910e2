/*
 * Shows one doubt with its author, age, text and optional stored image, lists its comments from a
 * DoubtsViewModel, and lets the user post an answer, optionally with a picture, or report the
 * post. onViewCreated restores the doubt and view model if needed, finds the views, then SetUI
 * fills them and wires every listener. A text-only answer goes straight to SubmitAnswer. When
 * onUriUpdate has set imageUri, Submit first observes the image upload, and handleImageUploaded
 * attaches the returned link to the answer. refreshData reloads the comments and resets the input
 * so the next answer starts empty.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.DoubtReplyView;
import app.binding.DualTextBinding;
import app.firebase.FirebaseHelper;
import helpers.PreferenceUtils;
import com.tornevo.core.adapter.DoubtCommentAdapter;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OldDoubtExpandedFragment extends CustomFragment implements DoubtReplyView {

    public static final String TAG = "DoubtExpandedFragment";
    /**
     * Either passed in through the constructor or, when null, created for this fragment in
     * onViewCreated.
     */
    DoubtsViewModel viewModel;
    private DoubtsModel doubtsModel;
    private DoubtCommentAdapter adapter;

    private TextView username, time, doubtText, answer_count;
    private RecyclerView answerRecycler;
    private Button submitAnswer;
    private EditText myAnswer;
    private Activity activity;
    private ImageView quest_Image, report;
    /**
     * Holds "PREV_IMAGE", the link of the last image attached to a submitted answer.
     */
    private SharedPreferences sharedPreferences;
    private ImageView uploadImage;
    /**
     * Non-null only after onUriUpdate decodes a picked picture; a non-null value makes Submit take
     * the upload path.
     */
    private Uri imageUri;
    private Button uploadImageButton;

    public OldDoubtExpandedFragment() {
    }

    public OldDoubtExpandedFragment(DoubtsModel doubtsModel, DoubtsViewModel viewModel) {
        this.doubtsModel = doubtsModel;
        this.viewModel = viewModel;
        // The doubt is kept in the arguments too, from which onViewCreated reads it back when the
        // system recreates the fragment with the no-arg constructor.
        Bundle arguments = new Bundle();
        arguments.putSerializable("doubtsModel", doubtsModel);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doubt_expanded, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (doubtsModel == null && getArguments() != null)
            doubtsModel = (DoubtsModel) getArguments().getSerializable("doubtsModel");
        // Without a given view model, the fragment's own one is used; it can only be made once the
        // fragment is attached.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
        activity = getActivity();
        sharedPreferences = AppUtils.getSharedPreferences(getContext());

        username = view.findViewById(R.id.username);
        time = view.findViewById(R.id.time);
        report = view.findViewById(R.id.report);

        doubtText = view.findViewById(R.id.doubt_text);
        quest_Image = view.findViewById(R.id.doubt_image);

        answer_count = view.findViewById(R.id.total_answers);
        answerRecycler = view.findViewById(R.id.answer_recycler);
        myAnswer = view.findViewById(R.id.your_answer);
        submitAnswer = view.findViewById(R.id.submit);

        uploadImage = view.findViewById(R.id.uploaded_expanded_image);
        uploadImageButton = view.findViewById(R.id.upload_image);

        // Reset on every new view, so a picture picked for an earlier view is never uploaded with
        // a new answer.
        imageUri = null;

        // Must run after all lookups above, because SetUI dereferences each of these views.
        SetUI();
    }

    @Override
    public void refreshData() {
        ObserveAllComments();
        myAnswer.setText("");
        uploadImage.setImageDrawable(null);
        uploadImage.setBackground(null);
        imageUri = null;
    }

    public void SetUI() {

        username.setText(doubtsModel.getUserName());
        // getTime yields the elapsed time as a string, to which " ago" is appended.
        time.setText(getTime(doubtsModel.getTimestamp()) + " ago");
        doubtText.setText(doubtsModel.getDoubt());

        // The stored link is a path under the Firebase storage root, and Glide loads it from that
        // StorageReference. A null or empty link leaves the image view as inflated.
        if (doubtsModel.getImageLink() != null && !doubtsModel.getImageLink().isEmpty()) {
            StorageReference sr = FirebaseHelper.getInstance(getContext()).storageReference.child(doubtsModel.getImageLink());

            doubtsModel.getImageLink();
            logging.DebugLog.c();
            Glide.with(getContext()).load(sr).into(quest_Image);
        }

        // The "" + concatenation turns the field's Editable into a String.
        submitAnswer.setOnClickListener(v -> Submit("" + myAnswer.getText()));

        uploadImageButton.setOnClickListener(v -> viewModel.SelectImage(getActivity()));

        answerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        // Context, listener and storage reference are set before the adapter is attached; the
        // listener is this fragment, so reply taps reach onReplyClick.
        adapter = new DoubtCommentAdapter();
        adapter.context = context;
        adapter.listener = this;
        adapter.storageReference = FirebaseHelper.getInstance(context).storageReference;
        answerRecycler.setAdapter(adapter);
        answerRecycler.setNestedScrollingEnabled(false);

        ObserveAllComments();

        report.setOnClickListener(v -> showReportDialog());
    }

    public void ObserveAllComments() {
        // Bound to the view lifecycle, so updates stop being delivered once this view is
        // destroyed.
        viewModel.getAllComments(doubtsModel.getDoubtId()).observe(getViewLifecycleOwner(), this::handleCommentsLoaded);
    }

    private void handleCommentsLoaded(List comments) {
        // A null or empty result keeps whatever list is already shown. A non-empty one is copied
        // before it reaches the adapter.
        if (comments != null && comments.size() > 0) {
            adapter.commentList = new ArrayList<>(comments);
            adapter.notifyDataSetChanged();
            // Targets a position past the last item to bring the end of the list into view.
            answerRecycler.smoothScrollToPosition(adapter.getItemCount() + 1);
        }
    }

    public void ObserveImageUpload() {
        // The current imageUri is read at call time, so clearing the field afterwards does not
        // affect this upload.
        viewModel.isImageUploaded(getContext(), imageUri).observe(getViewLifecycleOwner(), this::handleImageUploaded);
    }

    private void handleImageUploaded(String imageLink) {
        // Rejects a null or empty link, or a repeat of the last submitted link, so a second
        // delivery of the same link does not post a duplicate answer. For example, with PREV_IMAGE
        // "x", a link "x" returns silently, while a null link shows the failure toast.
        if (imageLink == null || imageLink.isEmpty() || imageLink.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
            // The failure toast appears when the link is null or differs from the stored one. A
            // repeat of the stored link returns silently.
            if (imageLink == null || !imageLink.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.failed_to_upload_image), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The answer text is read from the field now, not from the string Submit received. The
        // link is stored as PREV_IMAGE before submission so any repeat of it is ignored.
        imageUri = null;
        DoubtCommentModel model = new DoubtCommentModel();
        model.setComment("" + myAnswer.getText().toString());
        model.setImageLink(imageLink);
        PreferenceUtils.putString(sharedPreferences, "PREV_IMAGE", imageLink);
        viewModel.SubmitAnswer(model, doubtsModel, null, this);
    }

    public void Submit(String comment) {
        // An empty answer shows a toast and returns before the keyboard is hidden or anything is
        // sent, even when a picture is attached.
        if (comment == null || comment.isEmpty()) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.empty_answer), Toast.LENGTH_SHORT).show();
            return;
        }
        if (comment.equals("")) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.empty_answer), Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtils.hideKeyboard(getActivity());

        if (imageUri != null) {
            ObserveImageUpload();
        } else {
            DoubtCommentModel model = new DoubtCommentModel();
            model.setComment(comment);
            viewModel.SubmitAnswer(model, doubtsModel, null, this);
        }
        // Cleared on both paths; an upload already started keeps the URI it was given.
        imageUri = null;
    }

    /**
     * Treats the timestamp as epoch milliseconds and compares it with the current time;
     * AppUtils.getTimeDifference does the formatting.
     */
    public String getTime(long timestamp) {
        Date date1 = new Date(timestamp);
        Date date2 = new Date(System.currentTimeMillis());
        String diff = AppUtils.getTimeDifference(date1, date2);

        return diff;
    }

    @Override
    public void onReplyClick(DoubtCommentModel model) {
        // Focus is taken first because the soft keyboard opens for the focused view. The "@name"
        // text replaces anything already typed.
        myAnswer.requestFocus();
        myAnswer.setText("@" + model.getUserName());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(myAnswer, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * imageUri is set only after the bitmap decodes. On an IOException the trace is printed and
     * the previous URI and preview are kept.
     */
    public void onUriUpdate(Uri picUri, Activity activity) {
        try {
            Bitmap bmp = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), picUri);
            this.imageUri = picUri;

            Glide.with(getContext()).load(bmp).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(uploadImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showReportDialog() {
        // The dialog is built on the activity stored in onViewCreated, so it needs the view to
        // have been created.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.ic_warning);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_report_discussion , null , false);
        int id = R.id.report_post;
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        TextView reportPost = ViewBindings.findChildViewById(view, id);
        if (reportPost != null) {
            id = R.id.report_user;
            TextView reportUser = ViewBindings.findChildViewById(view, id);
            if (reportUser != null) {
                id = R.id.submit;
                Button submit = ViewBindings.findChildViewById(view, id);
                if (submit != null) {
                    LinearLayout root = (LinearLayout) view;
                    final DualTextBinding binding = new DualTextBinding(root, reportPost, reportUser, submit);
                    dialog.setContentView(root);

                    binding.reportUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);
                    binding.reportPost.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);

                    // A one-element array lets the click lambdas change the selection flag. Once
                    // either option is tapped it stays true.
                    final Boolean[] isChecked = new Boolean[]{false};
                    binding.reportUser.setOnClickListener(v -> handleReportUserChecked(binding, "" , isChecked, v));
                    binding.reportPost.setOnClickListener(v -> handleReportPostChecked(binding, "" , isChecked, v));
                    submit.setOnClickListener(view12 -> handleReportSubmit(isChecked, dialog, view12));

                    dialog.show();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private void handleReportSubmit(Boolean[] isChecked, Dialog dialog, View view12) {
        // Only a selected option acknowledges and closes the dialog; otherwise a prompt is shown
        // and the dialog stays open.
        if (isChecked[0]) {
            Toast.makeText(activity, activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        }
    }

    private static void handleReportPostChecked(DualTextBinding binding, String s, Boolean[] isChecked, View v) {
        // 0xffffffff is opaque white, which resets the other option while this one gets the
        // selected drawable.
        binding.reportUser.setBackgroundColor(0xffffffff);
        binding.reportPost.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        s.equals(binding.reportPost.getText().toString());
        isChecked[0] = true;
    }

    private static void handleReportUserChecked(DualTextBinding binding, String s, Boolean[] isChecked, View v) {
        binding.reportUser.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        binding.reportPost.setBackgroundColor(0xffffffff);
        s.equals(binding.reportUser.getText().toString());
        isChecked[0] = true;
    }

}
