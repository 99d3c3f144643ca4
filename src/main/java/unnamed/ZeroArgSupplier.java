/*
 * Lazy factory whose result depends on kind. Kind 0 yields the child serializers of the
 * ClassSerializer read from the owner, and kind 1 yields the descriptors of its type-parameter
 * serializers. Any other kind builds a descriptor from the owner and the array held in its lazy
 * value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ZeroArgSupplier implements Function0 {
    public final PluginGeneratedSerialDescriptor owner;
    public final int kind;

    public ZeroArgSupplier(PluginGeneratedSerialDescriptor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClassSerializer serializer = this.owner.b;
                // A missing serializer and a null array both fall back to the shared empty array.
                if (serializer != null) {
                    Serializer[] serializers = serializer.childSerializers();

                    if (serializers != null) {
                        return serializers;
                    }
                }

                return ArrayUtils.EMPTY_SERIALIZERS;
            }
            case 1: {
                ClassSerializer serializer = this.owner.b;
                // descriptors stays null when there is no serializer or no type-parameter array,
                // and wrapDescriptors then receives null.
                ArrayList descriptors = null;
                if (serializer != null) {
                    Serializer[] typeSerializers = serializer.typeParametersSerializers();

                    if (typeSerializers != null) {
                        descriptors = new ArrayList<>(typeSerializers.length);
                        int count = typeSerializers.length;
                        int i = 0;

                        while (i < count) {
                            descriptors.add(typeSerializers[i].getDescriptor());
                            ++i;
                        }
                    }
                }

                return BitmapUtils.wrapDescriptors(descriptors);
            }
        }

        // Reached for every kind except 0 and 1, because both of those cases return.
        return DispatcherUtils.buildDescriptor(this.owner, (SerialDescriptor[]) ((LazyValue) this.owner.j).getValue());
    }
}
