/*
 * Holds the limits, status values and message texts used when validating allocation groups and
 * allocation contacts. Messages containing %s are format patterns whose placeholders are filled in
 * order, for example with String.format. The class is only a container of static values.
 */
package com.lorvoto.shared.modules.allocation;

import java.math.BigDecimal;

public class AllocationImportConstants {

    /**
     * A BigDecimal 100 for percentage arithmetic, so dividing a share of 25 by it gives 0.25 in
     * decimal rather than floating-point arithmetic.
     */
    public static final BigDecimal FEE_EXPENSE_PERCENT_DIVISOR = new BigDecimal("100");

    /**
     * The message for exceeding this limit states 128 in its text, so changing this value means
     * changing that message too.
     */
    public static final int ALLOCATION_GROUP_NAME_MAX_LENGTH = 128;

    /**
     * One placeholder, filled with the added contact's description.
     */
    public static final String ALLOCATION_COTACT_ADDED_EVENT_COMMENT = "Allocation contact added: %s";

    public static final String ALLOCATION_GROUP_NAME_REQUIRED = "Allocation Group Name is required.";

    public static final String ALLOCATION_GROUP_NAME_MAX_LENGTH_EXCEEDED = "Length of Allocation Group Name cannot be more than 128 characters.";

    public static final String ALLOCATION_GROUP_NAME_ALREADY_EXISTS = "Allocation Group Name already exists.";

    public static final String ALLOCATION_GROUP_CURRENCY_INVALID = "Invalid Allocation Group currency.";

    /**
     * Three parallel message sets cover fee, expense and tax: a balance-remaining holder not set,
     * one set for more than one contact, and shares not summing to 100.
     */
    public static final String ALLOCATION_GROUP_FEE_BALANCE_REMAINING_NOT_SET = "Fee balance remaining is not set.";

    public static final String ALLOCATION_GROUP_EXPENSE_BALANCE_REMAINING_NOT_SET = "Expense balance remaining is not set.";

    public static final String ALLOCATION_GROUP_TAX_BALANCE_REMAINING_NOT_SET = "Tax balance remaining is not set.";

    public static final String ALLOCATION_GROUP_MORE_THAN_ONE_FEE_BALANCE_REMAINING = "Fee balance remaining is set for more than one contact.";

    public static final String ALLOCATION_GROUP_MORE_THAN_ONE_EXPENSE_BALANCE_REMAINING = "Expense balance remaining is set for more than one contact.";

    public static final String ALLOCATION_GROUP_MORE_THAN_ONE_TAX_BALANCE_REMAINING = "Tax balance remaining is set for more than one contact.";

    /**
     * Shares are percentages, so shares of 60 and 40 pass and 60 and 30 fail.
     */
    public static final String ALLOCATION_GROUP_SUM_OF_FEE_SHARE_INVALID = "Sum of fee share must be equal to 100.";

    public static final String ALLOCATION_GROUP_SUM_OF_EXPENSE_SHARE_INVALID = "Sum of expense share must be equal to 100.";

    public static final String ALLOCATION_GROUP_SUM_OF_TAX_SHARE_INVALID = "Sum of tax share must be equal to 100.";

    public static final String ALLOCATION_CONTACT_ID_NOT_FOUND = "Allocation contact id %s not found.";

    /**
     * The first placeholder takes the share kind, such as fee, and the second the contact id, so
     * arguments must be passed in that order.
     */
    public static final String ALLOCATION_CONTACT_SHARE_NOT_SET = "%s share is not set for allocation contact id %s.";

    /**
     * Allows a value such as 33.333333 and rejects 33.3333333.
     */
    public static final String ALLOCATION_CONTACT_SHARE_SIX_DECIMAL = "%s share should not have more than 6 decimal places.";

    public static final String ALLOCATION_CONTACT_ID_DUPLICATE = "Allocation contact id %s is added more than once.";

    public static final String ALLOCATION_GROUP_LEVEL_INVALID = "Invalid Allocation Group level.";

    public static final String ALLOCATION_GROUP_INVALID_TAX_ALLOCATION = "Allocate taxes separately is not set.";

    /**
     * Used when tax allocation is requested but is not configured, unlike the previous message,
     * which covers the separate-tax setting itself being absent.
     */
    public static final String ALLOCATION_GROUP_INVALID_TAX_ALLOCATION_CONFIG = "The ability to allocate taxes separately has not been configured. Please contact Customer Support if you require tax allocation.";

    /**
     * These three length limits pair with the max-length message, whose first placeholder takes
     * the field label and whose second takes the limit, giving for example "City contains more
     * characters than the maximum character limit of 60."
     */
    public static final int CONTACT_NAME_MAX_LENGTH = 128;

    public static final int ADDRESS_FIELD_MAX_LENGTH = 70;

    public static final int CITY_MAX_LENGTH = 60;

    public static final String ALLOCATION_CONTACT_NAME_REQUIRED = "Contact Name is a required field.";

    public static final String ALLOCATION_CONTACT_MAX_LENGTH_EXCEEDED = "%s contains more characters than the maximum character limit of %s.";

    public static final String ALLOCATION_CONTACT_ID_UNIQUE = "Contact ID must be unique.";

    public static final String ALLOCATION_CONTACT_ID_REQUIRED = "Contact ID is a required field.";

    public static final String ALLOCATION_CONTACT_ID_IS_INCORRECT = "Contact ID is not in the correct format.";

    public static final String ALLOCATION_CONTACT_STATUS_NOT_VALID = "Status is not a valid status.";

    public static final String ALLOCATION_CONTACT_EMAIL_NOT_VALID = "Email Address is not a valid email address.";

    public static final String ALLOCATION_CONTACT_PHONE_NOT_VALID = "Phone is not a valid phone number.";

    public static final String ALLOCATION_CONTACT_PHONE_EXT_NOT_VALID = "Phone Extension is not a valid extension.";

    public static final String ALLOCATION_CONTACT_STATE_REQUIRED = "State is a required as a part of the address.";

    public static final String ALLOCATION_CONTACT_STATE_NOT_VALID = "State is not a valid state.";

    public static final String ALLOCATION_CONTACT_CURRENCY_NOT_VALID = "Allocation Contact Currency is not a valid currency.";

    public static final String ALLOCATION_CONTACT_ZIPCODE_NOT_VALID = "Zip Code is not a valid code.";

    public static final String ALLOCATION_CONTACT_CURRENCY_REQUIRED = "Please provide Allocation Contact Currency.";

    public static final String ALLOCATION_CONTACT_IS_IN_USE = "Unable to activate Allocation Contact. Active Contact ID is in use.";

    public static final String ALLOCATION_CONTACT_LIMIT_NOT_VALID = "Allocation Limit is not a valid amount.";

    /**
     * The only two status strings defined here, against which the invalid-status message applies.
     */
    public static final String ACTIVE = "ACTIVE";

    public static final String INACTIVE = "INACTIVE";

    /**
     * A private constructor, so the class cannot be instantiated.
     */
    private AllocationImportConstants() {
    }

}
