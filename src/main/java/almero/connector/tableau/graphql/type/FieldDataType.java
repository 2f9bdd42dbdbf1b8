/*
 * Models the FieldDataType enum as a class with one shared instance per known value and an
 * UNKNOWN__ subclass for any other string. safeValueOf maps a raw value to its constant. Because
 * FieldDataType keeps Object's equals, known values compare by reference, while unrecognized ones
 * keep their text in rawValue. The EnumType constant lists the same ten names as the switch.
 */
package almero.connector.tableau.graphql.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class FieldDataType {
  public static EnumType type = new EnumType(
          "FieldDataType", 
          Arrays.asList("INTEGER", "REAL", "STRING", "DATETIME", "DATE", "TUPLE", "SPATIAL", "BOOLEAN", "TABLE", "UNKNOWN")
      );
  
  public static FieldDataType INTEGER = new FieldDataType("INTEGER");
  
  public static FieldDataType REAL = new FieldDataType("REAL");
  
  public static FieldDataType STRING = new FieldDataType("STRING");
  
  public static FieldDataType DATETIME = new FieldDataType("DATETIME");
  
  public static FieldDataType DATE = new FieldDataType("DATE");
  
  public static FieldDataType TUPLE = new FieldDataType("TUPLE");
  
  public static FieldDataType SPATIAL = new FieldDataType("SPATIAL");
  
  public static FieldDataType BOOLEAN = new FieldDataType("BOOLEAN");
  
  public static FieldDataType TABLE = new FieldDataType("TABLE");
  
  public static FieldDataType UNKNOWN = new FieldDataType("UNKNOWN");

  public String rawValue;

  public FieldDataType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * For example, "REAL" returns the shared REAL instance, while "GEO" returns a new UNKNOWN__
   * whose rawValue is "GEO". A null argument throws NullPointerException, because switching on a
   * null String does.
   */
  public static FieldDataType safeValueOf(String rawValue) {
    switch(rawValue) {
      case "INTEGER":
        return INTEGER;
      case "REAL":
        return REAL;
      case "STRING":
        return STRING;
      case "DATETIME":
        return DATETIME;
      case "DATE":
        return DATE;
      case "TUPLE":
        return TUPLE;
      case "SPATIAL":
        return SPATIAL;
      case "BOOLEAN":
        return BOOLEAN;
      case "TABLE":
        return TABLE;
      case "UNKNOWN":
        return UNKNOWN;
      default:
        return new UNKNOWN__(rawValue);
    }
  }

  /**
   * Any two UNKNOWN__ instances are equal whatever their rawValue, all hash to 1 and print as
   * UNKNOWN__{}, so a hash set or map key keeps only one of them.
   */
  public static class UNKNOWN__ extends FieldDataType {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public UNKNOWN__(String rawValue) {
      super(rawValue);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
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
