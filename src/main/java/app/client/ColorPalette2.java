/*
 * Defines opaque libGDX colors: a set of named constants and a flat palette of 224 entries laid
 * out as 32 rows of seven. Each named constant is the same Color object placed at one slot of the
 * palette, so the two views share state. Palette positions below count rows and columns from 0.
 */
package app.client;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * Color is mutable, so changing a named constant in place also changes its palette slot for every
 * user, and the reverse. A modified variant needs a cpy first.
 */
public class ColorPalette2 {
    /**
     * Color.valueOf parses RRGGBBAA hex, and every string here ends in ff, so alpha is 1. This
     * object is palette index 186 (row 26, column 4).
     */
    public static final Color yellowColor = Color.valueOf("ffd957ff");
    /**
     * Same object as palette index 89 (row 12, column 5).
     */
    public static final Color redColor = Color.valueOf("ff2f23ff");
    /**
     * Same object as palette index 31 (row 4, column 3).
     */
    public static final Color blueColor = Color.valueOf("2fc5ffff");
    /**
     * Same object as palette index 2 (row 0, column 2).
     */
    public static final Color darkGreenColor = Color.valueOf("156c00ff");
    /**
     * Same object as palette index 4 (row 0, column 4).
     */
    public static final Color greenColor = Color.valueOf("3ebd1bff");
    /**
     * Same object as palette index 6, the last slot of row 0.
     */
    public static final Color lightGreenColor = Color.valueOf("70f251ff");
    /**
     * Same object as palette index 66 (row 9, column 3).
     */
    public static final Color greyColor = Color.valueOf("6c6d83ff");
    /**
     * Same object as palette index 179 (row 25, column 4).
     */
    public static final Color orangeColor = Color.valueOf("ff7723ff");
    /**
     * Same object as palette index 11 (row 1, column 4).
     */
    public static final Color azureColor = Color.valueOf("1786ffff");
    /**
     * Same object as palette index 26 (row 3, column 5).
     */
    public static final Color brownColor = Color.valueOf("69452aff");
    /**
     * Same object as palette index 212 (row 30, column 2).
     */
    public static final Color pinkColor = Color.valueOf("ff34bfff");
    /**
     * Same object as palette index 138 (row 19, column 5).
     */
    public static final Color limeColor = Color.valueOf("cbff6dff");
    /**
     * Same object as palette index 221 (row 31, column 4).
     */
    public static final Color darkGreyColor = Color.valueOf("4e4e4eff");

