/*
 * Declares two protocol buffer enums, one naming ways to pick a friend and one naming orders for
 * choosing targets by distance and health, and each maps wire numbers to constants in both
 * directions. The file descriptor is set once in the static block. Each enum's getDescriptor reads
 * its own enum type from that file descriptor by position. getValueDescriptor then indexes that
 * enum type by ordinal, so it depends on the constants being declared in the same order as the
 * descriptor's values.
 */
package app.action;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class FriendStrategyProto {
  
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    // Runs once at class initialization, so every later getDescriptor call returns this same
    // loaded file descriptor.
    descriptor = com.google.protobuf.ExistingDescriptors.load("app/action/FriendStrategyProto.proto");
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;
  public enum FriendStrategy
      implements ProtocolMessageEnum {
    
    UNKNOWN_FRIEND_STRATEGY(0),
    
    FRIEND_WITH_LEAST_HEALTH(1),
    
    FRIEND_WITH_MOST_HEALTH(2),
    
    NEXT_VISIBLE_FRIEND(3),
    ;

    
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Reverse of getNumber: returns the constant whose wire number equals value, e.g. 2 gives
     * FRIEND_WITH_MOST_HEALTH, and null for any number outside 0 to 3, so callers must handle null
     * for unrecognized numbers.
     */
    public static FriendStrategy forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FRIEND_STRATEGY;
        case 1: return FRIEND_WITH_LEAST_HEALTH;
        case 2: return FRIEND_WITH_MOST_HEALTH;
        case 3: return NEXT_VISIBLE_FRIEND;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        FriendStrategy> internalValueMap =
          new Internal.EnumLiteMap<FriendStrategy>() {
            @Override
            public FriendStrategy findValueByNumber(int number) {
              return FriendStrategy.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks the value descriptor up by ordinal, not by wire number, so it relies on the
      // descriptor listing its values in the same order as these constants are declared.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the enum type at index 1 of the file descriptor, while TargetStrategy takes index 0,
      // so the two lookups depend on the order of enum types in the loaded descriptor.
      return FriendStrategyProto.getDescriptor().getEnumTypes().get(1);
    }

    private static final FriendStrategy[] valuesCache = values();

    private final int value;

    private FriendStrategy(int value) {
      this.value = value;
    }

    
  }

  public enum TargetStrategy
      implements ProtocolMessageEnum {
    
    UNKNOWN_STRATEGY(0),
    
    NEAREST_THEN_LOWEST_HEALTH(1),
    
    NEAREST_THEN_HIGHEST_HEALTH(2),
    
    FARTHEST_THEN_LOWEST_HEALTH(3),
    
    FARTHEST_THEN_HIGHEST_HEALTH(4),
    
    LOWEST_HEALTH_THEN_NEAREST(5),
    
    HIGHEST_HEALTH_THEN_NEAREST(6),
    
    LOWEST_HEALTH_THEN_FARTHEST(7),
    
    HIGHEST_HEALTH_THEN_FARTHEST(8),
    ;

    
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Maps 0 to 8 onto the constants in declaration order, e.g. 5 gives
     * LOWEST_HEALTH_THEN_NEAREST, and returns null for any other number.
     */
    public static TargetStrategy forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STRATEGY;
        case 1: return NEAREST_THEN_LOWEST_HEALTH;
        case 2: return NEAREST_THEN_HIGHEST_HEALTH;
        case 3: return FARTHEST_THEN_LOWEST_HEALTH;
        case 4: return FARTHEST_THEN_HIGHEST_HEALTH;
        case 5: return LOWEST_HEALTH_THEN_NEAREST;
        case 6: return HIGHEST_HEALTH_THEN_NEAREST;
        case 7: return LOWEST_HEALTH_THEN_FARTHEST;
        case 8: return HIGHEST_HEALTH_THEN_FARTHEST;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        TargetStrategy> internalValueMap =
          new Internal.EnumLiteMap<TargetStrategy>() {
            @Override
            public TargetStrategy findValueByNumber(int number) {
              return TargetStrategy.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return FriendStrategyProto.getDescriptor().getEnumTypes().get(0);
    }

    private static final TargetStrategy[] valuesCache = values();

    private final int value;

    private TargetStrategy(int value) {
      this.value = value;
    }

    
  }


  
}
