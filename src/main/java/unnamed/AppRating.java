/*
 * Rating entry that pairs a text resource with a star value fixed at 4.5, so equality, hashing and
 * toString vary only with the resource.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class AppRating implements RatingEntry {
  public final TextSource.ResourceIdSource rating;

  public AppRating(TextSource.ResourceIdSource stringResource) {
    this.rating = stringResource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof AppRating)) {
        return false;
      }
      AppRating appRating = (AppRating) obj;
      if (!this.rating.equals(appRating.rating)) {
        return false;
      }
      // Both operands are the fixed 4.5, so this test never rejects and the rating check above
      // decides equality.
      if (Float.compare(4.5f, 4.5f) != 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(4.5f)
        + (Integer.hashCode(rating.getText()) * 31);
  }

  @Override
  public final String toString() {
    return "AppRating(rating=" + rating + ", stars=4.5)";
  }
}
