package messages;
import com.google.protobuf.I_2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;

public final class AssociationProto {
    private static final I_2.f_2 descriptor;

    public static final class Item extends I_2 implements MessageOrBuilder {

        /**
         * Each constant's number is the field number its case is tied to, so the values are
         * sparse: 9, 11, 12 and 13 map to no case. TYPE_NOT_SET takes 0 to mean no case is set.
         */
        public enum Category implements Internal.EnumLite {
            EQUIPMENT(6),
            FOOD(7),
            OTHER(8),
            TELEPORT(10),
            ACTION(14),
            CARD(15),
            TYPE_NOT_SET(0);

            private final int number;

            Category(int number) {
                this.number = number;
            }

            // Returns the case for the given field number, or null if the number is unknown.
            public static Category forNumber(int index) {
                // A new constant also needs a case here, or forNumber returns null for its number
                // even though the constant exists.
                switch (index) {
                    case 0:
                        return TYPE_NOT_SET;
                    case 6:
                        return EQUIPMENT;
                    case 7:
                        return FOOD;
                    case 8:
                        return OTHER;
                    case 10:
                        return TELEPORT;
                    case 14:
                        return ACTION;
                    case 15:
                        return CARD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return number;
            }
        }
    }
}
