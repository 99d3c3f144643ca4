/*
 * Resumption object for QueryRunner.execute: invokeSuspend stores the result, sets bit 31 of
 * stateFlags and calls execute again with owner, null and itself.
 */
package unnamed;

public final class QueryRunnerContinuation extends ContextualContinuation {
  public Object result;
  public int stateFlags;
  public String name;
  public final QueryRunner owner;

  public QueryRunnerContinuation(QueryRunner host, ContextualContinuation completion) {
    super(completion);
    this.owner = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateFlags |= Integer.MIN_VALUE;
    return QueryRunner.execute(owner, null, this);
  }
}
