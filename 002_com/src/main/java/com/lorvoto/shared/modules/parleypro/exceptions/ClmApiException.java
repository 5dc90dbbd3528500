/*
 * Carries a failed CLM call's HTTP status code together with its ClmErrorCode, so callers can
 * branch on either, as the user service does on status 404 and on
 * NEED_TO_DELEGATE_RESPONSIBILITIES.
 */
package com.lorvoto.shared.modules.parleypro.exceptions;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode;

import lombok.Getter;

public class ClmApiException extends ServiceException {

    @Getter private final int statusCode;
    @Getter private final ClmErrorCode clmErrorCode;

    public ClmApiException(int statusCode, ClmErrorCode clmErrorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.clmErrorCode = clmErrorCode;
    }

}
