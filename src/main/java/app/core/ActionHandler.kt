package app.core

import app.player.tracks.l_2
import app.player.tracks.s_2

import `as`.h0_2

import be.q_2

import ce.e0_2
import ce.x_2

import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.f_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g2_2

import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.model.DoubtCommentModel
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner
import com.classcast.studymantra.R
import com.facebook.internal.c1_2
import com.facebook.login.v_2
import com.google.android.gms.common.api.internal.f0_2
import com.google.android.gms.internal.measurement.zzdi
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.divider.MaterialDivider

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.Executor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mq.n_2

import oi.j

import org.jsoup.SerializationException

import q0.s0_2

import app.transform.h1_2
import app.transform.v1_2

import ra.o_2

import sc.a0_2
import sc.b0_2
import sc.z_2

import uc.i_2

import app.dispatch.m_2

import xp.r_2

import com.google.firebase.database.ValueEventListener as p_2

// Serves several unrelated roles; [kind] tells which one an instance plays.
class ActionHandler : l8.b_2, Flow<Any?>, SuccessContinuation<vi.a_2?, Void>, v1_2, qo.b_2, o_2,
    Continuation<Bundle, Any?>, com.bumptech.glide.load.data.d_2<Any?>, z_2, ub.b_2<Any?>, i_2, yr.a_2, p_2 {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    constructor() {
        kind = 8
        primary = v.f0_2()
        secondary = v.f0_2()
    }
    constructor(type: Int) {
        kind = 17
        primary = uc.b_2(type, 0)
        secondary = uc.b_2(type, 1)
    }
    constructor(kind: Int, marker: Byte) {
        // primary and secondary start as null here; setupQualitySelection sets primary afterwards.
        this.kind = kind
    }
    constructor(grid: ViewGroup, subject: View, predicate: TextView, depth: Int) {
        kind = depth; primary = subject; secondary = predicate
    }
    constructor(dest: Int, opts: Any?, unit: Any?, async: Boolean) {
            kind = dest; secondary = opts; primary = unit }
    constructor(opCode: Int, callback: Any?, id: Any?) {
        kind = opCode; primary = callback; secondary = id }

    constructor(box: xl.b_2) {
        kind = 26
        primary = xl.b_2(box)
        // The range h..i is inclusive, so h = 10 and i = 14 give 5 slots.
        secondary = arrayOfNulls<g2_2>(box.i - box.h + 1)
    }

    constructor(context: Context) {
        kind = 2
        primary = context
        secondary = null
    }

    constructor(first: Function1<*, *>, second: Function1<*, *>) {
        kind = 27
        // Throws ClassCastException unless both arguments are Lambda instances.
        primary = first as kotlin.jvm.internal.Lambda<*>
        secondary = second as kotlin.jvm.internal.Lambda<*>
    }

    constructor(editText: EditText) {
        kind = 4
        primary = editText
        val watcher = n4.k_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, under the class lock.
        if (n4.b_2.b == null) {
            synchronized(n4.b_2.a) {
                if (n4.b_2.b == null) {
                    val factory = n4.b_2()
                    try {
                        // A failed lookup is ignored and the factory is stored anyway. Passing
                        // false loads the class without initializing it.
                        n4.b_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            n4.b_2::class.java.classLoader)
                    } catch (ignored: Throwable) {
                    }
                    n4.b_2.b = factory
                }
            }
        }
        editText.setEditableFactory(n4.b_2.b)
    }

    constructor(loader: j, executor: Executor, name: String) {
        kind = 6
        secondary = loader
        primary = executor
    }

    constructor(extractor: b0_2) {
        kind = 14
        secondary = extractor
        // Four bytes, the size of one program entry read by b().
        primary = ce.w_2(ByteArray(4), 4)
    }

    constructor(output: Appendable, settings: vr.f_2) {
        kind = 25
        primary = output
        secondary = settings
        settings.b()
    }

    companion object {
        @JvmStatic
        fun bindTranscript(view: View): ActionHandler {
            // missingId is advanced before each lookup, so the exception names the first view that
            // is absent.
            var missingId = R.id.divider
            if ((v_2.i(R.id.divider, view) as MaterialDivider?) != null) {
                missingId = R.id.transcriptHeading
                if ((v_2.i(R.id.transcriptHeading, view) as TextView?) != null) {
                    missingId = R.id.transcriptList
                    val transcriptList = v_2.i(R.id.transcriptList, view) as RecyclerView?
                    if (transcriptList != null) {
                        return ActionHandler(18, view as ConstraintLayout, transcriptList)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindInfoCard(view: View): ActionHandler {
            val info = v_2.i(R.id.info, view) as TextView?
            if (info == null) {
                val resourceName = view.resources.getResourceName(R.id.info)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return ActionHandler(21, view as CardView, info)
        }

        @JvmStatic
        fun inflatePricingPlans(inflater: LayoutInflater): ActionHandler {
            val view = inflater.inflate(R.layout.course_pricing_plans_dialog_layout, null, false)
            // Same pattern: the error names the first missing view, header before recycler.
            var missingId = R.id.header
            if ((v_2.i(R.id.header, view) as FrameLayout?) != null) {
                missingId = R.id.pricing_plan_recycler
                val recycler = v_2.i(R.id.pricing_plan_recycler, view) as RecyclerView?
                if (recycler != null) {
                    return ActionHandler(19, view as LinearLayout, recycler)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun setupQualitySelection(selector: s_2, activity: ExoLiveActivity) {
            // Throws if the selector has no track info yet.
            val trackInfo = selector.c!!
            val handler = ActionHandler(1, 0.toByte())
            val parameters = selector.e()
            // The handler must exist before f_2 is built because f_2 takes it as an argument, so
            // primary is filled in after construction.
            handler.primary = f_2(parameters, handler, trackInfo, selector)
            val spinner = activity.findViewById<QualitySelectionSpinner>(R.id.quality_selection)
            for (i in 0 until trackInfo.a) {
                val groups = trackInfo.c[i]
                val overrides = parameters.f0.get(i) as Map<*, *>?
                val selection: l_2? = if (overrides != null) {
                    overrides[groups] as l_2?
                } else {
                    null
                }
                spinner.init(trackInfo, 0,
                    if (selection == null) Collections.emptyList() else Collections.singletonList(selection), handler)
            }
        }
    }

    override fun a(node: vr.o_2, depth: Int) {
        // "#text" nodes are skipped here, while h() runs for every node.
        if (node.o() != "#text") {
            try {
                node.r(primary as Appendable, depth, secondary as vr.f_2)
            } catch (e: IOException) {
                // An IOException from the appendable is rethrown wrapped as
                // SerializationException.
                throw SerializationException(e)
            }
        }
    }

    // Reads the program table and adds a section reader for every listed PID not yet known.
    override fun b(data: x_2) {
        val extractor = secondary as b0_2
        val readers = extractor.f
        val bits = primary as ce.w_2
        // The first read must be 0 and the second must have its top bit (0x80) set; any other
        // section is skipped whole, adding and removing nothing.
        if (data.u() == 0 && (data.u() and 0x80) != 0) {
            data.F(6)
            // Each program entry takes four bytes, so 12 remaining bytes give 3 entries; a
            // remainder under four is dropped by integer division.
            val programCount = data.b() / 4
            for (i in 0 until programCount) {
                data.f(bits.b, 0, 4)
                bits.o(0)
                // One entry is 16 bits of program number, 3 skipped bits and a 13-bit PID, which
                // adds up to the 32 bits just copied into the buffer.
                val programNumber = bits.i(16)
                bits.r(3)
                // Program number 0 is read past without creating a reader.
                if (programNumber == 0) {
                    bits.r(13)
                } else {
                    val pid = bits.i(13)
                    // A PID that already has a reader is not replaced, and the counter counts only
                    // newly added readers.
                    if (readers.get(pid) == null) {
                        readers.put(pid, a0_2(bj.a_2(extractor, pid)))
                        extractor.l++
                    }
                }
            }
            // Unless extractor.a is 2, the reader under key 0 is dropped once the table has been
            // read.
            if (extractor.a != 2) {
                readers.remove(0)
            }
        }
    }

    override fun c(adjuster: e0_2, output: ic.l_2, idGenerator: com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator) {
    }

    override fun d(e: Exception) {
        val target = secondary as s8.e0_2
        val info = primary as w8.o_2
        val current = target.f
        // Compared by identity, so a callback from a load that is no longer current does nothing.
        if (current != null && current === info) {
            val callback = target.b
            val originalKey = target.g
            val fetcher = info.c
            callback.a(originalKey, e, fetcher, fetcher.getDataSource())
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = r_2()
        (primary as Flow<Any?>).collect(n_2(previous, collector, secondary as cl.b_2))
    }

    override fun g(data: Any?) {
        val target = secondary as s8.e0_2
        val info = primary as w8.o_2
        val current = target.f
        if (current != null && current === info) {
            val strategy = target.a.p
            // When the strategy accepts the data source, the data is kept on target and t() is
            // called instead of passing it to c().
            if (data != null && strategy.c(info.c.getDataSource())) {
                target.e = data
                target.b.t()
                return
            }
            val callback = target.b
            val sourceKey = info.a
            val fetcher = info.c
            callback.c(sourceKey, data, fetcher, fetcher.getDataSource(), target.g)
        }
    }

    override fun get(): Any? {
        val context = (primary as ub.c_2).a as Context
        val clock = (secondary as id.g_2).get()
        return tb.d_2(context, clock as g8.g_2)
    }

    override fun h(node: vr.o_2, depth: Int) {
        try {
            node.q(primary as Appendable, depth, secondary as vr.f_2)
        } catch (e: IOException) {
            throw SerializationException(e)
        }
    }

    @Throws(IOException::class)
    override fun e(configuration: uc.h_2): q_2 {
        val codecName = configuration.a.a
        var adapter: q_2? = null
        var codec: MediaCodec? = null
        try {
            ce.a_2.c("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            adapter = q_2(codec, (primary as uc.b_2).get() as HandlerThread,
                (secondary as uc.b_2).get() as HandlerThread)
            ce.a_2.u()
            q_2.a(adapter, configuration.b, configuration.d, configuration.e)
            return adapter
        } catch (ex: Exception) {
            // Exactly one of the two is released, the adapter if it was built, otherwise the bare
            // codec, and then the original exception is rethrown.
            if (adapter == null) {
                if (codec != null) {
                    codec.release()
                }
            } else {
                adapter.release()
            }
            throw ex
        }
    }

    // Returns the entry at the row, or the closest non-null one up to four rows away.
    fun findNearestEntry(idx: Int): g2_2? {
        val scores = secondary as Array<g2_2?>
        scores[toIndex(idx)]?.let { return scores[toIndex(idx)] }
        // At each distance the lower slot is checked before the upper, so of two entries equally
        // close the lower one wins. Only the neighbours are bounds-checked, not the starting slot.
        for (i in 1..4) {
            if (toIndex(idx) - i >= 0) {
                scores[toIndex(idx) - i]?.let { return it }
            }
            if (toIndex(idx) + i < scores.size) {
                scores[toIndex(idx) + i]?.let { return it }
            }
        }
        return null
    }

    fun toIndex(idx: Int): Int {
        // Slot index is relative to h: with h = 10, idx 12 maps to slot 2. idx must lie within
        // h..i.
        return idx - (primary as xl.b_2).h
    }

    override fun onCancelled(cancel: com.google.firebase.database.DatabaseError) {
        // Only kind 28 forwards; every other kind clears the live data to null.
        when (kind) {
            28 -> (primary as p_2).onCancelled(cancel)
            else -> {
                (secondary as MutableLiveData<Any?>).value = null
            }
        }
    }

    override fun onComplete() {
        val controller = secondary as ra.p_2
        // An invalid object id is reported through an error broadcast and no request is sent.
        if (c1_2.u(controller.i)) {
            val remoteMsgBundle =
                Bundle()
            remoteMsgBundle.putString(
                "com.facebook.platform.status.ERROR_DESCRIPTION",
                "Invalid Object Id"
            )
            ra.p_2.d(controller, "com.facebook.sdk.LikeActionController.DID_ERROR", remoteMsgBundle)
            return
        }
        val batch = com.facebook.GraphRequestBatch()
        val request = ra.n_2(controller, controller.i, controller.b)
        batch.add(request.a as com.facebook.GraphRequest)
        batch.addCallback(ra.e_2(this, request))
        com.facebook.GraphRequest.executeBatchAsync(batch)
    }

    override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
        when (kind) {
            28 -> {
                (secondary as bm.a_2).C(this)
                (primary as p_2).onDataChange(snapshot)
            }
            else -> {
                // Collects the comments whose approval flag is 0; entries that fail to convert are skipped.
                val comments = primary as ArrayList<DoubtCommentModel>
                for (child in snapshot.children) {
                    try {
                        val model = child.getValue(DoubtCommentModel::class.java) as DoubtCommentModel
                        if (model.approvalFlag == 0L) {
                            comments.add(model)
                        }
                    } catch (ignored: Exception) {
                    }
                }
                (secondary as MutableLiveData<Any?>).value = comments
            }
        }
    }

    fun interceptEvent(origin: String, name: String, bundle: Bundle, value: Long) {
        val handler =
            primary as zzdi
        try {
            handler.zza(origin, name, bundle, value)
        } catch (e: RemoteException) {
            // The RemoteException is logged rather than rethrown; if svc is null it is dropped
            // silently.
            val svc = (secondary as AppMeasurementDynamiteService).a
            if (svc != null) {
                val logger = svc.i
                h1_2.d(logger)
                logger.i.c("Event interceptor threw exception", e)
            }
        }
    }

    fun dispatchEvent(extras: Bundle) {
        val now = Locale.US
        val bundleLabel = extras.toString()

        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
        }

        val event = extras.getString("name")

        // A bundle without "name" dispatches nothing.
        if (event != null) {
            var payload = extras.getBundle("params")
            // Missing params count as an empty bundle, so "_o" reads null and the event goes to
            // secondary.
            if (payload == null ) {
                payload = Bundle()
            }
            val src = payload.getString("_o")
            // Only an origin of "clx" goes to primary; every other value, including none, goes to
            // secondary.
            val destHandler: mi.b_2? = if ("clx" == src) {
                primary as m_2?
            } else {
                secondary as ic.x_2?
            }
            if (destHandler != null ) {
                destHandler.u(payload, event)
            }
        }
    }

    fun onTypefaceRetrieved(result: t3.g_2) {
        val executor = secondary as h0_2
        val callback = primary as ic.x_2
        val status = result.b
        // Status 0 posts the typeface; any other status posts the failure with that status. Both
        // run on the executor.
        if (status == 0) {
            val typeface = result.a
            executor.execute(k3.c_2(25, callback, typeface))
            return
        }
        executor.execute(f0_2(status, 3, callback))
    }

    fun validateValueList(key: s0_2) {
        // Returns normally only when no value is found or the value is a v.b0_2 with b ≤ 0; every
        // other case throws.
        val v = (secondary as v.f0_2).g(key)
        if (v != null) {
            if (v !is v.b0_2) {
                throw ClassCastException()
            }
            val content = v.a
            if (v.b > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun then(fcmSubscribeStatus: Task<Bundle>): Any? {
        val messenger = primary as re.b_2
        val oldContent = secondary as Bundle
        // A failed task is returned unchanged so its failure reaches the caller.
        if (!fcmSubscribeStatus.isSuccessful) {
            return fcmSubscribeStatus
        }

        // A successful result holding "google.messenger" continues with the follow-up task.
        val resultBundle: Bundle? = fcmSubscribeStatus.result
        return if (resultBundle != null && resultBundle.containsKey("google.messenger")
        ) {
            messenger.a(oldContent).onSuccessTask(re.i_2.c, re.d_2.d)
        } else fcmSubscribeStatus
    }

    override fun toString(): String {
        when (kind) {
            26 -> {
                return Formatter().use { formatter ->
                    val entries = secondary as Array<g2_2?>
                    var row = 0
                    for (entry in entries) {
                        if (entry == null) {
                            // Rows are numbered by slot from 0, not by the original idx; an empty
                            // slot prints a blank bar.
                            formatter.format("%3d:    |   %n", row)
                            row++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, entry.f, entry.e)
                            row++
                        }
                    }
                    formatter.toString()
                }
            }
            else -> return super.toString()
        }
    }

    override fun then(result: vi.a_2?): Task<Void> {
        val manager = (secondary as j).e
        // A null result completes at once with null and starts no work.
        if (result == null) {
            return Tasks.forResult(null)
        }
        // The returned task completes only when both tasks have completed.
        return Tasks.whenAll(oi.m_2.b(manager), manager.m.z(null, primary as Executor))
    }
}
