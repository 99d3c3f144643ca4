/*
 * Keeps one static holder built through f4b.a from LazyValueFactory.threeFactory in PUBLICATION
 * mode. get reads the holder's value and casts it to ResourceSource.
 */
package unnamed;

public final class ResourceSourceHolder {
    public static final ResourceSourceHolder INSTANCE = new ResourceSourceHolder();
    public static final Object holder;

    static {
        final k7b publicationMode = k7b.PUBLICATION;
        holder = f4b.a(publicationMode, LazyValueFactory.threeFactory);
    }

    public static ResourceSource get() {
        return (ResourceSource) ((l1b) holder).getValue();
    }
}
