/*
 * An open enum of a field's role. safeValueOf maps the three known strings to shared constants and
 * wraps any other string in a new UNKNOWN__ that keeps the raw value. type lists the names the
 * schema declares.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

/**
 * Open enum of a field's role: values missing from the list below still parse, as UNKNOWN__.
 */
public class FieldRole {
  public static EnumType type = new EnumType(
          "FieldRole", 
          Arrays.asList("DIMENSION", "MEASURE", "UNKNOWN")
      );
  
  /**
   * The base class does not override equals, so known roles compare by identity. That works
   * because safeValueOf always returns these same instances.
   */
  public static FieldRole DIMENSION = new FieldRole("DIMENSION");
  
  public static FieldRole MEASURE = new FieldRole("MEASURE");
  
  public static FieldRole UNKNOWN = new FieldRole("UNKNOWN");

  public String rawValue;

  public FieldRole(String rawValue) {
    this.rawValue = rawValue;
  }

  public static FieldRole safeValueOf(String rawValue) {
    // Switching on a String throws NullPointerException when rawValue is null.
    switch(rawValue) {
      case "DIMENSION":
        return DIMENSION;
      case "MEASURE":
        return MEASURE;
      case "UNKNOWN":
        return UNKNOWN;
      default:
        // Each unrecognized value gets a fresh object that still carries its raw text.
        return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends FieldRole {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public UNKNOWN__(String rawValue) {
      super(rawValue);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      // Every UNKNOWN__ equals every other, whatever its rawValue. The constant hashCode of 1
      // keeps hashing consistent with that.
      if (o instanceof UNKNOWN__) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int __h = 1;
        $hashCode = __h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UNKNOWN__{" + "}";
      }
      return $toString;
    }
  }
}
