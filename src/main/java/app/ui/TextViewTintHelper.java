/*
 * Static pass-throughs that read and write a TextView's compound-drawable tint list and tint mode,
 * break strategy and hyphenation frequency by calling the matching TextView methods directly.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class TextViewTintHelper {
   /**
    * Each call goes straight to the TextView method, so callers need a platform level that
    * provides it.
    */
   public static void setCompoundDrawableTintList(TextView textView, ColorStateList tintList) {
      textView.setCompoundDrawableTintList(tintList);
   }

   public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
      return textView.getCompoundDrawableTintMode();
   }

   public static int getBreakStrategy(TextView textView) {
      return textView.getBreakStrategy();
   }

   public static ColorStateList getCompoundDrawableTintList(TextView textView) {
      return textView.getCompoundDrawableTintList();
   }

   public static int getHyphenationFrequency(TextView textView) {
      return textView.getHyphenationFrequency();
   }

   public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode tintMode) {
      textView.setCompoundDrawableTintMode(tintMode);
   }

   public static void setHyphenationFrequency(TextView textView, int hyphenationFrequency) {
      textView.setHyphenationFrequency(hyphenationFrequency);
   }

   public static void setBreakStrategy(TextView textView, int breakStrategy) {
      textView.setBreakStrategy(breakStrategy);
   }
}
