package net2;

/**
 * Configuration-related exception.
 */
public final class ConfigException extends ServiceException {
}
