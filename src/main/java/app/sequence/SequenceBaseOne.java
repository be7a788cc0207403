/*
 * An empty class in the chain between SampleFieldList and SequenceBaseTwo.
 */
package app.sequence;

class SequenceBaseOne extends SampleFieldList {
}
