/*
 * A continuation frame for FriendsRepository2.saveFriend. It keeps the resumed result and a label,
 * and on resume sets the label's sign bit, then calls saveFriend again with a null first argument
 * and this frame.
 */
package unnamed;

public final class OwnerContinuation14 extends ContextualContinuation {
    public String text;
    public Object result;
    public int label;
    public final FriendsRepository2 owner;

    public OwnerContinuation14(FriendsRepository2 owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.owner.saveFriend(null, this);
    }
}
