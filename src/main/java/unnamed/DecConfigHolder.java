/*
 * Static initialization creates one AnnotationSeeker, launches it through CoroutineLauncher with a
 * ModuleRegistrar2(25), and publishes it as instance.
 */
package unnamed;

import kotlin.Unit;

public abstract class DecConfigHolder {

    public static final AnnotationSeeker instance;

    static {
        AnnotationSeeker annotationSeeker = new AnnotationSeeker();
        CoroutineLauncher.launch(annotationSeeker, new ModuleRegistrar2(25));
        Unit unit = Unit.INSTANCE;
        instance = annotationSeeker;
    }
}
