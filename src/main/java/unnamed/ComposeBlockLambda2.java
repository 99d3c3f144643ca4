/*
 * Composable lambda with two bodies chosen by mode. Mode 0 sets up a subcomposed layout: it keeps
 * an item holder and a slots object, and with a prefetch state it also gets a prefetch executor,
 * registers an effect and adds a prefetch modifier before emitting the node content. Any other
 * mode renders tab content from a view state and passes method references to a view model and an
 * animation store. Both bodies reuse stored objects: a c.T() result equal to SharedPool.POOL is
 * replaced by a new object passed to c.r0.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norraren.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda2 implements SuspendFunction3 {
    /**
     * 0 selects the layout body; any other value selects the tab body.
     */
    public final int mode;
    public final Object modifier, state, prefetch, extra;

    /**
     * The argument order differs from the field order: the first argument becomes state and the
     * second becomes modifier.
     */
    public ComposeBlockLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.state = obj;
        this.modifier = obj2;
        this.prefetch = obj3;
        this.extra = obj4;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each c.T() result is compared with this marker; on a match a new object is built and
        // handed to c.r0.
        EmptyMarker empty = SharedPool.POOL;
        switch (this.mode) {
            case 0: {
                LayoutPrefetchState prefetchState = (LayoutPrefetchState) this.state;
                ChainableElement modifier = (ChainableElement) this.modifier;
                SessionFactory4 content = (SessionFactory4) this.prefetch;
                ValueSetter resolveMeasurePolicy = (ValueSetter) this.extra;
                ChangeListener2 it = (ChangeListener2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl c = (ComposerImpl) composer;
                Object slotsContainer = c.T();
                if (slotsContainer == empty) {
                    // No change check is made here, so once stored the same holder is reused on
                    // later passes.
                    slotsContainer = new ComposableLambdaCache(it, new SetterCallback(resolveMeasurePolicy, 2));
                    c.r0(slotsContainer);
                }
                ComposableLambdaCache thisByIt = (ComposableLambdaCache) slotsContainer;
                slotsContainer = c.T();
                if (slotsContainer == empty) {
                    // The slots wrap the holder from the step above, so this step must come after
                    // it.
                    slotsContainer = new SubcomposeSlots(new MultiRoleHolder(thisByIt));
                    c.r0(slotsContainer);
                }
                SubcomposeSlots slotsByContainer = (SubcomposeSlots) slotsContainer;
                // Without a prefetch state only the c.g0 and c.q calls of the else branch run, so
                // no executor or effect is set up.
                if (prefetchState != null) {
                    c.g0(1743490539);
                    c.g0(887527095);
                    // A non-null executor from TestEnvironment takes precedence over the one
                    // stored on the view.
                    PrefetchExecutor snapshotStateObserver = TestEnvironment.ROBOLECTRIC_ENV;
                    if (snapshotStateObserver != null) {
                        c.g0(1345554384);
                    } else {
                        c.g0(1345603457);
                        View view = (View) c.k(AndroidCompositionLocals_androidKt.f);
                        boolean g = c.g(view);
                        slotsContainer = c.T();
                        // The executor is looked up again when c.g(view) is true or the stored
                        // value is the empty marker.
                        if (g || slotsContainer == empty) {
                            // Reuse the executor stored on the view, creating one on first use.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            slotsContainer = tag instanceof PrefetchExecutor ? (PrefetchExecutor) tag : null;
                            if (slotsContainer == null) {
                                slotsContainer = new ViewPrefetchExecutor(view);
                                // Storing it as a view tag lets later compositions on the same
                                // view find and share this executor.
                                view.setTag(R.id.compose_prefetch_scheduler, slotsContainer);
                            }
                            c.r0(slotsContainer);
                        }
                        snapshotStateObserver = (PrefetchExecutor) slotsContainer;
                    }
                    c.q(false);
                    c.q(false);
                    // The same four objects serve as the effect's keys and as the inputs that
                    // decide whether a new LambdaDispatcher is built.
                    Object[] keys = {prefetchState, thisByIt, slotsByContainer, snapshotStateObserver};
                    // The non-short-circuit | evaluates every check, so each c.g and c.i call runs
                    // even after one returns true.
                    boolean b = c.g(prefetchState) | c.i(thisByIt) | c.i(slotsByContainer) | c.i(snapshotStateObserver);
                    Object o$iv = c.T();
                    if (b || o$iv == empty) {
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(prefetchState, thisByIt, slotsByContainer, snapshotStateObserver, 3);
                        c.r0(lambdaDispatcher);
                        o$iv = lambdaDispatcher;
                    }
                    // The key array and the stored dispatcher go to InstrumentationUtils.runEffect
                    // together with the composer.
                    InstrumentationUtils.runEffect(keys, (Function1) o$iv, composer);
                    c.q(false);
                } else {
                    c.g0(1744076749);
                    c.q(false);
                }
                int i = PrefetchConfig.DEFAULT;
                if (prefetchState != null) {
                    // The prefetch modifier is chained after the given modifier; a null result
                    // keeps the original.
                    ChainableElement then = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (then != null) {
                        modifier = then;
                    }
                }
                // The content lambda is rebuilt when c.g is true for the holder or the content;
                // otherwise the stored one is reused.
                boolean changed = c.g(thisByIt) | c.g(content);
                Object lambda = c.T();
                if (changed || lambda == empty) {
                    lambda = new ComposeLambda(6, thisByIt, content);
                    c.r0(lambda);
                }
                KeyBase.ComposeNodeContent(slotsByContainer, modifier, (Function2) lambda, composer, 8);
                return Unit.INSTANCE;
            }
            default: {
                ValueHolder14 animatedFabState = (ValueHolder14) this.state;
                RouteNode navigation = (RouteNode) this.modifier;
                MainViewModel viewModel = (MainViewModel) this.prefetch;
                ImageRequestStore animationR = (ImageRequestStore) this.extra;
                ComposeScope scope = (ComposeScope) obj;
                Composer column = (Composer) obj2;
                int flags$iv$iv = (Integer) obj3;
                // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear; for
                // example 16 gives false, while 17 or 0 gives true.
                boolean shouldRun = (flags$iv$iv & 0x11) != 16;
                ComposerImpl c = (ComposerImpl) column;
                // The body runs only when c.W returns true for bit 0 and shouldRun; otherwise
                // c.Z() is called instead.
                if (c.W(flags$iv$iv & 1, shouldRun)) {
                    FillElement modifier$iv$iv = androidx.compose.foundation.layout.b.c;
                    MainTabsViewState value = (MainTabsViewState) animatedFabState.getValue();
                    // The first-tab argument and the list both come from navigation.items.
                    TabType firstTab = (TabType) CollectionsKt.V(navigation.items);
                    List list = navigation.items;
                    boolean $default$iv = navigation.enabled;
                    boolean viewModelChanged = c.i(viewModel);
                    Object onItemSelected = c.T();
                    if (viewModelChanged || onItemSelected == empty) {
                        // Each method reference is recreated when c.i on its target is true or no
                        // value is stored yet; otherwise the stored reference, bound to the
                        // earlier target, is reused.
                        BoundMethodReference reference = new BoundMethodReference(1, viewModel, MainViewModel.class, "onItemSelected",
                                "onItemSelected(Lru/obletro/byair/features/main_tabs/data/TabType;)V", 0, 4);
                        c.r0(reference);
                        onItemSelected = reference;
                    }
                    FunctionDescriptor function1 = (FunctionDescriptor) onItemSelected;
                    boolean animationChanged = c.i(animationR);
                    Object updateAnimation = c.T();
                    if (animationChanged || updateAnimation == empty) {
                        BoundMethodReference reference = new BoundMethodReference(1, animationR, ImageRequestStore.class, "updateAnimationState", "updateAnimationState(Z)V", 0, 5);
                        c.r0(reference);
                        updateAnimation = reference;
                    }
                    FunctionDescriptor function2 = (FunctionDescriptor) updateAnimation;
                    // The two references are passed as Function1 callbacks, one for item selection
                    // and one for animation state updates.
                    FlowBuilder.tabsContent(value, firstTab, modifier$iv$iv, list, $default$iv, (Function1) function1, (Function1) function2, column, 448);
                } else {
                    c.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
