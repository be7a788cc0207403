/*
 * Attaches one throwable to another as suppressed. It uses the platform Throwable.addSuppressed
 * when the device SDK level is KitKat or higher, and otherwise hands off to the inherited
 * implementation. The SDK level is read once, when the nested holder class is first touched by
 * isSdkAtLeast, and is then cached for the life of the process.
 */
package app.compat;

import android.os.Build;

import runtime.ArgumentChecks;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class SuppressionHelper extends app.exception.SuppressionHelper {
   private static final class SdkVersion {
      /**
       * The current device's SDK_INT if it was able to be extracted and is positive, or {@code null} otherwise.
       */
      public static final Integer sdkInt;

      public static final SdkVersion instance = new SdkVersion();

      static {
         Integer version;
         try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field sdkVersionField = versionClass.getField("SDK_INT");
            Object valueObj = sdkVersionField.get(null);
            version = valueObj instanceof Integer ? (Integer) valueObj : null;
         } catch (Throwable ignore) {
            version = null;
         }
         if (version == null || version <= 0) {
            version = null;
         }
         sdkInt = version;
      }
   }

   private boolean isSdkAtLeast(int sdkVersion) {
      Integer sdkInt = SdkVersion.sdkInt;
      // An unknown SDK level counts as new enough, so the platform addSuppressed call is
      // attempted.
      return sdkInt == null || sdkInt >= sdkVersion;
   }

   @Override
   public void addSuppressed(Throwable cause, Throwable exception)
         throws IllegalAccessException, InvocationTargetException {
      ArgumentChecks.checkParameterNotNull(cause, "cause");
      ArgumentChecks.checkParameterNotNull(exception, "exception");
      if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
         cause.addSuppressed(exception);
      } else {
         super.addSuppressed(cause, exception);
      }
   }
}
