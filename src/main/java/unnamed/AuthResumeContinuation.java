/*
 * Holds resume state for a suspended ScopedAuthRepository.resume call. invokeSuspend stores the
 * delivered result, flags label, then re-enters resume with null and this object.
 */
package unnamed;

public final class AuthResumeContinuation extends f84 {
    public Object result;
    public int label;
    public final ScopedAuthRepository repository;

    public AuthResumeContinuation(ScopedAuthRepository scopedAuthRepository, f84 continuation) {
        super(continuation);
        this.repository = scopedAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.resume(null, this);
    }
}
