/*
 * Exposes an annotation's value arguments as a map held behind a LazyValue. The constructor builds
 * that value from the session's primary marker and an initializer bound to this instance with code
 * 22. The getter reads PROPERTIES[0] and returns the map that invoking the value yields.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArguments extends ArgumentsBase {

    public static final ProviderSource[] PROPERTIES = {new PropertyRefAdapter(AnnotationArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyValue allValueArguments;

    public AnnotationArguments(AnnotationDescriptor annotationDescriptor, SessionHolder4 sessionHolder4) {
        super(sessionHolder4, annotationDescriptor, AnnotationScope.DEFAULT);
        MarkerInterface7 marker = ((HolderConfig) sessionHolder4.primary).marker;
        LazyInitializer lazyInitializer = new LazyInitializer(this, 22);
        // getClass() here only forces a NullPointerException if the marker is null, before it is
        // cast to ModuleContext.
        marker.getClass();
        this.allValueArguments = new LazyValue((ModuleContext) marker, lazyInitializer);
    }

    @Override
    public final Map getAllValueArguments2() {
        ProviderSource providerSource = PROPERTIES[0];
        return (Map) this.allValueArguments.invoke();
    }
}
