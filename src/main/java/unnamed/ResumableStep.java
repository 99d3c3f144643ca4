/*
 * Keeps the resume result for ResumableOwner.handle, and calls handle again with itself when
 * invoked.
 */
package unnamed;

public final class ResumableStep extends f84 {

    public Object result;

    public int label;

    public final ResumableOwner owner;

    public ResumableStep(ResumableOwner owner, f84 scope) {
        super(scope);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume, so handle relies on this frame's stored state.
        return this.owner.handle(null, this);
    }
}
