/*
 * Value object describing one dependency as an interface key plus two int codes. The codes are
 * type (1 prints as required, 0 as optional, anything else as set) and injection (0 direct, 1
 * provider, 2 deferred). Equality and hashing cover all three fields, so equal descriptions work
 * as map or set keys.
 */
package unnamed;

public final class Dependency {
    public final InterfaceKey anInterface;
    public final int injection;
    public final int type;

    /**
     * Argument order differs from field order: the second parameter is type and the third is
     * injection.
     */
    public Dependency(InterfaceKey interfaceKey, int i, int i2) {
        this.anInterface = interfaceKey;
        this.type = i;
        this.injection = i2;
    }

    /**
     * Builds a required (type 1), direct (injection 0) dependency on cls.
     */
    public static Dependency ofRequired(Class cls) {
        return new Dependency(1, 0, cls);
    }

    /**
     * Takes type, injection, then the class, which InterfaceKey.of turns into the key.
     */
    public Dependency(int i, int i2, Class cls) {
        this(InterfaceKey.of(cls), i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.anInterface.equals(dependency.anInterface) && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields together with XOR and the multiplier 1000003, so any field change
        // alters the hash.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder stringBuilder = new StringBuilder("Dependency{anInterface=");
        stringBuilder.append(this.anInterface);
        stringBuilder.append(", type=");
        int i = this.type;
        String str2 = "set";
        if (i == 1) {
            str = "required";
        } else {
            // Any type other than 1 or 0 prints as set, so unknown type codes are not rejected
            // here.
            str = i == 0 ? "optional" : str2;
        }
        stringBuilder.append(str);
        stringBuilder.append(", injection=");
        int i2 = this.injection;
        if (i2 == 0) {
            str2 = "direct";
        } else if (i2 == 1) {
            str2 = "provider";
        } else if (i2 == 2) {
            str2 = "deferred";
        } else {
            // Unlike type, an unknown injection code such as 3 throws AssertionError.
            StringBuilder stringBuilder2 = new StringBuilder("Unsupported injection: ");
            stringBuilder2.append(this.injection);
            throw new AssertionError(stringBuilder2.toString());
        }
        stringBuilder.append(str2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
