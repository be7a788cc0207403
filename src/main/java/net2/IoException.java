package net2;

/**
 * Filesystem I/O-related exception.
 */
public final class IoException extends ServiceException {
}
