package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.categories.enums.CategoryDataClassType;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads, adds, edits and activates or deactivates categories. Which data class types a user may
 * see depends on the user kind, roles and client config.
 */
@Service
public class SharedCategoriesService {

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedCategoriesDAO sharedCategoriesDAO;

    @Autowired
    private SharedCategoryValidationService sharedCategoryValidationService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Fetches the categories for the client.
     *
     * @param user The user context.
     * @return The list of categories for the client.
     */
    @SecurityCheck(type = SecurityType.CLIENT_CATEGORIES_READ)
    public List<CategoryDTO> getClientCategories(SecurityContext user)
    {
        // getFormattedCategoriesForEntity already filters by these same type codes.
        List<CategoryDTO> categories = getFormattedCategoriesForEntity(user.getCurrentClientId(), user);
        Set<String> availableTypeCodes = getAvailableCategoryTypes(user).stream()
            .map(CategoryDataClassType::getCode)            
            .collect(Collectors.toSet());
            
        return categories.stream()
            .filter(category -> availableTypeCodes.contains(category.getDataClass()))
            .collect(Collectors.toList());
    };

    /**
     * Fetches the categories for the law firm.
     *
     * @param user The user context.
     * @return The list of categories for the law firm.
     */
    @SecurityCheck(type = SecurityType.LAW_FIRM_CATEGORIES_READ)
    public List<CategoryDTO> getLawFirmCategories(SecurityContext user)
    {
        return getFormattedCategoriesForEntity(user.getAnchorId(), user);
    }

    /**
     * Retrieves a list of formatted categories for the given entity ID.
     *
     * @param entityId the ID of the entity for which categories are to be fetched
     * @param user the security context of the user requesting the categories
     * @return a list of CategoryDTO objects containing the formatted categories
     */
    public List<CategoryDTO> getFormattedCategoriesForEntity(Long entityId, SecurityContext user)
    {
        Set<String> availableTypeCodes = getAvailableCategoryTypes(user).stream()
            .map(CategoryDataClassType::getCode)
            .collect(Collectors.toSet());
            
        // toList() yields an unmodifiable list; formatCategoryDataClasses only changes the
        // elements, not the list itself.
        List<CategoryDTO> categories = sharedEntityService.getCategoryList(entityId, true, null).stream()
            .filter(category -> availableTypeCodes.contains(category.getDataClass()))
            .toList();

        formatCategoryDataClasses(categories);
        return categories;
    }

