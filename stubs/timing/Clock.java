// Stand-in for the data transport runtime's clock: a time in milliseconds.
package timing;

public interface Clock {
    long getTime();
}
