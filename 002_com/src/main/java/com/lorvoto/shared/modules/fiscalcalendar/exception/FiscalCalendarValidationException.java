/*
 * Wraps fiscal calendar validation failures in the shared ValidationException, built from one
 * catalog entry or from a list of errors gathered beforehand.
 */
package com.lorvoto.shared.modules.fiscalcalendar.exception;

import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.List;

public class FiscalCalendarValidationException extends ValidationException {

  /**
   * Converts the single entry to its DTO before passing it to the parent.
   */
  public FiscalCalendarValidationException(FiscalCalendarValidationField validation) {
    super(validation.toValidationError());
  }

  public FiscalCalendarValidationException(List<ValidationErrorDTO> validationErrors) {
    super(validationErrors);
  }

}
