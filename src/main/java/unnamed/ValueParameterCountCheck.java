/*
 * Check on how many value parameters a function descriptor has, with two shared instances: one
 * requiring none, one requiring exactly one. kind picks the test, and any kind other than 0 runs
 * the single-parameter test.
 */
package unnamed;

public final class ValueParameterCountCheck extends DescriptionProvider {

   public static final ValueParameterCountCheck NO_PARAMETERS;
   public static final ValueParameterCountCheck SINGLE_PARAMETER;
   public final int kind;

   static {
      NO_PARAMETERS = new ValueParameterCountCheck("must have no value parameters", 0);
      SINGLE_PARAMETER = new ValueParameterCountCheck("must have a single value parameter", 1);
   }

   public ValueParameterCountCheck(String description, int kind) {
      super(description, 1);
      this.kind = kind;
   }

   @Override
   public final boolean check(FunctionDescriptor function) {
      switch(this.kind) {
      case 0:
         return function.getValueParameters().isEmpty();
      default:
         return function.getValueParameters().size() == 1;
      }
   }
}
