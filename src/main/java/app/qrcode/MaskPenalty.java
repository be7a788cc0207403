/*
 * Scores a ByteMatrix of modules (1 dark, 0 light) against the QR mask penalty rules. The rules
 * are: runs of five or more same-coloured modules, 2x2 single-colour blocks, the 1:1:3:1:1
 * dark/light pattern next to four light modules, and deviation of the dark share from half.
 * getMaskBit gives the predicate for each of the eight mask patterns. calculatePenalty sums only
 * the run rule over rows and columns. The block, pattern and dark-ratio scores are separate
 * methods that callers add themselves. All methods are static and only read the matrix.
 */
package app.qrcode;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class MaskPenalty {
   /**
    * N1 is the score for a run of exactly five modules, and N2 is the weight of each 2x2 block.
    */
   private static final int N1 = 3;
   private static final int N2 = 3;

   static int calculatePenalty(ByteMatrix matrix) {
      return penaltyRuns(matrix, true) + penaltyRuns(matrix, false);
   }

   /**
    * The array is indexed [y][x]. With transposed true, i walks the rows and j walks across each
    * row. With false, i walks the columns and j walks down each column.
    */
   private static int penaltyRuns(ByteMatrix matrix, boolean transposed) {
      int major = transposed ? matrix.getHeight() : matrix.getWidth();
      int minor = transposed ? matrix.getWidth() : matrix.getHeight();
      byte[][] array = matrix.getArray();
      int penalty = 0;
      for (int i = 0; i < major; i++) {
         // -1 differs from 0 and 1, so the first module of each line starts a new run with count
         // 1.
         byte current = -1;
         int count = 0;
         for (int j = 0; j < minor; j++) {
            byte val = transposed ? array[i][j] : array[j][i];
            if (val == current) {
               count++;
            } else {
               if (count >= 5) {
                  // A run scores N1 plus one per module beyond five, so a run of 7 scores 3 + 2 =
                  // 5.
                  penalty += N1 + (count - 5);
               }
               count = 1;
               current = val;
            }
         }
         // A run that reaches the end of the line has no later colour change, so it is scored
         // here.
         if (count >= 5) {
            penalty += N1 + (count - 5);
         }
      }
      return penalty;
   }

   static int penaltyBlocks(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int penalty = 0;
      // Overlapping squares are counted separately: a 3x3 area of one colour holds four 2x2
      // squares, which scores 4 * 3 = 12.
      for (int y = 0; y < height - 1; y++) {
         byte[] rowLeft = array[y];
         byte[] rowRight = array[y + 1];
         for (int x = 0; x < width - 1; x++) {
            byte val = rowLeft[x];
            if (val == rowLeft[x + 1] && val == rowRight[x] && val == rowRight[x + 1]) {
               penalty++;
            }
         }
      }
      return N2 * penalty;
   }

   static int penaltyFinderPatterns(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int penalty = 0;
      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            byte[] rowArray = array[y];
            // Matches dark-light-dark-dark-dark-light-dark starting at x. The range checks are
            // clipped to the row, so any part of the four-module side that falls outside the
            // matrix counts as light.
            if (x + 6 < width
                  && rowArray[x] == 1
                  && rowArray[x + 1] == 0
                  && rowArray[x + 2] == 1
                  && rowArray[x + 3] == 1
                  && rowArray[x + 4] == 1
                  && rowArray[x + 5] == 0
                  && rowArray[x + 6] == 1
                  && (isRangeWhite(rowArray, x - 4, x) || isRangeWhite(rowArray, x + 7, x + 11))) {
               penalty++;
            }
            // This is the same test run down column x, using rows y to y + 6.
            if (y + 6 < height
                  && array[y][x] == 1
                  && array[y + 1][x] == 0
                  && array[y + 2][x] == 1
                  && array[y + 3][x] == 1
                  && array[y + 4][x] == 1
                  && array[y + 5][x] == 0
                  && array[y + 6][x] == 1
                  && (isColumnRangeWhite(array, x, y - 4, y) || isColumnRangeWhite(array, x, y + 7, y + 11))) {
               penalty++;
            }
         }
      }
      // Each horizontal or vertical match adds 40.
      return penalty * 40;
   }

   static int penaltyDarkRatio(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int darkCount = 0;
      for (int i = 0; i < height; i++) {
         byte[] arrayRow = array[i];
         for (int j = 0; j < width; j++) {
            if (arrayRow[j] == 1) {
               darkCount++;
            }
         }
      }
      int tiles = matrix.getHeight() * matrix.getWidth();
      // Twice the dark count minus the total is the offset from an even split, so the result is 10
      // per whole 5% step away from 50% dark. For example, 250 dark modules of 441 give 500 - 441
      // = 59, then 590 / 441 = 1, then 10.
      int darkPercent = (darkCount << 1) - tiles;
      return 10 * Math.abs(darkPercent) / tiles * 10;
   }

   // Returns true when the given mask pattern flips the module at (x, y).
   static boolean getMaskBit(int maskPattern, int x, int y) {
      boolean result;
      switch (maskPattern) {
         case 0:
            // Here + binds tighter than &, so this tests whether x + y is even.
            result = (y + x & 1) == 0;
            break;
         case 1:
            result = y % 2 == 0;
            break;
         case 2:
            result = x % 3 == 0;
            break;
         case 3:
            result = (y + x) % 3 == 0;
            break;
         case 4:
            // Integer division groups modules into 2-row by 3-column blocks, in a checkerboard of
            // those blocks.
            result = (y / 2 + x / 3 & 1) == 0;
            break;
         case 5:
            int temp = y * x;
            // Both terms are non-negative, so the sum is zero only when x * y is even and
            // divisible by 3, that is, divisible by 6.
            result = (temp & 1) + temp % 3 == 0;
            break;
         case 6:
            int temp2 = y * x;
            // Flips the module when the parity bit plus the remainder mod 3 is even.
            result = ((temp2 & 1) + temp2 % 3 & 1) == 0;
            break;
         case 7:
            result = ((y + x & 1) + y * x % 3 & 1) == 0;
            break;
         default:
            // Only patterns 0 to 7 are accepted.
            throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
      }
      return result;
   }

   /**
    * Tests the half-open range [from, to) after clipping it to the row; a range clipped to nothing
    * counts as all light. For example, x = 1 checks [-3, 1), which becomes [0, 1).
    */
   private static boolean isRangeWhite(byte[] array, int from, int to) {
      from = Math.max(from, 0);
      to = Math.min(to, array.length);
      for (int i = from; i < to; i++) {
         if (array[i] == 1) {
            return false;
         }
      }
      return true;
   }

   /**
    * The same clipped test as isRangeWhite, run down column x over rows [from, to).
    */
   private static boolean isColumnRangeWhite(byte[][] matrix, int x, int from, int to) {
      from = Math.max(from, 0);
      to = Math.min(to, matrix.length);
      for (int i = from; i < to; i++) {
         if (matrix[i][x] == 1) {
            return false;
         }
      }
      return true;
   }
}
