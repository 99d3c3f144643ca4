/*
 * Computes one piece of reflection data for a Kotlin class wrapper, chosen by the selector fixed
 * at construction. Nothing is cached here, so each invoke recomputes the value. Results cover the
 * class data object and the declared and inherited member collections. They also include the
 * resolved class descriptor, the class annotations with Java inheritance rules applied, and the
 * simple and package names. Branches read only the owner; the descriptor branch also reaches
 * module data through the owner's data holder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Inherited;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.text.StringsKt;

public final class LazyClassData implements Function0 {
    /**
     * 0 gives class data, 1 to 4 member collections, 5 the descriptor, 6 the ReflectionDataFactory
     * result, 7 annotations, 8 the simple name, anything else the package name.
     */
    public final int selector;
    public final ReflectClassImpl kClass;

    public LazyClassData(ReflectClassImpl reflectClassImpl, int i) {
        this.selector = i;
        this.kClass = reflectClassImpl;
    }

    public LazyClassData(ReflectClassImpl reflectClassImpl, ClassData classData, int i) {
        this.selector = i;
        this.kClass = reflectClassImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ReflectClassImpl owner = this.kClass;
        switch (i) {
            case 0:
                return new ClassData(owner);
            case 1:
                // Cases 1 to 4 pair each of two sources, getShortName().getJavaClassId() and
                // getMembers(), with the DECLARED and INHERITED origins.
                return ReflectClassImpl.collectDeclarations(owner, owner.getDescriptorInstance().getShortName().getJavaClassId(), MemberOrigin.DECLARED);
            case 2:
                return ReflectClassImpl.collectDeclarations(owner, owner.getDescriptorInstance().getMembers(), MemberOrigin.DECLARED);
            case 3:
                return ReflectClassImpl.collectDeclarations(owner, owner.getDescriptorInstance().getShortName().getJavaClassId(), MemberOrigin.INHERITED);
            case 4:
                return ReflectClassImpl.collectDeclarations(owner, owner.getDescriptorInstance().getMembers(), MemberOrigin.INHERITED);
            case 5:
                {
                    HashSet ignoredNames = ReflectClassImpl.ignoredNames;
                    ClassId classId = owner.getJavaClassId();
                    Class cls = owner.jClass;
                    // Module data is reached through the owner's ClassData in owner.data; invoking
                    // its moduleData holder supplies the runtime data and its components.
                    SoftLazyValue moduleDataHolder = ((ClassData) ((LazyValue) owner.data).getValue()).moduleData;
                    KPropertyRef property = ClassDataDelegates.properties[0];
                    ModuleRuntimeData moduleData = (ModuleRuntimeData) moduleDataHolder.invoke();
                    RuntimeModule module = moduleData.components.module;
                    KotlinClassDescriptor descriptor;
                    // Local classes carrying Kotlin @Metadata go through the deserializer's class
                    // lookup keyed by class id; all others are looked up in the module by id.
                    if (classId.isLocal && cls.isAnnotationPresent(Metadata.class)) {
                        descriptor = (KotlinClassDescriptor) moduleData.components.classDeserializer.classes.invoke(new ClassKey(classId, null));
                    } else {
                        descriptor = ModuleLookup.findClass(module, classId);
                    }
                    if (descriptor == null) {
                        // A Java synthetic class with no descriptor gets a synthetic one instead
                        // of an error.
                        if (cls.isSynthetic()) {
                            descriptor = ReflectClassImpl.createSyntheticDescriptor(classId, moduleData);
                        } else {
                            HeaderKind kind = null;
                            KotlinClassInfo classInfo = InternalUtils.createKotlinClass(cls);
                            if (classInfo != null) {
                                kind = classInfo.header.kind;
                            }
                            // A null kind, when the class yields no Kotlin class info, selects -1
                            // and fails as unresolved. Kinds mapped to 1 to 4 get a synthetic
                            // descriptor, 5 fails as unknown and 6 as unresolved. Any other
                            // mapping raises NoWhenBranchMatchedException.
                            switch (kind != null ? HeaderKindMappings.$SwitchMap$unnamed$HeaderKind[kind.ordinal()] : -1) {
                                case -1:
                                case 6:
                                    throw new KotlinReflectionInternalError("Unresolved class: " + cls + " (kind = " + kind
                                            + ")");
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    descriptor = ReflectClassImpl.createSyntheticDescriptor(classId, moduleData);
                                    break;
                                case 5:
                                    throw new KotlinReflectionInternalError("Unknown class: " + cls + " (kind = " + kind
                                            + ")");
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    return descriptor;
                }
            case 6:
                return ReflectionDataFactory.create(owner);
            case 7:
                {
                    Class cls2 = owner.jClass;
                    Annotation[] annotations = cls2.getAnnotations();
                    Annotation[] declaredAnnotations = cls2.getDeclaredAnnotations();
                    List list;
                    // getAnnotations also returns inherited annotations, so equal counts mean none
                    // were inherited and the class's own list only needs the ignoredNames filter.
                    if (annotations.length == declaredAnnotations.length) {
                        ArrayList arrayList = new ArrayList();
                        int length = annotations.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            Annotation annotation = annotations[i2];
                            if (!ReflectClassImpl.ignoredNames.contains(ClassMappings.javaClass(ClassMappings.annotationClass(annotation)).getName())) {
                                arrayList.add(annotation);
                            }
                        }
                        list = arrayList;
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        LinkedHashMap map = new LinkedHashMap();
                        Class superclass = cls2;
                        // Otherwise walks from the class up through every superclass, reading each
                        // class's declared annotations last to first.
                        do {
                            Annotation[] declaredAnnotations2 = superclass.getDeclaredAnnotations();
                            for (int length2 = declaredAnnotations2.length - 1; -1 < length2; length2--) {
                                Annotation annotation = declaredAnnotations2[length2];
                                if (!ReflectClassImpl.ignoredNames.contains(ClassMappings.javaClass(ClassMappings.annotationClass(annotation)).getName())) {
                                    if (superclass != cls2) {
                                        KeyPath keyPath = AnnotationUtils.rootPath;
                                        Class annotationClass = annotation.annotationType();
                                        TypeDescriptorFactory factory = TypeDescriptors.factory;
                                        // Annotations of superclasses count only when @Inherited (also through a synthetic wrapper).
                                        if (ClassMappings.javaClass(factory.describe(annotationClass)).getAnnotation(Inherited.class) == null
                                                || AnnotationUtils.isSynthetic(factory.describe(annotation.annotationType()))
                                                && ClassMappings.javaClass(AnnotationUtils.unwrap(factory.describe(annotation.annotationType())))
                                                .getAnnotation(Inherited.class) == null) {
                                            continue;
                                        }
                                    }
                                    KeyPath keyPath2 = AnnotationUtils.rootPath;
                                    Class annotationClass2 = annotation.annotationType();
                                    TypeDescriptor describe2 = TypeDescriptors.factory.describe(annotationClass2);
                                    // Keys use the unwrapped type when the descriptor is
                                    // synthetic, so both forms share one map entry.
                                    if (AnnotationUtils.isSynthetic(describe2)) {
                                        describe2 = AnnotationUtils.unwrap(describe2);
                                    }
                                    // The map records the first, lowest class that showed each
                                    // type. Later classes' annotations of that type are dropped,
                                    // while repeats from that same class are all kept. Example: C
                                    // declares @A and its superclass B declares inherited @A and
                                    // @X; C's @A and B's @X are kept, B's @A is not.
                                    Class cls3 = (Class) map.get(describe2);
                                    if (cls3 == null) {
                                        map.put(describe2, superclass);
                                    }
                                    if (cls3 == null || cls3.equals(superclass)) {
                                        arrayList2.add(annotation);
                                    }
                                }
                            }
                            superclass = superclass.getSuperclass();
                        } while (superclass != null);
                        list = CollectionsKt.h0(arrayList2);
                    }
                    return AnnotationUtils.asList(list);
                }
            case 8:
                {
                    Class cls4 = owner.jClass;
                    // Anonymous classes have no simple name, so null is returned.
                    if (cls4.isAnonymousClass()) {
                        return null;
                    }
                    ClassId qualifiedName = owner.getJavaClassId();
                    // Non-local classes use the relative class name string from the class id.
                    if (!qualifiedName.isLocal) {
                        return qualifiedName.getRelativeClassName().asString();
                    }
                    // For local classes, the Java simple name goes to StringsKt.R with the
                    // enclosing method's or constructor's name plus '$'; with neither present, it
                    // goes to StringsKt.Q with '$'.
                    String simpleName = cls4.getSimpleName();
                    Method enclosingMethod = cls4.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        return StringsKt.R(simpleName, enclosingMethod.getName() + "$", simpleName);
                    }
                    Constructor enclosingConstructor = cls4.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        return StringsKt.R(simpleName, enclosingConstructor.getName() + "$", simpleName);
                    }
                    return StringsKt.Q('$', simpleName, simpleName);
                }
            default:
                {
                    // The package name is null for anonymous and local classes; otherwise it is
                    // the class id's package name value.
                    if (owner.jClass.isAnonymousClass()) {
                        return null;
                    }
                    ClassId qualifiedName2 = owner.getJavaClassId();
                    if (qualifiedName2.isLocal) {
                        return null;
                    }
                    return qualifiedName2.getPackageFqName().unsafeName.value;
                }
        }
    }
}
