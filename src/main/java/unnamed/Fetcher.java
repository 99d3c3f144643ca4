/*
 * Adds to TypeCheckerContext a PainterFactory source, a combiner of two CombinePart values into a
 * ConfigBuilder, and four lookups returning KotlinType.
 */
package unnamed;

public interface Fetcher extends TypeCheckerContext {
    PainterFactory getSource();

    ConfigBuilder createCombined(CombinePart left, CombinePart right);

    KotlinType subscribeWith(CompositeMarker marker);

    KotlinType subscribeOn(CompositeMarker marker);

    KotlinType attachSubscriber(SubscriberSpec spec);

    KotlinType attachReceiver(ReceiverSpec receiver);
}
