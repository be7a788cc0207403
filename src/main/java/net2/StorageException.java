package net2;

/**
 * Storage-related exception.
 */
public final class StorageException extends ServiceException {
}
