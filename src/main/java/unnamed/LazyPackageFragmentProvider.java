/*
 * Provides package fragments per fqName by resolving them lazily through a ukb cache built over a
 * ConcurrentHashMap; c, h and a all go through resolvePackage, which offers the cache a vkb
 * pairing the name with an r74 factory. b answers false for every name, and toString names the
 * module held in the lia components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements xpd {
    public final ukb cache;
    public final yag storage;

    public LazyPackageFragmentProvider(lia components) {
        this.storage = new yag(components, w7a.i, new paa(null));
        alb module = (alb) components.a;
        module.getClass();
        this.cache = new ukb(module, new ConcurrentHashMap<>(3, 1.0f, 2), new pp2(9), 0);
    }

    public final l3b resolvePackage(wd8 fqName) {
        ((lia) this.storage.b).b.getClass();
        u5f packageRef = new u5f(fqName);
        r74 factory = new r74(5, this, packageRef);
        ykb memoized = this.cache;
        memoized.getClass();
        Object result = memoized.invoke(new vkb(fqName, factory));
        // A null from the cache is fatal: ukb.a(3) runs, and throw null then raises
        // NullPointerException.
        if (result == null) {
            ukb.a(3);
            throw null;
        }
        return (l3b) result;
    }

    @Override
    public final void c(wd8 fqName, ArrayList list) {
        list.add(resolvePackage(fqName));
    }

    @Override
    public final Collection h(wd8 fqName, Function1 nameFilter) {
        List list = (List) resolvePackage(fqName).k.invoke();
        // A null list from k is replaced by a06.a; nameFilter plays no part in the result.
        return list == null ? a06.a : list;
    }

    @Override
    public final List a(wd8 fqName) {
        return Collections.singletonList(resolvePackage(fqName));
    }

    @Override
    public final boolean b(wd8 fqName) {
        ((lia) this.storage.b).b.getClass();
        return false;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((lia) this.storage.b).o;
    }
}
