/*
 * Lazily computes one of three reflective views of a class, selected by the kind fixed at
 * construction. Kind 0 lists the nested Java classes after filtering and mapping. Kind 1 maps
 * names to enum-constant descriptors. Any other value joins declared and inherited members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class ClassMembersSupplier implements Function0 {
    public final int kind;
    public final KClassData owner;

    public ClassMembersSupplier(KClassData owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Class<?>[] classes = this.owner.classImpl.javaClass.getDeclaredClasses();
                Sequence<Class<?>> sequenceFilter = new FilteringSequence(IntArrays.asSequence(classes), false, ClassFilters.FILTER);
                // Results that ClassFilters.TRANSFORM maps to null are dropped.
                return CollectionsKt.u0(IterableHelper.filterNotNull(IterableHelper.mapSequence(sequenceFilter, ClassFilters.TRANSFORM)));
            case 1:
                Iterable<ClassifierDescriptor> descriptors = this.owner.classImpl.getDescriptors();
                ArrayList collection = new ArrayList();
                for (Object element : descriptors) {
                    if (((ClassifierDescriptor) element).javaField.isEnumConstant()) {
                        collection.add(element);
                    }
                }
                // The map capacity is sized for the filtered count but never goes below 16.
                // LinkedHashMap keeps iteration order, and a repeated name keeps the last
                // descriptor.
                int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(collection, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map destination = new LinkedHashMap(capacity);
                for (Object element2 : collection) {
                    destination.put(((ClassifierDescriptor) element2).getName(), element2);
                }
                return destination;
            default:
                KClassData kClassData = this.owner;
                // Reached for every kind other than 0 and 1.
                return SetOperations.plusAll(kClassData.getDeclared(), (Iterable) kClassData.getInherited());
        }
    }
}
