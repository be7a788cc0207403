package remoteconfig;

/**
 * Indicates that this exception has an error code.
 *
 * 指示此异常具有错误代码。
 */

public interface ErrorCoded {

    /** Returns the error code. */
    int getCode();
}
