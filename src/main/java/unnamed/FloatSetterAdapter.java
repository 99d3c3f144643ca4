/*
 * Forwards each new animation fraction to the owner's indicator as a progress value. The fraction
 * is first converted through the owner's toProgress.
 */
package unnamed;

public final class FloatSetterAdapter implements FractionListener {
    public final ProgressSource owner;

    public FloatSetterAdapter(ProgressSource owner) {
        this.owner = owner;
    }

    @Override
    public final void setFraction(float newFraction) {
        ProgressSource owner = this.owner;
        ProgressAnimationController.setProgress(owner.indicator, owner.toProgress(newFraction));
    }
}
