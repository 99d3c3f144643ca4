/*
 * Builds many Parcelable types from parcels, with one creator class whose integer kind picks the
 * type it makes. For every kind but one or two, createFromParcel runs the same steps. It reads an
 * object header from ParcelReader to get the end position, then loops over field headers. The low
 * 16 bits of each header pick the field, which is read into a local or skipped. It checks that the
 * parcel stopped at the end, then passes the locals to the target type. newArray maps the same
 * kind to the same element type, so one instance serves both calls.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast to the
 * type that matches kind. Kinds 0 to 28 each have their own branch, and any other value, negative
 * ones included, falls to the ReceiptBatch branch in both methods.
 */
public final class ParcelCodec implements Parcelable.Creator {
   /**
    * Fixed at construction and never changed, so one creator always decodes and allocates arrays
    * for the same type. createFromParcel and newArray switch on it with the same case numbers, and
    * those must stay in step if a kind is added or renumbered.
    */
   public final int kind;

   /**
    * Takes any int. No range check is done, so a value outside 0 to 28 is not rejected and makes a
    * ReceiptBatch creator.
    */
   public ParcelCodec(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Each case below reads one object, ends with an explicit return, and never falls through.
      // The field numbers in each case are the wire ids for that type, so reordering local
      // variables is harmless but changing a case label changes the format.
      switch(this.kind) {
      case 0: {
         // The returned value is the parcel position where this object's fields stop. The loop
         // runs only while dataPosition is below it, so nested objects read through
         // createParcelable cannot pull in bytes that belong to the next object.
         int end = ParcelReader.validateObjectHeader(parcel);
         Intent intent = null;
         int versionCode = 0;
         int resultCode = 0;

         // Fields may arrive in any order. Any field that never appears leaves its local at the
         // default set above. If an id repeats, the later read overwrites the earlier one, because
         // each branch is a plain assignment.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A cast to char keeps only the low 16 bits of the header as an unsigned id, so ids
            // from 0 to 65535 can be matched. The full header, not the id, is passed to every
            // reader call so it can use the remaining bits.
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     // Unknown ids are consumed rather than ignored, so the position still moves
                     // forward. Without this call the loop would read payload bytes as the next
                     // header and desynchronise.
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     intent = (Intent)ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                  }
               } else {
                  resultCode = ParcelReader.readInt(parcel, header);
               }
            } else {
               versionCode = ParcelReader.readInt(parcel, header);
            }
         }

         // Runs only after the loop exits, so it checks where the position ended up against end.
         // It must come before the constructor so that a malformed parcel is handled before any
         // object is built.
         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes versionCode, resultCode, intent, which is wire order 1, 2, 3. The
         // intent stays null when field 3 is missing.
         return new IntentResult(versionCode, resultCode, intent);
      }
      case 1: {
         int end = ParcelReader.validateObjectHeader(parcel);
         String id = null;
         String idToken = null;
         String email = null;
         String displayName = null;
         Uri photoUrl = null;
         String serverAuthCode = null;
         String obfuscatedId = null;
         ArrayList scopes = null;
         String givenName = null;
         String familyName = null;
         // The primitive default is 0 when field 8 is absent. The reference fields default to
         // null, and scopes also stays null rather than an empty list.
         long expiration = 0L;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A switch on the 16-bit id does the same work as the nested if chains in other cases.
            // Field 1 has no label here, so it goes to the skip branch.
            switch((char)header) {
            case 2:
               id = ParcelReader.createString(parcel, header);
               break;
            case 3:
               idToken = ParcelReader.createString(parcel, header);
               break;
            case 4:
               email = ParcelReader.createString(parcel, header);
               break;
            case 5:
               displayName = ParcelReader.createString(parcel, header);
               break;
            case 6:
               photoUrl = (Uri)ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
               break;
            case 7:
               serverAuthCode = ParcelReader.createString(parcel, header);
               break;
            case 8:
               expiration = ParcelReader.readLong(parcel, header);
               break;
            case 9:
               obfuscatedId = ParcelReader.createString(parcel, header);
               break;
            case 10:
               // Builds an ArrayList of Scope through Scope.CREATOR. The raw ArrayList type means
               // element types are not checked at compile time.
               scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
               break;
            case 11:
               givenName = ParcelReader.createString(parcel, header);
               break;
            case 12:
               familyName = ParcelReader.createString(parcel, header);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         return new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expiration, obfuscatedId, scopes, givenName, familyName);
      }
      case 2: {
         int end = ParcelReader.validateObjectHeader(parcel);
         int version = 0;
         int type = 0;
         boolean enabled = false;
         long timestamp = 0L;
         String token = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        if(field != 5) {
                           ParcelReader.skipUnknownField(parcel, header);
                        } else {
                           enabled = ParcelReader.readBoolean(parcel, header);
                        }
                     } else {
                        type = ParcelReader.readInt(parcel, header);
                     }
                  } else {
                     timestamp = ParcelReader.readLong(parcel, header);
                  }
               } else {
                  token = ParcelReader.createString(parcel, header);
               }
            } else {
               version = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor order differs from wire order. It takes version (1), type (4),
         // timestamp (3), token (2) and enabled (5), so a maintainer adding a field must match the
         // constructor, not the id sequence.
         return new TimedToken(version, type, timestamp, token, enabled);
      }
      case 3: {
         int end = ParcelReader.validateObjectHeader(parcel);
         // Not touched while fields are read. After the column map is built, it is reused as the
         // window index in the row-offset loop, counting up from 0.
         int start = 0;
         String[] columns = null;
         CursorWindow[] windows = null;
         Bundle metadata = null;
         int versionCode = 0;
         int statusCode = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        // The version sits at id 1000, far from the data fields 1 to 4, so the id
                        // is compared in full after the char cast and would not match a small
                        // number.
                        if(field != 1000) {
                           ParcelReader.skipUnknownField(parcel, header);
                        } else {
                           versionCode = ParcelReader.readInt(parcel, header);
                        }
                     } else {
                        metadata = ParcelReader.createBundle(parcel, header);
                     }
                  } else {
                     statusCode = ParcelReader.readInt(parcel, header);
                  }
               } else {
                  windows = (CursorWindow[])ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
               }
            } else {
               columns = ParcelReader.createStringArray(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The holder is built first and then given its derived lookup data. The remaining steps
         // read the holder's own b and d arrays, not the local columns and windows variables.
         DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
         // Map each column name to its index
         holder.c = new Bundle();
         int column = 0;

         // Ends once column reaches the length of b. With zero columns the map stays empty and
         // control goes straight to the window pass. A repeated column name is overwritten by
         // putInt, so the later index wins.
         while(true) {
            String[] columnNames = holder.b;
            if(column >= columnNames.length) {
               // Record the first row of each window and the total row count
               CursorWindow[] holderWindows = holder.d;
               // One slot per window. It holds the logical row number at which that window begins,
               // and the loop below fills it in window order.
               holder.g = new int[holderWindows.length];
               int rowCount = 0;

               for(; start < holderWindows.length; ++start) {
                  // The slot is set before rowCount is advanced, so each entry holds the count of
                  // rows from all earlier windows. For windows of 10 rows at start 0 and 5 rows at
                  // start 8, the slots become 0 and 10.
                  holder.g[start] = rowCount;
                  // This finds how many of this window's leading rows overlap rows already
                  // counted. In the example, 10 minus startPosition 8 gives 2. A window that
                  // starts past rowCount gives a negative value.
                  int skipped = rowCount - holderWindows[start].getStartPosition();
                  // The window's rows are added minus the overlap, so 10 becomes 10 + 5 - 2 = 13.
                  // A negative overlap adds more than numRows. For example, start 12 with rowCount
                  // 10 adds numRows plus 2.
                  rowCount += holderWindows[start].getNumRows() - skipped;
               }

               // h stores the final total across all windows, 13 in the example above, and the
               // holder is returned only after c, g and h are all set.
               holder.h = rowCount;
               return holder;
            }

            // putInt maps the name to its position in b, so a name can later be turned into its
            // column index through c.
            holder.c.putInt(columnNames[column], column);
            ++column;
         }
      }
      case 4: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ArrayList extensions = null;
         ArrayList scopes = null;
         Account account = null;
         String serverClientId = null;
         String hostedDomain = null;
         String logSessionId = null;
         int version = 0;
         boolean idTokenRequested = false;
         boolean serverAuthCodeRequested = false;
         boolean forceCodeForRefreshToken = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = ParcelReader.readInt(parcel, header);
               break;
            case 2:
               scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
               break;
            case 3:
               account = (Account)ParcelReader.createParcelable(parcel, header, Account.CREATOR);
               break;
            case 4:
               idTokenRequested = ParcelReader.readBoolean(parcel, header);
               break;
            case 5:
               serverAuthCodeRequested = ParcelReader.readBoolean(parcel, header);
               break;
            case 6:
               forceCodeForRefreshToken = ParcelReader.readBoolean(parcel, header);
               break;
            case 7:
               serverClientId = ParcelReader.createString(parcel, header);
               break;
            case 8:
               hostedDomain = ParcelReader.createString(parcel, header);
               break;
            case 9:
               extensions = ParcelReader.createTypedList(parcel, header, SignInExtension.CREATOR);
               break;
            case 10:
               logSessionId = ParcelReader.createString(parcel, header);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The extensions list goes through the static m1 before it reaches the constructor. The
         // other locals pass straight through, in wire order 1 to 8, then the converted
         // extensions, then logSessionId from field 10.
         return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.m1(extensions), logSessionId);
      }
      case 5: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ArrayList values = null;
         String name = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  name = ParcelReader.createString(parcel, header);
               }
            } else {
               values = ParcelReader.createStringList(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes name from field 2 first, then values from field 1, which is read
         // as a string list.
         return new NamedList2(name, values);
      }
      case 6: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ConnectionOutcome outcome = null;
         int version = 0;
         ConnectionRequest request = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     // The nested ConnectionRequest is decoded by its own CREATOR. If that CREATOR
                     // is a kind-8 ParcelCodec, this recurses into the kind-8 branch within the
                     // same end bound.
                     request = (ConnectionRequest)ParcelReader.createParcelable(parcel, header, ConnectionRequest.CREATOR);
                  }
               } else {
                  outcome = (ConnectionOutcome)ParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
               }
            } else {
               version = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor order is version (1), outcome (2), request (3). Both nested objects
         // stay null when their fields are missing.
         return new ServiceRequest(version, outcome, request);
      }
      case 7: {
         int end = ParcelReader.validateObjectHeader(parcel);
         Account account = null;
         int version = 0;
         int sessionId = 0;
         GoogleSignInAccount signInAccount = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                     } else {
                        signInAccount = (GoogleSignInAccount)ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                     }
                  } else {
                     sessionId = ParcelReader.readInt(parcel, header);
                  }
               } else {
                  account = (Account)ParcelReader.createParcelable(parcel, header, Account.CREATOR);
               }
            } else {
               version = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The arguments follow wire ids 1 to 4. sessionId is an int here, and the nested account
         // is decoded through GoogleSignInAccount.CREATOR.
         return new AccountRequest(version, account, sessionId, signInAccount);
      }
      case 8: {
         int end = ParcelReader.validateObjectHeader(parcel);
         int version = 0;
         boolean firstFlag = false;
         boolean secondFlag = false;
         IBinder binder = null;
         ConnectionOutcome outcome = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        if(field != 5) {
                           ParcelReader.skipUnknownField(parcel, header);
                        } else {
                           secondFlag = ParcelReader.readBoolean(parcel, header);
                        }
                     } else {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     outcome = (ConnectionOutcome)ParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
                  }
               } else {
                  // The binder is read through ParcelReader instead of a typed creator, so this
                  // field carries an IBinder reference rather than a flattened object.
                  binder = ParcelReader.readIBinder(parcel, header);
               }
            } else {
               version = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor order is version, binder, outcome, then the booleans from fields 4 and
         // 5, which is the order of binder (2) and outcome (3) on the wire.
         return new ConnectionRequest(version, binder, outcome, firstFlag, secondFlag);
      }
      case 9: {
         int end = ParcelReader.validateObjectHeader(parcel);
         boolean flag3 = false;
         boolean flag4 = false;
         boolean flag8 = false;
         boolean flag10 = false;
         int count = 0;
         ArrayList scopes = null;
         String serverClientId = null;
         Account account = null;
         String hostedDomain = null;
         String sessionId = null;
         Bundle extras = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        if(field != 5) {
                           if(field != 6) {
                              if(field != 7) {
                                 if(field != 8) {
                                    if(field != 9) {
                                       if(field != 10) {
                                          if(field != 11) {
                                             ParcelReader.skipUnknownField(parcel, header);
                                          } else {
                                             // Field 11 is the only int in this type, and count
                                             // stays 0 when it is absent.
                                             count = ParcelReader.readInt(parcel, header);
                                          }
                                       } else {
                                          flag10 = ParcelReader.readBoolean(parcel, header);
                                       }
                                    } else {
                                       extras = ParcelReader.createBundle(parcel, header);
                                    }
                                 } else {
                                    flag8 = ParcelReader.readBoolean(parcel, header);
                                 }
                              } else {
                                 sessionId = ParcelReader.createString(parcel, header);
                              }
                           } else {
                              hostedDomain = ParcelReader.createString(parcel, header);
                           }
                        } else {
                           account = (Account)ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                     } else {
                        flag4 = ParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     flag3 = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  serverClientId = ParcelReader.createString(parcel, header);
               }
            } else {
               scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor order follows wire ids 1 through 11 in sequence: scopes,
         // serverClientId, flags 3 and 4, account, hostedDomain, sessionId, flag 8, extras, flag
         // 10, count.
         return new AuthorizationRequest(scopes, serverClientId, flag3, flag4, account, hostedDomain, sessionId, flag8, extras, flag10, count);
      }
      case 10: {
         int end = ParcelReader.validateObjectHeader(parcel);
         // email and userId start as empty strings rather than null, so they are non-null unless a
         // present field decodes to null. account still defaults to null.
         String email = "";
         GoogleSignInAccount account = null;
         String userId = "";

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            // Only ids 4, 7 and 8 are read. Ids below 4 and 5 to 6 are skipped like any unknown
            // field.
            if(field != 4) {
               if(field != 7) {
                  if(field != 8) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     userId = ParcelReader.createString(parcel, header);
                  }
               } else {
                  account = (GoogleSignInAccount)ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
               }
            } else {
               email = ParcelReader.createString(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         return new SignInAccount(email, account, userId);
      }
      case 11: {
         int end = ParcelReader.validateObjectHeader(parcel);
         String first = null;
         String second = null;
         String third = null;
         ArrayList values = null;
         GoogleSignInAccount account = null;
         PendingIntent pendingIntent = null;
         Bundle extras = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        if(field != 5) {
                           if(field != 6) {
                              if(field != 7) {
                                 ParcelReader.skipUnknownField(parcel, header);
                              } else {
                                 extras = ParcelReader.createBundle(parcel, header);
                              }
                           } else {
                              pendingIntent = (PendingIntent)ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                           }
                        } else {
                           account = (GoogleSignInAccount)ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                     } else {
                        values = ParcelReader.createStringList(parcel, header);
                     }
                  } else {
                     third = ParcelReader.createString(parcel, header);
                  }
               } else {
                  second = ParcelReader.createString(parcel, header);
               }
            } else {
               first = ParcelReader.createString(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The arguments follow wire ids 1 to 7 in order. values is a string list, and the three
         // plain strings come from fields 1 to 3.
         return new SignInData(first, second, third, values, account, pendingIntent, extras);
      }
      case 12: {
         int end = ParcelReader.validateObjectHeader(parcel);
         String consumerPackageName = null;
         GoogleSignInOptions options = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 2) {
               if(field != 5) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  options = (GoogleSignInOptions)ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
               }
            } else {
               consumerPackageName = ParcelReader.createString(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // Only ids 2 and 5 are read. The nested options use GoogleSignInOptions.CREATOR, so they
         // may be decoded by the kind-4 branch.
         return new SignInConfiguration(consumerPackageName, options);
      }
      case 13: {
         int end = ParcelReader.validateObjectHeader(parcel);
         Intent intent = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 1) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               intent = (Intent)ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // Only field 1 is read, and the intent stays null when it is absent.
         return new IntentHolder(intent);
      }
      case 14: {
         int end = ParcelReader.validateObjectHeader(parcel);
         byte[] bytes = null;
         String name = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  name = ParcelReader.createString(parcel, header);
               }
            } else {
               bytes = ParcelReader.createByteArray(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes name from field 2 before bytes from field 1. The byte array is
         // read whole by createByteArray.
         return new TokenBundle(name, bytes);
      }
      case 15: {
         int end = ParcelReader.validateObjectHeader(parcel);
         // The value 1000 is used when field 4 never appears, so this object always gets a status
         // even from an empty body.
         int status = 1000;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 4) {
               if(field != 6) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  // Read but not used
                  ParcelReader.readBoolean(parcel, header);
               }
            } else {
               // Only this int reaches the constructor. Fields 4 and 6 are the only ids matched,
               // and everything else is skipped.
               status = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         return new LocationAvailability(status);
      }
      case 16: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ImageRecordParcelable[] records = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 2) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               // The array is built with ImageRecordParcelable.CREATOR and stays null if field 2
               // is absent. Ids other than 2 are skipped.
               records = (ImageRecordParcelable[])ParcelReader.createTypedArray(parcel, header, ImageRecordParcelable.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // This type is built with a no-arg constructor and then has its single field assigned,
         // instead of taking arguments.
         LocationBatch batch = new LocationBatch();
         batch.items = records;
         return batch;
      }
      case 17: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ClientInfo client = null;
         boolean enabled = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  client = (ClientInfo)ParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
               }
            } else {
               enabled = ParcelReader.readBoolean(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes enabled from field 1 before client from field 2. client stays
         // null when field 2 is absent.
         return new LocationSettings(enabled, client);
      }
      case 18: {
         int end = ParcelReader.validateObjectHeader(parcel);
         int count = 0;
         ExtendedCardParcelable[] cards = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  count = ParcelReader.readInt(parcel, header);
               }
            } else {
               // Field 1 holds the typed array and field 2 holds the int. The array stays null if
               // absent, even when a count was read.
               cards = (ExtendedCardParcelable[])ParcelReader.createTypedArray(parcel, header, ExtendedCardParcelable.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // As with kind 16, the object is filled after construction. items and count are set
         // independently, so nothing here checks that count matches the array length.
         ResultPage page = new ResultPage();
         page.items = cards;
         page.count = count;
         return page;
      }
      case 19: {
         int end = ParcelReader.validateObjectHeader(parcel);
         // Starts as a fresh empty WorkSource, so the request gets one when field 16 is missing.
         // Field 16, when present, replaces it with the decoded instance.
         WorkSource workSource = new WorkSource();
         ClientInfo client = null;
         boolean waitForAccurateLocation = false;
         int granularity = 0;
         int throttleBehavior = 0;
         boolean bypass = false;
         // The other defaults cover absent fields: maxUpdateAge is -1, granularity and
         // throttleBehavior are 0, and the flags are false.
         long maxUpdateAge = -1L;
         float minUpdateDistance = 0.0F;
         // maxUpdates, durationMillis and expireAt start at their type's maximum, so a request
         // without these fields has no cap on updates or lifetime.
         int maxUpdates = Integer.MAX_VALUE;
         long durationMillis = Long.MAX_VALUE;
         long expireAt = Long.MAX_VALUE;
         long maxUpdateDelay = 0L;
         // The default minUpdateInterval of 600000 is one sixth of the default interval of
         // 3600000. Each default is replaced only if its own field is present.
         long minUpdateInterval = 600000L;
         long interval = 3600000L;
         int priority = 102;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     // Ids 4 and 14 are not matched in this chain, so they go through
                     // skipUnknownField like any unknown id.
                     if(field != 5) {
                        if(field != 6) {
                           if(field != 7) {
                              if(field != 8) {
                                 if(field != 9) {
                                    if(field != 10) {
                                       if(field != 11) {
                                          if(field != 12) {
                                             if(field != 13) {
                                                if(field != 15) {
                                                   if(field != 16) {
                                                      if(field != 17) {
                                                         ParcelReader.skipUnknownField(parcel, header);
                                                      } else {
                                                         client = (ClientInfo)ParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
                                                      }
                                                   } else {
                                                      workSource = (WorkSource)ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                                                   }
                                                } else {
                                                   bypass = ParcelReader.readBoolean(parcel, header);
                                                }
                                             } else {
                                                throttleBehavior = ParcelReader.readInt(parcel, header);
                                             }
                                          } else {
                                             granularity = ParcelReader.readInt(parcel, header);
                                          }
                                       } else {
                                          maxUpdateAge = ParcelReader.readLong(parcel, header);
                                       }
                                    } else {
                                       expireAt = ParcelReader.readLong(parcel, header);
                                    }
                                 } else {
                                    waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                                 }
                              } else {
                                 maxUpdateDelay = ParcelReader.readLong(parcel, header);
                              }
                           } else {
                              // A float has no ParcelReader helper here. The size check runs first
                              // against 4 bytes, and then the raw float is read straight from the
                              // parcel.
                              ParcelReader.checkFieldSize(parcel, header, 4);
                              minUpdateDistance = parcel.readFloat();
                           }
                        } else {
                           maxUpdates = ParcelReader.readInt(parcel, header);
                        }
                     } else {
                        durationMillis = ParcelReader.readLong(parcel, header);
                     }
                  } else {
                     minUpdateInterval = ParcelReader.readLong(parcel, header);
                  }
               } else {
                  interval = ParcelReader.readLong(parcel, header);
               }
            } else {
               priority = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The argument order matches wire ids 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 15, 16, 17.
         // maxUpdateDelay (8) comes before durationMillis (5), and expireAt (10) comes before
         // maxUpdates (6).
         return new LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, durationMillis, expireAt, maxUpdates, minUpdateDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, client);
      }
      case 20: {
         int end = ParcelReader.validateObjectHeader(parcel);
         // Starts from LocationResult's static b list, so an object without field 1 passes that
         // shared list to the constructor rather than null.
         List locations = LocationResult.b;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 1) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               // Replaces the default with a freshly read list of Location objects built by
               // Location.CREATOR.
               locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         return new LocationResult(locations);
      }
      case 21: {
         int end = ParcelReader.validateObjectHeader(parcel);
         boolean alwaysShow = false;
         ArrayList requests = null;
         boolean needBle = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     needBle = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  alwaysShow = ParcelReader.readBoolean(parcel, header);
               }
            } else {
               requests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The list of requests is decoded through LocationRequest.CREATOR, which may be the
         // kind-19 branch. The two booleans follow in wire order 2 and 3.
         return new LocationQuery(requests, alwaysShow, needBle);
      }
      case 22: {
         int end = ParcelReader.validateObjectHeader(parcel);
         long start = 0L;
         long finish = 0L;
         int type = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     finish = ParcelReader.readLong(parcel, header);
                  }
               } else {
                  type = ParcelReader.readInt(parcel, header);
               }
            } else {
               start = ParcelReader.readLong(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes type from field 2 first, then start from field 1 and finish from
         // field 3.
         return new TimeSlot(type, start, finish);
      }
      case 23: {
         int end = ParcelReader.validateObjectHeader(parcel);
         Status status = null;
         ConsentFlags flags = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  flags = (ConsentFlags)ParcelReader.createParcelable(parcel, header, ConsentFlags.CREATOR);
               }
            } else {
               status = (Status)ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // Both nested objects may be null. flags is decoded through ConsentFlags.CREATOR, which
         // may be the kind-24 branch.
         return new StatusResult(status, flags);
      }
      case 24: {
         int end = ParcelReader.validateObjectHeader(parcel);
         boolean flag1 = false;
         boolean flag2 = false;
         boolean flag3 = false;
         boolean flag4 = false;
         boolean flag5 = false;
         boolean flag6 = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  if(field != 3) {
                     if(field != 4) {
                        if(field != 5) {
                           if(field != 6) {
                              ParcelReader.skipUnknownField(parcel, header);
                           } else {
                              flag6 = ParcelReader.readBoolean(parcel, header);
                           }
                        } else {
                           flag5 = ParcelReader.readBoolean(parcel, header);
                        }
                     } else {
                        flag4 = ParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     flag3 = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  flag2 = ParcelReader.readBoolean(parcel, header);
               }
            } else {
               flag1 = ParcelReader.readBoolean(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // All six fields are booleans in wire order 1 to 6. Any that is absent stays false.
         return new ConsentFlags(flag1, flag2, flag3, flag4, flag5, flag6);
      }
      case 25: {
         int end = ParcelReader.validateObjectHeader(parcel);
         String first = null;
         String second = null;
         StreamInfo stream = null;
         String label = null;
         EventWindow firstWindow = null;
         EventWindow secondWindow = null;
         EventWindow thirdWindow = null;
         long firstTime = 0L;
         long secondTime = 0L;
         long thirdTime = 0L;
         boolean active = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            // The ids start at 2. Field 1, if present, is skipped, and ids 2 to 12 map to the
            // locals.
            if(field != 2) {
               if(field != 3) {
                  if(field != 4) {
                     if(field != 5) {
                        if(field != 6) {
                           if(field != 7) {
                              if(field != 8) {
                                 if(field != 9) {
                                    if(field != 10) {
                                       if(field != 11) {
                                          if(field != 12) {
                                             ParcelReader.skipUnknownField(parcel, header);
                                          } else {
                                             thirdWindow = (EventWindow)ParcelReader.createParcelable(parcel, header, EventWindow.CREATOR);
                                          }
                                       } else {
                                          thirdTime = ParcelReader.readLong(parcel, header);
                                       }
                                    } else {
                                       secondWindow = (EventWindow)ParcelReader.createParcelable(parcel, header, EventWindow.CREATOR);
                                    }
                                 } else {
                                    secondTime = ParcelReader.readLong(parcel, header);
                                 }
                              } else {
                                 firstWindow = (EventWindow)ParcelReader.createParcelable(parcel, header, EventWindow.CREATOR);
                              }
                           } else {
                              label = ParcelReader.createString(parcel, header);
                           }
                        } else {
                           active = ParcelReader.readBoolean(parcel, header);
                        }
                     } else {
                        firstTime = ParcelReader.readLong(parcel, header);
                     }
                  } else {
                     stream = (StreamInfo)ParcelReader.createParcelable(parcel, header, StreamInfo.CREATOR);
                  }
               } else {
                  second = ParcelReader.createString(parcel, header);
               }
            } else {
               first = ParcelReader.createString(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor groups each time with its window: firstTime (5), firstWindow (8),
         // secondTime (9), secondWindow (10), thirdTime (11), thirdWindow (12), with active (6)
         // and label (7) between.
         return new ProfileRecord(first, second, stream, firstTime, active, label, firstWindow, secondTime, secondWindow, thirdTime, thirdWindow);
      }
      case 26: {
         int end = ParcelReader.validateObjectHeader(parcel);
         PendingIntent pendingIntent = null;
         int code = 0;
         byte[][] payloads = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  // Ids 1, 2 and 4 are read. Id 3, if present, is skipped.
                  if(field != 4) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     payloads = ParcelReader.createByteArrayArray(parcel, header);
                  }
               } else {
                  pendingIntent = (PendingIntent)ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
               }
            } else {
               code = ParcelReader.readInt(parcel, header);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // Filled field by field after the no-arg constructor. payloads stays null if field 4 is
         // absent, and code stays 0 if field 1 is absent.
         PendingRecord record = new PendingRecord();
         record.code = code;
         record.pendingIntent = pendingIntent;
         record.payloads = payloads;
         return record;
      }
      case 27: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ProfileRef profile = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 1) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               profile = (ProfileRef)ParcelReader.createParcelable(parcel, header, ProfileRef.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // The holder gets the single nested ProfileRef. It stays null when field 1 is absent.
         ProfileHolder holder = new ProfileHolder();
         holder.profile = profile;
         return holder;
      }
      case 28: {
         int end = ParcelReader.validateObjectHeader(parcel);
         int count = 0;
         ArrayList tags = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char)header;
            if(field != 1) {
               if(field != 2) {
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  count = ParcelReader.readInt(parcel, header);
               }
            } else {
               tags = ParcelReader.createTypedList(parcel, header, ItemTag.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // count from field 2 and tags from field 1 are passed as is. Nothing here checks one
         // against the other.
         return new LocationSet(count, tags);
      }
      // Catches every kind not listed above, including negatives and values above 28, and reads a
      // ReceiptEntry array from field 1.
      default: {
         int end = ParcelReader.validateObjectHeader(parcel);
         ReceiptEntry[] entries = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if((char)header != 1) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               entries = (ReceiptEntry[])ParcelReader.createTypedArray(parcel, header, ReceiptEntry.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(parcel, end);
         // Like the other no-arg cases, entries is assigned after construction and is null when
         // field 1 never appeared.
         ReceiptBatch batch = new ReceiptBatch();
         batch.entries = entries;
         return batch;
      }
      }
   }

   /**
    * The Parcel framework calls this to allocate storage for typed arrays. The element type must
    * be the same class that createFromParcel returns for this kind, or storing decoded items would
    * fail.
    */
   @Override
   public final Object[] newArray(int size) {
      Object result;
      // The case numbers match createFromParcel one to one. Each branch allocates an array of the
      // type that case builds, with size slots all null.
      switch(this.kind) {
      case 0:
         result = new IntentResult[size];
         break;
      case 1:
         result = new GoogleSignInAccount[size];
         break;
      case 2:
         result = new TimedToken[size];
         break;
      case 3:
         result = new DataHolder[size];
         break;
      case 4:
         result = new GoogleSignInOptions[size];
         break;
      case 5:
         result = new NamedList2[size];
         break;
      case 6:
         result = new ServiceRequest[size];
         break;
      case 7:
         result = new AccountRequest[size];
         break;
      case 8:
         result = new ConnectionRequest[size];
         break;
      case 9:
         result = new AuthorizationRequest[size];
         break;
      case 10:
         result = new SignInAccount[size];
         break;
      case 11:
         result = new SignInData[size];
         break;
      case 12:
         result = new SignInConfiguration[size];
         break;
      case 13:
         result = new IntentHolder[size];
         break;
      case 14:
         result = new TokenBundle[size];
         break;
      case 15:
         result = new LocationAvailability[size];
         break;
      case 16:
         result = new LocationBatch[size];
         break;
      case 17:
         result = new LocationSettings[size];
         break;
      case 18:
         result = new ResultPage[size];
         break;
      case 19:
         result = new LocationRequest[size];
         break;
      case 20:
         result = new LocationResult[size];
         break;
      case 21:
         result = new LocationQuery[size];
         break;
      case 22:
         result = new TimeSlot[size];
         break;
      case 23:
         result = new StatusResult[size];
         break;
      case 24:
         result = new ConsentFlags[size];
         break;
      case 25:
         result = new ProfileRecord[size];
         break;
      case 26:
         result = new PendingRecord[size];
         break;
      case 27:
         result = new ProfileHolder[size];
         break;
      case 28:
         result = new LocationSet[size];
         break;
      // This matches the default branch of createFromParcel, so an out-of-range kind produces
      // ReceiptBatch arrays in both methods.
      default:
         result = new ReceiptBatch[size];
      }

      // Every branch creates an array of a reference type, so the cast to Object[] always
      // succeeds. A negative size throws NegativeArraySizeException when the array is created.
      return (Object[])result;
   }
}
