/*
 * Builds an ItemFilter3 from the built-in resource file of each path in
 * KeyPathRegistry.builtInPaths and connects those resources to one ConfigHolder2. For each path it
 * opens a stream through ResourceLoader2.loadResource, parses the stream with ResourceReader, and
 * keeps only the non-null parsers. The same list backs the returned ItemFilter3 and the
 * ConfigHolder2. Every kept parser is attached to that holder before the filter is returned.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceGraphBuilder implements ResourceSource {
    public final ResourceLoader2 resourceLoader = new ResourceLoader2();

    public final ItemFilter3 createResources(ModuleContext moduleContext, ClassDescriptor classDescriptor, Iterable iterable, Matcher2 matcher2, ResourceListener resourceListener, boolean z2) {
        ResourceParser read;
        Set builtInFiles = KeyPathRegistry.builtInPaths;
        ResourceLoader2 resourceLoader = this.resourceLoader;
        // Wraps the loader's loadResource method so that each file path yields an InputStream or
        // null.
        AdaptedFunctionReference adaptedFunctionReference = new AdaptedFunctionReference(1, resourceLoader, ResourceLoader2.class, "loadResource", "loadResource(Ljava/lang/String;)Ljava/io/InputStream;", 0, 12);
        Iterable iterable2 = builtInFiles;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            KeyPath type = (KeyPath) it.next();
            BuiltInsHolder.INSTANCE.getClass();
            String builtInsFilePath = BuiltInsHolder.builtInsFilePath(type);
            InputStream inputStream = (InputStream) adaptedFunctionReference.invoke(builtInsFilePath);
            // A missing file gives a null stream, and that path is skipped rather than treated as
            // an error.
            if (inputStream != null) {
                read = ResourceReader.read(type, classDescriptor, inputStream);
            } else {
                read = null;
            }
            if (read != null) {
                arrayList.add(read);
            }
        }
        ItemFilter3 itemFilter3 = new ItemFilter3(arrayList);
        SessionHolder4 sessionHolder4 = new SessionHolder4(moduleContext, classDescriptor);
        ValueHolder27 valueHolder27 = new ValueHolder27(itemFilter3, 12);
        BuiltInsBase builtInsBase = BuiltInsHolder.INSTANCE;
        ResourceFactory resourceFactory = new ResourceFactory(classDescriptor, sessionHolder4, builtInsBase);
        ResourceScope resourceScope = builtInsBase.scope;
        String moduleName = ModuleContext.defaultName;
        new ConcurrentHashMap<>(3, 1.0F, 2);
        // The holder receives the same itemFilter3 and sessionHolder4 that were created above for
        // these resources.
        ConfigHolder2 configHolder2 = new ConfigHolder2(moduleContext, classDescriptor, valueHolder27, resourceFactory, itemFilter3, iterable, sessionHolder4, resourceListener, matcher2, resourceScope, null, 851968);
        Iterator it2 = arrayList.iterator();
        // Attaching happens only now because the holder is built from the filter, which already
        // contains these parsers.
        while (it2.hasNext()) {
            ((ResourceParser) it2.next()).attach(configHolder2);
        }
        return itemFilter3;
    }
}
