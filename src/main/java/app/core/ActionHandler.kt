/*
 * ActionHandler packs several behaviours into one class, and each constructor picks one by setting
 * kind and storing its inputs in primary and secondary. The companion functions bind layouts by
 * checking for required child views, or wire an ExoPlayer track selector to a quality spinner. The
 * overridden callbacks cast primary and secondary to the types their role needs. So an instance
 * only works for the callback that matches how it was built: a Flow collector, a quality-spinner
 * listener or a Firebase listener that publishes comments to live data.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.TrackSelectionApplier
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.model.DoubtCommentModel
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner
import com.classcast.studymantra.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.material.divider.MaterialDivider

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

import com.google.firebase.database.ValueEventListener

// Serves several unrelated roles; [kind] tells which one an instance plays.
class ActionHandler : Flow<Any?>, ValueEventListener, QualitySelectionSpinner.Listener {
    /**
     * The values set in this class are 1, 2, 4, 18, 19, 21 and 27; other constructors take theirs
     * from the caller.
     */
    val kind: Int
    /**
     * The type held here depends on the constructor, and the callbacks cast it without a check, so
     * a mismatch fails only when the callback runs.
     */
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * Leaves primary and secondary null; setupQualitySelection fills primary in after
     * construction.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }
    constructor(grid: ViewGroup, subject: View, predicate: TextView, depth: Int) {
        kind = depth; primary = subject; secondary = predicate
    }
    constructor(dest: Int, opts: Any?, unit: Any?, async: Boolean) {
            kind = dest; secondary = opts; primary = unit }
    constructor(opCode: Int, callback: Any?, id: Any?) {
        kind = opCode; primary = callback; secondary = id }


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

    /**
     * Kind 4 keeps the field in primary and its text watcher in secondary, and registers the
     * watcher before the editable factory is replaced.
     */
    constructor(editText: EditText) {
        kind = 4
        primary = editText
        val watcher = n4.EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, under the class lock.
        if (n4.EmojiEditableFactory.instance == null) {
            synchronized(n4.EmojiEditableFactory.LOCK) {
                if (n4.EmojiEditableFactory.instance == null) {
                    val factory = n4.EmojiEditableFactory()
                    try {
                        // The class is looked up with initialize set to false, so its static
                        // initializer does not run; if the lookup throws, the error is swallowed
                        // and the factory is still published below.
                        n4.EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            n4.EmojiEditableFactory::class.java.classLoader)
                    } catch (ignored: Throwable) {
                    }
                    n4.EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every field set up this way shares the same factory instance.
        editText.setEditableFactory(n4.EmojiEditableFactory.instance)
    }

    companion object {
        @JvmStatic
        fun bindTranscript(view: View): ActionHandler {
            var missingId = R.id.divider
            if ((ViewBindings.findChildViewById(view, R.id.divider) as MaterialDivider?) != null) {
                missingId = R.id.transcriptHeading
                if ((ViewBindings.findChildViewById(view, R.id.transcriptHeading) as TextView?) != null) {
                    missingId = R.id.transcriptList
                    val transcriptList = ViewBindings.findChildViewById(view, R.id.transcriptList) as RecyclerView?
                    if (transcriptList != null) {
                        // Uses the three-argument constructor, so the root layout goes to primary
                        // and the list goes to secondary.
                        return ActionHandler(18, view as ConstraintLayout, transcriptList)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindInfoCard(view: View): ActionHandler {
            val info = ViewBindings.findChildViewById(view, R.id.info) as TextView?
            if (info == null) {
                val resourceName = view.resources.getResourceName(R.id.info)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The card root goes to primary and the info text goes to secondary.
            return ActionHandler(21, view as CardView, info)
        }

        @JvmStatic
        fun inflatePricingPlans(inflater: LayoutInflater): ActionHandler {
            // The layout is inflated with no parent and not attached, so any layout params in its
            // root are not applied by this call.
            val view = inflater.inflate(R.layout.course_pricing_plans_dialog_layout, null, false)
            var missingId = R.id.header
            if ((ViewBindings.findChildViewById(view, R.id.header) as FrameLayout?) != null) {
                missingId = R.id.pricing_plan_recycler
                val recycler = ViewBindings.findChildViewById(view, R.id.pricing_plan_recycler) as RecyclerView?
                if (recycler != null) {
                    return ActionHandler(19, view as LinearLayout, recycler)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun setupQualitySelection(selector: DefaultTrackSelector, activity: ExoLiveActivity) {
            // Throws if the selector has no mapped track info yet, so this must be called after
            // tracks have been mapped.
            val trackInfo = selector.currentMappedTrackInfo!!
            val handler = ActionHandler(1, 0.toByte())
            val parameters = selector.parameters
            // The handler must exist before TrackSelectionApplier is built because TrackSelectionApplier takes it as an argument, so
            // primary is filled in after construction.
            handler.primary = TrackSelectionApplier(parameters, handler, trackInfo, selector)
            val spinner = activity.findViewById<QualitySelectionSpinner>(R.id.quality_selection)!!
            // Only the first video renderer is used; for renderers ordered audio, video, text,
            // index 1 is chosen and the loop stops there, and if there is no video renderer the
            // spinner is never initialised.
            for (i in 0 until trackInfo.rendererCount) {
                if (trackInfo.getRendererType(i) != C.TRACK_TYPE_VIDEO) continue
                val groups = trackInfo.getTrackGroups(i)
                val selection: SelectionOverride? = parameters.getSelectionOverride(i, groups)
                spinner.init(trackInfo, i,
                    if (selection == null) Collections.emptyList() else Collections.singletonList(selection), handler)
                break
            }
        }
    }

    // Kind 1: the spinner's choice is kept in secondary, and primary applies it to the track selector.
    override fun onTrackSelectionChanged(overrides: List<SelectionOverride>) {
        // secondary is set before primary runs, so anything that reads it during the run sees the
        // new list; this fails if primary was never set.
        secondary = overrides
        (primary as Runnable).run()
    }

    // Passes on the upstream values, leaving out each one that secondary finds equivalent to the last.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (primary as Flow<Any?>).distinctUntilChanged(secondary as (Any?, Any?) -> Boolean).collect(collector)
    }

    override fun onCancelled(cancel: com.google.firebase.database.DatabaseError) {
        // The comments live data is cleared to null.
        (secondary as MutableLiveData<Any?>).value = null
    }

    override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
        // Collects the comments whose approval flag is 0; entries that fail to convert are skipped.
        val comments = primary as ArrayList<DoubtCommentModel>
        for (child in snapshot.children) {
            try {
                // A child whose value is null or does not convert to a DoubtCommentModel throws
                // inside the try and is skipped.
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
