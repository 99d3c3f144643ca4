/*
 * Suspend lambda that produces an updated copy of a value by key, with $retryableType selecting
 * one of three modes that share the captured $key. invoke calls create, which builds a fresh
 * instance of the same mode and key holding the incoming value in L$0, then runs invokeSuspend on
 * that new instance. Mode 0 removes $key from a copy of an ApiCacheMappedValuesDTO map. Mode 1
 * drops FlightDates entries whose key starts with $key followed by a colon. Any other mode returns
 * a new KeyHolder for $key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyPrefixFilterCoroutine extends SuspendLambdaBase implements Function2 {
    public final int $retryableType;
    public final String $key;
    /**
     * The value being transformed; create sets it before invokeSuspend reads it.
     */
    public Object L$0;

    public KeyPrefixFilterCoroutine(String str, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.$retryableType = i;
        this.$key = str;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.$retryableType) {
            case 0:
                KeyPrefixFilterCoroutine keyPrefixFilterCoroutine = new KeyPrefixFilterCoroutine(this.$key, continuation, 0);
                keyPrefixFilterCoroutine.L$0 = obj;
                return keyPrefixFilterCoroutine;
            case 1:
                KeyPrefixFilterCoroutine keyPrefixFilterCoroutine2 = new KeyPrefixFilterCoroutine(this.$key, continuation, 1);
                keyPrefixFilterCoroutine2.L$0 = obj;
                return keyPrefixFilterCoroutine2;
            default:
                KeyPrefixFilterCoroutine keyPrefixFilterCoroutine3 = new KeyPrefixFilterCoroutine(this.$key, continuation, 2);
                keyPrefixFilterCoroutine3.L$0 = obj;
                return keyPrefixFilterCoroutine3;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$retryableType) {
            case 0:
                return ((KeyPrefixFilterCoroutine) create((ApiCacheMappedValuesDTO) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((KeyPrefixFilterCoroutine) create((FlightDates) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((KeyPrefixFilterCoroutine) create((KeyHolder) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.$key;
        switch (this.$retryableType) {
            case 0:
                CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                // obj is passed to ResultUtils.throwOnFailure before any work is done.
                ResultUtils.throwOnFailure(obj);
                // Copying leaves the input map unchanged and, as a LinkedHashMap, keeps its
                // iteration order; a missing key leaves the copy equal to the input.
                LinkedHashMap linkedHashMap = new LinkedHashMap((Map) ((ApiCacheMappedValuesDTO) this.L$0).values);
                linkedHashMap.remove(str);
                return new ApiCacheMappedValuesDTO<>(linkedHashMap);
            case 1:
                CoroutineStatus suspended2 = CoroutineStatus.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                LinkedHashMap filtered = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) ((FlightDates) this.L$0).entries.entrySet()) {
                    // E.g. with $key "abc", "abc:1" is dropped while "abc" and "abcd:1" are kept;
                    // the false argument makes the match case-sensitive.
                    if (!kotlin.text.StringsKt.startsWith((String) entry.getKey(), str + ":", false)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                return new FlightDates(filtered);
            default:
                CoroutineStatus suspended3 = CoroutineStatus.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                ((KeyHolder) this.L$0).getClass();
                return new KeyHolder(str);
        }
    }
}
