/*
 * Catalogs every fiscal calendar validation failure as a pair of field key and user message, and
 * turns one into a ValidationErrorDTO on demand. Several constants share a field key, so callers
 * and clients must read the message, or the constant itself, to tell which rule failed.
 */
package com.lorvoto.shared.modules.fiscalcalendar.enums;

import com.lorvoto.shared.validation.ValidationErrorDTO;

import lombok.Getter;

@Getter
public enum FiscalCalendarValidationField {

  /**
   * Missing-input checks; EMPTY_CLIENT_ID and CLIENT_DOES_NOT_EXIST both report under CLIENT_ID,
   * one for an absent value and one for a failed lookup.
   */
  EMPTY_CONFIG_SENT("FISCAL_CALENDAR_CONFIG", "No Fiscal Calendar information was sent."),
  EMPTY_FISCAL_STRUCTURE("FISCAL_CALENDAR_STRUCTURE", "Fiscal Calendar Structure was not sent."),
  EMPTY_START_MONTH("START_MONTH", "Fiscal Calendar Start Month was not sent."),
  EMPTY_LABEL_BASED_ON("LABEL_BASED_ON", "Fiscal Year Label Based On was not sent."),
  EMPTY_PERIOD_EXTRA_WEEK("EXTRA_WEEK", "Period Which Receives the Extra Week was not sent."),
  EMPTY_CLIENT_ID("CLIENT_ID", "No Client ID was sent."),
  EMPTY_FISCAL_CALENDAR_YEAR(
      "FISCAL_CALENDAR_YEAR", "No Fiscal Calendar Year was sent."),
  CLIENT_DOES_NOT_EXIST("CLIENT_ID", "No Client with the given ID could be found."),
  INVALID_PERIOD_EXTRA_WEEK("EXTRA_WEEK", "An invalid value was provided for Period Extra Week."),
  QUARTER_DISTRIBUTION_PROVIDED_NON_THIRTEEN_PERIOD(
      "QUARTER_DISTRIBUTION", "Quarter Distribution was provided for a non-13 Period Fiscal Calendar."),
  /**
   * These four reject inputs on a 12 month structure that the three NOT_PROVIDED_NON_TWELVE_MONTH
   * constants below require for every other structure, so each of the three fields has a rejected
   * and a missing variant under one key.
   */
  TWELVE_MONTH_CREATE_DATE_PROVIDED("CREATE_DATE", "Create Date should not be provided for a 12 month structure."),
  TWELVE_MONTH_END_ON_DAY_PROVIDED("END_ON_DAY_OF_WEEK", "Day of Week should not be provided for a 12 month structure."),
  TWELVE_MONTH_YEAR_END_OCCURRENCE_PROVIDED(
      "YEAR_END_DETERMINATION", "Fiscal Year End Determination should not be provided for a 12 month structure."),
  TWELVE_MONTH_PERIOD_EXTRA_WEEK_PROVIDED(
      "EXTRA_WEEK", "Period Extra Week should not be provided for a 12 month structure."),
  CREATE_DATE_NOT_PROVIDED_NON_TWELVE_MONTH("CREATE_DATE", "Create Date was not provided."),
  END_ON_DAY_NOT_PROVIDED_NON_TWELVE_MONTH("END_ON_DAY_OF_WEEK", "Day of Week was not provided."),
  YEAR_END_OCCURRENCE_NOT_PROVIDED_NON_TWELVE_MONTH(
      "YEAR_END_DETERMINATION", "Fiscal Year End Determination was not provided."),
  /**
   * Shares the EXTRA_WEEK key with the empty and invalid extra week errors, so only the message
   * marks period 13 as the cause.
   */
  THIRTEEN_EXTRA_WEEK_PROVIDED_NON_THIRTEEN_PERIOD(
      "EXTRA_WEEK", "13 is an invalid extra week period for this fiscal structure."),
  THIRTEEN_PERIOD_NO_QUARTER_DISTRIBUTION(
      "QUARTER_DISTRIBUTION", "Distribution of Quarters was not provided for a 13 Period Fiscal Calendar"),
  /**
   * The two CREATE_DATE rules differ by year-end occurrence: last occurring needs week 1 to hold
   * the first day of the start month, closest to month end needs the fourth day.
   */
  CREATE_DATE_LAST_OCCURRING_INVALID(
      "CREATE_DATE",
      "The Fiscal Calendar Create Date is invalid. Week 1 of the Fiscal Year must include the first day of the Fiscal Calendar Start Month."),
  /**
   * Uses its own CREATE_DATE_WARNING key, so a future create date can be told apart from the
   * CREATE_DATE errors.
   */
  CREATE_DATE_FUTURE_DATE_WARNING("CREATE_DATE_WARNING", "The Fiscal Calendar Create Date is in the future."),
  CREATE_DATE_CLOSEST_END_FINAL_MONTH_INVALID(
      "CREATE_DATE",
      "The Fiscal Calendar Create Date is invalid. Week 1 of the Fiscal Year must include the fourth day of the Fiscal Calendar Start Month."),
  ACCRUAL_OR_BUDGET_ID_MUST_BE_PROVIDED(
      "FISCAL_CALENDAR_CONFIG",
      "The Accrual ID or Budget ID must be provided in order to retrieve the fiscal calendar end date."
  );

  private final String field;
  private final String message;

  FiscalCalendarValidationField(String field, String message) {
    this.field = field;
    this.message = message;
  }

  /**
   * Builds a fresh DTO on each call from the constant's field and message.
   */
  public ValidationErrorDTO toValidationError() {
    return new ValidationErrorDTO(this.field, this.message);
  }
}
