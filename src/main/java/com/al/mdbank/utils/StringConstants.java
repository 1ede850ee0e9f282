/*
 * Holds shared string constants: keys, user-type codes, UI labels and messages, and placeholder
 * values.
 */
package com.al.mdbank.utils;

public final class StringConstants {

  /**
   * Private constructor, so the class is never instantiated and only carries static fields.
   */
  private StringConstants() {
  }

  public static final String USER_TYPE = "userType";
  public static final String BUSINESS_RELATIONS = "businessRelations";
  /**
   * MECHANIC holds "RET", the same value as ACTUAL_RETAILER, while ACTUAL_MECHANIC is "MEC". A
   * comparison against either of the equal pair matches both.
   */
  public static final String MECHANIC = "RET";
  public static final String RETAILER = "DIS";
  public static final String TSR = "TSR";
  public static final String TIM = "TIM";
  public static final String ALL = "All";
  public static final String FILTER = "Filter";
  public static final String SELECT_DISTRICT = "Select District";
  public static final String SELECT_STATE = "Select State";
  public static final String STATE_INT = "statePosition";
  public static final String DISTRICT_INT = "districtInt";
  public static final String DISTRICT = "district";
  public static final String STATE = "state";
  /**
   * EMPTY and EMPTY_SERIALIZE are the JSON texts of an empty object and an empty array.
   */
  public static final String EMPTY = "{}";
  public static final String EMPTY_SERIALIZE = "[]";
  public static final String CODE_SUCCESS = "This is EXAMPLECO Genuine Product";
  public static final String CODE_INVALID = "Please contact Exampleco or call at 000-00000000";
  public static final String POINTS = "Points: ";
  public static final String WARNING = "Warning";

  public static final String IS_MECHANIC_SELECTED = "isMechanicSelected";
  public static final String IS_RETAILER_SELECTED = "isRetailerSelected";

  public static final String EMPTY_TEXT = "";
  public static final String YES = "Yes";
  public static final String NO = "No";
  public static final String NEW_LINE = "\n";
  public static final String APM = "APM";
  public static final String ACTUAL_MECHANIC = "MEC";
  public static final String ACTUAL_RETAILER = "RET";
  public static final String NAME = "_name";
  public static final String USER_ALREADY_SELECTED = "This user already Selected";
  public static final String NOT_AVAILABLE = "N.A.";
  /**
   * This is a String holding "-1", not a long, so comparing it with a long needs parsing first.
   */
  public static final String NOT_AVAILABLE_LONG_VALUE = "-1";

  public static final String ADD_RETAILER_FRAGMENT = "Add Retailer Fragment";
  public static final String ADD_CHILDREN_DOB = "Add Children Dob";


}
