/*
 * Describes a compiled class as a named entity, recording its internal name, its facade class when
 * it is a multifile part, and the KotlinClassSource it came from. The constructor reads the class
 * and header from that source; getClassId rebuilds a ClassId from the stored internal name, and
 * getLabel and toString build display text from it.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ClassFileSource implements NamedEntity {
   public final ClassIdName classId;
   public final ClassIdName facadeClassId;
   public final KotlinClassSource classHeader;

   public ClassFileSource(KotlinClassSource source, ClassProto proto, NameResolver3 nameResolver, boolean flag) {
      ClassId id = ClassFileNames.getClassId(source.klass);
      ClassIdName name = new ClassIdName(ClassIdName.internalNameOf(id));
      ClassMetadataHeader header = source.header;
      String facadeName = header.facadeName;
      KotlinClassKind kind = header.kind;
      KotlinClassKind multifilePart = KotlinClassKind.MULTIFILE_CLASS_PART;
      ClassIdName noFacade = null;
      // A facade name is kept only for MULTIFILE_CLASS_PART headers; any other kind leaves
      // facadeClassId null.
      if (kind != multifilePart) {
         facadeName = null;
      }

      // An empty facade name is treated like a missing one and also yields null.
      ClassIdName facade = facadeName != null && facadeName.length() > 0 ? ClassIdName.byInternalName(facadeName) : noFacade;

      this.classId = name;
      this.facadeClassId = facade;
      this.classHeader = source;
      Number stringIndex = (Integer) ProtoUtils.getExtensionOrNull(proto, ProtoExtensions.CODE_EXTENSION);
      if (stringIndex != null) {
         nameResolver.getString(stringIndex.intValue());
      }

   }

   public final ClassId getClassId() {
      ClassIdName name = this.classId;
      String internalName = name.internalName;
      // The package is everything before the last slash with slashes turned into dots, so "a/b/C"
      // gives package "a.b"; with no slash the root package is used.
      int lastSlash = internalName.lastIndexOf("/");
      ClassKey packageKey;
      if (lastSlash == -1) {
         packageKey = ClassKey.ROOT;
      } else {
         packageKey = new ClassKey(internalName.substring(0, lastSlash).replace('/', '.'));
      }

      String path = name.getPath();
      SourceElement simpleName = SourceElement.fromString(StringsKt.S('/', path, path));
      return new ClassId(packageKey, simpleName);
   }

   public final ClassIdName getFacadeClassId() {
      return this.facadeClassId;
   }

   public final KotlinClassSource getClassHeader() {
      return this.classHeader;
   }

   @Override
   public final String getLabel() {
      // Builds text of the form Class 'fq.name', quoting the fully qualified name.
      return StringBuilderUtils.appendWithSuffix(new StringBuilder("Class '"), this.getClassId().asFqName().name.value, '\'');
   }

   @Override
   public final String toString() {
      // Prints this class's simple name, a colon and the stored internal-name wrapper.
      return ClassFileSource.class.getSimpleName() + ": " + this.classId;
   }
}
