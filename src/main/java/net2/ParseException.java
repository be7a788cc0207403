package net2;

/**
 * Parsing-related exception.
 */
public final class ParseException extends ServiceException {
}
