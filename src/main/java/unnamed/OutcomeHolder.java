/*
 * Holds the outcome of producing an AnimationComposition. One constructor stores the composition
 * and the other stores an error, and each leaves the other field null.
 */
package unnamed;

import java.util.Arrays;

public final class OutcomeHolder {

    public final AnimationComposition data;
    public final Throwable error;

    public OutcomeHolder(AnimationComposition composition) {
        this.data = composition;
        this.error = null;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Two holders are equal when their compositions are equal. Otherwise they are equal only
        // when both carry errors whose toString texts match, for example two distinct exceptions
        // of the same class with the same message.
        if (this != obj) {
            if (obj instanceof OutcomeHolder) {
                OutcomeHolder other = (OutcomeHolder) obj;
                AnimationComposition composition = this.data;
                if (composition != null && composition.equals(other.data)) {
                    return true;
                }
                Throwable th = this.error;
                if (th == null || other.error == null) {
                    return false;
                }
                return th.toString().equals(other.error.toString());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.data, this.error});
    }

    public OutcomeHolder(Throwable th) {
        this.error = th;
        this.data = null;
    }
}
