/*
 * Reads, saves and runs rules over the custom-field values attached to a matter, always under
 * DataClass.LPMTTR. Every path builds a CustomFieldFilter of published fields for the roles the
 * caller holds in the matter's contact office. The filter also carries the matter type, the
 * location type, and two exchange rates taken from the matter currency and the user's preferred
 * currency. getCustomFieldFilter builds this filter for reads and rule runs, while saveCustomData
 * builds its own without a page mode. Saving updates the stored values from the submitted sections
 * and then queues the matter for search reindexing. Rule runs need a MatterRuleContextLoader
 * injected through setRuleContextLoaders.
 */
package com.lorvoto.shared.modules.matters.customdata;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleContextLoader;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.modules.ruleengine.matter.MatterRuleContextLoader;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class MatterCustomDataStrategy {
    private final SharedMatterService sharedMatterService;
    private final SharedEntityService sharedEntityService;
    private final SharedCustomFieldService sharedCustomFieldService;
    private final SharedCurrencyService sharedCurrencyService;
    private final SharedRuleService sharedRuleService;
    /**
     * Keyed by DataClass and filled only by the autowired setter below, so it stays empty until
     * Spring calls that setter, and any lookup before then yields null.
     */
    private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap<>();
    private static final Logger log = LoggerFactory.getLogger(MatterCustomDataStrategy.class);
    /**
     * Field-injected rather than passed to the constructor, so the subclass constructors need not
     * supply it; it is null until injection completes, and saveCustomData dereferences it.
     */
    @Autowired
    protected SearchQueueService searchQueueService;

    public MatterCustomDataStrategy(SharedMatterService sharedMatterService, SharedEntityService sharedEntityService, SharedCustomFieldService sharedCustomFieldService, SharedCurrencyService sharedCurrencyService, SharedRuleService sharedRuleService) {
        this.sharedMatterService = sharedMatterService;
        this.sharedEntityService = sharedEntityService;
        this.sharedCustomFieldService = sharedCustomFieldService;
        this.sharedCurrencyService = sharedCurrencyService;
        this.sharedRuleService = sharedRuleService;
    }

    // Indexes the injected loaders by the data class they handle
    @Autowired
    public void setRuleContextLoaders(List<RuleContextLoader> loaders) {
        // When two loaders report the same DataClass, the one later in the list replaces the
        // earlier one.
        loaders.forEach(loader -> ruleContextLoaders.put(loader.getDataClass(), loader));
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<CustomFieldSectionDTO> getMatterCustomData(SecurityContext user, @SecurityObject Long matterId, PageMode pageMode, CustomLocationType locationType) {
        // Loads the matter once to get its type, contact office and currency, then hands those
        // values to the overload below.
        MatterDTO matter = sharedMatterService.getMatter(user, matterId);
       return getMatterCustomData(matter.getId(), matter.getMatterTypeId(), matter.getContactOfficeId(), matter.getCurrencyId(), user, pageMode, locationType);
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<CustomFieldSectionDTO> getMatterCustomData(@SecurityObject Long matterId, Long matterTypeId, Long contactOfficeId, String currencyId, SecurityContext user, PageMode pageMode, CustomLocationType locationType) {
        // Uses the passed type, office and currency as given to shape the filter, then reads the
        // stored values for matterId through it.
        CustomFieldFilter fieldFilter = getCustomFieldFilter(matterId, matterTypeId, contactOfficeId, currencyId, user, pageMode, locationType);

        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, fieldFilter);
        return customFieldContainer.getSections();
    }

    public void saveCustomData(SecurityContext user, Long matterId, Long matterContactOfficeId, Long matterTypeId, List<CustomFieldSectionDTO> customFieldSections, CustomLocationType locationType, String currencyId) {
        // No page mode is set on this filter, unlike getCustomFieldFilter; the current values are
        // loaded first so that updateCustomFields receives both the stored container and the
        // submitted sections.
        CustomFieldFilter filter = CustomFieldFilter.published(sharedEntityService.getRoles(matterContactOfficeId, user));
        filter.setSourceExchangeRate(sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, currencyId));
        filter.setPreferredExchangeRate(sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, user.getPreferredCurrencyCode()));
        // locationType must be non-null, because its name() is taken.
        filter.setLocationType(locationType.name());
        filter.setMatterTypeId(matterTypeId);
        filter.setContactOfficeId(matterContactOfficeId);
        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, filter);

        sharedCustomFieldService.updateCustomFields(user, customFieldContainer, customFieldSections);
        // Queued only after updateCustomFields returns, so an update that throws leaves the search
        // index untouched.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);
    }

    public RuleResultDTO applyRulesForMatter(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid, Long matterId, Long matterTypeId, Long contactOfficeId, String currencyId, PageMode pageMode, CustomLocationType locationType) {
        // Seeds the context from the submitted sections, which may differ from what is stored.
        RuleContext ruleContext = sharedRuleService.createRuleContext(user, DataClass.LPMTTR, customSections);
        CustomFieldFilter fieldFilter = getCustomFieldFilter(matterId, matterTypeId, contactOfficeId, currencyId, user, pageMode, locationType);
        // Throws a ClassCastException if the loader registered for LPMTTR is not a
        // MatterRuleContextLoader, and a NullPointerException if no loader was registered.
        MatterRuleContextLoader ruleContextLoader = (MatterRuleContextLoader) ruleContextLoaders.get(DataClass.LPMTTR);
        // Adds the matter's stored data through the same filter that a read would use, so the
        // rules see the same field visibility and exchange rates.
        ruleContextLoader.loadRuleContextWithObjectId(user, ruleContext, matterId, fieldFilter);
        log.info("RuleContext created: {}", ruleContext);
        // changedFieldGuid is passed through unchanged to the rule service together with the
        // submitted sections.
        return sharedRuleService.runRulesWithRelatedOptions(user, ruleContext, customSections, changedFieldGuid);
    }

    @NotNull
    private CustomFieldFilter getCustomFieldFilter(Long matterId, Long matterTypeId, Long contactOfficeId, String currencyId, SecurityContext user, PageMode pageMode, CustomLocationType locationType) {
        // For example, a user with two roles in contact office 7 gets a filter of published fields
        // built from those two roles; currencyId sets the source rate and the user's preferred
        // currency code sets the preferred rate, both looked up for this matter.
        CustomFieldFilter fieldFilter = CustomFieldFilter.published(sharedEntityService.getRoles(contactOfficeId, user));
        fieldFilter.setLocationType(locationType.name());
        fieldFilter.setPageMode(pageMode);
        fieldFilter.setMatterTypeId(matterTypeId);
        fieldFilter.setContactOfficeId(contactOfficeId);
        fieldFilter.setSourceExchangeRate(sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, currencyId));
        fieldFilter.setPreferredExchangeRate(sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, user.getPreferredCurrencyCode()));
        return fieldFilter;
    }
}
