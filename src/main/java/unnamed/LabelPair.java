/*
 * Holds a label and a description, both final and set only by the constructor.
 */
package unnamed;

public final class LabelPair {

  public final String label;
  public final String description;

  public LabelPair(String label, String description) {
    this.label = label;
    this.description = description;
  }
}
