/*
 * Bridges boxed getValue and setValue to IntValueState's int accessors, so implementers must also
 * be IntValueState; setValue truncates, for example 2.9 becomes 2.
 */
package unnamed;

public interface ObservableIntProperty extends MutableFlag, MapViewState {
  @Override
  default Object getValue() {
    return ((IntValueState) this).getInt();
  }

  @Override
  default void setValue(Object value) {
    ((IntValueState) this).setInt(((Number) value).intValue());
  }
}
