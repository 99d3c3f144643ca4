/*
 * Factory that keeps a source holder. Each create call returns a BoundsListener bound to the
 * drawable, the options and this factory.
 */
package unnamed;

public final class RequestFactory4 implements ControllerFactory {
    public final SourceHolder source;

    public RequestFactory4(String name, SourceHolderImpl source) {
        this.source = source;
    }

    @Override
    public final ListChangeListener create(LottieDrawable lottieDrawable, LottieComposition composition, ControllerOptions layer) {
        return new BoundsListener(lottieDrawable, layer, this);
    }
}
