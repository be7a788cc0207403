package app.legacy;

/**
 * Base of DefaultDriftPoint; nothing calls a member of its own, so it holds none.
 */
public class DriftPoint {
}
