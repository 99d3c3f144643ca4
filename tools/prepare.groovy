// Runs before compiling (gmavenplus, phase generate-sources):
// 1. unpacks each AAR dependency and puts its classes.jar on the class path in its place;
// 2. compiles the app's and the AARs' resources with aapt into the app's R and a resource APK, and
//    writes the R classes of the libraries and of the app's modules;
// 3. links every file of src/main/java that not-built.txt does not name into the tree that is compiled,
//    beside stubs/, the stand-ins for outside code.
import java.nio.file.*
import java.util.zip.ZipFile
import org.w3c.dom.Element

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def aarRoot = target.resolve('aar')
def packages = [:]  // artifact id -> package
def resDirs = []
def symbols = [:]  // artifact id -> R.txt
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = aarRoot.resolve("${a.groupId}_${a.artifactId}")
    def jar = dir.resolve('classes.jar')
    if (!Files.exists(jar)) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = dir.resolve(e.name).normalize()
                if (!out.startsWith(dir)) return
                Files.createDirectories(out.parent)
                zip.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
    if (!Files.exists(jar)) {
        Files.createDirectories(dir)
        new java.util.jar.JarOutputStream(Files.newOutputStream(jar)).close()
    }
    a.file = jar.toFile()
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    def manifest = dir.resolve('AndroidManifest.xml')
    if (Files.exists(manifest)) {
        def m = (manifest.text =~ /package\s*=\s*"([^"]+)"/)
        if (m.find()) packages[a.id] = m.group(1)
    }
    if (Files.exists(dir.resolve('R.txt'))) symbols[a.id] = dir.resolve('R.txt')
    def res = dir.resolve('res')
    if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs << res.toString()
}

def framework = project.properties['framework.res']
def merged = target.resolve('aar-res')
def stamp = target.resolve('aar-res.list')
if (!Files.exists(stamp) || stamp.text != resDirs.join('\n')) {
    if (Files.exists(merged)) merged.toFile().deleteDir()
    mergeResources(resDirs, merged, frameworkAttrs(framework))
    stamp.text = resDirs.join('\n')
}

def rDir = target.resolve('generated-sources/r')
Files.createDirectories(rDir)
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', base.resolve('src/main/AndroidManifest.xml').toString(), '-I', framework,
           '-J', rDir.toString(), '-F', target.resolve('resources.ap_').toString(),
           '-S', base.resolve('src/main/res').toString(), '-S', merged.toString()]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + output)
def appSymbols = target.resolve('app-R.txt')
appSymbols.text = appResourceSymbols(base.resolve('src/main/res')).join('\n') + '\n'
project.properties['app.r.packages'].split(',')*.trim().findAll { it }.each { packages['app:' + it] = it; symbols['app:' + it] = appSymbols }
libraryRClasses(rDir, packages, symbols)

// Robolectric reads the app's resources and manifest from here (its binary resources mode).
def testConfig = target.resolve('test-classes/com/android/tools/test_config.properties')
Files.createDirectories(testConfig.parent)
testConfig.text = ['android_resource_apk=' + target.resolve('resources.ap_'),
                   'android_merged_manifest=' + base.resolve('src/main/AndroidManifest.xml'),
                   'android_custom_package=com.norraren.android'].join('\n') + '\n'

