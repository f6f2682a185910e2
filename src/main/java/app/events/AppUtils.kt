/*
 * Bundles unrelated helpers: data-migration replay, parcel decoding, unit and colour conversion,
 * focus lookups on a modifier node tree, push-token retrieval, and persistence of app events to
 * one private file. The event helpers work as a read-merge-write cycle: persist and persistAll
 * load the stored events with readStoredEvents, add new events per key, and write everything back
 * with saveStoredEvents. readStoredEvents deletes the file once it has read it, so the stored copy
 * lives only in memory until the save. Each event helper returns at once when CrashShield lists
 * AppUtils as disabled, and passes any throwable to CrashShield instead of letting it escape.
 */
package app.events

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import collection.ObjectVector
import collector.EventCollection
import com.tornevo.core.activity.ReviewCompleteListener
import com.facebook.internal.c1_2
import com.facebook.internal.o0_2
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.messaging.FirebaseMessaging
import focus.FocusController
import focus.FocusDefaults
import focus.FocusTarget
import geometry.Bounds
import layout.CoordinatesUtils
import modifier.ModifierNode
import nodes.DelegateNode
import nodes.NodeTree
import com.google.android.gms.common.internal.safeparcel.SafeParcelable as ParcelRecord
import sdk.SdkState
import crashshield.CrashShield
import store.DataMigration
import store.DataUpdater
import androidx.work.impl.model.WorkSpec as WorkEntry
import androidx.work.impl.model.WorkGenerationalId as WorkReference
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.pow

object AppUtils {

