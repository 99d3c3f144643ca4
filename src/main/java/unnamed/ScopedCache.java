/*
 * Wraps a SaveableRegistry built from the restored map, with a save check made from the given
 * value store. Saveable lookups go to that registry, while state provision and removal go to
 * stateStore. asMap first removes stateStore state for every key in cache and then returns the
 * registry's map. provide composes the store's provider for a key and adds a disposable effect
 * keyed on that key, with a callback that holds this cache and the key.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ScopedCache implements ValueStore2, ChangeListener2 {
    public final SaveableRegistry delegate;
    public final BundleStateStore stateStore;
    public final ObjectHashSet cache;

    public ScopedCache(ValueStore2 valueStore, Map restored, BundleStateStore stateStore) {
        SaveCheckLambda canBeSaved = new SaveCheckLambda(valueStore, 19);
        LazyStateProvider registryLocal = RegistryLocals.localRegistry;
        this.delegate = new SaveableRegistry(restored, canBeSaved);
        this.stateStore = stateStore;
        ObjectHashSet emptySet = ObjectHashSets.EMPTY;
        this.cache = new ObjectHashSet();
    }

    @Override
    public final boolean accepts(Object any) {
        return this.delegate.accepts(any);
    }

    @Override
    public final Map asMap() {
        ObjectHashSet cache = this.cache;
        Object[] objArr = cache.elements;
        long[] jArr = cache.metadata;
        // Index of the last 8-slot metadata word; the loop visits words 0 through size inclusive,
        // and a negative value means no words to scan.
        int size = jArr.length - 2;
        if (size >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Each metadata byte below 0x80 marks an occupied slot
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every word before the last scans 8 slots, the last scans 7: with size 3,
                    // word 0 gives ~(-3) >>> 31 = 0 and 8 slots, while word 3 gives ~0 >>> 31 = 1
                    // and 7 slots.
                    int i2 = 8 - ((~(i - size)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // Element index is word times 8 plus slot, so slot 2 of word 1 is
                            // element 10.
                            this.stateStore.removeState(objArr[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    // A short count only happens on the last word, so the scan ends there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        return this.delegate.asMap();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }

    @Override
    public final RegistryEntry getOrCompute(String key, Function0 block) {
        return this.delegate.getOrCompute(key, block);
    }

    @Override
    public final void provide(Object obj, ComposeKey selectionState, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-858296452);
        int i1;
        // Each change bit is computed only when the caller left that parameter's bits at zero;
        // otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changedInstance(obj) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composerImpl.changedInstance(selectionState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            // Masking with 126 passes only the change bits of obj and selectionState to the
            // store's provider.
            this.stateStore.provide(obj, selectionState, composerImpl, i1 & 126);
            // The effect callback is rebuilt when this cache or the key changes, so it never holds
            // a stale pair.
            boolean zChangedInstance = composerImpl.changedInstance(this) | composerImpl.changedInstance(obj);
            Object objT = composerImpl.rememberedValue();
            if (zChangedInstance || objT == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objT = new AnnotationCallback(13, this, obj);
                composerImpl.updateRememberedValue(objT);
            }
            // Keyed on obj, so a new key disposes the old effect and starts a new one.
            InstrumentationUtils.disposableEffect(obj, (Function1) objT, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composerImpl.endRestartGroup();
        if (recomposeScopeU != null) {
            // The restart block calls provide again with the same key, state and flags.
            recomposeScopeU.restartBlock = new RestartLambda(this, obj, selectionState, i, 6);
        }
    }

    @Override
    public final void removeState(Object obj) {
        this.stateStore.removeState(obj);
    }
}
