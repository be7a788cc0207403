/*
 * Encodes a string as a PDF-417 symbol into a BitMatrix. Method a rejects every other format and
 * applies the hints to a fresh PDF417 compactor. Method c then gives it the contents and
 * error-correction level and reads back a grid of bytes. c turns the grid a quarter turn when its
 * shape disagrees with the requested width and height, picks an integer module size, and hands the
 * grid to b to be placed inside the margin.
 */
package k3;

import c3.BarcodeFormat;
import c3.EncodeHintType;
import c3.Writer;
import c3.WriterException;

import f3.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

import l3.Compaction;
import l3.Dimensions;
import l3.PDF417;

/**
 Provides an implementation of {@link Writer} to encode a PDF-417 code.
 */
public final class a_2 implements Writer {

	/**
	 Builds the output matrix from compacted PDF-417 codewords and margin.
	 */
	private static BitMatrix b(byte[][] pdf417Codewords, int margin) {
		// Width is the grid's column count plus twice the margin, height its row count plus twice
		// the margin; for example, a 10-row, 50-column grid with margin 30 gives 110 by 70.
		BitMatrix matrix = new BitMatrix(pdf417Codewords[0].length + margin * 2, pdf417Codewords.length + margin * 2);
		matrix.c();

		int startX = margin;
		int startY = matrix.g() - margin - 1;

		// Each row is written at startY and the next one at the next smaller y, so rows land in
		// reverse array order; only cells equal to 1 are set.
		for (byte[] pdf417Codeword : pdf417Codewords) {
			for (int x = 0; x < pdf417Codewords[0].length; x++) {
				if (pdf417Codeword[x] == 1) {
					matrix.n(x + startX, startY);
				}
			}
			startY--;
		}
		return matrix;
	}

	/**
	 Builds the output matrix.
	 */
	private static BitMatrix c(PDF417 compactor, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
		// Compaction
		compactor.e(contents, errorCorrectionLevel);
		byte[][] pdf417Codewords = compactor.f().b(1, 4);

		// Flip output depending on width/height
		boolean rotated = (height > width) != (pdf417Codewords[0].length < pdf417Codewords.length);
		if (rotated) {
			pdf417Codewords = d(pdf417Codewords);
		}

		// determine module size
		int moduleSize = Math.min(width / pdf417Codewords[0].length, height / pdf417Codewords.length);
		if (moduleSize > 1) {
			// The grid is fetched again with the same 1:4 argument ratio as the first call, so the
			// rotation decided above is applied to it again.
			pdf417Codewords = compactor.f().b(moduleSize, moduleSize * 4);

			if (rotated) {
				pdf417Codewords = d(pdf417Codewords);
			}
			return b(pdf417Codewords, margin);
		}
		return b(pdf417Codewords, margin);
	}

	/**
	 Rotates a byte[][] array by a quarter turn.
	 */
	private static byte[][] d(byte[][] array) {
		byte[][] transposed = new byte[array[0].length][array.length];
		for (int i = 0; i < array.length; i++) {
			for (int j = 0; j < array[0].length; j++) {
				// Row i becomes column length-1-i; for example, [[1,2,3],[4,5,6]] becomes
				// [[4,1],[5,2],[6,3]].
				transposed[j][array.length - i - 1] = array[i][j];
			}
		}
		return transposed;
	}

	@Override
	public BitMatrix a(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
		if (format != BarcodeFormat.PDF_417) {
			throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
		}
		PDF417 compactor = new PDF417();
		int errorCorrectionLevel = 2;
		int margin = 30;

		// Hint values are read through toString, so strings and boxed values both work. A bad
		// number, compaction name or charset name throws from its parsing call, and a
		// non-Dimensions dimensions hint throws ClassCastException.
		if (hints != null) {
			if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
				// Boolean.parseBoolean gives false for anything but "true" in any case.
				compactor.h(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
			}
			if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
				compactor.i(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
			}
			if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
				Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
				compactor.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
			}
			if (hints.containsKey(EncodeHintType.MARGIN)) {
				margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				compactor.k(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
			}
		}
		return c(compactor, contents, errorCorrectionLevel, width, height, margin);
	}
}
