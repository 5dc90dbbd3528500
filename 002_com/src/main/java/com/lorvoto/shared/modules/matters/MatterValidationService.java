/*
 * Validates a matter edit form and collects every problem as a ValidationErrorDTO in one list
 * instead of stopping at the first. The two public entry points, validateMatter and
 * validateMatterRelationship, each pack their arguments with a JoinPoint into an around closure,
 * so the ServiceLogger aspect runs around the real work in validateMatterBody or
 * validateMatterRelationshipBody. The body reads the client's matter config, decides from the
 * matter's events and the intake flag whether the full rule set applies, and calls the private
 * checks in a fixed order, all appending to the same list. Title and description are checked in
 * every case.
 */
package com.lorvoto.shared.modules.matters;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MatterValidationService {

    /**
     * Length limits passed to ValidationUtil.validateMaxLength for the title and the description.
     */
    private static final int MATTER_TITLE_MAX_LENGTH = 255;
    private static final int MATTER_DESCRIPTION_MAX_LENGTH = 1024;
    /**
     * Message texts for the duplicate-number and unknown-type errors, passed alongside their
     * ErrorCode to addValidationError.
     */
    private static final String MATTER_NUMBER_ALREADY_EXISTS = "Matter number is already present";
    private static final String MATTER_TYPE_NOT_EXIST_IN_OFFICE = "Matter Type doesn't exist in office";

    /**
     * Collaborators: the matter service answers event, type, duplicate-number and related-matter
     * questions; the config service gives per-client matter settings; the currency service checks
     * currency ids and their fractional digits.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMatterConfigService matterConfigService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    /**
     * Static descriptions of the two advised methods, filled once by the static initializer; each
     * call builds a fresh JoinPoint from one of these.
     */
    private static JoinPoint.StaticPart validateMatterJoinPoint;
    private static JoinPoint.StaticPart validateMatterRelationshipJoinPoint;

    static {
        // Must run before any advised call, since both entry points read the static parts it
        // fills.
        initJoinPoints();
    }

    /**
     * Returns every error found for matterDTO; an empty list means the matter passed. The call
     * goes through ServiceLogger.logService, which runs ValidateMatterClosure and so reaches
     * validateMatterBody; the returned Object is cast back to the list.
     */
    public List<ValidationErrorDTO> validateMatter(MatterEditDTO matterDTO, SecurityContext securityContext, boolean isIntakeView) {
        try {
            // The argument array mirrors the signature recorded in validateMatterJoinPoint, with
            // the boolean boxed so it fits an Object array.
            JoinPoint joinPoint = Factory.makeJP(validateMatterJoinPoint, this, this,
                    new Object[] {matterDTO, securityContext, Conversions.booleanObject(isIntakeView)});
            // Slot order (service, DTO, context, boxed flag, join point) must match the indices
            // ValidateMatterClosure reads; reordering here breaks its casts.
            Object[] state = {this, matterDTO, securityContext, Conversions.booleanObject(isIntakeView), joinPoint};
            // runs the validation through the ServiceLogger aspect
            return (List<ValidationErrorDTO>) ServiceLogger.aspectOf()
                    .logService(new ValidateMatterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect or the body, checked ones included, leave
            // this method as it is, without a throws clause or wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the real validation logic, reached from ValidateMatterClosure; being static, it takes
     * the service as an explicit parameter.
     */
    static final List<ValidationErrorDTO> validateMatterBody(MatterValidationService service, MatterEditDTO matterDTO, SecurityContext securityContext, boolean isIntakeView, JoinPoint joinPoint) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        // The config is looked up for the current client and shared by every check below; it is
        // fetched even when only the title and description checks end up running.
        MatterConfigDTO matterConfig = service.matterConfigService.getMatterConfig(securityContext.getCurrentClientId());
        boolean hasConvertEvent = service.sharedMatterService.hasMatterEvent(matterDTO.getId(), EventType.WORK_INTAKE_CONVERTED);
        boolean hasIntakeCreateEvent = service.sharedMatterService.hasMatterEvent(matterDTO.getId(), EventType.WORK_INTAKE_CREATED);
        // Full checks apply outside the intake view when the matter was converted from intake or
        // never started there. Example: an intake matter with a CREATED event and no CONVERTED
        // event gives (false || false) = false, so only title and description are checked; a plain
        // matter with neither event gives (false || true) = true. A true isIntakeView skips them
        // in any case.
        if ((hasConvertEvent || !hasIntakeCreateEvent) && !isIntakeView) {
            // The order of these calls sets the order of errors in the returned list; each check
            // only appends, so one failing check does not stop the others.
            service.validateCurrency(matterDTO, validationErrors);
            service.validateMatterNumber(matterDTO, validationErrors, matterConfig, securityContext);
            service.validateMatterRelationship(matterDTO, validationErrors, matterConfig, securityContext);
            ValidationUtil.validateNotNull(MatterFields.INVOICE_CONTACT_ID, matterDTO.getInvoiceContactId(), ErrorCode.MATTER_INVOICE_CONTACT_REQUIRED, validationErrors);
            ValidationUtil.validateNotNull(MatterFields.MATTER_CONTACT_ID, matterDTO.getMatterContactId(), ErrorCode.MATTER_CONTACT_REQUIRED, validationErrors);
            ValidationUtil.validateNotNull(MatterFields.CONTACT_OFFICE_ID, matterDTO.getContactOfficeId(), ErrorCode.MATTER_CONTACT_OFFICE_REQUIRED, validationErrors);
            service.validateContactOffice(matterDTO, validationErrors, matterConfig);
            service.validateMatterValue(matterDTO, validationErrors, matterConfig);
            service.validateMatterType(matterDTO, validationErrors, matterConfig);
            service.validateAssigningOffice(matterDTO, validationErrors, matterConfig);
            service.validateStateAndCountyDisplayed(matterDTO, validationErrors, matterConfig);
            service.validateAllocationTemplate(matterDTO, validationErrors, matterConfig, securityContext);
        }
        // Runs whatever the event and view checks decided, so the title and description limits are
        // enforced even for intake matters.
        service.validateTitle(matterDTO, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.DESCRIPTION, matterDTO.getDescription(), MATTER_DESCRIPTION_MAX_LENGTH, ErrorCode.MATTER_DESCRIPTION_TOO_LONG, validationErrors);
        return validationErrors;
    }

    /**
     * An allocation group is required only when the config demands one, and system users are
     * exempt even then.
     */
    private void validateAllocationTemplate(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig, SecurityContext securityContext) {
        if (matterConfig.isAllocationTemplateRequired() && !securityContext.isSystemUser()) {
            ValidationUtil.validateNotNull(MatterFields.ALLOCATION_GROUP_ID, matterDTO.getAllocationGroupId(), ErrorCode.MATTER_ALLOCATION_GROUP_REQUIRED, validationErrors);
        }
    }

    /**
     * County and state become required only when the config both shows and requires them; a field
     * that is required but hidden is not enforced.
     */
    private void validateStateAndCountyDisplayed(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig) {
        if (matterConfig.isStateAndCountyDisplayed() && matterConfig.isStateAndCountyRequired()) {
            ValidationUtil.validateNotNull(MatterFields.COUNTY_ID, matterDTO.getCountyId(), ErrorCode.MATTER_COUNTY_ID_REQUIRED, validationErrors);
            ValidationUtil.validateNotNull(MatterFields.STATE_CODE, matterDTO.getStateId(), ErrorCode.MATTER_STATE_REQUIRED, validationErrors);
        }
    }

    /**
     * Same displayed-and-required rule as state and county: a hidden assigning office is never
     * demanded.
     */
    private void validateAssigningOffice(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig) {
        if (matterConfig.isAssigningOfficeDisplayed() && matterConfig.isAssigningOfficeRequired()) {
            ValidationUtil.validateNotNull(MatterFields.ASSIGNING_OFFICE_ID, matterDTO.getAssigningOfficeId(), ErrorCode.MATTER_ASSIGNING_OFFICE_REQUIRED, validationErrors);
        }
    }

    /**
     * Can add up to two errors: one for a missing required type, and one when a given type id is
     * not among the contact office's matter types.
     */
    private void validateMatterType(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig) {
        if (matterConfig.isMatterTypeDisplayed() && matterConfig.isMatterTypeRequired()) {
            ValidationUtil.validateNotNull(MatterFields.MATTER_TYPE_ID, matterDTO.getMatterTypeId(), ErrorCode.MATTER_TYPE_REQUIRED, validationErrors);
        }
        // Null and 0 both count as no selection, so neither triggers the office lookup; the lookup
        // runs whether or not the field is displayed.
        if (matterDTO.getMatterTypeId() != null && matterDTO.getMatterTypeId() != 0) {
            var matterTypes = sharedMatterService.getMatterTypes(matterDTO.getContactOfficeId(), false);
            // Matching uses Long.equals, so boxed ids compare by value rather than by reference.
            var matterType = matterTypes.stream().filter(mt -> mt.getId().equals(matterDTO.getMatterTypeId())).findFirst();
            if (matterType.isEmpty()) {
                ValidationUtil.addValidationError(MatterFields.MATTER_TYPE_ID, MATTER_TYPE_NOT_EXIST_IN_OFFICE, ErrorCode.MATTER_TYPE_NOT_EXIST_IN_OFFICE, validationErrors);
            }
        }
    }

    /**
     * The number is required only when the config says so, but a duplicate is reported whenever a
     * non-blank number is given.
     */
    private void validateMatterNumber(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig, SecurityContext securityContext) {
        if (matterConfig.isCustomMatterNumberRequired()) {
            ValidationUtil.validateNotEmpty(MatterFields.CUSTOM_MATTER_NUMBER, matterDTO.getClientCaseId(), ErrorCode.MATTER_NUMBER_REQUIRED, validationErrors);
        }
        // isNotBlank skips the service query for null, empty or whitespace-only numbers; the
        // matter's own id is passed along with the client id and the number to the duplicate
        // check.
        if (StringUtils.isNotBlank(matterDTO.getClientCaseId())
                && sharedMatterService.duplicateMatterNumberExists(securityContext.getCurrentClientId(), matterDTO.getClientCaseId(), matterDTO.getId())) {
            ValidationUtil.addValidationError(MatterFields.CUSTOM_MATTER_NUMBER, MATTER_NUMBER_ALREADY_EXISTS, ErrorCode.MATTER_NUMBER_ALREADY_EXISTS, validationErrors);
        }
    }

    /**
     * Public, and also called from validateMatterBody through the service reference, so it too
     * runs under the ServiceLogger aspect; errors are appended to the caller's list rather than
     * returned.
     */
    public void validateMatterRelationship(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig, SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(validateMatterRelationshipJoinPoint, this, this,
                    new Object[] {matterDTO, validationErrors, matterConfig, securityContext});
            // Slot order must match the indices ValidateMatterRelationshipClosure reads; slot 2 is
            // the caller's list itself, so the body appends straight into it.
            Object[] state = {this, matterDTO, validationErrors, matterConfig, securityContext, joinPoint};
            // runs the validation through the ServiceLogger aspect
            ServiceLogger.aspectOf()
                    .logService(new ValidateMatterRelationshipClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Three cases: related matters enabled with a selected matter checks the budget limit;
     * disabled with a selection adds a config-off error; no selection adds nothing.
     */
    static final void validateMatterRelationshipBody(MatterValidationService service, MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig, SecurityContext securityContext, JoinPoint joinPoint) {
        if(matterConfig.isRelatedMattersEnabled() && matterDTO.getSelectedRelatedMatterId() != null) {
            // The limit check is made against the root matter id resolved from the selected
            // related matter, not against the selected matter itself.
            Long rootMatterId = service.sharedMatterService.getRelatedRootMatterId(matterDTO.getSelectedRelatedMatterId(), securityContext);
            boolean isRelatedBudgetMatterLimitReached = service.sharedMatterService.isMatterLimitReachedOnRelatedMatterBudget(rootMatterId, securityContext);
            if(isRelatedBudgetMatterLimitReached) {
                // The message's single %s is filled with the edited matter's id.
                ValidationUtil.addValidationError(MatterFields.RELATE_TO_EXISTING_MATTER, RelatedMatterConstants.RELATED_MATTER_BUDGET_REACHED_SUB_MATTER_LIMIT.formatted(matterDTO.getId()), ErrorCode.RELATED_MATTER_BUDGET_LIMIT_EXCEEDED, validationErrors);
            }
        }  else if(matterConfig.isRelatedMattersEnabled() == false && matterDTO.getSelectedRelatedMatterId() != null) {
            ValidationUtil.addValidationError(MatterFields.RELATE_TO_EXISTING_MATTER, RelatedMatterConstants.UNABLE_TO_CREATE_RELATED_MATTER_CONFIG_OFF, ErrorCode.RELATED_MATTER_CONFIG_OFF, validationErrors);
        }
    }

    private void validateMatterValue(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig) {
        if (matterConfig.isMatterValueDisplayed() && matterConfig.isMatterValueRequired()) {
            ValidationUtil.validateNotNull(MatterFields.MATTER_VALUE, matterDTO.getMatterValue(), ErrorCode.MATTER_VALUE_REQUIRED, validationErrors);
        }
    }

    /**
     * The contact state is required whenever the config displays it; there is no separate required
     * flag for it.
     */
    private void validateContactOffice(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors, MatterConfigDTO matterConfig) {
        if (matterConfig.isContactOfficeStateDisplayed()) {
            ValidationUtil.validateNotNull(MatterFields.CONTACT_STATE, matterDTO.getContactStateId(), ErrorCode.MATTER_CONTACT_STATE_REQUIRED, validationErrors);
        }
    }

    /**
     * Emptiness and length are checked independently, so each may add its own error for the same
     * title field.
     */
    private void validateTitle(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors) {
        ValidationUtil.validateNotEmpty(MatterFields.TITLE, matterDTO.getTitle(), ErrorCode.MATTER_TITLE_REQUIRED, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.TITLE, matterDTO.getTitle(), MATTER_TITLE_MAX_LENGTH, ErrorCode.MATTER_TITLE_TOO_LONG, validationErrors);
    }

    /**
     * Fractional digits are checked only for a currency the service accepts; an invalid id adds
     * one error and skips the currency lookup.
     */
    private void validateCurrency(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors) {
        if (sharedCurrencyService.isValidCurrency(matterDTO.getCurrencyId())) {
            validateCurrencyFractionalDigits(matterDTO, validationErrors);
        } else {
            ValidationUtil.addValidationError(MatterFields.CURRENCY_CODE, "Invalid currency", ErrorCode.MATTER_INVALID_CURRENCY, validationErrors);
        }
    }

    /**
     * Checks the Currency's fraction and validates matterValue equal or less than scale
     */
    private void validateCurrencyFractionalDigits(MatterEditDTO matterDTO, List<ValidationErrorDTO> validationErrors) {
        ExamenCurrency currency = sharedCurrencyService.getExamenCurrency(matterDTO.getCurrencyId());
        // scale() counts the digits stored after the point: 12.345 has scale 3, so with 2
        // fractional digits it fails and the message reads "maximum limit of 2 for" plus the
        // currency id, while 12.50 has scale 2 and passes. A null value is left to
        // validateMatterValue.
        if (matterDTO.getMatterValue() != null && matterDTO.getMatterValue().scale() > currency.getFractionalDigits()) {
            String errorMessage = "Currency scale exceeded the maximum limit of %d for %s".formatted(currency.getFractionalDigits(), matterDTO.getCurrencyId());
            ValidationUtil.addValidationError(MatterFields.MATTER_VALUE, errorMessage, ErrorCode.MATTER_INVALID_CURRENCY_SCALE, validationErrors);
        }
    }

    /**
     * Builds the static parts for both advised methods from their names, parameter types,
     * parameter names and return types; these strings must agree with the real signatures so the
     * aspect sees matching metadata.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterValidationService.java", MatterValidationService.class);
        validateMatterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateMatter", "com.lorvoto.shared.modules.matters.MatterValidationService",
                "com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext:boolean",
                "matterDTO:context:isIntakeView", "", "java.util.List"), 41);
        validateMatterRelationshipJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateMatterRelationship",
                "com.lorvoto.shared.modules.matters.MatterValidationService",
                "com.lorvoto.shared.modules.matters.dto.MatterEditDTO:java.util.List:com.lorvoto.shared.modules.matters.MatterConfigDTO:com.lorvoto.shared.security.SecurityContext",
                "matterDTO:validationErrors:matterConfig:securityContext", "", "void"), 125);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape. At each call site T is inferred
        // as RuntimeException, and the declared return type lets callers write throw rethrow(...)
        // so the catch block needs no return.
        throw (T) thrown;
    }
}
