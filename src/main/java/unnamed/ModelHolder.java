package unnamed;

/**
 * Holds one CacheSource model.
 */
public final class ModelHolder implements PayloadContract {

    public final CacheSource model;

    public ModelHolder(CacheSource model) {
        this.model = model;
    }

    public final CacheSource getModel() {
        return this.model;
    }
}
