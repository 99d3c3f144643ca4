/*
 * Holds a component's description: a name, the interfaces it provides, its dependencies, an
 * instantiation kind, a type, a factory and the events it publishes, with every set wrapped
 * read-only. create builds one around a ready object, registering its class plus each extra class
 * as provided interfaces.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final Set dependencies;
    public final ValueProvider8 factory;
    public final int instantiation;
    public final String name;
    public final Set providedInterfaces;
    public final Set publishedEvents;
    public final int componentType;

    public Component(String name, Set interfaces, Set deps,
                     int instantiation, int componentType, ValueProvider8 factory,
                     Set publishedEvents) {
        this.name = name;
        // The sets are wrapped rather than copied, so later changes to the passed sets show
        // through. create passes fresh HashSet copies, so its sets cannot change afterwards.
        this.providedInterfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(deps);
        this.instantiation = instantiation;
        this.componentType = componentType;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    public static ComponentBuilder required(TypeKey anInterface) {
        return new ComponentBuilder(anInterface, new TypeKey[0]);
    }

    public static ComponentBuilder requiredClass(Class aClass) {
        return new ComponentBuilder(aClass, new Class[0]);
    }

    public static Component create(final Object obj, Class tClass, Class... clsArr) {
        HashSet mHashSet = new HashSet();
        HashSet mHashSet2 = new HashSet();

        // The primary class is always provided, followed by each extra class. A null extra goes to
        // checkNotNull with "Null interface", and duplicates collapse in the set.
        mHashSet.add(TypeKey.of(tClass));

        for (Class cls : clsArr) {
            ContextExtensions.checkNotNull(cls, "Null interface");

            mHashSet.add(TypeKey.of(cls));
        }

        DispatchingCallback2 callback = new DispatchingCallback2(obj, 3);

        // Components from create have a null name, no dependencies, no published events, and 0 for
        // both instantiation and type. The factory is a DispatchingCallback2 holding obj.
        return new Component(null, new HashSet(mHashSet), new HashSet(mHashSet2), 0, 0, callback,
                new HashSet());
    }

    @Override
    public final String toString() {
        // Produces text such as Component<[A, B]>{0, type=0, deps=[]}; the name and published
        // events are left out.
        StringBuilder sb = new StringBuilder("Component<");
        sb.append(Arrays.toString(providedInterfaces.toArray()));

        sb.append(">{");
        sb.append(instantiation);

        sb.append(", type=");
        sb.append(componentType);

        sb.append(", deps=");
        sb.append(Arrays.toString(dependencies.toArray()));
        sb.append("}");

        return sb.toString();
    }
}
