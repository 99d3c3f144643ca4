/*
 * A Fragment that passes its lifecycle events on to the LifecycleCallback objects held, keyed by
 * string, in a CallbackRegistry2. On start, resume, stop and destroy it first writes a stage
 * number to the registry (2, 3, 4 and 5 in turn) and then calls the matching method on each
 * callback. Activity results are sent to every callback in the same way. On create the registry
 * restores itself from the saved Bundle, and on save-instance-state it writes itself into the
 * Bundle. Callers add callbacks by key with addCallback and read them back with getCallback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements CallbackHost2 {

    /**
     * Static and shared by every instance. Because the map is weak-keyed, an entry disappears once
     * nothing else holds a strong reference to its key.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    public final CallbackRegistry2 callbacks = new CallbackRegistry2();

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        callbacks.register(str, lifecycleCallback);
    }

    @Override
    public final LifecycleCallback getCallback(Class cls, String str) {
        // A missing key gives null, which Class.cast returns unchanged. A stored callback that is
        // not an instance of cls makes cast throw ClassCastException.
        return (LifecycleCallback) cls.cast(((Map) callbacks.callbackMap).get(str));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.callbackMap).values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.callbackMap).values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Android passes a null bundle on a first creation, so the registry must accept null here.
        callbacks.restore(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CallbackRegistry2 registry = callbacks;
        // The stage is written before the callbacks run, so anything that reads registry.state
        // during these calls already sees the destroyed value.
        registry.state = 5;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) registry.callbackMap).values()) {
            lifecycleCallback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CallbackRegistry2 registry = callbacks;
        // The resumed stage (3) is recorded before any callback's onResume runs.
        registry.state = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) registry.callbackMap).values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The fragment's own state is saved first. The registry then adds its entries to the same
        // bundle, which is later given back to restore in onCreate.
        callbacks.save(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CallbackRegistry2 registry = callbacks;
        // The started stage (2) is written before the callbacks run, in the same order used for
        // resume, stop and destroy.
        registry.state = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) registry.callbackMap).values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CallbackRegistry2 registry = callbacks;
        registry.state = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) registry.callbackMap).values()) {
            lifecycleCallback.onStop();
        }
    }
}
