/*
 * Exposes a ClassLoader's resources as a read-only Okio FileSystem whose root is "/". Each path is
 * resolved against ROOT and made relative to form a resource name. source opens that name through
 * the class loader's URL, while list, metadataOrNull and openReadOnly ask each (FileSystem, root
 * Path) pair of the lazily built roots list in turn. Paths rejected by AppHelpers.keepPath count
 * as missing, and every write operation fails with an IOException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * A read-only file system over the resources of a {@link ClassLoader}; the root of those resources is the root
 * of this file system.
 */
public final class ResourceFileSystem extends FileSystem {
    
    /**
     * Absolute "/" path that every incoming path is resolved against and then made relative to.
     */
    public static final Path ROOT;
    
    static {
        String separator = Path.DIRECTORY_SEPARATOR;
        ROOT = PathCompanion.get("/");
    }
    
    public final ClassLoader classLoader;
    
    public final JvmSystemFileSystem system;
    
    /**
     * Lazy list of (FileSystem, Path) pairs from DispatchingSupplier, built on first getValue. Its
     * order decides which root wins when several hold the same name.
     */
    public final Lazy roots;
    
    public ResourceFileSystem(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.system = FileSystem.SYSTEM;
        this.roots = LazyKt.lazy(new DispatchingSupplier(this, 24));
    }
    
    /**
     * Example: "/a/./b.txt" gives "a/b.txt".
     */
    public static String resourceName(Path path) {
        // Normalized and made relative to ROOT, so the name has no leading '/'.
        return PathKt.commonResolve(ROOT, path, true).relativeTo(ROOT).bytes.utf8();
    }
    
    @Override
    public final Source source(Path file) {
        try {
            if (!AppHelpers.keepPath(file)) {
                throw new FileNotFoundException("file not found: " + file);
            }
            String resourceName = PathKt.commonResolve(ROOT, file, false).relativeTo(ROOT).bytes.utf8();
            // A null URL means the class loader has no resource by that name, reported as
            // FileNotFoundException.
            URL resource = classLoader.getResource(resourceName);
            if (resource == null) {
                throw new FileNotFoundException("file not found: " + file);
            }
            URLConnection connection = resource.openConnection();
            if (connection instanceof JarURLConnection) {
                JarURLConnection jarURLConnection = (JarURLConnection) connection;
                // Turns off the JDK jar-file cache for this connection, so the stream reads from a
                // jar file of its own rather than a shared cached one.
                jarURLConnection.setUseCaches(false);
            }
            InputStream stream = connection.getInputStream();
            return Okio.source(stream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final List list(Path path) {
        try {
            String resource = resourceName(path);
            // The LinkedHashSet merges entries from all roots: a name found under two roots
            // appears once, at its first position.
            LinkedHashSet results = new LinkedHashSet();
            boolean resourceFound = false;
            for (Pair pair : (List<Pair>) roots.getValue()) {
                FileSystem base = (FileSystem) pair.getFirst();
                Path sameRoot = (Path) pair.getSecond();
                try {
                    Iterable baseResults = base.list(sameRoot.resolve(resource));
                    ArrayList keptResults = new ArrayList();
                    for (Object item : baseResults) {
                        if (AppHelpers.keepPath((Path) item)) {
                            keptResults.add(item);
                        }
                    }
                    ArrayList mappedResults = new ArrayList(IterablesKt.collectionSizeOrDefault(keptResults, 10));
                    for (Path element : (ArrayList<Path>) keptResults) {
                        String rootPathString = sameRoot.bytes.utf8();
                        // Maps a child back into this file system. With root "/x/classes" and
                        // child "/x/classes/a/b.txt", removing the prefix leaves "/a/b.txt", and
                        // any backslashes become '/'.
                        mappedResults.add(ROOT.resolve(
                                StringsKt.removePrefix(element.bytes.utf8(), rootPathString).replace('\\', '/')));
                    }
                    MutableCollectionsKt.addAll(results, mappedResults);
                    // Set when at least one root lists the directory without an IOException.
                    resourceFound = true;
                } catch (Exception e) {
                    // A root that cannot be listed is skipped.
                    if (!(e instanceof IOException)) {
                        throw sneakyThrow(e);
                    }
                }
            }
            // Fails only when no root could list the path, including when roots is empty.
            if (!resourceFound) {
                throw new FileNotFoundException("file not found: " + path);
            }
            List sortedResults = CollectionsKt.toList(results);
            return sortedResults;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final FileMetadata metadataOrNull(Path path) {
        if (!AppHelpers.keepPath(path)) {
            return null;
        }
        String resource = resourceName(path);
        // The first root with non-null metadata wins; later roots are not asked.
        for (Pair pair : (List<Pair>) roots.getValue()) {
            FileMetadata result = ((FileSystem) pair.getFirst()).metadataOrNull(((Path) pair.getSecond()).resolve(resource));
            if (result != null) {
                return result;
            }
        }
        return null;
    }
    
    @Override
    public final FileHandle openReadOnly(Path path) {
        try {
            if (!AppHelpers.keepPath(path)) {
                throw new FileNotFoundException("file not found: " + path);
            }
            String resource = resourceName(path);
            for (Pair pair : (List<Pair>) roots.getValue()) {
                FileSystem base = (FileSystem) pair.getFirst();
                Path sameRoot = (Path) pair.getSecond();
                try {
                    // Any exception other than FileNotFoundException stops the search and
                    // propagates.
                    return base.openReadOnly(sameRoot.resolve(resource));
                } catch (Exception e) {
                    // A root without this file is skipped.
                    if (!(e instanceof FileNotFoundException)) {
                        throw sneakyThrow(e);
                    }
                }
            }
            // Reached when roots is empty or every root lacked the file.
            throw new FileNotFoundException("file not found: " + path);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * The five write operations behave alike: they change nothing and raise, through sneakyThrow,
     * an IOException naming this file system.
     */
    @Override
    public final Sink sink(Path path, boolean mustCreate) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }
    
    @Override
    public final Sink appendingSink(Path dir) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }
    
    @Override
    public final void createDirectory(Path dir) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }
    
    @Override
    public final void atomicMove(Path source, Path target) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }
    
    @Override
    public final void delete(Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
