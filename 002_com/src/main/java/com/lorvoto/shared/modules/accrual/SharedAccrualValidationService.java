/*
 * Validates accrual setup requests and accrual period entries, turning each broken rule into a
 * ValidationErrorDTO that holds a field label and a message. Public methods build an error list
 * and run private checks that append to it. All but the period-dates check then throw one
 * ValidationException carrying every error; that one returns the list to the caller. Field labels
 * and required flags come from AccrualField, so whether a missing value is reported depends on
 * that enum. SharedAccrualService is used to look up duplicate accrual names and the contacts that
 * belong to an office.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualDueDateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualField;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.lorvoto.shared.modules.accrual.enums.AccrualField.*;

@Service
public class SharedAccrualValidationService {

    /**
     * Used for the duplicate-name lookup on create and for the contact list in
     * validateClientContactOffice.
     */
    @Autowired
    SharedAccrualService sharedAccrualService;

    /**
     * Limits passed to validateString; a value of exactly the limit passes, and one character more
     * fails.
     */
    private static final int ACCRUAL_NAME_MAX_LENGTH = 255;
    private static final int ACCRUAL_DESCRIPTION_MAX_LENGTH = 1024;
    private static final String IS_REQUIRED = "is required";
    /**
     * Appended directly after a field description, so it begins with a space.
     */
    private static final String MUST_BE_AFTER_START_DATE = " must be after Start Date";

    /**
     * Collects errors across all entries before throwing once, so the caller sees every problem
     * together. The dates-of-service checks run only when some column's enum type is
     * DATES_OF_SERVICE; unlike validateDatesOfServiceValue, the type string is not consulted here.
     */
    public void validateAccrualPeriodEntry(List<AccrualPeriodEntryDTO> accrualPeriodEntries, List<AccrualColumnDTO> accrualColumns) {
        List<ValidationErrorDTO> errors = new ArrayList<>();
        if (accrualColumns.stream().anyMatch(accrualColumnDTO -> accrualColumnDTO.getAccrualColumnType() == AccrualColumnType.DATES_OF_SERVICE)) {
            validateDatesOfServiceDates(accrualPeriodEntries, errors);
        }
        accrualPeriodEntries.forEach(entry -> {
            // An entry with an amount but no currency fails; an entry with neither passes.
            if (!isValidAccrualAmount(entry)) {
                errors.add(new ValidationErrorDTO("Currency Id", "is required when an Amount is provided"));
            }
            validateFreeFormMatterInformation(entry, errors);
        });
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
    }

    /** When a new free-form matter is being added to the period,
     * the matter title and law firm matter id must be sent with the entry.
     */
    private void validateFreeFormMatterInformation(AccrualPeriodEntryDTO entry, List<ValidationErrorDTO> errors) {
        // A null matter id marks a matter that does not exist yet; entries with an id skip both
        // checks. Titles and ids of up to 255 characters pass, and 256 fails.
        if (entry.getMatterId() == null) {
            if (StringUtils.isEmpty(entry.getMatterTitle())) {
                errors.add(new ValidationErrorDTO("Matter Title", "is required when adding a new Matter"));
            } else if (entry.getMatterTitle().length() > 255) {
                errors.add(new ValidationErrorDTO("Matter Title", "must be less than 255 characters"));
            }
            if (StringUtils.isEmpty(entry.getLawfirmMatterId())) {
                errors.add(new ValidationErrorDTO("Law Firm Matter ID", "is required when adding a new Matter"));
            } else if (entry.getLawfirmMatterId().length() > 255) {
                errors.add(new ValidationErrorDTO("Law Firm Matter ID", "must be less than 255 characters"));
            }
        }
    }

    /**
     * Checks the dates-of-service setting against the period type and the column setup. From
     * validateAccrualCreate the value has already been defaulted to NONE, so there the null branch
     * does not fire.
     */
    private void validateDatesOfServiceValue(AccrualEditDTO accrualEditDTO, List<ValidationErrorDTO> validationErrors) {

        if (accrualEditDTO.getDatesOfServiceConfig() == null) {
            validationErrors.add(new ValidationErrorDTO("DatesOfService", "DatesOfService is required"));
            return;
        }

        AccrualDatesOfServiceConfig datesOfService = accrualEditDTO.getDatesOfServiceConfig();
        AccrualPeriodType periodType = accrualEditDTO.getAccrualEditPeriodType();


        // Custom and monthly periods allow only NONE; quarterly periods allow NONE or MONTHLY;
        // other period types are not restricted here. For example, NEXT_QUARTER with MONTHLY
        // passes, while NEXT_MONTH with MONTHLY fails.
        if ((periodType == AccrualPeriodType.CUSTOM || periodType == AccrualPeriodType.CURRENT_MONTH ||
                periodType == AccrualPeriodType.NEXT_MONTH) && (datesOfService != AccrualDatesOfServiceConfig.NONE)) {
            validationErrors.add(new ValidationErrorDTO("DatesOfService", "DatesOfService has invalid value"));
        } else if ((periodType == AccrualPeriodType.CURRENT_QUARTER || periodType == AccrualPeriodType.NEXT_QUARTER) && ( (datesOfService != AccrualDatesOfServiceConfig.NONE) && (datesOfService != AccrualDatesOfServiceConfig.MONTHLY))) {
            validationErrors.add(new ValidationErrorDTO("DatesOfService", "DatesOfService has invalid value"));
        }


        // A column counts if either its type string or its enum type matches; the first match is
        // used.
        Optional<AccrualColumnDTO> datesOfServiceColumnConfig = accrualEditDTO.getAccrualColumns().stream()
                .filter(column -> AccrualColumnType.DATES_OF_SERVICE.getType().equals(column.getType())
                        || AccrualColumnType.DATES_OF_SERVICE.equals(column.getAccrualColumnType()))
                .findFirst();

        // When the column exists but is not selected, only NONE is allowed.
        if (datesOfServiceColumnConfig.isEmpty()) {
            validationErrors.add(new ValidationErrorDTO("DatesOfService", "DatesOfService column configuration is missing"));
        } else if (!datesOfServiceColumnConfig.get().isSelected()
                && (datesOfService != AccrualDatesOfServiceConfig.NONE)) {
            validationErrors.add(new ValidationErrorDTO("DatesOfService", "DatesOfService config cannot be set if Dates of Service column is disabled."));
        }

    }

    /**
     * Groups qualifying entries by matter id, flagging reversed ranges along the way, then checks
     * each matter's entries against one another. Entries with no matter id, or with either date
     * missing, are skipped entirely and never compared.
     */
    private void validateDatesOfServiceDates(List<AccrualPeriodEntryDTO> accrualPeriodEntries, List<ValidationErrorDTO> errors) {

        // This loop qualifies valid entries that has start and end date included.
        Map<Long, List<AccrualPeriodEntryDTO>> accrualPeriodEntryMap = new HashMap<>();
        for (AccrualPeriodEntryDTO entry : accrualPeriodEntries) {
            if (entry.getMatterId() == null || !canValidateDatesOfService(entry)) {
                continue;
            }
            // The list is created on first sight of a matter id so that the add below always has a
            // target.
            accrualPeriodEntryMap.computeIfAbsent(entry.getMatterId(), x -> new ArrayList<>());
            accrualPeriodEntryMap.get(entry.getMatterId()).add(entry);


            // Validate Start Date of Service is before End Date of Service
            if (!validateStartDateIsBeforeEndDate(entry.getStartOfDateOfService(), entry.getEndOfDateOfService())) {
                errors.add(new ValidationErrorDTO("Dates of Service", "Start Date must be before End Date"));
            }
        }

       // The key is the matter id. Every entry is compared with every other in its group, in both
       // directions, so one overlapping pair can add two errors.
       accrualPeriodEntryMap.forEach((accrualPeriodLawFirmId, entries) -> {
           // validates matters without overlap for the same matter
           entries.forEach(entry -> validateDateOfServiceDoesNotOverlap(entries, entry, errors));
       });
    }

    /**
     * Equal dates pass; only a start later than the end fails.
     */
    private boolean validateStartDateIsBeforeEndDate(Date startDate, Date endDate) {
        boolean isValid = true;
        if (!(startDate.before(endDate) || startDate.equals(endDate))) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only the current entry's start is tested against the other entry's range, via
     * CLDateUtils.isDateBetween. The reverse case is reached when the outer loop comes to the
     * other entry.
     */
    private void validateDateOfServiceDoesNotOverlap(List<AccrualPeriodEntryDTO> accrualPeriodEntries, AccrualPeriodEntryDTO entry, List<ValidationErrorDTO> errors) {
        accrualPeriodEntries.forEach(entryToCompare -> {
            // Skips comparing the entry with itself.
            if (!entry.equals(entryToCompare)) {
                var currentEntryStartDate = CLDateUtils.asLocalDate(entry.getStartOfDateOfService());
                var entryToCompareStartDate = CLDateUtils.asLocalDate(entryToCompare.getStartOfDateOfService());
                var entryToCompareStartDateEndDate = CLDateUtils.asLocalDate(entryToCompare.getEndOfDateOfService());

                if (CLDateUtils.isDateBetween(currentEntryStartDate, entryToCompareStartDate, entryToCompareStartDateEndDate)) {
                    errors.add(new ValidationErrorDTO("Dates of Service", "for the same matter cannot overlap"));
                }
            }
        });
    }

    /**
     * True only when both dates are present, which the comparisons in the callers need because
     * they dereference both.
     */
    private boolean canValidateDatesOfService(AccrualPeriodEntryDTO entry) {
        boolean isValid = true;
        if (entry.getStartOfDateOfService() == null || entry.getEndOfDateOfService() == null) {
            isValid = false;
        }
        return isValid;
    }

    private boolean isValidAccrualAmount(AccrualPeriodEntryDTO entryDTO) {
        //currencyId is required when an amount is provided
        if (entryDTO.getAmount() != null && entryDTO.getCurrencyId() == null) {
            return false;
        }
        return true;
    }

    /**
     * Edit checks fewer fields than create. There are no period, due-date, currency, exchange-rate
     * or date checks, and no duplicate-name lookup. The threshold may be zero or absent.
     */
    public void validateAccrualEdit(AccrualEditDTO accrualEditDTO) {

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        validateString(accrualEditDTO.getAccrualName(), ACCRUAL_NAME, ACCRUAL_NAME_MAX_LENGTH, validationErrors);
        validateObject(accrualEditDTO.getContactOfficeId(), CONTACT_OFFICE, validationErrors);
        validateObject(accrualEditDTO.getClientContactId(), CLIENT_CONTACT, validationErrors);
        validateString(accrualEditDTO.getInstruction(), ACCRUAL_SUBMISSION_INSTRUCTIONS, ACCRUAL_DESCRIPTION_MAX_LENGTH, validationErrors);
        validateBigDecimalIsPositive(accrualEditDTO.getThresholdAmount(), ACCRUAL_THRESHOLD, validationErrors);
        // The reminder count goes straight through fromString here; a null result is reported only
        // if the field is marked required.
        validateObject(AccrualEmailReminderConfigurationType.fromString(accrualEditDTO.getEmailReminderDays()), EMAIL_REMINDER_DATE, validationErrors);
        // Custom periods cannot recur; create applies the same rule.
        if (accrualEditDTO.getAccrualEditPeriodType() == AccrualPeriodType.CUSTOM && accrualEditDTO.isRecurrenceEnabled()) {
            validationErrors.add(getValidationError(AUTOMATED_ACCRUAL_RECURRENCE_PERIOD, "Automated Accrual Periods are not available when Custom Periods are selected"));
        }
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /** Note: This does not validate that matters exist for the given client */
    public void validateAccrualCreate(AccrualEditDTO accrualEditDTO) {
        // Runs in three stages. First come presence and format checks. The cross-date checks and
        // the duplicate-name lookup run only if the first stage found nothing. The
        // dates-of-service rules always run. All errors are thrown together at the end.
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        validateString(accrualEditDTO.getAccrualName(), ACCRUAL_NAME, ACCRUAL_NAME_MAX_LENGTH, validationErrors);
        validateObject(accrualEditDTO.getContactOfficeId(), CONTACT_OFFICE, validationErrors);
        validateObject(accrualEditDTO.getClientContactId(), CLIENT_CONTACT, validationErrors);
        validateString(accrualEditDTO.getInstruction(), ACCRUAL_SUBMISSION_INSTRUCTIONS, ACCRUAL_DESCRIPTION_MAX_LENGTH, validationErrors);
        validateObject(accrualEditDTO.getPeriodType(), ACCRUAL_PERIOD, validationErrors);
        validateObject(AccrualDueDateConfigurationType.fromString(accrualEditDTO.getDueDateDays()), DUE_DATE_OPTIONS, validationErrors);
        // Currency uses the overload without a length limit.
        validateString(accrualEditDTO.getCurrencyId(), ACCRUAL_CURRENCY, validationErrors);
        validateBigDecimalIsPositive(accrualEditDTO.getThresholdAmount(), ACCRUAL_THRESHOLD, validationErrors);
        validateObject(accrualEditDTO.getExchangeRateConfigurationType(), EXCHANGE_RATE_OPTION, validationErrors);
        // Zero or less means no reminder, as in validateDateFields; a positive count must be a known option.
        Integer emailReminderDays = accrualEditDTO.getEmailReminderDays();
        validateObject(emailReminderDays == null || emailReminderDays <= 0 ? emailReminderDays : AccrualEmailReminderConfigurationType.fromString(emailReminderDays), EMAIL_REMINDER_DATE, validationErrors);
        validateDate(accrualEditDTO.getStartDate(), START_DATE, validationErrors);
        validateDate(accrualEditDTO.getEndDate(), END_DATE, validationErrors);
        validateDate(accrualEditDTO.getDueDate(), ACCRUAL_DUE_DATE, validationErrors);
        validateDate(accrualEditDTO.getExchangeRateDate(), EXCHANGE_RATE_DATE, validationErrors);
        if (accrualEditDTO.getAccrualEditPeriodType() == AccrualPeriodType.CUSTOM && accrualEditDTO.isRecurrenceEnabled()) {
            validationErrors.add(getValidationError(AUTOMATED_ACCRUAL_RECURRENCE_PERIOD, "Automated Accrual Periods are not available when Custom Periods are selected"));
        }
        // validateDateFields dereferences the dates and unboxes the reminder count, so it runs
        // only after the presence checks have passed. The service lookup is also skipped when the
        // form already has errors.
        if (validationErrors.isEmpty()) {
            validateDateFields(accrualEditDTO, validationErrors);
            if (sharedAccrualService.doesDuplicateAccrualNameExistForClient(accrualEditDTO.getAccrualName(), accrualEditDTO.getClientId())) {
                validationErrors.add(getValidationError(ACCRUAL_NAME, "An accrual with this name already exists"));
            }
        }

        // Defaulting to NONE changes the caller's DTO, so the config reads NONE afterwards when
        // none was sent.
        if (accrualEditDTO.getDatesOfServiceConfig() == null){
            accrualEditDTO.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.NONE);
        }
        validateDatesOfServiceValue(accrualEditDTO,validationErrors);

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Fetches the contacts for the office and fails unless one has the given id as its entity id.
     * An empty contact list always fails.
     */
    public void validateClientContactOffice(Long clientContactId, Long contactOfficeId, SecurityContext user){
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        List<EntityDTO> contacts = sharedAccrualService.getAccrualContacts(contactOfficeId, user);
        if (contacts.stream().noneMatch(contact -> clientContactId.equals(contact.getEntityId()))) {
            validationErrors.add(getValidationError(CLIENT_CONTACT, "Client Contact must be a valid contact for the selected office"));
        }
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Returns the errors rather than throwing, so the caller decides how to report them. Each of
     * the three dates must be present and not before the period start.
     */
    public List<ValidationErrorDTO> validateAccrualPeriodDates(AccrualPeriodDTO accrualPeriod) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        errors.addAll(validateDate(END_DATE, accrualPeriod.getEndDate(), accrualPeriod.getStartDate()));
        errors.addAll(validateDate(ACCRUAL_DUE_DATE, accrualPeriod.getDueDate(), accrualPeriod.getStartDate()));
        errors.addAll(validateDate(EXCHANGE_RATE_DATE, accrualPeriod.getExchangeRateDate(), accrualPeriod.getStartDate()));

        return errors;
    }

    /**
     * Unlike the private validateDate below, this reports a missing date whatever the field's
     * required flag. A date equal to the start passes because after is strict. When the start is
     * null, only presence is checked.
     */
    public List<ValidationErrorDTO> validateDate(AccrualField field, Date dateToCheck, Date startDate) {
        List<ValidationErrorDTO> errors = new ArrayList<>();
        if (dateToCheck == null) {
            errors.add(getValidationError(field,"No " + field.getFieldDescription() + " was sent."));
        }

        if (startDate != null && dateToCheck != null && startDate.after(dateToCheck)){
            errors.add(getValidationError(field,"The " + field.getFieldDescription() + " must be after the start date."));

        }

        return errors;
    }

    /**
     * Some basic date validation logic for Accrual.
     */
    private void validateDateFields(AccrualEditDTO accrualEditDTO, List<ValidationErrorDTO> validationErrors) {
        // Due, exchange-rate and reminder dates are compared as LocalDate. End against start uses
        // Date.before, so there the time of day also counts.
        LocalDate startDate = CLDateUtils.asLocalDate(accrualEditDTO.getStartDate());
        if (accrualEditDTO.getEndDate().before(accrualEditDTO.getStartDate())) {
            validationErrors.add(getValidationError(END_DATE, "End Date cannot be before Start Date"));
        }
        if (CLDateUtils.asLocalDate(accrualEditDTO.getDueDate()).isBefore(startDate)) {
            validationErrors.add(getValidationError(ACCRUAL_DUE_DATE, ACCRUAL_DUE_DATE.getFieldDescription() +  MUST_BE_AFTER_START_DATE));
        }
        // The exchange-rate date is compared only when the configuration is CUSTOM.
        if (accrualEditDTO.getExchangeRateConfigurationType() == AccrualExchangeRateConfigurationType.CUSTOM &&
                CLDateUtils.asLocalDate(accrualEditDTO.getExchangeRateDate()).isBefore(startDate)) {
            validationErrors.add(getValidationError(EXCHANGE_RATE_DATE, EXCHANGE_RATE_DATE.getFieldDescription() +  MUST_BE_AFTER_START_DATE));
        }
        // The reminder date is the due date minus the reminder days. Example: a due date 5 days
        // after start with a 10-day reminder gives a reminder date 5 days before start, which
        // fails. A 5-day reminder lands on the start date and passes.
        if (accrualEditDTO.getEmailReminderDays() > 0) {
            LocalDate emailReminderDate = CLDateUtils.asLocalDate(accrualEditDTO.getDueDate()).minusDays(accrualEditDTO.getEmailReminderDays());
            if (emailReminderDate.isBefore(startDate)) {
                validationErrors.add(getValidationError(EMAIL_REMINDER_DATE, EMAIL_REMINDER_DATE.getFieldDescription() + MUST_BE_AFTER_START_DATE));
            }
        }
    }

    private void validateString(String stringToValidate, AccrualField accrualField, List<ValidationErrorDTO> validationErrors) {
        // isEmpty treats null and the empty string as missing; a string of spaces counts as
        // present.
        if (StringUtils.isEmpty(stringToValidate) && accrualField.isRequired()) {
            validationErrors.add(getValidationError(accrualField, IS_REQUIRED));
        }
    }

    private void validateString(String stringToValidate, AccrualField accrualField, int maxLength, List<ValidationErrorDTO> validationErrors) {
        validateString(stringToValidate, accrualField, validationErrors);
        // StringUtils.length gives 0 for null, so a null value never exceeds the limit. With a
        // limit of 255, 255 characters pass and 256 fail.
        if (StringUtils.length(stringToValidate) > maxLength) {
            validationErrors.add(getValidationError(accrualField, "cannot be longer than " + maxLength + " characters"));
        }
    }

    private void validateBigDecimalIsPositive(BigDecimal fieldToValidate, AccrualField accrualField, List<ValidationErrorDTO> validationErrors) {
        // Only negative values fail; zero and null pass.
        if (fieldToValidate != null && fieldToValidate.compareTo(BigDecimal.ZERO) < 0) {
            validationErrors.add(getValidationError(accrualField, "Must be a positive value"));
        }
    }

    /**
     * Only null is checked, and only for fields that AccrualField marks as required.
     */
    private void validateObject(Object object, AccrualField accrualField, List<ValidationErrorDTO> validationErrors) {
        if (object == null && accrualField.isRequired()) {
            validationErrors.add(getValidationError(accrualField, IS_REQUIRED));
        }
    }

    /**
     * Presence-only date check with the value first; it delegates to validateObject, so the
     * required flag decides whether null is reported.
     */
    private void validateDate(Date date, AccrualField accrualField, List<ValidationErrorDTO> validationErrors) {
        validateObject(date, accrualField, validationErrors);
    }

    /**
     * Uses the field's description as the error's field label.
     */
    private ValidationErrorDTO getValidationError(AccrualField accrualField, String error) {
        return new ValidationErrorDTO(accrualField.getFieldDescription(), error);
    }

}
