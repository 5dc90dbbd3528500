package com.lorvoto.shared.modules.parleypro.enums;

import lombok.Getter;

/**
 * Enum representing system-specific error codes and their corresponding messages.
 *
 * <p>This enum defines various error scenarios encountered during system operations,
 * each associated with a unique error code and a descriptive message. It provides
 * mechanisms to retrieve specific error codes and their messages, as well as a default
 * error code for unmapped scenarios.
 *
 * <p>Key functionalities include:
 * <ul>
 *   <li>Mapping specific error codes to descriptive messages</li>
 *   <li>Retrieving an error code based on a provided integer</li>
 *   <li>Providing a default error code for unknown scenarios</li>
 * </ul>
 */
@Getter
public enum ClmErrorCode {
    /**
     * This is the only constant whose code is not in the 2000 range.
     */
    SERVICE_UNAVAILABLE(500, "CLM Service is temporarily unavailable. " +
            "Please try again later or contact the administrator."),
    /**
     * Code 0 is also what getErrorCodeOrDefault returns for any code it does not know.
     */
    GENERAL(0, "Technical problem, try again or contact the administrator"),
    NEED_TO_DELEGATE_RESPONSIBILITIES(2002, "User has active contract responsibilities, and cannot be deactivated. " +
            "Please remove user from all such contracts and try again."),
    INTEGRATED_USER_NOT_FOUND(2003, "Integrated user not found"),
    MISSING_USER_REQUIRED_FIELDS(2001, "Required fields are missing: email, first name, last name, entity GUID"),
    DUPLICATE_USER_EMAIL(2102, "User with this email already exists"),
    DUPLICATE_USER_GUID(2101, "The user GUID is already associated with a different tenant");


    private final int errorCode;
    private final String message;

    ClmErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Returns the first constant whose code matches, so codes must stay unique. For example, 2102
     * yields DUPLICATE_USER_EMAIL and an unmapped 9999 yields GENERAL.
     */
    public static ClmErrorCode getErrorCodeOrDefault(int errorCode) {
        for (ClmErrorCode clmErrorCode : values()) {
            if (clmErrorCode.getErrorCode() == errorCode) {
                return clmErrorCode;
            }
        }
        return GENERAL;
    }

}
