/*
 * Item provider that wraps one PreviewItemData and always reports its type as
 * EntrySource.AppUseCasePreview1; both fields are fixed at construction.
 */
package unnamed;

public final class UseCasePreviewItem
  implements ItemProvider {
  public final PreviewItemData item;
  public final EntrySource type;

  public UseCasePreviewItem(PreviewItemData previewItem) {
    this.item = previewItem;
    this.type = EntrySource.AppUseCasePreview1;
  }

  @Override
  public final PreviewItemData getItem() {
    return this.item;
  }

  @Override
  public final EntrySource getType() {
    return this.type;
  }
}
