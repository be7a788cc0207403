/*
 * An empty class in the chain leading to SequenceBaseThree.
 */
package app.sequence;

class SequenceBaseTwo extends SequenceBaseOne {
}
