/*
 * Turns entries of an encoded table into plain strings one slot at a time, caching each result in
 * a parallel array. decodeString mixes its two longs into one 64-bit value: the top bits pick the
 * slot, bits 42 to 47 pick a shift through the switch, and the low 42 bits supply six 7-bit XOR
 * values. Callers get back only the index, and read the decoded text from decodedStrings at that
 * index.
 */
package app.reflect;

// String decoding: derives a table index from two longs, picks a shift key, and XORs the
// encoded string at that index into decodedStrings.
public class ReflectionResolver {
  // Encoded table entries; only String entries are decoded.
  private static final Object[] cache;
  /**
   * Parallel to cache by index; a non-null slot means that entry is already decoded.
   */
  private static final String[] decodedStrings;

  private static int decodeString(long a, long b) {
    // Puts b into both the low and the top bits before the XOR, so both arguments shape the index
    // and the keys.
    long v = a ^ (b << 48 | b);
    // The top 18 bits give a value from 0 to 262143, which must be below both arrays' length or
    // the lookup throws.
    int index = (int) (v >>> 46);
    if (decodedStrings[index] != null) return index;
    Object encoded = cache[index];
    // Non-string or null entries are left undecoded, so their slot stays null and is checked again
    // on every call.
    if (!(encoded instanceof String)) return index;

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

    char[] chars = ((String) encoded).toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int xor = keys[i % keys.length];
      // A zero value stops decoding, leaving the remaining characters as stored.
      if (xor == 0) break;
      chars[i] ^= xor;
    }
    decodedStrings[index] = new String(chars);
    return index;
  }

}
