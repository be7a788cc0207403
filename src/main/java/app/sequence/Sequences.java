/*
 * The public final class through which asIterable is reached from Iterables.
 */
package app.sequence;

public final class Sequences extends Iterables {

}