    /**
     * Applies the migrations through the updater, then runs every clean-up they registered.
     * Clean-up failures are collected and the first one is rethrown with the others suppressed.
     */
    @JvmStatic
    suspend fun forEachSuspended(
        elements: List<DataMigration>,
        forEach: DataUpdater
    ) {
        // Filled inside the update block and drained only after updateData returns, so clean-ups
        // run after the migrated data has been written, never partway through.
        val cleanUps = ArrayList<suspend () -> Unit>()
        // Migrations are chained: each one that applies receives the output of the previous one.
        // With A applying, B not, and C applying, the result is C.migrate(A.migrate(start)) and
        // the clean-ups run A then C.
        forEach.updateData { startingData ->
            var data = startingData
            for (migration in elements) {
                if (migration.shouldMigrate(data)) {
                    // A clean-up is queued only for a migration whose shouldMigrate returned true,
                    // so skipped migrations are never cleaned up.
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        // Every clean-up is attempted even after one fails. The earliest failure becomes the
        // thrown error and later ones are attached as suppressed, so no failure is lost.
        var cleanUpFailure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        val failure = cleanUpFailure
        if (failure != null) {
            throw failure
        }
    }

    @JvmStatic
    fun parseParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): ParcelRecord? {
        // Fails fast on a null creator before a parcel is taken from the pool.
        Preconditions.checkNotNull(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
        // or createFromParcel would read nothing.
        parcel.setDataPosition(0)
        val parsed = creator.createFromParcel(parcel) as ParcelRecord?
        parcel.recycle()
        return parsed
    }

    /**
     * Uses the system display metrics rather than a Context's, and truncates toward zero: at
     * density 2.0, 10 dp gives 20 px, and 1.3 dp gives 2 px.
     */
    @JvmStatic
    fun Int.dpToPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * The passed node is used only to reach its owner. The result is whatever target that owner's
     * focus controller reports as active, which may be unrelated to the argument.
     */
    @JvmStatic
    fun getFocusedNode(semanticsNode: FocusTarget): FocusTarget? {
        val owner = NodeTree.requireOwner(semanticsNode)
        val focusManager = owner.focusOwner as FocusController
        // An active target that has since been detached is treated the same as no focus.
        val focusedNode = (focusManager as FocusController).activeTarget() ?: return null
        return if (focusedNode.isAttached) focusedNode else null
    }

    @JvmStatic
    fun getSelectionRect(semanticsNode: FocusTarget): Bounds {
        val outerCoords = semanticsNode.coordinator
        // Returns the empty rectangle when the node is detached, has no coordinator, or its root
        // layout is not attached.
        if (!semanticsNode.isAttached || outerCoords == null) return Bounds.ZERO
        val layoutCoords = CoordinatesUtils.findRoot(outerCoords).takeIf { it.isAttached() } ?: return Bounds.ZERO
        val properties = semanticsNode.properties()
        // When a focus rectangle has been set, it is shifted by the node's offset inside the root.
        // Otherwise the node's bounding box in root coordinates is used, with false passed as the
        // second argument.
        return if (properties.focusRect != FocusDefaults.INVALID_RECT)
            properties.focusRect.translate(layoutCoords.localPositionOf(NodeTree.requireCoordinates(semanticsNode), 0L))
        else
            layoutCoords.localBoundingBoxOf(NodeTree.requireCoordinates(semanticsNode), false)
    }

    /**
     * Keeps only the id and generation of the work entry; every other field is dropped.
     */
    @JvmStatic
    fun WorkEntry.toModel(): WorkReference = WorkReference(this.id, this.generation)

    /** Searches the children of the node, depth first, for the first attached focus target that is not inactive. */
    @JvmStatic
    fun findFocusableChild(rootSemanticsNode: FocusTarget): FocusTarget? {
        val attached = rootSemanticsNode.node.isAttached
        if (attached) {
            if (!attached) {
                error("visitChildren called on an unattached node")
            }
            // Explicit stack of pending branches, initial capacity 16, popped from the end so the
            // search runs depth first without recursion.
            val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
            val self = rootSemanticsNode.node
            val child = self.child
            if (child == null) {
                NodeTree.addChildren(branches, self)
            } else {
                branches.add(child)
            }
            while (true) {
                val size = branches.size
                if (size == 0) {
                    return null
                }
                val removed = branches.removeAt(size - 1) as ModifierNode
                // 0x400 is the kind bit checked for focus targets
                if ((removed.childKindSet and 0x400) == 0) {
                    // A cleared bit in childKindSet means no node from here down this chain
                    // carries the focus kind, so the search skips ahead to this node's children.
                    NodeTree.addChildren(branches, removed)
                    continue
                }
                var current: ModifierNode? = removed
                while (current != null) {
                    // The first node in the chain carrying the focus kind is examined, together
                    // with its delegates. The break below then stops the chain walk, and this
                    // node's children are not pushed.
                    if ((current.kindSet and 0x400) != 0) {
                        var stack: ObjectVector<ModifierNode>? = null
                        var node: ModifierNode? = current
                        while (node != null) {
                            if (node is FocusTarget) {
                                if (node.node.isAttached) {
                                    // States with ordinals 0, 1 and 2 end the search with this
                                    // node. Ordinal 3 is skipped, so the search moves on to the
                                    // next candidate.
                                    when (node.focusState().ordinal) {
                                        0, 1, 2 -> return node
                                        3 -> {}
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegateNode) {
                                // When exactly one delegate carries the focus kind, the walk
                                // follows it directly. When several do, the current node and every
                                // matching delegate are pushed onto a local stack and popped one
                                // by one.
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Moves on to the next pending delegate. The inner loop ends when the
                            // local stack is empty or was never created.
                            node = NodeTree.pop(stack)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }
        return null
    }

    /**
     * Returns the live data straight away; the value is set later by the completion listener.
     */
    @JvmStatic
    fun fetchFcmToken(context: Context): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        try {
            val messaging = FirebaseMessaging.getInstance()
            messaging.token.addOnCompleteListener(
                ReviewCompleteListener(10, context, liveData)
            )
        } catch (e: Exception) {
            // A failure while obtaining the messaging instance or starting the token request
            // leaves the empty string as the value, so observers still get a result.
            liveData.setValue("")
        }
        return liveData
    }

    @JvmStatic
    fun hasLaidOutParent(focusedItemCoordinates: FocusTarget): Boolean {
        val parent = focusedItemCoordinates.coordinator?.layoutNode
        // True only when the coordinator's layout node exists, is attached and is placed; a
        // missing coordinator yields false.
        return parent != null && parent.isAttached() && focusedItemCoordinates.coordinator?.layoutNode?.isPlaced() == true
    }

    @JvmStatic
    fun Float.srgbToLinear(): Float {
        val value = this / 255f
        // Input is a 0–255 channel value. 255 gives ((1.0 + 0.055) / 1.055)^2.4 = 1.0. Values
        // below about 10 (0.03928 × 255) use the straight linear segment.
        return if (value < 0.03928f) value / 12.92f
        else ((value + 0.055f) / 1.055f).pow(2.4f)
    }

    /**
     * Synchronized together with persist and readStoredEvents, so overlapping read-merge-write
     * cycles cannot drop each other's events.
     */
    @JvmStatic
    @Synchronized
    fun persistAll(eventCollection: EventCollection) {
        if (CrashShield.disabledObjects.contains(AppUtils::class.java)) {
            return
        }
        try {
            // Reading also deletes the file, so the save below is the only thing that puts the
            // merged events back on disk.
            val storedEvents = readStoredEvents()
            // All keys are merged into one store, and a single write covers the whole collection.
            for (key in eventCollection.keys()) {
                val events = eventCollection.get(key).eventsToStore()
                storedEvents!!.addEvents(key, events)
            }
            saveStoredEvents(storedEvents)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AppUtils::class.java)
        }
    }

    @JvmStatic
    @Synchronized
    fun persist(key: EventKey, state: EventState) {
        if (CrashShield.disabledObjects.contains(AppUtils::class.java)) {
            return
        }
        try {
            // Same cycle as persistAll but for a single key: read, add that key's events, and
            // write back.
            val storedEvents = readStoredEvents()
            val events = state.eventsToStore()
            storedEvents!!.addEvents(key, events)
            saveStoredEvents(storedEvents)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AppUtils::class.java)
        }
    }

    /** Reads the stored events and deletes the file; starts with an empty store if nothing could be read. */
    @JvmStatic
    @Synchronized
    fun readStoredEvents(): StoredEvents? {
        if (CrashShield.disabledObjects.contains(AppUtils::class.java)) {
            return null
        }
        try {
            val behaviors = SdkState.behaviors
            o0_2.f()
            val context = SdkState.applicationContext
            var stream: ObjectInputStream? = null
            var storedEvents: StoredEvents? = null
            try {
                // A missing file is expected on first use and, like any other read error, is
                // swallowed here, falling through to the empty store below.
                val fileStream = context.openFileInput("AppEventsLogger.persistedevents")
                stream = EventObjectInputStream(BufferedInputStream(fileStream))
                storedEvents = stream.readObject() as StoredEvents?
            } catch (e: FileNotFoundException) {
            } catch (e: Exception) {
            } finally {
                c1_2.e(stream)
                try {
                    // Runs whether or not the read succeeded, so a corrupt file is never read
                    // twice.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                }
            }
            if (storedEvents == null) {
                storedEvents = StoredEvents()
                storedEvents.events = HashMap()
            }
            return storedEvents
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, AppUtils::class.java)
            return null
        }
    }

    /** Writes the events to the store file; a failed write deletes the file. */
    @JvmStatic
    fun saveStoredEvents(storedEvents: StoredEvents?) {
        if (!CrashShield.disabledObjects.contains(AppUtils::class.java)) {
            try {
                val behaviors = SdkState.behaviors
                o0_2.f()
                val context = SdkState.applicationContext
                var stream: ObjectOutputStream? = null
                try {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file instead of
                    // appending to it.
                    stream = ObjectOutputStream(
                        BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0))
                    )
                    stream.writeObject(storedEvents)
                } catch (e: Throwable) {
                    try {
                        // Removes a partially written file so the next read does not meet a
                        // truncated stream.
                        context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                    } catch (e2: Exception) {
                    }
                } finally {
                    c1_2.e(stream)
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, AppUtils::class.java)
            }
        }
    }

    /** True when the color's contrast ratio against white is below 3. */
    @JvmStatic
    fun isColorDark(currentColor: Int): Boolean {
        val red = Color.red(currentColor).toFloat().srgbToLinear()
        val green = Color.green(currentColor).toFloat().srgbToLinear()
        val blue = Color.blue(currentColor).toFloat().srgbToLinear()

        // Weights the linear channels into relative luminance, which runs from 0 for black to 1
        // for white.
        val luminance = 0.2126f * red + 0.7152f * green + 0.0722f * blue

        // Adding 0.05 to both luminances gives the ratio against white, whose luminance is 1.
        // Black gives 1.05 / 0.05 = 21, so the result is false. Pure red gives 1.05 / 0.2626 ≈
        // 4.0, also false. White gives 1.0, so the result is true.
        val contrastRatioToWhite = (1.05f) / (luminance + 0.05f)

        return abs(contrastRatioToWhite) < 3.0f
    }

    @JvmStatic
    fun getThemeResourceId(context: Context, attr: Int): Int {
        val id = -1
        val themeResource = android.R.style.Animation_Activity
        // Resolves the attribute against the fixed framework style Animation_Activity, not the
        // context's theme.
        val array =
            context.obtainStyledAttributes(themeResource, kotlin.IntArray(1) { attr })
        val i = 0
        // Falls back to -1 when the style does not define the attribute.
        val resourceId = array.getResourceId(i, id)
        // The typed array must be returned to the pool once the value has been read.
        array.recycle()
        return resourceId
    }

}
