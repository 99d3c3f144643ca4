/*
 * Holds one String value fixed at construction.
 */
package unnamed;

public final class TextWrapper3 {

  public final String value;

  public TextWrapper3(String value) {
    this.value = value;
  }
}
