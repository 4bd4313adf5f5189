package app.reflect;

import com.intellij.ide.N.Y._w;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves classes, fields and methods at run time from packed text descriptors, keeps each result
 * in a shared slot array, and decrypts stored strings on demand. Each public resolver turns its
 * two long arguments into a slot index and reads the descriptor text for that slot. It resolves
 * the owner and type parts through resolveClass, then walks the class hierarchy with the find
 * helpers until a member with the same name and exactly the same types turns up. A resolved slot
 * keeps its Class, Field or Method, so later calls skip parsing and reflection. The pack overloads
 * box mixed primitive and object arguments into Object arrays in argument order.
 */
public class ReflectionResolver {
  /**
   * Encoded table entries; only String entries are decoded.
   * Shared by all three resolvers: a slot holding a String means not yet resolved, and it is
   * overwritten with the resolved Class, Field or Method on first success.
   * initTable writes indices 0 through 524, so this array must be at least 525 long. After a
   * run, slots 3, 5, 8, 9 and 14 hold java.lang.Class objects and every other slot up to 524
   * holds the String returned by resolveString. final fixes only the array reference; its
   * elements are rewritten on every initTable call, and a read before the first call sees
   * whatever the array held beforehand.
   */
  private static final Object[] cache = new Object[525];
  /**
   * Descriptor text per slot, at the same index as cache; resolvers read it only while the
   * matching cache entry is still a String.
   * Parallel to cache by index; a non-null slot means that entry is already decoded.
   * initTable writes this array only at indices 3, 5, 8, 9 and 14, so it needs a length of at
   * least 15, and its other indices are left untouched. Each written index matches the cache
   * index that holds a Class, so decodedStrings[i] belongs with cache[i].
   */
  private static final String[] decodedStrings = new String[525];

