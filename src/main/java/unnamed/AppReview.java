/*
 * Immutable value that holds a star rating, a reviewer name as a string source and the review text
 * as a resource-id source, with equality based on its fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class AppReview implements wydReview {
    public final float stars;
    public final TextSource.StringSource name;
    public final TextSource.ResourceIdSource text;

    public AppReview(final float stars, final TextSource.StringSource name, final TextSource.ResourceIdSource text) {
        this.stars = stars;
        this.name = name;
        this.text = text;
        this.name.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof AppReview) {
            final AppReview casted = (AppReview) other;
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
            // Float.hashCode.
            return Float.compare(this.stars, casted.stars) == 0
                    && this.name.equals(casted.name)
                    && this.text.equals(casted.text);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Combines stars, then the name's string value, then the text resource id, each step
        // weighted by 31.
        int result = Float.hashCode(this.stars) * 31;
        result = Hashing.accumulate(this.name.value, result, 31);
        return result + Integer.hashCode(this.text.resId);
    }

    @Override
    public String toString() {
        return "AppReview(stars=" + this.stars + ", name=" + this.name + ", text=" + this.text + ")";
    }
}
