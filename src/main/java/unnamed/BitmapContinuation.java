/*
 * Holds the suspended state of BitmapProcessor.decode and re-enters that call with the delivered
 * result.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends ContextualContinuation
{
    public Bitmap bitmap;
    public Object result;
    public int labelState;
    public final BitmapProcessor owner;
    
    public BitmapContinuation(final BitmapProcessor owner, final ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the label's sign bit and then calls decode again with a null argument. decode reads
        // its saved state back from this object.
        this.labelState |= Integer.MIN_VALUE;
        return BitmapProcessor.decode(this.owner, null, this);
    }
}
