package com.lorvoto.shared.modules.common.entity.dto;

/**
 * hasError determines whether this object represents an error or success.
 * In case of success, this object will have all the attributes set, in case of
 * error only error message is set.
 */
public class LookupOrCreateWamUserResponse {
    private String wamUserPermId;
    private String wamUserLoginId;
    private String errorMessage;
    private boolean userAlreadyExisted;

    /**
     * Success form. errorMessage stays null, so hasError() is false.
     */
    public LookupOrCreateWamUserResponse(final String wamUserPermId, final String wamUserLoginId,
                                         final boolean userAlreadyExisted) {
        this.wamUserPermId = wamUserPermId;
        this.wamUserLoginId = wamUserLoginId;
        this.userAlreadyExisted = userAlreadyExisted;
    }

    /**
     * Error form. The ids stay null and userAlreadyExisted stays false.
     */
    public LookupOrCreateWamUserResponse(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getWamUserPermId() {
        return wamUserPermId;
    }

    public String getWamUserLoginId() {
        return wamUserLoginId;
    }

    public boolean isUserAlreadyExisted() {
        return userAlreadyExisted;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * A null or empty message counts as success, but a blank one such as " " counts as an error,
     * since isEmpty does not trim.
     */
    public boolean hasError() {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            return true;
        }
        return false;
    }
}
