/*
 * Suspended state for TokenSource.loadToken: fields keep the token, the request, the key and value
 * arrays and a loop index across suspensions. invokeSuspend stores the result, sets label's top
 * bit and calls loadToken again with itself.
 */
package unnamed;

public final class TokenContinuation extends ContinuationBase {
  public String token;

  public TokenRequest request;

  public String[] keys;

  public String[] values;

  public int index;

  public Object result;

  public int label;

  public final TokenSource owner;

  public TokenContinuation(TokenSource owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadToken(null, this);
  }
}
