package app;

/**
 * Stores resource ids of styleable attributes.
 */
public final class ThemeAttrs {

  /**
   * Values obtained with this array come back in this order, so index positions depend on it.
   */
  public static final int[] attrIds = {2130968675, 2130968696, 2130969411, 2130969414, 2130969451};

}
