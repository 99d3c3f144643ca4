/*
 * Keeps per-layout constraint state: keyToState maps each reference key to its ConstraintState,
 * with the root under key 0. Helpers are created on demand and cached by generated key in
 * helperByKey. stateFor creates states lazily, getOrCreateHelper attaches a HelperReference to a
 * state and its widget, and createHelper picks a helper class from the kind of its argument.
 * addPending records references and marks the scope changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class ConstraintLayoutScope {

    public boolean dirty = true;

    public final HashMap keyToState = new HashMap<>();

    public final HashMap helperByKey = new HashMap<>();

    public final HashMap refs = new HashMap<>();

    /**
     * rootState is created before the constructor body runs, so the constructor can store it under
     * key 0 and set its key.
     */
    public final ConstraintState rootState = new ConstraintState(this);

    public int helperCounter;

    public final ArrayList pending;

    public final ArrayList processed;

    public boolean changed;

    public final Density layoutHost;

    public long constraints;

    public DelegatingCallback rootBuilder;

    public ConstraintLayoutScope(Density layoutHost) {

        // Key 0 is reserved for the root; stateFor(0) afterwards returns rootState rather than
        // creating a new state.
        Integer rootKey = 0;

        this.helperCounter = 0;

        this.pending = new ArrayList<>();

        this.processed = new ArrayList<>();

        this.changed = true;

        this.rootState.key = rootKey;

        this.keyToState.put(rootKey, this.rootState);

        this.layoutHost = layoutHost;

        this.constraints = ConstraintsFactory.create$default(0, 0, 0, 0, 15);

        LayoutDirection layoutDirection = LayoutDirection.Ltr;

        this.rootBuilder = new DelegatingCallback(this, 12);
    }

    public final void addPending(Object ref) {
        // changed is set on every addition, even for a reference already in pending.
        this.pending.add(ref);
        this.changed = true;
    }

    /**
     * Returns the state for ref, creating and registering a ConstraintState on first use; if the
     * map already holds a LayoutReference of another kind, null is returned instead.
     */
    public final ConstraintState stateFor(Object ref) {

        HashMap keyToState = this.keyToState;
        LayoutReference reference = (LayoutReference)keyToState.get(ref);

        if (reference == null) {
            ConstraintState state = new ConstraintState(this);
            reference = state;
            keyToState.put(ref, reference);
            state.key = ref;
        }

        return reference instanceof ConstraintState ? (ConstraintState)reference : null;
    }

    /**
     * Math.round rounds half up: 2.5f gives 3 and -2.5f gives -2.
     */
    public final int roundToInt(Float value) {
        return Math.round(value.floatValue());
    }

    /**
     * Reuses the state's helper only if it is already a HelperReference; otherwise a new one with
     * this id and key replaces it, and its widget becomes the state's widget.
     */
    public final HelperReference getOrCreateHelper(int id, String key) {
        ConstraintState state = this.stateFor(key);
        Object helper = state.helper;
        if (helper == null || !(helper instanceof HelperReference)) {
            HelperReference reference = new HelperReference(this);
            reference.id = id;
            reference.key = key;
            state.helper = reference;
            state.setWidget(reference.getWidget());
        }
        return (HelperReference)state.helper;
    }

    public final BaseAction createHelper(int vararg) {
        StringBuilder builder = new StringBuilder("__HELPER_KEY_");
        // helperCounter is incremented after being read, so each call builds its key from a
        // different counter value.
        String key = StringBuilderUtils.appendAndBuild(this.helperCounter++, "__", builder);
        HashMap helperByKey = this.helperByKey;
        BaseAction helper = (BaseAction)helperByKey.get(key);

        if (helper == null) {
            PercentBuilder percentBuilder;
            // Kinds 2 and 3 both build a PercentBuilder with percent 0.5 and differ only in its
            // third argument; kinds 6–7 and 8–10 pass the raw argument on, and any other kind,
            // including 5, gets a plain BaseAction.
            switch(ComposerGroups.kindOf(vararg)) {
                case 0:
                    helper = new ReferenceState(this, 1);
                    break;
                case 1:
                    helper = new LabelStyleApplier(this, 2);
                    break;
                case 2:
                    percentBuilder = new PercentBuilder(this, 4, 0);
                    helper = percentBuilder;
                    percentBuilder.percent = 0.5F;
                    break;
                case 3:
                    percentBuilder = new PercentBuilder(this, 4, 1);
                    helper = percentBuilder;
                    percentBuilder.percent = 0.5F;
                    break;
                case 4:
                    helper = new StyleSetter(this, 5);
                    break;
                case 6:
                case 7:
                    helper = new ConstraintWidgetBuilder(this, vararg);
                    break;
                case 8:
                case 9:
                case 10:
                    helper = new HelperState(this, vararg);
                    break;
                default:
                    helper = new BaseAction(this, vararg);
                    break;
            }

            // The key is set only on newly built helpers, so a cached helper keeps the key it was
            // stored under.
            helper.key = key;
            helperByKey.put(key, helper);
        }
        return helper;
    }
}
