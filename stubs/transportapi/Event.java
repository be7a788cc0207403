// Stand-in for the data transport API's event: an optional code and a priority.
package transportapi;

public final class Event {
    private final Integer code;
    private final Priority priority;

    public Event(Integer code, Priority priority) {
        this.code = code;
        this.priority = priority;
    }

    public Integer getCode() {
        return code;
    }

    public Priority getPriority() {
        return priority;
    }
}
