package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*******************************************************************************
 * The {@code CustomFieldValidationService} class provides centralized validation
 * logic for custom fields, including association validation, field activation state
 * validation, and bulk operation validations. It ensures that all custom field
 * operations comply with business rules and data integrity requirements.
 *
 ******************************************************************************/
@Service
public class CustomFieldValidationService {

    private final static Logger log = LoggerFactory.getLogger(CustomFieldValidationService.class);

    /**
     * Each template takes the field name through String.format; validateFieldActivationState
     * returns at most one of them per field.
     */
    public final static String FIELD_IS_ALREADY_INACTIVE = "Field(s) '%s' are already inactive.";
    public final static String NEVER_BEEN_PUBLISHED = "Field(s) '%s' were never published. Never published fields can be deleted, not inactivated.";
    public final static String CANNOT_INACTIVATE_ASSOCIATED_FIELD = "Field(s) '%s' are child fields of a table/block.";
    public final static String IN_USE_BY_A_RULE = "Field(s) '%s' are used by a rule.";
    /**
     * Carries no field name and is added at most once per failed call, with a null attribute id.
     */
    public static final String ENTITY_LIST_MISMATCH_ERROR = "Someone else made changes. Please try again.";

    // List of data classes that require division and location validation
    public static final List<DataClass> DIVISION_AND_LOCATION_APPLICABLE_DATA_CLASS = List.of(DataClass.LPMTTR, DataClass.LPLGBL, DataClass.CNTMTR);

    private final SharedCustomFieldService sharedCustomFieldService;

    // Join point of validateUnpublishedEntitiesMatch, advised by ServiceLogger
    private static JoinPoint.StaticPart validateUnpublishedEntitiesMatchJoinPoint;

    static {
        // Runs at class initialisation, so the join point is set before any call of
        // validateUnpublishedEntitiesMatch builds a JoinPoint from it.
        initJoinPoints();
    }

    /**
     * Single Responsibility: Data class to hold validation result
     */
    public static class ValidationResult {
        /**
         * Immutable; both flags are fixed by the constructor.
         */
        private final boolean isValid;
        private final boolean isGlobalPublish;

        // Join points of the getters, advised by ServiceLogger
        private static JoinPoint.StaticPart isValidJoinPoint;
        private static JoinPoint.StaticPart isGlobalPublishJoinPoint;

        static {
            // Sets both getter join points when the nested class is initialised, before either
            // getter can run.
            initJoinPoints();
        }

        public ValidationResult(boolean isValid, boolean isGlobalPublish) {
            this.isValid = isValid;
            this.isGlobalPublish = isGlobalPublish;
        }

