/*
 * Collects pairs of state set and drawable in parallel arrays that grow by 10 slots when full, and
 * tracks a default drawable. build() returns null when nothing was added and otherwise passes the
 * builder to StateListState.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
        public int[][] stateSets;
        public DrawableBaseState[] drawables;
        public DrawableBaseState defaultDrawable;

        public StateCache cacheA;
        public StateCache cacheB;
        public StateCache cacheC;
        public StateCache cacheD;

        public int size;

        public StateListBuilder(DrawableBaseState defaultDrawable) {
            init();
            addState(StateSet.WILD_CARD, defaultDrawable);
        }

        public final void addState(int[] stateSet, DrawableBaseState drawable) {
            // The first entry, or any later entry with an empty state set, becomes the default, so
            // a later wildcard replaces an earlier default.
            if (size == 0 /* default state */ || stateSet.length == 0 /* state set wildcard */) {
                defaultDrawable = drawable;
            }

            if (size >= stateSets.length) {
                // grow
                int cap = size + 10;
                int[][] newStateSets = new int[cap][];
                System.arraycopy(stateSets, 0, newStateSets, 0, size);
                this.stateSets = newStateSets;
                DrawableBaseState[] newDrawables = new DrawableBaseState[cap];
                System.arraycopy(drawables, 0, newDrawables, 0, size);
                this.drawables = newDrawables;
            }

            stateSets[size] = stateSet;
            drawables[size] = drawable;
            ++size;
        }

        public final StateListState build() {
            return size == 0 ? null : new StateListState(this);
        }

        public final void init() {
            defaultDrawable = new DrawableBaseState();
            stateSets = new int[10][];
            drawables = new DrawableBaseState[10];
        }

        /**
         * This constructor skips init(), so the arrays stay null and addState would fail until
         * init() is called.
         */
        public StateListBuilder() {}
    }