    /**
     * Row r and column c map to index 7 * r + c; for example, row 9, column 3 gives 66, which is
     * greyColor. Two values repeat: 000000ff at indexes 21 and 91, and 003c00ff at indexes 0 and
     * 148. An equality-based indexOf returns the lower index, while identity lookups tell them
     * apart because each valueOf call creates a new object.
     */
    public static final Array<Color> paletteColors = Array.with(
            Color.valueOf("003c00ff"), Color.valueOf("005400ff"), darkGreenColor, Color.valueOf("279f00ff"), greenColor, Color.valueOf("56d736ff"), lightGreenColor,
            Color.valueOf("001f79ff"), Color.valueOf("003a94ff"), Color.valueOf("0054afff"), Color.valueOf("006dd0ff"), azureColor, Color.valueOf("4ba2ffff"), Color.valueOf("66bdffff"),
            Color.valueOf("9ca8a9ff"), Color.valueOf("abb7b8ff"), Color.valueOf("b9c6c8ff"), Color.valueOf("c8d5d7ff"), Color.valueOf("d7e4e6ff"), Color.valueOf("e7f3f6ff"), Color.valueOf("f8ffffff"),
            Color.valueOf("000000ff"), Color.valueOf("080000ff"), Color.valueOf("1c0900ff"), Color.valueOf("3c1c00ff"), Color.valueOf("523114ff"), brownColor, Color.valueOf("825c3fff"),
            Color.valueOf("0076a9ff"), Color.valueOf("008ec2ff"), Color.valueOf("00a7ddff"), blueColor, Color.valueOf("58dbffff"), Color.valueOf("76f6ffff"), Color.valueOf("92ffffff"),
            Color.valueOf("1a0000ff"), Color.valueOf("330003ff"), Color.valueOf("570b09ff"), Color.valueOf("72201bff"), Color.valueOf("8b3631ff"), Color.valueOf("a74d46ff"), Color.valueOf("c1645eff"),
            Color.valueOf("74a2a7ff"), Color.valueOf("85b6b8ff"), Color.valueOf("96c7caff"), Color.valueOf("a7d9dbff"), Color.valueOf("b9ebedff"), Color.valueOf("ccfbffff"), Color.valueOf("e6ffffff"),
            Color.valueOf("380000ff"), Color.valueOf("511600ff"), Color.valueOf("722b00ff"), Color.valueOf("9f3c08ff"), Color.valueOf("b95320ff"), Color.valueOf("d66c36ff"), Color.valueOf("f2834fff"),
            Color.valueOf("00221dff"), Color.valueOf("003732ff"), Color.valueOf("005750ff"), Color.valueOf("18756bff"), Color.valueOf("328d83ff"), Color.valueOf("4ba69cff"), Color.valueOf("64c1b5ff"),
            Color.valueOf("2a2a3dff"), Color.valueOf("3e4054ff"), Color.valueOf("55556bff"), greyColor, Color.valueOf("85869cff"), Color.valueOf("9e9fb7ff"), Color.valueOf("b7b9d2ff"),
            Color.valueOf("a27a25ff"), Color.valueOf("b98d3aff"), Color.valueOf("d0a450ff"), Color.valueOf("e7ba66ff"), Color.valueOf("ffd27eff"), Color.valueOf("ffe3abff"), Color.valueOf("fffbc2ff"),
            Color.valueOf("a05c17ff"), Color.valueOf("b9742fff"), Color.valueOf("d38c46ff"), Color.valueOf("eea65fff"), Color.valueOf("ffbf81ff"), Color.valueOf("ffdaaaff"), Color.valueOf("fff5c5ff"),
            Color.valueOf("5c0000ff"), Color.valueOf("770000ff"), Color.valueOf("940000ff"), Color.valueOf("b10000ff"), Color.valueOf("e1000bff"), redColor, Color.valueOf("ff5a4cff"),
            Color.valueOf("000000ff"), Color.valueOf("040101ff"), Color.valueOf("150806ff"), Color.valueOf("291916ff"), Color.valueOf("3c2c27ff"), Color.valueOf("51403bff"), Color.valueOf("665550ff"),
            Color.valueOf("001201ff"), Color.valueOf("00260fff"), Color.valueOf("003e23ff"), Color.valueOf("116038ff"), Color.valueOf("2a784cff"), Color.valueOf("429064ff"), Color.valueOf("5aa97cff"),
            Color.valueOf("000d22ff"), Color.valueOf("002143ff"), Color.valueOf("13365bff"), Color.valueOf("284c73ff"), Color.valueOf("3e648bff"), Color.valueOf("557ca6ff"), Color.valueOf("6d95c0ff"),
            Color.valueOf("090400ff"), Color.valueOf("1a1500ff"), Color.valueOf("2e2900ff"), Color.valueOf("454100ff"), Color.valueOf("6a640fff"), Color.valueOf("817b27ff"), Color.valueOf("9a943fff"),
            Color.valueOf("4e1c00ff"), Color.valueOf("663300ff"), Color.valueOf("804b00ff"), Color.valueOf("b56700ff"), Color.valueOf("d67d17ff"), Color.valueOf("f19732ff"), Color.valueOf("ffb05aff"),
            Color.valueOf("7b4d00ff"), Color.valueOf("946600ff"), Color.valueOf("ae7f00ff"), Color.valueOf("eba600ff"), Color.valueOf("ffbe2aff"), Color.valueOf("ffce63ff"), Color.valueOf("ffe97fff"),
            Color.valueOf("4e7400ff"), Color.valueOf("658d00ff"), Color.valueOf("85b800ff"), Color.valueOf("a2e715ff"), Color.valueOf("baff36ff"), limeColor, Color.valueOf("e4ff91ff"),
            Color.valueOf("004284ff"), Color.valueOf("005aa1ff"), Color.valueOf("0175e2ff"), Color.valueOf("1c8dfdff"), Color.valueOf("4fa7ffff"), Color.valueOf("78c2ffff"), Color.valueOf("93ddffff"),
            Color.valueOf("002600ff"), Color.valueOf("003c00ff"), Color.valueOf("135300ff"), Color.valueOf("218205ff"), Color.valueOf("399a20ff"), Color.valueOf("52b339ff"), Color.valueOf("6bcf52ff"),
            Color.valueOf("00184aff"), Color.valueOf("002f62ff"), Color.valueOf("004785ff"), Color.valueOf("085eb4ff"), Color.valueOf("2177ceff"), Color.valueOf("3990ebff"), Color.valueOf("5aaaffff"),
            Color.valueOf("290000ff"), Color.valueOf("430009ff"), Color.valueOf("5d001cff"), Color.valueOf("910523ff"), Color.valueOf("ac1f35ff"), Color.valueOf("c9364cff"), Color.valueOf("e54e62ff"),
            Color.valueOf("a75800ff"), Color.valueOf("c07000ff"), Color.valueOf("da8800ff"), Color.valueOf("f4a000ff"), Color.valueOf("ffb935ff"), Color.valueOf("ffd255ff"), Color.valueOf("ffec72ff"),
            Color.valueOf("810100ff"), Color.valueOf("9d2900ff"), Color.valueOf("b94500ff"), Color.valueOf("d66000ff"), orangeColor, Color.valueOf("ff954eff"), Color.valueOf("ffb06aff"),
            Color.valueOf("aa8900ff"), Color.valueOf("caa300ff"), Color.valueOf("e4ba1cff"), Color.valueOf("f6cd36ff"), yellowColor, Color.valueOf("ffe973ff"), Color.valueOf("fffd88ff"),
            Color.valueOf("110024ff"), Color.valueOf("24003bff"), Color.valueOf("3d005dff"), Color.valueOf("55107fff"), Color.valueOf("6d2898ff"), Color.valueOf("8440b3ff"), Color.valueOf("9d56cfff"),
            Color.valueOf("5a0058ff"), Color.valueOf("850080ff"), Color.valueOf("a914a1ff"), Color.valueOf("c42ebbff"), Color.valueOf("e048d6ff"), Color.valueOf("fe61f1ff"), Color.valueOf("ff96f6ff"),
            Color.valueOf("31003fff"), Color.valueOf("480057ff"), Color.valueOf("69007eff"), Color.valueOf("8c11a5ff"), Color.valueOf("a52bbfff"), Color.valueOf("c044daff"), Color.valueOf("db5ef5ff"),
            Color.valueOf("be008cff"), Color.valueOf("e218a8ff"), pinkColor, Color.valueOf("ff6ccfff"), Color.valueOf("ff8ee8ff"), Color.valueOf("ffa9ffff"), Color.valueOf("ffc5ffff"),
            Color.valueOf("080808ff"), Color.valueOf("131313ff"), Color.valueOf("232323ff"), Color.valueOf("383838ff"), darkGreyColor, Color.valueOf("666666ff"), Color.valueOf("7e7e7eff")
    );
}
