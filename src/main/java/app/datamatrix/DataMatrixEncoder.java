/*
 * Turns a string into a Data Matrix ECC200 symbol as a BitMatrix, using ZXing's encoder stages.
 * encode checks its arguments and reads optional shape and size hints. It then converts the text
 * to codewords, picks a symbol size, appends error correction and lets DefaultPlacement lay the
 * bits into the data area. buildMatrix wraps every data region in its solid and alternating border
 * modules. scaleMatrix enlarges the result by a whole-number factor and centers it in the
 * requested size.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixEncoder implements Writer 
{

	/**
	 * Scales by the largest whole factor that fits both dimensions and centers what is left over.
	 * For example, a 10x10 symbol asked for at 105x100 gets factor min(10, 10) = 10, a left offset
	 * of (105 - 100) / 2 = 2 and a top offset of 0. If either requested dimension is smaller than
	 * the symbol, the factor works out to 1 and the output is the bare symbol at its own size with
	 * no margin.
	 */
	private static BitMatrix scaleMatrix(ByteMatrix input, int outputWidth, int outputHeight) 
	{
		int inW = input.getWidth();
		int inH = input.getHeight();
		int targetWidth = Math.max(outputWidth, inW);
		int targetHeight = Math.max(outputHeight, inH);
		int multiple = Math.min(targetWidth / inW, targetHeight / inH); 
		int placeX = (targetWidth - inW * multiple) / 2;
		int placeY = (targetHeight - inH * multiple) / 2;
		
		BitMatrix result;
		if (outputHeight < inH || outputWidth < inW) 
		{
			placeX = 0;
			placeY = 0;
			result = new BitMatrix(inW, inH);
		} 
		else 
			result = new BitMatrix(outputWidth, outputHeight);
		
		result.clear();
		for (int inputY = 0, outputY = placeY; inputY < inH; inputY++, outputY += multiple) 
		{
			for (int inputX = 0, outputX = placeX; inputX < inW; inputX++, outputX += multiple) 
			{
				// Each set module fills a multiple-by-multiple square; unset modules stay clear
				// because the matrix was cleared first.
				if (input.get(inputX, inputY) == 1) 
					result.setRegion(outputX, outputY, multiple, multiple);
			}
		}
		return result;
	}
	
	/**
	 * Builds the full symbol row by row, with y and x as running write cursors. Each region starts
	 * with a row whose even columns are set. Each data row gets a set module before each region's
	 * data and an alternating module after it. Each region ends with a fully set row. For example,
	 * with one 8x8 region the symbol grows to 10x10: one top row, eight rows of 1 + 8 + 1 modules,
	 * and one bottom row.
	 */
	private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo,  int outputWidth,  int outputHeight) 
	{
		int matrixWidth = symbolInfo.getSymbolDataWidth();
		int matrixHeight = symbolInfo.getSymbolDataHeight();
		ByteMatrix matrixX = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
		int y = 0;
		int x;
		for (int matrixY = 0; matrixY < matrixHeight; matrixY++) 
		{
			if ((matrixY % symbolInfo.matrixHeight) == 0) 
			{
				x = 0;
				for (int l = 0; l < symbolInfo.getSymbolWidth(); l++) 
				{
					matrixX.set(x, y, (l % 2) == 0);
					x++;
				}
				y++;
			}
			x = 0;
			for (int matrixX8 = 0; matrixX8 < matrixWidth; matrixX8++) 
			{
				if ((matrixX8 % symbolInfo.matrixWidth) == 0) 
				{
					matrixX.set(x, y, true);
					x++;
				}
				matrixX.set(x, y, placement.getBit(matrixX8, matrixY));
				x++;
				if ((matrixX8 % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) 
				{
					// The right-hand border module is set on even data rows only, which gives the
					// alternating column.
					matrixX.set(x, y, (matrixY % 2) == 0);
					x++;
				}
			}
			y++;
			if ((matrixY % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) 
			{
				x = 0;
				for (int l = 0; l < symbolInfo.getSymbolWidth(); l++) 
				{
					matrixX.set(x, y, true);
					x++;
				}
				y++;
			}
		}
		return scaleMatrix(matrixX, outputWidth, outputHeight);
	}
	  
	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int outputWidth, int outputHeight) 
	{
		return encode(contents, format, outputWidth, outputHeight, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int outputWidth, int outputHeight, Map<EncodeHintType,?> hints) 
	{
		if (contents.isEmpty()) 
			throw new IllegalArgumentException("Found empty contents");

		if (format != BarcodeFormat.DATA_MATRIX) 
			throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);

		if (outputWidth < 0 || outputHeight < 0) 
			throw new IllegalArgumentException("Requested dimensions can't be negative: " + outputWidth + 'x' + outputHeight);

		SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
		Dimension minSize = null;
		Dimension maxSize = null;
		if (hints != null) 
		{
			SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
			if (requestedShape != null) 
				shape = requestedShape;

			minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
			if (minSize == null)
				minSize = null;
			
			maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
			if (maxSize == null) 
				maxSize = null; 
		}
		
		String error = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
		// Passing true makes the lookup fail instead of returning null when no symbol size fits
		// the codeword count.
		SymbolInfo symbolInfo = SymbolInfo.lookup(error.length(), shape, minSize, maxSize, true);
		String corrections = ErrorCorrection.encodeECC200(error, symbolInfo);
		DefaultPlacement defaultPlacement = new DefaultPlacement(corrections, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
		
		// place must run before buildMatrix, which reads the placed bits through getBit.
		defaultPlacement.place();
		return buildMatrix(defaultPlacement, symbolInfo, outputWidth, outputHeight);
	}
}
