/*
 * Keeps saved values per key and gives each rendered key its own BundleState, provided to that
 * key's content through two composition locals. render checks that the key type can be stored in a
 * Bundle, builds the BundleState once from the stored map for that key, wraps the content in the
 * providers, and registers a disposable effect tied to this store, the key and the state. remove
 * drops a key's stored values only when the key tracker held no entry for it.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class BundleStateStore implements ChangeListener2 {
    public static final FieldRef stateSaver = new FieldRef(new SaveStateLambda(8), new RestoreStateLambda(27));
    public ValueStore2 saver;
    public final Map values;
    public final FloatHolder2 keyTracker;
    public final SupportedCheck supportedCheck;

    public BundleStateStore(Map map) {
        this.values = map;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.keyTracker = new FloatHolder2();
        this.supportedCheck = new SupportedCheck(this, 29);
    }

    @Override // unnamed.ChangeListener2
    public final void render(Object obj, ComposeKey composeKey, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        // A restart group is needed so the endRestartGroup scope below can re-run render on its
        // own.
        composerImpl.startRestartGroup(533563200);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composeKey) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit pair of each of the three argument slots. The
        // group is skipped only at 146 = 2 + 16 + 128, when key, content and store all report
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The reusable group is keyed by the key object, so each key keeps its own remembered
            // state and effect slots.
            composerImpl.startReusableGroup(obj);
            Object T = composerImpl.rememberedValue();
            // Runs only on the first composition for this key. An unsupported key type throws
            // IllegalArgumentException before any state is created.
            if (T == SharedPool.POOL) {
                if (!((Boolean) this.supportedCheck.invoke(obj)).booleanValue()) {
                    throw new IllegalArgumentException(("Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                // Map.get returns null for a key with no stored values, and that null goes into
                // MapProvider as it is.
                Map map = (Map) this.values.get(obj);
                LazyStateProvider lazyStateProvider = StateProviders.localRegistry;
                T = new BundleState(new MapProvider(map, this.supportedCheck));
                composerImpl.updateRememberedValue(T);
            }
            ValueHolder23[] valueHolder23Arr = new ValueHolder23[2];
            BundleState bundleState = (BundleState) T;
            valueHolder23Arr[0] = StateProviders.localRegistry.provides(bundleState);
            valueHolder23Arr[1] = BundleProviders.localOwner.provides(bundleState);
            ParcelWriter.provide(valueHolder23Arr, composeKey, composerImpl, (i2 & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect callback is rebuilt when the store, the key or the state instance
            // changes, so it never works on an outdated pairing.
            boolean i3 = composerImpl.changedInstance(this) | composerImpl.changedInstance(obj) | composerImpl.changedInstance(bundleState);
            Object T2 = composerImpl.rememberedValue();
            if (i3 || T2 == SharedPool.POOL) {
                T2 = new MultiCaseCallback(this, obj, bundleState, 7);
                composerImpl.updateRememberedValue(T2);
            }
            InstrumentationUtils.disposableEffect(unit, (Function1) T2, composerImpl);
            composerImpl.endReusableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            // The restart lambda passes the caller's original flags i, not the computed i2.
            u.updateScope(new ParamLambda(this, obj, composeKey, i, 9));
        }
    }

    @Override // unnamed.ChangeListener2
    public final void remove(Object obj) {
        // Values are removed only when keyTracker.remove returns null, that is, when the tracker
        // had no entry for the key.
        if (this.keyTracker.remove(obj) == null) {
            this.values.remove(obj);
        }
    }
}
