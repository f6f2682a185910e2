/*
 * Packs many unrelated roles into one class, where the integer kind fixes what the untyped slots
 * first and second hold and which methods apply. The roles include a digest-based cache key
 * generator, image request option resolution, a registry of work start tokens, a bit-matrix line
 * walker, a zip extraction queue, a stack-trace trimmer, a flow error catcher, closed-caption
 * track setup, an event-message encoder, polynomials over a modular field, a transport backend
 * lookup, a semaphore-guarded decoder pool and a serial task runner. Each constructor sets kind
 * and fills the slots with the objects that its methods later cast back. Calling a method on an
 * instance built for another role makes those casts fail. Companion helpers cover zip extraction,
 * free-space checks, point arithmetic and wrapping bound child views into holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.media

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import bitmaps.BitmapConfigs
import com.google.zxing.common.BitMatrix
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.load.Key
import callbacks.CompletionCallback
import androidx.collection.ArrayMap
import com.android.billingclient.api.TaskAction
import com.tornevo.core.activity.CancelClickListener
import com.classcast.studymantra.R
import com.facebook.internal.AppConfig
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.zxing.NotFoundException
import com.makeramen.roundedimageview.RoundedImageView
import com.google.android.exoplayer2.util.Assertions
import common.ConstantHardwareBitmapService
import com.google.android.gms.tasks.Tasks
import config.ConfigFetcher
import core.GateKeeper
import androidx.core.util.Pools.Pool
import androidx.viewbinding.ViewBindings
import com.facebook.FacebookSdk
import crash.TraceTrimmer
import crashshield.CrashShield
import deferred.LazyFactory
import com.google.zxing.common.detector.WhiteRectangleDetector
import digest.DigestHolder
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import errors.ErrorAction
import events.InstallReporter
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.Format
import geometry.Point
import hashing.Hex
import imageutil.HardwareBitmapService
import imageutil.HardwareSupport
import imageutil.LimitedHardwareBitmapService
import imageutil.NetworkState
import imageutil.RequestUtils
import imageutil.TransformationConfigs
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.Semaphore
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import loader.ImageLoaderImpl
import messaging.MessengerCompat
import qualara.ModularFieldTables
import pools.PoolFactory
import reporting.ReportTask
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import shared.ArrayStore
import shared.MiddleTrimmer
import shared.SharedFactory
import size.Scale
import size.Size
import size.UndefinedDimension
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator
import unzip.RetryUnzipListener
import unzip.UnzipListener
import unzip.UnzipTask
import androidx.work.impl.model.WorkGenerationalId as WorkId
import androidx.work.impl.StartStopToken as StartToken

/**
 * Multi-purpose holder: [kind] selects the role it plays, [first] and [second] hold that role's state.
 */
