/*
 * Wraps a Sequence as an Iterable, so it can be used in for-each loops. Each iterator call goes
 * back to the sequence.
 */
package app.sequence;

import runtime.ArgumentChecks;

import java.util.Iterator;

import markers.CollectionMarker;

class Iterables extends SequenceBaseThree {

    public static <T> Iterable<T> asIterable(Sequence< ? extends T > sequence) {
        // Rejects a null sequence before the wrapper is created, with "<this>" as the parameter
        // name.
        ArgumentChecks.checkParameterNotNull(sequence, "<this>");
        final class SequenceIterable implements Iterable<T>, CollectionMarker {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) sequence.iterator();
            }
        }
        return new SequenceIterable();
    }
}
