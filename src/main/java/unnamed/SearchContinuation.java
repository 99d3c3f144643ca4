/*
 * Keeps the resume value, state and a SearchPayload for a suspended FriendsRepository2.loadFriends
 * call. On resume, invokeSuspend stores the value, marks the state and calls loadFriends again
 * with the repository and this object.
 */
package unnamed;

public final class SearchContinuation extends ContextualContinuation {
    public SearchPayload payload;
    public Object result;
    public int state;
    public final FriendsRepository2 this$0;

    public SearchContinuation(FriendsRepository2 friendsRepository2, ContextualContinuation continuation) {
        super(continuation);
        this.this$0 = friendsRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return FriendsRepository2.loadFriends(this.this$0, this);
    }
}
