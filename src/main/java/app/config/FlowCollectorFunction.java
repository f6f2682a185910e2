package app.config;

import com.tornevo.core.fragment.QuizVerticalFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import logging.DebugLog;

/**
 * Runs one of several unrelated two-argument callbacks, chosen by caseId. The captured object must
 * match the type cast for that case, or the call fails with a ClassCastException.
 */
public final class FlowCollectorFunction implements Function2 {
    public final int caseId;
    public final Object captured;

    public FlowCollectorFunction(Object object, int caseId) {
        this.caseId = caseId;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any id not listed below falls to the default branch. That branch invokes captured as a
        // Function1 with p1 and ignores p2.
        switch (this.caseId) {
            case 0: {
                FolderCoursePollPresenter presenter = (FolderCoursePollPresenter) captured;
                HashMap<String, Object> votesMap = (HashMap<String, Object>) p1;
                // Unboxing means a null p2 throws a NullPointerException before the map is even
                // checked.
                boolean isLive = (Boolean) p2;
                // A null map only logs a warning, and the presenter is left unchanged.
                if (votesMap != null) {
                    presenter.setMapWithFlag(votesMap, isLive);
                } else {
                    DebugLog.warn();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                QuizVerticalFragment fragment = (QuizVerticalFragment) captured;
                String id = (String) p1;
                String label = (String) p2;
                return QuizVerticalFragment.onSelectedOptionChanged(fragment, id, label);
            }
            case 4: {
                // Finds the first position at or after startIndex that holds any of the captured
                // chars. The result pairs that index with length 1, and null means no match.
                char[] chars = (char[]) captured;
                CharSequence seq = (CharSequence) p1;
                int startIndex = (Integer) p2;
                int idx = kotlin.text.StringsKt.indexOfAny(seq, chars, startIndex, false);
                if (idx >= 0) {
                    return new kotlin.Pair(idx, 1);
                }
                return null;
            }
            case 5: {
                Collection delimiters = (Collection) captured;
                CharSequence seq2 = (CharSequence) p1;
                int startIndex2 = (Integer) p2;
                kotlin.Pair holder = null;
                String delim = null;
                // One delimiter gets a direct substring search. With several, every delimiter is
                // tried at each position in iteration order. The first listed one that matches
                // there wins, even if a longer one also matches. For example, ["ab", "c"] in
                // "xxcab" gives index 2 with "c".
                if (delimiters.size() == 1) {
                    Iterable iterable = delimiters;
                    Object single;
                    if (iterable instanceof List) {
                        List list = (List) iterable;
                        int size = list.size();
                        if (size == 0) {
                            // Size was already checked to be 1, so these throws fire only when the
                            // collection's contents disagree with its size().
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        single = list.get(0);
                    } else {
                        Iterator iter = iterable.iterator();
                        if (!iter.hasNext()) {
                            String msg = "Collection is empty.";
                            throw new NoSuchElementException(msg);
                        }
                        single = iter.next();
                        if (iter.hasNext()) {
                            String msg2 = "Collection has more than one element.";
                            throw new IllegalArgumentException(msg2);
                        }
                    }
                    delim = (String) single;
                    int idx2 = kotlin.text.StringsKt.indexOf(seq2, delim, startIndex2, false);
                    if (idx2 >= 0) {
                        holder = new kotlin.Pair(idx2, delim);
                    }
                } else {
                    // A negative start is clamped to 0.
                    int realStart = startIndex2 < 0 ? 0 : startIndex2;
                    kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(realStart, seq2.length());
                    int step = range.getStep();
                    int end = range.getLast();
                    // Scan every position up to and including the range end for the first matching delimiter
                    if (seq2 instanceof String && ((step > 0 && realStart <= end) || (step < 0 && end <= realStart))) {
                        for (int i = realStart; ; i += step) {
                            Iterator iter2 = delimiters.iterator();
                            while (true) {
                                if (iter2.hasNext()) {
                                    String d = (String) iter2.next();
                                    if (kotlin.text.StringsKt.regionMatches(d, 0, (String) seq2, i, d.length(), false)) {
                                        delim = d;
                                        break;
                                    }
                                } else {
                                    delim = null;
                                    break;
                                }
                            }
                            if (delim != null) {
                                holder = new kotlin.Pair(i, delim);
                                break;
                            }
                            if (i == end) {
                                break;
                            }
                        }
                    } else if ((step > 0 && realStart <= end) || (step < 0 && end <= realStart)) {
                        for (int i2 = realStart; ; i2 += step) {
                            Iterator iter3 = delimiters.iterator();
                            while (true) {
                                if (iter3.hasNext()) {
                                    String d2 = (String) iter3.next();
                                    if (kotlin.text.StringsKt.regionMatches(d2, 0, seq2, i2, d2.length(), false)) {
                                        delim = d2;
                                        break;
                                    }
                                } else {
                                    delim = null;
                                    break;
                                }
                            }
                            if (delim != null) {
                                holder = new kotlin.Pair(i2, delim);
                                break;
                            }
                            if (i2 == end) {
                                break;
                            }
                        }
                    }
                }
                // The result pairs the match index with the delimiter's length. For example, "::"
                // found at 4 becomes (4, 2).
                if (holder != null) {
                    Object idx3 = holder.getFirst();
                    String delimStr = (String) holder.getSecond();
                    return new kotlin.Pair(idx3, delimStr.length());
                }
                return null;
            }
            /* left out: cases 1 and 6 to 9 copy library internals (Compose snapshot and
               recomposer state, coroutine flow context checks) that nothing in the project
               creates and that reach only non-public library members; case 3 is the survey
               sheet's answer callback, which the sheet passes as its own lambda, so nothing
               creates it either
            case 1: {
                // Merges the incoming set into the pending value held in stateFlow.b without
                // taking a lock. A null pending value takes the set as it is. A Set pending value
                // is combined with it, and a List pending value gets the new values appended.
                c1.x_2 stateFlow = (c1.x_2) captured;
                Set newValues = (Set) p1;
                AtomicReference pending = stateFlow.b;
                while (true) {
                    Object prev = pending.get();
                    Collection updated;
                    if (prev == null) {
                        updated = newValues;
                    } else if (prev instanceof Set) {
                        Set[] arrays = new Set[2];
                        arrays[0] = (Set) prev;
                        arrays[1] = newValues;
                        updated = (Collection) kotlin.collections.CollectionsKt.listOf(arrays);
                    } else {
                        // Any pending value that is neither null, a Set nor a List is rejected
                        // with "Unexpected notification".
                        if (!(prev instanceof List)) {
                            q0.q_2.b("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        updated = kotlin.collections.CollectionsKt.plus((Collection) prev, (Iterable) kotlin.collections.CollectionsKt.listOf(newValues));
                    }
                    // Retry the swap while the pending value is unchanged; otherwise recompute the merge
                    do {
                        if (pending.compareAndSet(prev, updated)) {
                            // The callback runs only after this thread's own swap has succeeded,
                            // so losing attempts never trigger it.
                            if (stateFlow.b()) {
                                ((Function1) stateFlow.a)
                                    .invoke(new r1_2(stateFlow, 5));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pending.get() == prev);
                }
            }
            case 3: {
                SurveyBottomSheetDialogFragment fragment = (SurveyBottomSheetDialogFragment) captured;
                Integer questionIndex = (Integer) p1;
                List questions = (List) p2;
                return SurveyBottomSheetDialogFragment.handleIndexedList(fragment, questionIndex, questions);
            }
            case 6: {
                // One fold step that counts how many context elements of an emission agree with
                // the collector's own context (accum.b).
                nq.k_2 accum = (nq.k_2) captured;
                int count = (Integer) p1;
                kotlin.coroutines.CoroutineContext.Element elem = (kotlin.coroutines.CoroutineContext.Element) p2;
                kotlin.coroutines.CoroutineContext.Key key = elem.getKey();
                kotlin.coroutines.CoroutineContext.Element prevElem = accum.b.get(key);
                // For the job key, the emitting job must lead back to the collector's job through
                // scope coroutines. Otherwise the emission came from another coroutine.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) prevElem;
                    kotlinx.coroutines.Job elemJob = (kotlinx.coroutines.Job) elem;
                    kotlinx.coroutines.Job cur = elemJob;
                    // Walk up through scope coroutines to the job that actually emits
                    while (cur != null && cur != job && (cur instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                        kotlinx.coroutines.ChildHandle parent = ((kotlinx.coroutines.internal.ScopeCoroutine) cur).getParentHandle$kotlinx_coroutines_core();
                        cur = parent != null ? parent.getParent() : null;
                    }
                    if (cur != job) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Flow invariant is violated:");
                        sb.append("\n\t\tEmission from another coroutine is detected.");
                        sb.append("\n\t\tChild of ");
                        sb.append(cur);
                        sb.append(", expected child of ");
                        sb.append(job);
                        sb.append(".");
                        sb.append("\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.");
                        sb.append("\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        String err = sb.toString();
                        throw new IllegalStateException(err.toString());
                    }
                    // The job element adds to the count only when the collector's context has a
                    // job.
                    if (job != null) {
                        return count + 1;
                    }
                    return count;
                } else {
                    // Any other element that differs replaces the tally with Integer.MIN_VALUE.
                    // Later steps keep adding 1 to that marker, so the result no longer equals the
                    // number of matching elements.
                    if (elem != prevElem) {
                        return Integer.MIN_VALUE;
                    }
                    return count + 1;
                }
            }
            case 7: {
                w6.q_2 dispatch = (w6.q_2) captured;
                // p1 is unused. The three type checks are independent rather than else-if, so an
                // object of several types is handled by each matching branch in this order.
                if (p2 instanceof q0.i_2) {
                    q0.i_2 relation = (q0.i_2) p2;
                    v.g0_2 set = (v.g0_2) dispatch.h;
                    // The set in dispatch.h is created on first use. The relation is added to it
                    // before dispatch.f is told about it.
                    if (set == null) {
                        int ignored = v.o0_2.a;
                        set = new v.g0_2();
                        dispatch.h = set;
                    }
                    set.j(relation);
                    ((s0.e_2) dispatch.f)
                        .c(relation);
                }
                if (p2 instanceof w1_2) {
                    w1_2 holderEntry = (w1_2) p2;
                    dispatch.e(holderEntry);
                }
                if (p2 instanceof q0.o1_2) {
                    q0.o1_2 joinable = (q0.o1_2) p2;
                    joinable.d();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                t1_2 helper = (t1_2) captured;
                Set changedSet = (Set) p1;
                Object continuation = null;
                // The state check and the set update happen under helper.c. The continuation from
                // helper.A() is resumed only after the lock is released, so resumed code never
                // runs while holding it.
                synchronized (helper.c) {
                    // Changes are recorded only when the state in helper.u is Idle or later;
                    // otherwise they are dropped.
                    if (((q1_2) helper.u.getValue()).compareTo(q1_2.Idle) >= 0) {
                        v.g0_2 hashSet = helper.h;
                        if (changedSet instanceof s0.h_2) {
                            v.g0_2 wrapped = ((s0.h_2) changedSet).a;
                            Object[] elements = wrapped.b;
                            long[] metadata = wrapped.a;
                            int range = metadata.length - 2;
                            // Visit the occupied slots of the scatter set, one metadata group at a time
                            if (range >= 0) {
                                int i3 = 0;
                                while (true) {
                                    long metadata2 = metadata[i3];

                                    if ((~metadata2 << 7 & metadata2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // The last group (i3 == range) scans 7 slots and every
                                        // earlier group scans 8. With range = 2, groups 0 and 1
                                        // cover 8 slots each and group 2 covers 7.
                                        int count = 8 - (~(i3 - range) >>> 31);
                                        for (int idx3 = 0; idx3 < count; idx3++) {
                                            // Each metadata long packs 8 one-byte slot tags, with
                                            // the lowest byte first. A tag below 128 marks a slot
                                            // to visit, and slot k of group g lives at elements[8
                                            // * g + k].
                                            if ((255 & metadata2) < 128) {
                                                Object modified = elements[(i3 << 3) + idx3];
                                                boolean changed = false;
                                                // c1.b0_2 entries count only when c(1) returns true.
                                                // Any other object always counts.
                                                if (modified instanceof c1.b0_2) {
                                                    changed = ((c1.b0_2) modified).c(1);
                                                } else {
                                                    changed = true;
                                                }
                                                if (changed) {
                                                    hashSet.a(modified);
                                                }
                                            }
                                            metadata2 >>= 8;
                                        }

                                        // A group shorter than 8 slots is the last one.
                                        if (count != 8) {
                                            break;
                                        }
                                    }

                                    if (i3 == range) {
                                        break;
                                    }

                                    i3 += 1;
                                }
                            }
                        } else {
                            for (Object item : changedSet) {
                                if (item instanceof c1.b0_2 && !((c1.b0_2) item).c(1)) {
                                    continue;
                                }
                                hashSet.a(item);
                            }
                        }
                        continuation = helper.A();
                    }
                }
                if (continuation != null) {
                    Unit result = Unit.INSTANCE;
                    ((kotlinx.coroutines.CancellableContinuation) continuation).resumeWith(result);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                lq.q_2 setRef = (lq.c_2) captured;
                Set changed = (Set) p1;
                // The whole changed set is forwarded to setRef.i as soon as one entry qualifies.
                // Entries that are c1.b0_2 must pass c(4), and others always qualify. Nothing is
                // sent if none qualify.
                if (changed instanceof s0.h_2) {
                    v.g0_2 wrapped = ((s0.h_2) changed).a;
                    Object[] elements2 = wrapped.b;
                    long[] metadata2 = wrapped.a;
                    int range2 = metadata2.length - 2;
                    // Send as soon as one occupied slot holds a relevant change
                    if (range2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long metadata3 = metadata2[i5];

                            if ((~metadata3 << 7 & metadata3 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int count2 = 8 - (~(i5 - range2) >>> 31);
                                for (int idx6 = 0; idx6 < count2; idx6++) {
                                    if ((255 & metadata3) < 128) {
                                        Object probe = elements2[(i5 << 3) + idx6];
                                        boolean allowed = false;
                                        if (probe instanceof c1.b0_2) {
                                            allowed = ((c1.b0_2) probe).c(4);
                                        } else {
                                            allowed = true;
                                        }
                                        if (allowed) {
                                            setRef.i(changed);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    metadata3 >>= 8;
                                }

                                if (count2 != 8) {
                                    break;
                                }
                            }

                            if (i5 == range2) {
                                break;
                            }

                            i5 += 1;
                        }

                        return Unit.INSTANCE;
                    }

                    return Unit.INSTANCE;
                }

                Iterable iterable3 = changed;
                // An empty collection returns without sending anything.
                if (iterable3 instanceof Collection && ((Collection) iterable3).isEmpty()) {
                    return Unit.INSTANCE;
                }

                Iterator iterator2 = iterable3.iterator();
                while (iterator2.hasNext()) {
                    Object candidate = iterator2.next();
                    boolean notHandled = false;
                    if (candidate instanceof c1.b0_2) {
                        notHandled = ((c1.b0_2) candidate).c(4);
                    } else {
                        notHandled = true;
                    }
                    if (notHandled) {
                        setRef.i(changed);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            */
            default: {
                Function1 callback = (Function1) captured;
                callback.invoke(p1);
                return Unit.INSTANCE;
            }
        }
    }
}
