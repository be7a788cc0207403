/*
 * An empty class that passes inheritance on to Iterables.
 */
package app.sequence;

class SequenceBaseThree extends SequenceBaseTwo {
}
