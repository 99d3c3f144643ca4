/*
 * Holds three immutable strings for a text field, label, hint and value, stored unchanged by the
 * constructor.
 */
package unnamed;

public final class TextFieldConfig implements
  TextFieldContent {

  public final String label;
  public final String hint;
  public final String value;

  public TextFieldConfig(String label, String hint, String value) {
    InnerCompanion companion = CompanionOwner.Inner.Companion;
    this.label = label;
    this.hint = hint;
    this.value = value;
  }
}