        /**
         * Routed through ServiceLogger.logService; the value comes from isValidBody through the
         * closure and Conversions.booleanValue unboxes it.
         */
        public boolean isValid() {
            try {
                JoinPoint joinPoint = Factory.makeJP(isValidJoinPoint, this, this);
                ServiceLogger serviceLogger = ServiceLogger.aspectOf();
                Object[] closureState = new Object[]{this, joinPoint};
                return Conversions.booleanValue(serviceLogger.logService(
                        new ValidationResultIsValidClosure(closureState).linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                // Any Throwable from the advice, checked or not, propagates unchanged instead of
                // being wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * Same routing as isValid, ending in isGlobalPublishBody.
         */
        public boolean isGlobalPublish() {
            try {
                JoinPoint joinPoint = Factory.makeJP(isGlobalPublishJoinPoint, this, this);
                ServiceLogger serviceLogger = ServiceLogger.aspectOf();
                Object[] closureState = new Object[]{this, joinPoint};
                return Conversions.booleanValue(serviceLogger.logService(
                        new ValidationResultIsGlobalPublishClosure(closureState).linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Static with the instance as a parameter, so the closure can call it from its captured
         * state; joinPoint is not read here.
         */
        static final boolean isValidBody(ValidationResult result, JoinPoint joinPoint) {
            return result.isValid;
        }

        static final boolean isGlobalPublishBody(ValidationResult result, JoinPoint joinPoint) {
            return result.isGlobalPublish;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CustomFieldValidationService.java", ValidationResult.class);
            // "1" is the public modifier flag; the signature describes a public no-argument getter
            // returning boolean.
            isValidJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isValid",
                            "com.lorvoto.shared.modules.customfields.CustomFieldValidationService$ValidationResult", "", "", "",
                            "boolean"), 43);
            isGlobalPublishJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isGlobalPublish",
                            "com.lorvoto.shared.modules.customfields.CustomFieldValidationService$ValidationResult", "", "", "",
                            "boolean"), 47);
        }
    }

    /**
     * Constructor for CustomFieldValidationService with dependency injection.
     *
     * @param sharedCustomFieldService the shared custom field service
     */
    @Autowired
    public CustomFieldValidationService(SharedCustomFieldService sharedCustomFieldService) {
        this.sharedCustomFieldService = sharedCustomFieldService;
    }

    /**
     * Validates that the field associations are properly set for a given custom field.
     * This method checks if the required associations are present based on the data class of the field.
     *
     * @param customFieldDTO The custom field to validate
     * @param errorCode      The error code to use for validation errors
     * @param errors         The list to accumulate validation errors
     */
    public static void validateFieldAssociations(CustomFieldDTO customFieldDTO, ErrorCode errorCode, List<ValidationErrorDTO> errors) {
        // The associations object is read for every data class, before any data class check.
        FieldAssociations fieldAssociations = customFieldDTO.getFieldAssociations();

        // Validate division office associations
        if (DIVISION_AND_LOCATION_APPLICABLE_DATA_CLASS.contains(customFieldDTO.getDataClass()) && CollectionUtils.isEmpty(fieldAssociations.getDivisionOfficeGuids())) {
            // Reached only when the guid list is null or empty; no check returns early, so every
            // missing association adds its own error.
            ValidationUtil.validateNotEmpty(ValidationUtil.validationField(customFieldDTO,
                    CustomFieldValidationFields.DIVISION_OFFICE), "", errorCode, errors);
        }

        // Validate location associations
        if (DIVISION_AND_LOCATION_APPLICABLE_DATA_CLASS.contains(customFieldDTO.getDataClass()) && CollectionUtils.isEmpty(fieldAssociations.getSections())) {
            ValidationUtil.validateNotEmpty(ValidationUtil.validationField(customFieldDTO,
                    CustomFieldValidationFields.LOCATION), "", errorCode, errors);
        }

        // Validate contact type associations for contact fields
        if (customFieldDTO.getDataClass() == DataClass.CONTACT && CollectionUtils.isEmpty(fieldAssociations.getContactTypeGuids())) {
            ValidationUtil.validateNotEmpty(ValidationUtil.validationField(customFieldDTO,
                    CustomFieldValidationFields.CONTACT_TYPE), "", errorCode, errors);
        }

        // Validate contact type and participant role associations for contact master fields
        if (customFieldDTO.getDataClass() == DataClass.CNTMTR) {
            if (CollectionUtils.isEmpty(fieldAssociations.getContactTypeGuids())) {
                ValidationUtil.validateNotEmpty(ValidationUtil.validationField(customFieldDTO,
                        CustomFieldValidationFields.CONTACT_TYPE), "", errorCode, errors);
            }
            if (CollectionUtils.isEmpty(fieldAssociations.getParticipantRoleGuids())) {
                ValidationUtil.validateNotEmpty(ValidationUtil.validationField(customFieldDTO,
                        CustomFieldValidationFields.PARTICIPANT_ROLE), "", errorCode, errors);
            }
        }
    }

    /**
     * Validates the field's activation state based on the specified validation type.
     * For INACTIVATE operations, it checks that the field is active, has been published,
     * is not a child field of a table/block and is not used by a rule.
     *
     * @param field            the field to validate
     * @param validationType   the type of validation to perform (e.g., INACTIVATE)
     * @return an Optional containing an ActionErrorDTO if validation fails, or empty if valid
     */
    Optional<ActionErrorDTO> validateFieldActivationState(CustomFieldDTO field, CustomFieldValidationFields validationType) {
        // For INACTIVATE operations, validate the field can be inactivated
        if ((CustomFieldValidationFields.INACTIVATE == validationType)) {
            // The checks run in this order and only the first failure is returned. For example, an
            // inactive field that has rules reports only FIELD_IS_ALREADY_INACTIVE.
            if (!field.isActive()) {
                return Optional.of(new ActionErrorDTO(field.getAttrId(), String.format(
                        FIELD_IS_ALREADY_INACTIVE, field.getName()), validationType.getFieldDescription()));
            }

            // A null partner id is taken to mean the field was never published.
            if ( field.getPartnerId() == null ) {
                return Optional.of(new ActionErrorDTO(field.getAttrId(), String.format(
                        NEVER_BEEN_PUBLISHED, field.getName()), validationType.getFieldDescription()));
            }
            if ( field.getParentAttrId() != null ) {
                return Optional.of(new ActionErrorDTO(field.getAttrId(), String.format(
                        CANNOT_INACTIVATE_ASSOCIATED_FIELD, field.getName()), validationType.getFieldDescription()));
            }
            if ( field.isHasRules() ) {
                return Optional.of(new ActionErrorDTO(field.getAttrId(), String.format(
                        IN_USE_BY_A_RULE, field.getName()), validationType.getFieldDescription()));
            }
        }

        // Any validation type other than INACTIVATE, and an INACTIVATE field that passes every
        // check, yields empty.
        return Optional.empty();
    }



    /**
     * Validates that the unpublished entities provided in the request match the current state in the database.
     * This is to prevent stale updates.
     *
     * @param securityContext the security context
     * @param entitiesFromRequest list of entities provided in the request
     * @param errors list to accumulate errors
     * @param operationName name of the operation being validated (for error messages)
     * @return the validation result, telling whether the request is valid and whether it covers all unpublished entities
     */
    public ValidationResult validateUnpublishedEntitiesMatch(SecurityContext securityContext,
                                                             List<UnpublishedCustomFieldEntity> entitiesFromRequest,
                                                             List<ActionErrorDTO> errors,
                                                             String operationName) {
        try {
            // The arguments are captured in declaration order for the join point.
            JoinPoint joinPoint = Factory.makeJP(validateUnpublishedEntitiesMatchJoinPoint, this, this,
                    new Object[]{securityContext, entitiesFromRequest, errors, operationName});
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The index order this, securityContext, entitiesFromRequest, errors, operationName,
            // joinPoint must match the casts in ValidateUnpublishedEntitiesMatchClosure.run.
            Object[] closureState = new Object[]{this, securityContext, entitiesFromRequest, errors, operationName, joinPoint};
            // 69648 are the around-closure flags used when linking the closure to its join point
            return (ValidationResult) serviceLogger.logService(
                    new ValidateUnpublishedEntitiesMatchClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the comparison itself; it is reached only through the closure that logService runs.
     */
    static final ValidationResult validateUnpublishedEntitiesMatchBody(CustomFieldValidationService service,
                                                                      SecurityContext securityContext,
                                                                      List<UnpublishedCustomFieldEntity> entitiesFromRequest,
                                                                      List<ActionErrorDTO> errors,
                                                                      String operationName,
                                                                      JoinPoint joinPoint) {
        // Loaded fresh for the caller's security context on every call and compared against the
        // request below.
        List<UnpublishedCustomFieldEntity> currentUnpublishedEntities = service.sharedCustomFieldService.getUnpublishedCustomFieldEntities(securityContext);

        // A null request list becomes an empty set, which containsAll accepts, so it passes with
        // globalPublish false. Null ids are dropped and duplicate ids collapse.
        Set<?> requestIds = entitiesFromRequest == null ? Collections.emptySet() : entitiesFromRequest.stream()
                .map(UnpublishedCustomFieldEntity::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        Set<?> currentIds = currentUnpublishedEntities.stream().map(UnpublishedCustomFieldEntity::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // Compares sizes only. On the valid path the request ids are a subset of the current ids,
        // so equal sizes mean the request names every unpublished entity. Request {1,2} against
        // current {1,2,3} passes but is not global.
        boolean globalPublish = entitiesFromRequest != null &&
                !requestIds.isEmpty() &&
                requestIds.size() == currentIds.size();

        // Extra ids in the current list are allowed. Only ids that the request names and the
        // current list lacks cause a failure, e.g. request {1,4} against current {1,2} fails with
        // missing {4}.
        if (!currentIds.containsAll(requestIds)) {
            Set<?> missingIds = requestIds.stream()
                    .filter(id -> !currentIds.contains(id))
                    .collect(Collectors.toSet());

            log.warn("Unpublished entity validation failed for client {} during {}. Missing IDs: {}. Requested IDs: {}, Current IDs: {}",
                    securityContext.getCurrentClientId(), operationName, missingIds, requestIds, currentIds);

            // The operation name takes the position where validateFieldActivationState puts the
            // field description.
            errors.add(new ActionErrorDTO(null, ENTITY_LIST_MISMATCH_ERROR, operationName));
            // globalPublish is still returned here, computed from the sizes alone.
            return new ValidationResult(false, globalPublish);
        }

        return new ValidationResult(true, globalPublish);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CustomFieldValidationService.java", CustomFieldValidationService.class);
        validateUnpublishedEntitiesMatchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateUnpublishedEntitiesMatch",
                        "com.lorvoto.shared.modules.customfields.CustomFieldValidationService",
                        "com.lorvoto.shared.security.SecurityContext:java.util.List:java.util.List:java.lang.String",
                        "securityContext:entities:actionErrors:operationName", "",
                        "com.lorvoto.shared.modules.customfields.CustomFieldValidationService$ValidationResult"), 126);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
