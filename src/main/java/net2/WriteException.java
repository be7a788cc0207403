package net2;

/**
 * Network I/O write exception.
 */
public final class WriteException extends NetworkException {
}
