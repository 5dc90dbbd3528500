/*
 * Checks category data before a category is created and before a batch of categories is activated
 * or inactivated. Each public method packs itself, its arguments and a join point into a closure
 * and passes it to ServiceLogger's logService, which runs the matching static body and returns the
 * result. The bodies ask SharedCategoriesService for the user's available types and for name
 * clashes. They share isReservedExamenCategory and canUpdateCategoryStatus, so creation and status
 * changes apply the same reserved-name rules.
 */
package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.categories.enums.CategoryAction;
import com.lorvoto.shared.modules.categories.enums.CategoryDataClassType;
import com.lorvoto.shared.modules.categories.enums.CategoryField;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedCategoryValidationService {

    /**
     * Reasons placed in each ActionErrorDTO by getValidCategoryActionErrorsBody; a failing
     * category gets exactly one of them, checked in this order.
     */
    public static final String CATEGORY_IS_ALREADY_ACTIVE = "The category is already active.";
    public static final String CATEGORY_IS_ALREADY_INACTIVE = "The category is already inactive.";
    public static final String CANNOT_UPDATE_CATEGORY_STATUS = "Cannot update category status.";

    /**
     * Injected by Spring; the static bodies reach it through their target parameter, so it stays
     * null on an instance created with new outside the container.
     */
    @Autowired
    private SharedCategoriesService sharedCategoriesService;

    /**
     * Upper limits passed to ValidationUtil.validateMaxLength for the name and the description at
     * creation.
     */
    static final int NAME_MAX_LENGTH = 128;
    static final int DESCRIPTION_MAX_LENGTH = 1024;
    static final String NAME_EXISTS_MESSAGE = "A category with this name already exists for this type.";
    /**
     * Compared case-insensitively in canUpdateCategoryStatus, so a category named "plaintiff" or
     * "DEFENDANT" can never have its status changed.
     */
    static final String PLAINTIFF = "Plaintiff";
    static final String DEFENDANT = "Defendant";

    /**
     * Signature descriptions reused by every Factory.makeJP call; initStaticParts fills them in.
     */
    private static JoinPoint.StaticPart validateCategoryForCreationPart;
    private static JoinPoint.StaticPart getValidListOfCategoriesPart;
    private static JoinPoint.StaticPart getValidListOfCategoriesWithStatusPart;

    static {
        // Runs once when the class loads, so the static parts are set before any instance method
        // can build a join point.
        initStaticParts();
    }

    @SuppressWarnings("unchecked")
    public List<ValidationErrorDTO> validateCategoryForCreation(CategoryDTO category, Long anchorId, SecurityContext user) {
        try {
            // Built fresh per call from the static part, this and the actual arguments; it travels
            // in the closure state so the body receives it.
            JoinPoint joinPoint = Factory.makeJP(validateCategoryForCreationPart, this, this, new Object[] {category, anchorId, user});
            // the body runs inside the service logging aspect
            return (List<ValidationErrorDTO>) ServiceLogger.aspectOf().logService(
                    new ValidateCategoryForCreationClosure(new Object[] {this, category, anchorId, user, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; whatever logService throws, checked or not, propagates
            // unchanged, and the outer throw only ends the method for Java's flow rules.
            throw rethrow(thrown);
        }
    }

    /**
     * Collects every failure instead of stopping at the first, so one call can report, for
     * example, an empty name, an unrecognised type and a duplicate name together.
     */
    static final List<ValidationErrorDTO> validateCategoryForCreationBody(SharedCategoryValidationService target, CategoryDTO category,
            Long anchorId, SecurityContext user, JoinPoint joinPoint) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        ValidationUtil.validateNotEmpty(CategoryField.NAME, category.getName(), ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateMaxLength(CategoryField.NAME, category.getName(), NAME_MAX_LENGTH, ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateNotEmpty(CategoryField.DESCRIPTION, category.getDescription(), ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateMaxLength(CategoryField.DESCRIPTION, category.getDescription(), DESCRIPTION_MAX_LENGTH, ErrorCode.VALIDATION_ERROR, validationErrors);

        // An unrecognised data class is recorded as an error below, but checking continues and the
        // null type still reaches the availability and reserved-name checks.
        CategoryDataClassType categoryType = CategoryDataClassType.fromString(category.getDataClass());

        if (categoryType == null) {
            ValidationUtil.addValidationError(CategoryField.DATA_CLASS_ID, "Unrecognized category type.", validationErrors);
        }

        // Copied into a HashSet so the membership test below is a hash lookup.
        Set<CategoryDataClassType> userAvailableTypes = new HashSet<>(target.sharedCategoriesService.getAvailableCategoryTypes(user));

        // Rejects any type the user's SecurityContext does not make available, even when the type
        // itself is recognised.
        if (!userAvailableTypes.contains(categoryType)) {
            ValidationUtil.addValidationError(CategoryField.DATA_CLASS_ID, "Cannot create a category for this category type.", validationErrors);
        }

        // Check if a category with the same name already exists for the same type
        boolean nameExists = target.sharedCategoriesService.categoryWithNameExists(category, anchorId);
        if (nameExists) {
            ValidationUtil.addValidationError(CategoryField.NAME, NAME_EXISTS_MESSAGE, validationErrors);
        }

        // A reserved name gets the same message as a real name clash, so the caller sees no
        // difference between the two.
        if (target.isReservedExamenCategory(categoryType, category)) {
            ValidationUtil.addValidationError(CategoryField.NAME, NAME_EXISTS_MESSAGE, validationErrors);
        }
        return validationErrors;
    }


    /**
     * True for a journal category whose name already exists under anchor 100, or for a document
     * attachment category named "Invoice Attachment" in any letter case. Any other type, including
     * null, fails both equals tests and returns false.
     */
    private boolean isReservedExamenCategory(CategoryDataClassType dataClassType, CategoryDTO category) {
        // Reserved names: journal categories that exist under anchor 100,
        // and the document attachment category 'Invoice Attachment'

        final Long JOURNAL_INVOICE_ATTORNEY = Long.valueOf(100);

        // Each && binds tighter than ||, so every name test runs only for its own type, and the
        // SharedCategoriesService lookup is skipped for non-journal types.
        return CategoryDataClassType.JOURNAL.equals(dataClassType) && sharedCategoriesService.categoryWithNameExists(category, JOURNAL_INVOICE_ATTORNEY)
                ||
                CategoryDataClassType.DOCUMENT_ATTACHMENT.equals(dataClassType) && "Invoice Attachment".equalsIgnoreCase(category.getName());

    }

    /**
     * Validates the data for a list of categories returns a list of errors, based on the action that will be applied.
     *
     * @param categories that we want to perform an action on
     * @param categoryIds categories IDs that we want to perform an action on
     * @param isActive active action true or inactive action false
     * @return MassActionErrorDTO with validation errors
     */
    public MassActionErrorDTO getValidListOfCategories(List<CategoryDTO> categories, List<Long> categoryIds, boolean isActive) {
        // Uses the with-status static part, which describes this three-argument overload rather
        // than the two-argument one.
        try {
            JoinPoint joinPoint = Factory.makeJP(getValidListOfCategoriesWithStatusPart, this, this,
                    new Object[] {categories, categoryIds, Conversions.booleanObject(isActive)});
            return (MassActionErrorDTO) ServiceLogger.aspectOf().logService(
                    new GetValidCategoryActionErrorsClosure(new Object[] {this, categories, categoryIds, Conversions.booleanObject(isActive), joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gives each selected ID at most one reason the action cannot apply, while the record count is
     * every selected ID. Example: activating IDs 5 and 7, where 5 is already active and 7 is
     * inactive but in use, yields "already active" for 5, "Cannot update category status." for 7,
     * and a count of 2.
     */
    static final MassActionErrorDTO getValidCategoryActionErrorsBody(SharedCategoryValidationService target, List<CategoryDTO> categoryList,
            List<Long> selectedIds, boolean activate, JoinPoint joinPoint) {
        // Collectors.toMap throws IllegalStateException if two categories share an ID; every
        // selected ID is expected to have a matching category in the list.
        Map<Long, CategoryDTO> categories = categoryList.stream().collect(Collectors.toMap(CategoryDTO::getCategoryId, categoryDTO -> categoryDTO));
        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        massActionErrorDTO.setRecordCount(selectedIds.size());
        List<ActionErrorDTO> errors = new ArrayList<>();
        for (Long categoryId : selectedIds) {
            CategoryDTO category = categories.get(categoryId);
            CategoryDataClassType dataClassType = CategoryDataClassType.fromString(category.getDataClass());

            // Boolean.TRUE.equals and Boolean.FALSE.equals let a null status match neither branch,
            // so such a category goes straight to the status-change check.
            if (activate && Boolean.TRUE.equals(category.isActive())) {
                errors.add(new ActionErrorDTO(categoryId, CATEGORY_IS_ALREADY_ACTIVE, CategoryAction.ACTIVATE.getDescription(), category.getDataClassDescription()));
            } else if (!activate && Boolean.FALSE.equals(category.isActive())) {
                errors.add(new ActionErrorDTO(categoryId, CATEGORY_IS_ALREADY_INACTIVE, CategoryAction.INACTIVATE.getDescription(), category.getDataClassDescription()));
            } else if (!target.canUpdateCategoryStatus(dataClassType, category)) {
                CategoryAction categoryAction = activate ? CategoryAction.ACTIVATE : CategoryAction.INACTIVATE;
                errors.add(new ActionErrorDTO(categoryId, CANNOT_UPDATE_CATEGORY_STATUS, categoryAction.getDescription(), category.getDataClassDescription()));
            }
        }
        massActionErrorDTO.setActionErrorList(errors);
        return massActionErrorDTO;
    }

    /**
     * Validates the data for a list of categories returns a list of valid categories based on the action that will be applied.
     *
     * @param categories that we want to perform an action on
     * @param categoryIds categories IDs that we want to perform an action on
     * @return List<Long> of valid categories IDs
     */
    @SuppressWarnings("unchecked")
    public List<Long> getValidListOfCategories(List<CategoryDTO> categories, List<Long> categoryIds) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getValidListOfCategoriesPart, this, this, categories, categoryIds);
            return (List<Long>) ServiceLogger.aspectOf().logService(
                    new GetValidCategoryIdsClosure(new Object[] {this, categories, categoryIds, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the selected IDs whose status may change, in selection order; unlike the error
     * variant it ignores the current active flag. The same lookup preconditions apply.
     */
    static final List<Long> getValidCategoryIdsBody(SharedCategoryValidationService target, List<CategoryDTO> categoryList,
            List<Long> selectedIds, JoinPoint joinPoint) {
        Map<Long, CategoryDTO> categories = categoryList.stream().collect(Collectors.toMap(CategoryDTO::getCategoryId, categoryDTO -> categoryDTO));
        List<Long> validCategories = new LinkedList<>();
        for (Long categoryId : selectedIds) {
            CategoryDTO category = categories.get(categoryId);
            CategoryDataClassType dataClassType = CategoryDataClassType.fromString(category.getDataClass());
            if (target.canUpdateCategoryStatus(dataClassType, category)) {
                validCategories.add(categoryId);
            }
        }
        return validCategories;
    }

    /**
     * A change is allowed only when the category is not in use, not reserved, and not named
     * Plaintiff or Defendant in any case. Example: an unused journal category named "plaintiff"
     * returns false.
     */
    private boolean canUpdateCategoryStatus(CategoryDataClassType dataClassType, CategoryDTO category) {
        return !category.isInUse() && !isReservedExamenCategory(dataClassType, category) && !DEFENDANT.equalsIgnoreCase(category.getName()) && !PLAINTIFF.equalsIgnoreCase(category.getName());
    }

    /**
     * Each part records the method's modifiers, name, declaring type, parameter types and names
     * and return type; these strings must keep matching the real method signatures.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("SharedCategoryValidationService.java", SharedCategoryValidationService.class);
        validateCategoryForCreationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateCategoryForCreation",
                        "com.lorvoto.shared.modules.categories.SharedCategoryValidationService",
                        "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
                        "category:anchorId:user", "", "java.util.List"), 39);
        getValidListOfCategoriesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValidListOfCategories",
                        "com.lorvoto.shared.modules.categories.SharedCategoryValidationService", "java.util.List:java.util.List",
                        "categories:categoryIds", "", "java.util.List"), 71);
        getValidListOfCategoriesWithStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValidListOfCategories",
                        "com.lorvoto.shared.modules.categories.SharedCategoryValidationService",
                        "java.util.List:java.util.List:boolean", "categories:categoryIds:isActive", "",
                        "com.lorvoto.shared.modules.common.MassActionErrorDTO"), 88);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as is,
        // without wrapping.
        throw (T) thrown;
    }
}
