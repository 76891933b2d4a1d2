/*
 * Combines a partial kotlinx.serialization decoder with unrelated static helpers: resource lookup
 * by name, reduce and filter over an evaluator's dynamic arrays, device and emulator checks, hex
 * encoding, total-memory reading from /proc/meminfo, animator grouping and an interpolator
 * factory. Subclasses supply only int, long, byte and short reads; the other primitive reads throw
 * SerializationException. Structure and inline calls hand back this same decoder, and element
 * reads ignore descriptor and index, so values are consumed strictly in call order. The only
 * mutable shared state is cachedTotalMemory, filled once by the synchronized getTotalMemory.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import dralalio.launcher.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class BaseDecoder implements Decoder, ElementDecoder {
   /**
    * Lower-case digit table indexed by a 4-bit value; toHexString reads it.
    */
   public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
         'b', 'c', 'd', 'e', 'f'};
   /**
    * -1 means "not read yet"; any other value, including 0 after a failed parse, is returned as is
    * and never re-read.
    */
   public static long cachedTotalMemory = -1L;
   public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

   /**
    * Asks which package owns a known string resource from R, so the answer can differ from the
    * app's own package; if the resource is absent, the app's package name is used.
    */
   public static String getResourcePackageName2(Context context) {
      String packageName;
      try {
         packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
      } catch (Resources.NotFoundException e) {
         packageName = context.getPackageName();
      }

      return packageName;
   }

   // Zigzag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
   public static long zigzagDecodeLong(long value) {
      // Example: 3 gives (3 >>> 1) ^ -(1) = 1 ^ -1 = -2; the unsigned shift keeps a set top bit
      // from spreading.
      return value >>> 1 ^ -(value & 1L);
   }

   /**
    * Looks the name up in the package that owns the application icon, so resources can resolve
    * from another package; Resources.getIdentifier returns 0 when nothing matches.
    */
   public static int getResourceId(Context context, String name, String type) {
      Resources resources = context.getResources();
      int icon = context.getApplicationContext().getApplicationInfo().icon;
      String packageName;
      if (icon > 0) {
         try {
            packageName = context.getResources().getResourcePackageName(icon);
            // An icon owned by the system "android" package would point the lookup at framework
            // resources, so the app's own package is used instead.
            if ("android".equals(packageName)) {
               packageName = context.getPackageName();
            }
         } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
         }
      } else {
         packageName = context.getPackageName();
      }

      return resources.getIdentifier(name, type, packageName);
   }

   /**
    * Reduce over a sparse array; fromStart picks left-to-right or right-to-left. The callback gets
    * (accumulator, element, index as NumberValue, array), and an ErrorValue from it aborts with
    * IllegalStateException.
    */
   public static DynamicValue reduce(ArrayValue array, Evaluator evaluator, ArrayList<DynamicValue> args, boolean fromStart) {
      ContextUtils.checkArgCount("reduce", 1, args);
      ContextUtils.checkMinArgCount("reduce", 2, args);
      DynamicValue callback = evaluator.evaluate((DynamicValue)args.get(0));
      if (!(callback instanceof FunctionValue)) {
         throw new IllegalArgumentException("Callback should be a method");
      }

      DynamicValue accumulator;
      // Only exactly two arguments count as callback plus initial value; any other count takes the
      // no-initial-value path.
      if (args.size() == 2) {
         accumulator = evaluator.evaluate((DynamicValue)args.get(1));
         if (accumulator instanceof ErrorValue) {
            throw new IllegalArgumentException("Failed to parse initial value");
         }
      } else {
         if (array.size() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
         }

         accumulator = null;
      }

      FunctionValue function = (FunctionValue)callback;
      int size = array.size();
      int index;
      // Example, size 3 forward without an initial value: index 0 seeds, then 1 and 2 are visited.
      // Backward: 2 seeds, then 1 and 0. With an initial value and an empty array the loop
      // condition is (-1 - 0) * 1 < 0, so the initial value comes back unchanged.
      if (fromStart) {
         index = 0;
      } else {
         index = size - 1;
      }

      int end;
      if (fromStart) {
         end = size - 1;
      } else {
         end = 0;
      }

      int step;
      if (true == fromStart) {
         step = 1;
      } else {
         step = -1;
      }

      // Without an initial value the first visited element seeds the accumulator.
      if (accumulator == null) {
         accumulator = array.get(index);
         index += step;
      }

      // Multiplying by step makes one test work in both directions: it stays non-negative until
      // index passes end.
      while((end - index) * step >= 0) {
         if (array.hasElementAt(index)) {
            accumulator = function.call(evaluator, Arrays.asList(accumulator, array.get(index), new NumberValue((double)index), array));
            if (accumulator instanceof ErrorValue) {
               throw new IllegalStateException("Reduce operation failed");
            }
         }

         index += step;
      }

      return accumulator;
   }

   /**
    * Reports root on release-signed "test-keys" builds or when a su binary exists, but ignores
    * both of those on emulators; the Superuser.apk check applies everywhere.
    */
   public static boolean isDeviceRooted() {
      boolean emulator = isEmulator();
      String tags = Build.TAGS;
      if (!emulator && tags != null && tags.contains("test-keys")) {
         return true;
      }

      if (new File("/system/app/Superuser.apk").exists()) {
         return true;
      }

      File suBinary = new File("/system/xbin/su");
      return !emulator && suBinary.exists();
   }

   /**
    * Two lower-case hex characters per byte, high nibble first; an empty array gives "".
    */
   public static String toHexString(byte[] bytes) {
      char[] chars = new char[bytes.length * 2];

      for(int i = 0; i < bytes.length; ++i) {
         // Masking turns negative bytes into 0..255; example: byte 0xAB gives 171, so 171 >>> 4 =
         // 10 ('a') and 171 & 15 = 11 ('b'), "ab".
         int value = bytes[i] & 255;
         int position = i * 2;
         char[] digits = HEX_DIGITS;
         chars[position] = digits[value >>> 4];
         chars[position + 1] = digits[value & 15];
      }

      return new String(chars);
   }

   public static boolean isEmulator() {
      // True when the product name contains "sdk" or the hardware name contains "goldfish" or
      // "ranchu".
      return !Build.PRODUCT.contains("sdk") && !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu") ? false : true;
   }

   // Collects callback results per index; stops at the first result equal to stopValue and,
   // when keepValue is given, keeps only results equal to it.
   public static ArrayValue filterUntil(
      ArrayValue array, Evaluator evaluator, CallableInvoker callback, Boolean stopValue, Boolean keepValue
   ) {
      ArrayValue result = new ArrayValue();
      Iterator keys = array.keys();

      while(keys.hasNext()) {
         // Indices come in whatever order keys() yields; stopping depends on that order.
         int index = (Integer)keys.next();
         if (array.hasElementAt(index)) {
            DynamicValue value = callback.invoke(evaluator, Arrays.asList(array.get(index), new NumberValue((double)index), array));
            // A null stopValue never equals a result, so the loop then runs over every index.
            if (value.getValue().equals(stopValue)) {
               break;
            }

            if (keepValue == null || value.getValue().equals(keepValue)) {
               // Results keep their source index, so the output can be sparse.
               result.put(index, value);
            }
         }
      }

      return result;
   }

   /**
    * Appends nothing to the delays but inserts a spacer into the caller's list at index 0, so the
    * list is changed in place.
    */
   public static void playTogetherWithDuration(AnimatorSet set, ArrayList<Animator> animators) {
      int count = animators.size();
      long totalDuration = 0L;

      long duration;
      for(int i = 0; i < count; totalDuration = duration) {
         Animator animator = (Animator)animators.get(i);
         long startDelay = animator.getStartDelay();
         // The running maximum of delay plus duration; example: (delay 100, 300 ms) and (delay 0,
         // 250 ms) give 400. An empty list gives 0.
         duration = Math.max(totalDuration, animator.getDuration() + startDelay);
         ++i;
      }

      // A no-op animator spanning the longest animation keeps the set running that long.
      ValueAnimator spacer = ValueAnimator.ofInt(new int[]{0, 0});
      spacer.setDuration(totalDuration);
      animators.add(0, spacer);
      set.playTogether(animators);
   }

   /**
    * Mode 0 builds a PolynomialInterpolator, mode 2 a SinglePointInterpolator, anything else a
    * MultiSpline.
    */
   public static BaseDecoder createInterpolator(int mode, double[] times, double[][] values) {
      // A single sample point forces mode 2 whatever mode was asked for, because only times[0] and
      // values[0] exist.
      if (times.length == 1) {
         mode = 2;
      }

      if (mode != 0) {
         return (BaseDecoder)(mode != 2 ? new MultiSpline(times, values) : new SinglePointInterpolator(times[0], values[0]));
      } else {
         return new PolynomialInterpolator(times, values);
      }
   }

   /**
    * Tries a first resource name and, if getResourceId returns 0 for it, a second one; null when
    * neither exists.
    */
   public static String getBuildId(Context context) {
      int id = getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
      int resourceId = id;
      if (id == 0) {
         resourceId = getResourceId(context, "com.crashlytics.android.build_id", "string");
      }

      String buildId;
      if (resourceId != 0) {
         buildId = context.getResources().getString(resourceId);
      } else {
         buildId = null;
      }

      return buildId;
   }

   /**
    * Only IOException from close is swallowed; a null argument is ignored.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }

   }

   public static String readFully(FileInputStream stream) {
      // The "\A" delimiter matches only at input start, so the single token is the whole stream;
      // an empty stream yields "".
      Scanner scanner = (new Scanner(stream)).useDelimiter("\\A");
      String content;
      if (scanner.hasNext()) {
         content = scanner.next();
      } else {
         content = "";
      }

      return content;
   }

   /**
    * Synchronized so concurrent first calls read /proc/meminfo once and agree on the cached value.
    */
   public static synchronized long getTotalMemory() {
      long total = cachedTotalMemory;
      long result = total;
      if (total == -1L) {
         total = 0L;
         String memTotal = readMemTotalLine(new File("/proc/meminfo"));
         if (!TextUtils.isEmpty(memTotal)) {
            memTotal = memTotal.toUpperCase(Locale.US);

            // Labeled block: each recognised unit sets total and jumps out; falling through means
            // no known suffix, so total becomes 0.
            parse: {
               try {
                  if (memTotal.endsWith("KB")) {
                     total = parseWithUnit(1024, memTotal, "KB");
                     break parse;
                  }

                  if (memTotal.endsWith("MB")) {
                     total = parseWithUnit(1048576, memTotal, "MB");
                     break parse;
                  }

                  if (memTotal.endsWith("GB")) {
                     total = parseWithUnit(1073741824, memTotal, "GB");
                     break parse;
                  }
               } catch (NumberFormatException e) {
                  // A non-numeric value leaves total at the 0 set before the parse.
                  break parse;
               }

               total = 0L;
            }
         }

         cachedTotalMemory = total;
         result = total;
      }

      return result;
   }

   public static long parseWithUnit(int multiplier, String value, String unit) {
      // Example: "3809036 KB" splits on "KB" to "3809036 ", trims, and times 1024 gives 3900452864
      // bytes.
      return Long.parseLong(value.split(unit)[0].trim()) * (long)multiplier;
   }

   public static int zigzagDecodeInt(int value) {
      // Same zigzag mapping as the long version; example: 4 gives 2 ^ 0 = 2.
      return value >>> 1 ^ -(value & 1);
   }

   /**
    * Returns the text after the colon of the first MemTotal line, or null if the file is missing,
    * has no such line or fails to read.
    */
   public static String readMemTotalLine(File file) {
      String value = null;
      if (file.exists()) {
         BufferedReader reader = null;
         try {
            reader = new BufferedReader(new FileReader(file), 1024);
            String line;
            while((line = reader.readLine()) != null) {
               // Limit 2 keeps any further colons inside the value part; the pattern also strips
               // spaces around the colon.
               String[] parts = Pattern.compile("\\s*:\\s*").split(line, 2);
               if (parts.length > 1 && parts[0].equals("MemTotal")) {
                  value = parts[1];
                  break;
               }
            }
         } catch (Exception e) {
            file.toString();
         } finally {
            // Runs on success, break and exception alike; reader stays null if opening failed.
            closeQuietly(reader);
         }
      }

      return value;
   }

   /**
    * Shared failure for every read type this base does not support; the message names the concrete
    * class.
    */
   public void throwUnsupported() {
      throw new SerializationException(ClassNames.nameOf(this.getClass()) + " can't retrieve untyped values");
   }

   public abstract double cubicMonotonicInterpolate(double t);

   public abstract void cubicMonotonicInterpolateDerivative(double t, double[] output);

   public abstract void cubicMonotonicInterpolateValue(double t, double[] output);

   public abstract void cubicMonotonicInterpolateFloatValue(double t, float[] output);

   public abstract IPlayerService getRemoteInterface() throws RemoteException;

   public abstract double[] getValues();

   @Override
   public abstract int decodeInt();

   @Override
   public abstract long decodeLong();

   @Override
   public abstract byte decodeByte();

   @Override
   public abstract short decodeShort();

   @Override
   public boolean decodeBoolean() {
      this.throwUnsupported();
      // throwUnsupported always throws, so this throw null is never reached; it only ends the
      // method without a return value.
      throw null;
   }

   @Override
   public char decodeChar() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public double decodeDouble() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public int decodeEnum(SerialDescriptor descriptor) {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public float decodeFloat() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public boolean decodeNotNullMark() {
      // Always true, so decodeNullableSerializableElement always decodes a value unless a subclass
      // overrides this.
      return true;
   }

   @Override
   public String decodeString() {
      this.throwUnsupported();
      throw null;
   }

   @Override
   public Decoder decodeInline(SerialDescriptor descriptor) {
      // Inline values are read by this same decoder; no separate one is created.
      return this;
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
   }

   @Override
   public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      // Element reads drop descriptor and index and read the next value in sequence; the other
      // element methods below do the same.
      return this.decodeBoolean();
   }

   @Override
   public byte decodeByteElement(StructureDescriptor descriptor, int index) {
      return this.decodeByte();
   }

   @Override
   public char decodeCharElement(StructureDescriptor descriptor, int index) {
      return this.decodeChar();
   }

   @Override
   public double decodeDoubleElement(StructureDescriptor descriptor, int index) {
      return this.decodeDouble();
   }

   @Override
   public float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return this.decodeFloat();
   }

   @Override
   public int decodeIntElement(SerialDescriptor descriptor, int index) {
      return this.decodeInt();
   }

   @Override
   public long decodeLongElement(SerialDescriptor descriptor, int index) {
      return this.decodeLong();
   }

   @Override
   public Decoder decodeInlineElement(StructureDescriptor descriptor, int index) {
      // Fetches the element's descriptor only to pass to decodeInline, which returns this decoder.
      return this.decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public Void decodeNull() {
      return null;
   }

   @Override
   public void decodeNothing() {
   }

   @Override
   public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
      Object value;
      // With decodeNotNullMark returning true, the null branch is taken only if a subclass changes
      // that.
      if (serializer.getDescriptor().isNullable() || this.decodeNotNullMark()) {
         value = this.decodeSerializableValue(serializer);
      } else {
         this.decodeNull();
         value = null;
      }

      return value;
   }

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
      return this.decodeSerializableValue(serializer);
   }

   @Override
   public Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer) {
      // The deserializer drives the reads by calling back into this decoder's decode methods.
      return deserializer.deserialize(this);
   }

   @Override
   public short decodeShortElement(StructureDescriptor descriptor, int index) {
      return this.decodeShort();
   }

   @Override
   public String decodeStringElement(SerialDescriptor descriptor, int index) {
      return this.decodeString();
   }

   @Override
   public ElementDecoder beginStructure(SerialDescriptor descriptor) {
      // Nested structures reuse this decoder, and endStructure does nothing, so structure
      // boundaries do not change where reads come from.
      return this;
   }
}
