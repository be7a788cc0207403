package net2;

/**
 * Interface for retrieving the measured latency.
 */
public interface LatencySource {

  /**
   * Gets the roundtrip in milliseconds.
   *
   * @return A non-negative time, or a negative value if the last measurement failed.
   */
  long getLatency();
}
