/*
 * Shows a study-pass screen with a banner slider at the top and a paged, vertically scrolling list
 * of StudyPassDataModel rows fed by dashboardViewModel. onCreateView checks that every required
 * child view exists and builds FragmentStudyPassBinding from them. onViewCreated then sets up the
 * adapter, requests slider data and the first page, shows any cached page at once and registers a
 * scroll listener. When the NestedScrollView reaches its bottom, addData appends a null
 * placeholder row and asks for the next page at offset start; setStudyPassList, the callback,
 * removes that placeholder and then appends or replaces rows. isLoading and emptyList are shared
 * across these steps so that scrolling starts no second request while one is pending and stops
 * paging after an empty page.
 */
package com.tornevo.core.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.AppConfig
import app.callback.SliderView2
import app.callback.SliderView3
import app.callback.StudyPassView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.StudyPassTeachersAdapter
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.utils.AppUtils
import com.classcast.studymantra.R
import com.classcast.studymantra.R.id as ViewIds
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import app.media.TypedHolder
import app.binding.FragmentStudyPassBinding

class StudyPassFragment : CustomFragment(), SliderView2, StudyPassView, SliderView3 {
    private lateinit var binding: FragmentStudyPassBinding
    /**
     * Offset passed to getStackList: 0 for the first page, then the adapter's row count at the
     * moment addData runs.
     */
    private var start: Int = 0
    /**
     * Set by addData and cleared by setStudyPassList when rows exist; while it is true, reaching
     * the bottom requests nothing more.
     */
    private var isLoading = false
    /**
     * Set once a later page comes back empty and never cleared here, so paging stops for the life
     * of this fragment instance.
     */
    private var emptyList = false
    private lateinit var studyPassTeachersAdapter: StudyPassTeachersAdapter
    private val configHelper = AppConfig.INSTANCE
    /**
     * Read once when the fragment is built; both setSlider methods use it to pick the card pager
     * over the image slider.
     */
    private val cardTypeSlider = AppConfig.isCardTypeSlider()
    private val sliderDelay = AppConfig.getSliderDelay()
    /**
     * Held in a field so onDestroyView can remove the same listener instance that onViewCreated
     * added.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkAndLoadMore(this) }

    companion object {

        private fun checkAndLoadMore(fragment: StudyPassFragment) {
            // The scroll view's last child is its content, and its bottom minus the visible bottom
            // edge is the distance left to scroll. Example: bottom 2000, height 800 and scrollY
            // 1200 give diff 0 and a load; scrollY 1190 gives 10 and nothing happens.
            val view = fragment.binding.nestedScroll.getChildAt(fragment.binding.nestedScroll.childCount - 1) as View
            val diff = view.bottom - (fragment.binding.nestedScroll.height + fragment.binding.nestedScroll.scrollY)

            if (diff == 0) {
                // Blocks a second request while one is pending and any request after an empty
                // page.
                if (!fragment.isLoading && !fragment.emptyList) {
                    fragment.addData()
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // required view that was not found.
        var missingId = ViewIds.card_slider_layout
        val cardSliderLayout = ViewBindings.findChildViewById<View>(view, ViewIds.card_slider_layout)
        if (cardSliderLayout != null) {
            val cardSliderHolder = TypedHolder.createView(cardSliderLayout)
            missingId = ViewIds.language_holder
            // language_holder, usernamemain and usernamemain1 are only checked for presence; they
            // are not kept in the binding.
            if ((ViewBindings.findChildViewById(view, ViewIds.language_holder) as RelativeLayout?) != null) {
                missingId = ViewIds.nested_scroll
                val nestedScroll = ViewBindings.findChildViewById(view, ViewIds.nested_scroll) as NestedScrollView?
                if (nestedScroll != null) {
                    missingId = ViewIds.normal_slider
                    val normalSlider = ViewBindings.findChildViewById(view, ViewIds.normal_slider) as FrameLayout?
                    if (normalSlider != null) {
                        missingId = ViewIds.slider
                        val slider = ViewBindings.findChildViewById(view, ViewIds.slider) as SliderView?
                        if (slider != null) {
                            missingId = ViewIds.stacked_recycler
                            val stackedRecycler = ViewBindings.findChildViewById(view, ViewIds.stacked_recycler) as RecyclerView?
                            if (stackedRecycler != null) {
                                missingId = ViewIds.usernamemain
                                if ((ViewBindings.findChildViewById(view, ViewIds.usernamemain) as TextView?) != null) {
                                    missingId = ViewIds.usernamemain1
                                    if ((ViewBindings.findChildViewById(view, ViewIds.usernamemain1) as TextView?) != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws.
                                        val root = view as LinearLayout
                                        binding = FragmentStudyPassBinding(
                                            root,
                                            cardSliderHolder,
                                            nestedScroll,
                                            normalSlider,
                                            slider,
                                            stackedRecycler
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; for example, a layout without
        // stacked_recycler fails here naming that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything reads studyPassTeachersAdapter, which is lateinit and would
        // throw if read first.
        initAdapters()
        dashboardViewModel.fetchStudyPassSlider(this, false)

        // Shows the cached page at once; the getStackList call below still fetches rows, and with
        // start at 0 its reply clears these before adding its own.
        if (!AppUtils.isNullOrEmpty(dashboardViewModel.cachedStackList)) {
            setStudyPassList(dashboardViewModel.cachedStackList as ArrayList<StudyPassDataModel>)
        }

        dashboardViewModel.getStackList(this, start)
        // Registered only after the binding and adapter exist, since checkAndLoadMore reads both.
        binding.nestedScroll.viewTreeObserver
            .addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // Removed before the view is torn down so the listener does not run against a discarded
        // view.
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    private fun addData() {
        // On every call, start is the full row count. With 10 rows loaded, the first call
        // gives 10.
        start = if (start == 0) {
            studyPassTeachersAdapter.items.size
        } else {
            studyPassTeachersAdapter.items.size
        }
        val list = studyPassTeachersAdapter.items
        // The null row acts as a loading footer; setStudyPassList removes the last row when the
        // reply arrives.
        list.add(null)
        studyPassTeachersAdapter.notifyItemInserted(list.size - 1)

        // Set before the request so scroll events during the wait are ignored by checkAndLoadMore.
        isLoading = true
        dashboardViewModel.getStackList(this, start)
    }

    override fun setStudyPassCategories(stackCategories: List<CourseCategoryItem>) {

    }

    fun setBaseUrl(url: String) {

    }

    override fun setStudyPassList(stackList: ArrayList<StudyPassDataModel>) {
        // An empty reply while no rows are shown hides the list and returns without setting
        // emptyList or clearing isLoading.
        if (AppUtils.isNullOrEmpty(stackList)) {
            if (studyPassTeachersAdapter.items.size == 0) {
                binding.stackedRecycler.visibility = View.GONE
                return
            }
        }

        // Any reply while rows are present drops the last row, taken to be the null footer from
        // addData, and reopens paging.
        if (studyPassTeachersAdapter.items.size != 0) {
            isLoading = false
            val list = studyPassTeachersAdapter.items
            list.removeAt(list.size - 1)
            studyPassTeachersAdapter.notifyItemRemoved(list.size)
        }

        if (!AppUtils.isNullOrEmpty(stackList)) {
            binding.stackedRecycler.visibility = View.VISIBLE
            // start 0 marks a first-page reply, which replaces whatever rows are shown, such as
            // the cached page from onViewCreated.
            if (start == 0) {
                val list = studyPassTeachersAdapter.items
                val size = list.size
                list.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
            }

            val baseUrl = "https://api.example/".removeSuffix("/")

            // Drop the entry that points to this app's own API
            for (item in stackList) {
                // Only an entry with a non-empty image matches; break ends the loop right after
                // the removal, so only the first match is dropped and iteration never goes on over
                // the changed list.
                if (item.apiUrl == baseUrl && item.image.length > 0) {
                    stackList.remove(item)
                    break
                }
            }

            studyPassTeachersAdapter.addItems(stackList)
        } else {
            // A later page that comes back empty ends paging through emptyList.
            emptyList = true
        }
    }

    /**
     * Unlike the override below, this overload takes the banners as a parameter, hides
     * normalSlider rather than slider in card mode, and uses a fixed 10-second cycle.
     */
    fun setSlider(bannerList: List<SliderModel>?) {
        // Exactly one of the two slider containers is shown, chosen by cardTypeSlider.
        binding.normalSlider.visibility = if (this.cardTypeSlider) View.GONE else View.VISIBLE
        (binding.cardSliderHolder.first as RelativeLayout).visibility = if (this.cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmpty(bannerList)) {
            // cardSliderHolder.first is the card container and second its pager; a null or empty
            // list leaves the visibility set but attaches no adapter.
            if (this.cardTypeSlider) {
                (binding.cardSliderHolder.second as CardSliderViewPager).adapter = CardSliderAdapter(bannerList!!)
            } else {
                val adapter = SliderImageAdapter(activity, bannerList, true)
                binding.slider.setSliderAdapter(adapter)
                binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(10)
                binding.slider.startAutoCycle()
            }
        }
    }

