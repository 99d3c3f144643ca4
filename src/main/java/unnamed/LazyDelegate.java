/*
 * IntrinsicSizer that forwards each of its four edge queries to the IntrinsicSizer held by a
 * BundleState from ParcelReader.lazy(source). Density is passed through unchanged, and so is
 * layout direction for left and right.
 */
package unnamed;

public final class LazyDelegate implements IntrinsicSizer {
    public final BundleState delegate;

    public LazyDelegate(IntrinsicSizer source) {
        this.delegate = ParcelReader.lazy(source);
    }

    @Override
    public final int getTop(Density density) {
        return ((IntrinsicSizer) this.delegate.getValue()).getTop(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return ((IntrinsicSizer) this.delegate.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getBottom(Density density) {
        return ((IntrinsicSizer) this.delegate.getValue()).getBottom(density);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((IntrinsicSizer) this.delegate.getValue()).getRight(density, layoutDirection);
    }
}
