/*
 * One click-listener type serves four click actions on the same target, picking the target class's
 * static handler by the variant fixed at construction.
 */
package unnamed;

import android.view.View;

public final class CrispClickListener implements View.OnClickListener {
    public final int variant;
    public final im.crisp.client.internal.w.c target;

    public CrispClickListener(im.crisp.client.internal.w.c target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                im.crisp.client.internal.w.c.M(this.target, view);
                return;
            case 1:
                im.crisp.client.internal.w.c.L(this.target, view);
                return;
            case 2:
                im.crisp.client.internal.w.c.N(this.target, view);
                return;
            // Any variant other than 0, 1 or 2, including 3 or a negative value, falls through to
            // K.
            default:
                im.crisp.client.internal.w.c.K(this.target, view);
                return;
        }
    }
}
