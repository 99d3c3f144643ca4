/*
 * Immutable value describing a category element: a source object, a resource-id text, an image
 * resource id and a position, with value equality, hashing and a readable string form.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Category implements ElementMarker {

    public final int image;
    public final CategoryPosition position;
    public final SourceObject category;
    public final TextSource.ResourceIdSource text;

    public Category(SourceObject category, TextSource.ResourceIdSource text, int imageResource, CategoryPosition position) {
        this.category = category;
        this.text = text;
        this.image = imageResource;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Category)) return false;

        final Category that = (Category) other;

        // category and position are compared by identity, text by equals, and image as a plain
        // int.
        if (this.category != that.category) return false;
        if (!this.text.equals(that.text)) return false;

        if (this.image != that.image) return false;
        if (this.position != that.position) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from category's hash times 31, folds text.id and then image in through
        // hashCombine with multiplier 31, and adds position's hash last; the hash uses text.id
        // while equals compares the whole text.
        int result = category.hashCode() * 31;
        result = ResourceAndStringUtils.hashCombine(text.id, result, 31);
        result = ResourceAndStringUtils.hashCombine(image, result, 31);
        result = result + position.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Category(category=" + category + ", text=" + text + ", image=" + image + ", position=" + position + ")";
    }
}
