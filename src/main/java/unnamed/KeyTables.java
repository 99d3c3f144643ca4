/*
 * Builds, once at class load, a static map from semantic keys to value objects: twelve ValueBucket
 * and four BaseStateHolder2 instances spread over seventeen keys. Because F2 and I0 share one
 * bucket, lookups by either key return the same object. A second map pairing each value back to a
 * key is filled in the same block.
 */
package unnamed;

import java.util.HashMap;

public abstract class KeyTables {
    public static final HashMap KEY_MAP;

    static {
        ValueBucket bucket1 = new ValueBucket();
        ValueBucket bucket2 = new ValueBucket();
        ValueBucket bucket3 = new ValueBucket();

        ValueBucket bucket4 = new ValueBucket();
        ValueBucket bucket5 = new ValueBucket();
        ValueBucket bucket6 = new ValueBucket();
        ValueBucket bucket7 = new ValueBucket();
        ValueBucket bucket8 = new ValueBucket();
        ValueBucket bucket9 = new ValueBucket();
        ValueBucket bucket10 = new ValueBucket();
        ValueBucket bucket11 = new ValueBucket();
        ValueBucket bucket12 = new ValueBucket();

        BaseStateHolder2 stateHolder1 = new BaseStateHolder2();
        BaseStateHolder2 stateHolder2 = new BaseStateHolder2();
        BaseStateHolder2 stateHolder3 = new BaseStateHolder2();
        BaseStateHolder2 stateHolder4 = new BaseStateHolder2();

        HashMap keyMapInstance = new HashMap(13);

        // F2 and I0 both map to bucket1, so a lookup by either key returns the identical instance,
        // and anything stored in it through one key is seen through the other.
        keyMapInstance.put(SemanticKey.F2, bucket1);
        keyMapInstance.put(SemanticKey.I0, bucket1);
        keyMapInstance.put(SemanticKey.B2, bucket2);
        keyMapInstance.put(SemanticKey.s3, bucket3);

        keyMapInstance.put(SemanticKey.Q2, bucket4);
        keyMapInstance.put(SemanticKey.Q0, bucket5);
        keyMapInstance.put(SemanticKey.l2, bucket6);
        keyMapInstance.put(SemanticKey.E0, bucket7);

        keyMapInstance.put(SemanticKey.D0, bucket8);
        keyMapInstance.put(SemanticKey.O1, bucket9);
        keyMapInstance.put(SemanticKey.x3, bucket10);
        keyMapInstance.put(SemanticKey.f1, bucket11);

        keyMapInstance.put(SemanticKey.r1, bucket12);
        keyMapInstance.put(SemanticKey.Q1, stateHolder1);
        keyMapInstance.put(SemanticKey.r3, stateHolder2);
        // The state holders are not put in creation order: n2 takes stateHolder4 and C0 takes
        // stateHolder3, and the reverse pairs below follow the same pairing.
        keyMapInstance.put(SemanticKey.n2, stateHolder4);
        keyMapInstance.put(SemanticKey.C0, stateHolder3);

        KEY_MAP = keyMapInstance;

        // Pairs each value with one key; bucket1 appears under both F2 and I0 above, but here it
        // is paired only with F2.
        HashMap bucketMapInstance = new HashMap(13);

        bucketMapInstance.put(bucket1, SemanticKey.F2);
        bucketMapInstance.put(bucket1, SemanticKey.F2);
        bucketMapInstance.put(bucket2, SemanticKey.B2);
        bucketMapInstance.put(bucket3, SemanticKey.s3);

        bucketMapInstance.put(bucket4, SemanticKey.Q2);
        bucketMapInstance.put(bucket5, SemanticKey.Q0);
        bucketMapInstance.put(bucket6, SemanticKey.l2);
        bucketMapInstance.put(bucket7, SemanticKey.E0);

        bucketMapInstance.put(bucket8, SemanticKey.D0);
        bucketMapInstance.put(bucket9, SemanticKey.O1);
        bucketMapInstance.put(bucket10, SemanticKey.x3);
        bucketMapInstance.put(bucket11, SemanticKey.f1);

        bucketMapInstance.put(bucket12, SemanticKey.r1);
        bucketMapInstance.put(stateHolder1, SemanticKey.Q1);
        bucketMapInstance.put(stateHolder2, SemanticKey.r3);
        bucketMapInstance.put(stateHolder4, SemanticKey.n2);
        bucketMapInstance.put(stateHolder3, SemanticKey.C0);
    }
}
