/*
 * Resolves classes, fields and methods at run time from packed text descriptors, keeps each result
 * in a shared slot array, and decrypts stored strings on demand. Each public resolver turns its
 * two long arguments into a slot index and reads the descriptor text for that slot. It resolves
 * the owner and type parts through resolveClass, then walks the class hierarchy with the find
 * helpers until a member with the same name and exactly the same types turns up. A resolved slot
 * keeps its Class, Field or Method, so later calls skip parsing and reflection. The pack overloads
 * box mixed primitive and object arguments into Object arrays in argument order.
 */
package app.reflect;

import com.intellij.ide.N.Y._w;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionResolver {
  /**
   * Shared by all three resolvers: a slot holding a String means not yet resolved, and it is
   * overwritten with the resolved Class, Field or Method on first success.
   */
  private static final Object[] cache;
  /**
   * Descriptor text per slot, at the same index as cache; resolvers read it only while the
   * matching cache entry is still a String.
   */
  private static final String[] decodedStrings;
  private static final long key = _w.a(2340578645353443474L, -5459737441427528037L, null).a(192360456475058L);
  /**
   * Parallel to decoded and indexed by the 16-bit value computed in decryptString, so both arrays
   * need at least as many entries as the largest index reached.
   */
  private static final String[] encoded;
  private static final String[] decoded;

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
      final String key = decodedStrings[index];
      int prevIndex = 0;
      int curIndex = key.indexOf('\b');
      final String ownerClassName = key.substring(prevIndex, curIndex);
      final Class ownerClass = resolveClass(Long.parseLong(ownerClassName, 36), 0L);
      prevIndex = curIndex + 1;
      curIndex = key.indexOf('\b', prevIndex);
      final String fieldName = key.substring(prevIndex, curIndex);
      prevIndex = curIndex + 1;
      final String fieldTypeName = key.substring(prevIndex);
      Class fieldType = resolveClass(Long.parseLong(fieldTypeName, 36), 0L);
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
      final String key = decodedStrings[index];
      int prevIndex = 0;
      int curIndex = key.indexOf('\b');
      final String ownerClassName = key.substring(prevIndex, curIndex);
      // The owner key is parsed in base 36 exactly as in resolveField, and the class is resolved
      // and cached in its own slot.
      final Class ownerClass = resolveClass(Long.parseLong(ownerClassName, 36), 0L);
      prevIndex = curIndex + 1;
      curIndex = key.indexOf('\b', prevIndex);
      final String methodName = key.substring(prevIndex, curIndex);

      // Counts the separators after the one that ends the name, which is the number of type parts.
      // For "o\bm\bp\br\b", the search finds the separators after p and after r, so partCount is
      // 2. The trailing separator is required: without it the last type is not counted.
      int partCount = -1; // part count
      int searchIndex = curIndex;
      do {
        partCount++;
        searchIndex++;
      } while((searchIndex = key.indexOf('\b', searchIndex)) > -1);
      // The last type part is the return type, so "o\bm\br\b" gives partCount 1 and an empty
      // parameter array, and the example above gives one parameter.
      int parameterCount = partCount - 1;
      Class[] parameterTypes = new Class[parameterCount];
      Class aClass = null;
      prevIndex = curIndex + 1;
      // Every part is resolved, but only the first parameterCount go into parameterTypes; aClass
      // keeps the last one, which is used as the return type.
      for (int i = 0; i < partCount; i++) {
        curIndex = key.indexOf('\b', prevIndex);
        aClass = resolveClass(Long.parseLong(key.substring(prevIndex, curIndex), 36), 0L);
        if (i < parameterCount) {
          parameterTypes[i] = aClass;
        }
        prevIndex = curIndex + 1;
      }

      Method result;
      Class currentClass = ownerClass;
      // First pass: methods declared on the owner and each of its superclasses, so a class
      // declaration anywhere up the chain wins over any interface method.
      for (;;) {
        result = findDeclaredMethod(currentClass, methodName, aClass /*returnType*/, parameterCount, parameterTypes);
        if (result != null) {
          cache[index] = result;
          return result;
        }

        // The first pass ends after java.lang.Object has been checked, or at a type without a
        // superclass.
        if (currentClass.getName().equals("java.lang.Object")) {
          break;
        }

        currentClass = currentClass.getSuperclass();
        if (currentClass == null) {
          resolveClass(1367334504398420L, 0L);
          break;
        }
      }

      // Second pass: starting again at the owner, the interfaces of each class in the chain are
      // searched depth-first through findMethod, and the first match is cached.
      currentClass = ownerClass;
      for (;;) {
        final Class[] interfaces = currentClass.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            result = findMethod(interfaces[i], methodName, aClass /*returnType*/, parameterCount, parameterTypes);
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
      sb.append("NoSuchMethodException in ").append(ownerClass.getName()).append(' ').append(aClass.getName()).append(' ').append(methodName).append('(');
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
  private static String decryptString(int slot, int keyBits, int salt) {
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
