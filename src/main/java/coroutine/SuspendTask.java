package coroutine;

import com.tornevo.core.adapter.TestSeriesCategoriesAdapter;
import com.tornevo.core.fragment.TestSeriesParentCategoriesFragment;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A screen's coroutine step; the kind tells whose. 17: the test series categories search, which
 * waits a moment (a newer query cancels it meanwhile) and then shows the categories whose exam
 * name holds the query.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long SEARCH_DELAY_MS = 300L;
    private final Object owner;
    private final String query;
    private final int kind;
    private int label;

    public SuspendTask(Object owner, String query, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendTask(owner, query, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 17: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        if (DelayKt.delay(SEARCH_DELAY_MS, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                TestSeriesParentCategoriesFragment fragment = (TestSeriesParentCategoriesFragment) owner;
                TestSeriesCategoriesAdapter adapter = fragment.categoriesAdapter;
                if (adapter == null) {
                    return Unit.INSTANCE;
                }
                String needle = query == null ? "" : query.trim().toLowerCase();
                adapter.filteredList.clear();
                for (TestSeriesCategoriesResponse.TestSeriesCategoriesData category : adapter.categoryList) {
                    String name = category.getExamName();
                    if (needle.isEmpty() || (name != null && name.toLowerCase().contains(needle))) {
                        adapter.filteredList.add(category);
                    }
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SuspendTask kind " + kind);
        }
    }
}
