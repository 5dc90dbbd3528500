/*
 * Routes a matter's custom field sections through rule evaluation, related-option lookup and
 * saving. Rules run either directly, through a rule context built for data class LPMTTR, or
 * through the MatterCustomDataStrategy that the factory resolves for the caller's security
 * context. Saving looks up the matter's office, type and currency when only an id is given, hands
 * the sections to the strategy, and then records a matter update event. The only state is the
 * injected collaborators, so no call order is required between methods.
 */
package com.lorvoto.shared.modules.matters.customdata;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * Lombok builds a constructor over the final fields, so Spring injects all four collaborators and
 * none can be reassigned.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SharedMatterCustomDataService {

    private final AnchorTypeStrategyFactory strategyFactory;

    private final SharedRuleService ruleService;

    private final SharedMatterService matterService;

    private final RelatedOptionsService relatedOptionsService;

    /**
     * Applies matter rules using pre-loaded custom field sections.
     * 
     * @param customSections The pre-loaded custom field sections
     * @return RuleResultDTO containing the results of rule execution
     */
    public RuleResultDTO applyRules(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid) {
        // Create context with the pre-loaded sections
        RuleContext ruleContext = ruleService.createRuleContext(user, DataClass.LPMTTR, customSections);
        log.info("RuleContext created: {}", ruleContext);
        
        // Run rules with the sections
        RuleResultDTO ruleResultDTO = ruleService.runRulesWithRelatedOptions(user, ruleContext, customSections, changedFieldGuid);
        
        return ruleResultDTO;
    }

    /**
     * Applies matter rules through the matter custom data strategy of the current user.
     * 
     * @param customSections The pre-loaded custom field sections
     * @return RuleResultDTO containing the results of rule execution
     */
    public RuleResultDTO applyRules(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid, Long matterId, Long matterTypeId, Long contactOfficeId, String currencyId, PageMode pageMode, CustomLocationType locationType) {
        // The strategy resolved for this user decides how matter id, type, office, currency, page
        // mode and location feed the rules; other security contexts may get other strategies.
        return getMatterCustomDataStrategy(user).applyRulesForMatter(user, customSections, changedFieldGuid, matterId, matterTypeId, contactOfficeId, currencyId, pageMode, locationType);
    }

    public RuleResultDTO applyRelatedOptions(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid) {
        // Create context with the pre-loaded sections
        ruleService.createRuleContext(user, DataClass.LPMTTR, customSections);
        
        // Collect the related option actions for the changed field
        RuleResultDTO ruleResultDTO = new RuleResultDTO();
        // No rules run on this path: the result holds only the related-option actions produced for
        // the changed field.
        ruleResultDTO.getActions().addAll(relatedOptionsService.processRelatedOptions(user, changedFieldGuid, customSections));
        
        return ruleResultDTO;
    }

    
    /**
     * Unlike applyRelatedOptions, no rule context is built and the related options service's own
     * result is returned as it is.
     */
    public RuleResultDTO loadRelatedOptions(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid) {
        return relatedOptionsService.loadRelatedOptions(user, changedFieldGuid, customSections);
    }

    public List<ValidationErrorDTO> saveCustomData(SecurityContext user, Long matterId, List<CustomFieldSectionDTO> customFieldSections, CustomLocationType locationType) {
        MatterDTO matterDTO = matterService.getMatter(user, matterId);
        // The getters are passed in the overload's order, office before type, so a caller with
        // only an id reaches the same save path.
        return saveCustomData(user, matterId, matterDTO.getContactOfficeId(), matterDTO.getMatterTypeId(), customFieldSections, locationType, matterDTO.getCurrencyId());
    }
    /**
     * Saves custom data for a matter and records a matter update event.
     * Failures are returned as validation errors.
     */
    public List<ValidationErrorDTO> saveCustomData(SecurityContext user, Long matterId, Long matterContactOfficeId, Long matterTypeId, List<CustomFieldSectionDTO> customFieldSections, CustomLocationType locationType, String currencyId) {
        // Stays empty on success, so an empty return means both the save and the event call
        // finished without throwing.
        List<ValidationErrorDTO> matterValidationErrors = new ArrayList<>();
        try {
            getMatterCustomDataStrategy(user).saveCustomData(user, matterId, matterContactOfficeId, matterTypeId, customFieldSections, locationType, currencyId);
            // Runs only if the strategy save returned normally; if the save throws, no update
            // event is recorded.
            matterService.updateMatterEvent(user, matterId, EventType.MATTER_UPDATED,MatterStatus.NONE.getStatusId(), "matter_ucdf");
        } catch (Exception e) {
            // Any Exception becomes one error under key "custom_data" holding the exception's
            // message, so callers receive no exception.
            matterValidationErrors.add(new ValidationErrorDTO("custom_data", String.valueOf(e.getMessage())));
            log.error(e.getStackTrace().toString(), e);
        }
        return matterValidationErrors;
    }

    public MatterCustomDataStrategy getMatterCustomDataStrategy(SecurityContext securityContext) {
        // Resolved again on every call from the strategy class and the given context; nothing is
        // cached here.
        return strategyFactory.getStrategy(MatterCustomDataStrategy.class, securityContext);
    }
}
