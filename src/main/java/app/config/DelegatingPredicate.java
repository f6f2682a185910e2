/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate, with an int type code that decides
 * how test() calls it. For types 0 to 3 the callback is invoked directly and its Boolean result is
 * unboxed. For types 4 to 12 it is passed, with the tested object, to a static filter method on a
 * fragment class, and any other code treats it as an ItemFilter. The and, negate and or overrides
 * ignore the type and return the interface defaults, so composed predicates still route through
 * test().
 */
package app.config;

import androidx.compose.material3.s1_2;

import com.tornevo.core.fragment.CourseWithSliderFragment;
import com.tornevo.core.fragment.ItemFilter;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.fragment.NewUIHomeFragment;
import com.tornevo.core.fragment.OTTFragment;
import com.tornevo.core.fragment.SuperTestFragment;


import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DelegatingPredicate implements Predicate {
    // Selects which wrapped filter test() delegates to.
    public final int type;
    /**
     * Its runtime class must be the one test() casts to for the chosen type; a mismatch fails with
     * ClassCastException when test() runs, not at construction.
     */
    public final Function1 callback;

    /**
     * The callback comes first and the type code second. The code's range is not checked here, so
     * values outside 0 to 12 reach the default branch of test().
     */
    public DelegatingPredicate(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    /**
     * Every branch, the default included, returns Predicate's default and(): the composed
     * predicate calls this.test first and calls the other predicate only when that returns true.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Every type code gets the default negate(), whose predicate returns the opposite of this.test
     * for the same object.
     */
    @Override
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * Every branch returns the default or(): the other predicate is tested only when this.test
     * returns false.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean result;
        switch (this.type) {
            // Types 0 to 3 cast the callback to a generated function class, invoke it and unbox
            // the result; a null return would throw NullPointerException at booleanValue(). Types
            // 2 and 3 take exactly the same path.
            case 0:
                result = ((Boolean) ((s1_2) this.callback).invoke(obj)).booleanValue();
                break;
            case 1:
                return ((Boolean) ((androidx.compose.material3.z0_2) this.callback).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((androidx.compose.material3.x_2) this.callback).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((androidx.compose.material3.x_2) this.callback).invoke(obj)).booleanValue();
            // Types 4 to 12 hand the callback and the tested object to a static helper, and the
            // helper's boolean is returned unchanged. Types 0, 11 and 12 store into result and
            // break while the rest return at once; both routes give the same value.
            case 4:
                return CourseWithSliderFragment.invokeTilePredicate((androidx.compose.material3.e_2) this.callback, obj);
            case 5:
                return CourseWithSliderFragment.invokeSubscriptionPredicate((androidx.compose.material3.e_2) this.callback, obj);
            case 6:
                return MainHomeFragment.isTestPassTileHidden((androidx.compose.material3.e_2) this.callback, obj);
            case 7:
                return MainHomeFragment.initTilesFilter((androidx.compose.material3.e_2) this.callback, obj);
            case 8:
                return MainHomeFragment.isTileHidden((androidx.compose.material3.e_2) this.callback, obj);
            case 9:
                return NewUIHomeFragment.matchesInitTile((androidx.compose.material3.e_2) this.callback, obj);
            case 10:
                return NewUIHomeFragment.isTestPassSubscribed((androidx.compose.material3.e_2) this.callback, obj);
            case 11:
                result = OTTFragment.testPassPredicate((androidx.compose.material3.e_2) this.callback, obj);
                break;
            case 12:
                result = SuperTestFragment.filterTestPass((androidx.compose.material3.e_2) this.callback, obj);
                break;
            // Any code other than 0 to 12, negative ones included, treats the callback as an
            // ItemFilter and defers to SuperTestFragment.filterItem.
            default:
                result = SuperTestFragment.filterItem((ItemFilter) this.callback, obj);
                break;
        }
        return result;
    }
}
