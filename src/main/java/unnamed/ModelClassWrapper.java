package unnamed;

/**
 * Pairs a source element, passed to the superclass, with a model class for ClassHolder.
 */
public final class ModelClassWrapper extends SourceHolder17 implements ClassHolder {
    public final Class modelClass;

    public ModelClassWrapper(SourceElement sourceElement, Class cls) {
        super(sourceElement);
        this.modelClass = cls;
    }
}
