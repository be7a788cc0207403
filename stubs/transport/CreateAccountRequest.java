// Stand-in for the data transport runtime's transport context: backend name, extras and priority.
package transport;

import transportapi.Priority;

public final class CreateAccountRequest {
    private final String name;
    private final byte[] extras;
    private final Priority priority;

    private CreateAccountRequest(String name, byte[] extras, Priority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priority getPriority() {
        return priority;
    }

    public CreateAccountRequest withPriority(Priority priority) {
        return new CreateAccountRequest(name, extras, priority);
    }

    public static final class Builder {
        private String name;
        private byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Nothing is checked, so an unset name stays null, unlike the runtime's builder, which
         * throws.
         */
        public CreateAccountRequest build() {
            return new CreateAccountRequest(name, extras, Priority.DEFAULT);
        }
    }
}
