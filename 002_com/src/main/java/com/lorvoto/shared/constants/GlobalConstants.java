/*
 * Holds shared fixed ids, defaults and limits used across the program; the class cannot be
 * instantiated.
 */
package com.lorvoto.shared.constants;

public class GlobalConstants {

  public static final long EXAMEN_ANCHOR_ID = 100L;

  public static final long SYSTEM_USER_ID = 3L;
  /**
   * Boxed Long, so comparing against it needs equals rather than ==.
   */
  public static final Long NEW_ID = 0L;
  public static final Long DEFAULT_COUNTY_ID = 5000L;
  public static final Long NOT_APPLICABLE_COUNTY_ID = 5001L;
  public static final String DEFAULT_CURRENCY_CODE = "USD";
  public static final String DEFAULT_TAX_GROUP_TYPE = "_GROUP";
  public static final Long NONE_ENTITY_ID = 1L;
  public static final int MAX_SOLR_MATTER_ROWS_COUNT = 100000;
  /**
   * The value exceeds the int range, which is why the literal carries the L suffix.
   */
  public static final Long MAX_AUTHORITY_AMOUNT = 99999999999L;
  public static final Long NONE_BILLING_CODE_ID = 1L;
  public static final Long UNKNOWN_BILLING_CODE_ID = 3L;
  public static final String CL_MARKETING_URL = "https://vendor.example/contract-lifecycle-management";

  private GlobalConstants() {

  }

}
