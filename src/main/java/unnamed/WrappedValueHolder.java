/*
 * ValueHolder that keeps the UserInfo given at construction in a public final field.
 */
package unnamed;

public final class WrappedValueHolder implements ValueHolder {
   public final UserInfo source;

   public WrappedValueHolder(UserInfo source) {
      this.source = source;
   }
}
