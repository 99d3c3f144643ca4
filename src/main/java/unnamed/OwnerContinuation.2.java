/*
 * Carries the saved text and user info of CrispUserSync.syncUser across a suspension.
 * invokeSuspend stores the resume result in obj and sets the top bit of suspendFlags. It then
 * calls syncUser again with this object and null as the first argument.
 */
package unnamed;

public final class OwnerContinuation extends f84 {
    public String savedText;
    public UserInfo userInfo;
    public Object obj;
    public int suspendFlags;
    public final CrispUserSync crispUserSync;

    public OwnerContinuation(CrispUserSync crispUserSync, f84 continuation) {

        super(continuation);
        this.crispUserSync = crispUserSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return crispUserSync.syncUser(null, this);
    }
}
