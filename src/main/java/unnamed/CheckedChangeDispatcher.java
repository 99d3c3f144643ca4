/*
 * Routes a compound button's checked-state change to one of three handlers, chosen by the kind
 * passed at construction. Kinds 0 and 1 call two static methods with the target, the button and
 * the new state. Any other kind passes the event on to the chip target's stored listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Selects the branch in onCheckedChanged; any value other than 0 and 1 requires the target to
     * be a Chip.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0:
                im.crisp.client.internal.v.f.S((im.crisp.client.internal.v.f)this.target, button, checked);
                break;
            case 1:
                im.crisp.client.internal.v.f.N((im.crisp.client.internal.v.f)this.target, button, checked);
                break;
            default:
                // Forwards the change to the chip's own listener, if one is set.
                final Chip chip = (Chip)this.target;
                final CompoundButton.OnCheckedChangeListener listener = chip.i;
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                    break;
                }
                break;
        }
    }
}
