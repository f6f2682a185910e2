/*
 * Shows a survey's questions in a full-screen bottom sheet that cannot be cancelled. It collects
 * each question's chosen answers into a shared map and writes them to the Firebase survey tree on
 * submit. onCreate reads the survey and the video id from the arguments. onViewCreated gives the
 * list adapter the same answer map that submitSurvey later reads. Submission goes through
 * ActiveSurveyHolder.current, and that holder is cleared when the view is destroyed.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IconActionListBinding
import com.tornevo.core.adapter.SurveyAdapter
import com.tornevo.core.model.Survey
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.classcast.studymantra.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import database.IncrementCounter
import session.ActiveSurveyHolder

class SurveyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: IconActionListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SurveyAdapter
    private lateinit var survey: Survey
    private lateinit var videoId: String
    /**
     * Keyed by question id; the adapter reads it and, through its callback, replaces a question's
     * entry each time the user changes that question's answers.
     */
    private val selectedAnswers = mutableMapOf<Int, List<String>>()
    private var loginManager: LoginManager? = null
    lateinit var firebaseViewModel : FirebaseViewModel

    var relatedSurveyButton: Button? = null

    var onSubmitListener: ((Map<Int, List<String>>) -> Unit)? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the sheet, so it closes only from the icon or
        // at the end of submitSurvey.
        isCancelable = false
        loginManager = LoginManager.getInstance(requireContext())
        firebaseViewModel= ViewModelProvider(this).get(FirebaseViewModel::class.java)
        // The cast throws if no "survey" argument was supplied; a missing "videoId" becomes the
        // text "null" rather than null.
        survey = arguments?.getSerializable("survey") as Survey
        videoId = arguments?.getString("videoId").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = IconActionListBinding.inflate(inflater, container, false)
        return binding.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        ActiveSurveyHolder.current = null
    }

    override fun getTheme(): Int = R.style.FullScreenBottomSheetDialog

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The non-null assertion throws if the dialog is not a BottomSheetDialog or has no
        // design_bottom_sheet view.
        BottomSheetBehavior.from(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val surveyList = survey.questions.values.toList()
        adapter = SurveyAdapter(
            surveyList,
            selectedAnswers
        ) { questionId, answers ->
            selectedAnswers[questionId] = answers
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        binding.action.setOnClickListener {
            // Counts question ids that have any entry, even an empty answer list; with 3 questions
            // and 2 answered, the toast shows and nothing is submitted.
            val answered = selectedAnswers.size
            val total = survey.questions.size

            if (answered < total) {
                Toast.makeText(
                    requireContext(),
                    "Please answer all questions.",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Submits whatever ActiveSurveyHolder.current holds; when it is null, the tap only
            // hides the related button.
            ActiveSurveyHolder.current?.submitSurvey()
            relatedSurveyButton?.post {
                relatedSurveyButton?.visibility = View.GONE
            }
        }

        binding.icon.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Without a user id the Firebase writes are skipped, but the listener still receives the
     * answers and the sheet still dismisses.
     */
    fun submitSurvey() {
        val userId = loginManager?.getUserId()
        if (userId != null) {
            val context = requireContext()
            val surveyId = survey.survey_id
            val receivedAnswers = selectedAnswers
            val videoId = videoId
            val questions = survey.questions.values.toList()

            val baseRef =
                firebaseViewModel.surveyDbRef.child("survey_response").child(surveyId.toString()).child(videoId)

            receivedAnswers.forEach { (questionId, answers) ->
                val questionIdStr = questionId.toString()
                // Answer entries whose id matches no question in the survey are skipped entirely.
                val matchedQuestion = questions.firstOrNull { it.question_id == questionId }
                if (matchedQuestion == null) return@forEach

                val optionList = arrayListOf(
                    matchedQuestion.option_1,
                    matchedQuestion.option_2,
                    matchedQuestion.option_3,
                    matchedQuestion.option_4
                )

                val userResponseRef =
                    baseRef.child("user_response").child(questionIdStr)
                userResponseRef.child("question_id").setValue(questionId)

                // Answers are matched to options by exact text; an answer equal to option_3 gives
                // index 2 and writes option_3/<userId>. Text that matches no option is skipped,
                // and duplicate option texts all map to the first match.
                answers.forEach { answer ->
                    val index = optionList.indexOf(answer)
                    if (index != -1) {
                        userResponseRef.child("option_${index + 1}").child(userId).setValue(true)
                    }
                }

                // Counters are updated in transactions
                userResponseRef.child("total_count").runTransaction(IncrementCounter(2))

                // Per-user marks go under user_response, while the counters for the same question
                // go under response. Each option path and total_count is run as a transaction with
                // IncrementCounter(2).
                val responseRef =
                    baseRef.child("response").child(questionIdStr)
                responseRef.child("question_id").setValue(questionId)

                answers.forEach { answer ->
                    val index = optionList.indexOf(answer)
                    if (index != -1) {
                        responseRef.child("option_${index + 1}").runTransaction(IncrementCounter(2))
                    }
                }

                responseRef.child("total_count").runTransaction(IncrementCounter(2))
            }

            // Marks this user as having responded for this survey and video, after every answered
            // question has been processed.
            baseRef.child("user").child(userId).setValue(true)
            Toast.makeText(context, "Survey submitted successfully!", Toast.LENGTH_SHORT).show()
        }
        onSubmitListener?.invoke(selectedAnswers)
        Toast.makeText(requireContext(),"Thanks for your valuable feedback",Toast.LENGTH_SHORT).show()
        dismiss()
    }

}
