/*
 * Five untyped fields hold different things depending on which constructor built the instance, and
 * each method casts them back to the types its matching constructor stored, so a method works only
 * on an instance from that constructor. One group of members inflates a preference-category card
 * and binds its child views. Another keeps a comma-separated topic operation queue restored from
 * SharedPreferences, with every queue method locking on its deque. Others build a DefaultScheduler
 * from providers, send a transport event through a TransportRuntime, and split styled text into
 * measured paragraphs whose busy state and lazily computed fraction are read later. The remaining
 * constructors only store maps, database helpers, builder lists or a host.
 */
package ui.settings;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import builders.RegistrarBuilder;

import com.bumptech.glide.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.classcast.studymantra.R;
import com.tonyodev.fetch2.database.DownloadDatabase;

import dao.InsertAdapter;
import dao.SharedStatement;
import dao.StatementHelper;

import kotlin.LazyKt;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.Transformer;

import factories.ObjectFactory;

import fonts.FontResolver;

import hosts.Host;

import javax.inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import api.ApiCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import platform.ParagraphMeasurer;

import preconditions.Preconditions;

import provision.ValueFactory;

import kotlin.ranges.RangesKt;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;


import text.ParagraphFormat;
import text.ParagraphRange;
import text.PlatformStyle;
import text.RangeComparator;
import text.RangeUtils;
import text.SpanFormat;
import text.StyledText;
import text.TextIntrinsics;
import text.TextRange;
import text.TextStyleSpec;
import text.WidthComputation;

import textstyle.IndentSetting;
import textstyle.LineHeightSetting;
import textstyle.MotionSetting;

import topics.QueueSyncTask;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import transport.TransportRuntime;

