/*
 * Holds 27 public int arrays, A and a through z, each assigned exactly once in the static
 * initializer; nothing in this class reads them. The fields are final, but only the references are
 * fixed, so any code holding one can overwrite its elements and every other reader will see the
 * change.
 */
package unnamed;

public abstract class AttrStyleables {
    public static final int[] A;
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;
    public static final int[] q;
    public static final int[] r;
    public static final int[] s;
    public static final int[] t;
    public static final int[] u;
    public static final int[] v;
    public static final int[] w;
    public static final int[] x;
    public static final int[] y;
    public static final int[] z;

    static {
        // Ten fields (a, e, i, j, n, q, r, u, w, x) each get their own zero-length array; the
        // other seventeen hold between one and seven values.
        a = new int[0];
        // Every non-empty array lists its values in ascending order, and some values recur across
        // arrays: 16843126 appears in both s and v, and 16842960 in both p and A.
        b = new int[]{16842931};
        c = new int[]{16843071};
        d = new int[]{2130968657, 2130968664, 2130968840, 2130969249, 2130970060, 2130970231};
        e = new int[0];
        f = new int[]{16843033, 2130970018, 2130970213, 2130970214};
        g = new int[]{16843074, 2130970206, 2130970207, 2130970208};
        h = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        i = new int[0];
        j = new int[0];
        k = new int[]{2130968627};
        l = new int[]{16843016, 2130968779, 2130968780, 2130968781};
        m = new int[]{16843015, 2130968744, 2130968755, 2130968756};
        n = new int[0];
        o = new int[]{16843436, 16843437};
        p = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        q = new int[0];
        r = new int[0];
        s = new int[]{16843126, 16843465, 2130969825};
        t = new int[]{2130969827, 2130969834};
        u = new int[0];
        v = new int[]{16842930, 16843126, 16843131, 16843362, 2130969861};
        w = new int[0];
        x = new int[0];
        y = new int[]{16842752, 16842970, 2130969829, 2130969832, 2130970186};
        z = new int[]{16842964, 2130968666, 2130968667};
        A = new int[]{16842960, 16842994, 16842995};
    }
}
