/*
 * Reads per-client and per-matter configuration for matters and answers permission questions about
 * a single matter. Client-level settings come from SharedCustomConfigService and are gathered into
 * one MatterConfigDTO, with three-state display settings decoded into displayed and required
 * flags. Most permission checks follow one path: load or receive the matter, build MatterOptions
 * through getMatterOptions, then take a MatterConfigStrategy from the AnchorTypeStrategyFactory
 * for the caller's security context and let it decide. Other checks answer directly from shared
 * services, such as whether a matter's budget count has reached its limit or whether the caller's
 * entity is listed as an external reviewer with a given role.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.matters.MatterConfigDTO;
import com.lorvoto.shared.modules.matters.MatterConfigField;
import com.lorvoto.shared.modules.matters.MatterNumber;
import com.lorvoto.shared.modules.matters.MatterNumberFormatModel;
import com.lorvoto.shared.modules.matters.MatterOptions;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterSpendPerformanceConfigDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCloseReopenOptions;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

// Public methods are wrapped by the ServiceLogger aspect at weave time.
@Service
public class SharedMatterConfigService {

    @Autowired
    private MatterConfigDAO matterConfigDAO;

    @Autowired
    protected SharedCustomConfigService customConfigService;

    @Autowired
    protected SharedSecurityService securityService;

    @Autowired
    protected SharedAllocationService sharedAllocationService;

    @Autowired
    protected SharedCalendarService sharedCalendarService;

    @Autowired
    protected SharedExternalReviewerService sharedExternalReviewerService;

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    protected SharedEntityService sharedEntityService;

    @Autowired
    protected SharedBudgetService sharedBudgetService;


    /**
     * Supplies the MatterConfigStrategy for a security context; each check asks for it again
     * instead of keeping one strategy.
     */
    @Autowired
    private AnchorTypeStrategyFactory strategyFactory;

    /**
     * Matter-scoped lookup through the DAO, as opposed to the client-scoped customConfigService
     * lookups below; the stored text is returned for the caller to interpret.
     */
    public String getMatterConfigValue(final Long matterId, final ClientConfig configId) {
        return getDAO().getMatterConfigValue(matterId, configId);
    }


    public MatterSpendPerformanceConfigDTO getMatterSpendPerformanceConfig(final Long entityId) {
        return getDAO().getMatterSpendPerformanceConfig(entityId);
    }

    /**
     * Every DAO call in this class goes through this protected hook, so a subclass can supply a
     * different MatterConfigDAO.
     */
    protected MatterConfigDAO getDAO() {
        return matterConfigDAO;
    }

    public MatterConfigStrategy getMatterConfigStrategy(final SecurityContext securityContext) {

        // The strategy depends on the security context, so the same matter can get different
        // answers for different users.
        return strategyFactory.getStrategy(MatterConfigStrategy.class, securityContext);
    }

    public boolean canEditParticipants(final Long matterId, SecurityContext user) {


        // The matter is loaded as this user sees it; no external vendor id is passed, so a
        // law-firm user's office is resolved from their own entity alone.
        final MatterDTO matterDto = sharedMatterService.getMatter(user, matterId);
        final MatterOptions options = getMatterOptions(matterDto, user, Optional.empty());
        final MatterConfigStrategy strategy = getMatterConfigStrategy(user);
        return strategy.canEditParticipants(matterDto, user, options);
    }

    /**
     * Builds the MatterOptions that strategies base their decisions on; externalVendorId only
     * reaches the law-firm office lookup.
     */
    public MatterOptions getMatterOptions(MatterDTO matterModel, SecurityContext securityContext, Optional<Long> externalVendorId) {

        VendorDTO lawfirmOffice = null;


        // Only law-firm users get an office resolved; for any other user lawfirmOffice stays null.
        if (securityContext.isLawfirmUser()) {

            lawfirmOffice = sharedMatterService.getLawFirmOffice(securityContext, matterModel.getId(), securityContext.getEntityId(), externalVendorId);
        }


        // With no office, 0L is passed as the office id, so the DAO receives a number rather than
        // null.
        final MatterOptions options = getDAO()
                .getMatterOptions(securityContext.getEntityId(),
                matterModel.getId(),
                matterModel.getContactOfficeId(),
                (lawfirmOffice != null) ? lawfirmOffice.getId() : 0L);


        // Set after the DAO call so the options carry the full VendorDTO, or null for non-law-firm
        // users and when no office was found.
        options.setLawFirmOffice(lawfirmOffice);

        return options;
    }

    public boolean getCorporateConfigByMatter(final Long matterId, final ClientConfig configId) {
        return getDAO().getCorporateConfigByMatter(matterId, configId);
    }

    /**
     * Starts from a fresh DTO; each helper reads its own config keys and writes different fields,
     * so a helper that finds nothing leaves its fields at their DTO defaults.
     */
    public MatterConfigDTO getMatterConfig(final Long clientId) {
        final MatterConfigDTO matterConfigs = new MatterConfigDTO();
        getMatterTypeConfig(clientId, matterConfigs);
        getStateAndCountyConfig(clientId, matterConfigs);
        getAssigningOfficeConfig(clientId, matterConfigs);
        getMatterValueConfig(clientId, matterConfigs);
        getContactOfficeConfig(clientId, matterConfigs);
        getMatterNumberConfig(clientId, matterConfigs);
        getCalendarEnabledConfig(clientId, matterConfigs);
        getCalendarTemplateAllowedConfig(clientId, matterConfigs);
        getHistoricalFeesAndExpensesConfig(clientId, matterConfigs);
        getAllocationTemplateConfig(clientId, matterConfigs);
        // Null when the client has no format model, while the default name is always filled from
        // the shared format type.
        matterConfigs.setMatterNumberFormatName(getMatterNumberFormatName(clientId));
        matterConfigs.setDefaultMatterNumberFormatName(getDefaultMatterNumberFormatName());
        matterConfigs.setRelatedMattersEnabled(customConfigService.useRelatedMatters(clientId));
        return matterConfigs;
    }


    private void getMatterTypeConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Decoded by getMatterConfig; a stored integer outside 0 to 2 yields an empty map, so both
        // setters below receive null.
        Map<MatterConfigField, Boolean> matterTypeConfig = getMatterConfig(clientId, ClientConfig.MATTER_TYPE);

        matterConfigs.setMatterTypeDisplayed(matterTypeConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED));

        matterConfigs.setMatterTypeRequired(matterTypeConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED));
    }


    private void getMatterNumberConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Plain boolean settings like this one are read straight from the client config with no
        // decoding.
        boolean matterNumberRequired = customConfigService.getConfigBoolean(clientId, ClientConfig.MATTER_NUMBER_REQUIRED);

        matterConfigs.setCustomMatterNumberRequired(matterNumberRequired);

        boolean matterNumberEditable = customConfigService.getMatterNumberEditableConfig(clientId);

        matterConfigs.setMatterNumberEditable(matterNumberEditable);

        // The raw auto-generation mode decides which of two flags is set below.
        String clientMatterNumberAutoGenerated = customConfigService.getConfigValue(clientId, ClientConfig.CLIENT_MATTER_NUMBER_AUTO_GEN);

        // Compared against toString() of the MatterNumber constants; ALWAYS sets one flag,
        // IF_BLANK the other, and any other value leaves both flags unset.
        if (MatterNumber.CLIENT_MATTER_NUMBER_AUTOGEN_ALWAYS.toString().equals(clientMatterNumberAutoGenerated)) {
            matterConfigs.setCustomMatterNumberAutoGenerated(true);
        } else if (MatterNumber.CLIENT_MATTER_NUMBER_AUTOGEN_IF_BLANK.toString().equals(clientMatterNumberAutoGenerated)) {
            matterConfigs.setCustomMatterNumberAutoGeneratedIfEmpty(true);
        }


        // The label is passed through exactly as stored, including null.
        String clientMatterNumberLabel = customConfigService.getConfigValue(clientId, ClientConfig.MATTER_NUMBER_LABEL);

        matterConfigs.setClientMatterNumberLabel(clientMatterNumberLabel);

    }


    private void getCalendarEnabledConfig(final Long clientId, final MatterConfigDTO matterConfigs) {
        boolean calendarEnabled = customConfigService.getConfigBoolean(clientId, ClientConfig.CALENDAR_ENABLED);
        matterConfigs.setCalendaringEnabled(calendarEnabled);
    }


    private void getCalendarTemplateAllowedConfig(final Long clientId, final MatterConfigDTO matterConfigs) {
        boolean calendarTemplatesEnabled = customConfigService.getConfigBoolean(clientId, ClientConfig.CALENDAR_TEMPLATE_ALLOWED);
        matterConfigs.setCalendarTemplatesEnabled(calendarTemplatesEnabled);
    }

    private void getHistoricalFeesAndExpensesConfig(final Long clientId, final MatterConfigDTO matterConfigs) {
        boolean historicalFeesAndExpenses = customConfigService.getConfigBoolean(clientId, ClientConfig.SHOW_HISTORICAL_FEE_AND_EXPENSES);
        matterConfigs.setHistoricalFeesAndExpensesDisplayed(historicalFeesAndExpenses);
    }


    private void getAllocationTemplateConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Displayed and required are read as two independent settings, so the DTO can hold
        // required true with displayed false if configured that way.
        boolean allocationTemplateDisplayed = customConfigService.getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_DISPLAYED);

        boolean allocationTemplateRequired = customConfigService.getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_REQUIRED);

        matterConfigs.setAllocationTemplateDisplayed(allocationTemplateDisplayed);

        matterConfigs.setAllocationTemplateRequired(allocationTemplateRequired);
    }


    private void getContactOfficeConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Single flag for showing the contact office state.
        boolean contactOfficeStateDisplayed = customConfigService.getConfigBoolean(clientId, ClientConfig.SHOW_CONTACT_STATE);

        matterConfigs.setContactOfficeStateDisplayed(contactOfficeStateDisplayed);
    }

    private void getMatterValueConfig(final Long clientId, final MatterConfigDTO matterConfigs) {


        // Same three-state decoding as the matter type setting, keyed by MATTER_VALUE_DISPLAY.
        Map<MatterConfigField, Boolean> matterValueConfig = getMatterConfig(clientId, ClientConfig.MATTER_VALUE_DISPLAY);

        matterConfigs.setMatterValueDisplayed(matterValueConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED));

        matterConfigs.setMatterValueRequired(matterValueConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED));

    }


    private void getAssigningOfficeConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Three-state decoding keyed by ASSIGNING_OFFICE_VISIBILITY.
        Map<MatterConfigField, Boolean> assigningOfficeConfig = getMatterConfig(clientId, ClientConfig.ASSIGNING_OFFICE_VISIBILITY);

        matterConfigs.setAssigningOfficeDisplayed(assigningOfficeConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED));

        matterConfigs.setAssigningOfficeRequired(assigningOfficeConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED));
    }


    private void getStateAndCountyConfig(final Long clientId, final MatterConfigDTO matterConfigs) {

        // Three-state decoding keyed by STATE_COUNTY_DISPLAY; one stored value drives both state
        // and county together.
        Map<MatterConfigField, Boolean> stateConfig = getMatterConfig(clientId, ClientConfig.STATE_COUNTY_DISPLAY);

        matterConfigs.setStateAndCountyDisplayed(stateConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED));

        matterConfigs.setStateAndCountyRequired(stateConfig.get(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED));
    }

    private String getDefaultMatterNumberFormatName() {
        // Name of the general format type from the matter service, not tied to any client.
        return sharedMatterService.getMatterNumberFormatType().getMatterNumberFormatName();
    }


    private String getMatterNumberFormatName(Long clientId) {

        // The client may have no format model; the null check below returns null in that case.
        MatterNumberFormatModel matterNumberFormatModel = sharedMatterService.getMatterNumberFormat(clientId);

        String matterFormatName = null;

        if (matterNumberFormatModel != null) {
            matterFormatName = matterNumberFormatModel.getMatterNumberFormatName();
        }

        return matterFormatName;
    }

    private Map<MatterConfigField, Boolean> getMatterConfig(final Long clientId, final ClientConfig clientConfig) {

        // Raw stored text, decoded by the next method; for example "2" ends as displayed true and
        // required true.
        String configValueInDb = customConfigService.getConfigValue(clientId, clientConfig);

        return getMatterConfigDisplayProperties(configValueInDb);
    }


    // Stored value: 0 = hidden, 1 = displayed, 2 = displayed and required; unparsable values count as hidden.
    private Map<MatterConfigField, Boolean> getMatterConfigDisplayProperties(final String configValueInDb) {

        // EnumMap keyed by MatterConfigField; example: "1" gives DISPLAYED=true, REQUIRED=false,
        // while "7" parses but matches no branch, so the map is returned empty.
        Map<MatterConfigField, Boolean> matterConfig = new EnumMap<>(MatterConfigField.class);

        try {

            // Integer.valueOf does not trim, so null, blank text or " 1" with a space all throw
            // NumberFormatException and land in the catch below.
            Integer configValue = Integer.valueOf(configValueInDb);

            if (configValue.equals(0)) {

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED, false);

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED, false);

            } else if (configValue.equals(1)) {

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED, true);

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED, false);

            } else if (configValue.equals(2)) {

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED, true);

                matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED, true);
            }

        } catch (NumberFormatException e) {

            matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_DISPLAYED, false);

            matterConfig.put(MatterConfigField.MATTER_CONFIG_FIELD_REQUIRED, false);
        }

        return matterConfig;
    }

    /**
     * Matches the stored mode against getAutoGen() of each MatterNumber constant and adjusts the
     * matter's client case id in place; a value matching none of the three leaves the matter
     * untouched.
     */
    public void setMatterNumber(final MatterDTO matter, Long clientId) {

        String clientMatterNumberAutoGenerated = customConfigService.getConfigValue(clientId, ClientConfig.CLIENT_MATTER_NUMBER_AUTO_GEN);

        if (MatterNumber.CLIENT_MATTER_NUMBER_AUTOGEN_ALWAYS.getAutoGen().equals(clientMatterNumberAutoGenerated)) {
            // ALWAYS trims the existing id, and a null id becomes an empty string.
            matter.setClientCaseId(StringUtils.trimToEmpty(matter.getClientCaseId()));

        }
        // IF_BLANK acts only when the id is null or exactly empty; a whitespace-only id is not
        // treated as blank here and stays as it is.
        if (MatterNumber.CLIENT_MATTER_NUMBER_AUTOGEN_IF_BLANK.getAutoGen().equals(clientMatterNumberAutoGenerated) &&
                (matter.getClientCaseId() == null || "".equals(matter.getClientCaseId()))) {
            // In this branch the id is null or empty, so the result is always an empty string.
            matter.setClientCaseId(StringUtils.trimToEmpty(matter.getClientCaseId()));
        }

        if (MatterNumber.CLIENT_MATTER_NUMBER_AUTOGEN_NEVER.getAutoGen().equals(clientMatterNumberAutoGenerated)) {
            // NEVER clears the id whatever the caller supplied.
            matter.setClientCaseId(null);
        }

    }

    /**
     * Same options-then-strategy path as the permission checks, except the caller's external
     * vendor id is passed through to the office lookup.
     */
    public MatterParticipantConfigDTO getMatterParticipantConfig(MatterDTO matter, SecurityContext user, Optional<Long> externalVendorId) {

        final MatterConfigStrategy matterConfigStrategy = getMatterConfigStrategy(user);
        final MatterOptions options = getMatterOptions(matter, user, externalVendorId);
        return matterConfigStrategy.getMatterParticipantConfig(matter, user, options);
    }

    public boolean canCreate(final SecurityContext user) {
        // No matter is involved, so no options are built; the strategy decides from the user
        // alone.
        final MatterConfigStrategy strategy = getMatterConfigStrategy(user);
        return strategy.canCreate(user);
    }


    public boolean isSingleMatterBudgetsLimitReached(final SecurityContext user, final Long matterId) {

        // Loads contact details only, which is enough to know the matter's contact office.
        final Optional<MatterDTO> matter = sharedMatterService.getMatterContactDetails(matterId);
        // One budget per matter is the limit whenever the matter is not found or the
        // multiple-budget feature is off.
        int singleMatterBudgetLimitPerMatter = 1;
        if (matter.isPresent() &&
                customConfigService.isMultipleSingleMatterBudgetsFeatureEnabled(matter.get().getContactOfficeId())) {
            singleMatterBudgetLimitPerMatter = customConfigService.getSingleMatterBudgetLimitPerMatter(
                    user.getCurrentClientId());
        }
        // Example: with a limit of 3, a count of 3 returns true and a count of 2 returns false;
        // under the default limit of 1, any existing budget reaches it.
        if (sharedBudgetService.getMatterBudgetsCount(matterId) >= singleMatterBudgetLimitPerMatter) {
            return true;
        }
        return false;
    }

    public boolean canUserEditMatter(final SecurityContext user, final MatterDTO matter) {

        // Overload for callers that already hold the matter; no extra load is done and no external
        // vendor id is passed.
        final MatterConfigStrategy matterConfigStrategy = getMatterConfigStrategy(user);
        final MatterOptions options = getMatterOptions(matter, user, Optional.empty());
        return matterConfigStrategy.canEdit(matter, user, options);
    }

    public boolean canUserEditMatter(SecurityContext user, Long matterId) {

        // Overload by id: loads the matter as this user sees it, then follows the same path as the
        // DTO overload.
        final MatterDTO matterModel = sharedMatterService.getMatter(user, matterId);
        final MatterConfigStrategy matterConfigStrategy = getMatterConfigStrategy(user);
        final MatterOptions options = getMatterOptions(matterModel, user, Optional.empty());
        return matterConfigStrategy.canEdit(matterModel, user, options);
    }

    public boolean onMatterAccessList(final SecurityContext securityContext, final MatterDTO matter,
                                      final ClientConfig role) {
        // Delegates by id, so only the matter's id is used from the DTO.
        return onMatterAccessList(securityContext, matter.getId(), role);
    }

    public boolean onMatterAccessList(final SecurityContext securityContext, final Long
            matterId, final ClientConfig role) {

        // The role's custom config id selects which external reviewer participants are returned.
        final List<ExternalReviewerParticipantDTO> participants = sharedExternalReviewerService.getExternalReviewerParticipantsWithRole(matterId, role.getCustomConfigId());
        for (ExternalReviewerParticipantDTO matterParticipantModel : participants) {
            // Returns at the first participant whose entity id equals the caller's; an empty list
            // gives false.
            if (matterParticipantModel.getEntityId().equals(securityContext.getEntityId())) {
                return true;
            }
        }
        return false;

    }

    public boolean canReopen(final MatterDTO matter,
                             final SecurityContext user,
                             Optional<Long> externalVendorId) {

        // Options and the reopen setting are fetched before the status check, so they are looked
        // up even for matters that are not closed.
        MatterOptions options = getMatterOptions(matter, user, externalVendorId);
        // Reads who may reopen from the matter-scoped MATTER_REOPEN_BY setting, falling back as
        // getCloseReopenOption defines.
        final MatterCloseReopenOptions matterCloseReopenOption = getCloseReopenOption(matter.getId(), ClientConfig.MATTER_REOPEN_BY);
        // Only a matter whose status id equals CLOSED's can be reopened; any other status,
        // including null, returns false without asking the strategy.
        final boolean matterClosed = MatterStatus.CLOSED.getStatusId().equals(matter.getStatusId());

        if (matterClosed) {
            final MatterConfigStrategy strategy = getMatterConfigStrategy(user);
             // The strategy gets the options and the reopen setting and makes the final decision
             // for a closed matter.
             boolean canReopen = strategy.canReopen(matter, user, options, matterCloseReopenOption);
            if(canReopen)
                return true;
        }
        return false;
    }

    public MatterCloseReopenOptions getCloseReopenOption(final Long matterId, final ClientConfig config) {
        // The same helper serves close and reopen settings; the config key passed in picks which
        // one is read.
        String matterCloseBy = getDAO().getMatterConfigValue(matterId, config);

        MatterCloseReopenOptions option = MatterCloseReopenOptions.toConfigOption(matterCloseBy);
        // When toConfigOption yields null for a missing or unrecognised value,
        // CLIENT_LEAD_COUNSEL_ONLY is used, so callers never receive null.
        return (option == null) ? MatterCloseReopenOptions.CLIENT_LEAD_COUNSEL_ONLY : option;
    }
}
