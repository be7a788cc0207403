package net2;

/**
 * Network I/O read exception.
 */
public final class ReadException extends NetworkException {
}
