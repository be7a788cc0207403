package app.sequence;

/**
 * First part of the sequence facade chain (SequenceBaseOne .. Sequences); nothing calls a member
 * of its own.
 */
class SampleFieldList {
}
