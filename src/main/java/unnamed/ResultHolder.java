/*
 * Immutable ResultMessage carrying one OperationResult, fixed at construction and returned by
 * getResult.
 */
package unnamed;

public final class ResultHolder implements ResultMessage {
   public final OperationResult result;

   public ResultHolder(OperationResult result) {
      this.result = result;
   }

   public final OperationResult getResult() {
      return this.result;
   }
}
