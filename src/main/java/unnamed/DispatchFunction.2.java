/*
 * One Function1 class serves several unrelated callbacks, and kind selects which one runs. Each
 * constructor stores a target and a kind, and invoke casts both the target and the argument to the
 * types that branch needs. Kinds 0 to 7 apply a function to a wrapped value, forward context-menu
 * payloads, clamp a scroll delta, set a toggle semantics state, store a held value, build a
 * three-part descriptor, render a type projection and map a provider to a short code. Any other
 * kind takes the subscription-copy branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind 1, so target is treated as the next DispatchFunction to
     * receive context-menu payloads; source is not stored.
     */
    public DispatchFunction(DispatchFunction target, TraverseSource source) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchFunction(Object destination, int index) {
        this.kind = index;
        this.target = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.kind;
        if (index == 7) {
            AiProviderCodes codes = (AiProviderCodes) this.target;
            AiProvider aiApp = (AiProvider) obj;
            codes.getClass();
            String str;
            // Ordinals 0 to 6 each map to a fixed three-letter code; any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (aiApp.ordinal()) {
                case 0:
                    str = "gpt";
                    break;
                case 1:
                    str = "cld";
                    break;
                case 2:
                    str = "ppx";
                    break;
                case 3:
                    str = "gem";
                    break;
                case 4:
                    str = "mis";
                    break;
                case 5:
                    str = "grk";
                    break;
                case 6:
                    str = "mns";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return str;
        } else if (index == 6) {
            TypeRenderer renderer = (TypeRenderer) this.target;
            KTypeProjection projection = (KTypeProjection) obj;
            renderer.getClass();
            KVariance variance = projection.getVariance();
            KType type = projection.getType();
            String str;
            // a missing variance marks a star projection
            if (variance == null) {
                str = "*";
            } else {
                TypeRenderer typeRenderer = null;
                if (type instanceof TypeRenderer) {
                    typeRenderer = (TypeRenderer) type;
                }
                // String.valueOf(type) is used when the type is not a TypeRenderer or when its
                // rendering returns null, so a null type prints as "null".
                if (typeRenderer == null || (str = typeRenderer.asString(true)) == null) {
                    str = String.valueOf(type);
                }
                // Variance ordinal 0 (invariant) leaves the text unchanged, 1 adds the prefix "in
                // " and 2 adds "out ". For example, an out projection of a type that renders as T
                // becomes "out T".
                int ordinal = projection.getVariance().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str = "out ".concat(str);
                    } else {
                        str = "in ".concat(str);
                    }
                }
            }
            return str;
        } else {
            FlightDetailsInfo.SubscriptionInfo updated;
            if (index == 5) {
                TriplePartsSerializer serializer = (TriplePartsSerializer) this.target;
                ElementRegistry registry = (ElementRegistry) obj;
                // Registers the elements first, second and third in that order, each with the
                // descriptor of its own serializer.
                ElementRegistry.addElementDefault(registry, "first", serializer.firstSerializer.getDescriptor());
                SerialTypeDescriptor secondDescriptor = serializer.secondSerializer.getDescriptor();
                EmptyItems empty = EmptyItems.INSTANCE;
                registry.addElement("second", secondDescriptor, empty);
                registry.addElement("third", serializer.thirdSerializer.getDescriptor(), empty);
                return Unit.INSTANCE;
            } else if (index != 4) {
                if (index == 3) {
                    ScreenStore screenStore = (ScreenStore) this.target;
                    // A null toggled value leaves the semantics unchanged and returns false.
                    // Otherwise true maps to ToggleState.On and false to ToggleState.Off, the
                    // state is stored under TOGGLE_STATE and the call returns true.
                    Boolean value = ((ToggleBinding) (BindingSource) obj).getToggled();
                    if (value != null) {
                        ToggleState state = value.booleanValue() ? ToggleState.On : ToggleState.Off;
                        SemanticsKey key = ActionKey.TOGGLE_STATE;
                        // property reference of the delegated semantics key
                        DelegatedProperty property = SemanticsProps.PROPERTIES[26];
                        screenStore.set(key, state);
                        return true;
                    }
                    return false;
                } else if (index != 2) {
                    if (index == 1) {
                        DispatchFunction next = (DispatchFunction) this.target;
                        TraversableNode node = (TraversableNode) obj;
                        // For a ContextMenuDataNode, the payload is passed to the next function
                        // and TRUE is returned; any other node type throws IllegalStateException.
                        if (node instanceof ContextMenuDataNode) {
                            next.invoke(((ContextMenuDataNode) node).payload);
                            return Boolean.TRUE;
                        }
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    } else if (index == 0) {
                        ValueWrapper wrapper = (ValueWrapper) this.target;
                        ((Function1) obj).invoke(wrapper);
                        return Unit.INSTANCE;
                    } else {
                        SubscriptionChange change = (SubscriptionChange) this.target;
                        FlightDetailsInfo info = (FlightDetailsInfo) obj;
                        // Only the selected value of an existing subscription is replaced. When
                        // info has no subscription, null is passed as the replacement.
                        FlightDetailsInfo.SubscriptionInfo subscription = info.subscription;
                        if (subscription != null) {
                            updated = FlightDetailsInfo.SubscriptionInfo.copy$default(subscription, change.selectedValue, null, null, 14);
                        } else {
                            updated = null;
                        }
                        return FlightDetailsInfo.copy$default(info, null, null, null, null, null, null, null, null, null, updated, null, 6291455);
                    }
                } else {
                    ScrollSpringState scrollSpringState = (ScrollSpringState) this.target;
                    float floatValue = (Float) obj;
                    FloatStateHolder offset = scrollSpringState.offset;
                    // The delta is clamped so offset stays between 0 and max. For example, offset
                    // 90, max 100 and delta 25 apply 10; offset 5 and delta -8 apply -5. The
                    // amount actually applied is returned, and it may be smaller than the amount
                    // requested.
                    float j = offset.getValue() + floatValue;
                    FloatStateHolder max = scrollSpringState.max;
                    if (j > max.getValue()) {
                        floatValue = max.getValue() - offset.getValue();
                    } else if (j < 0.0f) {
                        floatValue = -offset.getValue();
                    }
                    offset.setValue(offset.getValue() + floatValue);
                    return Float.valueOf(floatValue);
                }
            } else {
                ((CallbackHolder) this.target).value = (HeldValue) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
