/*
 * TaggedResource holding one string tag set at construction.
 */
package unnamed;

public final class ResourceTag implements TaggedResource {
  public final String tag;

  public ResourceTag(String tag) {
    this.tag = tag;
  }
}
