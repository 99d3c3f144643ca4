/*
 * Lists the two billing product types with the string value each one carries.
 */
package unnamed;

public enum ProductType {
  INAPP("inapp"),
  SUBS("subs");

  public final String value;

  ProductType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
