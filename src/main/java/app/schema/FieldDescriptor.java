/*
 * Describes one field as a name plus annotations keyed by their annotation type, and is immutable
 * once built. The builder gathers annotations in its own map, and build copies that map into an
 * unmodifiable one, so later addProperty calls on the same builder never alter descriptors already
 * built. The of method skips the builder when no annotations are needed. Equality and hash both
 * use the name and the annotation map.
 */
package app.schema;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class FieldDescriptor {
  public static final class Builder {
    private final String name;
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    public FieldDescriptor build() {
      return new FieldDescriptor(name, properties == null ? Collections.emptyMap()
          : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties)));
    }

    /**
     * Keys by annotationType, so adding a second annotation of the same type replaces the first.
     */
    public <T extends Annotation> Builder addProperty(T property) {
      if (properties == null) {
        properties = new HashMap<Class<?>, Object>();
      }
      properties.put(property.annotationType(), property);
      return this;
    }
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  private final String name;

  private final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns null when no annotation of that type was added; the cast matches because each value is
   * stored under its own annotation type.
   */
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(Class<T> clazz) {
    return (T) properties.get(clazz);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
