/*
 * Holds the text for activating and deactivating user logins and profiles: comments recorded
 * against events and messages returned when an action is refused. Most are fixed sentences;
 * EVENT_COMMENT_ACTIVATE_USER_LOGIN, EXTERNAL_USER_LOGIN_ACTIVATED and
 * EXTERNAL_USER_LOGIN_DEACTIVATED are format strings that need arguments filled in with
 * String.format or similar before use.
 */
package com.lorvoto.shared.constants;

public class EntityConstants {

  /**
   * Private and empty, so the class cannot be instantiated and serves only as a holder of
   * constants.
   */
  private EntityConstants() {

  }

    public static final String EVENT_COMMENT_DEACTIVATE_INDIVIDUAL = "Client User Profile Deactivated.";

    /**
     * Takes a boolean then a string, e.g. String.format with true and admin gives: User login
     * activation changed to true by [admin].
     */
    public static final String EVENT_COMMENT_ACTIVATE_USER_LOGIN = "User login activation changed to %b by [%s]";

    public static final String EVENT_COMMENT_EXTERNAL_REVIEWER_LOGIN_ACTIVATED = "External Reviewer Login Activated";

    public static final String EVENT_COMMENT_EXTERNAL_REVIEWER_LOGIN_DEACTIVATED = "External Reviewer Login Deactivated";

    public static final String EVENT_COMMENT_EXTERNAL_REVIEWER_ACTIVATED = "External Reviewer Profile Activated.";

    public static final String EVENT_COMMENT_EXTERNAL_REVIEWER_DEACTIVATED = "External Reviewer Profile Deactivated.";

    public static final String EVENT_COMMENT_CLIENT_USER_LOGIN_ACTIVATED = "Client User Login Activated";

    public static final String EVENT_COMMENT_CLIENT_USER_LOGIN_DEACTIVATED = "Client User Login Deactivated";

    /**
     * Plain messages with no placeholders, so they are used as they stand.
     */
    public static final String EXTERNAL_REVIEWER_ALREADY_ACTIVATED = "External Reviewer is already activated.";

    public static final String EXTERNAL_REVIEWER_ALREADY_DEACTIVATED = "External Reviewer is already deactivated.";

    public static final String EVENT_COMMENT_EXTERNAL_USER_ACTIVATED = "External User Profile Activated.";

    public static final String EVENT_COMMENT_EXTERNAL_USER_DEACTIVATED = "External User Profile Deactivated.";

    public static final String USER_IS_CURRENTLY_ASSIGNED_TO_INTAKES =
            "The user is currently assigned active intakes. To deactivate the user login the intakes must be reassigned. Once reassigned you will be allowed to deactivate the users login.";

    /**
     * Holds exactly the same text as USER_IS_CURRENTLY_ASSIGNED_TO_INTAKES, but as a separate
     * constant, so editing one leaves the other unchanged.
     */
    public static final String USER_ALREADY_HAS_EXIST_ON_EXTERNAL_USER =
            "The user is currently assigned active intakes. To deactivate the user login the intakes must be reassigned. Once reassigned you will be allowed to deactivate the users login.";

    public static final String USER_ALREADY_HAS_ACTIVATED_LOGIN = "The user already has an active login.";

    public static final String USER_STATUS_INACTIVATED = "User status is inactive.";

    public static final String USER_DOES_NOT_HAVE_PERMISSION_TO_ACTIVATE_LOGIN = "You do not have permission to activate login for the selected user.";

    public static final String USER_DOES_NOT_HAVE_PERMISSION_TO_DEACTIVATE_LOGIN = "You do not have permission to deactivate login for the selected user.";

    public static final String USER_ALREADY_HAS_DEACTIVATED_LOGIN = "The user already has an deactivated login.";

    /**
     * Each of these two takes a single string argument for the %s placeholder, e.g. the name of
     * the acting user.
     */
    public static final String EXTERNAL_USER_LOGIN_ACTIVATED = "External User Login Activated by %s.";

    public static final String EXTERNAL_USER_LOGIN_DEACTIVATED = "External User Login Deactivated by %s.";
}
