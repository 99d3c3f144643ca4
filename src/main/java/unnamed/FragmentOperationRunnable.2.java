/*
 * When run, completes the stored effect on its operation, and first builds the operation's string
 * form if FragmentManager verbose logging (level 2) is enabled. Both switch branches do the same
 * work, so kind does not change the outcome.
 */
package unnamed;

import java.util.Objects;

public final class FragmentOperationRunnable implements Runnable {
    public final int kind;
    public final androidx.fragment.app.EffectOperation operation;
    public final androidx.fragment.app.OperationEffect effect;

    public FragmentOperationRunnable(androidx.fragment.app.EffectOperation operation, androidx.fragment.app.OperationEffect effect, int i) {
        this.kind = i;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The toString result is discarded; the check means the string is built only while
                // verbose logging is on.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(this.operation);
                }
                this.operation.completeEffect(this.effect);
                return;
            default:
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(this.operation);
                }
                this.operation.completeEffect(this.effect);
                return;
        }
    }
}