def source = base.resolve('src/main/java')
def left = base.resolve('not-built.txt').readLines()*.replaceAll(/#.*/, '')*.trim().findAll { it } as Set
def built = target.resolve('generated-sources/built')
if (Files.exists(built)) built.toFile().deleteDir()
Files.walk(source).filter { Files.isRegularFile(it) }.each { f ->
    def rel = source.relativize(f).toString().replace('\\', '/')
    if (rel in left) return
    def out = built.resolve(rel)
    Files.createDirectories(out.parent)
    Files.createLink(out, f)
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(built.toString())
project.addCompileSourceRoot(rDir.toString())
// Stand-ins for outside code that no registry serves.
if (Files.isDirectory(base.resolve('stubs'))) project.addCompileSourceRoot(base.resolve('stubs').toString())

// The public attributes of the framework that aapt compiles against.
Set<String> frameworkAttrs(String apk) {
    def out = new ProcessBuilder('aapt', 'dump', 'resources', apk).redirectErrorStream(true).start().inputStream.text
    (out =~ /spec resource 0x\w+ android:attr\/(\w+): flags=0x4/).collect { it[1] } as Set
}

// Merges the AARs' resources into one folder that aapt, which predates their format, can read:
// the first library to define a resource wins, as an overlay would; what aapt lacks is left out.
void mergeResources(List<String> dirs, Path merged, Set<String> attrs) {
    def unknown = { String name -> name.startsWith('android:') && !(name.substring(8) in attrs) }
    def values = [:].withDefault { [:] }
    def macros = [:]
    dirs.each { dir ->
        Files.list(Paths.get(dir)).filter { it.fileName.toString().startsWith('values') }.each { folder ->
            Files.list(folder).each { (it.text =~ /<macro name="(\w+)">([^<]*)</).each { macros[it[1]] = it[2].trim() } }
        }
    }
    def text = { Path file -> file.text.replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all } }
    def factory = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    factory.namespaceAware = true
    def builder = factory.newDocumentBuilder()
    dirs.each { dir ->
        Files.list(Paths.get(dir)).sorted().each { folder ->
            def kind = folder.fileName.toString()
            if (kind =~ /-v(3\d|[4-9]\d)\b/ && !kind.startsWith('layout')) return
            Files.list(folder).sorted().each { file ->
                def name = file.fileName.toString()
                if (kind.startsWith('values')) {
                    def root = builder.parse(new org.xml.sax.InputSource(new StringReader(text(file)))).documentElement
                    elements(root).each { Element n ->
                        def type = n.tagName == 'item' && n.getAttribute('type') ? n.getAttribute('type') : n.tagName
                        if (type in ['macro', 'overlayable', 'staging-public-group', 'public', 'eat-comment']) return
                        if (type == 'attr' && unknown(n.getAttribute('name'))) return
                        def seen = [] as Set
                        elements(n).each { c ->
                            if (unknown(c.getAttribute('name')) || !seen.add(c.tagName + '/' + c.getAttribute('name'))) n.removeChild(c)
                            else if (c.getAttribute('name').startsWith('android:')) c.removeAttribute('format')
                        }
                        if (type == 'dimen' && n.textContent.trim().endsWith('%')) n.textContent = '0dp' // aapt takes no fraction as a dimension
                        if (n.tagName == 'id') {
                            def item = n.ownerDocument.createElement('item')
                            item.setAttribute('type', 'id')
                            item.setAttribute('name', n.getAttribute('name'))
                            n = item
                        }
                        values[kind].putIfAbsent(type + '/' + n.getAttribute('name'), n)
                    }
                } else {
                    def out = merged.resolve(kind).resolve(name)
                    if (Files.exists(out)) return
                    Files.createDirectories(out.parent)
                    if (name.endsWith('.xml')) {
                        out.text = text(file).replace('"@id/', '"@+id/').replaceAll(/\s(android:\w+)="[^"]*"/) { all, attr -> unknown(attr) ? '' : all }
                    } else {
                        Files.copy(file, out)
                    }
                }
            }
        }
    }
    def transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    values.each { kind, nodes ->
        def out = merged.resolve(kind).resolve('values.xml')
        Files.createDirectories(out.parent)
        def doc = builder.newDocument()
        def root = doc.createElement('resources')
        root.setAttribute('xmlns:android', 'http://schemas.android.com/apk/res/android')
        root.setAttribute('xmlns:xliff', 'urn:oasis:names:tc:xliff:document:1.2')
        doc.appendChild(root)
        nodes.values().each { root.appendChild(doc.importNode(it, true)) }
        transformer.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out.toFile()))
    }
}

List<Element> elements(Element parent) {
    def list = parent.childNodes
    (0..<list.length).collect { list.item(it) }.findAll { it instanceof Element }
}

// Each library's R class holds the symbols of its R.txt, with the values that aapt gave them in the app's R.
void libraryRClasses(Path rDir, Map packages, Map symbols) {
    def values = [:]
    def type = null
    def appR = rDir.resolve('com/norraren/android/R.java').text
    (appR =~ /(?s)public static final class (\w+) \{|public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);/).each { m ->
        if (m[1]) type = m[1] else values[type + '/' + m[3]] = [m[2], m[4].replaceAll(/\s+/, ' ')]
    }
    packages.each { artifact, pkg ->
        if (pkg == 'com.norraren.android' || !symbols[artifact]) return
        def byType = [:].withDefault { [] }
        symbols[artifact].readLines().findAll { it.trim() }.each { line ->
            def parts = line.split(' ', 4)
            def v = values[parts[1] + '/' + parts[2]]
            // A framework attribute that aapt's framework lacks (android:lStar) is read through the
            // library's own attribute of that name, which the same styleable holds.
            def twin = parts[1] == 'styleable' ? (parts[2] =~ /^(\w+?)_android_(\w+)$/) : null
            if (!v && twin) v = values['styleable/' + twin[0][1] + '_' + twin[0][2]]
            if (v) byType[parts[1]] << "        public static final ${v[0]} ${parts[2]} = ${v[1]};"
        }
        def out = rDir.resolve(pkg.replace('.', '/')).resolve('R.java')
        Files.createDirectories(out.parent)
        out.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { t, fields ->
            "    public static final class ${t} {\n${fields.unique().join('\n')}\n    }\n"
        }.join('') + "}\n"
    }
}

// The symbols of the app's own resources, as lines of R.txt, for the R classes of the app's modules.
List<String> appResourceSymbols(Path res) {
    def out = new LinkedHashSet<String>()
    def builder = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
    Files.list(res).sorted().each { folder ->
        def kind = folder.fileName.toString().split('-')[0]
        Files.list(folder).sorted().each { file ->
            def name = file.fileName.toString().replaceAll(/\..*/, '')
            if (kind == 'values') {
                elements(builder.parse(file.toFile()).documentElement).each { Element n ->
                    def type = n.tagName == 'item' ? n.getAttribute('type') : n.tagName
                    type = [('string-array'): 'array', ('integer-array'): 'array', ('declare-styleable'): 'styleable'][type] ?: type
                    if (type == 'public') return
                    out << "int ${type} ${n.getAttribute('name').replace('.', '_')}"
                    if (type == 'styleable') elements(n).each { out << "int styleable ${n.getAttribute('name')}_${it.getAttribute('name').replace(':', '_')}" }
                }
            } else {
                out << "int ${kind} ${name}"
                if (file.toString().endsWith('.xml')) (file.text =~ /@\+id\/(\w+)/).each { out << "int id ${it[1]}" }
            }
        }
    }
    out as List
}
