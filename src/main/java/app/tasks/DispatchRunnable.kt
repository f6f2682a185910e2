package app.tasks

import app.config.LivePollPresenter
import com.tornevo.core.adapter.PinCodeRequest
import com.tornevo.core.fragment.BonusContentsFragment
import com.tornevo.core.fragment.CourseWithSliderFragment
import com.tornevo.core.fragment.DoubtFragment
import com.tornevo.core.fragment.LiveTestTileFragment
import com.tornevo.core.fragment.NewDownloadFragment
import com.tornevo.core.fragment.NewTestPassTitleFragment
import com.tornevo.core.fragment.NewTestResultFragment
import com.tornevo.core.fragment.NewTestSubjectiveFragment
import com.tornevo.core.fragment.NewTestTitleFragment
import com.tornevo.core.fragment.PreviousFragment
import com.tornevo.core.fragment.ProductPincodeCheckoutFragment
import com.tornevo.core.fragment.QuizTestPDFFragment
import com.tornevo.core.fragment.QuizTestSubjectiveFragment
/* Imports of the waiting kinds:
import com.tornevo.core.adapter.ContentsAdapterListener
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseListener
import com.tornevo.core.adapter.TrendingNewsListener
import com.tornevo.core.fragment.FolderAllCoursesFragment
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.fragment.NewTestPDFFragment
import android.widget.Button
*/
/* left out (imports of the library-internal kinds 0, 1, 2, 5 and 6, below):
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.core.view.insets.d_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.dispatch.DataSink
import app.download.DownloadListenerHub
import app.download.wrapper.DownloadWrapper
import app.helpers.ActivityChecks
import com.tornevo.core.utils.AppUtils
import app.settings.DownloadStore
import app.settings.SettingsEntry
import app.wrapper.DownloadItem
import app.wrapper.DownloadRecord
import app.wrapper.NetworkType
import com.tornevo.core.helper.CustomDefaultTimeBar
import java.util.concurrent.TimeUnit
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerFactory
import androidx.work.impl.WorkManagerImpl
import s9.w_2
*/

