/*
 * Single-method callback interface whose check method returns a boolean.
 */
package app.ui;

public interface Condition2 { boolean check(); }
