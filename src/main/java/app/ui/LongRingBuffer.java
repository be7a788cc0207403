package app.ui;

/**
 * Fixed-capacity ring buffer for longs. When full, enqueue overwrites the oldest element.
 */
public class LongRingBuffer {

    private final long[] items;
    /**
     * maxSize must be positive: zero makes the modulo arithmetic throw on enqueue.
     */
    private final int capacity;
    private int head; // index of the oldest element
    private int tail; // index of the newest element
    private int count; // current number of elements

    /**
     * Create a new queue with the given fixed capacity. When full, enqueue removes the oldest element.
     *
     * @param maxSize максимальный размер
     */
    public LongRingBuffer(int maxSize) {
        this.capacity = maxSize;
        this.items = new long[maxSize];
        head = 0;
        // Tail starts at -1 so the first enqueue lands at index 0.
        tail = -1;
        count = 0;
    }

    /**
     * The items are kept; only the indices are reset, which empties the buffer.
     */
    public void reset() {
        head = 0;
        tail = -1;
        count = 0;
    }

    /**
     * Removes the oldest element (FIFO).
     *
     * @return the oldest element
     * @throws IllegalStateException if the queue is empty
     */
    public long dequeue() {
        if (isEmpty()) {
            throw new IllegalStateException("Queue is empty, cannot dequeue.");
        }
        long value = items[head];
        head = (head + 1) % capacity;
        count--;
        return value;
    }

    /**
     * Inserts a new element at the tail (newest). If the queue is full, the oldest value is overwritten.
     *
     * @param e the value to enqueue
     */
    public void enqueue(long e) {
        // Dequeuing first keeps count at capacity and moves head past the slot tail is about to
        // reuse.
        if (isFull()) {
            // overwrite the oldest to keep only the most recent N values
            dequeue();
        }
        tail = (tail + 1) % capacity;
        items[tail] = e;
        count++;
    }

    public long peekFirst() {
        if (isEmpty()) {
            throw new IllegalStateException("Queue is empty, cannot get first.");
        }
        return items[head];
    }

    /**
     * The newest element, at tail.
     */
    public long peekLast() {
        if (isEmpty()) {
            throw new IllegalStateException("Queue is empty, cannot get last.");
        }
        return items[tail];
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean isFull() {
        return count == capacity;
    }

}
