package app.coroutine;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Two-argument lambda whose body is selected by kind.
public final class MultiDispatchFunction2 extends Lambda implements Function2 {

    /**
     * kind selects the branch in invoke, and owner is cast to a different type per branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                float vx = ((Number) first).floatValue();
                float vy = ((Number) second).floatValue();
                CompanionHelper viewFlingHelper = (CompanionHelper) this.owner;
                // Launches the coroutine and reports TRUE immediately, without waiting.
                kotlinx.coroutines.BuildersKt.launch(viewFlingHelper.T(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PackedOffsetCoroutine(viewFlingHelper, vx, vy, null));
                return Boolean.TRUE;

            case 1: {
                q0.k_2 composer = (q0.k_2) first;
                ((Number) second).intValue();
                e0.i_2.a((e1.m_2) this.owner, composer, q0.p_2.z(1));
                return Unit.INSTANCE;
            }

            case 2: {
                e1.m_2 accumulated = (e1.m_2) first;
                e1.m_2 element = (e1.k_2) second;
                q0.k_2 composer = (q0.k_2) this.owner;
                // An e1.h_2 element is first expanded by calling its factory with the composer.
                // Any other element is combined as is.
                if (element instanceof e1.h_2) {
                    Lambda factory = ((e1.h_2) element).a;
                    // The factory is checked as a 3-argument function before the cast below.
                    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    Integer zero = 0;
                    element = fh.b_2.j((e1.m_2) ((wp.f_2) factory).a(e1.j.a, composer, zero), composer);
                }

                return accumulated.c(element);
            }

            case 3: {
                q0.k_2 composer = (q0.k_2) first;
                int changed = ((Number) second).intValue();
                // The low two bits of changed decide whether content must be composed. For
                // example, changed 2 gives false and lets O skip, while 3 gives true. Bit 0 is
                // passed separately.
                boolean updateValue = (changed & 3) != 2;
                q0.o_2 composerImpl = (q0.o_2) composer;

                if (composerImpl.O(changed & 1, updateValue)) {
                    ((AbstractComposeView) this.owner).Content(composerImpl, 0);
                } else {
                    // Skips the content when O declines to compose.
                    composerImpl.R();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                q0.k_2 composer = (q0.k_2) first;
                ((Number) second).intValue();
                g0.l_2.c((y0.d_2) this.owner, composer, q0.p_2.z(7));
                return Unit.INSTANCE;
            }

            case 5:
                int position = ((Number) first).intValue();
                k2.q_2 nextDispatchData = (k2.q_2) second;
                ((g1.e_2) this.owner).i(position, nextDispatchData);
                return Unit.INSTANCE;

            case 6:
                DeltaConsumer scrollScope = (DeltaConsumer) first;
                int index = ((Number) second).intValue();
                h0.e0_2 pagerState = (h0.e0_2) this.owner;
                // index passes through pagerState.i before it is stored, as in kind 20 of
                // SwitchFunction1.
                final int targetPage = pagerState.i(index);
                pagerState.s.g(targetPage);
                return Unit.INSTANCE;


            default: {
                q0.k_2 composer = (q0.k_2) first;
                ((Number) second).intValue();
                ((y.d0_2) this.owner).a(composer, q0.p_2.z(1));
                return Unit.INSTANCE;
            }


        }


    }

    /**
     * tag is not stored.
     */
    public MultiDispatchFunction2(int tag, int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    public MultiDispatchFunction2(Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }
}
