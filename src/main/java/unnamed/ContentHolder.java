/*
 * Holds one fixed content reference where a BaseHandle is expected.
 */
package unnamed;

public final class ContentHolder extends BaseHandle {
 public final Holder content;

 public ContentHolder(Holder content) {
  this.content = content;
 }
}
