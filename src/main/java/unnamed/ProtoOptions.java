/*
 * Options message with three int-coded fields, mode, type and level, each with a presence bit in
 * bitField0_ (1, 2 and 4). Setters store an encoded value and set the bit; getters decode it and
 * read any unknown value as 1. One default instance is built and registered with ViewRef2 in the
 * static block, and newBuilder, the parser and MessageInfo all derive from it through
 * dynamicMethod.
 */
package unnamed;

public final class ProtoOptions extends ViewRef2 {
   private static volatile MessageParser PARSER;
   private static final ProtoOptions DEFAULT_INSTANCE;
   private int bitField0_;
   private int mode_;
   private int type_;
   private int level_;

   static {
      ProtoOptions instance = new ProtoOptions();
      DEFAULT_INSTANCE = instance;
      ViewRef2.registerDefaultInstance(ProtoOptions.class, instance);
   }

   public static ProtoOptionsBuilder newBuilder() {
      return (ProtoOptionsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void setMode(int v) {
      // Stored zero-based: setMode(3) keeps 2, which getMode maps back to 3.
      this.mode_ = v - 1;
      this.bitField0_ |= 1;
   }

   public final void setLevel(int v) {
      this.level_ = v - 1;
      this.bitField0_ |= 4;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Operation codes 1, 3, 4, 5, 6 and 7 are handled; any other code, including 2, ends in
      // throw null, which raises NullPointerException.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = {"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.typeVerifier, "", EnumVerifiers.levelVerifier};
         return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoOptions();
      case 4:
         return new ProtoOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Parser is created lazily with double-checked locking
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (ProtoOptions.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw null;
      }
   }

   public final int getType() {
      int type = Templates.decode(this.type_);
      // A decoded 0 is reported as 1, matching the fallback in getMode and getLevel.
      if (type == 0) {
         type = 1;
      }

      return type;
   }

   public final void setType(int v) {
      this.type_ = Templates.encode(v);
      this.bitField0_ |= 2;
   }

   public final int getMode() {
      int mode = this.mode_;
      byte result;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  if (mode != 4) {
                     // Stored values 0 to 4 map to 1 to 5; anything else becomes 0 and then 1
                     // below, so a stored 7 reads as 1.
                     result = 0;
                  } else {
                     result = 5;
                  }
               } else {
                  result = 4;
               }
            } else {
               result = 3;
            }
         } else {
            result = 2;
         }
      } else {
         result = 1;
      }

      if (result == 0) {
         result = 1;
      }

      return result;
   }

   public final int getLevel() {
      int level = this.level_;
      byte result;
      if (level != 0) {
         if (level != 1) {
            if (level != 2) {
               if (level != 3) {
                  if (level != 4) {
                     // Same scheme as getMode over 0 to 5, giving 1 to 6; setLevel(6) stores 5 and
                     // reads back as 6.
                     if (level != 5) {
                        result = 0;
                     } else {
                        result = 6;
                     }
                  } else {
                     result = 5;
                  }
               } else {
                  result = 4;
               }
            } else {
               result = 3;
            }
         } else {
            result = 2;
         }
      } else {
         result = 1;
      }

      if (result == 0) {
         result = 1;
      }

      return result;
   }
}
