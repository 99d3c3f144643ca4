/*
 * Pairs an AuthResult with a name string, both fixed at construction.
 */
package unnamed;

public final class LabeledValue3 {
  public final AuthResult source;
  public final String name;

  public LabeledValue3(AuthResult source, String name) {
    this.source = source;
    this.name = name;
  }
}
