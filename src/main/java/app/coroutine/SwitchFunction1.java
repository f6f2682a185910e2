package app.coroutine;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.PopupLayout;

import com.skydoves.progressview.ProgressView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q0.o2_2;

// Single-argument lambda whose body is selected by kind.
public final class SwitchFunction1 extends Lambda implements Function1 {
    /**
     * kind selects the branch in invoke, and each branch casts target to its own type. A kind must
     * always be paired with a target of the matching type, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {

        int lambdaKind = this.kind;

        switch (lambdaKind) {
            case 0:
                b2.r_2 layoutCoordinates = (b2.r_2) arg;
                ViewportNode viewportNode = ((CompanionHelper) this.target).viewportNode;
                // The new coordinates are stored before the bounds check so that currentBounds
                // works from the latest placement.
                viewportNode.coordinates = layoutCoordinates;
                // The visibility check runs at most once per request. checkOnPlace is cleared
                // afterwards whether or not a scroll was requested.
                if (viewportNode.checkOnPlace) {
                    k1.c_2 bounds = viewportNode.currentBounds();
                    // Null bounds skip the scroll.
                    if (bounds != null && !viewportNode.isInside(bounds, viewportNode.viewportSize)) {
                        viewportNode.scrollRequested = true;
                        viewportNode.requestScroll();
                    }
                }
                viewportNode.checkOnPlace = false;
                return Unit.INSTANCE;

            case 1:
                // The packed long is unwrapped, passed to performScroll, and the long it returns
                // is wrapped in a new k1.b_2.
                long offset = ((k1.b_2) arg).a;
                ScrollChangeListener scrollChangeListener = (ScrollChangeListener) this.target;
                return new k1.b_2(ScrollChangeListener.performScroll(scrollChangeListener, scrollChangeListener.scrollScope, offset, scrollChangeListener.source));

            case 2:
                Function0 action = (Function0) arg;
                PopupLayout jetLayoutPopup = (PopupLayout) this.target;
                Handler handler = jetLayoutPopup.getHandler();
                // The action runs inline when the caller is already on the popup handler's looper,
                // and is posted there otherwise. With no handler the left side is null, so on a
                // thread without a looper the action still runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = jetLayoutPopup.getHandler();
                    // With no handler on another looper thread, the action is dropped.
                    if (handler2 != null) {
                        handler2.post(new androidx.compose.ui.window.o_2(action, 0));
                    }
                }
                return Unit.INSTANCE;

            case 3:
                Map.Entry entry = (Map.Entry) arg;
                Iterable viewGroupParents = (Iterable) this.target;
                View view = (View) entry.getValue();
                return kotlin.collections.CollectionsKt.contains(viewGroupParents, view.getParentForAccessibility());

            case 4:
                y2.c_2 requestData = (y2.c_2) arg;
                ((d2.f0_2) this.target).T(requestData);
                return Unit.INSTANCE;

            case 5:
                k1.c_2 event = (k1.c_2) arg;
                b3.k_2 node = (b3.k_2) this.target;
                // The event is handled only while node.F is true; otherwise it is ignored.
                if (node.F) {
                    kotlinx.coroutines.BuildersKt.launch(node.T(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(node, event, null, 8));
                }
                return Unit.INSTANCE;

            case 6:
                d2.a_2 nodeCoordinator = (d2.a_2) arg;
                d2.g0_2 layoutNodeWrapper = (d2.g0_2) this.target;
                // A coordinator whose k() is Integer.MAX_VALUE is skipped entirely.
                if (nodeCoordinator.k() != Integer.MAX_VALUE) {
                    if (nodeCoordinator.a().b) {
                        nodeCoordinator.t();
                    }
                    for (Map.Entry lineEntry : (Set<Map.Entry>) nodeCoordinator.a().i.entrySet()) {
                        d2.g0_2.a(layoutNodeWrapper, (b2.a_2) lineEntry.getKey(), ((Number) lineEntry.getValue()).intValue(), nodeCoordinator.c());
                    }
                    // Walks the wrapped chain from this coordinator's inner node up to, but not
                    // including, the owner's own node, adding each node's lines. checkNotNull
                    // throws if the chain ends before reaching it.
                    d2.f1_2 wrapped = nodeCoordinator.c().I;
                    Intrinsics.checkNotNull(wrapped);
                    while (!wrapped.equals(((d2.a_2) layoutNodeWrapper.a).c())) {
                        Set<b2.a_2> alignmentLinesOwner = (Set<b2.a_2>) layoutNodeWrapper.b(wrapped).keySet();
                        for (b2.a_2 alignmentLine : alignmentLinesOwner) {
                            d2.g0_2.a(layoutNodeWrapper, alignmentLine, layoutNodeWrapper.c(wrapped, alignmentLine), wrapped);
                        }
                        wrapped = wrapped.I;
                        Intrinsics.checkNotNull(wrapped);
                    }
                }
                return Unit.INSTANCE;

            case 7:
                e1.k_2 it = (e1.k_2) arg;
                ((s0.e_2) this.target).c(it);
                // Always reports the element as handled.
                return Boolean.TRUE;

            case 8:
                dn.i_2 receiver = (dn.i_2) arg;
                ProgressView progressView = (ProgressView) this.target;
                receiver.a = progressView.getLabelText();
                receiver.b = progressView.getLabelSize();
                receiver.c = progressView.getLabelTypeface();
                receiver.d = progressView.getLabelTypefaceObject();
                return Unit.INSTANCE;

            case 9:
                j1.r_2 job = (j1.r_2) arg;
                return job.n0(((j1.b_2) this.target).a);

            case 10:
                d2.k0_2 semanticsModifierNode = (d2.k0_2) arg;
                AndroidComposeView androidComposeView = ((e2.k_2) this.target).H;
                // Everything below runs only while f() on the listener's g is positive.
                if (androidComposeView.getInsetsListener().g.f() > 0) {
                    v.v_2 boundsKey = b2.i1_2.a;
                    semanticsModifierNode.a = true;
                    d2.n0_2 layoutNode = semanticsModifierNode.d;
                    b2.r_2 coordinates = layoutNode.X();
                    // Position and size are captured only while b still equals this value. After
                    // that they are not recomputed here.
                    if (y2.i_2.a(semanticsModifierNode.b, 9223372034707292159L)) {
                        semanticsModifierNode.b = com.bumptech.glide.e_2.q(coordinates.localToScreen_MK_Hz9U(0L));
                        semanticsModifierNode.c = coordinates.h();
                    }

                    layoutNode.Z().Y.b();
                    long coordinatesSize = coordinates.h();

                    v.f0_2 insetsAnimationValues = androidComposeView.getInsetsListener().f;
                    // The size packs width in the high 32 bits and height in the low 32. For
                    // example, 0x0000006400000032 gives width 100 and height 50.
                    int coordinatesWidth = (int) (coordinatesSize >> 32);
                    int coordinatesHeight = (int) (coordinatesSize & 0xFFFFFFFFL);
                    for (b2.g1_2 windowInsetKey : b2.i1_2.b) {
                        Object animationValue = insetsAnimationValues.g(windowInsetKey);
                        // Every key in b2.i1_2.b must have a value in f, or checkNotNull throws.
                        Intrinsics.checkNotNull(animationValue);
                        b2.j1_2 animation = (b2.j1_2) animationValue;
                        b2.h1_2 typedWindowInsetKey = (b2.h1_2) windowInsetKey;
                        b2.i1_2.a(semanticsModifierNode, typedWindowInsetKey.c, animation.h, coordinatesWidth, coordinatesHeight);
                        // The f/j and g/k pairs are added only while animation.b is true.
                        if ((Boolean) animation.b.getValue()) {
                            b2.i1_2.a(semanticsModifierNode, animation.f, animation.j, coordinatesWidth, coordinatesHeight);
                            b2.i1_2.a(semanticsModifierNode, animation.g, animation.k, coordinatesWidth, coordinatesHeight);
                        }
                        b2.i1_2.a(semanticsModifierNode, typedWindowInsetKey.d, animation.i, coordinatesWidth, coordinatesHeight);
                    }

                    v.b0_2 roots = androidComposeView.getInsetsListener().h;
                    if (roots.i()) {
                        c1.t_2 rects = androidComposeView.getInsetsListener().i;
                        Object[] states = roots.a;
                        int count = roots.b;
                        // Only the first roots.b slots of the backing array are live. rects is
                        // read by the same index, so it needs at least count entries.
                        for (int index = 0; index < count; index++) {
                            o2_2 rootState = (q0.t0_2) states[index];
                            b2.p_2 rectValue = (b2.p_2) rects.get(index);
                            Rect rect = (Rect) rootState.getValue();
                            // Edges go out in left, top, right, bottom order through b, d, c and
                            // a.
                            semanticsModifierNode.a(rectValue.b(), rect.left);
                            semanticsModifierNode.a(rectValue.d(), rect.top);
                            semanticsModifierNode.a(rectValue.c(), rect.right);
                            semanticsModifierNode.a(rectValue.a(), rect.bottom);
                        }
                    }
                }

                return Unit.INSTANCE;

            case 11:
                k2.q_2 gattClientRequest = (k2.q_2) arg;
                return ((v.j) this.target).a(gattClientRequest.g);

            case 12:
                k2.q_2 entryNode = (k2.q_2) arg;
                Resources resources = (Resources) this.target;
                return e2.h0_2.d(entryNode, resources);

            case 13: {
                q0.f0_2 scope = (q0.f0_2) arg;
                e2.h1_2 holder = (e2.h1_2) this.target;
                return new e2.j0_2(holder, 0);
            }

            case 14:
                Unit unit = Unit.INSTANCE;
                // The static flag lets i(unit) run only for the call that flips it from false to
                // true. Later calls do nothing until it is reset.
                if (e2.l1_2.b.compareAndSet(false, true)) {
                    ((lq.c_2) this.target).i(unit);
                }
                return unit;

            case 15: {
                n1.d_2 drawScope = (n1.d_2) arg;
                e2.m1_2 observerWrapper = (e2.m1_2) this.target;
                l1.o_2 canvas = drawScope.A().L();
                Function2 observer = observerWrapper.d;
                // With no observer, nothing is drawn.
                if (observer != null) {
                    observer.invoke(canvas, (o1.b_2) drawScope.A().c);
                }
                return Unit.INSTANCE;
            }

            case 16:
                Throwable th = (Throwable) arg;
                // Only a non-null throwable publishes a failure. The path entry is removed in both
                // cases.
                if (th != null) {
                    f4.w_2 failedStore = (f4.w_2) this.target;
                    mq.k0_2 updates = failedStore.f;
                    f4.e_2 failure = new f4.e_2(th);
                    updates.i(null, failure);
                }

                Object lock = f4.w_2.j;
                f4.w_2 store = (f4.w_2) this.target;
                // Removal from the static map i is done under the shared lock j and keyed by
                // absolute path.
                synchronized (lock) {
                    f4.w_2.i.remove(store.b().getAbsolutePath());
                }

                return Unit.INSTANCE;

            case 17: {
                q0.f0_2 scope = (q0.f0_2) arg;
                g0.p_2 owner = (g0.p_2) this.target;
                return new e2.j0_2(owner, 1);
            }

            case 18: {
                q0.f0_2 scope = (q0.f0_2) arg;
                g0.y_2 owner = (g0.y_2) this.target;
                return new e2.j0_2(owner, 3);
            }

            case 19:
                b1.h_2 validator = (b1.h_2) this.target;
                // With no validator, every value passes.
                if (validator != null) {
                    return validator.b(arg);
                }
                return true;

            case 20:
                float deltaPx = ((Number) arg).floatValue();
                h0.e0_2 state = ((h0.j0_2) this.target).b;
                // Converts a pixel delta into a whole page step. For example, a delta of 300 with
                // n() of 100 gives 3. A zero n() yields 0 instead of dividing by zero.
                int indexDelta = kotlin.math.MathKt.roundToInt(state.n() != 0.0f ? deltaPx / state.n() : 0.0f);
                int newIndex = state.i(state.j() + indexDelta);
                state.s.g(newIndex);
                return Unit.INSTANCE;

            case 21:
                h1.g_2 layoutNodeNode = (h1.g_2) arg;
                // A node whose a.F is false has its whole subtree skipped.
                if (!layoutNodeNode.a.F) {
                    return d2.z1.SkipSubtreeAndContinueTraversal;
                }
                h1.g_2 child = layoutNodeNode.H;
                if (child != null) {
                    wk.c_2 coreClass = (wk.c_2) this.target;
                    // The child is visited with a fresh lambda of the same kind. Its descendants
                    // are walked only if the child itself returns ContinueTraversal.
                    SwitchFunction1 traversalLambda = new SwitchFunction1(coreClass, 21);
                    Object result = traversalLambda.invoke(child);
                    if (result == d2.z1.ContinueTraversal) {
                        d2.k_2.w(child, traversalLambda);
                    }
                }
                // H and G are cleared only after the child has been visited.
                layoutNodeNode.H = null;
                layoutNodeNode.G = null;
                return d2.z1.ContinueTraversal;

            case 22:
                // Cancels only on a non-null throwable.
                if (((Throwable) arg) != null) {
                    ((CancellationSignal) this.target).cancel();
                }

                return Unit.INSTANCE;

            case 23:
                k2.y_2 semantics = (k2.y_2) arg;
                k2.w_2.a(semantics, ((k2.i_2) this.target).a);
                return Unit.INSTANCE;

            case 24:
                List<Float> list = (List<Float>) arg;
                list.add((Float) ((g0.f0_2) this.target).invoke());
                // Always returns true after appending.
                return true;

            case 25:
                l1.h0_2 drawDataHolder = (l1.h0_2) arg;
                l1.k0_2 textDrawInfo = (l1.k0_2) this.target;
                // Each field is copied only when it differs, and its own bit is ORed into a. That
                // leaves a recording which properties changed: 1, 2, 4, 32, 64, 128, 2048, 4096,
                // 8192, 16384 and 1 << 19.
                if (drawDataHolder.b != textDrawInfo.G) {
                    drawDataHolder.a |= 1;
                    drawDataHolder.b = textDrawInfo.G;
                }
                if (drawDataHolder.c != textDrawInfo.H) {
                    drawDataHolder.a |= 2;
                    drawDataHolder.c = textDrawInfo.H;
                }
                if (drawDataHolder.d != textDrawInfo.I) {
                    drawDataHolder.a |= 4;
                    drawDataHolder.d = textDrawInfo.I;
                }
                if (drawDataHolder.e != textDrawInfo.J) {
                    drawDataHolder.a |= 32;
                    drawDataHolder.e = textDrawInfo.J;
                }
                if (drawDataHolder.h != textDrawInfo.K) {
                    drawDataHolder.a |= 2048;
                    drawDataHolder.h = textDrawInfo.K;
                }

                long origin = textDrawInfo.L;
                long currentOrigin = drawDataHolder.i;

                int marker = l1.m0_2.b;
                if (currentOrigin != origin) {
                    drawDataHolder.a |= 4096;
                    drawDataHolder.i = origin;
                }
                l1.j0_2 shape = textDrawInfo.M;
                // The shape is compared by equality, not identity.
                if (!Intrinsics.areEqual(drawDataHolder.j, shape)) {
                    drawDataHolder.a |= 8192;
                    drawDataHolder.j = shape;
                }
                boolean flag = textDrawInfo.N;
                if (drawDataHolder.k != flag) {
                    drawDataHolder.a |= 16384;
                    drawDataHolder.k = flag;
                }
                long firstColor = textDrawInfo.O;
                long currentFirstColor = drawDataHolder.f;

                // Colors are compared with l1.q_2.c rather than !=.
                if (!l1.q_2.c(currentFirstColor, firstColor)) {
                    drawDataHolder.a |= 64;
                    drawDataHolder.f = firstColor;
                }
                long secondColor = textDrawInfo.P;
                long currentSecondColor = drawDataHolder.g;

                if (!l1.q_2.c(currentSecondColor, secondColor)) {
                    drawDataHolder.a |= 128;
                    drawDataHolder.g = secondColor;
                }
                int mode = textDrawInfo.Q;
                if (drawDataHolder.G != mode) {
                    drawDataHolder.a |= 1l << 19;
                    drawDataHolder.G = mode;
                }

                return Unit.INSTANCE;


            case 26:
                n1.d_2 drawScope = (n1.d_2) arg;

                o1.b_2 drawModifier = (o1.b_2) this.target;

                l1.f0_2 layerPaint = drawModifier.l;
                // The layer path is used only when n and w are both true and a paint exists.
                // Otherwise drawing happens directly.
                if (drawModifier.n && drawModifier.w && layerPaint != null) {
                    g8.g_2 drawContext = drawScope.A();
                    // The canvas state is saved first. The finally block restores it in reverse
                    // order even if drawing throws.
                    long savedState = drawContext.N();
                    drawContext.L().g();
                    try {
                        ((g8.g_2) ((id.e_2) drawContext.b).b).L().p(layerPaint);
                        drawModifier.c(drawScope);
                        return Unit.INSTANCE;
                    } finally {
                        drawContext.L().o();
                        drawContext.a0(savedState);
                    }
                } else {
                    drawModifier.c(drawScope);
                }

                return Unit.INSTANCE;

            case 27:
                q1.c0_2 stateValue = (q1.c0_2) arg;
                q1.c_2 controller = (q1.c_2) this.target;
                // The controller is updated before the callback, so the callback sees the new
                // state.
                controller.g(stateValue);
                Function1 callback = controller.i;
                if (callback != null) {
                    callback.invoke(stateValue);
                }

                return Unit.INSTANCE;

            case 28:
                // The target itself prints as "(this)", so a self-containing structure does not
                // recurse forever.
                return arg == (v.b0_2) this.target ? "(this)" : String.valueOf(arg);

            default:
                // Handles every kind not listed above.
                return arg == (v.c0_2) this.target ? "(this)" : String.valueOf(arg);
        }

    }

    /**
     * marker is not stored; this constructor always builds kind 20.
     */
    public SwitchFunction1(h0.j0_2 pagerHolder, DeltaConsumer marker) {
        super(1);
        this.kind = 20;
        this.target = pagerHolder;
    }
    public SwitchFunction1(Object target, int switchCase) {
        super(1);
        this.kind = switchCase;
        this.target = target;
    }
}
