package descriptors;

import java.util.Collections;
import java.util.Map;

import w2.ListenerRegistration;

/**
 * Descriptor for a field. Equality of descriptors is solely based on the name of the
 * field and its properties.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map<String, ?> properties;

  /**
   * Keeps the given map rather than copying it, so later changes to that map change equality and
   * hash.
   */
  public FieldDescriptor(String name, Map<String, ?> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Only the field name is passed through; the 24 is forwarded as is.
   */
  public static ListenerRegistration a(String fieldName) {
    return new ListenerRegistration(24, fieldName);
  }

  /** Creates a new descriptor with a named field and no properties. */
  public static FieldDescriptor b(String fieldName) {
    return new FieldDescriptor(fieldName, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // A null name or properties map throws here instead of returning false.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Uses the same two parts as equals, so equal descriptors always hash alike.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the property values, so two descriptors can print alike yet be unequal.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
  }
}
