/*
 * Rebuilds many different Parcelable value objects from a Parcel and allocates arrays for them,
 * with the object kind picked by the integer type fixed when the creator is constructed. Most
 * branches of createFromParcel share one pattern. Each reads the end position of a framed object,
 * then loops reading an int header whose low 16 bits give a field id. Known ids go to the matching
 * ParcelReader reader and unknown ids are passed to ParcelReader.skipField. ParcelReader.checkEnd
 * runs before the result is built. Cases 7 and 8 instead read raw values with no frame, and the
 * static writeToParcel writes the EventWindow fields that case 13 reads back.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.wearable.AppTheme;

import java.util.ArrayList;

/**
 * The same type value drives both createFromParcel and newArray, so the two switches must agree
 * case by case on which kind each number means; since type is final, a given instance never
 * changes kind.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {

    // Selects which parcelable class this creator reads and allocates arrays for.
    public final int type;

    /**
     * Any int is accepted here; values 0 to 28 select a specific branch and every other value,
     * negative ones included, falls to the default branch that builds DefaultIntParcelable.
     */
    public TypedParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Writes an EventWindow as one framed object using field ids 2 to 6, the same ids that case 13
     * of createFromParcel reads, so changing an id here needs the same change there. The flags
     * argument i is only handed on to the nested params parcelable. No field 1 is written, and the
     * reader would skip one anyway.
     */
    public static void writeToParcel(EventWindow eventWindow, Parcel parcel, int i) {
        // The returned position is kept as start and handed to endObject after the last field,
        // which closes the frame opened here; the constant argument is passed through unchanged.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, eventWindow.name);
        ParcelWriter.writeParcelable(parcel, 3, eventWindow.params, i);
        ParcelWriter.writeString(parcel, 4, eventWindow.tag);
        long startTime = eventWindow.startTime;
        // Long fields get their header written by hand: field id 5 with a size of 8, matching the
        // 8 bytes the following writeLong puts into the parcel; case 13 reads this back with
        // ParcelReader.readLong.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(startTime);
        long endTime = eventWindow.endTime;
        // Same hand-written header for endTime under field 6, again declaring 8 bytes for the
        // single long that follows.
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(endTime);
        // Must run after every field has been written, since it finishes the object that
        // beginObject opened at start.
        ParcelWriter.endObject(parcel, start);
    }

    /**
     * Reads one object of the kind selected by type, starting at the parcel's current position. In
     * framed cases the order of fields in the stream does not matter, because each header is
     * dispatched by its id. A repeated id overwrites the earlier value, so the last one wins. An
     * absent id leaves the local at its initial value: null, 0 or false, except in cases 11 and
     * 26. Unknown ids are skipped rather than rejected.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case ends in a return, so no branch falls through into the next.
        switch (type) {
            case 0:
                // The returned end bounds the field loop below; every framed case loops while
                // dataPosition is below its end value and then passes that same value to checkEnd.
                int extrasEnd = ParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                // The loop stops as soon as the position reaches or passes extrasEnd, so an empty
                // frame runs zero iterations and leaves bundle null.
                while (parcel.dataPosition() < extrasEnd) {
                    int extrasHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so a header of
                    // 0x00100001 gives field id 1; the full header, not just the id, is still
                    // passed to the reader calls.
                    char extrasField = (char) extrasHeader;
                    if (extrasField != 1) {
                        // Any id other than 1 is skipped, so a frame that holds only unknown
                        // fields still yields an ExtrasParcelable, just with a null bundle.
                        ParcelReader.skipField(parcel, extrasHeader);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, extrasHeader);
                    }
                }
                // Runs once the loop has exited, checking the final position against extrasEnd.
                ParcelReader.checkEnd(parcel, extrasEnd);
                return new ExtrasParcelable(bundle);
            case 1:
                // Photo set frame: id 1 is an array of ImageItemParcelable, ids 2 and 3 are two
                // Bitmaps, and id 4 is an array of ImageArrayItemParcelable.
                int photoSetEnd = ParcelReader.readObjectEnd(parcel);
                ImageItemParcelable[] images = null;
                Bitmap firstBitmap = null;
                Bitmap secondBitmap = null;
                ImageArrayItemParcelable[] imageArrays = null;
                while (parcel.dataPosition() < photoSetEnd) {
                    int photoSetHeader = parcel.readInt();
                    char photoSetField = (char) photoSetHeader;
                    // The nested negative tests dispatch like a plain if-else chain; for id 3 the
                    // tests against 1 and 2 pass through, and the third test routes it to
                    // secondBitmap.
                    if (photoSetField != 1) {
                        if (photoSetField != 2) {
                            if (photoSetField != 3) {
                                if (photoSetField != 4) {
                                    ParcelReader.skipField(parcel, photoSetHeader);
                                } else {
                                    // readTypedArray builds each element with the CREATOR passed
                                    // in, and the result is cast to the array type of that
                                    // element, as is also done for id 1 below.
                                    imageArrays = (ImageArrayItemParcelable[]) ParcelReader.readTypedArray(parcel, photoSetHeader, ImageArrayItemParcelable.CREATOR);
                                }
                            } else {
                                secondBitmap = (Bitmap) ParcelReader.readParcelable(parcel, photoSetHeader, Bitmap.CREATOR);
                            }
                        } else {
                            firstBitmap = (Bitmap) ParcelReader.readParcelable(parcel, photoSetHeader, Bitmap.CREATOR);
                        }
                    } else {
                        images = (ImageItemParcelable[]) ParcelReader.readTypedArray(parcel, photoSetHeader, ImageItemParcelable.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, photoSetEnd);
                // The object is filled only after checkEnd, once the whole frame has been
                // consumed; any of the four fields missing from the stream stays null.
                PhotoSetParcelable photoSetParcelable = new PhotoSetParcelable();
                photoSetParcelable.images = images;
                photoSetParcelable.firstBitmap = firstBitmap;
                photoSetParcelable.secondBitmap = secondBitmap;
                photoSetParcelable.imageArrays = imageArrays;
                return photoSetParcelable;
            case 2:
                // Four int fields on ids 1 to 4, each 0 when absent.
                int quadEnd = ParcelReader.readObjectEnd(parcel);
                int quadFourth = 0;
                int quadThird = 0;
                int quadSecond = 0;
                int quadFirst = 0;
                while (parcel.dataPosition() < quadEnd) {
                    int quadHeader = parcel.readInt();
                    char quadField = (char) quadHeader;
                    if (quadField == 1) {
                        quadFirst = ParcelReader.readInt(parcel, quadHeader);
                    } else if (quadField == 2) {
                        quadSecond = ParcelReader.readInt(parcel, quadHeader);
                    } else if (quadField == 3) {
                        quadThird = ParcelReader.readInt(parcel, quadHeader);
                    } else if (quadField != 4) {
                        ParcelReader.skipField(parcel, quadHeader);
                    } else {
                        quadFourth = ParcelReader.readInt(parcel, quadHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, quadEnd);
                // Arguments go in field-id order, first to fourth, not in the order the locals
                // were declared.
                return new IntQuadParcelable(quadFirst, quadSecond, quadThird, quadFourth);
            case 3:
                // Id 1 is a boolean and id 2 an int array; if neither is present the result has
                // flag false and values null.
                int flagArrayEnd = ParcelReader.readObjectEnd(parcel);
                int[] flagValues = null;
                boolean arrayFlag = false;
                while (parcel.dataPosition() < flagArrayEnd) {
                    int flagArrayHeader = parcel.readInt();
                    char flagArrayField = (char) flagArrayHeader;
                    if (flagArrayField == 1) {
                        arrayFlag = ParcelReader.readBoolean(parcel, flagArrayHeader);
                    } else if (flagArrayField != 2) {
                        ParcelReader.skipField(parcel, flagArrayHeader);
                    } else {
                        flagValues = ParcelReader.readIntArray(parcel, flagArrayHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, flagArrayEnd);
                FlagArrayParcelable flagArrayParcelable = new FlagArrayParcelable();
                flagArrayParcelable.flag = arrayFlag;
                flagArrayParcelable.values = flagValues;
                return flagArrayParcelable;
            case 4:
                // Two string fields, id 1 into first and id 2 into second, both null when absent.
                int pairEnd = ParcelReader.readObjectEnd(parcel);
                String pairFirst = null;
                String pairSecond = null;
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    char pairField = (char) pairHeader;
                    if (pairField == 1) {
                        pairFirst = ParcelReader.readString(parcel, pairHeader);
                    } else if (pairField != 2) {
                        ParcelReader.skipField(parcel, pairHeader);
                    } else {
                        pairSecond = ParcelReader.readString(parcel, pairHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, pairEnd);
                StringPairParcelable stringPairParcelable = new StringPairParcelable();
                stringPairParcelable.first = pairFirst;
                stringPairParcelable.second = pairSecond;
                return stringPairParcelable;
            case 5:
                int accountEnd = ParcelReader.readObjectEnd(parcel);
                Account account = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    // Only id 1 is read, as an Account built by Account.CREATOR; the id is taken
                    // inline from the header instead of being kept in a local.
                    if ((char) accountHeader != 1) {
                        ParcelReader.skipField(parcel, accountHeader);
                    } else {
                        account = (Account) ParcelReader.readParcelable(parcel, accountHeader, Account.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, accountEnd);
                AccountParcelable accountParcelable = new AccountParcelable();
                accountParcelable.account = account;
                return accountParcelable;
            case 6:
                // Three strings on ids 1 to 3; any other id, 0 included, is skipped.
                int tripleEnd = ParcelReader.readObjectEnd(parcel);
                String tripleFirst = null;
                String tripleSecond = null;
                String tripleThird = null;
                while (parcel.dataPosition() < tripleEnd) {
                    int tripleHeader = parcel.readInt();
                    char tripleField = (char) tripleHeader;
                    if (tripleField == 1) {
                        tripleFirst = ParcelReader.readString(parcel, tripleHeader);
                    } else if (tripleField == 2) {
                        tripleSecond = ParcelReader.readString(parcel, tripleHeader);
                    } else if (tripleField != 3) {
                        ParcelReader.skipField(parcel, tripleHeader);
                    } else {
                        tripleThird = ParcelReader.readString(parcel, tripleHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, tripleEnd);
                StringTripleParcelable stringTripleParcelable = new StringTripleParcelable();
                stringTripleParcelable.first = tripleFirst;
                stringTripleParcelable.second = tripleSecond;
                stringTripleParcelable.third = tripleThird;
                return stringTripleParcelable;
            case 7:
                // This case has no frame and no headers. It reads a parcelable in the form
                // Parcel.writeParcelable produces and then a raw int, so the writer must put
                // exactly these two values in this order. The class loader of IntentParcelable is
                // the one passed for resolving the parcelable's class.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(IntentParcelable.class.getClassLoader());
                // Any nonzero int reads as true; for example 2 gives true, and only 0 gives false.
                boolean intentFlag = parcel.readInt() != 0;
                return new IntentFlagParcelable(pendingIntent, intentFlag);
            case 8:
                // Also unframed: one strong binder is read straight from the parcel and wrapped,
                // with no end position and no checkEnd.
                IBinder binder = parcel.readStrongBinder();
                return new BinderParcelable(binder);
            case 9:
                // Three strings on ids 1 to 3 and a nested ParcelableRecord on id 4, built through
                // ParcelableRecord.CREATOR inside the same frame.
                int recordEnd = ParcelReader.readObjectEnd(parcel);
                String recordFirst = null;
                String recordSecond = null;
                String recordThird = null;
                ParcelableRecord parcelableRecord = null;
                while (parcel.dataPosition() < recordEnd) {
                    int recordHeader = parcel.readInt();
                    char recordField = (char) recordHeader;
                    if (recordField == 1) {
                        recordFirst = ParcelReader.readString(parcel, recordHeader);
                    } else if (recordField == 2) {
                        recordSecond = ParcelReader.readString(parcel, recordHeader);
                    } else if (recordField == 3) {
                        recordThird = ParcelReader.readString(parcel, recordHeader);
                    } else if (recordField != 4) {
                        ParcelReader.skipField(parcel, recordHeader);
                    } else {
                        // The nested object is read completely inside this field, so the loop
                        // resumes at the next header of this frame afterwards.
                        parcelableRecord = (ParcelableRecord) ParcelReader.readParcelable(parcel, recordHeader, ParcelableRecord.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, recordEnd);
                NamedRecordParcelable namedRecordParcelable = new NamedRecordParcelable();
                namedRecordParcelable.first = recordFirst;
                namedRecordParcelable.second = recordSecond;
                namedRecordParcelable.third = recordThird;
                namedRecordParcelable.record = parcelableRecord;
                return namedRecordParcelable;
            case 10:
                int bundleEnd = ParcelReader.readObjectEnd(parcel);
                Bundle wrappedBundle = null;
                while (parcel.dataPosition() < bundleEnd) {
                    int bundleHeader = parcel.readInt();
                    // Only id 2 carries the bundle; id 1 is skipped like any unknown id. Case 13
                    // reads this same kind of object as its nested field 3.
                    if ((char) bundleHeader != 2) {
                        ParcelReader.skipField(parcel, bundleHeader);
                    } else {
                        wrappedBundle = ParcelReader.readBundle(parcel, bundleHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, bundleEnd);
                return new BundleWrapperParcelable(wrappedBundle);
            case 11:
                int cardEnd = ParcelReader.readObjectEnd(parcel);
                IntValueParcelable intValueParcelable = null;
                String cardFirstText = null;
                String cardSecondText = null;
                String cardThirdText = null;
                Bitmap cardBitmap = null;
                String cardFourthText = null;
                PendingIntent cardIntent = null;
                String cardFifthText = null;
                Bitmap cardSecondBitmap = null;
                // Unlike every other int field in this switch, this one starts at a nonzero
                // default, so a stream without field 10 yields 14343392 rather than 0.
                int cardValue = 14343392;
                while (parcel.dataPosition() < cardEnd) {
                    int cardHeader = parcel.readInt();
                    // Ids 1 to 10 are handled. Ids 5 and 9 are Bitmaps and id 7 is a
                    // PendingIntent, each read through its CREATOR. Id 1 is a nested
                    // IntValueParcelable, the kind of object case 14 builds.
                    switch ((char) cardHeader) {
                        case 1:
                            intValueParcelable = (IntValueParcelable) ParcelReader.readParcelable(parcel, cardHeader, IntValueParcelable.CREATOR);
                            break;
                        case 2:
                            cardFirstText = ParcelReader.readString(parcel, cardHeader);
                            break;
                        case 3:
                            cardSecondText = ParcelReader.readString(parcel, cardHeader);
                            break;
                        case 4:
                            cardThirdText = ParcelReader.readString(parcel, cardHeader);
                            break;
                        case 5:
                            cardBitmap = (Bitmap) ParcelReader.readParcelable(parcel, cardHeader, Bitmap.CREATOR);
                            break;
                        case 6:
                            cardFourthText = ParcelReader.readString(parcel, cardHeader);
                            break;
                        case 7:
                            cardIntent = (PendingIntent) ParcelReader.readParcelable(parcel, cardHeader, PendingIntent.CREATOR);
                            break;
                        case 8:
                            cardFifthText = ParcelReader.readString(parcel, cardHeader);
                            break;
                        case 9:
                            cardSecondBitmap = (Bitmap) ParcelReader.readParcelable(parcel, cardHeader, Bitmap.CREATOR);
                            break;
                        case 10:
                            cardValue = ParcelReader.readInt(parcel, cardHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, cardHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, cardEnd);
                // Values are passed to the constructor in field-id order, 1 through 10.
                return new DetailedCardParcelable(intValueParcelable, cardFirstText, cardSecondText, cardThirdText, cardBitmap, cardFourthText, cardIntent, cardFifthText, cardSecondBitmap, cardValue);
            case 12:
                int threeIntEnd = ParcelReader.readObjectEnd(parcel);
                TextTripleParcelable textTripleParcelable = null;
                int threeIntThird = 0;
                int threeIntFirst = 0;
                int threeIntSecond = 0;
                while (parcel.dataPosition() < threeIntEnd) {
                    int threeIntHeader = parcel.readInt();
                    char threeIntField = (char) threeIntHeader;
                    // Id 2 is a nested TextTripleParcelable, the kind case 18 builds; ids 3, 4 and
                    // 5 fill the three ints; id 1 is skipped.
                    if (threeIntField == 2) {
                        textTripleParcelable = (TextTripleParcelable) ParcelReader.readParcelable(parcel, threeIntHeader, TextTripleParcelable.CREATOR);
                    } else if (threeIntField == 3) {
                        threeIntFirst = ParcelReader.readInt(parcel, threeIntHeader);
                    } else if (threeIntField == 4) {
                        threeIntSecond = ParcelReader.readInt(parcel, threeIntHeader);
                    } else if (threeIntField != 5) {
                        ParcelReader.skipField(parcel, threeIntHeader);
                    } else {
                        threeIntThird = ParcelReader.readInt(parcel, threeIntHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, threeIntEnd);
                // The ints go in by id order 3, 4, 5 as first, second and third, regardless of the
                // order the locals were declared in.
                return new ThreeIntParcelable(textTripleParcelable, threeIntFirst, threeIntSecond, threeIntThird);
            case 13:
                // Mirror of writeToParcel: the name is on id 2, a nested BundleWrapperParcelable
                // on id 3, the tag on id 4 and the two longs on ids 5 and 6; missing times stay 0.
                int eventEnd = ParcelReader.readObjectEnd(parcel);
                String eventName = null;
                BundleWrapperParcelable eventBundle = null;
                String eventTag = null;
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < eventEnd) {
                    int eventHeader = parcel.readInt();
                    char eventField = (char) eventHeader;
                    if (eventField == 2) {
                        eventName = ParcelReader.readString(parcel, eventHeader);
                    } else if (eventField == 3) {
                        eventBundle = (BundleWrapperParcelable) ParcelReader.readParcelable(parcel, eventHeader, BundleWrapperParcelable.CREATOR);
                    } else if (eventField == 4) {
                        eventTag = ParcelReader.readString(parcel, eventHeader);
                    } else if (eventField == 5) {
                        startTime = ParcelReader.readLong(parcel, eventHeader);
                    } else if (eventField != 6) {
                        ParcelReader.skipField(parcel, eventHeader);
                    } else {
                        endTime = ParcelReader.readLong(parcel, eventHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, eventEnd);
                return new EventWindow(eventName, eventBundle, eventTag, startTime, endTime);
            case 14:
                // A single int on id 1, defaulting to 0; case 11 reads this same kind of object as
                // its nested field 1.
                int intValueEnd = ParcelReader.readObjectEnd(parcel);
                int intValueNumber = 0;
                while (parcel.dataPosition() < intValueEnd) {
                    int intValueHeader = parcel.readInt();
                    if ((char) intValueHeader != 1) {
                        ParcelReader.skipField(parcel, intValueHeader);
                    } else {
                        intValueNumber = ParcelReader.readInt(parcel, intValueHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, intValueEnd);
                IntValueParcelable intValue = new IntValueParcelable();
                intValue.value = intValueNumber;
                return intValue;
            case 15:
                // Ids 1 and 2 are strings, id 3 a boolean, id 4 a byte array and id 5 an int;
                // payloadBytes is declared first but is only filled from id 4.
                int payloadEnd = ParcelReader.readObjectEnd(parcel);
                byte[] payloadBytes = null;
                String payloadFirst = null;
                String payloadSecond = null;
                boolean payloadFlag = false;
                int payloadValue = 0;
                while (parcel.dataPosition() < payloadEnd) {
                    int payloadHeader = parcel.readInt();
                    char payloadField = (char) payloadHeader;
                    if (payloadField == 1) {
                        payloadFirst = ParcelReader.readString(parcel, payloadHeader);
                    } else if (payloadField == 2) {
                        payloadSecond = ParcelReader.readString(parcel, payloadHeader);
                    } else if (payloadField == 3) {
                        payloadFlag = ParcelReader.readBoolean(parcel, payloadHeader);
                    } else if (payloadField == 4) {
                        payloadBytes = ParcelReader.readByteArray(parcel, payloadHeader);
                    } else if (payloadField != 5) {
                        ParcelReader.skipField(parcel, payloadHeader);
                    } else {
                        payloadValue = ParcelReader.readInt(parcel, payloadHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, payloadEnd);
                MediaPayloadParcelable mediaPayloadParcelable = new MediaPayloadParcelable();
                mediaPayloadParcelable.first = payloadFirst;
                mediaPayloadParcelable.second = payloadSecond;
                mediaPayloadParcelable.flag = payloadFlag;
                mediaPayloadParcelable.bytes = payloadBytes;
                mediaPayloadParcelable.value = payloadValue;
                return mediaPayloadParcelable;
            case 16:
                // Id 1 is a nested IdLabelParcelable, the kind case 17 builds, and id 2 is a
                // Bitmap; both stay null when absent.
                int imageRecordEnd = ParcelReader.readObjectEnd(parcel);
                IdLabelParcelable idLabelParcelable = null;
                Bitmap recordBitmap = null;
                while (parcel.dataPosition() < imageRecordEnd) {
                    int imageRecordHeader = parcel.readInt();
                    char imageRecordField = (char) imageRecordHeader;
                    if (imageRecordField == 1) {
                        idLabelParcelable = (IdLabelParcelable) ParcelReader.readParcelable(parcel, imageRecordHeader, IdLabelParcelable.CREATOR);
                    } else if (imageRecordField != 2) {
                        ParcelReader.skipField(parcel, imageRecordHeader);
                    } else {
                        recordBitmap = (Bitmap) ParcelReader.readParcelable(parcel, imageRecordHeader, Bitmap.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, imageRecordEnd);
                ImageRecordParcelable imageRecordParcelable = new ImageRecordParcelable();
                imageRecordParcelable.label = idLabelParcelable;
                imageRecordParcelable.bitmap = recordBitmap;
                return imageRecordParcelable;
            case 17:
                // Id 1 is the int id and id 2 the label string; the label stays null and the id 0
                // if their fields are missing.
                int idLabelEnd = ParcelReader.readObjectEnd(parcel);
                String labelText = null;
                int labelId = 0;
                while (parcel.dataPosition() < idLabelEnd) {
                    int idLabelHeader = parcel.readInt();
                    char idLabelField = (char) idLabelHeader;
                    if (idLabelField == 1) {
                        labelId = ParcelReader.readInt(parcel, idLabelHeader);
                    } else if (idLabelField != 2) {
                        ParcelReader.skipField(parcel, idLabelHeader);
                    } else {
                        labelText = ParcelReader.readString(parcel, idLabelHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, idLabelEnd);
                IdLabelParcelable idLabel = new IdLabelParcelable();
                idLabel.id = labelId;
                idLabel.label = labelText;
                return idLabel;
            case 18:
                // Strings on ids 2, 3 and 4; id 1 is skipped, so text placed under id 1 would not
                // reach the result.
                int textEnd = ParcelReader.readObjectEnd(parcel);
                String textFirst = null;
                String textSecond = null;
                String textThird = null;
                while (parcel.dataPosition() < textEnd) {
                    int textHeader = parcel.readInt();
                    char textField = (char) textHeader;
                    if (textField == 2) {
                        textFirst = ParcelReader.readString(parcel, textHeader);
                    } else if (textField == 3) {
                        textSecond = ParcelReader.readString(parcel, textHeader);
                    } else if (textField != 4) {
                        ParcelReader.skipField(parcel, textHeader);
                    } else {
                        textThird = ParcelReader.readString(parcel, textHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, textEnd);
                return new TextTripleParcelable(textFirst, textSecond, textThird);
            case 19:
                int extendedEnd = ParcelReader.readObjectEnd(parcel);
                int extendedFirstValue = 0;
                String extendedFirstText = null;
                String extendedSecondText = null;
                Bitmap extendedBitmap = null;
                String extendedThirdText = null;
                PendingIntent extendedIntent = null;
                Bitmap extendedSecondBitmap = null;
                String extendedFourthText = null;
                int extendedSecondValue = 0;
                while (parcel.dataPosition() < extendedEnd) {
                    int extendedHeader = parcel.readInt();
                    // Ids map out of declaration order: 3 is the first Bitmap, 4 and 5 the second
                    // and third texts, 6 the second Bitmap, 7 the PendingIntent, 8 the fourth text
                    // and 9 the second int. Unlike the last int of case 11, this one defaults to
                    // 0.
                    switch ((char) extendedHeader) {
                        case 1:
                            extendedFirstValue = ParcelReader.readInt(parcel, extendedHeader);
                            break;
                        case 2:
                            extendedFirstText = ParcelReader.readString(parcel, extendedHeader);
                            break;
                        case 3:
                            extendedBitmap = (Bitmap) ParcelReader.readParcelable(parcel, extendedHeader, Bitmap.CREATOR);
                            break;
                        case 4:
                            extendedSecondText = ParcelReader.readString(parcel, extendedHeader);
                            break;
                        case 5:
                            extendedThirdText = ParcelReader.readString(parcel, extendedHeader);
                            break;
                        case 6:
                            extendedSecondBitmap = (Bitmap) ParcelReader.readParcelable(parcel, extendedHeader, Bitmap.CREATOR);
                            break;
                        case 7:
                            extendedIntent = (PendingIntent) ParcelReader.readParcelable(parcel, extendedHeader, PendingIntent.CREATOR);
                            break;
                        case 8:
                            extendedFourthText = ParcelReader.readString(parcel, extendedHeader);
                            break;
                        case 9:
                            extendedSecondValue = ParcelReader.readInt(parcel, extendedHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, extendedHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, extendedEnd);
                // Fields are copied by name after checkEnd; extendedBitmap, read from id 3, ends
                // up in firstBitmap.
                ExtendedCardParcelable extendedCardParcelable = new ExtendedCardParcelable();
                extendedCardParcelable.firstValue = extendedFirstValue;
                extendedCardParcelable.firstText = extendedFirstText;
                extendedCardParcelable.firstBitmap = extendedBitmap;
                extendedCardParcelable.secondText = extendedSecondText;
                extendedCardParcelable.thirdText = extendedThirdText;
                extendedCardParcelable.fourthText = extendedFourthText;
                extendedCardParcelable.secondBitmap = extendedSecondBitmap;
                extendedCardParcelable.pendingIntent = extendedIntent;
                extendedCardParcelable.secondValue = extendedSecondValue;
                return extendedCardParcelable;
            case 20:
                // One byte array on id 1, null when absent.
                int bytesEnd = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < bytesEnd) {
                    int bytesHeader = parcel.readInt();
                    char bytesField = (char) bytesHeader;
                    if (bytesField != 1) {
                        ParcelReader.skipField(parcel, bytesHeader);
                    } else {
                        bytes = ParcelReader.readByteArray(parcel, bytesHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, bytesEnd);
                ByteArrayParcelable byteArrayParcelable = new ByteArrayParcelable();
                byteArrayParcelable.bytes = bytes;
                return byteArrayParcelable;
            case 21:
                // One int on id 2, with id 1 skipped; case 27 and the default branch use the same
                // layout but build different classes.
                int intHolderEnd = ParcelReader.readObjectEnd(parcel);
                int intHolderValue = 0;
                while (parcel.dataPosition() < intHolderEnd) {
                    int intHolderHeader = parcel.readInt();
                    if ((char) intHolderHeader != 2) {
                        ParcelReader.skipField(parcel, intHolderHeader);
                    } else {
                        intHolderValue = ParcelReader.readInt(parcel, intHolderHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, intHolderEnd);
                return new IntHolderParcelable(intHolderValue);
            case 22:
                int workEnd = ParcelReader.readObjectEnd(parcel);
                boolean workFlag = false;
                long workFirstValue = 0;
                WorkSource workSource = null;
                String workFirstText = null;
                int[] workValues = null;
                boolean workSecondFlag = false;
                String workSecondText = null;
                long workSecondValue = 0;
                String workThirdText = null;
                while (parcel.dataPosition() < workEnd) {
                    int workHeader = parcel.readInt();
                    // Nine fields: longs on ids 1 and 8, booleans on 2 and 6, a WorkSource on 3,
                    // strings on 4, 7 and 9, and an int array on 5.
                    switch ((char) workHeader) {
                        case 1:
                            workFirstValue = ParcelReader.readLong(parcel, workHeader);
                            break;
                        case 2:
                            workFlag = ParcelReader.readBoolean(parcel, workHeader);
                            break;
                        case 3:
                            workSource = (WorkSource) ParcelReader.readParcelable(parcel, workHeader, WorkSource.CREATOR);
                            break;
                        case 4:
                            workFirstText = ParcelReader.readString(parcel, workHeader);
                            break;
                        case 5:
                            workValues = ParcelReader.readIntArray(parcel, workHeader);
                            break;
                        case 6:
                            workSecondFlag = ParcelReader.readBoolean(parcel, workHeader);
                            break;
                        case 7:
                            workSecondText = ParcelReader.readString(parcel, workHeader);
                            break;
                        case 8:
                            workSecondValue = ParcelReader.readLong(parcel, workHeader);
                            break;
                        case 9:
                            workThirdText = ParcelReader.readString(parcel, workHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, workHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, workEnd);
                // The constructor takes workFirstValue before workFlag, following id order 1 then
                // 2 rather than the order the locals were declared in.
                return new WorkRequestParcelable(workFirstValue, workFlag, workSource, workFirstText, workValues, workSecondFlag, workSecondText, workSecondValue, workThirdText);
            case 23:
                // Id 1 is a list read by ParcelReader.readList and id 2 a boolean; an absent list
                // stays null and an absent flag false.
                int listEnd = ParcelReader.readObjectEnd(parcel);
                ArrayList arrayList = null;
                boolean listFlag = false;
                while (parcel.dataPosition() < listEnd) {
                    int listHeader = parcel.readInt();
                    char listField = (char) listHeader;
                    if (listField == 1) {
                        arrayList = ParcelReader.readList(parcel, listHeader);
                    } else if (listField != 2) {
                        ParcelReader.skipField(parcel, listHeader);
                    } else {
                        listFlag = ParcelReader.readBoolean(parcel, listHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, listEnd);
                return new ArrayFlagParcelable(arrayList, listFlag);
            case 24:
                // Same four-int layout as case 2, ids 1 to 4 in that order, but the result is an
                // AppTheme from the wearable library.
                int themeEnd = ParcelReader.readObjectEnd(parcel);
                int themeFourth = 0;
                int themeThird = 0;
                int themeSecond = 0;
                int themeFirst = 0;
                while (parcel.dataPosition() < themeEnd) {
                    int themeHeader = parcel.readInt();
                    char themeField = (char) themeHeader;
                    if (themeField == 1) {
                        themeFirst = ParcelReader.readInt(parcel, themeHeader);
                    } else if (themeField == 2) {
                        themeSecond = ParcelReader.readInt(parcel, themeHeader);
                    } else if (themeField == 3) {
                        themeThird = ParcelReader.readInt(parcel, themeHeader);
                    } else if (themeField != 4) {
                        ParcelReader.skipField(parcel, themeHeader);
                    } else {
                        themeFourth = ParcelReader.readInt(parcel, themeHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, themeEnd);
                return new AppTheme(themeFirst, themeSecond, themeThird, themeFourth);
            case 25:
                // Id 1 is the string and id 2 the boolean, and they go to the constructor in that
                // order.
                int stringFlagEnd = ParcelReader.readObjectEnd(parcel);
                boolean stringFlag = false;
                String stringFlagText = null;
                while (parcel.dataPosition() < stringFlagEnd) {
                    int stringFlagHeader = parcel.readInt();
                    char stringFlagField = (char) stringFlagHeader;
                    if (stringFlagField == 1) {
                        stringFlagText = ParcelReader.readString(parcel, stringFlagHeader);
                    } else if (stringFlagField != 2) {
                        ParcelReader.skipField(parcel, stringFlagHeader);
                    } else {
                        stringFlag = ParcelReader.readBoolean(parcel, stringFlagHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, stringFlagEnd);
                return new StringFlagParcelable(stringFlagText, stringFlag);
            case 26:
                int intFlagEnd = ParcelReader.readObjectEnd(parcel);
                int intFlagSecond = 0;
                int intFlagFirst = 0;
                int intFlagThird = 0;
                // This boolean starts true, so a stream without field 4 yields true; the three
                // ints on ids 1 to 3 start at 0.
                boolean quadFlag = true;
                while (parcel.dataPosition() < intFlagEnd) {
                    int intFlagHeader = parcel.readInt();
                    char intFlagField = (char) intFlagHeader;
                    if (intFlagField == 1) {
                        intFlagFirst = ParcelReader.readInt(parcel, intFlagHeader);
                    } else if (intFlagField == 2) {
                        intFlagSecond = ParcelReader.readInt(parcel, intFlagHeader);
                    } else if (intFlagField == 3) {
                        intFlagThird = ParcelReader.readInt(parcel, intFlagHeader);
                    } else if (intFlagField != 4) {
                        ParcelReader.skipField(parcel, intFlagHeader);
                    } else {
                        quadFlag = ParcelReader.readBoolean(parcel, intFlagHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, intFlagEnd);
                return new IntFlagQuadParcelable(intFlagFirst, intFlagSecond, intFlagThird, quadFlag);
            case 27:
                // Same single-int-on-id-2 layout as case 21 and the default branch.
                int singleIntEnd = ParcelReader.readObjectEnd(parcel);
                int singleIntValue = 0;
                while (parcel.dataPosition() < singleIntEnd) {
                    int singleIntHeader = parcel.readInt();
                    if ((char) singleIntHeader != 2) {
                        ParcelReader.skipField(parcel, singleIntHeader);
                    } else {
                        singleIntValue = ParcelReader.readInt(parcel, singleIntHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, singleIntEnd);
                return new SingleIntParcelable(singleIntValue);
            case 28:
                int holderEnd = ParcelReader.readObjectEnd(parcel);
                String holderFirst = null;
                String holderSecond = null;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    char holderField = (char) holderHeader;
                    // Nested negative tests as in case 1: id 1 sets first, id 2 sets second, and
                    // anything else is skipped.
                    if (holderField != 1) {
                        if (holderField != 2) {
                            ParcelReader.skipField(parcel, holderHeader);
                        } else {
                            holderSecond = ParcelReader.readString(parcel, holderHeader);
                        }
                    } else {
                        holderFirst = ParcelReader.readString(parcel, holderHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, holderEnd);
                StringPairHolderParcelable stringPairHolderParcelable = new StringPairHolderParcelable();
                stringPairHolderParcelable.first = holderFirst;
                stringPairHolderParcelable.second = holderSecond;
                return stringPairHolderParcelable;
            default:
                // Reached for any type outside 0 to 28, for example 29 or -1; it reads one int on
                // id 2.
                int defaultEnd = ParcelReader.readObjectEnd(parcel);
                int defaultValue = 0;
                while (parcel.dataPosition() < defaultEnd) {
                    int defaultHeader = parcel.readInt();
                    if ((char) defaultHeader != 2) {
                        ParcelReader.skipField(parcel, defaultHeader);
                    } else {
                        defaultValue = ParcelReader.readInt(parcel, defaultHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, defaultEnd);
                return new DefaultIntParcelable(defaultValue);
        }
    }

    /**
     * Allocates an array of length i with every element null, its element class chosen by the same
     * type value as createFromParcel. A negative i makes the allocation throw
     * NegativeArraySizeException. A case added to createFromParcel needs a case here as well, or
     * its arrays get the default element type.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ExtrasParcelable[i];
            case 1:
                return new PhotoSetParcelable[i];
            case 2:
                return new IntQuadParcelable[i];
            case 3:
                return new FlagArrayParcelable[i];
            case 4:
                return new StringPairParcelable[i];
            case 5:
                return new AccountParcelable[i];
            case 6:
                return new StringTripleParcelable[i];
            case 7:
                return new IntentParcelable[i];
            case 8:
                return new BinderParcelable[i];
            case 9:
                return new NamedRecordParcelable[i];
            case 10:
                return new BundleWrapperParcelable[i];
            case 11:
                return new DetailedCardParcelable[i];
            case 12:
                return new ThreeIntParcelable[i];
            case 13:
                return new EventWindow[i];
            case 14:
                return new IntValueParcelable[i];
            case 15:
                return new MediaPayloadParcelable[i];
            case 16:
                return new ImageRecordParcelable[i];
            case 17:
                return new IdLabelParcelable[i];
            case 18:
                return new TextTripleParcelable[i];
            case 19:
                return new ExtendedCardParcelable[i];
            case 20:
                return new ByteArrayParcelable[i];
            case 21:
                return new IntHolderParcelable[i];
            case 22:
                return new WorkRequestParcelable[i];
            case 23:
                return new ArrayFlagParcelable[i];
            case 24:
                return new AppTheme[i];
            case 25:
                return new StringFlagParcelable[i];
            case 26:
                return new IntFlagQuadParcelable[i];
            case 27:
                return new SingleIntParcelable[i];
            case 28:
                return new StringPairHolderParcelable[i];
            // Any type outside 0 to 28 gets DefaultIntParcelable elements, in line with the
            // default branch of createFromParcel.
            default:
                return new DefaultIntParcelable[i];
        }
    }
}
