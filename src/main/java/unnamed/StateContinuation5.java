/*
 * Keeps exportKeys's suspended state, including a UserInfo, across suspension. On resume, it
 * stores the result, flags label and re-enters owner.exportKeys with itself.
 */
package unnamed;

public final class StateContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExportKeyStore owner;
    public UserInfo state;

    public StateContinuation5(ExportKeyStore exportKeyStore, ContinuationImpl continuationImpl) {
        this.owner = exportKeyStore;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits as the resume point, before
        // re-entering exportKeys.
        this.label = this.label | 0x80000000;
        return this.owner.exportKeys(this);
    }
}
