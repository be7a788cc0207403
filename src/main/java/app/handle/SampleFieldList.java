package app.handle;

/**
 * Argument type of Handle.getInstance; the handle ignores it, so it holds nothing.
 */
public class SampleFieldList {
}
