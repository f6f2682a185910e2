/*
 * Runs a three-step screen shown before a test starts: test details with the terms, an
 * intermediate step, then a declaration. onViewCreated takes the selected test from the view
 * model, fills in the header, asks for the terms text without waiting, wires the buttons and shows
 * the first step. The terms come from one of two API routes, picked by an AppUtils flag. Both
 * routes share one callback, which loads the result into the header's web view. A ticked
 * declaration asks the host activity to close this fragment.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.binding.ChapterBinding
import com.tornevo.core.activity.TestPassTestActivity
import com.tornevo.core.model.TestTermsResponse
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.classcast.studymantra.R
import app.ui.handlers.SwitchWebViewClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TestPassTermsFragment : CustomFragment() {
    private lateinit var binding: ChapterBinding
    private var testTitleModel: TestTitleModel? = null
    private lateinit var testViewModel: TestViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        testViewModel = ViewModelProvider(this).get(TestViewModel::class.java)
        // This can be null, and then loadTestDetails and loadTermsContent do nothing, so the
        // header keeps its layout defaults.
        testTitleModel = testViewModel.selectedTestTitle

        loadTestDetails()
        loadTermsContent()
        setupClickListeners()
        showFirstLayout()
    }

    private fun loadTestDetails() {
        testTitleModel?.let { test ->
            binding.headerBinding.titleView.text = test.title

            // Calculate total duration
            val totalTime = when {
                // "+" is checked before ",". So "30+20+10" sums to 60, and "10+5,5" splits into
                // "10" and "5,5", which gives 10 + 0 = 10. Any part that isn't a number counts as
                // 0.
                test.time.contains("+") -> test.time.split("+").sumOf { it.toIntOrNull() ?: 0 }
                test.time.contains(",") -> test.time.split(",").sumOf { it.toIntOrNull() ?: 0 }
                else -> test.time.toIntOrNull() ?: 0
            }

            // The summed minutes are followed by the text of the R.string.mins resource.
            binding.headerBinding.durationView.text = "$totalTime ${AppUtils.getString(R.string.mins)}"
            binding.headerBinding.marksView.text = test.marks
        }
    }

    private fun loadTermsContent() {
        // When offline, no request is made and no message is shown, so the web view stays empty.
        if (!AppUtils.isOnline(requireContext())) return

        // A non-numeric id returns from the whole method, not just the lambda, because let is
        // inline.
        testTitleModel?.let { test ->
            val checkTestId = test.id.toIntOrNull() ?: return

            // Load terms from API
            if (!AppUtils.useLcAppApi()) {
                ApiClient.getInstance(requireContext()).getApi().getTestTerms(checkTestId).enqueue(termsCallback)
            } else {
                // The map sends the lc_app_api_url value along with the request. The URL is the
                // configured base URL plus the get_test_termsv2 path.
                val data = hashMapOf<String, Any>()
                data["lc_app_api_url"] = AppUtils.getLcAppApiUrl()
                val termsUrl = AppUtils.getApiConfig().getApiUrl() + "get/get_test_termsv2"
                ApiClient.getInstance(requireContext()).getApi().getTestTermsByUrl(termsUrl, checkTestId, data).enqueue(termsCallback)
            }
        }
    }

    /**
     * Only a successful response whose body, data and termsText are all non-null reaches the web
     * view. A failure is only logged.
     */
    private val termsCallback = object : Callback<TestTermsResponse> {
        override fun onResponse(call: Call<TestTermsResponse>, response: Response<TestTermsResponse>) {
            if (response.isSuccessful) {
                response.body()?.data?.termsText?.let { terms ->
                    setupWebView(terms)
                }
            }
        }

        override fun onFailure(call: Call<TestTermsResponse>, t: Throwable) {
            Log.e("UPDATE DATA: ", t.message.toString())
        }
    }

    /**
     * The terms string is passed to loadUrl, so it is treated as an address, not as inline HTML.
     */
    private fun setupWebView(terms: String) {
        binding.headerBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            webChromeClient = WebChromeClient()
            webViewClient = SwitchWebViewClient(1)

            loadUrl(terms)
        }
    }

    /**
     * Agree leads to the second step and clearView leads to the third. Previous goes back to the
     * second step, and the ready button runs startTest. No listener returns from the second step
     * to the first.
     */
    private fun setupClickListeners() {
        binding.headerBinding.agreeButton.setOnClickListener {
            showSecondLayout()
        }

        // Proceeding from the second layout leads to the declaration step.
        binding.bodyBinding.clearView.setOnClickListener {
            showThirdLayout()
        }


        binding.emptyBinding.btnPrevious.setOnClickListener {
            showSecondLayout()
        }

        binding.emptyBinding.btnReadyToBegin.setOnClickListener {
            startTest()
        }
    }

    /**
     * Each show method makes exactly one of the three sections visible and hides the other two.
     */
    private fun showFirstLayout() {
        binding.headerBinding.root.visibility = View.VISIBLE
        binding.bodyBinding.root.visibility = View.GONE
        binding.emptyBinding.root.visibility = View.GONE
    }

    private fun showSecondLayout() {
        binding.headerBinding.root.visibility = View.GONE
        binding.bodyBinding.root.visibility = View.VISIBLE
        binding.emptyBinding.root.visibility = View.GONE
    }

    private fun showThirdLayout() {
        binding.headerBinding.root.visibility = View.GONE
        binding.bodyBinding.root.visibility = View.GONE
        binding.emptyBinding.root.visibility = View.VISIBLE
    }

    private fun startTest() {
        // The host activity must be a TestPassTestActivity for the cast to succeed.
        if (binding.emptyBinding.cbDeclaration.isChecked) {
            (activity as TestPassTestActivity).killFragment()
        } else {
            Toast.makeText(context, "Please accept the declaration to continue", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
