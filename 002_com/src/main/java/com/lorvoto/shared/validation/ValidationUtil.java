/*
 * Static checks that each test one value and, on failure, append a ValidationErrorDTO to a list
 * the caller supplies instead of throwing, so a caller can collect every error before deciding
 * what to do. Every check ends in the five-argument addValidationError, which picks the DTO type
 * from the field: a CustomFieldValidationField yields a CustomFieldValidationErrorDTO tied to its
 * custom field. Shorter overloads fill in a default message built from the field description and
 * the code ErrorCode.VALIDATION_ERROR. The throwValidationException methods turn a single error
 * into a ValidationException. The validationField factories adapt a CustomFieldDTO to the field
 * interface.
 */
package com.lorvoto.shared.validation;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.util.BigDecimalUtil;
import com.lorvoto.shared.util.CLDateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ValidationUtil {

    private static final Pattern EMAIL_ADDRESS_VALIDATION_PATTERN =
            Pattern.compile("^(.+)@(.+)\\.(.+)$");

    private ValidationUtil() {
        // not to be instantiated
    }

    public static void validateNotNull(ValidationField field, Object value, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        // The default message is the field description plus " is required.", so the description
        // "Start date" gives "Start date is required.".
        validateNotNull(field, value, errorCode, field.getFieldDescription() + " is required.", errors);
    }

    public static void validateNotNull(ValidationField field, Object value, ErrorCode errorCode, String errorMessage, List<ValidationErrorDTO> errors) {
        if (value == null) {
            addValidationError(field, errorMessage, errorCode, errors);
        }
    }

    public static void validateNotEmpty(ValidationField field, String value, ErrorCode errorCode, String errorMessage, List<ValidationErrorDTO> errors) {
        // StringUtils.isBlank treats null, "" and whitespace-only text such as "  " as missing, so
        // all three add an error.
        if (StringUtils.isBlank(value)) {
            addValidationError(field, errorMessage, errorCode, errors);
        }
    }

    public static void validateNotEmpty(ValidationField field, String value, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        if (StringUtils.isBlank(value)) {
            final String errorMessage = "%s is required.".formatted(field.getFieldDescription());
            addValidationError(field, errorMessage, errorCode, errors);
        }
    }

    /**
     * Checks the length of the string and adds a validation error, if the string is longer
     * than the provided max length.
     *
     * @param field     The field that is being validated.
     * @param value     The value to validate
     * @param maxLength The maxlength allows for the string.
     * @param errors    The list to add the error to
     */
    public static void validateMaxLength(ValidationField field, String value, int maxLength, List<ValidationErrorDTO> errors) {
        // Blank values are skipped here and left to validateNotEmpty, so 300 spaces pass any
        // maxLength. Length is String.length, counted in UTF-16 units. With maxLength 10, an
        // 11-character value gives "cannot be longer than 10 characters." with no field
        // description and the code VALIDATION_ERROR.
        if (StringUtils.isNotBlank(value) && value.length() > maxLength) {
            final String errorMessage = "cannot be longer than %d characters.".formatted(maxLength);
            addValidationError(field, errorMessage, value, errors);
        }
    }

    /**
     * Checks the length of the string and adds a validation error, if the string is longer
     * than the provided max length.
     *
     * @param field     The field that is being validated. The field description is part of the
     *                  error message.
     * @param value     The value to validate
     * @param maxLength The maxlength allows for the string.
     * @param errorCode The errorCode for the validation error
     * @param errors    The list to add the error to
     */
    public static void validateMaxLength(ValidationField field, String value, int maxLength, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        if (StringUtils.isNotBlank(value) && value.length() > maxLength) {
            // Same check as the overload above, but the message starts with the description, as in
            // "Name cannot be longer than 10 characters.", and the rejected text is kept as the
            // error's value.
            final String errorMessage = "%s cannot be longer than %d characters.".formatted(field.getFieldDescription(), maxLength);
            addValidationError(field, errorMessage, value, errorCode, errors);
        }
    }


    public static void addValidationError(ValidationField field, String errorMessage, List<ValidationErrorDTO> errors) {
        addValidationError(field, errorMessage, ErrorCode.VALIDATION_ERROR, errors );
    }

    public static void addValidationError(ValidationField field, String errorMessage, String value, List<ValidationErrorDTO> errors) {
        addValidationError(field, errorMessage, value, ErrorCode.VALIDATION_ERROR, errors );
    }

    public static void addValidationError(ValidationField field, String errorMessage, ErrorCode errorCode, List<ValidationErrorDTO> errors){
        // A null value here leaves the resulting error without a value; that field is @JsonIgnore
        // in any case.
        addValidationError(field, errorMessage, null, errorCode, errors);
    }

    public static void addValidationError(ValidationField field, String errorMessage, String value, ErrorCode errorCode, List<ValidationErrorDTO> errors){
        // The custom-field branch builds its error from the field's custom field and does not pass
        // value on, so getValue is null for custom-field errors.
        if( field instanceof CustomFieldValidationField validationField ){
            errors.add(new CustomFieldValidationErrorDTO(validationField.getCustomField(), field.getFieldId(), errorMessage, errorCode));
        } else {
            errors.add(new ValidationErrorDTO(field.getFieldId(), errorMessage, errorCode, value));
        }
    }

    public static boolean containsErrorCode(ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        for (ValidationErrorDTO error : errors) {
            // Enum constants compare by identity. An empty list returns false, and a null
            // errorCode matches any error that carries no code.
            if (errorCode == error.getErrorCode()) {
                return true;
            }
        }

        return false;
    }

    public static ValidationErrorDTO findError(List<ValidationErrorDTO> errors, ValidationField validationField) {
        // Returns the first error in list order whose errorField equals the field id, or null when
        // none match. Every error in the list needs a non-null errorField, because equals is
        // called on it.
        return errors.stream().filter(e -> e.getErrorField().equals(validationField.getFieldId())).findFirst()
                .orElse(null);
    }

    public static ValidationErrorDTO findError(List<ValidationErrorDTO> errors, String fieldId) {
        return errors.stream().filter(e -> e.getErrorField().equals(fieldId)).findFirst()
                .orElse(null);
    }

    public static void validateNotNegative(ValidationField field, BigDecimal amount, List<ValidationErrorDTO> errors) {
        validateNotNegative(field, amount, ErrorCode.VALIDATION_ERROR, errors);
    }

    public static void validateNotNegative(ValidationField field, BigDecimal amount, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        // Builds "<description> cannot be negative." and delegates; the decision itself rests on
        // BigDecimalUtil.isLessThanZero below.
        validateNotNegative(field, amount, errorCode, field.getFieldDescription() + " cannot be negative.", errors);
    }

    public static void validateNotNegative(ValidationField field, BigDecimal amount, ErrorCode errorCode, String errorMessage, List<ValidationErrorDTO> errors) {
        if (BigDecimalUtil.isLessThanZero(amount)) {
            // String.valueOf keeps the BigDecimal's scale in the recorded value, so -5.00 is
            // stored as "-5.00".
            addValidationError(field, errorMessage, String.valueOf(amount), errorCode, errors);
        }
    }

    public static void validateNotNull(ValidationField field, Object value, List<ValidationErrorDTO> errors) {
        validateNotNull(field, value, ErrorCode.VALIDATION_ERROR, errors);
    }

    public static void validateNull(ValidationField field, Object value, List<ValidationErrorDTO> errors){
        if(value != null){
            // The inverse of validateNotNull: any non-null value, even an empty string, is an
            // error.
            final String errorMessage = field.getFieldDescription() + " must not be present.";
            addValidationError(field, errorMessage, ErrorCode.VALIDATION_ERROR, errors);
        }
    }

    public static void validateMaxValue(ValidationField field, BigDecimal value, BigDecimal maxValue, List<ValidationErrorDTO> errors) {
        validateMaxValue(field, value, maxValue, ErrorCode.VALIDATION_ERROR, errors);
    }

    public static void validateMaxValue(ValidationField field, BigDecimal value, BigDecimal maxValue, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        // maxValue is formatted by BigDecimal.toString, so 100.00 stays "100.00", giving "Amount
        // exceeds 100.00.".
        final String errorMessage = field.getFieldDescription() + " exceeds " + maxValue + ".";
        validateMaxValue(field, value, maxValue, errorCode, errorMessage, errors);
    }

    public static void validateMaxValue(ValidationField field, BigDecimal value, BigDecimal maxValue, ErrorCode errorCode, String errorMessage,
    List<ValidationErrorDTO> errors
    ) {
        // compareTo ignores scale, so 100.0 against a max of 100.00 counts as equal and passes.
        // Neither value nor maxValue may be null.
        if (value.compareTo(maxValue) > 0) {
            addValidationError(field, errorMessage, String.valueOf(value), errorCode, errors);
        }
    }

    public static void validateMinValue(ValidationField field, BigDecimal value, BigDecimal minValue, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        final String errorMessage = field.getFieldDescription() + " must be greater than or equal to " + minValue + ".";
        validateMinValue(field, value, minValue, errorCode, errorMessage, errors);
    }

    public static void validateMinValue(ValidationField field, BigDecimal value, BigDecimal minValue, ErrorCode errorCode, String errorMessage,
     List<ValidationErrorDTO> errors
    ){
        // Equal values pass; only a strictly smaller value adds an error, such as 0 against a
        // minimum of 1.
        if(value.compareTo(minValue) < 0){
            addValidationError(field, errorMessage, String.valueOf(value), errorCode, errors);
        }
    }

    public static void validateObject(ValidationField field, Object object1, Object object2, String errorMessage, List<ValidationErrorDTO> errors){
        // Objects.equals counts two nulls as equal and null against non-null as different. The
        // error uses VALIDATION_ERROR and carries no value.
        if(!Objects.equals(object1, object2)){
            addValidationError(field, errorMessage, errors);
        }
    }

    public static void validateBetween(ValidationField field, Number value, Number min, Number max, List<ValidationErrorDTO> errors) {
        // Both bounds are inclusive, and every number is cut to a long first. With min 1 and max
        // 5, the value 5.9 becomes 5 and passes, while 6 fails. A null value always adds an error
        // and is recorded as the text "null". min and max must not be null.
        if(value == null || value.longValue() < min.longValue() || value.longValue() > max.longValue()){
            String errorMessage = "%s must be between %d and %d characters.".formatted(
                    field.getFieldDescription(),
                    min.longValue(),
                    max.longValue()
            );
            addValidationError(field, errorMessage, String.valueOf(value), ErrorCode.VALIDATION_ERROR,  errors);
        }
    }

    public static void validateNotEqual(ValidationField fromId, Long valueOne, Long valueTwo,ErrorCode errorCode, String errorMessage, List<ValidationErrorDTO> errors) {
        // A null on either side never counts as equal; only two non-null Longs with the same value
        // add an error.
        if ((valueOne != null && valueTwo != null) && valueOne.equals(valueTwo)) {
            addValidationError(fromId, errorMessage, errorCode,  errors);
        }
    }

    public static void validateBigDecimalNotNegative(ValidationField field, BigDecimal value, String errorMessage,List<ValidationErrorDTO> errors){
        // The check goes through double, so -0.00 becomes -0.0, which is not less than 0.0 and
        // passes, while -0.01 fails.
        if(value.doubleValue() < 0.0){
            addValidationError(field, errorMessage, String.valueOf(value), ErrorCode.VALIDATION_ERROR, errors);
        }
    }

    public static void validateIfNumberExceeds(ValidationField field, BigDecimal value, BigDecimal exceedingValue, String errorMessage,List<ValidationErrorDTO> errors){
        // Adds the error when value is strictly below exceedingValue: value 3 with exceedingValue
        // 5 adds it, while 5 or 7 does not.
        if(value.compareTo(exceedingValue) < 0){
            addValidationError(field, errorMessage, ErrorCode.VALIDATION_ERROR, errors);
        }
    }

    public static void validateEmailAddress(ValidationField field, String emailAddress,List<ValidationErrorDTO> errors){
        // emailAddress must not be null, because Pattern.matcher rejects null. The rejected
        // address goes into both the message and the error's value.
        if(!EMAIL_ADDRESS_VALIDATION_PATTERN.matcher(emailAddress).matches()){
            addValidationError(field, "Invalid email address " + emailAddress, emailAddress, ErrorCode.VALIDATION_ERROR, errors);
        }
    }

    public static void throwValidationException(String errorField, String errorMessage){
        // Passes a null code, which the NON_EMPTY JSON setting leaves out of the serialized error.
        throwValidationException(errorField, errorMessage, null);
    }

    public static void throwValidationException(String errorField, String errorMessage, ErrorCode errorCode){
        // Declared void but always throws, so callers still need their own return or throw after
        // the call wherever the compiler requires one.
        throw new ValidationException(new ValidationErrorDTO(errorField, errorMessage, errorCode));
    }

    public static void throwValidationException(ValidationErrorDTO errorDTO){
        throw new ValidationException(errorDTO);
    }

    public static CustomFieldValidationField validationField(CustomFieldDTO field){
        // Each getter reads the CustomFieldDTO on every call, so later changes to its name or
        // default label appear in errors built afterwards.
        return new CustomFieldValidationField() {
            @Override
            public String getFieldId() {
                return field.getName();
            }

            @Override
            public String getFieldDescription() {
                return field.getDefaultLabel();
            }

            @Override
            public CustomFieldDTO getCustomField() {
                return field;
            }
        };
    }

    public static CustomFieldValidationField validationField(CustomFieldDTO field, ValidationField validationField) {
        // Keeps the id and description of an existing field but tags errors with the custom field,
        // so addValidationError produces a CustomFieldValidationErrorDTO under that id.
        return new CustomFieldValidationField() {

            @Override
            public String getFieldId() {
                return validationField.getFieldId();
            }

            @Override
            public String getFieldDescription() {
                return validationField.getFieldDescription();
            }

            @Override
            public CustomFieldDTO getCustomField() {
                return field;
            }
        };
    }

    public static String joinErrorMessages(List<ValidationErrorDTO> errors) {
        // An empty list gives "". The messages "must be before today" and "Invalid email address
        // x" join to "must be before today. Invalid email address x".
        return errors.stream().map(ValidationErrorDTO::getErrorMessage)
                .collect(Collectors.joining(". "));
    }

    public static void validateDateInPast(ValidationField field, Date date, List<ValidationErrorDTO> errors) {
        // A missing date is not an error here; pair this with validateNotNull when the date is
        // required.
        if (date == null) {
            return;
        }
        // Any date equal to or after the value CLDateUtils.stripTime returns for the current
        // moment adds an error. The error uses VALIDATION_ERROR, and the date's toString becomes
        // its value.
        Date maxDate = CLDateUtils.stripTime(new Date());
        if (date.compareTo(maxDate) >= 0) {
            addValidationError(field, "must be before today", date.toString(), errors);
        }
    }
}
