/*
 * Collects class names and, when asked for its saved state, returns a Bundle listing them under
 * "classes_to_restore". The constructor registers this object under
 * "androidx.savedstate.Restarter".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SavedStateRestarter implements SavedStateProvider {

    /**
     * LinkedHashSet drops duplicate names and keeps them in first-registration order.
     */
    public final LinkedHashSet classNames = new LinkedHashSet();

    public SavedStateRestarter(SavedStateRegistry registry) {
        registry.c("androidx.savedstate.Restarter", this);
    }

    public final void registerClass(String className) {
        this.classNames.add(className);
    }

    @Override
    public final Bundle a() {
        LoadState.b();
        Bundle bundle = EmojiCompatCallback.e(new Pair[0]);
        List list = CollectionsKt.s0(this.classNames);
        // putStringArrayList needs an ArrayList, so any other List is copied into one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }

}
