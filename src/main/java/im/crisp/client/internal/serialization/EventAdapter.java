/*
 * Gson factory that wraps the normal adapter of one exact class so that subclasses can patch the
 * JSON tree around it. On write, the delegate builds the tree, writeFields edits it, and the
 * result is emitted. On read, the tree is parsed first, the delegate builds the object from it,
 * and readFields copies extra values from that same tree onto the object.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class EventAdapter<C> implements TypeAdapterFactory {

    private final Class<C> clazz;

    public EventAdapter(Class<C> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matches the raw type exactly, so subclasses of clazz and all other types get null and
        // fall through to other factories.
        return type.getRawType() == clazz ? (TypeAdapter<T>) customClassAdapter(gson, (TypeToken<C>) type) : null;
    }

    private TypeAdapter<C> customClassAdapter(Gson gson, TypeToken<C> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it, and the wrapper never calls itself.
        final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<C>() {
            @Override
            public void write(JsonWriter out, C value) throws IOException {
                JsonElement tree = delegate.toJsonTree(value);
                writeFields(value, tree);
                elementAdapter.write(out, tree);
            }

            @Override
            public C read(JsonReader in) throws IOException {
                JsonElement tree = elementAdapter.read(in);
                C event = delegate.fromJsonTree(tree);
                readFields(tree, event);
                return event;
            }
        };
    }

    /**
     * Handles the reading of whatever fields you need
     * using the JsonElement and then updates the model
     */
    public abstract void readFields(JsonElement json, C model);

    /**
     * Handles the writing of whatever fields you need
     * by updating the JsonElement for the model
     */
    public abstract void writeFields(C model, JsonElement json);

}
