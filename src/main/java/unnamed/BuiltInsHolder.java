/*
 * Holds one shared BuiltInsBase, built once during class initialization from the providers of
 * BuiltInsRegistry. It also turns a package path into the resource path of that package's
 * .kotlin_builtins file.
 */
package unnamed;

public final class BuiltInsHolder extends BuiltInsBase {


    public BuiltInsHolder(ResourceScope scope, DataProvider classes, DataProvider packages, DataProvider functions, DataProvider properties, DataProvider typeAliases, DataProvider constructors, DataProvider annotations, DataProvider enumEntries, DataProvider sources, DataProvider strings, DataProvider qualifiedNames) {
        super(scope, classes, packages, functions, properties, typeAliases, constructors, annotations, enumEntries, sources, strings, qualifiedNames);
    }

    public static final BuiltInsHolder INSTANCE;

    static {
        // BuiltInsRegistry.register runs on this new scope before any registry field is read for
        // the constructor. The fields are therefore passed only after registration has run.
        ResourceScope registryScope = new ResourceScope();
        BuiltInsRegistry.register(registryScope);

        INSTANCE = new BuiltInsHolder(registryScope, BuiltInsRegistry.classes, BuiltInsRegistry.packages, BuiltInsRegistry.functions, BuiltInsRegistry.properties, BuiltInsRegistry.typeAliases, BuiltInsRegistry.constructors, BuiltInsRegistry.annotations, BuiltInsRegistry.enumEntries, BuiltInsRegistry.sources, BuiltInsRegistry.stringTable, BuiltInsRegistry.nameResolver);
    }

    public static String builtInsFilePath(KeyPath keyPath) {


        final StringBuilder stringBuilder = new StringBuilder();

        // For an fqName of "a.b" the path starts with "a/b/", then the short name and
        // ".kotlin_builtins" follow. A root package uses "default-package" in place of the short
        // name.
        stringBuilder.append(keyPath.segments.fqName.replace('.', '/'));
        stringBuilder.append('/');
        final StringBuilder stringBuilder2 = new StringBuilder();
        final PackagePath distTopic = keyPath.segments;
        stringBuilder2.append(distTopic.isRoot() ? "default-package" : distTopic.getShortName()).append(".kotlin_builtins");
        stringBuilder.append(stringBuilder2.toString());


        return stringBuilder.toString();


    }


}
