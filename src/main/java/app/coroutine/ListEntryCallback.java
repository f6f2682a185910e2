package app.coroutine;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * kind 0 consumes drag events and kind 1 hands navigation entries to a callback. What each field
 * holds depends on the constructor used.
 */
public final class ListEntryCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object entries;
    public final Serializable state;
    public final Object callback;
    public final Object bundle;
    public final Ref.BooleanRef flag;

    @Override
    public final Object invoke(Object value) {

        Object result2;
        Ref.FloatRef scrollCoordinate;
        Ref.ObjectRef transitionState;
        ArrayList navigationEntries;
        switch (this.kind) {
            case 0:
                float distance = ((Number) value).floatValue();
                scrollCoordinate = (Ref.FloatRef) this.callback;
                transitionState = (Ref.ObjectRef) this.state;
                DragEventHandler transitionHelper = (DragEventHandler) this.entries;
                // Returns false when no event is pending, and true after one event has been
                // handled.
                DragEvent transitionResult = DragEventHandler.nextEvent((lq.c_2) transitionHelper.events);

                if (transitionResult != null) {
                    transitionHelper.handleEvent(transitionResult);
                    // The event is added to the running total before the axis value is computed
                    // from it.
                    transitionState.element = ((DragEvent) transitionState.element).plus(transitionResult);
                    scrollCoordinate.element = ((ScrollChangeListener) this.bundle).applyDirection(((ScrollChangeListener) this.bundle).toAxisValue(((DragEvent) transitionState.element).delta));
                    // flag becomes true only when the new coordinate differs from distance by more
                    // than a negligible amount.
                    this.flag.element = !FloatCompare.isNegligible(scrollCoordinate.element - distance);
                }

                result2 = transitionResult == null ? false : true;
                return result2;

            default:
                a5.l_2 navigationEntry = (a5.l_2) value;
                // flag is set for every entry, even one not found in the list.
                this.flag.element = true;
                navigationEntries = (ArrayList) this.entries;
                Ref.IntRef intRef = (Ref.IntRef) this.state;
                int index = navigationEntries.indexOf(navigationEntry);
                // Hands over the entries between the last handled position and this entry.
                if (index != -1) {
                    // Takes the entries from the last handled position through this one inclusive.
                    // For example, with intRef at 1 and the entry at 3, entries 1 to 3 are passed
                    // and intRef becomes 4. Entries must arrive in list order; an index below
                    // intRef makes subList throw.
                    result2 = navigationEntries.subList(intRef.element, index + 1);
                    intRef.element = index + 1;
                } else {
                    // An entry missing from the list gets an empty list and leaves the position
                    // unchanged.
                    result2 = kotlin.collections.CollectionsKt.emptyList();
                }

                ((a5.v_2) this.callback).a(navigationEntry.b, (Bundle) this.bundle, navigationEntry, (List) result2);

                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }

    public ListEntryCallback(DragEventHandler transitionHelper, Ref.ObjectRef transitionState, Ref.FloatRef scrollCoordinate, ScrollChangeListener scrollData, Ref.BooleanRef flag) {
        super(1);
        this.kind = 0;
        this.entries = transitionHelper;
        this.state = transitionState;
        this.callback = scrollCoordinate;
        this.bundle = scrollData;
        this.flag = flag;
    }

    public ListEntryCallback(Ref.BooleanRef flag, ArrayList navigationEntries, Ref.IntRef intRef, a5.v_2 navigationCallback, Bundle bundle) {
        super(1);
        this.kind = 1;
        this.flag = flag;
        this.entries = navigationEntries;
        this.state = intRef;
        this.callback = navigationCallback;
        this.bundle = bundle;
    }
}
