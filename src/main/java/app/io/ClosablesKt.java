/*
 * Closes a possibly null resource after a block runs. When the block already failed with cause,
 * any failure while closing is attached to cause as suppressed, so cause stays the primary error.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import app.util.ThrowablesKt2;

public final class ClosablesKt {
   public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) throws IOException, IllegalAccessException, InvocationTargetException {
      if($this$closeFinally == null) {
         return;
      }

      if(cause == null) {
         $this$closeFinally.close();
      } else {
         try {
            $this$closeFinally.close();
         } catch (Throwable closeException) {
            ThrowablesKt2.addSuppressedException(cause, closeException);
         }
      }

   }
}
