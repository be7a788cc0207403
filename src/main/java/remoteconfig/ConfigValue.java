package remoteconfig;

/**
 * Fetched value of a config parameter.
 *
 * 获取配置参数的值。
 */

public interface ConfigValue {

  /**
   * Returns the value as a {@code long}.
   *
   * @return long value of the parameter
   * @throws IllegalArgumentException if parameter value cannot be parsed as a long
   */

  long getLong() throws IllegalArgumentException;

  /**
   * Returns the value as a {@code double}.
   *
   * @return double value of the parameter
   * @throws IllegalArgumentException if parameter value cannot be parsed as a double
   */

  double getDouble() throws IllegalArgumentException;

  /**
   * Returns the value as a {@code String}.
   *
   * @return {@code String} value of the parameter
   */

  String getString();

  /**
   * Returns the value as a {@code boolean}.
   *
   * @return {@code boolean} value of the parameter
   * @throws IllegalArgumentException if parameter value cannot be parsed as a boolean
   */

  boolean getBoolean() throws IllegalArgumentException;

  /**
   * Returns the source of the value.
   */

  int getSource();

}
