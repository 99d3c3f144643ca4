/*
 * Value type that pairs a transformed flow of models with a flow of image loaders; equality,
 * hashing and text form all come from those two fields.
 */
package unnamed;

public final class Coil3ImageSource {
    public final TransformedFlow models;
    public final Flow3 imageLoaders;

    public Coil3ImageSource(TransformedFlow transformedFlow, Flow3 flow3) {
        this.models = transformedFlow;
        this.imageLoaders = flow3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coil3ImageSource)) {
            return false;
        }
        Coil3ImageSource coil3ImageSource = (Coil3ImageSource) obj;
        // Two instances are equal exactly when both flows compare equal in turn.
        return this.models.equals(coil3ImageSource.models) && this.imageLoaders.equals(coil3ImageSource.imageLoaders);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as models hash times 31 plus loaders hash, so the field order
        // affects the result.
        return this.imageLoaders.hashCode() + (this.models.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Coil3ImageSource(models=" + this.models + ", imageLoaders=" + this.imageLoaders + ')';
    }
}
