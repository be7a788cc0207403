package app.handle;

/**
 * Argument type of Handle's constructor; the handle ignores it, so it holds nothing.
 */
public class HouseBid {
}
