/*
 * Layout modifier that measures its child with the given constraints and reports the child's
 * measured width and height as its own size. It places the child through an AnnotationCallback
 * that holds this modifier and the measured size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuredLayoutModifier extends AttachableBase implements LayoutModifier {

    public boolean autoInvalidate;

    public Function1 block;

    @Override
    public final MeasureResult measure(Paginator measure, Measurable measurable, long constraints) {

        IntPair3 size = measurable.measureTo(constraints);

        return Paginator.layout(measure, size.first, size.second, new AnnotationCallback(21, this, size));
    }

    @Override
    public final boolean getShouldAutoInvalidate() {

        return false;
    }

}