class DispatchRunnable(
    val target: Any,
    val kind: Int
) : java.lang.Runnable {

    /**
     * The kind selects the action, and the target must have the matching type or the cast throws
     * ClassCastException. Any kind of 29 or more, or a negative one, falls to the else branch.
     */
    override fun run() = when (kind) {
        /* left out: kinds 0, 1, 2, 5 and 6 copy libraries' internals (WorkManager's
           ConstraintTrackingWorker resuming its delegate, androidx core's renamed insets holder
           d_2, a time bar's deferred redraw, and Fetch2's enqueue-error report and priority-list
           processor over its renamed download wrapper, store and records); nothing in the project
           creates these kinds, and their members are the libraries' private ones.
        0 -> resumeInnerWorker()
        1 -> detachView()
        2 -> CustomDefaultTimeBar.runDeferred(target as CustomDefaultTimeBar)
        */
        3 -> resetCircle()
        // Kind 4 does nothing.
        4 -> {}
        /* left out: see kinds 0-2 above.
        5 -> notifyEnqueueFailed()
        6 -> processPriorityQueue()
        */
        7 -> { (target as PinCodeRequest).actionButton.isEnabled = true }
        /* Kinds 8 to 13 wait: the listener interfaces they name hold no binding or button to
           enable again, and nothing creates these kinds.
        8 -> (((target as FolderCourseListener).binding.button) as Button).isEnabled = true
        9 -> (target as TrendingNewsListener).actionButton.isEnabled = true
        10 -> (target as CourseActionListener).binding.actionButton.isEnabled = true
        11 -> (target as CourseActionListener2).binding.actionButton.isEnabled = true
        12 -> (target as CourseSelectionListener).binding.actionButton.isEnabled = true
        13 -> (target as ContentsAdapterListener).binding.actionButton.isEnabled = true
        */
        14 -> BonusContentsFragment.runDeferred(target as BonusContentsFragment)
        15 -> CourseWithSliderFragment.runDeferred(target as CourseWithSliderFragment)
        16 -> DoubtFragment.runDeferred(target as DoubtFragment)
        /* Kinds 17, 19 and 21 wait: FolderAllCoursesFragment exists nowhere, MarketFragmentFinance
           and NewTestPDFFragment have no runDeferred helper, and nothing creates these kinds.
        17 -> FolderAllCoursesFragment.runDeferred(target as FolderAllCoursesFragment)
        */
        18 -> LiveTestTileFragment.runDeferred(target as LiveTestTileFragment)
        /*
        19 -> MarketFragmentFinance.runDeferred(target as MarketFragmentFinance)
        */
        20 -> NewDownloadFragment.runDeferred(target as NewDownloadFragment)
        /*
        21 -> NewTestPDFFragment.runDeferred(target as NewTestPDFFragment)
        */
        22 -> NewTestPassTitleFragment.runDeferred(target as NewTestPassTitleFragment)
        23 -> NewTestResultFragment.runDeferred(target as NewTestResultFragment)
        24 -> NewTestSubjectiveFragment.runDeferred(target as NewTestSubjectiveFragment)
        25 -> NewTestTitleFragment.runDeferred(target as NewTestTitleFragment)
        26 -> PreviousFragment.runDeferred(target as PreviousFragment)
        27 -> ProductPincodeCheckoutFragment.runDeferred(target as ProductPincodeCheckoutFragment)
        28 -> QuizTestPDFFragment.runDeferred(target as QuizTestPDFFragment)
        else -> QuizTestSubjectiveFragment.runDeferred(target as QuizTestSubjectiveFragment)
    }

    private fun noOp() {}

    // ── kind=3: a live poll, two seconds after a vote: its options fold away ──
    private fun resetCircle() {
        val presenter = target as LivePollPresenter
        // A rotation of 360 looks the same as 0, so the icon ends upright.
        presenter.binding.pollImage.rotation = 360f
        presenter.binding.options.visibility = android.view.View.GONE
    }

    /* left out: kinds 0, 1, 5 and 6 (see run): WorkManager's, androidx core's and Fetch2's
       internals, which nothing in the project creates.
    // ── kind=5: report that enqueueing failed ───────────────────────────
    private fun notifyEnqueueFailed() {
        (target as DataSink).onError(DownloadRecord.ENQUEUE_NOT_SUCCESSFUL)
    }

    // ── kind=1: remove the view from its parent ─────────────────────────
    private fun detachView() {
        val view = (target as d_2).a
        val parent = view.parent
        // A view with no ViewGroup parent is left as is.
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    // ── kind=0: ConstraintTrackingWorker — resume inner worker ──────────
    private fun resumeInnerWorker() {
        val worker = target as ConstraintTrackingWorker
        if (worker.h.a is y6.a_2) return

        // Every early exit below completes worker.h before any delegate runs. The delegate starts
        // only once the class name, delegate, spec and constraint check all pass.
        val className = worker.b.b.a.get(
            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
        ) as? String
        Logger.get()
        if (className.isNullOrEmpty()) { worker.h.i(ListenableWorker.Result.failure()); return }

        val delegate = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(worker.a, className, worker.e)
        worker.i = delegate

        if (delegate == null) { worker.h.i(ListenableWorker.Result.failure()); return }

        val wm = WorkManagerImpl.getInstance(worker.a)
        val spec = wm.g.v().l(worker.b.a.toString())
        if (spec == null) { worker.h.i(ListenableWorker.Result.failure()); return }

        val tracker = w_2(wm.n, worker)
        tracker.X(listOf(spec))

        // When the tracker reports the constraints unmet, the result is h_2 rather than the g_2
        // used for the other exits.
        if (!tracker.t(worker.b.a.toString())) {
            worker.h.i(ListenableWorker.Result.retry())
            return
        }

        try {
            worker.i!!.let { d ->
                val future = d.d()
                // The delegate's completion is handled by MessageRunnable kind 0 on worker.b.c.
                future.a(MessageRunnable(0, worker, future), worker.b.c)
            }
        } catch (e: Throwable) {
            // Retry if the constraints became unmet meanwhile, fail otherwise
            synchronized(worker.f) {
                if (worker.g) {
                    worker.h.i(ListenableWorker.Result.retry())
                } else {
                    worker.h.i(ListenableWorker.Result.failure())
                }
            }
        }
    }

    // ── kind=6: DownloadWrapper — processPriorityQueue ──────────────────
    private fun processPriorityQueue() {
        val dw = target as DownloadWrapper
        if (!dw.isActive()) return
        if (dw.connection.isAvailable() && dw.isActive()) {
            // The sorted list is read under dw.lock. Any exception yields an empty list, which
            // leads to a backoff instead of propagating.
            val queue: List<DownloadItem> = synchronized(dw.lock) {
                try {
                    (dw.delegate.payload as DownloadStore).getSortedDownloads(dw.order)
                } catch (_: Exception) {
                    emptyList()
                }
            }
            if (queue.isEmpty() || !AppUtils.isNetworkAvailable(dw.networkInfo.context)) {
                processQueueBackoff()
            } else {
                val last = queue.lastIndex
                // A true result means nothing in the queue could run, so the delay grows.
                if (last < 0 || processIncomingQueue(queue, last)) {
                    processQueueBackoff()
                }
            }
        }
        // The runnable reschedules itself only while the wrapper is still active, so deactivation
        // ends the cycle.
        if (dw.isActive()) dw.scheduleNext()
    }

    // Returns true when no download could be started.
    private fun processIncomingQueue(queue: List<DownloadItem>, last: Int): Boolean {
        val dw = target as DownloadWrapper
        var queueEmpty = true
        var pos = 0
        while (dw.connection.isAvailable() && dw.isActive()) {
            val download = queue[pos]
            val item = download as SettingsEntry
            val networkIndependent = ActivityChecks.isNetworkIndependent(item.status)
            if (!networkIndependent && !AppUtils.isNetworkAvailable(dw.networkInfo.context) || !dw.isActive()) break
            // A network type on the wrapper overrides the item's, with GLOBAL_OFF meaning unset at
            // that level. For example, wrapper GLOBAL_OFF with item WIFI_ONLY gives WIFI_ONLY, and
            // both unset gives ALL.
            val effectiveNetwork = when {
                dw.networkType != NetworkType.GLOBAL_OFF -> dw.networkType
                item.networkType != NetworkType.GLOBAL_OFF -> item.networkType
                else -> NetworkType.ALL
            }
            val networkAllowed = isNetworkTypeAvailable(dw.networkInfo.context, effectiveNetwork)
            // The waiting callback fires even for network-independent items, which may still be
            // started below.
            if (!networkAllowed) {
                (dw.listener.callback as DownloadListenerHub).onWaitingForNetwork(download)
            }
            // An item already running still clears queueEmpty, so it counts as started and does
            // not trigger a backoff.
            if (networkIndependent || networkAllowed) {
                if (!dw.connection.contains(item.id) && dw.isActive()) {
                    dw.connection.start(download)
                }
                queueEmpty = false
            }
            if (pos == last) break
            pos++
        }
        return queueEmpty
    }

    /**
     * WIFI_ONLY needs the active network to have Wi-Fi transport, and UNMETERED needs it
     * unmetered. A type that fails its own check falls through to the last line, which is true
     * only for ALL with a network present.
     */
    private fun isNetworkTypeAvailable(context: Context, networkType: NetworkType): Boolean {
        if (networkType == NetworkType.WIFI_ONLY) {
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            val capabilities: NetworkCapabilities? =
                if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            val onWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            if (onWifi) return true
        }
        if (networkType == NetworkType.UNMETERED) {
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            if (!manager.isActiveNetworkMetered) return true
        }
        return networkType == NetworkType.ALL && AppUtils.isNetworkAvailable(context)
    }

    private fun processQueueBackoff() {
        val dw = target as DownloadWrapper
        // The first increase jumps from 500 ms straight to 60,000 ms, and later ones double it:
        // 60,000, 120,000, then 240,000. So the log reads 1, 2, then 4 minute(s), with toMinutes
        // truncating any fraction.
        dw.backoff = if (dw.backoff == 500L) 60_000L else dw.backoff * 2L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(dw.backoff)
        dw.logger.a("PriorityIterator backoffTime increased to $minutes minute(s)")
    }
    */
}
