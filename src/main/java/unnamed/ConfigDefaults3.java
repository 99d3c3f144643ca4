/*
 * Holds a default ConfigState built once when the class loads, plus a Compose helper that
 * remembers a saved IntPairState whose factory is rebuilt whenever its start value changes.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ConfigDefaults3 {
    public static final ConfigState defaultConfig;

    static {
        // The defaults use a scope over the empty coroutine context, the default density,
        // constraints created from zeros, and vertical mode.
        ConfigOptions configOptions = new ConfigOptions();
        VersionHolder versionHolder = VersionHolder.INSTANCE;
        ModifierMode modifierMode = ModifierMode.Vertical;
        ContextScope coroutineScopeHolder = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        DensityImpl densityImpl = InstrumentationUtils.defaultDensity();
        long constraints = ConstraintsFactory.createConstraints(0, 0, 0, 0, 15);
        defaultConfig = new ConfigState(null, 0, false, 0.0f, configOptions, 0.0f, false, coroutineScopeHolder, densityImpl, constraints, versionHolder, 0, 0, 0, modifierMode, 0, 0);
    }

    public static final IntPairState rememberCachedState(int n, int n2, Composer composer) {
        // Bit 1 of n2 marks n as not supplied, in which case it falls back to 0.
        if ((n2 & 1) != 0) {
            n = 0;
        }
        Object[] arrobject = new Object[0];
        StateSaver saver = IntPairState.key;
        // Comparing n with the previous composition decides whether a new factory is needed.
        boolean bl = ((Composer)composer).changedInt(n) | ((Composer)composer).changedInt(0);
        Composer composerImpl = (Composer)composer;
        Object object = composerImpl.rememberedValue();
        // A fresh factory is remembered on first composition, when the empty marker comes back, or
        // when n changed.
        if (bl || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            object = new CachedStateFactory(n);
            composerImpl.updateRememberedValue(object);
        }
        // The remembered factory and the IntPairState.key saver are handed to memoize with no
        // extra inputs.
        return (IntPairState)ComposeRenderer.memoize(arrobject, saver, (Function0)object, composer, 0);
    }
}
