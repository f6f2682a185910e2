/*
 * Shows a waiting screen while a tutor request for a course is made. onViewCreated sets the
 * progress maximum to 90, builds a countdown timer from CountDownTimerFactory, sends the "model"
 * argument through the view model, then starts the timer. Cancel stops the timer and navigates up.
 * onDestroyView also cancels the timer if one was created.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentCourseInteractiveLoadingBinding
import com.tornevo.core.model.CourseInteractiveModel
import com.tornevo.core.viewmodel.CourseInteractiveViewModel

class CourseInteractiveRequestingFragment : CustomFragment() {
    private lateinit var requestModel: CourseInteractiveModel
    private lateinit var viewModel: CourseInteractiveViewModel
    private lateinit var countDownTimer: CountDownTimer
    lateinit var binding: FragmentCourseInteractiveLoadingBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseInteractiveLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.progressMax = 90f
        countDownTimer = CountDownTimerFactory(this)
        viewModel =
            ViewModelProvider(this)[CourseInteractiveViewModel::class.java]
        // requireArguments throws without arguments, and the cast throws if "model" is missing or
        // of another type.
        requestModel = requireArguments()["model"] as CourseInteractiveModel
        viewModel.requestForTutor(requestModel)

        countDownTimer.start()

        binding.cancel.setOnClickListener {
            countDownTimer.cancel()
            com.bumptech.glide.BackNavigator.of(binding.root).navigateUp()
        }
    }

    override fun onDestroyView() {
        // The timer is only assigned in onViewCreated, so this guard keeps a never-created timer
        // from throwing on access.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroyView()
    }


}