class TypedHolder
    : Flow<Any?>,
    SuccessContinuation<Any?, Any?>,
    TraceTrimmer {
    // Set once by a constructor and never changed; toString switches on it (27 and 29), and every
    // other method assumes the matching constructor was used.
    @JvmField
    val kind: Int
    // Primary state of the role; run replaces it with each new chain tail, and the work-token
    // methods lock on it.
    @JvmField
    var first: Any? = null
    // Secondary state of the role; for kind 13 it stays null until createBackendFactory builds and
    // caches the backend map here.
    @JvmField
    var second: Any? = null

    // Generic form that stores both values as given; the companion binders use it for kinds 15 and
    // 19, and toString reads kind 27 as endState in first and endReason in second.
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The group argument is not stored; only the two child views are kept, in first and second.
    constructor(group: ViewGroup, view: View, view1: View, kind: Int) {
        this.kind = kind
        this.first = view
        this.second = view1
    }

    // Kind 10: exactly one slot is non-null, first for a platform Messenger and second for
    // MessengerCompat; any other descriptor, and a failing descriptor query, surfaces as
    // RemoteException.
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 10
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            this.first = Messenger(binder)
            this.second = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                "Invalid interface descriptor: " + interfaceDescriptor
                throw RemoteException()
            }
            this.second = MessengerCompat(binder)
            this.first = null
        }
    }

    // Kind 8 keeps only the digest holder, in second; first stays null.
    constructor(holder: DigestHolder) {
        this.kind = 8
        this.second = holder
    }

    // Kind 0: the loader argument is not stored. Below API 26, or with HardwareSupport blocked,
    // hardware bitmaps are refused outright; API 26 and 27 get the limited service; 28 and later
    // get an always-allowing service. resolveConfig and buildRequest consult this service.
    constructor(loader: ImageLoaderImpl, networkState: NetworkState) {
        this.kind = 0
        this.first = networkState
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26 && !HardwareSupport.isBlocked) {
            this.second = if (sdk != 26 && sdk != 27) ConstantHardwareBitmapService(true) else LimitedHardwareBitmapService()
        } else {
            this.second = ConstantHardwareBitmapService(false)
        }
    }

    // Kind 29 polynomial: coefficients are stored highest degree first, so index 0 is the leading
    // term and coefficientAt reads from the end. An empty array throws IllegalArgumentException.
    // When no trimming is needed, the caller's array is stored as is rather than copied.
    constructor(field: ModularFieldTables, coefficients: IntArray) {
        this.kind = 29
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.first = field
        val length = coefficients.size
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            var firstNonZero = 1
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // Example: [0, 0, 0] becomes [0], the single canonical zero, so isZero and degree (0)
            // hold; [0, 0, 5, 3] becomes [5, 3] with degree 1.
            if (firstNonZero == length) {
                this.second = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                this.second = trimmed
            }
        } else {
            this.second = coefficients
        }
    }

    // Kind 25: trim tries the given strategies first and falls back to the MiddleTrimmer kept in
    // second.
    constructor(strategies: Array<TraceTrimmer>) {
        this.kind = 25
        this.first = strategies
        this.second = MiddleTrimmer(18)
    }

    // Kind-only constructor for the roles that build their own state. Kind 24 leaves both slots
    // null. Any kind not listed gets a lock object and an insertion-ordered token map, which
    // removeAll, remove, tokenFor and contains expect.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                this.first = ArrayStore(16)
                this.second = ArrayMap<Any, Any>(16)
            }
            12 -> {
                // Kind 12 decoder pool: the fair semaphore starts with zero permits, and only
                // releaseDecoder adds permits. In the map, true marks a decoder as handed out and
                // false marks it free.
                this.first = Semaphore(0, true)
                this.second = ConcurrentHashMap<BitmapRegionDecoder, Boolean>()
            }
            14 -> {
                // Kind 14: first caches computed key strings, bounded by 1000 size units of the
                // LruCache; second pools up to 10 digest holders for computeCacheKey.
                this.first = LruCache<Key, String>(1000L)
                this.second = PoolFactory.create<DigestHolder>(10, SharedFactory(16))
            }
            24 -> {
            }
            26 -> {
                // Kind 26: the data stream writes into this byte buffer, which encode resets
                // before each message.
                val stream = ByteArrayOutputStream(512)
                this.first = stream
                this.second = DataOutputStream(stream)
            }
            28 -> {
                // Kind 28: startUnzip submits extraction tasks to this pool and records each
                // future under the zip's absolute path.
                this.first = Executors.newCachedThreadPool()
                this.second = ConcurrentHashMap<String, Future<*>>()
            }
            else -> {
                // The lock object only serves synchronized blocks in the token methods; the map
                // keeps insertion order, so removeAll returns tokens in the order they were added.
                this.first = Any()
                this.second = LinkedHashMap<WorkId, StartToken>()
            }
        }
    }

    @Throws(NotFoundException::class)
    constructor(matrix: BitMatrix) {
        this.kind = 6
        this.first = matrix
        this.second = WhiteRectangleDetector(matrix)
    }

    // Kind 11: one empty output slot per format, filled index for index by createTracks.
    constructor(formats: List<*>) {
        this.kind = 11
        this.first = formats
        this.second = arrayOfNulls<TrackOutput>(formats.size)
    }

    constructor(view: View) {
        this.kind = 9
        this.first = view
        // The lazy value uses no synchronization, so it must be read from one thread only.
        this.second = lazy(LazyThreadSafetyMode.NONE, LazyFactory(this, 25))
    }

    // Kind 13: second starts null as the marker that the backend map has not been built yet.
    constructor(context: Context) {
        this.kind = 13
        this.second = null
        this.first = context
    }

    // Kind 3 gradient stops: colors and positions are read as parallel lists. positions must have
    // at least as many entries as colors, and their elements must be Int and Float, or the loop
    // throws.
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 3
        val size = colors.size
        this.first = IntArray(size)
        this.second = FloatArray(size)
        for (i in 0..<size) {
            (this.first as IntArray)[i] = colors[i] as Int
            (this.second as FloatArray)[i] = positions[i] as Float
        }
    }

    // Two stops placed at the ends, 0 and 1.
    constructor(startColor: Int, endColor: Int) {
        this.kind = 3
        this.first = intArrayOf(startColor, endColor)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    // Three stops, with the center color at 0.5.
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 3
        this.first = intArrayOf(startColor, centerColor, endColor)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    // Kind 5: then() later hands work to this fetcher's worker.
    constructor(fetcher: ConfigFetcher, task: Task<*>) {
        this.kind = 5
        this.second = fetcher
        this.first = task
    }

    // Kind 1: the chain starts from an already completed task, so the first action passed to run
    // is scheduled at once.
    constructor(scheduler: Executor) {
        this.kind = 1
        this.second = scheduler
        this.first = Tasks.forResult(null)
    }

    // first must be an AppConfig or null and second the app id String. Reporting happens only when
    // the config flag and the GateKeeper setting are both true; a null config never reports.
    fun reportInit() {
        val settings = first as AppConfig?
        var enabled = false
        val reportingEnabled = settings != null && settings.reportingEnabled
        // When CrashShield has disabled GateKeeper, enabled stays false, which blocks the report;
        // any throwable is passed to CrashShield instead of propagating.
        if (!CrashShield.disabledClasses.contains(GateKeeper::class.java)) {
            try {
                GateKeeper.ensureLoaded()
                enabled = GateKeeper.settings.isEnabled()
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, GateKeeper::class.java)
            }
        }
        if (reportingEnabled && enabled) {
            val appId = second as String
            if (!CrashShield.disabledClasses.contains(InstallReporter::class.java)) {
                try {
                    // Report only once per process
                    if (!InstallReporter.started) {
                        InstallReporter.started = true
                        FacebookSdk.getExecutor().execute(ReportTask(appId, 1))
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, InstallReporter::class.java)
                }
            }
        }
    }

    // Kind 14: borrows a digest holder, feeds the key into it and hex-encodes the digest; the
    // finally block returns the holder even when hashing throws. checkNotNull throws
    // IllegalStateException if the pool hands back null.
    fun computeCacheKey(key: Key): String {
        val pool = second as Pool<DigestHolder>
        val holder = checkNotNull(pool.acquire())
        val hash = try {
            key.updateDiskCacheKey(holder.messageDigest)
            val bytes = holder.messageDigest.digest()
            val buffer = Hex.buffer
            // Hex.buffer is shared by all callers, so encoding and the String copy happen under
            // its lock; the copy is taken before another thread can overwrite the buffer.
            synchronized(buffer) {
                for (i in bytes.indices) {
                    val value = bytes[i].toInt()
                    val index = i * 2
                    val digits = Hex.digits
                    // Each byte fills two characters: for byte 0xAB the int is -85, masking gives
                    // 0xAB, the high nibble 10 and the low nibble 11 select digits[10] and
                    // digits[11].
                    buffer[index] = digits[(value and 0xff) ushr 4]
                    buffer[index + 1] = digits[value and 0xf]
                }
                String(buffer)
            }
        } finally {
            pool.release(holder)
        }
        return hash
    }

    // The cache lock is held only for get and put, so two threads missing on the same key may both
    // hash it; both write the same string. put also runs on a hit, writing the cached value back.
    fun getOrComputeKey(key: Key): String {
        val cache = first as LruCache<Key, String>
        val cached: String? = synchronized(cache) {
            cache.get(key)
        }
        val result = cached ?: computeCacheKey(key)

        synchronized(cache) {
            cache.put(key, result)
        }

        return result
    }

    // Kind 0: returns the same options object when nothing changes and a full copy otherwise. A
    // hardware config becomes ARGB_8888 when the service refuses hardware, and network reads are
    // disabled when the device is offline.
    fun resolveConfig(options: RequestOptions): RequestOptions {
        var config = options.config
        var networkPolicy = options.networkCachePolicy
        val forceArgb = BitmapConfigs.isHardware(config) && !(second as HardwareBitmapService).canUseHardware()
        var changed = forceArgb
        if (forceArgb) config = Bitmap.Config.ARGB_8888

        if (options.networkCachePolicy.readEnabled) {
            val networkState = first as NetworkState
            // refresh and isOnline run under one lock so the reading belongs to this refresh and
            // not to another thread's.
            val online = synchronized(networkState) {
                networkState.refresh()
                networkState.isOnline
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED
                changed = true
            }
        }
        if (!changed) return options
        return RequestOptions(
            options.context,
            config,
            options.colorSpace,
            options.size,
            options.scale,
            options.allowInexactSize,
            options.allowRgb565,
            options.premultipliedAlpha,
            options.diskCacheKey,
            options.headers,
            options.tags,
            options.parameters,
            options.memoryCachePolicy,
            options.diskCachePolicy,
            networkPolicy,
        )
    }

    // Builds options from a request. Transformations that do not support the requested config
    // force ARGB_8888; otherwise a hardware config falls back to ARGB_8888 when the request
    // disallows hardware or the service rejects this size. Example: hardware config, no
    // transformations, allowHardware false gives ARGB_8888.
    fun buildRequest(request: ImageRequest, size: Size): RequestOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig

        val unsupportedForTransformations = !transformations.isEmpty() && config !in TransformationConfigs.VALID
        if (unsupportedForTransformations) {
            config = Bitmap.Config.ARGB_8888
        } else if (BitmapConfigs.isHardware(config) &&
            (!request.allowHardware || !(second as HardwareBitmapService).canUseHardware(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val undefined = UndefinedDimension.INSTANCE
        // Either dimension undefined forces Scale.FIT whatever the request asked.
        val scale = if (size.width == undefined || size.height == undefined) Scale.FIT else request.scale
        // RGB_565 is allowed only when requested, with no transformations and a config other than
        // ALPHA_8; colorSpace and diskCacheKey are always null in the result.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        return RequestOptions(
            request.context,
            config,
            null,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    // Matches are gathered into a separate map first and removed afterwards, so the token map is
    // not changed while it is being iterated. Returns an empty list when nothing matches.
    fun removeAll(workSpecId: String): List<StartToken> {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkId, StartToken>
            val matching = LinkedHashMap<WorkId, StartToken>()
            for ((id, token) in tokens) {
                if (id.workSpecId == workSpecId) {
                    matching[id] = token
                }
            }
            for (id in matching.keys) {
                (second as LinkedHashMap<WorkId, StartToken>).remove(id)
            }
            return matching.values.toList()
        }
    }

    // Returns null when the id has no token.
    fun remove(id: WorkId): StartToken? {
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkId, StartToken>).remove(id)
        }
    }

    // Get-or-create: repeated calls for the same id return the same token until remove or
    // removeAll drops it.
    fun tokenFor(id: WorkId): StartToken {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkId, StartToken>
            var token = tokens[id]
            if (token == null) {
                token = StartToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    fun contains(id: WorkId): Boolean {
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkId, StartToken>).containsKey(id)
        }
    }

    // Counts black/white transitions along the line between two points (Bresenham walk)
    fun countTransitions(from: Point, to: Point): Int {
        val image = first as BitMatrix
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        var toY = to.y.toInt()
        val steep = abs(toY - fromY) > abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = abs(toX - fromX)
        val dy = abs(toY - fromY)
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        var transitions = 0
        var inBlack = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        var x = fromX
        var y = fromY
        while (x != toX) {
            val isBlack = image.get(if (steep) y else x, if (steep) x else y)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // If the minor axis has already reached its target, the walk stops early with the
                // count so far.
                if (y == toY) {
                    return transitions
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        return transitions
    }

    // Kind 28. When space is short it shows a toast and a dialog whose Retry button gets the same
    // arguments, and it schedules nothing; the context must be able to show a dialog, such as an
    // activity. Otherwise the task is submitted once per absolute path.
    fun startUnzip(zipFile: File, targetFolder: File, listener: UnzipListener, callback: CompletionCallback, context: Context) {
        val tasks = second as ConcurrentHashMap<String, Future<*>>
        if (!hasEnoughSpace(zipFile, targetFolder)) {
            Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show()
            AlertDialog.Builder(context).setTitle("Not Enough Space")
                .setMessage("You do not have enough space to unzip the file. Please free up some space and try again.")
                .setPositiveButton("Retry", RetryUnzipListener(this, zipFile, targetFolder, listener, callback, context))
                .setNegativeButton("Cancel", CancelClickListener(17)).show()
            return
        }
        val path = zipFile.absolutePath
        // Skip files that are already being extracted
        if (tasks[path] != null) {
            return
        }
        tasks[path] = (first as ExecutorService).submit(UnzipTask(this, zipFile, targetFolder, context, path, listener, callback))
    }

    // Kind 25: traces of up to 1024 frames are returned unchanged. Only the first strategy in the
    // array is applied, and an empty array throws. A result still above 1024 frames is shortened
    // by the MiddleTrimmer in second.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<TraceTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleTrimmer).trim(trimmed)
        }
        return trimmed
    }

    // Collects the upstream flow and hands any upstream failure to the error action
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val error = (first as Flow<Any?>).catchImpl(collector)
        // A null result means the upstream completed normally, so the error action runs only on an
        // upstream failure.
        if (error != null) {
            (second as ErrorAction).handle(collector, error)
        }
    }

    // Kind 11. For each format a fresh id is generated before trackId and formatId are read, so
    // each track gets its own id. Only CEA-608 or CEA-708 mime types pass; any other makes
    // checkArgument throw IllegalArgumentException. The new format copies only id, mime type,
    // selection flags, language, accessibility channel and initialization data.
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = second as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            val track = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            Assertions.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption mime type provided: " + mimeType
            )
            var id = format.id
            // A format without an id takes the generator's formatId.
            if (id == null) {
                id = idGenerator.formatId as String?
            }
            val builder = Format.Builder()
            builder.setId(id)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            track.format(builder.build())
            outputs[i] = track
        }
    }

    // Kind 26. Layout: scheme bytes, a 0 byte, value bytes (none when null), a 0 byte, duration
    // and id as 8-byte big-endian longs, then the payload. Example: scheme "ab", null value, 3
    // payload bytes gives 2+1+0+1+8+8+3 = 23 bytes. Calls must not overlap because the buffer is
    // shared.
    fun encode(message: EventMessage): ByteArray {
        val data = second as DataOutputStream
        val bytes = first as ByteArrayOutputStream
        // Without the reset the returned array would also contain every earlier message.
        bytes.reset()
        try {
            // writeBytes keeps only the low byte of each char.
            data.writeBytes(message.schemeIdUri)
            data.writeByte(0)
            val value = message.value
            data.writeBytes(value ?: "")
            data.writeByte(0)
            data.writeLong(message.durationMs)
            data.writeLong(message.id)
            data.write(message.messageData)
            data.flush()
            return bytes.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    // Multiplies every coefficient by the scalar i in the field. 0 yields the field's zero
    // polynomial and 1 yields this same instance; the result goes through the trimming
    // constructor.
    fun scaleByAlphaPower(i: Int): TypedHolder {
        val coefficients = second as IntArray
        val field = first as ModularFieldTables
        if (i == 0) {
            return field.zero
        }
        if (i == 1) return this

        val length: Int = coefficients.size
        val product = IntArray(length)
        for (i1 in 0..<length) {
            product[i1] = field.multiply(coefficients[i1], i)
        }
        return TypedHolder(field, product)
    }

    // Both operands must use equal fields. The product is the convolution: result index i+j sums
    // coefficient i times other j. Example: [1,2] times [3,4] gives [1*3, 1*4+2*3, 2*4], each step
    // in field arithmetic.
    fun multiply(other: TypedHolder): TypedHolder {
        val field = first as ModularFieldTables
        if (field != other.first as ModularFieldTables) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (isZero() || other.isZero()) {
            return field.zero
        }
        val coefficients = second as IntArray
        val otherCoefficients = other.second as IntArray
        val length: Int = coefficients.size
        val length2: Int = otherCoefficients.size
        val product = IntArray(length + length2 - 1)
        for (i in 0..<length) {
            val coefficient: Int = coefficients[i]
            for (j in 0..<length2) {
                product[i + j] =
                    field.add(
                        product[i + j],
                        field.multiply(coefficient, otherCoefficients[j])
                    )
            }
        }
        return TypedHolder(field, product)
    }

    // Aligns the constant ends. Example: [a,b,c] + [d,e] gives [a, b+d, c+e]. When one side is
    // zero the other instance itself is returned, not a copy.
    fun add(other: TypedHolder): TypedHolder {
        val field = first as ModularFieldTables
        if (field != other.first as ModularFieldTables) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = second as IntArray
        var smaller = other.second as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        larger.copyInto(sum, 0, 0, lengthDiff)
        for (j in lengthDiff..<larger.size) {
            sum[j] = field.add(smaller[j - lengthDiff], larger[j])
        }
        return TypedHolder(field, sum)
    }

    fun coefficientAt(i: Int): Int {
        // i is a degree: for [5,3], coefficientAt(0) is 3 and coefficientAt(1) is 5; i above
        // degree() throws.
        return (second as IntArray)[(second as IntArray).size - 1 - i]
    }

    fun isZero(): Boolean {
        // Correct only because the constructor strips leading zeros, so only the canonical [0]
        // starts with 0.
        return (second as IntArray)[0] == 0
    }

    // Negates each coefficient of other and adds. Example: 0 stays 0, and 5 becomes 924. The
    // result is built by add, so a zero other returns this unchanged.
    fun subtract(other: TypedHolder): TypedHolder {
        if (first as ModularFieldTables != other.first as ModularFieldTables) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val field = other.first as ModularFieldTables
        val otherCoefficients = other.second as IntArray
        val length = otherCoefficients.size
        val negated = IntArray(length)
        for (i in 0..<length) {
            val coefficient = otherCoefficients[i]
            // Negation modulo 929
            negated[i] = (929 - coefficient) % 929
        }
        return add(TypedHolder(field, negated))
    }

    fun degree(): Int {
        // Relies on the stripped leading zeros; the zero polynomial has degree 0.
        return (second as IntArray).size - 1
    }

    // a 0 returns the constant term and a 1 sums all coefficients. Any other a uses Horner's rule
    // from the leading term: for [2,3,4] at 5, ((2*5)+3)*5+4 in field arithmetic.
    fun evaluate(a: Int): Int {
        val field = first as ModularFieldTables
        val coefficients = second as IntArray
        if (a == 0) {
            return coefficientAt(0)
        }
        if (a == 1) {
            var result = 0
            for (coefficient in coefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        var result: Int = coefficients[0]
        for (i in 1..<coefficients.size) {
            result = field.add(field.multiply(a, result), coefficients[i])
        }
        return result
    }

    // Kind 6: x must lie in [0, width); y must be above 0 and below height.
    fun isValid(point: Point): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val image = first as BitMatrix
            if (x < image.width) {
                val y = point.y
                if (y > 0.0f && y < image.height) {
                    return true
                }
            }
        }
        return false
    }

    // Kind 13: on the first call it reads the metadata of the TransportBackendDiscovery service
    // and caches a name-to-class map in second; later calls reuse it. A missing package manager,
    // service or metadata gives an empty map.
    fun createBackendFactory(s: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            var metadata: BaseBundle?
            try {
                val packageManager: PackageManager? = context.getPackageManager()
                var serviceInfo: ServiceInfo? = null
                if (packageManager != null) {
                    serviceInfo = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ),
                        PackageManager.GET_META_DATA
                    )
                }
                if (serviceInfo != null) metadata = serviceInfo.metaData else metadata = null

            } catch (unused: PackageManager.NameNotFoundException) {
                metadata = null
            }

            if (metadata == null) {
                second = Collections.emptyMap<String, String>()
            } else {
                val backends = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // For a key such as "backend:Foo" with value "a, b", both "a" and "b" map to
                    // "Foo", the text after the 8-character prefix. Empty names are dropped, and a
                    // name listed under two keys keeps whichever is read last.
                    if ((value is String) && key.startsWith("backend:")) {
                        val split =
                            value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        for (backendName in split) {
                            val trim = backendName.trim { it <= ' ' }
                            if (trim.isNotEmpty()) {
                                backends[trim] = key.substring(8)
                            }
                        }
                    }
                }
                second = backends
            }
        }

        return createBackendFactoryFrom(s)
    }

    // Reflectively creates the class through its no-argument constructor. An unknown name or any
    // caught reflection failure returns null. A class that is not a CctBackendFactory makes
    // asSubclass throw ClassCastException, which is not caught here.
    private fun createBackendFactoryFrom(name: String): CctBackendFactory? {
        val className = (second as Map<String, String>).get(name)
        if (className == null) {
            return null
        }
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            StringBuilder("Could not instantiate ").append(className).toString()
        } catch (e: InvocationTargetException) {
            StringBuilder("Could not instantiate ").append(className).toString()
        }
        return null
    }

    // Kind 12: blocks without interruption until a permit exists, then marks the first free
    // decoder as in use and returns it. If no free decoder is found it returns null, and the
    // permit it took is not given back.
    fun acquireDecoder(): BitmapRegionDecoder? {
        (first as Semaphore).acquireUninterruptibly()
        synchronized(this) {
            for ((key, value) in (second as ConcurrentHashMap<BitmapRegionDecoder, Boolean>)) {
                if (value) continue
                (second as ConcurrentHashMap<BitmapRegionDecoder, Boolean>)[key] = true
                return key
            }
        }
        return null
    }

    // Serial worker (kind 1): each action starts on the scheduler once the one before it has
    // finished, whatever its outcome; the returned task follows the action's own task.
    fun run(action: Callable<Task<Any?>>): Task<Any?> {
        // The lock makes reading and replacing first one step; two callers chaining onto the same
        // tail would otherwise start their actions concurrently.
        synchronized(this) {
            val executor = second as Executor
            val result = (first as Task<Any?>).continueWithTask(executor) { action.call() }
            first = result.continueWith(executor) { null }
            return result
        }
    }

    // Kind 5: result must be a Boolean, or the cast throws. The work is queued on the fetcher's
    // worker, which runs it after earlier work.
    override fun then(result: Any?): Task<Any?> {
        val enabled = result as Boolean
        return (second as ConfigFetcher).worker.run(TaskAction(3, this, enabled))
    }

    override fun toString(): String {
        when (kind) {
            27 -> return "AnimationResult(endReason=" + second.toString() + ", endState=" + first.toString() + ")"
            // Prints from the leading term down, skipping zero coefficients and omitting a 1
            // except on the constant. Example: [1,0,3,2] prints "x^3 + 3x + 2"; the zero
            // polynomial prints an empty string.
            29 -> {
                val maxDegree: Int = degree()
                val result = StringBuilder(8 * maxDegree)
                var degree = maxDegree
                while (degree >= 0) {
                    var coefficient = coefficientAt(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.length > 0) {
                                result.append(" + ")
                            }
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                    degree--
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun postOnMainThread(listener: UnzipListener, success: Boolean, callback: CompletionCallback) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                listener.onFinished(success)
                if (success) callback.onComplete()
                else callback.onError()
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun extractZip(zipFile: File, targetFolder: File, context: Context) {
            if (!targetFolder.exists() && !targetFolder.mkdirs()) {
                throw IOException("Failed to create target directory")
            }

            // Example: heap limit 256 MB, a 20 MB zip and 120 MB available RAM give 48 KB; any
            // heap limit under 128 MB gives 16 KB regardless of the other values.
            val bufferSize = run {
                val zipFileSize = zipFile.length()

                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val availableMemory = memoryInfo.availMem

                // Runtime max heap size
                val maxMemory = Runtime.getRuntime().maxMemory() // in bytes

                // Calculate safe buffer size:
                when {
                    // If heap is very limited
                    maxMemory < 128 * 1024 * 1024 -> 16 * 1024 // 16KB
                    zipFileSize > 100 * 1024 * 1024 -> 64 * 1024 // large files -> 64KB
                    availableMemory < 50 * 1024 * 1024 -> 32 * 1024 // low RAM -> 32KB
                    availableMemory < 200 * 1024 * 1024 -> 48 * 1024 // medium RAM -> 48KB
                    else -> 64 * 1024 // high RAM -> 64KB
                }
            }

            val buffer = ByteArray(bufferSize)

            FileInputStream(zipFile).use { fis ->
                ZipInputStream(fis).use { zis ->
                    var entry: ZipEntry?
                    while (zis.nextEntry.also { entry = it } != null) {
                        val outFile = File(targetFolder, entry!!.name)

                        val targetDirPath = targetFolder.canonicalPath
                        val outFilePath = outFile.canonicalPath
                        // The separator is appended so a sibling folder whose name merely starts
                        // with the target name is not taken as inside it. An entry such as "../x"
                        // resolves outside the folder and aborts the whole extraction.
                        if (!outFilePath.startsWith(targetDirPath + File.separator)) {
                            throw IOException("Zip path traversal: ${entry!!.name}")
                        }
                        // If it's a directory
                        if (entry!!.isDirectory) {
                            if (!outFile.exists()) {
                                if (!outFile.mkdirs()) {
                                    throw IOException("Failed to create dir: $outFilePath")
                                }
                            }
                        } else {
                            // Create parent directories if needed
                            val parent = outFile.parentFile
                            if (parent != null && !parent.exists()) {
                                if (!parent.mkdirs()) {
                                    throw IOException("Failed to create parent: ${parent.absolutePath}")
                                }
                            }

                            // Write file
                            FileOutputStream(outFile).use { fos ->
                                var len: Int

                                // read returns -1 at the end of the current entry, not of the
                                // archive; closeEntry then moves to the next one.
                                while (zis.read(buffer).also { len = it } != -1) {
                                    fos.write(buffer, 0, len)
                                }
                            }
                        }
                        zis.closeEntry()
                    }
                }
            }
        }

        @JvmStatic
        fun releaseAll(pool: TypedHolder) {
            synchronized(pool) {
                while (!(pool.second as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).isEmpty()) {
                    val decoder = pool.acquireDecoder()!!
                    decoder.recycle()
                    (pool.second as ConcurrentHashMap<BitmapRegionDecoder, Boolean>)
                        .remove(decoder)
                }
            }
        }

        @JvmStatic
        fun releaseDecoder(pool: TypedHolder, decoder: BitmapRegionDecoder?) {
            var released = false
            synchronized(pool) {
                for (entry in (pool.second as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries) {
                    if (decoder !== entry.key) continue
                    if (!entry.value) return
                    entry.setValue(false)
                    released = true
                    break
                }
            }
            if (!released) return
            (pool.first as Semaphore).release()
        }

        @JvmStatic
        fun isIdle(pool: TypedHolder): Boolean {
            // True only when the map holds no decoders at all, such as after releaseAll; free
            // decoders still count as present.
            synchronized(pool) { return (pool.second as ConcurrentHashMap<*, *>).isEmpty() }
        }

        // Steps 1/(i+1) of the way from a toward b.
        @JvmStatic
        fun interpolate(a: Point, b: Point, i: Int): Point {
            // Example: a (0,0), b (10,4), i 1 gives 2 divisions and the point (5,2); i 0 returns
            // b, and i -1 divides by zero, giving infinite or NaN coordinates.
            val divisions = (i + 1).toFloat()
            val xIncrement = (b.x - a.x) / divisions
            val yIncrement = (b.y - a.y) / divisions

            val x = a.x + xIncrement
            val y = a.y + yIncrement
            return Point(x, y)
        }

        @JvmStatic
        fun createErrorResult(request: ImageRequest, error: Throwable): ErrorResult {
            return ErrorResult(null, request, error)
        }

        @JvmStatic
        fun hasEnoughSpace(zipFile: File, downloadDir: File): Boolean {
            if (!downloadDir.exists() && !downloadDir.mkdirs()) return false
            val stat = StatFs(downloadDir.path)
            val freeSpace = stat.blockSizeLong * stat.availableBlocksLong
            return freeSpace > zipFile.length() * 2
        }

        @JvmStatic
        fun nudgePoint(subject: Point, source: Float, target0: Float): Point {
            val x = subject.x
            val y = subject.y
            val newX: Float = if (x < source) x - 1 else x + 1
            val newY: Float = if (y < target0) y - 1 else y + 1
            return Point(newX, newY)
        }

        @JvmStatic
        fun createView(view: View): TypedHolder {
            var id: Int = R.id.card_slider
            val cardSlider = ViewBindings.findChildViewById(view, R.id.card_slider) as CardSliderViewPager?
            if (cardSlider != null) {
                id = R.id.indicator
                val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as CardSliderIndicator?
                if (indicator != null) {
                    return TypedHolder(15, view as RelativeLayout, cardSlider)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindIcon(view: View): TypedHolder {
            val iconView = ViewBindings.findChildViewById(view, R.id.icon_view) as ImageView?
            if (iconView == null) {
                val resourceName = view.resources.getResourceName(R.id.icon_view)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return TypedHolder(19, view as RelativeLayout, iconView)
        }

        @JvmStatic
        fun bindBanners(view: View): TypedHolder {
            var id: Int = R.id.banner1
            val banner1 = ViewBindings.findChildViewById(view, R.id.banner1) as RoundedImageView?
            if (banner1 != null) {
                id = R.id.banner2
                val banner2 = ViewBindings.findChildViewById(view, R.id.banner2) as RoundedImageView?
                if (banner2 != null) {
                    return TypedHolder(view as ConstraintLayout, banner1, banner2, 21)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