  /**
   * Turns entries of an encoded table into plain strings one slot at a time, caching each result in
   * a parallel array. decodeString mixes its two longs into one 64-bit value: the top bits pick the
   * slot, bits 42 to 47 pick a shift through the switch, and the low 42 bits supply six 7-bit XOR
   * values. Callers get back only the index, and read the decoded text from decodedStrings at that
   * index.
   * String decoding: derives a table index from two longs, picks a shift key, and XORs the
   * encoded string at that index into decodedStrings.
   */
  private static int decodeString(long a, long b) {
    // Puts b into both the low and the top bits before the XOR, so both arguments shape the index
    // and the keys.
    long v = a ^ (b << 48 | b);
    // The top 18 bits give a value from 0 to 262143, which must be below both arrays' length or
    // the lookup throws.
    int index = (int) (v >>> 46);
    if (decodedStrings[index] != null) return index;
    Object entry = cache[index];
    // Non-string or null entries are left undecoded, so their slot stays null and is checked again
    // on every call.
    if (!(entry instanceof String)) return index;

    int key;
    // Six bits give 64 cases; the default handles only the value 63.
    switch ((int) ((v >>> 42) & 63)) {
      case 0: key = 53; break;
      case 1: key = 15; break;
      case 2: key = 23; break;
      case 3: key = 29; break;
      case 4: key = 47; break;
      case 5: key = 59; break;
      case 6: key = 43; break;
      case 7: key = 8; break;
      case 8: key = 39; break;
      case 9: key = 9; break;
      case 10: key = 56; break;
      case 11: key = 34; break;
      case 12: key = 21; break;
      case 13: key = 35; break;
      case 14: key = 33; break;
      case 15: key = 60; break;
      case 16: key = 38; break;
      case 17: key = 55; break;
      case 18: key = 41; break;
      case 19: key = 24; break;
      case 20: key = 57; break;
      case 21: key = 62; break;
      case 22: key = 14; break;
      case 23: key = 46; break;
      case 24: key = 54; break;
      case 25: key = 49; break;
      case 26: key = 5; break;
      case 27: key = 13; break;
      case 28: key = 20; break;
      case 29: key = 42; break;
      case 30: key = 10; break;
      case 31: key = 1; break;
      case 32: key = 18; break;
      case 33: key = 48; break;
      case 34: key = 28; break;
      case 35: key = 3; break;
      case 36: key = 11; break;
      case 37: key = 52; break;
      case 38: key = 58; break;
      case 39: key = 19; break;
      case 40: key = 27; break;
      case 41: key = 51; break;
      case 42: key = 0; break;
      case 43: key = 16; break;
      case 44: key = 25; break;
      case 45: key = 32; break;
      case 46: key = 50; break;
      case 47: key = 17; break;
      case 48: key = 12; break;
      case 49: key = 2; break;
      case 50: key = 61; break;
      case 51: key = 40; break;
      case 52: key = 26; break;
      case 53: key = 30; break;
      case 54: key = 6; break;
      case 55: key = 63; break;
      case 56: key = 36; break;
      case 57: key = 7; break;
      case 58: key = 44; break;
      case 59: key = 4; break;
      case 60: key = 31; break;
      case 61: key = 45; break;
      case 62: key = 37; break;
      default: key = 22; break;
    }

    int[] keys = new int[6];
    for (int x = 0; x < keys.length; x++) {
      // Chunk x covers bits 7*(5-x) to 7*(5-x)+6, so x=0 reads bits 35 to 41. Adding 128 to a
      // negative result keeps it in 0..127: chunk 10 minus key 20 gives -10, stored as 118.
      int offset = (int) (v >>> (7 * (5 - x)) & 127) - key;
      keys[x] = offset < 0 ? 128 + offset : offset;
    }

    char[] chars = ((String) entry).toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int xor = keys[i % keys.length];
      // A zero value stops decoding, leaving the remaining characters as stored.
      if (xor == 0) break;
      chars[i] ^= xor;
    }
    decodedStrings[index] = new String(chars);
    return index;
  }

    /**
     * Fills the constant table; slots holding a primitive class keep their name in decodedStrings.
     * Fills the shared static array cache with 525 entries, indices 0 through 524. Slots 3, 5, 8, 9
     * and 14 get the Class objects for boolean, long, int and short and the void marker class, and
     * the String for each of those goes into decodedStrings at the same index. Every other slot
     * gets a String from resolveString. Each of the 525 resolveString calls receives two int
     * constants fixed per slot plus the low 32 bits of a key. That key is the caller's long XORed
     * with a value fetched through the _w call. The stored Strings depend on that key, and both
     * arrays hold them only after initTable has run. Every member is static, so there is one copy
     * of both arrays per loaded class. A later initTable call with another key overwrites all 525
     * cache slots and the five decodedStrings slots in place rather than building a separate table.
     */
    private static void initTable(long key) {
        // This runs before any slot is written, so if the chained _w call throws, both arrays are
        // left as they were. Only the low 32 bits of this long ever reach resolveString, because
        // every call narrows it with (int). XOR works bit by bit, so those bits are the low half
        // of the _w result XORed with the low half of key. Two keys that differ only by 4294967296
        // (2^32) therefore give the same int and the same table. A low half with bit 31 set
        // arrives as a negative int: 0x80000000 becomes -2147483648.
        long decodeKey = _w.a(-5459174491474102629L, -8465226461635554660L, null).a(236724283117712L) ^ key;
        // table is only a local name for the same array object that cache references, so every
        // element write below lands in the shared field. The final modifier on cache stops the
        // reference from being replaced, not the elements from being overwritten.
        Object[] table = ReflectionResolver.cache;
        // Both arguments are compile-time constant expressions, so the compiler folds them to
        // plain ints. (char) -30270 wraps to 65536 - 30270 = 35266, which is widened back to int
        // for the addition: 1822397280 + 35266 = 1822432546. The second argument is 1822397280 +
        // (65536 - 16671) = 1822446145. A char is never negative and at most 65535, so any
        // 1822397280 + (char) n form lies between 1822397280 and 1822462815. The int maximum is
        // 2147483647, so these sums cannot overflow.
        table[0] = resolveString(1822397280 + (char) -30270, 1822397280 + (char) -16671, (int) decodeKey);
        // Slot 1's first argument is 1822397280 + (65536 - 30269) = 1822432547, one above slot
        // 0's. Its second is 1822397280 + (65536 - 5526) = 1822457290, far from slot 0's
        // 1822446145. The two positions follow unrelated patterns, so a slot's second constant
        // cannot be inferred from its neighbours when entries are added or moved.
        table[1] = resolveString(1822397280 + (char) -30269, 1822397280 + (char) -5526, (int) decodeKey);
        // First arguments do not rise with the index: slot 2 gets 1822397280 + (65536 - 30272) =
        // 1822432544, two below slot 0's 1822432546. Moving a line to another index without its
        // exact constants changes which pair resolveString receives for that slot. The index on
        // the left and the constants on the right have to travel together.
        table[2] = resolveString(1822397280 + (char) -30272, 1822397280 + (char) -6507, (int) decodeKey);
        // boolean.class is a class literal for the primitive type, not a result of resolveString.
        // This slot therefore does not depend on the key and holds a java.lang.Class rather than a
        // String, and casting cache[3] to String throws ClassCastException.
        table[3] = boolean.class;
        // The leading minus applies to 1822397280 and the unary minus applies to the char. (char)
        // -5503 is 60033; unary minus promotes it to the int -60033, and -1822397280 + -60033 =
        // -1822457313. Forms written this way always fall between -1822462815 and -1822397280, the
        // mirror of the positive band. The first argument is 1822397280 + 35265 = 1822432545. This
        // call runs after table[3] is set, so a throw here leaves slot 3 holding boolean.class
        // while decodedStrings[3] keeps its old value.
        decodedStrings[3] = resolveString(1822397280 + (char) -30271, -1822397280 + -(char) -5503, (int) decodeKey);
        table[4] = resolveString(1822397280 + (char) -30266, 1822397280 + (char) -11384, (int) decodeKey);
        // long.class sits between two String slots, so Class entries are interleaved with Strings
        // rather than grouped at one end. Code that walks cache and expects one element type has
        // to check each slot.
        table[5] = long.class;
        // The first argument is 1822397280 + (65536 - 30265) = 1822432551. The second is
        // -1822397280 + -(65536 - 9516) = -1822397280 - 56020 = -1822453300. The result goes only
        // to decodedStrings, so cache[5] keeps long.class and its String sits beside it under the
        // same index.
        decodedStrings[5] = resolveString(1822397280 + (char) -30265, -1822397280 + -(char) -9516, (int) decodeKey);
        table[6] = resolveString(1822397280 + (char) -30268, 1822397280 + (char) -14689, (int) decodeKey);
        table[7] = resolveString(1822397280 + (char) -30267, -1822397280 + -(char) -12283, (int) decodeKey);
        // int.class at index 8 needs no key and cannot fail, so the five Class slots come out
        // identical for every key. Only the String slots are computed from the int derived from
        // key.
        table[8] = int.class;
        // The arguments fold to 1822397280 + (65536 - 30262) = 1822432554 and 1822397280 + (65536
        // - 8816) = 1822454000. This pairs index 8 of both arrays the same way indices 3 and 5 are
        // paired.
        decodedStrings[8] = resolveString(1822397280 + (char) -30262, 1822397280 + (char) -8816, (int) decodeKey);
        // short.class at index 9 sits directly after int.class at index 8, the only place where
        // two Class slots are adjacent. No slot in this method holds the byte, char, float or
        // double class.
        table[9] = short.class;
        // The arguments fold to 1822397280 + (65536 - 30261) = 1822432555 and 1822397280 + (65536
        // - 10749) = 1822452067. After this line decodedStrings has been written at 3, 5, 8 and 9;
        // the last write comes at 14.
        decodedStrings[9] = resolveString(1822397280 + (char) -30261, 1822397280 + (char) -10749, (int) decodeKey);
        table[10] = resolveString(1822397280 + (char) -30264, 1822397280 + (char) -25639, (int) decodeKey);
        table[11] = resolveString(1822397280 + (char) -30263, 1822397280 + (char) -14056, (int) decodeKey);
        table[12] = resolveString(1822397280 + (char) -30258, 1822397280 + (char) -20212, (int) decodeKey);
        table[13] = resolveString(1822397280 + (char) -30257, 1822397280 + (char) -32094, (int) decodeKey);
        // void.class is the Class object that reflection reports for a void return type. It is
        // stored the same way as the four primitive classes and is the last Class slot in the
        // table.
        table[14] = void.class;
        // This is the last write to decodedStrings. The first argument is 1822397280 + 35276 =
        // 1822432556, and the second is 1822397280 + (65536 - 15027) = 1822447789. From here to
        // index 524 every cache slot is a String, so decodedStrings ends up touched at exactly
        // five indices.
        decodedStrings[14] = resolveString(1822397280 + (char) -30260, 1822397280 + (char) -15027, (int) decodeKey);
        // Slot 15 opens the long run of String-only slots. Its second argument uses the negative
        // form: -1822397280 + -(65536 - 19370) = -1822397280 - 46166 = -1822443446. In all the
        // method makes 520 resolveString calls for cache plus 5 for decodedStrings, 525 calls,
        // each with the same int key.
        table[15] = resolveString(1822397280 + (char) -30259, -1822397280 + -(char) -19370, (int) decodeKey);
        table[16] = resolveString(1822397280 + (char) -30254, 1822397280 + (char) -21445, (int) decodeKey);
        table[17] = resolveString(1822397280 + (char) -30253, -1822397280 + -(char) -10776, (int) decodeKey);
        table[18] = resolveString(1822397280 + (char) -30256, -1822397280 + -(char) -15759, (int) decodeKey);
        table[19] = resolveString(1822397280 + (char) -30255, -1822397280 + -(char) -18167, (int) decodeKey);
        table[20] = resolveString(1822397280 + (char) -30250, -1822397280 + -(char) -17983, (int) decodeKey);
        table[21] = resolveString(1822397280 + (char) -30249, -1822397280 + -(char) -26265, (int) decodeKey);
        // Here the second constant has no char cast: 1822397280 + 29657 = 1822426937. (char) 29657
        // is still 29657, because any literal from 0 to 32767 keeps its value when cast to char.
        // The sum therefore stays inside the 1822397280 to 1822462815 band. The first argument is
        // 1822397280 + 35284 = 1822432564.
        table[22] = resolveString(1822397280 + (char) -30252, 1822397280 + 29657, (int) decodeKey);
        // Second arguments are not unique. Slot 23 passes 1822397280 + (65536 - 9999) =
        // 1822452817, and slot 132 passes the same value. The first arguments differ, 1822432565
        // here against 1822432678 there, so the pairs stay distinct. A change to one of these
        // slots should not be applied to the other by matching on the second constant alone.
        table[23] = resolveString(1822397280 + (char) -30251, 1822397280 + (char) -9999, (int) decodeKey);
        table[24] = resolveString(1822397280 + (char) -30246, 1822397280 + (char) -31932, (int) decodeKey);
        table[25] = resolveString(1822397280 + (char) -30245, 1822397280 + (char) -15403, (int) decodeKey);
        table[26] = resolveString(1822397280 + (char) -30248, 1822397280 + (char) -18507, (int) decodeKey);
        table[27] = resolveString(1822397280 + (char) -30247, 1822397280 + 30097, (int) decodeKey);
        table[28] = resolveString(1822397280 + (char) -30242, -1822397280 + -(char) -31105, (int) decodeKey);
        table[29] = resolveString(1822397280 + (char) -30241, -1822397280 + -(char) -10492, (int) decodeKey);
        // A third written form subtracts a plain literal: -1822397280 - 29980 = -1822427260.
        // Because 29980 is below 65536, this falls in the same negative band as the -(char) forms.
        table[30] = resolveString(1822397280 + (char) -30244, -1822397280 - 29980, (int) decodeKey);
        table[31] = resolveString(1822397280 + (char) -30243, 1822397280 + (char) -23062, (int) decodeKey);
        // Slot 32 breaks the upward drift of first arguments. (char) -30302 is 35234, so the value
        // is 1822432514, below slot 31's 1822432573 and slot 0's 1822432546. Finding a slot by its
        // first constant therefore means searching the whole method rather than relying on order.
        table[32] = resolveString(1822397280 + (char) -30302, 1822397280 + (char) -24340, (int) decodeKey);
        table[33] = resolveString(1822397280 + (char) -30301, -1822397280 + -(char) -14936, (int) decodeKey);
        table[34] = resolveString(1822397280 + (char) -30304, 1822397280 + 29783, (int) decodeKey);
        table[35] = resolveString(1822397280 + (char) -30303, 1822397280 + (char) -13842, (int) decodeKey);
        table[36] = resolveString(1822397280 + (char) -30298, 1822397280 + 28491, (int) decodeKey);
        table[37] = resolveString(1822397280 + (char) -30297, 1822397280 + 30272, (int) decodeKey);
        table[38] = resolveString(1822397280 + (char) -30300, 1822397280 + (char) -5800, (int) decodeKey);
        table[39] = resolveString(1822397280 + (char) -30299, 1822397280 + (char) -28800, (int) decodeKey);
        table[40] = resolveString(1822397280 + (char) -30294, -1822397280 + -(char) -10793, (int) decodeKey);
        table[41] = resolveString(1822397280 + (char) -30293, 1822397280 + (char) -5677, (int) decodeKey);
        table[42] = resolveString(1822397280 + (char) -30296, -1822397280 + -(char) -16309, (int) decodeKey);
        table[43] = resolveString(1822397280 + (char) -30295, 1822397280 + (char) -19253, (int) decodeKey);
        table[44] = resolveString(1822397280 + (char) -30290, -1822397280 + -(char) -22125, (int) decodeKey);
        table[45] = resolveString(1822397280 + (char) -30289, -1822397280 + -(char) -11321, (int) decodeKey);
        table[46] = resolveString(1822397280 + (char) -30292, 1822397280 + (char) -26719, (int) decodeKey);
        table[47] = resolveString(1822397280 + (char) -30291, 1822397280 + (char) -27293, (int) decodeKey);
        table[48] = resolveString(1822397280 + (char) -30286, 1822397280 + (char) -31960, (int) decodeKey);
        table[49] = resolveString(1822397280 + (char) -30285, -1822397280 + -(char) -26478, (int) decodeKey);
        // The second argument is -1822397280 - 28848 = -1822426128. The first is 1822397280 +
        // (65536 - 30288) = 1822432528, inside the band that slots 32 to 63 use.
        table[50] = resolveString(1822397280 + (char) -30288, -1822397280 - 28848, (int) decodeKey);
        table[51] = resolveString(1822397280 + (char) -30287, 1822397280 + (char) -25462, (int) decodeKey);
        table[52] = resolveString(1822397280 + (char) -30282, 1822397280 + (char) -27484, (int) decodeKey);
        table[53] = resolveString(1822397280 + (char) -30281, -1822397280 + -(char) -30915, (int) decodeKey);
        // (char) -30000 is 35536, so the second argument is -1822397280 - 35536 = -1822432816. A
        // round literal inside the cast still wraps through 65536. The result differs by 5536 from
        // -1822397280 - 30000 = -1822427280, the value the same literal gives without the cast.
        table[54] = resolveString(1822397280 + (char) -30284, -1822397280 + -(char) -30000, (int) decodeKey);
        table[55] = resolveString(1822397280 + (char) -30283, 1822397280 + 30313, (int) decodeKey);
        table[56] = resolveString(1822397280 + (char) -30278, -1822397280 + -(char) -20932, (int) decodeKey);
        table[57] = resolveString(1822397280 + (char) -30277, 1822397280 + (char) -12259, (int) decodeKey);
        table[58] = resolveString(1822397280 + (char) -30280, 1822397280 + (char) -6117, (int) decodeKey);
        table[59] = resolveString(1822397280 + (char) -30279, -1822397280 + -(char) -12132, (int) decodeKey);
        table[60] = resolveString(1822397280 + (char) -30274, 1822397280 + (char) -26331, (int) decodeKey);
        table[61] = resolveString(1822397280 + (char) -30273, -1822397280 + -(char) -22485, (int) decodeKey);
        table[62] = resolveString(1822397280 + (char) -30276, 1822397280 + (char) -31926, (int) decodeKey);
        table[63] = resolveString(1822397280 + (char) -30275, -1822397280 + -(char) -11639, (int) decodeKey);
        // Each run of 32 slots takes its first arguments from its own 32-wide band, and the bands
        // of different runs do not overlap. Slots 0 to 31 use 35264 to 35295 after the char cast,
        // slots 32 to 63 use 35232 to 35263, and slots 64 to 95 use 35328 to 35359. Here (char)
        // -30206 = 35330 gives 1822432610, 69 above slot 63's 1822432541.
        table[64] = resolveString(1822397280 + (char) -30206, -1822397280 + -(char) -15388, (int) decodeKey);
        table[65] = resolveString(1822397280 + (char) -30205, 1822397280 + (char) -27065, (int) decodeKey);
        table[66] = resolveString(1822397280 + (char) -30208, -1822397280 + -(char) -19301, (int) decodeKey);
        table[67] = resolveString(1822397280 + (char) -30207, 1822397280 + (char) -15679, (int) decodeKey);
        table[68] = resolveString(1822397280 + (char) -30202, 1822397280 + (char) -28142, (int) decodeKey);
        table[69] = resolveString(1822397280 + (char) -30201, 1822397280 + (char) -5533, (int) decodeKey);
        table[70] = resolveString(1822397280 + (char) -30204, -1822397280 - 29306, (int) decodeKey);
        table[71] = resolveString(1822397280 + (char) -30203, -1822397280 + -(char) -31237, (int) decodeKey);
        table[72] = resolveString(1822397280 + (char) -30198, 1822397280 + (char) -8340, (int) decodeKey);
        table[73] = resolveString(1822397280 + (char) -30197, 1822397280 + (char) -14643, (int) decodeKey);
        table[74] = resolveString(1822397280 + (char) -30200, -1822397280 + -(char) -9130, (int) decodeKey);
        table[75] = resolveString(1822397280 + (char) -30199, -1822397280 + -(char) -7113, (int) decodeKey);
        table[76] = resolveString(1822397280 + (char) -30194, -1822397280 + -(char) -29561, (int) decodeKey);
        table[77] = resolveString(1822397280 + (char) -30193, -1822397280 + -(char) -17124, (int) decodeKey);
        table[78] = resolveString(1822397280 + (char) -30196, -1822397280 + -(char) -32120, (int) decodeKey);
        table[79] = resolveString(1822397280 + (char) -30195, 1822397280 + (char) -27003, (int) decodeKey);
        table[80] = resolveString(1822397280 + (char) -30190, 1822397280 + (char) -25015, (int) decodeKey);
        table[81] = resolveString(1822397280 + (char) -30189, -1822397280 + -(char) -15798, (int) decodeKey);
        table[82] = resolveString(1822397280 + (char) -30192, -1822397280 - 29734, (int) decodeKey);
        table[83] = resolveString(1822397280 + (char) -30191, 1822397280 + (char) -8102, (int) decodeKey);
        table[84] = resolveString(1822397280 + (char) -30186, 1822397280 + (char) -7761, (int) decodeKey);
        table[85] = resolveString(1822397280 + (char) -30185, -1822397280 + -(char) -12496, (int) decodeKey);
        table[86] = resolveString(1822397280 + (char) -30188, 1822397280 + 28752, (int) decodeKey);
        table[87] = resolveString(1822397280 + (char) -30187, -1822397280 + -(char) -23826, (int) decodeKey);
        table[88] = resolveString(1822397280 + (char) -30182, -1822397280 + -(char) -21430, (int) decodeKey);
        table[89] = resolveString(1822397280 + (char) -30181, 1822397280 + 32339, (int) decodeKey);
        // Slot 90's first argument, 1822397280 + (65536 - 30184) = 1822432632, equals slot 477's
        // second argument exactly. Values from the two positions therefore share one numeric
        // range, and a value alone does not show which position it was written for.
        table[90] = resolveString(1822397280 + (char) -30184, -1822397280 + -(char) -13945, (int) decodeKey);
        table[91] = resolveString(1822397280 + (char) -30183, -1822397280 + -(char) -5045, (int) decodeKey);
        table[92] = resolveString(1822397280 + (char) -30178, 1822397280 + (char) -7986, (int) decodeKey);
        table[93] = resolveString(1822397280 + (char) -30177, -1822397280 + -(char) -8655, (int) decodeKey);
        table[94] = resolveString(1822397280 + (char) -30180, 1822397280 + (char) -15862, (int) decodeKey);
        table[95] = resolveString(1822397280 + (char) -30179, 1822397280 + (char) -14811, (int) decodeKey);
        table[96] = resolveString(1822397280 + (char) -30238, 1822397280 + 29411, (int) decodeKey);
        table[97] = resolveString(1822397280 + (char) -30237, 1822397280 + (char) -24184, (int) decodeKey);
        table[98] = resolveString(1822397280 + (char) -30240, -1822397280 + -(char) -29651, (int) decodeKey);
        table[99] = resolveString(1822397280 + (char) -30239, 1822397280 + (char) -31229, (int) decodeKey);
        table[100] = resolveString(1822397280 + (char) -30234, -1822397280 + -(char) -29437, (int) decodeKey);
        table[101] = resolveString(1822397280 + (char) -30233, -1822397280 + -(char) -17423, (int) decodeKey);
        table[102] = resolveString(1822397280 + (char) -30236, 1822397280 + 30480, (int) decodeKey);
        table[103] = resolveString(1822397280 + (char) -30235, -1822397280 - 31089, (int) decodeKey);
        table[104] = resolveString(1822397280 + (char) -30230, -1822397280 + -(char) -6008, (int) decodeKey);
        table[105] = resolveString(1822397280 + (char) -30229, -1822397280 + -(char) -29932, (int) decodeKey);
        table[106] = resolveString(1822397280 + (char) -30232, 1822397280 + 32759, (int) decodeKey);
        table[107] = resolveString(1822397280 + (char) -30231, -1822397280 + -(char) -17301, (int) decodeKey);
        table[108] = resolveString(1822397280 + (char) -30226, -1822397280 + -(char) -15613, (int) decodeKey);
        table[109] = resolveString(1822397280 + (char) -30225, -1822397280 + -(char) -10626, (int) decodeKey);
        table[110] = resolveString(1822397280 + (char) -30228, 1822397280 + (char) -23082, (int) decodeKey);
        table[111] = resolveString(1822397280 + (char) -30227, 1822397280 + (char) -31496, (int) decodeKey);
        table[112] = resolveString(1822397280 + (char) -30222, -1822397280 + -(char) -27692, (int) decodeKey);
        table[113] = resolveString(1822397280 + (char) -30221, -1822397280 + -(char) -16062, (int) decodeKey);
        table[114] = resolveString(1822397280 + (char) -30224, 1822397280 + (char) -16045, (int) decodeKey);
        table[115] = resolveString(1822397280 + (char) -30223, 1822397280 + (char) -27673, (int) decodeKey);
        table[116] = resolveString(1822397280 + (char) -30218, 1822397280 + (char) -27766, (int) decodeKey);
        table[117] = resolveString(1822397280 + (char) -30217, -1822397280 + -(char) -5825, (int) decodeKey);
        table[118] = resolveString(1822397280 + (char) -30220, -1822397280 - 32485, (int) decodeKey);
        table[119] = resolveString(1822397280 + (char) -30219, -1822397280 - 30150, (int) decodeKey);
        table[120] = resolveString(1822397280 + (char) -30214, 1822397280 + 30835, (int) decodeKey);
        table[121] = resolveString(1822397280 + (char) -30213, -1822397280 + -(char) -11191, (int) decodeKey);
        table[122] = resolveString(1822397280 + (char) -30216, -1822397280 - 28171, (int) decodeKey);
        table[123] = resolveString(1822397280 + (char) -30215, 1822397280 + (char) -5696, (int) decodeKey);
        table[124] = resolveString(1822397280 + (char) -30210, -1822397280 + -(char) -22362, (int) decodeKey);
        table[125] = resolveString(1822397280 + (char) -30209, -1822397280 + -(char) -16456, (int) decodeKey);
        table[126] = resolveString(1822397280 + (char) -30212, 1822397280 + (char) -16479, (int) decodeKey);
        table[127] = resolveString(1822397280 + (char) -30211, -1822397280 + -(char) -21657, (int) decodeKey);
        // Slot 128's second argument, 1822397280 + (65536 - 5503) = 1822457313, is the exact
        // negation of slot 3's -1822457313. The same char constant appears with opposite outer
        // signs, so two slots can pass second arguments equal in size but opposite in sign.
        table[128] = resolveString(1822397280 + (char) -30142, 1822397280 + (char) -5503, (int) decodeKey);
        table[129] = resolveString(1822397280 + (char) -30141, -1822397280 + -(char) -7210, (int) decodeKey);
        table[130] = resolveString(1822397280 + (char) -30144, 1822397280 + (char) -28860, (int) decodeKey);
        table[131] = resolveString(1822397280 + (char) -30143, -1822397280 - 27902, (int) decodeKey);
        // This passes the same second argument as slot 23, 1822452817, with the first argument
        // 1822397280 + (65536 - 30138) = 1822432678.
        table[132] = resolveString(1822397280 + (char) -30138, 1822397280 + (char) -9999, (int) decodeKey);
        table[133] = resolveString(1822397280 + (char) -30137, 1822397280 + (char) -20642, (int) decodeKey);
        table[134] = resolveString(1822397280 + (char) -30140, 1822397280 + (char) -12336, (int) decodeKey);
        table[135] = resolveString(1822397280 + (char) -30139, -1822397280 + -(char) -13906, (int) decodeKey);
        table[136] = resolveString(1822397280 + (char) -30134, 1822397280 + (char) -22506, (int) decodeKey);
        // The second argument is 1822397280 + (65536 - 5933) = 1822456883. Slot 271 writes the
        // same char with both minus signs and receives -1822456883, another opposite-sign pair.
        table[137] = resolveString(1822397280 + (char) -30133, 1822397280 + (char) -5933, (int) decodeKey);
        table[138] = resolveString(1822397280 + (char) -30136, -1822397280 + -(char) -21596, (int) decodeKey);
        table[139] = resolveString(1822397280 + (char) -30135, -1822397280 + -(char) -10654, (int) decodeKey);
        table[140] = resolveString(1822397280 + (char) -30130, 1822397280 + (char) -5014, (int) decodeKey);
        table[141] = resolveString(1822397280 + (char) -30129, 1822397280 + (char) -26044, (int) decodeKey);
        // The second argument is 1822397280 + (65536 - 28996) = 1822433820. Slot 317 repeats this
        // value unchanged.
        table[142] = resolveString(1822397280 + (char) -30132, 1822397280 + (char) -28996, (int) decodeKey);
        table[143] = resolveString(1822397280 + (char) -30131, 1822397280 + (char) -24619, (int) decodeKey);
        table[144] = resolveString(1822397280 + (char) -30126, -1822397280 + -(char) -16519, (int) decodeKey);
        table[145] = resolveString(1822397280 + (char) -30125, -1822397280 - 28887, (int) decodeKey);
        table[146] = resolveString(1822397280 + (char) -30128, -1822397280 - 28440, (int) decodeKey);
        table[147] = resolveString(1822397280 + (char) -30127, -1822397280 + -(char) -28926, (int) decodeKey);
        table[148] = resolveString(1822397280 + (char) -30122, -1822397280 + -(char) -14020, (int) decodeKey);
        table[149] = resolveString(1822397280 + (char) -30121, 1822397280 + (char) -30698, (int) decodeKey);
        table[150] = resolveString(1822397280 + (char) -30124, 1822397280 + (char) -21568, (int) decodeKey);
        table[151] = resolveString(1822397280 + (char) -30123, -1822397280 + -(char) -32710, (int) decodeKey);
        table[152] = resolveString(1822397280 + (char) -30118, 1822397280 + 32634, (int) decodeKey);
        // The plain literal gives 1822397280 + 31981 = 1822429261. Slot 485 writes (char) -31981
        // and gets 1822397280 + 33555 = 1822430835. The same digits with and without the cast
        // differ by 1574, so a cast cannot be dropped or added when a constant is copied.
        table[153] = resolveString(1822397280 + (char) -30117, 1822397280 + 31981, (int) decodeKey);
        table[154] = resolveString(1822397280 + (char) -30120, 1822397280 + (char) -16567, (int) decodeKey);
        table[155] = resolveString(1822397280 + (char) -30119, -1822397280 - 32519, (int) decodeKey);
        table[156] = resolveString(1822397280 + (char) -30114, 1822397280 + (char) -27913, (int) decodeKey);
        table[157] = resolveString(1822397280 + (char) -30113, -1822397280 - 29800, (int) decodeKey);
        table[158] = resolveString(1822397280 + (char) -30116, -1822397280 + -(char) -23560, (int) decodeKey);
        table[159] = resolveString(1822397280 + (char) -30115, 1822397280 + (char) -31288, (int) decodeKey);
        // The first argument is 1822397280 + (65536 - 30174) = 1822432642, inside the 35360 to
        // 35391 band of slots 160 to 191. The second uses a bare literal: 1822397280 + 32289 =
        // 1822429569.
        table[160] = resolveString(1822397280 + (char) -30174, 1822397280 + 32289, (int) decodeKey);
        table[161] = resolveString(1822397280 + (char) -30173, 1822397280 + (char) -21361, (int) decodeKey);
        table[162] = resolveString(1822397280 + (char) -30176, 1822397280 + (char) -16642, (int) decodeKey);
        table[163] = resolveString(1822397280 + (char) -30175, -1822397280 + -(char) -21289, (int) decodeKey);
        table[164] = resolveString(1822397280 + (char) -30170, -1822397280 + -(char) -15866, (int) decodeKey);
        table[165] = resolveString(1822397280 + (char) -30169, 1822397280 + (char) -10696, (int) decodeKey);
        table[166] = resolveString(1822397280 + (char) -30172, -1822397280 + -(char) -9695, (int) decodeKey);
        table[167] = resolveString(1822397280 + (char) -30171, 1822397280 + (char) -27134, (int) decodeKey);
        table[168] = resolveString(1822397280 + (char) -30166, -1822397280 + -(char) -25140, (int) decodeKey);
        table[169] = resolveString(1822397280 + (char) -30165, 1822397280 + 30222, (int) decodeKey);
        table[170] = resolveString(1822397280 + (char) -30168, 1822397280 + (char) -11416, (int) decodeKey);
        table[171] = resolveString(1822397280 + (char) -30167, -1822397280 + -(char) -18555, (int) decodeKey);
        table[172] = resolveString(1822397280 + (char) -30162, -1822397280 + -(char) -5597, (int) decodeKey);
        table[173] = resolveString(1822397280 + (char) -30161, 1822397280 + 29067, (int) decodeKey);
        table[174] = resolveString(1822397280 + (char) -30164, -1822397280 + -(char) -17218, (int) decodeKey);
        table[175] = resolveString(1822397280 + (char) -30163, 1822397280 + 32374, (int) decodeKey);
        table[176] = resolveString(1822397280 + (char) -30158, -1822397280 + -(char) -18280, (int) decodeKey);
        table[177] = resolveString(1822397280 + (char) -30157, 1822397280 + (char) -16923, (int) decodeKey);
        // This gives -1822397280 + -(65536 - 16206) = -1822446610, the negation of slot 247's
        // 1822446610.
        table[178] = resolveString(1822397280 + (char) -30160, -1822397280 + -(char) -16206, (int) decodeKey);
        table[179] = resolveString(1822397280 + (char) -30159, -1822397280 + -(char) -26816, (int) decodeKey);
        table[180] = resolveString(1822397280 + (char) -30154, 1822397280 + (char) -26781, (int) decodeKey);
        table[181] = resolveString(1822397280 + (char) -30153, 1822397280 + (char) -16624, (int) decodeKey);
        table[182] = resolveString(1822397280 + (char) -30156, 1822397280 + (char) -11050, (int) decodeKey);
        table[183] = resolveString(1822397280 + (char) -30155, -1822397280 + -(char) -30084, (int) decodeKey);
        table[184] = resolveString(1822397280 + (char) -30150, 1822397280 + (char) -23979, (int) decodeKey);
        table[185] = resolveString(1822397280 + (char) -30149, -1822397280 - 29141, (int) decodeKey);
        table[186] = resolveString(1822397280 + (char) -30152, 1822397280 + (char) -23654, (int) decodeKey);
        table[187] = resolveString(1822397280 + (char) -30151, -1822397280 - 32115, (int) decodeKey);
        table[188] = resolveString(1822397280 + (char) -30146, 1822397280 + (char) -15394, (int) decodeKey);
        table[189] = resolveString(1822397280 + (char) -30145, 1822397280 + (char) -20643, (int) decodeKey);
        table[190] = resolveString(1822397280 + (char) -30148, -1822397280 + -(char) -6277, (int) decodeKey);
        table[191] = resolveString(1822397280 + (char) -30147, 1822397280 + (char) -29158, (int) decodeKey);
        // Slot 192 opens the run whose first arguments are highest among slots 0 to 511. (char)
        // -30078 is 35458, so the value is 1822432738. The second argument is 1822397280 + (65536
        // - 15117) = 1822447699.
        table[192] = resolveString(1822397280 + (char) -30078, 1822397280 + (char) -15117, (int) decodeKey);
        table[193] = resolveString(1822397280 + (char) -30077, 1822397280 + (char) -32031, (int) decodeKey);
        table[194] = resolveString(1822397280 + (char) -30080, -1822397280 + -(char) -20110, (int) decodeKey);
        table[195] = resolveString(1822397280 + (char) -30079, 1822397280 + (char) -17474, (int) decodeKey);
        table[196] = resolveString(1822397280 + (char) -30074, -1822397280 - 31249, (int) decodeKey);
        table[197] = resolveString(1822397280 + (char) -30073, -1822397280 + -(char) -24995, (int) decodeKey);
        table[198] = resolveString(1822397280 + (char) -30076, 1822397280 + (char) -7374, (int) decodeKey);
        table[199] = resolveString(1822397280 + (char) -30075, -1822397280 + -(char) -14285, (int) decodeKey);
        table[200] = resolveString(1822397280 + (char) -30070, -1822397280 + -(char) -20703, (int) decodeKey);
        table[201] = resolveString(1822397280 + (char) -30069, -1822397280 + -(char) -30178, (int) decodeKey);
        // This gives 1822397280 + 28546 = 1822425826. Slot 237 passes -1822397280 - 28546 =
        // -1822425826, an opposite-sign pair built from plain literals rather than char casts.
        table[202] = resolveString(1822397280 + (char) -30072, 1822397280 + 28546, (int) decodeKey);
        table[203] = resolveString(1822397280 + (char) -30071, -1822397280 + -(char) -4972, (int) decodeKey);
        table[204] = resolveString(1822397280 + (char) -30066, 1822397280 + (char) -13654, (int) decodeKey);
        table[205] = resolveString(1822397280 + (char) -30065, 1822397280 + (char) -9368, (int) decodeKey);
        table[206] = resolveString(1822397280 + (char) -30068, -1822397280 + -(char) -21095, (int) decodeKey);
        table[207] = resolveString(1822397280 + (char) -30067, 1822397280 + (char) -29877, (int) decodeKey);
        table[208] = resolveString(1822397280 + (char) -30062, -1822397280 + -(char) -21492, (int) decodeKey);
        table[209] = resolveString(1822397280 + (char) -30061, 1822397280 + (char) -20380, (int) decodeKey);
        table[210] = resolveString(1822397280 + (char) -30064, -1822397280 + -(char) -9328, (int) decodeKey);
        table[211] = resolveString(1822397280 + (char) -30063, 1822397280 + (char) -9050, (int) decodeKey);
        table[212] = resolveString(1822397280 + (char) -30058, -1822397280 + -(char) -30465, (int) decodeKey);
        table[213] = resolveString(1822397280 + (char) -30057, 1822397280 + 31311, (int) decodeKey);
        table[214] = resolveString(1822397280 + (char) -30060, -1822397280 + -(char) -21519, (int) decodeKey);
        table[215] = resolveString(1822397280 + (char) -30059, 1822397280 + (char) -23296, (int) decodeKey);
        table[216] = resolveString(1822397280 + (char) -30054, -1822397280 + -(char) -21787, (int) decodeKey);
        table[217] = resolveString(1822397280 + (char) -30053, 1822397280 + (char) -6490, (int) decodeKey);
        table[218] = resolveString(1822397280 + (char) -30056, -1822397280 + -(char) -5585, (int) decodeKey);
        table[219] = resolveString(1822397280 + (char) -30055, -1822397280 + -(char) -29530, (int) decodeKey);
        table[220] = resolveString(1822397280 + (char) -30050, -1822397280 + -(char) -26362, (int) decodeKey);
        table[221] = resolveString(1822397280 + (char) -30049, 1822397280 + (char) -16735, (int) decodeKey);
        table[222] = resolveString(1822397280 + (char) -30052, -1822397280 + -(char) -31015, (int) decodeKey);
        table[223] = resolveString(1822397280 + (char) -30051, 1822397280 + (char) -9945, (int) decodeKey);
        // The first argument is 1822397280 + (65536 - 30110) = 1822432706. The second is
        // -1822397280 - (65536 - 26877) = -1822397280 - 38659 = -1822435939.
        table[224] = resolveString(1822397280 + (char) -30110, -1822397280 + -(char) -26877, (int) decodeKey);
        table[225] = resolveString(1822397280 + (char) -30109, 1822397280 + (char) -11582, (int) decodeKey);
        table[226] = resolveString(1822397280 + (char) -30112, -1822397280 + -(char) -25025, (int) decodeKey);
        table[227] = resolveString(1822397280 + (char) -30111, -1822397280 + -(char) -8940, (int) decodeKey);
        table[228] = resolveString(1822397280 + (char) -30106, -1822397280 + -(char) -5052, (int) decodeKey);
        table[229] = resolveString(1822397280 + (char) -30105, -1822397280 + -(char) -32257, (int) decodeKey);
        table[230] = resolveString(1822397280 + (char) -30108, -1822397280 + -(char) -16563, (int) decodeKey);
        table[231] = resolveString(1822397280 + (char) -30107, 1822397280 + (char) -23942, (int) decodeKey);
        table[232] = resolveString(1822397280 + (char) -30102, -1822397280 + -(char) -19940, (int) decodeKey);
        table[233] = resolveString(1822397280 + (char) -30101, 1822397280 + (char) -20554, (int) decodeKey);
        table[234] = resolveString(1822397280 + (char) -30104, -1822397280 - 29028, (int) decodeKey);
        table[235] = resolveString(1822397280 + (char) -30103, -1822397280 - 31459, (int) decodeKey);
        table[236] = resolveString(1822397280 + (char) -30098, -1822397280 + -(char) -17062, (int) decodeKey);
        // This is the mirror of slot 202: -1822425826 here against 1822425826 there.
        table[237] = resolveString(1822397280 + (char) -30097, -1822397280 - 28546, (int) decodeKey);
        table[238] = resolveString(1822397280 + (char) -30100, 1822397280 + (char) -14103, (int) decodeKey);
        table[239] = resolveString(1822397280 + (char) -30099, -1822397280 + -(char) -14620, (int) decodeKey);
        table[240] = resolveString(1822397280 + (char) -30094, 1822397280 + (char) -17999, (int) decodeKey);
        table[241] = resolveString(1822397280 + (char) -30093, 1822397280 + (char) -16607, (int) decodeKey);
        table[242] = resolveString(1822397280 + (char) -30096, 1822397280 + (char) -27636, (int) decodeKey);
        table[243] = resolveString(1822397280 + (char) -30095, 1822397280 + (char) -17368, (int) decodeKey);
        table[244] = resolveString(1822397280 + (char) -30090, -1822397280 + -(char) -27447, (int) decodeKey);
        table[245] = resolveString(1822397280 + (char) -30089, -1822397280 + -(char) -29938, (int) decodeKey);
        table[246] = resolveString(1822397280 + (char) -30092, -1822397280 + -(char) -28173, (int) decodeKey);
        // This gives 1822397280 + (65536 - 16206) = 1822446610, the positive counterpart of slot
        // 178's value.
        table[247] = resolveString(1822397280 + (char) -30091, 1822397280 + (char) -16206, (int) decodeKey);
        table[248] = resolveString(1822397280 + (char) -30086, 1822397280 + (char) -18420, (int) decodeKey);
        table[249] = resolveString(1822397280 + (char) -30085, -1822397280 + -(char) -14173, (int) decodeKey);
        table[250] = resolveString(1822397280 + (char) -30088, -1822397280 + -(char) -28755, (int) decodeKey);
        table[251] = resolveString(1822397280 + (char) -30087, 1822397280 + (char) -27614, (int) decodeKey);
        table[252] = resolveString(1822397280 + (char) -30082, 1822397280 + (char) -17510, (int) decodeKey);
        table[253] = resolveString(1822397280 + (char) -30081, 1822397280 + 31736, (int) decodeKey);
        table[254] = resolveString(1822397280 + (char) -30084, -1822397280 + -(char) -15342, (int) decodeKey);
        table[255] = resolveString(1822397280 + (char) -30083, -1822397280 + -(char) -14110, (int) decodeKey);
        // Slot 256 starts a run whose first arguments sit lower than any used by slots 0 through
        // 255. (char) -30526 is 35010, giving 1822432290. The second argument is -1822397280 -
        // 31161 = -1822428441.
        table[256] = resolveString(1822397280 + (char) -30526, -1822397280 - 31161, (int) decodeKey);
        table[257] = resolveString(1822397280 + (char) -30525, 1822397280 + 28365, (int) decodeKey);
        table[258] = resolveString(1822397280 + (char) -30528, -1822397280 + -(char) -16835, (int) decodeKey);
        table[259] = resolveString(1822397280 + (char) -30527, 1822397280 + (char) -25805, (int) decodeKey);
        table[260] = resolveString(1822397280 + (char) -30522, -1822397280 - 28493, (int) decodeKey);
        table[261] = resolveString(1822397280 + (char) -30521, -1822397280 + -(char) -20578, (int) decodeKey);
        table[262] = resolveString(1822397280 + (char) -30524, -1822397280 + -(char) -19822, (int) decodeKey);
        table[263] = resolveString(1822397280 + (char) -30523, 1822397280 + (char) -28003, (int) decodeKey);
        table[264] = resolveString(1822397280 + (char) -30518, -1822397280 + -(char) -21659, (int) decodeKey);
        table[265] = resolveString(1822397280 + (char) -30517, 1822397280 + (char) -30907, (int) decodeKey);
        table[266] = resolveString(1822397280 + (char) -30520, 1822397280 + (char) -32007, (int) decodeKey);
        table[267] = resolveString(1822397280 + (char) -30519, 1822397280 + (char) -7750, (int) decodeKey);
        table[268] = resolveString(1822397280 + (char) -30514, -1822397280 + -(char) -11741, (int) decodeKey);
        table[269] = resolveString(1822397280 + (char) -30513, -1822397280 + -(char) -10962, (int) decodeKey);
        table[270] = resolveString(1822397280 + (char) -30516, -1822397280 + -(char) -12968, (int) decodeKey);
        // This gives -1822397280 + -(65536 - 5933) = -1822456883, the negation of slot 137's
        // value.
        table[271] = resolveString(1822397280 + (char) -30515, -1822397280 + -(char) -5933, (int) decodeKey);
        table[272] = resolveString(1822397280 + (char) -30510, -1822397280 + -(char) -9798, (int) decodeKey);
        table[273] = resolveString(1822397280 + (char) -30509, -1822397280 + -(char) -20637, (int) decodeKey);
        table[274] = resolveString(1822397280 + (char) -30512, 1822397280 + (char) -13398, (int) decodeKey);
        table[275] = resolveString(1822397280 + (char) -30511, 1822397280 + (char) -13807, (int) decodeKey);
        table[276] = resolveString(1822397280 + (char) -30506, -1822397280 - 31131, (int) decodeKey);
        table[277] = resolveString(1822397280 + (char) -30505, 1822397280 + (char) -18724, (int) decodeKey);
        table[278] = resolveString(1822397280 + (char) -30508, 1822397280 + (char) -7968, (int) decodeKey);
        table[279] = resolveString(1822397280 + (char) -30507, -1822397280 + -(char) -14087, (int) decodeKey);
        table[280] = resolveString(1822397280 + (char) -30502, 1822397280 + (char) -16694, (int) decodeKey);
        table[281] = resolveString(1822397280 + (char) -30501, -1822397280 + -(char) -24027, (int) decodeKey);
        table[282] = resolveString(1822397280 + (char) -30504, 1822397280 + (char) -25739, (int) decodeKey);
        table[283] = resolveString(1822397280 + (char) -30503, 1822397280 + (char) -10995, (int) decodeKey);
        table[284] = resolveString(1822397280 + (char) -30498, -1822397280 + -(char) -13992, (int) decodeKey);
        table[285] = resolveString(1822397280 + (char) -30497, -1822397280 + -(char) -7901, (int) decodeKey);
        table[286] = resolveString(1822397280 + (char) -30500, -1822397280 + -(char) -8863, (int) decodeKey);
        table[287] = resolveString(1822397280 + (char) -30499, -1822397280 + -(char) -11659, (int) decodeKey);
        // Slots 288 to 319 use the lowest first-argument band in the table, 34976 to 35007 after
        // the cast. Here the first argument is 1822397280 + 34978 = 1822432258, and the second is
        // -1822397280 - (65536 - 19485) = -1822443331.
        table[288] = resolveString(1822397280 + (char) -30558, -1822397280 + -(char) -19485, (int) decodeKey);
        table[289] = resolveString(1822397280 + (char) -30557, -1822397280 - 31060, (int) decodeKey);
        table[290] = resolveString(1822397280 + (char) -30560, 1822397280 + (char) -18729, (int) decodeKey);
        table[291] = resolveString(1822397280 + (char) -30559, -1822397280 + -(char) -12285, (int) decodeKey);
        table[292] = resolveString(1822397280 + (char) -30554, -1822397280 + -(char) -9253, (int) decodeKey);
        table[293] = resolveString(1822397280 + (char) -30553, -1822397280 + -(char) -8852, (int) decodeKey);
        table[294] = resolveString(1822397280 + (char) -30556, 1822397280 + (char) -9341, (int) decodeKey);
        table[295] = resolveString(1822397280 + (char) -30555, 1822397280 + 28029, (int) decodeKey);
        table[296] = resolveString(1822397280 + (char) -30550, -1822397280 + -(char) -7830, (int) decodeKey);
        table[297] = resolveString(1822397280 + (char) -30549, 1822397280 + (char) -30938, (int) decodeKey);
        table[298] = resolveString(1822397280 + (char) -30552, 1822397280 + (char) -6860, (int) decodeKey);
        table[299] = resolveString(1822397280 + (char) -30551, -1822397280 + -(char) -10442, (int) decodeKey);
        table[300] = resolveString(1822397280 + (char) -30546, 1822397280 + 31198, (int) decodeKey);
        table[301] = resolveString(1822397280 + (char) -30545, -1822397280 + -(char) -20498, (int) decodeKey);
        table[302] = resolveString(1822397280 + (char) -30548, 1822397280 + (char) -15331, (int) decodeKey);
        table[303] = resolveString(1822397280 + (char) -30547, 1822397280 + (char) -13369, (int) decodeKey);
        table[304] = resolveString(1822397280 + (char) -30542, -1822397280 + -(char) -11875, (int) decodeKey);
        table[305] = resolveString(1822397280 + (char) -30541, 1822397280 + (char) -23671, (int) decodeKey);
        table[306] = resolveString(1822397280 + (char) -30544, -1822397280 + -(char) -6161, (int) decodeKey);
        table[307] = resolveString(1822397280 + (char) -30543, 1822397280 + (char) -32207, (int) decodeKey);
        table[308] = resolveString(1822397280 + (char) -30538, 1822397280 + (char) -11956, (int) decodeKey);
        table[309] = resolveString(1822397280 + (char) -30537, -1822397280 + -(char) -29942, (int) decodeKey);
        table[310] = resolveString(1822397280 + (char) -30540, 1822397280 + (char) -6541, (int) decodeKey);
        table[311] = resolveString(1822397280 + (char) -30539, 1822397280 + (char) -8148, (int) decodeKey);
        table[312] = resolveString(1822397280 + (char) -30534, 1822397280 + (char) -9684, (int) decodeKey);
        table[313] = resolveString(1822397280 + (char) -30533, 1822397280 + (char) -6199, (int) decodeKey);
        table[314] = resolveString(1822397280 + (char) -30536, 1822397280 + (char) -31015, (int) decodeKey);
        table[315] = resolveString(1822397280 + (char) -30535, 1822397280 + (char) -31741, (int) decodeKey);
        table[316] = resolveString(1822397280 + (char) -30530, -1822397280 + -(char) -28366, (int) decodeKey);
        // This repeats slot 142's second argument, 1822433820, with a different first argument,
        // 1822397280 + (65536 - 30535) = 1822432281.
        table[317] = resolveString(1822397280 + (char) -30529, 1822397280 + (char) -28996, (int) decodeKey);
        table[318] = resolveString(1822397280 + (char) -30532, -1822397280 + -(char) -17551, (int) decodeKey);
        table[319] = resolveString(1822397280 + (char) -30531, 1822397280 + (char) -18601, (int) decodeKey);
        table[320] = resolveString(1822397280 + (char) -30462, -1822397280 - 28923, (int) decodeKey);
        table[321] = resolveString(1822397280 + (char) -30461, 1822397280 + (char) -9836, (int) decodeKey);
        table[322] = resolveString(1822397280 + (char) -30464, 1822397280 + (char) -32666, (int) decodeKey);
        table[323] = resolveString(1822397280 + (char) -30463, 1822397280 + (char) -5745, (int) decodeKey);
        // Slot 324's first argument, 1822397280 + (65536 - 30458) = 1822432358, equals slot 352's
        // second argument exactly. This is a second case of one number serving in both argument
        // positions.
        table[324] = resolveString(1822397280 + (char) -30458, -1822397280 + -(char) -20823, (int) decodeKey);
        table[325] = resolveString(1822397280 + (char) -30457, 1822397280 + (char) -19795, (int) decodeKey);
        table[326] = resolveString(1822397280 + (char) -30460, -1822397280 + -(char) -12142, (int) decodeKey);
        table[327] = resolveString(1822397280 + (char) -30459, 1822397280 + (char) -25319, (int) decodeKey);
        table[328] = resolveString(1822397280 + (char) -30454, 1822397280 + 31661, (int) decodeKey);
        table[329] = resolveString(1822397280 + (char) -30453, -1822397280 - 29383, (int) decodeKey);
        table[330] = resolveString(1822397280 + (char) -30456, 1822397280 + (char) -17908, (int) decodeKey);
        table[331] = resolveString(1822397280 + (char) -30455, -1822397280 + -(char) -25986, (int) decodeKey);
        table[332] = resolveString(1822397280 + (char) -30450, 1822397280 + (char) -24999, (int) decodeKey);
        table[333] = resolveString(1822397280 + (char) -30449, -1822397280 + -(char) -23011, (int) decodeKey);
        table[334] = resolveString(1822397280 + (char) -30452, -1822397280 + -(char) -15463, (int) decodeKey);
        table[335] = resolveString(1822397280 + (char) -30451, 1822397280 + (char) -10019, (int) decodeKey);
        table[336] = resolveString(1822397280 + (char) -30446, 1822397280 + (char) -7331, (int) decodeKey);
        table[337] = resolveString(1822397280 + (char) -30445, 1822397280 + (char) -14777, (int) decodeKey);
        table[338] = resolveString(1822397280 + (char) -30448, 1822397280 + (char) -8894, (int) decodeKey);
        table[339] = resolveString(1822397280 + (char) -30447, 1822397280 + (char) -7550, (int) decodeKey);
        table[340] = resolveString(1822397280 + (char) -30442, 1822397280 + (char) -20121, (int) decodeKey);
        table[341] = resolveString(1822397280 + (char) -30441, 1822397280 + 28332, (int) decodeKey);
        table[342] = resolveString(1822397280 + (char) -30444, 1822397280 + (char) -18709, (int) decodeKey);
        table[343] = resolveString(1822397280 + (char) -30443, -1822397280 + -(char) -18645, (int) decodeKey);
        table[344] = resolveString(1822397280 + (char) -30438, -1822397280 + -(char) -14573, (int) decodeKey);
        table[345] = resolveString(1822397280 + (char) -30437, 1822397280 + 28095, (int) decodeKey);
        table[346] = resolveString(1822397280 + (char) -30440, 1822397280 + 30824, (int) decodeKey);
        table[347] = resolveString(1822397280 + (char) -30439, -1822397280 + -(char) -29141, (int) decodeKey);
        table[348] = resolveString(1822397280 + (char) -30434, 1822397280 + (char) -32120, (int) decodeKey);
        table[349] = resolveString(1822397280 + (char) -30433, 1822397280 + (char) -23084, (int) decodeKey);
        table[350] = resolveString(1822397280 + (char) -30436, 1822397280 + (char) -6579, (int) decodeKey);
        table[351] = resolveString(1822397280 + (char) -30435, 1822397280 + 32648, (int) decodeKey);
        // The second argument is 1822432358, identical to slot 324's first. The first argument is
        // 1822397280 + (65536 - 30494) = 1822432322.
        table[352] = resolveString(1822397280 + (char) -30494, 1822397280 + (char) -30458, (int) decodeKey);
        table[353] = resolveString(1822397280 + (char) -30493, 1822397280 + (char) -15442, (int) decodeKey);
        table[354] = resolveString(1822397280 + (char) -30496, -1822397280 + -(char) -12848, (int) decodeKey);
        table[355] = resolveString(1822397280 + (char) -30495, 1822397280 + (char) -26297, (int) decodeKey);
        table[356] = resolveString(1822397280 + (char) -30490, -1822397280 - 28738, (int) decodeKey);
        table[357] = resolveString(1822397280 + (char) -30489, -1822397280 + -(char) -30661, (int) decodeKey);
        table[358] = resolveString(1822397280 + (char) -30492, 1822397280 + (char) -19658, (int) decodeKey);
        table[359] = resolveString(1822397280 + (char) -30491, 1822397280 + (char) -15000, (int) decodeKey);
        table[360] = resolveString(1822397280 + (char) -30486, 1822397280 + (char) -7998, (int) decodeKey);
        table[361] = resolveString(1822397280 + (char) -30485, -1822397280 + -(char) -8684, (int) decodeKey);
        table[362] = resolveString(1822397280 + (char) -30488, 1822397280 + (char) -30537, (int) decodeKey);
        table[363] = resolveString(1822397280 + (char) -30487, 1822397280 + (char) -17014, (int) decodeKey);
        table[364] = resolveString(1822397280 + (char) -30482, 1822397280 + (char) -10513, (int) decodeKey);
        table[365] = resolveString(1822397280 + (char) -30481, 1822397280 + (char) -28326, (int) decodeKey);
        table[366] = resolveString(1822397280 + (char) -30484, -1822397280 - 28810, (int) decodeKey);
        table[367] = resolveString(1822397280 + (char) -30483, 1822397280 + (char) -24867, (int) decodeKey);
        table[368] = resolveString(1822397280 + (char) -30478, -1822397280 + -(char) -26847, (int) decodeKey);
        table[369] = resolveString(1822397280 + (char) -30477, 1822397280 + (char) -29337, (int) decodeKey);
        table[370] = resolveString(1822397280 + (char) -30480, -1822397280 + -(char) -7744, (int) decodeKey);
        table[371] = resolveString(1822397280 + (char) -30479, -1822397280 - 28199, (int) decodeKey);
        table[372] = resolveString(1822397280 + (char) -30474, -1822397280 + -(char) -14135, (int) decodeKey);
        table[373] = resolveString(1822397280 + (char) -30473, 1822397280 + (char) -24897, (int) decodeKey);
        table[374] = resolveString(1822397280 + (char) -30476, -1822397280 + -(char) -30111, (int) decodeKey);
        table[375] = resolveString(1822397280 + (char) -30475, -1822397280 + -(char) -9990, (int) decodeKey);
        table[376] = resolveString(1822397280 + (char) -30470, -1822397280 - 29520, (int) decodeKey);
        table[377] = resolveString(1822397280 + (char) -30469, -1822397280 + -(char) -14876, (int) decodeKey);
        table[378] = resolveString(1822397280 + (char) -30472, -1822397280 + -(char) -10683, (int) decodeKey);
        table[379] = resolveString(1822397280 + (char) -30471, -1822397280 + -(char) -23013, (int) decodeKey);
        table[380] = resolveString(1822397280 + (char) -30466, 1822397280 + (char) -18086, (int) decodeKey);
        table[381] = resolveString(1822397280 + (char) -30465, 1822397280 + (char) -24834, (int) decodeKey);
        table[382] = resolveString(1822397280 + (char) -30468, -1822397280 - 30412, (int) decodeKey);
        table[383] = resolveString(1822397280 + (char) -30467, -1822397280 + -(char) -9035, (int) decodeKey);
        // The first argument is 1822397280 + (65536 - 30398) = 1822432418, in the 35136 to 35167
        // band of slots 384 to 415. The second is -1822397280 - (65536 - 19721) = -1822443095.
        table[384] = resolveString(1822397280 + (char) -30398, -1822397280 + -(char) -19721, (int) decodeKey);
        table[385] = resolveString(1822397280 + (char) -30397, -1822397280 + -(char) -20267, (int) decodeKey);
        table[386] = resolveString(1822397280 + (char) -30400, 1822397280 + (char) -14896, (int) decodeKey);
        table[387] = resolveString(1822397280 + (char) -30399, -1822397280 - 29632, (int) decodeKey);
        table[388] = resolveString(1822397280 + (char) -30394, -1822397280 + -(char) -18642, (int) decodeKey);
        table[389] = resolveString(1822397280 + (char) -30393, 1822397280 + (char) -31084, (int) decodeKey);
        table[390] = resolveString(1822397280 + (char) -30396, 1822397280 + (char) -9714, (int) decodeKey);
        table[391] = resolveString(1822397280 + (char) -30395, 1822397280 + (char) -21744, (int) decodeKey);
        table[392] = resolveString(1822397280 + (char) -30390, -1822397280 + -(char) -12292, (int) decodeKey);
        table[393] = resolveString(1822397280 + (char) -30389, -1822397280 + -(char) -18892, (int) decodeKey);
        table[394] = resolveString(1822397280 + (char) -30392, 1822397280 + (char) -17961, (int) decodeKey);
        table[395] = resolveString(1822397280 + (char) -30391, -1822397280 + -(char) -30112, (int) decodeKey);
        table[396] = resolveString(1822397280 + (char) -30386, 1822397280 + 28441, (int) decodeKey);
        table[397] = resolveString(1822397280 + (char) -30385, 1822397280 + (char) -29416, (int) decodeKey);
        table[398] = resolveString(1822397280 + (char) -30388, -1822397280 + -(char) -23098, (int) decodeKey);
        table[399] = resolveString(1822397280 + (char) -30387, -1822397280 + -(char) -17088, (int) decodeKey);
        table[400] = resolveString(1822397280 + (char) -30382, 1822397280 + (char) -20940, (int) decodeKey);
        table[401] = resolveString(1822397280 + (char) -30381, -1822397280 + -(char) -21851, (int) decodeKey);
        table[402] = resolveString(1822397280 + (char) -30384, -1822397280 + -(char) -8231, (int) decodeKey);
        table[403] = resolveString(1822397280 + (char) -30383, -1822397280 + -(char) -17384, (int) decodeKey);
        table[404] = resolveString(1822397280 + (char) -30378, -1822397280 + -(char) -29133, (int) decodeKey);
        table[405] = resolveString(1822397280 + (char) -30377, 1822397280 + (char) -25129, (int) decodeKey);
        table[406] = resolveString(1822397280 + (char) -30380, 1822397280 + (char) -26965, (int) decodeKey);
        table[407] = resolveString(1822397280 + (char) -30379, -1822397280 - 29931, (int) decodeKey);
        table[408] = resolveString(1822397280 + (char) -30374, -1822397280 - 29469, (int) decodeKey);
        table[409] = resolveString(1822397280 + (char) -30373, -1822397280 + -(char) -22830, (int) decodeKey);
        table[410] = resolveString(1822397280 + (char) -30376, 1822397280 + (char) -32322, (int) decodeKey);
        table[411] = resolveString(1822397280 + (char) -30375, 1822397280 + (char) -13618, (int) decodeKey);
        // Writes happen strictly in index order with no try block. If resolveString throws at a
        // slot such as index 412, the exception leaves initTable at once: slots 0 through 411
        // already hold new values, and slots 412 through 524 keep what they held before.
        table[412] = resolveString(1822397280 + (char) -30370, -1822397280 + -(char) -25087, (int) decodeKey);
        table[413] = resolveString(1822397280 + (char) -30369, 1822397280 + (char) -17469, (int) decodeKey);
        table[414] = resolveString(1822397280 + (char) -30372, 1822397280 + (char) -22917, (int) decodeKey);
        table[415] = resolveString(1822397280 + (char) -30371, 1822397280 + (char) -29864, (int) decodeKey);
        table[416] = resolveString(1822397280 + (char) -30430, 1822397280 + (char) -13946, (int) decodeKey);
        table[417] = resolveString(1822397280 + (char) -30429, 1822397280 + (char) -31571, (int) decodeKey);
        table[418] = resolveString(1822397280 + (char) -30432, -1822397280 + -(char) -25028, (int) decodeKey);
        table[419] = resolveString(1822397280 + (char) -30431, -1822397280 + -(char) -26667, (int) decodeKey);
        table[420] = resolveString(1822397280 + (char) -30426, 1822397280 + (char) -5062, (int) decodeKey);
        table[421] = resolveString(1822397280 + (char) -30425, -1822397280 + -(char) -5114, (int) decodeKey);
        table[422] = resolveString(1822397280 + (char) -30428, -1822397280 + -(char) -23305, (int) decodeKey);
        table[423] = resolveString(1822397280 + (char) -30427, 1822397280 + (char) -16819, (int) decodeKey);
        table[424] = resolveString(1822397280 + (char) -30422, -1822397280 + -(char) -16769, (int) decodeKey);
        table[425] = resolveString(1822397280 + (char) -30421, 1822397280 + (char) -19682, (int) decodeKey);
        table[426] = resolveString(1822397280 + (char) -30424, -1822397280 + -(char) -22155, (int) decodeKey);
        table[427] = resolveString(1822397280 + (char) -30423, -1822397280 - 29038, (int) decodeKey);
        table[428] = resolveString(1822397280 + (char) -30418, -1822397280 + -(char) -10828, (int) decodeKey);
        table[429] = resolveString(1822397280 + (char) -30417, 1822397280 + 31864, (int) decodeKey);
        table[430] = resolveString(1822397280 + (char) -30420, 1822397280 + (char) -25827, (int) decodeKey);
        table[431] = resolveString(1822397280 + (char) -30419, 1822397280 + (char) -17538, (int) decodeKey);
        table[432] = resolveString(1822397280 + (char) -30414, -1822397280 + -(char) -14537, (int) decodeKey);
        table[433] = resolveString(1822397280 + (char) -30413, -1822397280 + -(char) -17065, (int) decodeKey);
        table[434] = resolveString(1822397280 + (char) -30416, -1822397280 + -(char) -32530, (int) decodeKey);
        table[435] = resolveString(1822397280 + (char) -30415, -1822397280 + -(char) -18735, (int) decodeKey);
        table[436] = resolveString(1822397280 + (char) -30410, 1822397280 + (char) -32745, (int) decodeKey);
        table[437] = resolveString(1822397280 + (char) -30409, 1822397280 + (char) -31431, (int) decodeKey);
        table[438] = resolveString(1822397280 + (char) -30412, 1822397280 + 28411, (int) decodeKey);
        table[439] = resolveString(1822397280 + (char) -30411, 1822397280 + (char) -5609, (int) decodeKey);
        table[440] = resolveString(1822397280 + (char) -30406, -1822397280 + -(char) -32577, (int) decodeKey);
        table[441] = resolveString(1822397280 + (char) -30405, -1822397280 - 31010, (int) decodeKey);
        table[442] = resolveString(1822397280 + (char) -30408, -1822397280 + -(char) -14487, (int) decodeKey);
        table[443] = resolveString(1822397280 + (char) -30407, 1822397280 + (char) -5454, (int) decodeKey);
        table[444] = resolveString(1822397280 + (char) -30402, -1822397280 - 28479, (int) decodeKey);
        table[445] = resolveString(1822397280 + (char) -30401, -1822397280 - 31635, (int) decodeKey);
        table[446] = resolveString(1822397280 + (char) -30404, 1822397280 + (char) -21040, (int) decodeKey);
        table[447] = resolveString(1822397280 + (char) -30403, -1822397280 + -(char) -27493, (int) decodeKey);
        // The first argument is 1822397280 + (65536 - 30334) = 1822432482. The second is
        // 1822397280 + (65536 - 21590) = 1822441226.
        table[448] = resolveString(1822397280 + (char) -30334, 1822397280 + (char) -21590, (int) decodeKey);
        table[449] = resolveString(1822397280 + (char) -30333, -1822397280 + -(char) -29509, (int) decodeKey);
        table[450] = resolveString(1822397280 + (char) -30336, -1822397280 - 32000, (int) decodeKey);
        table[451] = resolveString(1822397280 + (char) -30335, -1822397280 + -(char) -31562, (int) decodeKey);
        table[452] = resolveString(1822397280 + (char) -30330, 1822397280 + (char) -25861, (int) decodeKey);
        table[453] = resolveString(1822397280 + (char) -30329, -1822397280 + -(char) -25386, (int) decodeKey);
        table[454] = resolveString(1822397280 + (char) -30332, -1822397280 + -(char) -27816, (int) decodeKey);
        table[455] = resolveString(1822397280 + (char) -30331, -1822397280 + -(char) -24427, (int) decodeKey);
        table[456] = resolveString(1822397280 + (char) -30326, 1822397280 + (char) -16450, (int) decodeKey);
        table[457] = resolveString(1822397280 + (char) -30325, 1822397280 + (char) -31806, (int) decodeKey);
        table[458] = resolveString(1822397280 + (char) -30328, 1822397280 + (char) -32594, (int) decodeKey);
        table[459] = resolveString(1822397280 + (char) -30327, -1822397280 + -(char) -32567, (int) decodeKey);
        table[460] = resolveString(1822397280 + (char) -30322, 1822397280 + (char) -27670, (int) decodeKey);
        table[461] = resolveString(1822397280 + (char) -30321, -1822397280 + -(char) -24603, (int) decodeKey);
        table[462] = resolveString(1822397280 + (char) -30324, -1822397280 + -(char) -30312, (int) decodeKey);
        table[463] = resolveString(1822397280 + (char) -30323, 1822397280 + 30757, (int) decodeKey);
        table[464] = resolveString(1822397280 + (char) -30318, 1822397280 + (char) -30515, (int) decodeKey);
        table[465] = resolveString(1822397280 + (char) -30317, 1822397280 + (char) -28482, (int) decodeKey);
        table[466] = resolveString(1822397280 + (char) -30320, 1822397280 + (char) -28911, (int) decodeKey);
        table[467] = resolveString(1822397280 + (char) -30319, 1822397280 + (char) -16990, (int) decodeKey);
        table[468] = resolveString(1822397280 + (char) -30314, -1822397280 + -(char) -19196, (int) decodeKey);
        table[469] = resolveString(1822397280 + (char) -30313, 1822397280 + (char) -8943, (int) decodeKey);
        table[470] = resolveString(1822397280 + (char) -30316, 1822397280 + (char) -20485, (int) decodeKey);
        table[471] = resolveString(1822397280 + (char) -30315, -1822397280 + -(char) -30233, (int) decodeKey);
        table[472] = resolveString(1822397280 + (char) -30310, 1822397280 + (char) -7817, (int) decodeKey);
        table[473] = resolveString(1822397280 + (char) -30309, 1822397280 + (char) -14395, (int) decodeKey);
        table[474] = resolveString(1822397280 + (char) -30312, -1822397280 + -(char) -17662, (int) decodeKey);
        table[475] = resolveString(1822397280 + (char) -30311, 1822397280 + (char) -21002, (int) decodeKey);
        table[476] = resolveString(1822397280 + (char) -30306, 1822397280 + (char) -15098, (int) decodeKey);
        // The second argument is 1822397280 + (65536 - 30184) = 1822432632, the value slot 90
        // passes as its first argument.
        table[477] = resolveString(1822397280 + (char) -30305, 1822397280 + (char) -30184, (int) decodeKey);
        table[478] = resolveString(1822397280 + (char) -30308, -1822397280 + -(char) -27986, (int) decodeKey);
        table[479] = resolveString(1822397280 + (char) -30307, -1822397280 + -(char) -31811, (int) decodeKey);
        // The first argument is 1822397280 + (65536 - 30366) = 1822432450. The second is
        // -1822397280 - (65536 - 29745) = -1822397280 - 35791 = -1822433071.
        table[480] = resolveString(1822397280 + (char) -30366, -1822397280 + -(char) -29745, (int) decodeKey);
        table[481] = resolveString(1822397280 + (char) -30365, 1822397280 + (char) -23092, (int) decodeKey);
        table[482] = resolveString(1822397280 + (char) -30368, 1822397280 + (char) -25652, (int) decodeKey);
        table[483] = resolveString(1822397280 + (char) -30367, 1822397280 + (char) -24592, (int) decodeKey);
        table[484] = resolveString(1822397280 + (char) -30362, -1822397280 + -(char) -9855, (int) decodeKey);
        // This gives 1822397280 + (65536 - 31981) = 1822430835, against slot 153's 1822429261 from
        // the bare literal 31981.
        table[485] = resolveString(1822397280 + (char) -30361, 1822397280 + (char) -31981, (int) decodeKey);
        table[486] = resolveString(1822397280 + (char) -30364, -1822397280 + -(char) -6422, (int) decodeKey);
        table[487] = resolveString(1822397280 + (char) -30363, -1822397280 - 30748, (int) decodeKey);
        table[488] = resolveString(1822397280 + (char) -30358, 1822397280 + (char) -26252, (int) decodeKey);
        table[489] = resolveString(1822397280 + (char) -30357, 1822397280 + 29082, (int) decodeKey);
        table[490] = resolveString(1822397280 + (char) -30360, 1822397280 + 28536, (int) decodeKey);
        table[491] = resolveString(1822397280 + (char) -30359, 1822397280 + (char) -24769, (int) decodeKey);
        table[492] = resolveString(1822397280 + (char) -30354, -1822397280 + -(char) -10042, (int) decodeKey);
        table[493] = resolveString(1822397280 + (char) -30353, -1822397280 + -(char) -19570, (int) decodeKey);
        table[494] = resolveString(1822397280 + (char) -30356, 1822397280 + (char) -30801, (int) decodeKey);
        table[495] = resolveString(1822397280 + (char) -30355, -1822397280 + -(char) -29386, (int) decodeKey);
        table[496] = resolveString(1822397280 + (char) -30350, 1822397280 + (char) -15132, (int) decodeKey);
        table[497] = resolveString(1822397280 + (char) -30349, -1822397280 + -(char) -6498, (int) decodeKey);
        table[498] = resolveString(1822397280 + (char) -30352, 1822397280 + (char) -25264, (int) decodeKey);
        table[499] = resolveString(1822397280 + (char) -30351, 1822397280 + (char) -23566, (int) decodeKey);
        table[500] = resolveString(1822397280 + (char) -30346, -1822397280 - 29721, (int) decodeKey);
        table[501] = resolveString(1822397280 + (char) -30345, -1822397280 + -(char) -27228, (int) decodeKey);
        table[502] = resolveString(1822397280 + (char) -30348, 1822397280 + (char) -21405, (int) decodeKey);
        table[503] = resolveString(1822397280 + (char) -30347, 1822397280 + (char) -11564, (int) decodeKey);
        table[504] = resolveString(1822397280 + (char) -30342, 1822397280 + (char) -25786, (int) decodeKey);
        table[505] = resolveString(1822397280 + (char) -30341, -1822397280 + -(char) -16323, (int) decodeKey);
        table[506] = resolveString(1822397280 + (char) -30344, -1822397280 - 32198, (int) decodeKey);
        table[507] = resolveString(1822397280 + (char) -30343, 1822397280 + (char) -9017, (int) decodeKey);
        table[508] = resolveString(1822397280 + (char) -30338, 1822397280 + (char) -12835, (int) decodeKey);
        table[509] = resolveString(1822397280 + (char) -30337, 1822397280 + (char) -7338, (int) decodeKey);
        table[510] = resolveString(1822397280 + (char) -30340, 1822397280 + (char) -25941, (int) decodeKey);
        table[511] = resolveString(1822397280 + (char) -30339, -1822397280 + -(char) -17016, (int) decodeKey);
        // Slot 512 starts the last run. (char) -29758 is 35778, so the first argument is
        // 1822433058. That is 581 above slot 511's 1822432477 and above every earlier first
        // argument.
        table[512] = resolveString(1822397280 + (char) -29758, 1822397280 + (char) -27540, (int) decodeKey);
        table[513] = resolveString(1822397280 + (char) -29757, 1822397280 + (char) -18498, (int) decodeKey);
        table[514] = resolveString(1822397280 + (char) -29760, 1822397280 + (char) -18344, (int) decodeKey);
        table[515] = resolveString(1822397280 + (char) -29759, -1822397280 + -(char) -8337, (int) decodeKey);
        table[516] = resolveString(1822397280 + (char) -29754, -1822397280 + -(char) -8120, (int) decodeKey);
        table[517] = resolveString(1822397280 + (char) -29753, -1822397280 - 30161, (int) decodeKey);
        table[518] = resolveString(1822397280 + (char) -29756, 1822397280 + (char) -5544, (int) decodeKey);
        table[519] = resolveString(1822397280 + (char) -29755, 1822397280 + (char) -11930, (int) decodeKey);
        table[520] = resolveString(1822397280 + (char) -29750, -1822397280 + -(char) -24643, (int) decodeKey);
        table[521] = resolveString(1822397280 + (char) -29749, 1822397280 + (char) -16998, (int) decodeKey);
        table[522] = resolveString(1822397280 + (char) -29752, 1822397280 + (char) -7000, (int) decodeKey);
        table[523] = resolveString(1822397280 + (char) -29751, 1822397280 + (char) -15361, (int) decodeKey);
        // Index 524 is the highest written, so cache needs at least 525 elements. A shorter array
        // throws ArrayIndexOutOfBoundsException at the first index past its end, after all lower
        // slots have been filled. The arguments are 1822397280 + (65536 - 29746) = 1822433070 and
        // -1822397280 - 28430 = -1822425710. A slot 525 added here would need an array of at least
        // 526 elements.
        table[524] = resolveString(1822397280 + (char) -29746, -1822397280 - 28430, (int) decodeKey);
    }

  private static final long key = _w.a(2340578645353443474L, -5459737441427528037L, null).a(192360456475058L);
  /**
   * Parallel to decoded and indexed by the 16-bit value computed in resolveString, so both arrays
   * need at least as many entries as the largest index reached.
   */
  private static final String[] encoded = new String[65536];
  private static final String[] decoded = new String[65536];

  /**
   * The index comes from decodeString(key1, key2), and the other resolvers call this with key2
   * fixed at 0 for the class parts of their descriptors.
   */
  private static Class resolveClass(long key1, long key2) {
    int index = decodeString(key1, key2);
    Object cachedResult = cache[index];
    try {
      // Only the first call for a slot loads the class; afterwards the slot holds the Class and
      // the cast below returns it without a lookup.
      if (cachedResult instanceof String) {
        final Class result = Class.forName(decodedStrings[index]);
        cache[index] = result;
        return result;
      }
    }
    catch(Exception e) {
      // Any failure from Class.forName is rethrown unchecked, with only the exception's text in
      // the message, so callers never handle checked exceptions.
      throw new RuntimeException(e.toString());
    }
    return (Class)cachedResult;
  }

  /**
   * Looks only at members declared directly on aClass, not inherited ones, and returns the first
   * one that matches or null.
   */
  private static Field findDeclaredField(Class aClass, final String fieldName, final Class fieldType) {
    final Field[] fields = aClass.getDeclaredFields();
    for (Field field : fields) {
      // The type test is identity, not assignability, so a field declared as Object does not match
      // a request for String.
      if (field.getName().equals(fieldName) && field.getType() == fieldType) {
        return field;
      }
    }
    return null;
  }

  /**
   * Searches aClass itself, then its superinterfaces depth-first, and returns the first hit;
   * superclasses are left to the caller's own loop.
   */
  private static Field findField(Class aClass, final String fieldName, final Class fieldType) {
    Field result = findDeclaredField(aClass, fieldName, fieldType);
    if (result != null) {
      return result;
    }
    final Class[] interfaces = aClass.getInterfaces();
    if (interfaces != null) {
      for (int i = 0; i < interfaces.length; i++) {
        result = findField(interfaces[i], fieldName, fieldType);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }

  // The descriptor is "owner\bname\btype", with owner and type given as base-36 class keys.
  public static Field resolveField(long key1, long key2) {
    // Only the first call for a slot parses and searches; afterwards the cached Field is returned
    // directly.
    int index = decodeString(key1, key2);
    Object cachedResult = cache[index];
    if (cachedResult instanceof String) {
      // For an example descriptor "a\bcount\bb", the owner key is parseLong("a", 36) = 10, the
      // name is "count", and the type key is 11. Both separators must be present, or substring
      // gets a -1 end index and throws.
      final String descriptor = decodedStrings[index];
      int prevIndex = 0;
      int curIndex = descriptor.indexOf('\b');
      final String ownerKey = descriptor.substring(prevIndex, curIndex);
      final Class ownerClass = resolveClass(Long.parseLong(ownerKey, 36), 0L);
      prevIndex = curIndex + 1;
      curIndex = descriptor.indexOf('\b', prevIndex);
      final String fieldName = descriptor.substring(prevIndex, curIndex);
      prevIndex = curIndex + 1;
      final String fieldTypeKey = descriptor.substring(prevIndex);
      Class fieldType = resolveClass(Long.parseLong(fieldTypeKey, 36), 0L);
      Class currentClass = ownerClass;
      // Each level is searched in order: fields declared on that class, then fields from its
      // interfaces, then the walk moves to the superclass. A nearer declaration therefore hides
      // one further up the chain.
      while(true) {
        Field result = findDeclaredField(currentClass, fieldName, fieldType);
        if (result != null) {
          cache[index] = result;
          return result;
        }

        final Class[] interfaces = currentClass.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            result = findField(interfaces[i], fieldName, fieldType);
            if (result != null) {
              cache[index] = result;
              return result;
            }
          }
        }

        // The check runs only after java.lang.Object's own fields and interfaces have been
        // searched, so the whole chain is covered before the lookup fails.
        if (currentClass.getName().equals("java.lang.Object")) {
          final StringBuffer sb = new StringBuffer();
          sb.append("NoSuchFieldException in ").append(ownerClass.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
          throw new RuntimeException(sb.toString());
        }

        currentClass = currentClass.getSuperclass();
        // A type with no superclass, such as an interface or a primitive, does not end the walk;
        // it continues from the class resolved from the fixed key.
        if (currentClass == null) {
          currentClass = resolveClass(1367334504398420L, 0L);
        }
      }
    }
    return (Field)cachedResult;
  }

  private static Method findDeclaredMethod(Class aClass, final String methodName, final Class returnType, int parameterCount, Class[] parameterTypes) {
    final Method[] methods = aClass.getDeclaredMethods();
    for (Method method : methods) {
      if (method.getName().equals(methodName) && method.getReturnType() == returnType) {
        final Class[] typesList = method.getParameterTypes();
        if (typesList.length == parameterCount) {
          boolean found = true;
          for (int i = 0; i < parameterCount; i++) {
            if (typesList[i] != parameterTypes[i]) {
              found = false;
              break;
            }
          }
          if (found) {
            return method;
          }
        }
      }
    }
    return null;
  }

  private static Method findMethod(Class aClass, final String methodName, final Class returnType, int parameterCount, Class[] parameterTypes) {
    Method result = findDeclaredMethod(aClass, methodName, returnType, parameterCount, parameterTypes);
    if (result != null) {
      return result;
    }
    final Class[] interfaces = aClass.getInterfaces();
    if (interfaces != null) {
      for (int i = 0; i < interfaces.length; i++) {
        result = findMethod(interfaces[i], methodName, returnType, parameterCount, parameterTypes);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }

  // The descriptor is "owner\bname\bparam1\b...\breturnType\b", with classes given as base-36 keys.
  public static Method resolveMethod(long key1, long key2) {
    int index = decodeString(key1, key2);
    Object cachedResult = cache[index];
    if (cachedResult instanceof String) {
      final String descriptor = decodedStrings[index];
      int prevIndex = 0;
      int curIndex = descriptor.indexOf('\b');
      final String ownerKey = descriptor.substring(prevIndex, curIndex);
      // The owner key is parsed in base 36 exactly as in resolveField, and the class is resolved
      // and cached in its own slot.
      final Class ownerClass = resolveClass(Long.parseLong(ownerKey, 36), 0L);
      prevIndex = curIndex + 1;
      curIndex = descriptor.indexOf('\b', prevIndex);
      final String methodName = descriptor.substring(prevIndex, curIndex);

      // Counts the separators after the one that ends the name, which is the number of type parts.
      // For "o\bm\bp\br\b", the search finds the separators after p and after r, so partCount is
      // 2. The trailing separator is required: without it the last type is not counted.
      int partCount = -1;
      int searchIndex = curIndex;
      do {
        partCount++;
        searchIndex++;
      } while((searchIndex = descriptor.indexOf('\b', searchIndex)) > -1);
      // The last type part is the return type, so "o\bm\br\b" gives partCount 1 and an empty
      // parameter array, and the example above gives one parameter.
      int parameterCount = partCount - 1;
      Class[] parameterTypes = new Class[parameterCount];
      Class returnType = null;
      prevIndex = curIndex + 1;
      // Every part is resolved, but only the first parameterCount go into parameterTypes;
      // returnType keeps the last one.
      for (int i = 0; i < partCount; i++) {
        curIndex = descriptor.indexOf('\b', prevIndex);
        returnType = resolveClass(Long.parseLong(descriptor.substring(prevIndex, curIndex), 36), 0L);
        if (i < parameterCount) {
          parameterTypes[i] = returnType;
        }
        prevIndex = curIndex + 1;
      }

      Method result;
      Class currentClass = ownerClass;
      // First pass: methods declared on the owner and each of its superclasses, so a class
      // declaration anywhere up the chain wins over any interface method.
      for (;;) {
        result = findDeclaredMethod(currentClass, methodName, returnType, parameterCount, parameterTypes);
        if (result != null) {
          cache[index] = result;
          return result;
        }

        // The first pass ends after java.lang.Object has been checked. A type without a
        // superclass continues from the class resolved from the fixed key.
        if (currentClass.getName().equals("java.lang.Object")) {
          break;
        }

        currentClass = currentClass.getSuperclass();
        if (currentClass == null) {
          currentClass = resolveClass(1367334504398420L, 0L);
        }
      }

      // Second pass: starting again at the owner, the interfaces of each class in the chain are
      // searched depth-first through findMethod, and the first match is cached.
      currentClass = ownerClass;
      for (;;) {
        final Class[] interfaces = currentClass.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            result = findMethod(interfaces[i], methodName, returnType, parameterCount, parameterTypes);
            if (result != null) {
              cache[index] = result;
              return result;
            }
          }
        }

        if (currentClass.getName().equals("java.lang.Object")) {
          break;
        }

        currentClass = currentClass.getSuperclass();
        if (currentClass == null) {
          currentClass = resolveClass(1367334504398420L, 0L);
        }
      }
      // No match in either pass throws with text such as "NoSuchMethodException in Owner Ret
      // name(P1, P2)", built from the resolved class names.
      final StringBuffer sb = new StringBuffer();
      sb.append("NoSuchMethodException in ").append(ownerClass.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName).append('(');
      int i = 0;
      while (i < parameterCount) {
        sb.append(parameterTypes[i].getName());
        i++;
        if (i < parameterCount) {
          sb.append(", ");
        }
      }
      sb.append(')');
      throw new RuntimeException(sb.toString());
    }
    return (Method)cachedResult;
  }

  /**
   * Each overload returns a new array holding its arguments in order. Primitives are boxed with
   * new, so every call makes distinct wrapper objects rather than reusing cached ones.
   */
  public static Object[] pack() {
    return new Object[]{};
  }

  public static Object[] pack(long v1) {
    return new Object[]{new Long(v1)};
  }

  /**
   * The boxed types follow the declared parameter types, so the second element is a Short even
   * when an int literal is passed through a cast.
   */
  public static Object[] pack(int v1, short v2, int v3, Object v4){
    return new Object[]{new Integer(v1), new Short(v2), new Integer(v3), v4};
  }

  public static Object[] pack(int v1, short v2, int v3) {
    return new Object[]{new Integer(v1), new Short(v2), new Integer(v3)};
  }

  public static Object[] pack(Object v1, Object v2) {
    return new Object[]{v1,v2};
  }

  public static Object[] pack(Object v1) {
    return new Object[]{v1};
  }

  public static Object[] pack(int v1) {
    return new Object[]{new Integer(v1)};
  }

  public static Object[] pack(Object v1, long v2, Object v3) {
    return new Object[]{v1, new Long( v2), v3};
  }

  public static Object[] pack(boolean v1) {
    return new Object[]{new Boolean(v1)};
  }

  /**
   * Both long arguments become separate Long objects at positions 1 and 2, between the two objects
   * passed through unchanged.
   */
  public static Object[] pack(Object v1, long v2, long v3, Object v4) {
    return new Object[]{v1, new Long( v2), new Long(v3), v4};
  }

  public static Object[] pack(Object v1, int v2) {
    return new Object[]{v1, new Integer(v2)};
  }

  public static Object[] pack(Object v1, Object v2, Object v3) {
    return new Object[]{v1, v2, v3};
  }

  public static Object[] pack(boolean v1, boolean v2, boolean v3, int v4) {
    return new Object[]{new Boolean(v1), new Boolean(v2), new Boolean(v3), new Integer(v4)};
  }

  public static Object[] pack(Object v1, Object v2, Object v3, Object v4) {
    return new Object[]{v1, v2, v3, v4};
  }

  public static Object[] pack(boolean v1, boolean v2) {
    return new Object[]{new Boolean(v1), new Boolean(v2)};
  }

  public static Object[] pack(long v1, Object v2) {
    return new Object[]{new Long(v1), v2};
  }

  public static Object[] pack(int v1, Object v2) {
    return new Object[]{new Integer(v1), v2};
  }

  public static Object[] pack(int v1, int v2) {
    return new Object[]{new Integer(v1), new Integer(v2)};
  }

  public static Object[] pack(Object v1, int v2, Object v3) {
    return new Object[]{v1, new Integer(v2), v3};
  }

  /**
   * The boolean is boxed with new Boolean, so the second element is never the shared Boolean.TRUE
   * or Boolean.FALSE instance.
   */
  public static Object[] pack(Object v1, boolean v2) {
    return new Object[]{v1, new Boolean(v2)};
  }

  // Decrypts the encoded string at the given slot once and caches the interned result.
  private static String resolveString(int slot, int keyBits, int salt) {
    // Only the low 16 bits survive the mask, so the index is always 0 to 65535 whatever the sign
    // of slot or salt.
    int index = (slot ^ salt ^ 0xffffe5a4) & 0xffff;
    // A slot is decrypted at most once; later calls return the stored string without touching
    // encoded again.
    if (decoded[index] == null) {
      char[] chars = encoded[index].toCharArray();
      int start;
      // The low byte of the first encoded char picks the starting offset for both keys. Cases 0 to
      // 254 plus the default cover all 256 values of that byte, and the first char is then
      // decrypted along with the rest.
      switch (chars[0] & 0xff) {
        case 0: start = 85; break;
        case 1: start = 119; break;
        case 2: start = 0; break;
        case 3: start = 146; break;
        case 4: start = 46; break;
        case 5: start = 245; break;
        case 6: start = 174; break;
        case 7: start = 252; break;
        case 8: start = 210; break;
        case 9: start = 102; break;
        case 10: start = 9; break;
        case 11: start = 219; break;
        case 12: start = 31; break;
        case 13: start = 133; break;
        case 14: start = 28; break;
        case 15: start = 251; break;
        case 16: start = 169; break;
        case 17: start = 164; break;
        case 18: start = 108; break;
        case 19: start = 200; break;
        case 20: start = 4; break;
        case 21: start = 173; break;
        case 22: start = 231; break;
        case 23: start = 240; break;
        case 24: start = 137; break;
        case 25: start = 90; break;
        case 26: start = 61; break;
        case 27: start = 176; break;
        case 28: start = 141; break;
        case 29: start = 56; break;
        case 30: start = 153; break;
        case 31: start = 27; break;
        case 32: start = 131; break;
        case 33: start = 224; break;
        case 34: start = 194; break;
        case 35: start = 209; break;
        case 36: start = 7; break;
        case 37: start = 51; break;
        case 38: start = 25; break;
        case 39: start = 80; break;
        case 40: start = 70; break;
        case 41: start = 237; break;
        case 42: start = 159; break;
        case 43: start = 223; break;
        case 44: start = 53; break;
        case 45: start = 204; break;
        case 46: start = 88; break;
        case 47: start = 79; break;
        case 48: start = 247; break;
        case 49: start = 97; break;
        case 50: start = 65; break;
        case 51: start = 180; break;
        case 52: start = 236; break;
        case 53: start = 62; break;
        case 54: start = 229; break;
        case 55: start = 196; break;
        case 56: start = 73; break;
        case 57: start = 99; break;
        case 58: start = 54; break;
        case 59: start = 38; break;
        case 60: start = 34; break;
        case 61: start = 195; break;
        case 62: start = 22; break;
        case 63: start = 117; break;
        case 64: start = 69; break;
        case 65: start = 23; break;
        case 66: start = 72; break;
        case 67: start = 205; break;
        case 68: start = 75; break;
        case 69: start = 3; break;
        case 70: start = 189; break;
        case 71: start = 242; break;
        case 72: start = 212; break;
        case 73: start = 49; break;
        case 74: start = 135; break;
        case 75: start = 190; break;
        case 76: start = 213; break;
        case 77: start = 45; break;
        case 78: start = 149; break;
        case 79: start = 81; break;
        case 80: start = 115; break;
        case 81: start = 103; break;
        case 82: start = 154; break;
        case 83: start = 116; break;
        case 84: start = 167; break;
        case 85: start = 107; break;
        case 86: start = 39; break;
        case 87: start = 83; break;
        case 88: start = 52; break;
        case 89: start = 124; break;
        case 90: start = 199; break;
        case 91: start = 243; break;
        case 92: start = 151; break;
        case 93: start = 191; break;
        case 94: start = 64; break;
        case 95: start = 71; break;
        case 96: start = 150; break;
        case 97: start = 40; break;
        case 98: start = 126; break;
        case 99: start = 161; break;
        case 100: start = 185; break;
        case 101: start = 132; break;
        case 102: start = 215; break;
        case 103: start = 162; break;
        case 104: start = 181; break;
        case 105: start = 13; break;
        case 106: start = 145; break;
        case 107: start = 78; break;
        case 108: start = 127; break;
        case 109: start = 32; break;
        case 110: start = 63; break;
        case 111: start = 202; break;
        case 112: start = 68; break;
        case 113: start = 220; break;
        case 114: start = 136; break;
        case 115: start = 168; break;
        case 116: start = 201; break;
        case 117: start = 122; break;
        case 118: start = 165; break;
        case 119: start = 171; break;
        case 120: start = 110; break;
        case 121: start = 12; break;
        case 122: start = 120; break;
        case 123: start = 218; break;
        case 124: start = 152; break;
        case 125: start = 160; break;
        case 126: start = 104; break;
        case 127: start = 170; break;
        case 128: start = 17; break;
        case 129: start = 250; break;
        case 130: start = 55; break;
        case 131: start = 230; break;
        case 132: start = 198; break;
        case 133: start = 157; break;
        case 134: start = 82; break;
        case 135: start = 41; break;
        case 136: start = 1; break;
        case 137: start = 203; break;
        case 138: start = 15; break;
        case 139: start = 35; break;
        case 140: start = 24; break;
        case 141: start = 20; break;
        case 142: start = 98; break;
        case 143: start = 172; break;
        case 144: start = 16; break;
        case 145: start = 118; break;
        case 146: start = 217; break;
        case 147: start = 179; break;
        case 148: start = 112; break;
        case 149: start = 33; break;
        case 150: start = 19; break;
        case 151: start = 184; break;
        case 152: start = 158; break;
        case 153: start = 241; break;
        case 154: start = 89; break;
        case 155: start = 177; break;
        case 156: start = 192; break;
        case 157: start = 111; break;
        case 158: start = 144; break;
        case 159: start = 214; break;
        case 160: start = 222; break;
        case 161: start = 233; break;
        case 162: start = 6; break;
        case 163: start = 208; break;
        case 164: start = 226; break;
        case 165: start = 246; break;
        case 166: start = 44; break;
        case 167: start = 105; break;
        case 168: start = 11; break;
        case 169: start = 197; break;
        case 170: start = 130; break;
        case 171: start = 139; break;
        case 172: start = 37; break;
        case 173: start = 232; break;
        case 174: start = 238; break;
        case 175: start = 92; break;
        case 176: start = 235; break;
        case 177: start = 95; break;
        case 178: start = 193; break;
        case 179: start = 76; break;
        case 180: start = 10; break;
        case 181: start = 182; break;
        case 182: start = 134; break;
        case 183: start = 42; break;
        case 184: start = 129; break;
        case 185: start = 225; break;
        case 186: start = 187; break;
        case 187: start = 2; break;
        case 188: start = 216; break;
        case 189: start = 84; break;
        case 190: start = 5; break;
        case 191: start = 59; break;
        case 192: start = 48; break;
        case 193: start = 86; break;
        case 194: start = 101; break;
        case 195: start = 178; break;
        case 196: start = 29; break;
        case 197: start = 234; break;
        case 198: start = 113; break;
        case 199: start = 106; break;
        case 200: start = 60; break;
        case 201: start = 207; break;
        case 202: start = 142; break;
        case 203: start = 239; break;
        case 204: start = 155; break;
        case 205: start = 143; break;
        case 206: start = 183; break;
        case 207: start = 244; break;
        case 208: start = 227; break;
        case 209: start = 123; break;
        case 210: start = 228; break;
        case 211: start = 26; break;
        case 212: start = 248; break;
        case 213: start = 188; break;
        case 214: start = 156; break;
        case 215: start = 57; break;
        case 216: start = 94; break;
        case 217: start = 125; break;
        case 218: start = 186; break;
        case 219: start = 138; break;
        case 220: start = 47; break;
        case 221: start = 100; break;
        case 222: start = 255; break;
        case 223: start = 87; break;
        case 224: start = 166; break;
        case 225: start = 175; break;
        case 226: start = 66; break;
        case 227: start = 96; break;
        case 228: start = 43; break;
        case 229: start = 30; break;
        case 230: start = 36; break;
        case 231: start = 14; break;
        case 232: start = 249; break;
        case 233: start = 8; break;
        case 234: start = 67; break;
        case 235: start = 211; break;
        case 236: start = 91; break;
        case 237: start = 18; break;
        case 238: start = 254; break;
        case 239: start = 147; break;
        case 240: start = 221; break;
        case 241: start = 50; break;
        case 242: start = 58; break;
        case 243: start = 163; break;
        case 244: start = 114; break;
        case 245: start = 206; break;
        case 246: start = 128; break;
        case 247: start = 74; break;
        case 248: start = 148; break;
        case 249: start = 253; break;
        case 250: start = 21; break;
        case 251: start = 77; break;
        case 252: start = 121; break;
        case 253: start = 140; break;
        case 254: start = 93; break;
        default: start = 109; break;
      }
      // Each key is one byte of keyBits ^ salt minus start, wrapped into 0 to 255. For example, a
      // low byte of 40 with a start of 100 gives 40 - 100 = -60, and adding 256 makes 196.
      int mixed = keyBits ^ salt;
      int evenKey = (mixed & 0xff) - start;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd-position key uses bits 8 to 15 of the mixed value instead of the low byte, so both
      // keys depend on the same start but on different input bits.
      int oddKey = ((mixed & 0xffff) >>> 8) - start;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate rolling keys.
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ evenKey);
          // After each char, the key is rotated right by 3 within eight bits and XORed with the
          // char just decrypted. Every later char therefore depends on all earlier ones in the
          // same even or odd lane, so decryption must run from the start of the string.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Interning makes equal decrypted strings share one instance, and the cached reference is
      // what every later call for this index returns.
      decoded[index] = new String(chars).intern();
    }
    return decoded[index];
  }
}
