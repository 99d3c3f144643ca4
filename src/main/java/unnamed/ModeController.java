/*
 * Exposes a theme mode from a lazily built, synchronized state holder. getMode collects its
 * modeState as Compose state starting at ThemeState.Default, and refresh flips the stored mode
 * through the holder's use case.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModeController implements ThemeModeProvider {
    public final Object stateLazy;

    public ModeController() {
        this.stateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyStateInitializer(this, 4));
    }

    public final boolean isDefault(Composer composer, int changed) {
        // The changed argument is not used; the answer comes only from getMode.
        return this.getMode(composer) == ThemeState.Default;
    }

    public final ThemeState getMode(Composer composer) {
        // The holder is created on first access, by whichever of getMode or refresh runs first.
        StateFlowHolder2 holder = (StateFlowHolder2) ((SynchronizedLazy) this.stateLazy).getValue();
        return (ThemeState) FlowBuilder.collectAsState(holder.modeState, ThemeState.Default, null, composer, 48, 2).getValue();
    }

    public final Object refresh(SuspendContinuation continuation) {
        StateFlowHolder2 holder = (StateFlowHolder2) ((SynchronizedLazy) this.stateLazy).getValue();
        ExecuteAndWrapUseCase source = holder.source;
        // Reads the shared instance; the value itself is not used
        Object sharedHolder = ClientHolder.DEFAULT;
        // Ordinal 0 maps to Satellite and ordinal 1 to Default; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = ((ThemeState) holder.modeState.flow.getValue()).ordinal();
        ThemeState nextMode;
        // Toggles between the two modes
        if(ordinal != 0) {
            if(ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            nextMode = ThemeState.Default;
        }
        else {
            nextMode = ThemeState.Satellite;
        }

        Object result = source.runAndWrap(new ClientHolder(nextMode, 19), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call returns COROUTINE_SUSPENDED to the caller; any completed result is
        // replaced by Unit.
        if(result != suspended) {
            result = Unit.INSTANCE;
        }

        if(result == suspended) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
