/*
 * Abstract base with no state; its protected constructor is reachable only from subclasses and
 * same-package code.
 */
package app.common2;

public abstract class BaseConfig {
    protected BaseConfig() {}
}
