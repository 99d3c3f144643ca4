/*
 * Adds a named field to a FormBuilder from the value's toString, passing the encoded flag along; a
 * null value adds nothing.
 */
package unnamed;

import java.util.Objects;

/**
 * Adds a named form field from the value's string form.
 */
public final class FormField extends ThemeAccess {
  public final String name;
  public final Alignment alignment;
  public final boolean encoded;

  public FormField(String name, boolean encoded) {
    super();
    Alignment alignment = Alignment.DEFAULT;
    // The name is checked before any field is assigned; a null name throws NullPointerException
    // with the message "name == null".
    Objects.requireNonNull(name, "name == null");
    this.name = name;
    this.alignment = alignment;
    this.encoded = encoded;
  }

  @Override
  public final void addField(FormBuilder builder, Object value) {
    if (value != null) {
      alignment.getClass();
      String valueArg = value.toString();
      // A toString that returns null is skipped as well, so builder.add never receives a null
      // value.
      if (valueArg != null) {
        builder.add(name, valueArg, encoded);
        return;
      }
    }
  }
}
