/*
 * Maps numeric error codes from WAM profile create and update calls to a dotted message key and a
 * readable sentence. Constants fall into a CREATE_ group and an UPDATE_ group. valueOfLabel picks
 * a constant by the number and a name prefix, because the number 427 appears in both groups. Input
 * matching no constant yields DEFAULT.
 */
package com.lorvoto.shared.modules.wam.model;

/**
 * Enumeration of specific messages that WAM can return on create and update operations.
 */
public enum WamApiErrorCode {
    
    // Lookup is by code value together with the operation prefix of the constant name.
    
    // Enumerations for: Create Profile 
    CREATE_FIRST_NAME_REQUIRED(420, "errors.client.profile.firstName", "First Name is required"),
    CREATE_LAST_NAME_REQUIRED(421, "errors.client.profile.lastName", "Last Name is required"),
    CREATE_EMAIL_REQUIRED(422, "errors.client.profile.wam.missing.email", "Email address is required"),
    CREATE_LOCATION_ID_REQUIRED(423, "errors.client.profile.wam.missing.location", "Location ID is required"),
    CREATE_USER_ID_NOT_UNIQUE(424, "errors.client.profile.wam.not.unique.userId", "Generated UserID is not Unique"),
    CREATE_EMAIL_ADDRESS_INVALID(425, "errors.client.profile.email.invalid", "Email is invalid"),
    CREATE_FN_LN_EMAIL_COMBINATION_EXISTS(426, 
                                           "errors.client.profile.wam.combination.exists",
                                           "First Name, Last Name and Email combination already exists for this OC"),
    CREATE_LOCATION_ID_INVALID(427, "errors.client.profile.wam.location.invalid", "Location ID is invalid"),
    CREATE_ACI_LOCALE_INVALID(428, "errors.client.profile.wam.aci.locale.invalid", "ACI/Locale value passed is invalid"),
    CREATE_ACI_REQUIRED(473, "errors.client.profile.wam.missing.aci", "ACI is mandatory"),
    CREATE_LOCALE_REQUIRED(474, "errors.client.profile.wam.missing.locale", "Locale is mandatory"),
    CREATE_LEXIS_ID_INVALID(491, "errors.client.profile.username.invalid", "Lexis ID is invalid"),
                                           
    // Enumerations for: Update Profile                                       
    UPDATE_FIRST_NAME_REQUIRED(480, "errors.client.profile.firstName", "First Name is required"),
    UPDATE_LAST_NAME_REQUIRED(481, "errors.client.profile.lastName", "Last Name is required"),
    UPDATE_EMAIL_REQUIRED(482, "errors.client.profile.wam.missing.email", "Email address is required"),
    UPDATE_LOCATION_ID_REQUIRED(483, "errors.client.profile.wam.missing.location", "Location ID is required"),
    UPDATE_FN_LN_EMAIL_COMBINATION_EXISTS(484, "errors.client.profile.wam.combination.exists", "First Name, Last Name and Email combination already exists for this OC"),
    /**
     * Shares 427 with CREATE_LOCATION_ID_INVALID; only the operation prefix passed to valueOfLabel
     * tells them apart.
     */
    UPDATE_LOCATION_ID_INVALID(427, "errors.client.profile.wam.location.invalid", "Location ID is invalid"),
        
    // Default error occurs when a WAM Error is received but does not match a value above.
    DEFAULT(0, "Wam Api Error could not be mapped", "Wam Api Error could not be mapped");
    
    /**
     * Numeric code compared in valueOfLabel; it is not unique across constants.
     */
    private final int code;
    /**
     * Holds a dotted key string, not display text; DEFAULT alone puts the same sentence here and
     * in text.
     */
    private final String message;
    /**
     * Readable sentence for the error.
     */
    private final String text;
    
    WamApiErrorCode(int code, String message, String text) {
        this.code = code;
        this.message = message;
        this.text = text;        
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public int getCode() {
        return this.code;
    }
    
    public String getText() {
        return this.text;
    }   
    
    /**
     * Scans values() in declaration order and returns the first constant whose code equals
     * errorCode and whose name starts with operation. For example, (427, "UPDATE") skips
     * CREATE_LOCATION_ID_INVALID on the prefix test and returns UPDATE_LOCATION_ID_INVALID, while
     * (999, "CREATE") matches nothing and returns DEFAULT. The prefix test is case-sensitive, so
     * "update" matches no constant.
     */
    public static WamApiErrorCode valueOfLabel(int errorCode, String operation) {
        for(WamApiErrorCode val : values()) {
            // The code is compared first, so startsWith runs only when some constant has that
            // code; a null operation throws NullPointerException only in that case.
            if(val.code == errorCode && val.name().startsWith(operation)) {
                return val;
            }
        }
        return DEFAULT;
    }
}