    override fun setSlider() {
        // Reads the banners from dashboardViewModel.sliderData instead of taking a parameter.
        val bannerList = dashboardViewModel.sliderData
        binding.slider.visibility = if (this.cardTypeSlider) View.GONE else View.VISIBLE
        (binding.cardSliderHolder.first as RelativeLayout).visibility = if (this.cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmpty(bannerList)) {
            if (this.cardTypeSlider) {
                (binding.cardSliderHolder.second as CardSliderViewPager).adapter = CardSliderAdapter(bannerList!!)
            } else {
                val adapter = SliderImageAdapter(activity, bannerList, false)
                binding.slider.setSliderAdapter(adapter)
                binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                // The cycle time comes from the config delay read at construction rather than the
                // fixed 10 seconds used by the overload above.
                binding.slider.setScrollTimeInSec(this.sliderDelay)
                binding.slider.startAutoCycle()
            }
        }
    }

    private fun initAdapters() {
        // The adapter is created once per view here, and its items list is the one addData and
        // setStudyPassList edit in place.
        binding.stackedRecycler.layoutManager = LinearLayoutManager(context)
        studyPassTeachersAdapter = StudyPassTeachersAdapter(requireActivity() as MainActivity, false)
        binding.stackedRecycler.adapter = studyPassTeachersAdapter
    }
}