import units.Density;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class CategoryBinding implements TextIntrinsics, ValueFactory {
    /**
     * The constructors below fill these fields by position; the names fit only the topic-queue
     * constructor, where queue is the deque that peekFirst, removeEntry and enqueue lock on.
     */
    public final Object queue;
    public final Object store;
    public final Object key;
    public final Object separator;
    /**
     * Unlike the other four fields it is not final, and the Host constructor never assigns it, so
     * it stays null there.
     */
    public Object executor;

    /**
     * Inflates without a parent or attaching, then looks up the four children in order; id always
     * holds the id just looked up, so the exception names the first missing child. The views go to
     * the Object constructor as store=root card, key=description, separator=image, queue=main
     * layout, executor=name.
     */
    public static CategoryBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_preference_category, null, false);
        int id;
        id = R.id.categoryDescription;
        TextView categoryDescription = ViewBindings.findChildViewById(rootView, R.id.categoryDescription);
        if (categoryDescription != null) {
            id = R.id.categoryImage;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, R.id.categoryImage);
            if (categoryImage != null) {
                id = R.id.categoryMain;
                RelativeLayout categoryMain = ViewBindings.findChildViewById(rootView, R.id.categoryMain);
                if (categoryMain != null) {
                    id = R.id.categoryName;
                    TextView categoryName = ViewBindings.findChildViewById(rootView, R.id.categoryName);
                    if (categoryName != null) {
                        return new CategoryBinding((CardView) rootView, categoryDescription, categoryImage,
                                categoryMain, categoryName);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Rebuilds the pending operations from the separator-joined preference value.
    public static CategoryBinding restoreQueue(
            final SharedPreferences store,
            final ScheduledThreadPoolExecutor executor) {
        final CategoryBinding queue =
                new CategoryBinding(store, executor);
        synchronized ((ArrayDeque) queue.queue) {
            ((ArrayDeque) queue.queue).clear();
            // Reads the value stored under "topic_operation_queue", falling back to the empty
            // string when nothing is stored.
            final String storedQueue =
                    ((SharedPreferences) queue.store).getString((String) queue.key, "");
            // A value without the separator loads nothing, even if it holds a single entry.
            // Splitting with limit -1 keeps trailing empty pieces, which the loop skips: "a,b,"
            // gives a, b and an empty piece, loading a then b.
            if (!TextUtils.isEmpty(storedQueue)
                    && storedQueue.contains((String) queue.separator)) {
                final String[] storedTopics =
                        storedQueue.split((String) queue.separator, -1);
                for (final String storedTopic : storedTopics) {
                    if (!TextUtils.isEmpty(storedTopic)) {
                        ((ArrayDeque) queue.queue).add(storedTopic);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public String peekFirst() {
        synchronized ((ArrayDeque) this.queue) {
            return (String) ((ArrayDeque) this.queue).peek();
        }
    }

    /**
     * Removes the first equal element. A QueueSyncTask is handed to the executor only when
     * something was actually removed, so a missing entry triggers no work.
     */
    public boolean removeEntry(final Object topicOperation) {
        synchronized ((ArrayDeque) this.queue) {
            final boolean value = ((ArrayDeque) this.queue).remove(topicOperation);
            if (value) {
                ((ScheduledThreadPoolExecutor) this.executor).execute(new QueueSyncTask(this, 0));
            }
            return value;
        }
    }

    /**
     * Needs the positional constructor with providers: store gives the Executor, key the
     * BackendRegistry, separator the WorkScheduler, queue the EventStore and executor the
     * SynchronizationGuard.
     */
    @Override
    public Object get() {
        // Each call builds a new DefaultScheduler and asks every provider again.
        return new DefaultScheduler(
                (Executor) ((Provider) this.store).get(),
                (BackendRegistry) ((Provider) this.key).get(),
                (WorkScheduler) ((Provider) this.separator).get(),
                (EventStore) ((Provider) this.queue).get(),
                (SynchronizationGuard) ((Provider) this.executor).get());
    }

    /**
     * Expects executor to be a TransportRuntime, store the base TransportContext, key the
     * transport name, queue the Transformer and separator the Encoding. A null name or transformer
     * throws before any record is built. The event's priority replaces the context's priority,
     * both timestamps come from the runtime's clocks, and the transformer's output must be a byte
     * array.
     */
    public void send(Event event, TransportScheduleCallback callback) {
        final TransportRuntime backend = (TransportRuntime) this.executor;
        final TransportContext transportContext = (TransportContext) this.store;
        final String transportName = (String) this.key;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        } else {
            final Transformer transformer = (Transformer) this.queue;
            if (transformer == null) {
                throw new NullPointerException("Null transformer");
            } else {
                final Encoding encoding = (Encoding) this.separator;
                final Scheduler uploader = backend.scheduler;
                final TransportContext transportContext1 = transportContext.withPriority(event.getPriority());
                EventInternal.Builder eventBuilder = EventInternal.builder();
                eventBuilder.setEventMillis(backend.eventClock.getTime());
                eventBuilder.setUptimeMillis(backend.uptimeClock.getTime());
                eventBuilder.setTransportName(transportName);
                eventBuilder.setEncodedPayload(new EncodedPayload(encoding, (byte[]) transformer.apply(event.getPayload())));
                // The event code is always set to null, and a product id is added only when the
                // event carries product data.
                eventBuilder.setCode(null);
                if (event.getProductData() != null) {
                    eventBuilder.setProductId(event.getProductData().getProductId());
                }
                final EventInternal record = eventBuilder.build();
                // Assumes the runtime's scheduler is a DefaultScheduler; it persists the record
                // on its executor and send does not wait for it.
                final DefaultScheduler transportBackend = (DefaultScheduler) uploader;
                transportBackend.schedule(transportContext1, record, callback);
                return;
            }
        }
    }

    @Override
    public boolean isAnyBusy() {
        // Reads executor as the paragraph list from the styled-text constructor and stops at the
        // first paragraph whose intrinsics report busy. An empty list gives false.
        ArrayList<ParagraphRange> ranges = (ArrayList<ParagraphRange>) this.executor;
        int rangesSize = ranges.size();
        for (int i = 0; i < rangesSize; i++) {
            ParagraphRange rangeHolder = (ParagraphRange) ranges.get(i);
            if (rangeHolder.intrinsics.isAnyBusy()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getFraction() {
        // Computes the queue lazy (WidthComputation 1) on the first call and reuses that value
        // afterwards. Mode NONE adds no locking, so the first read must not come from several
        // threads at once.
        return ((Number) ((Lazy) this.queue).getValue()).floatValue();
    }

    /**
     * queue must be a mutable ArrayList here; duplicate pairs are kept in insertion order.
     */
    public void addHandler(final ApiCallback handler, final Class type) {
        ((ArrayList) this.queue).add(new Pair(handler, type));
    }

    /**
     * Same as addHandler, but appends to the list held in key.
     */
    public void addFactory(final ObjectFactory factory, final Class type) {
        ((ArrayList) this.key).add(new Pair(factory, type));
    }

    /**
     * Rejects null, empty and any value containing the separator, because restoreQueue splits the
     * stored string on it and such a value would come back as several entries. ArrayDeque.add
     * always returns true, so every accepted value is appended and triggers a QueueSyncTask.
     */
    public boolean enqueue(final String topicOperation) {
        if (!TextUtils.isEmpty(topicOperation)) {
            if (!topicOperation.contains((String) this.separator)) {
                synchronized ((ArrayDeque) this.queue) {
                    final boolean value = ((ArrayDeque) this.queue).add(topicOperation);
                    if (value) {
                        ((ScheduledThreadPoolExecutor) this.executor).execute(new QueueSyncTask(this, 0));
                    }
                    return value;
                }
            }
        }
        return false;
    }

    /**
     * Stores five of the arguments in the same field order the Object constructor uses: store,
     * key, separator, queue, executor.
     */
    public CategoryBinding(
            LinearLayout layout,
            TextView categoryName,
            View controller,
            TextView categoryDescription,
            TextView helpText,
            TextView statusText){
        this.store = categoryName;
        this.key= controller;
        this.separator= categoryDescription;
        this.queue = helpText;
        this.executor = statusText;
    }

    /**
     * Assigns the arguments by position, whatever their names say. inflate depends on this order,
     * and the field types that get and send cast to can only be set here.
     */
    public CategoryBinding (Object controller,
                             Object helpText,
                             Object categoryName,
                             Object categoryDescription,
                             Object layout) {
        this.store = controller;
        this.key = helpText;
        this.separator = categoryName;
        this.queue = categoryDescription;
        this.executor = layout;
    }

    /**
     * The map null checks run in parameter order, so the first null map is the one reported. The
     * maps are stored as given.
     */
    public CategoryBinding(Map class2ContextualFactory, Map polyBase2Serializers, Map polyBase2DefaultSerializerProvider,
            Map polyBase2NamedSerializers, Map polyBase2DefaultDeserializerProvider, boolean enabled) {
        Intrinsics.checkNotNullParameter(class2ContextualFactory, "class2ContextualFactory");
        Intrinsics.checkNotNullParameter(polyBase2Serializers, "polyBase2Serializers");
        Intrinsics.checkNotNullParameter(polyBase2DefaultSerializerProvider, "polyBase2DefaultSerializerProvider");
        Intrinsics.checkNotNullParameter(polyBase2NamedSerializers, "polyBase2NamedSerializers");
        Intrinsics.checkNotNullParameter(polyBase2DefaultDeserializerProvider, "polyBase2DefaultDeserializerProvider");
        this.store = class2ContextualFactory;
        this.key = polyBase2Serializers;
        this.separator = polyBase2DefaultSerializerProvider;
        this.queue = polyBase2NamedSerializers;
        this.executor = polyBase2DefaultDeserializerProvider;
    }

    // Splits the text into paragraph ranges, filling gaps with the default paragraph format,
    // and builds a measurer for each paragraph.
    public CategoryBinding(StyledText styledText, TextStyleSpec style, List placeholders, Density density,
            FontResolver fontResolver) {
        // key holds the placeholder list, which the per-paragraph loop below reads back through
        // this.key.
        this.store = styledText;
        this.key = placeholders;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Both lazies capture this and do no work until first read; getFraction reads the second
        // one.
        this.separator = LazyKt.lazy(mode, new WidthComputation(this, 0));
        this.queue = LazyKt.lazy(mode, new WidthComputation(this, 1));
        ParagraphFormat defaultFormat = style.paragraphFormat;
        int marker = RangeUtils.MARKER;
        ArrayList paragraphRanges = styledText.paragraphRanges;
        String text = styledText.text;
        List emptyList = EmptyList.INSTANCE;
        List sorted;
        // A null range list counts as no ranges, which gives one default paragraph over the whole
        // text, or a single empty one for empty text.
        if (paragraphRanges != null) {
            sorted = CollectionsKt.sortedWith(paragraphRanges, new RangeComparator(1));
        } else {
            sorted = emptyList;
        }
        // filled collects flat, non-overlapping paragraph ranges in text order. stack holds the
        // ranges still open, innermost last, and position is where the next emitted range begins.
        ArrayList filled = new ArrayList<>();
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
        int size = ((Collection) sorted).size();
        int position = 0;
        for (int index = 0; index < size; index++) {
            TextRange range = (TextRange) sorted.get(index);
            ParagraphFormat format = defaultFormat.merge((ParagraphFormat) range.item);
            int start = range.start;
            int end = range.end;
            if (start > end) {
                Preconditions.reportIllegalArgument("Reversed range is not supported");
            }
            // Closes open ranges before this range starts. If start falls inside the top range,
            // the top's text up to start is emitted and position moves to start, which ends the
            // loop. Otherwise the top is emitted up to its end, and every stacked range ending at
            // that offset is popped.
            while (position < start && !stack.isEmpty()) {
                TextRange top = (TextRange) stack.last();
                int topEnd = top.end;
                Object topItem = top.item;
                if (start < topEnd) {
                    filled.add(new TextRange(position, start, topItem));
                    position = start;
                    continue;
                }
                filled.add(new TextRange(position, topEnd, topItem));
                position = top.end;
                while (!stack.isEmpty() && position == ((TextRange) stack.last()).end) {
                    stack.removeLast();
                }
            }
            // Text that no open range covers becomes a paragraph with the default format.
            if (position < start) {
                filled.add(new TextRange(position, start, defaultFormat));
                position = start;
            }
            // If the range has the same bounds as the top, the two formats merge into one range.
            // If the top is zero-length, it is emitted as an empty paragraph and replaced.
            // Otherwise the new range must end inside the top, or an IllegalArgumentException is
            // thrown, and it is pushed with the top's format merged in.
            TextRange top = (TextRange) stack.lastOrNull();
            if (top != null) {
                int topEnd = top.end;
                Object topItem = top.item;
                int topStart = top.start;
                if (topStart == start && topEnd == end) {
                    stack.removeLast();
                    ParagraphFormat merged = ((ParagraphFormat) topItem).merge(format);
                    stack.addLast(new TextRange(start, end, merged));
                } else if (topStart == topEnd) {
                    filled.add(new TextRange(topStart, topEnd, topItem));
                    stack.removeLast();
                    stack.addLast(new TextRange(start, end, format));
                } else {
                    if (topEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    ParagraphFormat merged = ((ParagraphFormat) topItem).merge(format);
                    stack.addLast(new TextRange(start, end, merged));
                }
            } else {
                stack.addLast(new TextRange(start, end, format));
            }
        }
        int rangeEnd;
        // Emits the still-open ranges from the innermost outward. Example: text length 10,
        // A=[0,10), B=[3,6). The first loop emits [0,3) as A and pushes [3,6) as A merged with B.
        // This loop then emits [3,6) with that merge, then [6,10) as A.
        for (; position <= text.length() && !stack.isEmpty(); position = rangeEnd) {
            TextRange top = (TextRange) stack.last();
            Object topItem = top.item;
            rangeEnd = top.end;
            filled.add(new TextRange(position, rangeEnd, topItem));
            while (!stack.isEmpty() && rangeEnd == ((TextRange) stack.last()).end) {
                stack.removeLast();
            }
        }
        // Text after the last range gets the default format.
        if (position < text.length()) {
            int length = text.length();
            filled.add(new TextRange(position, length, defaultFormat));
        }
        // Ensures there is at least one paragraph, so isAnyBusy and each measurer always have
        // something to work with.
        if (filled.isEmpty()) {
            filled.add(new TextRange(0, 0, defaultFormat));
        }
        int filledCount = filled.size();
        ArrayList paragraphs = new ArrayList<>(filledCount);
        int count = filled.size();
        for (int index = 0; index < count; index++) {
            TextRange range = (TextRange) filled.get(index);
            int start = range.start;
            int end = range.end;
            String paragraphText;
            // An empty range gets an empty string, and later no annotations.
            if (start != end) {
                paragraphText = text.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(paragraphText, "substring(...)");
            } else {
                paragraphText = "";
            }
            List annotations = null;
            if (start != end) {
                List allAnnotations = styledText.annotations;
                if (allAnnotations != null) {
                    ArrayList kept;
                    // A paragraph spanning the whole text keeps every non-paragraph annotation
                    // unchanged, because its offsets already start at 0.
                    if (start == 0 && end >= text.length()) {
                        int annotationCount = allAnnotations.size();
                        kept = new ArrayList<>(annotationCount);
                        annotations = kept;
                        int total = ((Collection) allAnnotations).size();
                        for (int j = 0; j < total; j++) {
                            Object annotation = allAnnotations.get(j);
                            if (!(((TextRange) annotation).item instanceof ParagraphFormat)) {
                                kept.add(annotation);
                            }
                        }
                    } else {
                        // Any other paragraph keeps each intersecting non-paragraph annotation,
                        // clipped to the paragraph and shifted to paragraph offsets, and its item
                        // must be a text.Annotation. Example: paragraph [3,6) and annotation [1,5)
                        // give [0,2).
                        int annotationCount = allAnnotations.size();
                        kept = new ArrayList<>(annotationCount);
                        annotations = kept;
                        int total = ((Collection) allAnnotations).size();
                        for (int j = 0; j < total; j++) {
                            TextRange annotation = (TextRange) allAnnotations.get(j);
                            Object item = annotation.item;
                            int annotationEnd = annotation.end;
                            int annotationStart = annotation.start;
                            if (!(item instanceof ParagraphFormat)
                                    && RangeUtils.intersects(start, end, annotationStart, annotationEnd)) {
                                String tag = annotation.tag;
                                text.Annotation annotationItem = (text.Annotation) annotation.item;
                                int clippedStart = RangesKt.coerceIn(annotationStart, start, end) - start;
                                int clippedEnd = RangesKt.coerceIn(annotationEnd, start, end) - start;
                                kept.add(new TextRange(annotationItem, clippedStart, clippedEnd, tag));
                            }
                        }
                    }
                }
            }
            if (annotations == null) {
                annotations = emptyList;
            }
            StyledText paragraphStyled = new StyledText(paragraphText, annotations);
            ParagraphFormat format = (ParagraphFormat) range.item;
            // A direction of 0 is replaced by the default format's direction, and the paragraph's
            // other eight attributes are copied unchanged.
            if (format.direction == 0) {
                int direction = defaultFormat.direction;
                int alignment = format.alignment;
                long lineHeight = format.lineHeight;
                IndentSetting indent = format.indent;
                PlatformStyle platformStyle = format.platformStyle;
                LineHeightSetting lineHeightStyle = format.lineHeightStyle;
                int lineBreak = format.lineBreak;
                int hyphens = format.hyphens;
                MotionSetting motion = format.motion;
                format = new ParagraphFormat(alignment, direction, lineHeight, indent, platformStyle,
                        lineHeightStyle, lineBreak, hyphens, motion);
            }
            Object defaultStyle = TextStyleSpec.DEFAULT;
            SpanFormat spanFormat = style.spanFormat;
            // Each paragraph style keeps the caller's span format and layers this paragraph's
            // format over the default.
            ParagraphFormat mergedFormat = defaultFormat.merge(format);
            TextStyleSpec paragraphStyle = new TextStyleSpec(spanFormat, mergedFormat);
            List styledAnnotations = paragraphStyled.annotations;
            List spans = styledAnnotations == null ? emptyList : styledAnnotations;
            List placeholderList = (List) this.key;
            int placeholderCount = placeholderList.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int total = ((Collection) placeholderList).size();
            for (int k = 0; k < total; k++) {
                TextRange placeholder = (TextRange) placeholderList.get(k);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // A placeholder that intersects the paragraph must lie wholly inside it, or it is
                // reported. It is then shifted to paragraph offsets, so [4,5) in paragraph [3,6)
                // becomes [1,2); placeholders outside the paragraph are skipped.
                if (RangeUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Preconditions.reportIllegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object item = placeholder.item;
                    paragraphPlaceholders.add(new TextRange(placeholderStart - start, placeholderEnd - start, item));
                }
            }
            ParagraphMeasurer measurer = new ParagraphMeasurer(paragraphText, paragraphStyle, spans,
                    paragraphPlaceholders, fontResolver, density);
            // ParagraphRange keeps the absolute start and end, while the measurer sees only the
            // paragraph's own text.
            paragraphs.add(new ParagraphRange(measurer, start, end));
        }
        // The paragraph list is assigned last; isAnyBusy reads it from executor.
        this.executor = paragraphs;
    }

    /**
     * separator is a LruCache of 20 entries, set before this is handed to InsertAdapter and
     * SharedStatement.
     */
    public CategoryBinding(DownloadDatabase database) {
        this.separator = new LruCache(20);

        this.store = database;
        // InsertAdapter, and later the second SharedStatement, receive this while it is still
        // being built. When InsertAdapter is created, only separator and store are set; queue and
        // executor are still null.
        this.key = new InsertAdapter(this, database);
        this.queue = new SharedStatement(database, 1);
        this.executor = new SharedStatement(this, database);
        new StatementHelper(database, 16);
    }

    /**
     * Starts with an empty deque, the preference key "topic_operation_queue" and the separator
     * ",". restoreQueue fills the deque, and enqueue and removeEntry hand sync tasks to executor.
     */
    public CategoryBinding(
            final SharedPreferences store,
            final ScheduledThreadPoolExecutor executor) {
        this.queue = new ArrayDeque();
        this.store = store;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    /**
     * Each builder list must be a Collection and is copied with toList, so later changes to the
     * builder do not reach this instance.
     */
    public CategoryBinding(final RegistrarBuilder builder) {
        this.store = CollectionsKt.toList((Collection) builder.storeItems);
        this.key = CollectionsKt.toList((Collection) builder.keyItems);
        this.separator = CollectionsKt.toList((Collection) builder.separatorItems);
        this.queue = CollectionsKt.toList((Collection) builder.queueItems);
        this.executor = CollectionsKt.toList((Collection) builder.executorItems);
    }

    /**
     * key and queue start as empty HashMaps, and separator as an empty HashSet.
     */
    public CategoryBinding(Host host) {
        this.store = host;
        this.key = new HashMap<>();
        this.separator = new HashSet<>();
        this.queue = new HashMap<>();
    }
}
