/*
 * Returns the part after the last hyphen, or the whole string when it starts with "test".
 */
package app.ui5;

public class SegmentUtils {
	public static String lastSegment(String s) {
		if (s.startsWith("test")) {
			return s;
		}
		String[] segments = s.split("-");
		return segments[(segments.length - 1)];
	}
}
