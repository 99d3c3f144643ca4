/*
 * Base matcher whose default answers reject both the default state and every state set.
 */
package unnamed;

public abstract class StateMatcher {
        public boolean matchesDefault() {
            return false;
        }

        public boolean matchesStates(int[] stateSet) {
            return false;
        }
    }
