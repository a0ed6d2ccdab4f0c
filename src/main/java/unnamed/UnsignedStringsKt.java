/*
 * Parses text in decimal or another radix into unsigned 32- and 64-bit values, and into 8- and
 * 16-bit values by range-checking a 32-bit parse. Each OrNull variant returns null on empty input,
 * a stray sign, an invalid digit or overflow. Each throwing variant calls
 * ParseErrors.invalidNumber with the text and then throws StateException. The one-argument forms
 * use radix 10.
 */
package unnamed;

public abstract class UnsignedStringsKt {
   /**
    * Throwing form of parseUIntOrNull in radix 10. On bad input the two calls run in order, so the
    * StateException is reached only if ParseErrors.invalidNumber returns.
    */
   public static final int parseUInt(String $this$parseUInt) {
      Intrinsics.f($this$parseUInt, "<this>");
      UInt uInt = parseUIntOrNull($this$parseUInt);
      if (uInt == null) {
         ParseErrors.invalidNumber($this$parseUInt);
         throw new StateException();
      } else {
         return uInt.h();
      }
   }

   public static final UInt parseUIntOrNull(String $this$parseUIntOrNull) {
      Intrinsics.f($this$parseUIntOrNull, "<this>");
      return parseUIntOrNull($this$parseUIntOrNull, 10);
   }

   public static final UInt parseUIntOrNull(String $this$parseUIntOrNull, int radix) {
      Intrinsics.f($this$parseUIntOrNull, "<this>");
      CharUtils.checkRadix(radix);
      int length = $this$parseUIntOrNull.length();
      if (length == 0) {
         return null;
      } else {
         int result = 0;
         char firstChar = $this$parseUIntOrNull.charAt(0);
         int start;
         // A first character below '0' can only be a leading plus sign
         if (Intrinsics.g(firstChar, 48) < 0) {
            start = 1;
            // Only a leading '+' followed by at least one more character passes; "+", "-5" and "
            // 5" all give null.
            if (length == 1 || firstChar != '+') {
               return null;
            }
         } else {
            start = 0;
         }

         int uradix = UInt.b(radix);
         // This is 4294967295 divided by 36, rounded down. A result at or below it cannot overflow
         // when multiplied by any radix up to 36, so the exact limit is computed only once the
         // result grows past it.
         int limitBeforeMul = 119304647;

         for (; start < length; ++start) {
            int digit = CharUtils.digitOf($this$parseUIntOrNull.charAt(start), radix);
            if (digit < 0) {
               return null;
            }

            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
               // The limit differs from its start value only after it has been replaced by the
               // exact one, so exceeding it then means overflow.
               if (limitBeforeMul != 119304647) {
                  return null;
               }

               // The exact limit for this radix is the unsigned maximum divided by the radix,
               // which is 429496729 for radix 10.
               limitBeforeMul = Integer.divideUnsigned(-1, uradix);
               if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                  return null;
               }
            }

            int beforeAdding = UInt.b(result * uradix);
            result = UInt.b(beforeAdding + UInt.b(digit));
            // The addition wrapped past the unsigned maximum. Trace "4294967296": before the last
            // digit the result 429496729 equals the radix-10 limit, times 10 it is 4294967290, and
            // adding 6 wraps to 0, which is below that, so the result is null. With a last digit
            // of 5 the result is 4294967295.
            if (Integer.compareUnsigned(result, beforeAdding) < 0) {
               return null;
            }
         }

