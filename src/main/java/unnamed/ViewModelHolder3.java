/*
 * Holds a LanguageItemState as a ViewModelSource and adds no behaviour.
 */
package unnamed;

public final class ViewModelHolder3
        implements ViewModelSource {
    public final LanguageItemState delegate;

    public ViewModelHolder3(LanguageItemState delegate) {
        super();
        this.delegate = delegate;
    }
}
