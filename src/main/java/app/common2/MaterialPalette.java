/*
 * Defines a fixed, ordered list of 192 libGDX colors parsed from hex strings, plus named constants
 * for the entries other code picks by name. The named constants are the very objects placed in the
 * list, so a name and its list slot share one instance. Everything is built once during static
 * initialization, in declaration order.
 */
package app.common2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * Each named constant below is also an entry of MATERIAL_COLORS, and libGDX Color has settable
 * channels, so changing a constant changes the matching list entry and every other holder of it.
 */
public class MaterialPalette {
  /**
   * Index 141 of MATERIAL_COLORS, the second slot of its run of ten.
   */
  public static final Color ORANGE_100 = Color.valueOf("ffe0b2");

  /**
   * Across the list, a name's suffix matches its slot within a run if slots one to ten stand for
   * 50, 100, then 200 through 900: RED_600 is slot seven (index 6) and RED_800 is slot nine (index
   * 8).
   */
  public static final Color RED_800 = Color.valueOf("c62828");
  public static final Color RED_600 = Color.valueOf("e53935");
  /**
   * Index 14, slot five of the second run, as a 400 suffix gives.
   */
  public static final Color PINK_400 = Color.valueOf("ec407a");
  public static final Color ORANGE_600 = Color.valueOf("fb8c00");
  public static final Color GREEN_600 = Color.valueOf("43a047");
  public static final Color GREEN_900 = Color.valueOf("1b5e20");
  public static final Color LIGHT_GREEN_600 = Color.valueOf("7cb342");
  public static final Color YELLOW_600 = Color.valueOf("fdd835");
  /**
   * Index 56, slot seven of its run like the 600 names, though this name has no suffix.
   */
  public static final Color BLUE = Color.valueOf("1e88e5");
  public static final Color CYAN_600 = Color.valueOf("00acc1");

  /**
   * GREY_500 and GREY_900 are indices 175 and 179, slots six and ten of the run starting at 170.
   */
  public static final Color GREY_500 = Color.valueOf("9e9e9e");
  public static final Color GREY_900 = Color.valueOf("212121");

  /**
   * BROWN_800 and BROWN_50 are indices 168 and 160, so BROWN_50 opens its run.
   */
  public static final Color BROWN_800 = Color.valueOf("4e342e");
  public static final Color BROWN_50 = Color.valueOf("efebe9");

  /**
   * The last list entry, index 191, after the lone ffffff entry at 190.
   */
  public static final Color BLACK = Color.valueOf("000000");

