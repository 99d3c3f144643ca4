/*
 * Holds the header fields of one serialized item and converts them to and from a JSON object. A
 * fixed length can be given, or a provider that serialize queries through getLength each time it
 * writes. The Deserializer reads known keys into locals and builds an instance with the
 * fixed-length constructor. Any keys it does not recognize go into unknownFields, and serialize
 * writes them back after the known fields, so they survive a read-then-write round trip.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Header of a serialized item, written as JSON. */
public final class Attachment implements JsonSerializable {
  /**
   * When non-null, this supplies the length at serialization time and overrides the length field.
   */
  @Nullable
  public final Callable<Integer> lengthProvider;
  @NotNull public final ItemType type;
  /**
   * -1 whenever the instance was built with a provider; otherwise it is the value passed in or
   * read from JSON.
   */
  public final int length;
  @Nullable public final String filename;
  @Nullable public final String contentType;
  @Nullable public final String attachmentType;
  @Nullable public final String platform;
  @Nullable public final Integer itemCount;
  /**
   * Stays null unless the Deserializer saw at least one unrecognized key; serialize skips the
   * extra-key loop when it is null.
   */
  @Nullable public HashMap unknownFields;

  public Attachment() {
    throw null;
  }

  /**
   * Fixed-length form, used by the Deserializer; lengthProvider is null, so getLength returns
   * exactly this length.
   */
  public Attachment(
      @NotNull ItemType type,
      int length,
      @Nullable String contentType,
      @Nullable String filename,
      @Nullable String attachmentType,
      @Nullable String platform,
      @Nullable Integer itemCount) {
    this.type = type;
    this.contentType = contentType;
    this.length = length;
    this.filename = filename;
    this.lengthProvider = null;
    this.attachmentType = attachmentType;
    this.platform = platform;
    this.itemCount = itemCount;
  }

  /**
   * Leaves platform and itemCount null.
   */
  public Attachment(
      @NotNull ItemType type,
      @Nullable Callable<Integer> lengthProvider,
      @Nullable String contentType,
      @Nullable String filename,
      @Nullable String attachmentType) {
    this(type, lengthProvider, contentType, filename, attachmentType, null, null);
  }

  /** The length is read from the provider on serialization. */
  public Attachment(
      @NotNull ItemType type,
      @Nullable Callable<Integer> lengthProvider,
      @Nullable String contentType,
      @Nullable String filename,
      @Nullable String attachmentType,
      @Nullable String platform,
      @Nullable Integer itemCount) {
    io.sentry.util.s.b(type, "type is required");
    this.type = type;
    this.contentType = contentType;
    // Marks the stored length unused; getLength reads the provider instead, or returns this -1 if
    // the provider is null.
    this.length = -1;
    this.filename = filename;
    this.lengthProvider = lengthProvider;
    this.attachmentType = attachmentType;
    this.platform = platform;
    this.itemCount = itemCount;
  }

  /**
   * Calls the provider on every invocation, so a length that grows after construction is picked
   * up. A provider that throws yields -1.
   */
  public int getLength() {
    if (lengthProvider != null) {
      try {
        return lengthProvider.call();
      } catch (Throwable thrown) {
        // swallowing the exception silently
        return -1;
      }
    }
    return length;
  }

  @Override
  public void serialize(@NotNull ObjectWriter writer, @NotNull SdkLogger logger) throws IOException {
    // Any writer that is not a JsonObjectWriter fails here with ClassCastException.
    JsonObjectWriter jsonWriter = (JsonObjectWriter) writer;
    jsonWriter.beginObject();

    if (contentType != null) {
      jsonWriter.name("content_type");
      jsonWriter.writeString(contentType);
    }
    if (filename != null) {
      jsonWriter.name("filename");
      jsonWriter.writeString(filename);
    }
    jsonWriter.name("type");
    jsonWriter.writeObject(logger, type);
    if (attachmentType != null) {
      jsonWriter.name("attachment_type");
      jsonWriter.writeString(attachmentType);
    }
    if (platform != null) {
      jsonWriter.name("platform");
      jsonWriter.writeString(platform);
    }
    if (itemCount != null) {
      jsonWriter.name("item_count");
      jsonWriter.writeNumber(itemCount);
    }
    jsonWriter.name("length");
    // Always written, even as -1. For example, a provider returning 42 yields "length":42, and
    // deserializing that builds a fixed-length instance with length 42.
    jsonWriter.writeInt(getLength());

    // unknown
    if (unknownFields != null) {
      // Each extra key is written under its own name, after every known field.
      for (String key : (Set<String>) unknownFields.keySet()) {
        SerializationHelper.writeEntry(unknownFields, key, jsonWriter, key, logger);
      }
    }

    jsonWriter.endObject();
  }

  public static final class Deserializer implements JsonDeserializer {

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    public Object deserialize(@NotNull ObjectReader reader, @NotNull SdkLogger logger) throws Exception {
      reader.beginObject();

      // An object without a "length" key deserializes with length 0, not -1.
      int length = 0;
      String filename = null;
      ItemType type = null;
      String contentType = null;
      String attachmentType = null;
      String platform = null;
      Integer itemCount = null;

      HashMap unknown = null;
      // Reads name/value pairs until the next token is not a key, which is normally the closing
      // brace.
      while (reader.peek() == JsonToken.NAME) {
        final String nextName = reader.nextName();
        switch (nextName) {
          case "length":
            length = reader.nextInt();
            break;
          case "filename":
            filename = reader.nextStringOrNull();
            break;
          case "content_type":
            contentType = reader.nextStringOrNull();
            break;
          case "type":
            type = reader.nextOrNull(logger, new ItemType.Deserializer());
            break;
          case "attachment_type":
            attachmentType = reader.nextStringOrNull();
            break;
          case "platform":
            platform = reader.nextStringOrNull();
            break;
          case "item_count":
            itemCount = reader.nextIntegerOrNull();
            break;
          default:
            // Created lazily, so objects with only known keys leave unknownFields null.
            if (unknown == null) {
              unknown = new HashMap<>();
            }
            reader.readUnknown(logger, unknown, nextName);
            break;
        }
      }
      // "type" is the only required key; its absence is logged at ERROR and then thrown, so no
      // instance is returned.
      if (type == null) {
        String message = "Missing required field \"type\"";
        IllegalStateException exception = new IllegalStateException(message);
        logger.log(SeverityLevel.ERROR, message, exception);
        throw exception;
      }

      Attachment attachment =
          new Attachment(
              type,
              length,
              contentType,
              filename,
              attachmentType,
              platform,
              itemCount
          );
      attachment.unknownFields = unknown;

      // Consumes the closing brace only after every key has been read.
      reader.endObject();

      return attachment;
    }
  }
}
