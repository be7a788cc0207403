/*
 * FIFO queue of ints in a circular array. enqueue writes at tail and dequeue reads at head, both
 * wrapping modulo the array length. size tells a full queue from an empty one when head equals
 * tail.
 */
package app.common2;

/**
 * Simple ring-buffer backed queue for primitive integers.
 */
public class IntQueue {
    private int[] items;
    private int head;
    private int tail;
    private int size;

    public IntQueue(int capacity) {
        // At least 2 is needed for growth to work: 2 * 1.75 gives 3, while 1 * 1.75 truncates back
        // to 1.
        if (capacity <= 1) {
            throw new IllegalArgumentException("Capacity must be greater than 1");
        }
        this.items = new int[capacity];
        this.head = 0;
        this.tail = 0;
        this.size = 0;
    }

    public void clear() {
        this.head = 0;
        this.tail = 0;
        this.size = 0;
    }

    public int dequeue() {
        if (isEmpty()) {
            throw new IllegalStateException("Queue is empty");
        }
        final int result = this.items[this.head];
        this.head = ((this.head + 1) % this.items.length);
        this.size--;
        return result;
    }

    public void enqueue(int item) {
        if (this.size == this.items.length) {
            grow();
        }
        this.items[this.tail] = item;
        this.tail = ((this.tail + 1) % this.items.length);
        this.size++;
    }

    public boolean isEmpty() {
        return (this.size == 0);
    }

    private void grow() {
        // Copies elements oldest-first to the start of the new array. With length 4, head 2 and
        // size 4, slots 2, 3, 0 and 1 land at 0 to 3, the length becomes 7 and tail becomes 4.
        final int[] resized = new int[((int) (this.items.length * 1.75F))];
        for (int i = 0; i < this.size; i++) {
            resized[i] = this.items[((this.head + i) % this.items.length)];
        }
        this.items = resized;
        this.head = 0;
        this.tail = this.size;
    }
}
