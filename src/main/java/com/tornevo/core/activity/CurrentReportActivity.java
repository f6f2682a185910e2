/*
 * Hosts a Compose screen driven by CurrentReportViewModel. onCreate enables edge-to-edge drawing
 * and sets a composable lambda as content. renderThemedContent wraps a second composable lambda in
 * AppTheme.ProvideAppTheme. renderScreenBody obtains the view model lazily, collects its uiState
 * with lifecycle awareness, remembers a SnackbarHostState and starts two LaunchedEffects. It then
 * passes the state, snackbar host and a remembered callback to StateSpinnerAdapter.Content. Each
 * remembered effect and callback is rebuilt only when the composer reports the view model delegate
 * changed or no value is stored yet. onLoadMore forwards to the view model's loadMore.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import app.coroutine.SuspendBlock;

import com.tornevo.core.viewmodel.CurrentReportViewModel;
import com.tornevo.core.viewmodel.FeedUiState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerScope;
import runtime.Effects;
import runtime.State;

import composable.ComposableLambdaImpl;
import composable.ComposableLambdaKt;

import ui.theme.AppTheme;

public final class CurrentReportActivity extends ComponentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and before any content is set, so the
        // window is configured for drawing behind the system bars from the start.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent(this, null, new ComposableLambdaImpl(-1004371806, new CountDownTimerFactory(this, 0), true));
    }

    public static Unit renderContent(final CurrentReportActivity currentReportActivity, final ComposerScope composer, final int $changed) {
        return renderThemedContent(currentReportActivity, composer, $changed);
    }

    private static Unit renderThemedContent(final CurrentReportActivity currentReportActivity, final ComposerScope composer, final int $changed) {
        // shouldExecute receives bit 0 of $changed and whether the low two bits differ from 2.
        // When it declines, skipToGroupEnd keeps the previously composed output instead of
        // rebuilding the theme.
        if (((Composer) composer).shouldExecute(($changed & 1), ($changed & 3) != 2)) {
            AppTheme.ProvideAppTheme(false, false, ComposableLambdaKt.composableLambda(957363489, new CountDownTimerFactory(currentReportActivity, 1), (Composer) composer), (Composer) composer, 384);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderScreen(final CurrentReportActivity currentReportActivity, final ComposerScope rowComposer, final int $changed) {
        return renderScreenBody(currentReportActivity, rowComposer, $changed);
    }

    private static Unit renderScreenBody(final CurrentReportActivity currentReportActivity, final ComposerScope composer, final int $changed) {
        // Uses the same skip test as renderThemedContent; when it skips, no view model access,
        // state collection or effect setup happens for this pass.
        if (((Composer) composer).shouldExecute(($changed & 1), ($changed & 3) != 2)) {
            final FactoryProducer factoryProducer = new FactoryProducer(currentReportActivity);
            // The view model is not created here. ViewModelLazy builds or retrieves it on the
            // first getValue, reached through render$lambda$0.
            final ViewModelLazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CurrentReportViewModel.class), new ViewModelSupplier(currentReportActivity, 0), factoryProducer, new ViewModelSupplier(currentReportActivity, 1));
            // Reading this State through render$lambda$1 during composition makes each new uiState
            // emission trigger recomposition, and collection pauses while the lifecycle is below
            // its active state.
            final State uiState$delegate = FlowExtKt.collectAsStateWithLifecycle(render$lambda$0(viewModel$delegate).getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);

            // Each rememberedValue call reads the next stored slot in order, so these remember
            // blocks must keep the same order and count between compositions.
            Object snackbarState = ((Composer) composer).rememberedValue();
            if (snackbarState == ComposerCompanion.Empty) {
                snackbarState = new SnackbarHostState();
                ((Composer) composer).updateRememberedValue((SnackbarHostState) snackbarState);
            }
            final SnackbarHostState snackbarState2 = (SnackbarHostState) snackbarState;

            final boolean changed = ((Composer) composer).changed(viewModel$delegate);
            Object rememberedValue = ((Composer) composer).rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                final FragmentResultCallback effect = new FragmentResultCallback(viewModel$delegate, null, 0);
                rememberedValue = effect;
                ((Composer) composer).updateRememberedValue(effect);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition and is not
            // restarted by later recompositions.
            Effects.LaunchedEffect(Unit.INSTANCE, (Composer) composer, (Function2) rememberedValue);

            final Object feedViewModel$delegate = render$lambda$0(viewModel$delegate).getUiEvent();
            final boolean changed2 = ((Composer) composer).changed(viewModel$delegate);
            Object rememberedValue2 = ((Composer) composer).rememberedValue();
            if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                rememberedValue2 = new SuspendBlock(viewModel$delegate, snackbarState2, null, 13);
                ((Composer) composer).updateRememberedValue(rememberedValue2);
            }
            // Keyed on the uiEvent object, this effect is cancelled and relaunched whenever the
            // view model returns a different object. Its block receives the snackbar state so
            // events can be shown as snackbars.
            Effects.LaunchedEffect(feedViewModel$delegate, (Composer) composer, (Function2) rememberedValue2);

            final FeedUiState uiState = render$lambda$1(uiState$delegate);
            final boolean changed3 = ((Composer) composer).changed(viewModel$delegate);
            Object rememberedValue3 = ((Composer) composer).rememberedValue();
            if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                // The callback object is remembered so Content receives the same Function0 across
                // recompositions unless the delegate changes.
                rememberedValue3 = new ViewClickListener(viewModel$delegate, 0);
                ((Composer) composer).updateRememberedValue(rememberedValue3);
            }
            StateSpinnerAdapter.Content(null, uiState, snackbarState2, (Function0) rememberedValue3, (Composer) composer, 384);

            return Unit.INSTANCE;
        } else {
            ((Composer) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    // Entry point for the remembered load-more callback
    public static Unit onLoadMore(final ViewModelLazy viewModel$delegate) {
        // Calling loadMore through the lazy delegate creates the view model first if it does not
        // exist yet.
        return render$lambda$5$lambda$4$lambda$3(viewModel$delegate);
    }

    private static Unit render$lambda$5$lambda$4$lambda$3(final Lazy viewModel$delegate) {
        render$lambda$0(viewModel$delegate).loadMore();
        return Unit.INSTANCE;
    }

    public static CurrentReportViewModel render$lambda$0(final Lazy lazy) {
        // Forces the lazy delegate; the cast assumes the delegate was built for
        // CurrentReportViewModel, as renderScreenBody does.
        return (CurrentReportViewModel) lazy.getValue();
    }

    private static FeedUiState render$lambda$1(final State state) {
        return (FeedUiState) state.getValue();
    }
}
