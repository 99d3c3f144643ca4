/*
 * Produces a new ConfigSnapshot that holds every entry of the snapshot it is given plus one more
 * entry. invoke builds a fresh instance through create, which stores the snapshot in input, and
 * then runs invokeSuspend. invokeSuspend never suspends and returns the new snapshot directly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddEntryCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend runs, and cast back to ConfigSnapshot there.
     */
    public Object input;
    public final RemoteConfig remoteConfig;
    public final String namespace;
    public final String key;
    public final String value;

    public AddEntryCoroutine(RemoteConfig remoteConfig, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.remoteConfig = remoteConfig;
        this.namespace = str;
        this.key = str2;
        this.value = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.key;
        String str2 = this.value;
        AddEntryCoroutine addEntryCoroutine = new AddEntryCoroutine(this.remoteConfig, this.namespace, str, str2, continuation);
        addEntryCoroutine.input = obj;
        return addEntryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigSnapshot snapshot = (ConfigSnapshot) obj;
        Continuation continuation = (Continuation) obj2;
        AddEntryCoroutine addEntryCoroutine = (AddEntryCoroutine) create(snapshot, continuation);
        return addEntryCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigSnapshot snapshot = (ConfigSnapshot) this.input;
        CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map entryMap = snapshot.entries;
        // The entries are copied into a new map, so the incoming snapshot's map is never modified.
        // The LinkedHashMap keeps the source's iteration order.
        LinkedHashMap toAdd = new LinkedHashMap(entryMap);
        RemoteConfig remoteConfig = this.remoteConfig;
        remoteConfig.getClass();
        // The map key is the namespace and key joined by a colon, so namespace "ui" and key
        // "theme" give "ui:theme". An existing entry with that combined key is overwritten.
        toAdd.put(this.namespace + ":" + this.key, this.value);
        return new ConfigSnapshot(toAdd);
    }
}
