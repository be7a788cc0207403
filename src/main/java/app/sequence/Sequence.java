/*
 * A source of values that hands out an Iterator on request.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence<T> {

    Iterator<T> iterator();
}