    /**
     * Retrieves the list of available category data class types for the provided user context.
     * 
     * @param user the security context containing user authentication and authorization information
     * @return a list of available CategoryDataClassType objects based on user permissions
     */
    public List<CategoryDataClassType> getAvailableCategoryTypes(SecurityContext user) 
    {
        // The law firm check comes before the Examen check, so a user who is both gets only
        // CALENDAR_EVENT.
        if (user.isLawfirmUser()) {
            return Collections.singletonList(CategoryDataClassType.CALENDAR_EVENT);
        }

        if (user.isExamenUser()) {
            return Arrays.asList(CategoryDataClassType.values());
        }

        List<CategoryDataClassType> availableTypes = new ArrayList<>();

        // The three role lookups all use the user's own anchor and entity. CATADM grants every
        // type below, and JOURNAL also needs USE_MATTER_JOURNAL enabled for the anchor.
        boolean isCorporateAdmin = sharedEntityService.doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), user.getEntityId(), "CATADM");
        boolean hasCalendarAdminRole = sharedEntityService.doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), user.getEntityId(), "CALADM");
        boolean hasDocumentAdminRole = sharedEntityService.doesUserHasGivenRoleAtTheLevel(user.getAnchorId(), user.getEntityId(), "CLDOCA");
        boolean hasJournalingEnabled = customConfigService.getConfigBoolean(user.getAnchorId(), ClientConfig.USE_MATTER_JOURNAL);

        if (hasDocumentAdminRole || isCorporateAdmin) {
            availableTypes.add(CategoryDataClassType.DOCUMENT_ATTACHMENT);
        }
        if (hasCalendarAdminRole || isCorporateAdmin) {
            availableTypes.add(CategoryDataClassType.CALENDAR_EVENT);
        }
        if (isCorporateAdmin) {
            if (hasJournalingEnabled) {
                availableTypes.add(CategoryDataClassType.JOURNAL);
            }
            availableTypes.add(CategoryDataClassType.TASK_TYPE);
            availableTypes.addAll(Arrays.asList(CategoryDataClassType.CONTACT_TYPE, CategoryDataClassType.COUNSEL_TYPE,
                CategoryDataClassType.EMAIL_MESSAGE, CategoryDataClassType.PARTICIPANT_ROLE));
        }

        // A user with none of the roles gets an empty list, so every category gets filtered out
        // for them.
        return availableTypes;
    }

    /**
     * Validates and adds or edits the provided category.
     * 
     * @param newCategory the new category to be validated and added or edited.
     * @param user the security context of the user performing the operation.
     */
    public void validateAndAddOrEditCategory(CategoryDTO newCategory, SecurityContext user) 
    {
        // The category is saved for the user's own anchor and as the user's own entity.
        validateAndAddOrEditCategory(newCategory, user, user.getAnchorId(), user.getEntityId());
    }

    /**
     * Validates and adds or edits a category.
     *
     * @param newCategory The new category to be added or edited.
     * @param user The security context of the user performing the operation.
     * @param forAnchorId The anchor ID for which the category is being added or edited.
     * @param asUserId The ID of the user the category is saved as.
     */
    public void validateAndAddOrEditCategory(CategoryDTO newCategory, SecurityContext user, Long forAnchorId, Long asUserId)
    {
        // A category without an ID is new and starts out active
        if (newCategory != null && newCategory.getCategoryId() == 0)
        {
            newCategory.setActive(true);
            newCategory.setCategoryId(0);
        }

        // An existing category must belong to forAnchorId before validation runs, so a foreign ID
        // fails with a security error rather than validation errors.
        if (newCategory != null && newCategory.getCategoryId() != 0) {
            boolean isCategoryBelongsToAnchor = sharedCategoriesDAO.validateCategoryForAnchor(newCategory.getCategoryId(),forAnchorId);
            if(!isCategoryBelongsToAnchor){
                throw new SecurityAccessException("Unauthorized to edit this category");
            }
        }

        // All validation errors are collected and thrown together. Nothing is saved unless the
        // list is empty.
        var validationErrors = sharedCategoryValidationService.validateCategoryForCreation(newCategory, forAnchorId, user);

        if(!validationErrors.isEmpty()){
            throw new ValidationException(validationErrors);
        }

        sharedCategoriesDAO.updateCategory(newCategory,forAnchorId,asUserId);
    }

    /**
     * Checks if another category with the given name and data class exists for the specified entity ID.
     * 
     * @param category the category DTO containing the name and data class to check
     * @param entityId the ID of the entity where the category is being checked
     * @return true if a category with the given name exists, false otherwise
     */
    protected boolean categoryWithNameExists(CategoryDTO category, Long entityId)
    {
        // The category's own ID goes along with the name, entity and data class in the count
        // query.
        if (sharedCategoriesDAO.getCategoryWithNameCount(category.getName(),entityId, category.getDataClass(),category.getCategoryId()) > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Formats the data class descriptions for a list of category DTOs.
     * 
     * @param categories the list of category DTOs whose data class descriptions are to be formatted
     */
    private void formatCategoryDataClasses(List<CategoryDTO> categories)
    {
        for (CategoryDTO category: categories) {
            // Every category reaching this point was already filtered to a code of one of the
            // user's available types, so each data class here matches a CategoryDataClassType
            // code.
            category.setDataClassDescription(CategoryDataClassType.fromString(category.getDataClass()).getDescription());
        }
    }

    /**
     * Updates the status of multiple categories by their IDs.
     * 
     * @param categoryIds a list of category IDs to be updated
     * @param isActive the status to set for the categories
     * @param user the security context of the user performing the update
     * @param clientId the optional client ID associated with the update
     * @return the number of categories successfully updated
     */
    public int massUpdateCategoryStatus(List<Long> categoryIds, boolean isActive, SecurityContext user, Optional<Long> clientId) {
        List<CategoryDTO> categories = new ArrayList<>();
        Long anchorId = user.getAnchorId();
        if (user.isClientUser()) {
            // Write access is checked before the candidate categories are loaded and before any
            // update is made.
            sharedSecurityAccessService.checkSecurityAccess(user, SecurityType.CLIENT_CATEGORIES_WRITE);
            categories = getClientCategories(user);
        }
        else if (user.isLawfirmUser()) {
            sharedSecurityAccessService.checkSecurityAccess(user, SecurityType.LAW_FIRM_CATEGORIES_WRITE);
            categories = getLawFirmCategories(user);
        }
        else if (user.isExamenUser() && !user.isAliasing() && clientId.isPresent()) {
            categories = getFormattedCategoriesForEntity(clientId.get(), user);
            anchorId = clientId.get();
        }

        // If no branch matched, the candidate list stays empty and the anchor stays the user's
        // own.
        List<Long> validatedCategories = sharedCategoryValidationService.getValidListOfCategories(categories, categoryIds);
        sharedCategoriesDAO.massUpdateCategoryStatus(validatedCategories,isActive, anchorId);
        // This is the number of IDs that passed validation, not a row count reported by the DAO.
        return validatedCategories.size();
    }

    /**
     * Performs a mass update of the status of categories, with validation.
     * 
     * @param categoryIds a list of category IDs to be updated
     * @param isActive the status to set for the categories
     * @param user the security context of the user performing the update
     * @param clientId the optional client ID associated with the update
     * @return a MassActionErrorDTO containing the validation errors of the categories that were not updated
     */
    public MassActionErrorDTO massUpdateCategoryStatusWithValidation(List<Long> categoryIds, boolean isActive, SecurityContext user, Optional<Long> clientId) {
        // The branch rules match massUpdateCategoryStatus. Here the validator also gets isActive
        // and reports per-ID errors instead of a plain list.
        List<CategoryDTO> categories = new ArrayList<>();
        Long anchorId = user.getAnchorId();
        if (user.isClientUser()) {
            sharedSecurityAccessService.checkSecurityAccess(user, SecurityType.CLIENT_CATEGORIES_WRITE);
            categories = getClientCategories(user);
        }
        else if (user.isLawfirmUser()) {
            sharedSecurityAccessService.checkSecurityAccess(user, SecurityType.LAW_FIRM_CATEGORIES_WRITE);
            categories = getLawFirmCategories(user);
        }
        else if (user.isExamenUser() && !user.isAliasing() && clientId.isPresent()) {
            categories = getFormattedCategoriesForEntity(clientId.get(), user);
            anchorId = clientId.get();
        }

        MassActionErrorDTO massActionErrorDTO = sharedCategoryValidationService.getValidListOfCategories(categories, categoryIds, isActive);
        List<Long> validatedCategories = extractValidCategoryIds(massActionErrorDTO, categoryIds);
        // The DAO is called only when at least one ID survived validation. The errors are returned
        // either way.
        if (CollectionUtils.isNotEmpty(validatedCategories)) {
            sharedCategoriesDAO.massUpdateCategoryStatus(validatedCategories,isActive, anchorId);
        }
        return massActionErrorDTO;
    }

    /**
     * Extracts valid category IDs from the provided list of category IDs, based on the given MassActionErrorDTO.
     * 
     * @param massActionErrorDTO the MassActionErrorDTO containing information about invalid category actions
     * @param categoryIds a list of category IDs to be processed
     * @return a list of valid category IDs
     */
    private List<Long> extractValidCategoryIds(MassActionErrorDTO massActionErrorDTO, List<Long> categoryIds)
    {
        List<ActionErrorDTO> actionErrorList = massActionErrorDTO.getActionErrorList();
        if (CollectionUtils.isEmpty(actionErrorList)) {
            // With no errors, the caller's own list comes back unchanged, including any
            // duplicates.
            return categoryIds;
        }
        final Set<Long> invalidCategoryIds = actionErrorList.stream()
            .map(ActionErrorDTO::getId)
            .collect(Collectors.toSet());
        // This keeps the order and duplicates of the input. For example, [4, 7, 4] with an error
        // for 7 gives [4, 4].
        return categoryIds.stream()
            .filter(id -> !invalidCategoryIds.contains(id))
            .toList();
    }

}
