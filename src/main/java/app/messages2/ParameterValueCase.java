/*
 * Five constants, each with a fixed int that getNumber returns; PARAMETERVALUE_NOT_SET has number
 * 0 but is declared last, so its ordinal and number differ.
 */
package app.messages2;

import com.google.protobuf.K_2;

public enum ParameterValueCase
    implements K_2.c_2 {
  VALUE(1),
  PLAYER_GUILD(2),
  PLAYER_NAME(3),
  PLAYER_WORLD(4),
  PARAMETERVALUE_NOT_SET(0);
  private final int value;
  private ParameterValueCase(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return this.value;
  }
}
