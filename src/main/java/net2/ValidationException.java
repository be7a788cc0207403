package net2;

/**
 * Validation-related exception.
 */
public final class ValidationException extends ServiceException {
}
