/*
 * Holds immutable media metadata built from a MediaMetadataBuilder. The constructor fills in
 * missing browsable, folder-type and media-type values from one another, and buildUpon copies the
 * fields back into a builder. equals compares every field, with artwork bytes compared by content.
 * A static block builds a shared empty instance and registers a set of integer keys with
 * KeyRegistry when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MediaMetadataHolder {

  /** An instance with no values set and an empty {@link #extras} list. */
  public static final MediaMetadataHolder EMPTY;

  public final CharSequence title;
  public final CharSequence artist;
  public final CharSequence albumTitle;
  public final CharSequence albumArtist;
  public final CharSequence displayTitle;
  public final byte[] artworkData;
  public final Integer artworkDataType;
  public final Integer trackNumber;
  public final Integer totalTrackCount;
  public final Integer folderType;
  public final Boolean isBrowsable;
  /**
   * Always equal to recordingYear, because the constructor assigns both from the same builder
   * value.
   */
  public final Integer year;
  public final Integer recordingYear;
  public final Integer recordingMonth;
  public final Integer recordingDay;
  public final Integer releaseYear;
  public final Integer releaseMonth;
  public final Integer releaseDay;
  public final CharSequence writer;
  public final CharSequence composer;
  public final CharSequence conductor;
  public final Integer discNumber;
  public final Integer totalDiscCount;
  public final CharSequence genre;
  public final CharSequence compilation;
  public final Integer mediaType;
  /**
   * Set to RegularByteBufferList.EMPTY in EMPTY, so the empty instance has a non-null extras list.
   */
  public final ByteBufferList extras;

  static {
    MediaMetadataBuilder builder = new MediaMetadataBuilder();
    Object defaultList = ByteBufferList.DEFAULT;
    builder.extras = RegularByteBufferList.EMPTY;
    EMPTY = new MediaMetadataHolder(builder);
    // Runs once at class load, after EMPTY exists. The calls register 0 through 34 except 7, plus
    // 1000, in groups of five.
    KeyRegistry.register(0, 1, 2, 3, 4);
    KeyRegistry.register(5, 6, 8, 9, 10);
    KeyRegistry.register(11, 12, 13, 14, 15);
    KeyRegistry.register(16, 17, 18, 19, 20);
    KeyRegistry.register(21, 22, 23, 24, 25);
    KeyRegistry.register(26, 27, 28, 29, 30);
    KeyRegistry.register(31, 32, 33, 34, 1000);
  }

  public MediaMetadataHolder(MediaMetadataBuilder builder) {
    // Derive the folder type from the browsable flag and media type, or the flag and media type
    // from the folder type, when only some of them are set.
    Boolean isBrowsable = builder.isBrowsable;
    Integer folderType = builder.folderType;
    Integer mediaType = builder.mediaType;
    // candidate starts at 1, so on the folder-type branch any folderType other than -1 counts as
    // browsable. mapped starts at 0, which becomes the result when no media type is given.
    int candidate = 1;
    int mapped = 0;
    // An explicit isBrowsable takes priority. false forces folderType to -1, while true keeps a
    // given folderType unless it is null or -1.
    if (isBrowsable != null) {
      if (!isBrowsable) {
        folderType = -1;
      } else if (folderType == null || folderType.intValue() == -1) {
        // With no mediaType, mapped stays 0, so a browsable item gets folderType 0.
        if (mediaType != null) {
          // Media types 1 to 19 and 31 to 35 give folderType 1, and 21 to 25 give 2 to 6. Anything
          // else, including 20, gives 0. For example, mediaType 23 sets candidate to 4, so
          // folderType becomes 4.
          switch (mediaType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
              break;
            case 21:
              candidate = 2;
              break;
            case 22:
              candidate = 3;
              break;
            case 23:
              candidate = 4;
              break;
            case 24:
              candidate = 5;
              break;
            case 25:
              candidate = 6;
              break;
            default:
              candidate = 0;
              break;
          }
          mapped = candidate;
        }
        folderType = mapped;
      }
    } else if (folderType != null) {
      // Reached only when isBrowsable is null but folderType is set. -1 makes the item not
      // browsable; every other value, including 0, makes it browsable.
      if (folderType.intValue() == -1) {
        candidate = 0;
      }
      isBrowsable = candidate != 0;
      // A supplied mediaType is never overwritten, and a non-browsable item keeps a null
      // mediaType.
      if (candidate != 0 && mediaType == null) {
        // Folder types 2 to 6 map back to media types 21 to 25. 1 leaves mapped at 0, and any
        // other value gives 20. For example, folderType 4 gives mediaType 23.
        switch (folderType) {
          case 1:
            break;
          case 2:
            mapped = 21;
            break;
          case 3:
            mapped = 22;
            break;
          case 4:
            mapped = 23;
            break;
          case 5:
            mapped = 24;
            break;
          case 6:
            mapped = 25;
            break;
          default:
            mapped = 20;
            break;
        }
        mediaType = mapped;
      }
    }

    this.title = builder.title;
    this.artist = builder.artist;
    this.albumTitle = builder.albumTitle;
    this.albumArtist = builder.albumArtist;
    this.displayTitle = builder.displayTitle;
    this.artworkData = builder.artworkData;
    this.artworkDataType = builder.artworkDataType;
    this.trackNumber = builder.trackNumber;
    this.totalTrackCount = builder.totalTrackCount;
    // The possibly derived local values are stored, not the builder's originals.
    this.folderType = folderType;
    this.isBrowsable = isBrowsable;
    // The builder has no separate year read here; year mirrors recordingYear.
    this.recordingYear = this.year = builder.recordingYear;
    this.recordingMonth = builder.recordingMonth;
    this.recordingDay = builder.recordingDay;
    this.releaseYear = builder.releaseYear;
    this.releaseMonth = builder.releaseMonth;
    this.releaseDay = builder.releaseDay;
    this.writer = builder.writer;
    this.composer = builder.composer;
    this.conductor = builder.conductor;
    this.discNumber = builder.discNumber;
    this.totalDiscCount = builder.totalDiscCount;
    this.genre = builder.genre;
    this.compilation = builder.compilation;
    this.mediaType = mediaType;
    this.extras = builder.extras;
  }

  /** Returns a new builder initialized with the values of this instance. */
  public final MediaMetadataBuilder buildUpon() {
    // Gets the derived folder type, flag and media type. These are already consistent, so passing
    // this builder back to the constructor yields an equal instance. The array and list are shared
    // by reference, not copied.
    MediaMetadataBuilder builder = new MediaMetadataBuilder();
    builder.title = title;
    builder.artist = artist;
    builder.albumTitle = albumTitle;
    builder.albumArtist = albumArtist;
    builder.displayTitle = displayTitle;
    builder.artworkData = artworkData;
    builder.artworkDataType = artworkDataType;
    builder.trackNumber = trackNumber;
    builder.totalTrackCount = totalTrackCount;
    builder.folderType = folderType;
    builder.isBrowsable = isBrowsable;
    builder.recordingYear = recordingYear;
    builder.recordingMonth = recordingMonth;
    builder.recordingDay = recordingDay;
    builder.releaseYear = releaseYear;
    builder.releaseMonth = releaseMonth;
    builder.releaseDay = releaseDay;
    builder.writer = writer;
    builder.composer = composer;
    builder.conductor = conductor;
    builder.discNumber = discNumber;
    builder.totalDiscCount = totalDiscCount;
    builder.genre = genre;
    builder.compilation = compilation;
    builder.mediaType = mediaType;
    builder.extras = extras;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    MediaMetadataHolder other = (MediaMetadataHolder) obj;
    // year is not compared on its own, as it always equals recordingYear.
    return Objects.equals(title, other.title)
        && Objects.equals(artist, other.artist)
        && Objects.equals(albumTitle, other.albumTitle)
        && Objects.equals(albumArtist, other.albumArtist)
        && Objects.equals(displayTitle, other.displayTitle)
        && Arrays.equals(artworkData, other.artworkData)
        && Objects.equals(artworkDataType, other.artworkDataType)
        && Objects.equals(trackNumber, other.trackNumber)
        && Objects.equals(totalTrackCount, other.totalTrackCount)
        && Objects.equals(folderType, other.folderType)
        && Objects.equals(isBrowsable, other.isBrowsable)
        && Objects.equals(recordingYear, other.recordingYear)
        && Objects.equals(recordingMonth, other.recordingMonth)
        && Objects.equals(recordingDay, other.recordingDay)
        && Objects.equals(releaseYear, other.releaseYear)
        && Objects.equals(releaseMonth, other.releaseMonth)
        && Objects.equals(releaseDay, other.releaseDay)
        && Objects.equals(writer, other.writer)
        && Objects.equals(composer, other.composer)
        && Objects.equals(conductor, other.conductor)
        && Objects.equals(discNumber, other.discNumber)
        && Objects.equals(totalDiscCount, other.totalDiscCount)
        && Objects.equals(genre, other.genre)
        && Objects.equals(compilation, other.compilation)
        && Objects.equals(mediaType, other.mediaType)
        && Objects.equals(extras, other.extras);
  }

  @Override
  public final int hashCode() {
    // artworkData is hashed by content to match Arrays.equals in equals. The fixed null and true
    // entries add the same amount to every instance, so equal objects still hash equally.
    return Objects.hash(
        title,
        artist,
        albumTitle,
        albumArtist,
        null,
        null,
        displayTitle,
        null,
        null,
        null,
        Arrays.hashCode(artworkData),
        artworkDataType,
        null,
        trackNumber,
        totalTrackCount,
        folderType,
        isBrowsable,
        null,
        recordingYear,
        recordingMonth,
        recordingDay,
        releaseYear,
        releaseMonth,
        releaseDay,
        writer,
        composer,
        conductor,
        discNumber,
        totalDiscCount,
        genre,
        null,
        compilation,
        mediaType,
        true,
        extras);
  }
}
