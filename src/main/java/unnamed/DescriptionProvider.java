/*
 * Holds a description and a kind and formats items by passing itself to FormatHelper.formatItem.
 * Both kind branches in each method do the same thing, so kind never changes a result.
 */
package unnamed;

public abstract class DescriptionProvider implements ItemFormatter {
  public final String description;
  public final int kind;

  public DescriptionProvider(String description, int i) {
    this.kind = i;
    this.description = description;
  }

  @Override
  public final String format(FormatInput formatInput) {
    switch (this.kind) {
      case 0:
        return FormatHelper.formatItem(this, formatInput);
      default:
        return FormatHelper.formatItem(this, formatInput);
    }
  }

  @Override
  public final String getDescription() {
    switch (this.kind) {
      case 0:
        return this.description;
      default:
        return this.description;
    }
  }
}
