/*
 * Copies a character stream into a writer in fixed-size chunks and returns the number of
 * characters copied. readText uses this with the default 8192-char buffer to collect a whole
 * Reader into a String.
 */
package app.io;

import runtime.ArgumentChecks;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ReadersKt {
   public static final long copyTo(Reader $this$copyTo, Writer out, int bufferSize) throws IOException {
      ArgumentChecks.checkParameterNotNull($this$copyTo, "<this>");
      ArgumentChecks.checkParameterNotNull(out, "out");
      char[] buffer = new char[bufferSize];

      int bytes;
      long count = 0L;
      // Reader.read returns -1 at end of stream, which ends the loop. count adds only the chars
      // actually read, so reads of 8192 and then 100 give 8292.
      for(; (bytes = $this$copyTo.read(buffer)) >= 0; count += (long)bytes) {
         out.write(buffer, 0, bytes);
      }

      return count;
   }

   public static long copyTo$default(Reader reader, Writer out, int bufferSize, int mask, Object marker) throws IOException {
      // Bit 2 of mask marks bufferSize as omitted, so the value passed in is ignored and 8192 is
      // used. readText passes 0 with mask 2.
      if((mask & 2) != 0) {
         bufferSize = 8192;
      }

      return copyTo(reader, out, bufferSize);
   }

   public static final String readText(Reader $this$readText) throws IOException {
      ArgumentChecks.checkParameterNotNull($this$readText, "<this>");
      Writer sw = new StringWriter();
      copyTo$default($this$readText, sw, 0, 2, (Object)null);
      String text = sw.toString();
      ArgumentChecks.checkExpressionNotNull(text, "buffer.toString()");
      return text;
   }
}
