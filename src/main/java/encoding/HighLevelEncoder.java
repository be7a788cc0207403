package encoding;

import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Encodes bytes by keeping every non-dominated encoding state and returning
 * the bits of the cheapest one.
 */
public final class HighLevelEncoder {
	/**
	 * Mode indexes used by every table below: 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT.
	 */
	private final byte[] input;
	// modes: 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT
	final static String[] modeNames =   {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
	/**
	 * Each entry packs a latch code in the low 16 bits and its bit length in the high 16 bits,
	 * e.g. 327708 >> 16 = 5 bits and 327708 & 0xFFFF = 28.
	 */
	final static int[][]  latchCosts = {    {0,      327708,   327710,   327709,    656318},
			{590318,        0,   327710,   327709,    656318},
			{262158,   590300,        0,   590301,    932798},
			{327709,   327708,   656318,        0,    327710},
			{327711,   656380,   656382,   656381,         0}};
	/**
	 * Initialize {@code charModes} for the first time.
	 */
	private static final int[][] charModes;static {
		// Zero means the byte cannot be written in that mode. Codes start at 1 (space), so 0 is
		// never a real code.
		charModes = new int[5][256];

		charModes[0][' '] = 1;
		for (int c = 'A'; c <= 'Z'; c++)
			charModes[0][c] = c - 'A' + 2;

		charModes[1][' '] = 1;
		for (int c = 'a'; c <= 'z'; c++)
			charModes[1][c] = c - 'a' + 2;

		charModes[2][' '] = 1;
		for (int c = '0'; c <= '9'; c++)
			charModes[2][c] = c - '0' + 2;
		// DIGIT puts ',' and '.' after the ten digits, at codes 12 and 13.
		charModes[2][','] = 12;
		charModes[2]['.'] = 13;

		int[] mixedTable = {0, ' ', 1, 2, 3, 4,  5,  6,  7,  8,  9, 10, 11,  12,  13,
				27, 28, 29, 30, 31, '@', '\\', '^', '_', '`', '|', '~', 127};
		for (int i = 0; i < mixedTable.length; i++)
			charModes[3][mixedTable[i]] = i;

		// Zero entries are skipped. Indexes 2 to 5 are the two-byte pair codes that encode()
		// produces.
		int[] punctTable = {0, '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'',
				'(', ')', '*', '+',  ',', '-',  '.',   '/', ':',  ';', '<', '=',
				'>', '?', '[', ']','{', '}'};
		for (int i = 0; i < punctTable.length; i++)
			if (punctTable[i] > 0)
				charModes[4][punctTable[i]] = i;
	}

	/**
	 * Initialize {@code shiftTable} for the first time.
	 */
	static final int[][] shiftCosts;static {
		int[][] shiftTable;
		shiftTable = new int[6][6];

		// -1 marks a pair of modes with no shift. Any other value is written as the shift code by
		// shiftTo.
		for (int[] table : shiftTable) {
			Arrays.fill(table, -1);
		}

		shiftTable[0][4] = 0;

		shiftTable[1][4] = 0;
		shiftTable[1][0] = 28;

		shiftTable[3][4] = 0;

		shiftTable[2][4] = 0;
		shiftTable[2][0] = 15;

		shiftCosts = shiftTable;
	}

	public HighLevelEncoder(byte[] input) { this.input = input; }

	/**
	 * Returns a list of {@code EncodingStates}:
	 * Two encoding states will <strong>not</strong> be in the returned list
	 * if one is dominated by the other.
	 */
	private static Collection<EncodingState> removeDominated(Iterable<EncodingState> states) {
		// A state is dropped if a kept state is better or equal. Kept states it beats are removed,
		// so of two equal states the first one stays.
		Collection<EncodingState> result = new LinkedList<>();

		outerLoop:
		for (EncodingState state : states) {
			for (Iterator<EncodingState> it = result.iterator(); it.hasNext();) {
				EncodingState other = it.next();
				if (other.isBetterThan(state)) {
					continue outerLoop;
				} else if (state.isBetterThan(other)) {
					it.remove();
				}
			}
			result.add(state);
		}

		return result;
	}

	/**
	 * appends the encoding possibilities for char {@code c},
	 * given the {@code state} of the encoder.
	 */
	private void addCharTransitions(EncodingState state, int pos, Collection<EncodingState> result) {
		// The mask turns a signed byte into a table index from 0 to 255.
		char c = (char) (input[pos] & 0xFF);

		int thisChar = charModes[state.getMode()][c];
		boolean inCurrentMode = (thisChar > 0);
		EncodingState statePairOnly = null;


		for(int mode = 0; mode <= 4; ++mode) {
			int charInMode = charModes[mode][c];
			if (charInMode > 0) {
				// The binary shift is ended once and only when some mode can encode the byte, so
				// every latch and shift starts from a state with no open binary shift.
				if (statePairOnly == null) {
					statePairOnly = state.endBinaryShift(pos);
				}
				// If the byte fits the current mode, the only latch tried is to DIGIT, since later
				// digits may make that latch pay off.
				if (!inCurrentMode || (mode == state.getMode() || mode == 2)) {
					result.add(statePairOnly.latchTo(mode, charInMode));
				}
				if (!inCurrentMode && shiftCosts[state.getMode()][mode] >= 0) {
					result.add(statePairOnly.shiftTo(mode, charInMode));
				}
			}
		}

		// Binary shift is extended when one is already open, or started when the current mode
		// cannot encode the byte. This keeps the state list from becoming empty.
		if (state.getBinaryShiftLength() > 0 || charModes[state.getMode()][c] == 0) {
			result.add(state.addBinaryShift(pos));
		}
	}

	/**
	 * appends state-transitions for pair {@code c},
	 * given the {@code state} of the encoder.
	 */
	private static void addPunctTransitions(EncodingState state, int pos, int c, Collection<EncodingState> result) {
		EncodingState endedState = state.endBinaryShift(pos);

		result.add(endedState.latchTo(4, c));
		if (state.getMode() != 4) {
			result.add(endedState.shiftTo(4, c));
		}

		// Pair codes 3 and 4 are ". " and ", ". In DIGIT, 16 - c gives 13 for '.' and 12 for ',',
		// followed by space code 1.
		if (c == 3 || c == 4) {
			// in DIGIT mode: '.' or ',' followed by a space
			result.add(endedState.latchTo(2, 16 - c).latchTo(2, 1));

		}
		// Both bytes go into binary shift only when one is already open.
		if (state.getBinaryShiftLength() > 0) {
			// both bytes in binary shift
			result.add(state.addBinaryShift(pos).addBinaryShift(pos + 1));
		}
	}

	private Collection<EncodingState> advanceChar(Iterable<EncodingState> states, int pos) {
		LinkedList<EncodingState> result = new LinkedList<>();
		for (EncodingState state : states) {
			addCharTransitions(state, pos, result);
		}


		return removeDominated(result);
	}

	/**
	 * Returns the non-dominated states after pair {@code c}.
	 */
	private static Collection<EncodingState> advancePair(Iterable<EncodingState> states, int pos, int c) {
		LinkedList<EncodingState> result = new LinkedList<>();
		for (EncodingState state : states) {
			addPunctTransitions(state, pos, c, result);
		}
		return removeDominated(result);
	}

	public BitArray encode() {
		Collection<EncodingState> states = Collections.singletonList(EncodingState.START);
		for (int index = 0; index < input.length; index++) {
			// Bytes are signed. 0 past the end means no pair can start at the last byte.
			int nextChar = index + 1 < input.length ? input[index + 1] : 0;
			int pairCode;
			switch (input[index]) {
				case '\r':
					pairCode = nextChar == '\n' ? 2 : 0;
					break;

				case '.':
					pairCode = nextChar == ' ' ? 3 : 0;
					break;
				case ',':
					pairCode = nextChar == ' ' ? 4 : 0;
					break;
				case ':':
					pairCode = nextChar == ' ' ? 5 : 0;
					break;
				default:
					pairCode = 0;
			}
			if (pairCode > 0) {
				// punct pair
				states = advancePair(states, index, pairCode);
				// we consumed two bytes
				index++;
			} else {
				// we consumed one byte
				states = advanceChar(states, index);
			}
		}

		// Choose the encoding that ends in the least number of bits.
		EncodingState minState = Collections.min(states, new Comparator<EncodingState>() {
			@Override
			public int compare(EncodingState a, EncodingState b) {
				// The state list is never empty: START is the seed, and every byte yields at least
				// one transition. With empty input, START itself is encoded.
				return a.getBitCount() - b.getBitCount();
			}
		});
		return minState.toBitArray(input);
	}
}
