package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationException;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Rule operations that are shared across callers, with validation and custom-field filtering.
 */
@Service
public class SharedRuleService  implements ApplicationContextAware {

    @Autowired
    private RuleValidationService ruleValidationService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Transactional
    public RuleDTO updateUIRule(SecurityContext securityContext, RuleDTO ruleDTO) {
        // Validation runs first, so a rejected rule throws before updateRule is reached.
        validateRuleAttributes(securityContext, ruleDTO);
        return updateRule(securityContext, ruleDTO);
    }

    private void validateRule(SecurityContext securityContext, RuleDTO ruleDTO) {
        List validationErrors = ruleValidationService.validateRule(securityContext, ruleDTO);

        boolean isDuplicateName = getDAO().isDuplicateName(securityContext, ruleDTO);
        if (isDuplicateName) {
            // The duplicate-name error joins the other errors so all of them surface in one
            // exception; the returned list must be mutable.
            validationErrors.add(ruleValidationService.createDuplicateRuleError());
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }


    /**
     * Remove custom fields from the list which are already deleted or no longer active
     */
    private void filterDeletedFields(List<CustomFieldDTO> customFieldDTOS, CustomFieldFilter customFieldFilter
            , SecurityContext securityContext, Set<Long> associationRuleDataClass) {
        // This edits the caller's list in place, so the list must support removal.
        customFieldDTOS.removeIf(
                e -> {
                    if(e.getAttrId() != null) {
                        CustomFieldContainer customFieldContainer;
                        // The shared filter is overwritten for each field and keeps the last id
                        // afterwards.
                        customFieldFilter.setAttributeId(e.getAttrId());
                        customFieldContainer = sharedCustomFieldService.getCustomFieldDefinitions(securityContext, null, customFieldFilter, associationRuleDataClass);
                        CustomFieldDTO customFieldDTO = customFieldContainer.getCustomFieldById(e.getAttrId());

                        // A field is dropped when its definition is not found or is inactive;
                        // fields without an attribute id are kept.
                        return !(customFieldDTO != null && customFieldDTO.isActive());
                    }
                    return false;
                }
        );
    }
}