         return UInt.a(result);
      }
   }

   public static final long parseULong(String $this$parseULong) {
      Intrinsics.f($this$parseULong, "<this>");
      ULong uLong = parseULongOrNull($this$parseULong);
      if (uLong == null) {
         ParseErrors.invalidNumber($this$parseULong);
         throw new StateException();
      } else {
         return uLong.k();
      }
   }

   public static final ULong parseULongOrNull(String $this$parseULongOrNull) {
      Intrinsics.f($this$parseULongOrNull, "<this>");
      return parseULongOrNull($this$parseULongOrNull, 10);
   }

   public static final ULong parseULongOrNull(String $this$parseULongOrNull, int radix) {
      Intrinsics.f($this$parseULongOrNull, "<this>");
      CharUtils.checkRadix(radix);
      int length = $this$parseULongOrNull.length();
      if (length == 0) {
         return null;
      } else {
         int start = 0;
         char firstChar = $this$parseULongOrNull.charAt(0);
         // A first character below '0' can only be a leading plus sign
         if (Intrinsics.g(firstChar, 48) < 0) {
            start = 1;
            if (length == 1 || firstChar != '+') {
               return null;
            }
         }

         long uradix = ULong.b(radix);
         long result = 0L;
         // This is 18446744073709551615 divided by 36, rounded down, and it is used as in
         // parseUIntOrNull to put off the exact division by the radix.
         long limitBeforeMul = 512409557603043100L;

         for (; start < length; ++start) {
            int digit = CharUtils.digitOf($this$parseULongOrNull.charAt(start), radix);
            if (digit < 0) {
               return null;
            }

            if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
               if (limitBeforeMul != 512409557603043100L) {
                  return null;
               }

               limitBeforeMul = Long.divideUnsigned(-1L, uradix);
               if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                  return null;
               }
            }

            long beforeAdding = ULong.b(result * uradix);
            // The digit is widened to 64 bits without sign extension before the addition, and a
            // sum below beforeAdding marks overflow, as in the 32-bit version.
            result = ULong.b(ULong.b(UInt.b(digit) & 4294967295L) + beforeAdding);
            if (Long.compareUnsigned(result, beforeAdding) < 0) {
               return null;
            }
         }

         return ULong.a(result);
      }
   }

   public static final byte parseUByte(String $this$parseUByte) {
      Intrinsics.f($this$parseUByte, "<this>");
      UByte uByte = parseUByteOrNull($this$parseUByte);
      if (uByte == null) {
         ParseErrors.invalidNumber($this$parseUByte);
         throw new StateException();
      } else {
         return uByte.h();
      }
   }

   public static final UByte parseUByteOrNull(String $this$parseUByteOrNull) {
      Intrinsics.f($this$parseUByteOrNull, "<this>");
      return parseUByteOrNull($this$parseUByteOrNull, 10);
   }

   public static final UByte parseUByteOrNull(String $this$parseUByteOrNull, int radix) {
      Intrinsics.f($this$parseUByteOrNull, "<this>");
      UInt uInt = parseUIntOrNull($this$parseUByteOrNull, radix);
      if (uInt != null) {
         int v = uInt.h();
         // Values above 255 are rejected after a full 32-bit parse: "255" fits, "256" gives null,
         // and "99999999999" already fails in parseUIntOrNull.
         if (Integer.compareUnsigned(v, UInt.b(255)) > 0) {
            return null;
         } else {
            byte byteValue = UByte.b((byte)v);
            return UByte.a(byteValue);
         }
      } else {
         return null;
      }
   }

   public static final short parseUShort(String $this$parseUShort) {
      Intrinsics.f($this$parseUShort, "<this>");
      UnsignedShort uShort = parseUShortOrNull($this$parseUShort);
      if (uShort == null) {
         ParseErrors.invalidNumber($this$parseUShort);
         throw new StateException();
      } else {
         return uShort.unbox();
      }
   }

   public static final UnsignedShort parseUShortOrNull(String $this$parseUShortOrNull) {
      Intrinsics.f($this$parseUShortOrNull, "<this>");
      return parseUShortOrNull($this$parseUShortOrNull, 10);
   }

   public static final UnsignedShort parseUShortOrNull(String $this$parseUShortOrNull, int radix) {
      Intrinsics.f($this$parseUShortOrNull, "<this>");
      UInt uInt = parseUIntOrNull($this$parseUShortOrNull, radix);
      if (uInt != null) {
         int v = uInt.h();
         // The same range check for 16 bits: "65535" fits and "65536" gives null.
         if (Integer.compareUnsigned(v, UInt.b(65535)) > 0) {
            return null;
         } else {
            short shortValue = UnsignedShort.fromShort((short)v);
            return UnsignedShort.box(shortValue);
         }
      } else {
         return null;
      }
   }
}