  /**
   * Nineteen runs of ten, then two single entries, 192 in all; index equals 10 times the run plus
   * the slot, both counted from zero, so index 14 is slot 4 of run 1, PINK_400. The named
   * constants are placed by reference rather than by fresh valueOf calls, which is why they share
   * instances, and they are declared above because static fields initialize in textual order and
   * this list reads them while being built. Inserting or removing an entry shifts every later
   * index, including those of the named constants.
   */
  public static final Array<Color> MATERIAL_COLORS = Array.with(
      Color.valueOf("ffebee"),
          Color.valueOf("ffcdd2"),
          Color.valueOf("ef9a9a"),
          Color.valueOf("e57373"),
          Color.valueOf("ef5350"),
          Color.valueOf("f44336"),
      RED_600,
          Color.valueOf("d32f2f"),
      RED_800,
          Color.valueOf("b71c1c"),
          Color.valueOf("fce4ec"),
          Color.valueOf("f8bbd0"),
          Color.valueOf("f48fb1"),
          Color.valueOf("f06292"),
      PINK_400,
          Color.valueOf("e91e63"),
          Color.valueOf("d81b60"),
          Color.valueOf("c2185b"),
          Color.valueOf("ad1457"),
          Color.valueOf("880e4f"),
          Color.valueOf("f3e5f5"),
          Color.valueOf("e1bee7"),
          Color.valueOf("ce93d8"),
          Color.valueOf("ba68c8"),
          Color.valueOf("ab47bc"),
          Color.valueOf("9c27b0"),
          Color.valueOf("8e24aa"),
          Color.valueOf("7b1fa2"),
          Color.valueOf("6a1b9a"),
          Color.valueOf("4a148c"),
          Color.valueOf("ede7f6"),
          Color.valueOf("d1c4e9"),
          Color.valueOf("b39ddb"),
          Color.valueOf("9575cd"),
          Color.valueOf("7e57c2"),
          Color.valueOf("673ab7"),
          Color.valueOf("5e35b1"),
          Color.valueOf("512da8"),
          Color.valueOf("4527a0"),
          Color.valueOf("311b92"),
          Color.valueOf("e8eaf6"),
          Color.valueOf("c5cae9"),
          Color.valueOf("9fa8da"),
          Color.valueOf("7986cb"),
          Color.valueOf("5c6bc0"),
          Color.valueOf("3f51b5"),
          Color.valueOf("3949ab"),
          Color.valueOf("303f9f"),
          Color.valueOf("283593"),
          Color.valueOf("1a237e"),
          Color.valueOf("e3f2fd"),
          Color.valueOf("bbdefb"),
          Color.valueOf("90caf9"),
          Color.valueOf("64b5f6"),
          Color.valueOf("42a5f5"),
          Color.valueOf("2196f3"),
      BLUE,
          Color.valueOf("1976d2"),
          Color.valueOf("1565c0"),
          Color.valueOf("0d47a1"),
          Color.valueOf("e1f5fe"),
          Color.valueOf("b3e5fc"),
          Color.valueOf("81d4fa"),
          Color.valueOf("4fc3f7"),
          Color.valueOf("29b6f6"),
          Color.valueOf("03a9f4"),
          Color.valueOf("039be5"),
          Color.valueOf("0288d1"),
          Color.valueOf("0277bd"),
          Color.valueOf("01579b"),
          Color.valueOf("e0f7fa"),
          Color.valueOf("b2ebf2"),
          Color.valueOf("80deea"),
          Color.valueOf("4dd0e1"),
          Color.valueOf("26c6da"),
          Color.valueOf("00bcd4"),
      CYAN_600,
          Color.valueOf("0097a7"),
          Color.valueOf("00838f"),
          Color.valueOf("006064"),
          Color.valueOf("e0f2f1"),
          Color.valueOf("b2dfdb"),
          Color.valueOf("80cbc4"),
          Color.valueOf("4db6ac"),
          Color.valueOf("26a69a"),
          Color.valueOf("009688"),
          Color.valueOf("00897b"),
          Color.valueOf("00796b"),
          Color.valueOf("00695c"),
          Color.valueOf("004d40"),
          Color.valueOf("e8f5e9"),
          Color.valueOf("c8e6c9"),
          Color.valueOf("a5d6a7"),
          Color.valueOf("81c784"),
          Color.valueOf("66bb6a"),
          Color.valueOf("4caf50"),
      GREEN_600,
          Color.valueOf("388e3c"),
          Color.valueOf("2e7d32"),
      GREEN_900,
          Color.valueOf("f1f8e9"),
          Color.valueOf("dcedc8"),
          Color.valueOf("c5e1a5"),
          Color.valueOf("aed581"),
          Color.valueOf("9ccc65"),
          Color.valueOf("8bc34a"),
      LIGHT_GREEN_600,
          Color.valueOf("689f38"),
          Color.valueOf("558b2f"),
          Color.valueOf("33691e"),
          Color.valueOf("f9fbe7"),
          Color.valueOf("f0f4c3"),
          Color.valueOf("e6ee9c"),
          Color.valueOf("dce775"),
          Color.valueOf("d4e157"),
          Color.valueOf("cddc39"),
          Color.valueOf("c0ca33"),
          Color.valueOf("afb42b"),
          Color.valueOf("9e9d24"),
          Color.valueOf("827717"),
          Color.valueOf("fffde7"),
          Color.valueOf("fff9c4"),
          Color.valueOf("fff59d"),
          Color.valueOf("fff176"),
          Color.valueOf("ffee58"),
          Color.valueOf("ffeb3b"),
      YELLOW_600,
          Color.valueOf("fbc02d"),
          Color.valueOf("f9a825"),
          Color.valueOf("f57f17"),
          Color.valueOf("fff8e1"),
          Color.valueOf("ffecb3"),
          Color.valueOf("ffe082"),
          Color.valueOf("ffd54f"),
          Color.valueOf("ffca28"),
          Color.valueOf("ffc107"),
          Color.valueOf("ffb300"),
          Color.valueOf("ffa000"),
          Color.valueOf("ff8f00"),
          Color.valueOf("ff6f00"),
          Color.valueOf("fff3e0"),
      ORANGE_100,
          Color.valueOf("ffcc80"),
          Color.valueOf("ffb74d"),
          Color.valueOf("ffa726"),
          Color.valueOf("ff9800"),
      ORANGE_600,
          Color.valueOf("f57c00"),
          Color.valueOf("ef6c00"),
          Color.valueOf("e65100"),
          Color.valueOf("fbe9e7"),
          Color.valueOf("ffccbc"),
          Color.valueOf("ffab91"),
          Color.valueOf("ff8a65"),
          Color.valueOf("ff7043"),
          Color.valueOf("ff5722"),
          Color.valueOf("f4511e"),
          Color.valueOf("e64a19"),
          Color.valueOf("d84315"),
          Color.valueOf("bf360c"),
      BROWN_50,
          Color.valueOf("d7ccc8"),
          Color.valueOf("bcaaa4"),
          Color.valueOf("a1887f"),
          Color.valueOf("8d6e63"),
          Color.valueOf("795548"),
          Color.valueOf("6d4c41"),
          Color.valueOf("5d4037"),
      BROWN_800,
          Color.valueOf("3e2723"),
          Color.valueOf("fafafa"),
          Color.valueOf("f5f5f5"),
          Color.valueOf("eeeeee"),
          Color.valueOf("e0e0e0"),
          Color.valueOf("bdbdbd"),
      GREY_500,
          Color.valueOf("757575"),
          Color.valueOf("616161"),
          Color.valueOf("424242"),
      GREY_900,
          Color.valueOf("eceff1"),
          Color.valueOf("cfd8dc"),
          Color.valueOf("b0bec5"),
          Color.valueOf("90a4ae"),
          Color.valueOf("78909c"),
          Color.valueOf("607d8b"),
          Color.valueOf("546e7a"),
          Color.valueOf("455a64"),
          Color.valueOf("37474f"),
          Color.valueOf("263238"),
          Color.valueOf("ffffff"),
      BLACK
  );
}
