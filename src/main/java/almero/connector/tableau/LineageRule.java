package almero.connector.tableau;

public enum LineageRule {

  /**
   * send the full data lineage.
   */
  FULL,

  /**
   * send the simplified data lineage.
   */
  SIMPLIFIED,

  /**
   * do not send data lineage.
   */
  DISABLED;

  /**
   * FULL and SIMPLIFIED both count as enabled; only DISABLED turns lineage off.
   */
  public boolean enabled() {
    return this != DISABLED;
  }
}
