package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.integration.DataLookupService;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository that turns loaded custom field rows into a field tree: it attaches each field's
 * associations, loads its options, drops fields the filter excludes, and places the rest under
 * their sections and parent fields.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

    private static final Logger log;

    @Autowired
    private DataLookupService dataLookupService;
    @Autowired
    private OptionService optionService;
    private static JoinPoint.StaticPart ajc$tjp_88;

    /**
     * Processes one field into the container. The order matters: associations are set before the
     * exclusion test, because shouldExcludeCustomField reads them back from the field.
     */
    private static final void processCustomField_aroundBody30(SharedCustomFieldDAO instance, SecurityContext securityContext,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        // Every association lookup below is keyed by this attribute id.
        Long attrId = currentField.getAttrId();
        FieldAssociations fieldAssociations = new FieldAssociations();
        fieldAssociations.setDivisionOfficeGuids(customFieldContainer.getDivisionOfficeForAttribute(attrId));
        fieldAssociations.setMatterTypeGuids(customFieldContainer.getMatterTypeForAttribute(attrId));
        fieldAssociations.setUserRoles(customFieldContainer.getRolesForAttribute(attrId));
        fieldAssociations.setParticipantRoleGuids(customFieldContainer.getParticipantRoleForAttribute(attrId));
        fieldAssociations.setContactTypeGuids(customFieldContainer.getContactTypeForAttribute(attrId));

        for (AttributeSectionData attributeSectionData : customFieldContainer.getAttributeForSection().get(currentField.getAttrId())) {
            fieldAssociations.getSections().add(attributeSectionData.getSectionGuid());
        }
        currentField.setFieldAssociations(fieldAssociations);

        // In VIEW mode the field is only marked view-only and no option list is loaded, whatever
        // its option list id.
        if (customFieldContainer.getFilter().getPageMode() == PageMode.VIEW) {
            currentField.setViewOnly(true);
        } else if (currentField.getOptionListId() != null && instance.shouldLoadOptions(customFieldContainer, currentField)) {
            OptionListDTO optionListDTO = instance.getOptionListForField(securityContext, customFieldContainer, currentField.getOptionListId());
            // A missing option list leaves the field's options and defaults untouched rather than
            // failing.
            if (optionListDTO != null) {
                currentField.setOptions(optionListDTO.getOptionValues());
                instance.setDefaultValues(optionListDTO, currentField);
            }
        }

        // Options are already loaded at this point, so an excluded field still costs an option
        // lookup. An excluded field is not added to any section, to the container or to its
        // parent.
        if (instance.shouldExcludeCustomField(customFieldContainer, currentField)) {
            return;
        }

        Collection<AttributeSectionData> attributeSectionDatas = customFieldContainer.getAttributeForSection().get(currentField.getAttrId());

        if (CollectionUtils.isNotEmpty(attributeSectionDatas)) {
            for (AttributeSectionData attributeSectionData : attributeSectionDatas) {
                CustomFieldSectionDTO section = customFieldContainer.getSectionById(attributeSectionData.getSectionId());
                if (section == null) {
                    log.debug("This field's Section has been Filtered: {} ", currentField.getName());
                    continue;
                }

                // The same DTO instance goes into every matching section. Column, row and section
                // name are overwritten each time, so the field keeps the values of the last
                // unfiltered section.
                currentField.setColumn(attributeSectionData.getColumn());
                currentField.setRow(attributeSectionData.getRow());
                currentField.setSectionName(section.getName());

                section.getCustomFields().add(currentField);
            }
        }
        // This runs even when no section matched, so a field can sit in the container without
        // belonging to any section.
        customFieldContainer.addCustomField(currentField);

        // Child fields are attached by parent id. If no parent is found, the field stays only at
        // container level.
        if (currentField.getParentAttrId() != null) {
            instance.addFieldToParent(customFieldContainer, currentField);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object processCustomField_aroundBody31$advice(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, CustomFieldDTO currentField,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                processCustomField_aroundBody30(instance, securityContext, customFieldContainer, currentField, joinPoint);
                // The body returns nothing, so a successful run always yields null.
                Object result = null;
                // The success message is logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause runs before the attempt count is checked. A third failure
                // therefore still waits before rethrowing, adding up to 750 ms across three failed
                // attempts.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The first two deadlocks are logged and swallowed; the third is rethrown
                // unchanged.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void addFieldToParent_aroundBody32(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        // No parent found means nothing is attached and nothing is logged.
        CustomFieldDTO parentCustomField = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
        if (parentCustomField != null) {
            log.debug("Adding {} to {}", currentField.getName(), parentCustomField.getName());
            parentCustomField.getCustomFields().add(currentField);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object addFieldToParent_aroundBody33$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addFieldToParent_aroundBody32(instance, customFieldContainer, currentField, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final OptionListDTO getOptionListForField_aroundBody34(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, Long optionListId, JoinPoint point) {
        // With the enhancement on, all of the client's option lists are fetched once per container
        // and reused for every later field.
        if (customFieldContainer.isRulePerformanceEnhancementEnabled()) {
            if (!customFieldContainer.hasPreloadedOptionLists()) {
                customFieldContainer.setPreloadedOptionLists(instance.optionService.getOptionListsByClientId(securityContext));
            }
            return instance.copyPreloadedOptionList(customFieldContainer.getPreloadedOptionList(optionListId));
        } else {
            // Without the enhancement, every field with options costs its own lookup.
            return instance.optionService.getOptionList(securityContext, optionListId, false);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object getOptionListForField_aroundBody35$advice(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, Long optionListId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionListForField_aroundBody34(instance, securityContext, customFieldContainer, optionListId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final OptionListDTO copyPreloadedOptionList_aroundBody36(SharedCustomFieldDAO instance,
            OptionListDTO in, JoinPoint point) {
        // Null in gives null out, so a missing preloaded list needs no special case at the caller.
        if (in == null) {
            return null;
        }
        OptionListDTO out = new OptionListDTO();
        out.setOptionListId(in.getOptionListId());
        out.setPartnerId(in.getPartnerId());
        out.setGuid(in.getGuid());
        out.setName(in.getName());
        out.setDescription(in.getDescription());
        out.setLabel(in.getLabel());
        out.setDirty(in.isDirty());
        out.setActive(in.isActive());
        out.setSupportsSequence(in.isSupportsSequence());
        out.setSupportsValue(in.isSupportsValue());
        out.setOptionListType(in.getOptionListType());
        out.setPublishState(in.getPublishState());
        // This list reference is shared with the preloaded original and is not copied.
        out.setUsedByFields(in.getUsedByFields());
        // Only the lists are new; the option value objects inside them are still shared with the
        // preloaded list.
        out.setOptionValues(new ArrayList<>(in.getOptionValues()));
        out.setDefaultOptionValues(new ArrayList<>(in.getDefaultOptionValues()));
        return out;
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object copyPreloadedOptionList_aroundBody37$advice(SharedCustomFieldDAO instance,
            OptionListDTO in, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = copyPreloadedOptionList_aroundBody36(instance, in, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Options are loaded for every field except a RELATED_DROPDOWN whose parent is a TABLE.
     */
    private static final boolean shouldLoadOptions_aroundBody38(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        boolean shouldLoadOptions = true;

        if (currentField.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN)) {
            // options of a related dropdown inside a TABLE are not loaded here
            CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
            // A related dropdown with no parent, or with a parent of any other type, still loads
            // its options.
            if (parentField != null && parentField.getFieldType().equals(CustomFieldType.TABLE)) {
                shouldLoadOptions = false;
            }
        }
        return shouldLoadOptions;
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object shouldLoadOptions_aroundBody39$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the retry wrapper returns Object.
                Object result = Conversions.booleanObject(shouldLoadOptions_aroundBody38(instance, customFieldContainer,
                        currentField, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Turns the filter's ids into the GUID string lists that the matter type and division/office
     * exclusion checks compare against, so this must run before fields are processed.
     */
    private static final void populateFilterGuids_aroundBody40(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, JoinPoint point) {
        CustomFieldFilter customFieldFilter = customFieldContainer.getFilter();

        // A null id leaves the current list as it was; it is not cleared.
        if (customFieldFilter.getMatterTypeId() != null) {
            customFieldContainer.setCurrentMatterTypeGuidList(instance.getGuidList(instance.dataLookupService.getMatterTypeGuids(customFieldFilter.getMatterTypeId())));
        }

        if (customFieldFilter.getContactOfficeId() != null) {
            customFieldContainer.setCurrentDivisionOfficeGuidList(instance.getGuidList(instance.dataLookupService.getDivisionOffices(customFieldFilter.getContactOfficeId())));
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object populateFilterGuids_aroundBody41$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateFilterGuids_aroundBody40(instance, customFieldContainer, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List<String> getGuidList_aroundBody42(SharedCustomFieldDAO instance, List<GUID> guids, JoinPoint point) {
        // One string per GUID, in the same order. An empty list gives an empty list.
        return guids.stream().map(GUID::getString).collect(Collectors.toList());
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object getGuidList_aroundBody43$advice(SharedCustomFieldDAO instance, List<GUID> guids,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getGuidList_aroundBody42(instance, guids, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final boolean shouldExcludeCustomField_aroundBody44(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {

        // These are read back from the field, so processCustomField must set them before calling
        // this.
        FieldAssociations fieldAssociations = currentField.getFieldAssociations();
        //This will exclude inactive fields if this kind of filter has been specified.
        if (customFieldContainer.getFilter().isExcludeInactive()) {
            if (!currentField.isActive()) {
                return true;
            }
        }
        // Without configuration-based exclusion, every active field is kept.
        if (!customFieldContainer.getFilter().isExcludeBasedOnFieldConfiguration()) {
            return false;
        }
        //Check if the parent filter is satisfied for Table and Block.
        if (currentField.getParentAttrId() != null) {
            CustomFieldDTO parent = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
            // For a child of a BLOCK or TABLE, a parent visible to any custom data user role keeps
            // the child outright and skips all of the child's own association checks. Otherwise
            // the child falls through to them.
            if (parent != null && (parent.getFieldType() == CustomFieldType.BLOCK || CustomFieldType.TABLE == parent.getFieldType())) {
                //This is a table or block field; it is kept when the parent is visible to a custom data user role.
                FieldAssociations parentFieldAssociations = parent.getFieldAssociations();

                // A parent with no user roles set never triggers the override.
                if (parentFieldAssociations != null && parentFieldAssociations.getUserRoles() != null) {
                    if (instance.checkCustomDataUserVisibility(parentFieldAssociations)) {
                        return false;
                    }
                }
            }
        }
        // A match on any one of the five dimensions excludes the field, and evaluation stops at
        // the first match. Matter type and division/office are compared with the lists filled by
        // populateFilterGuids; contact types and participant roles are compared directly with the
        // filter's values.
        String locationType = customFieldContainer.getFilter().getLocationType();
        return instance.shouldExcludeByGuid(fieldAssociations.getMatterTypeGuids(), customFieldContainer.getCurrentMatterTypeGuidList(), "Matter Type", currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getDivisionOfficeGuids(), customFieldContainer.getCurrentDivisionOfficeGuidList(), "Division/Office", currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getContactTypeGuids(), customFieldContainer.getFilter().getContactTypes(), "Contact Type", currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getParticipantRoleGuids(), customFieldContainer.getFilter().getParticipantRoles(), "Participant Role", currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getUserRoles(), customFieldContainer.getUserRoles(), "Role", currentField.getName(), locationType);

    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object shouldExcludeCustomField_aroundBody45$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(shouldExcludeCustomField_aroundBody44(instance,
                        customFieldContainer, currentField, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final boolean checkCustomDataUserVisibility_aroundBody46(SharedCustomFieldDAO instance,
            FieldAssociations parentFieldAssociations, JoinPoint point) {
        // True as soon as one role passes, checked in enum declaration order. If no role passes,
        // the field is treated as not visible.
        return Arrays.stream(CustomDataUserRole.values()).anyMatch(role -> {
            // each role check runs through the deadlock retry advice as well
            JoinPoint rolePoint = Factory.makeJP(ajc$tjp_88, null, null, parentFieldAssociations, role);
            return Conversions.booleanValue(_lambda$10_aroundBody133$advice(parentFieldAssociations, role, rolePoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rolePoint));
        });
    }

}
