/*
 * A field-based argument holder. For callType 1, setArguments runs the base handling and then also
 * stores the first argument.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ArgumentField extends FieldBase {
  public final int callType;

  public ArgumentField(Field field, boolean entry, int callType) {
    super(field, entry);
    this.callType = callType;
  }

  @Override
  public void setArguments(Object[] arguments) {
    switch (callType) {
      case 1:
        super.setArguments(arguments);
        // An empty array stores null instead of indexing past the end.
        setArgument(arguments.length == 0 ? null : arguments[0]);
        return;
      default:
        super.setArguments(arguments);
        return;
    }
  }
}
