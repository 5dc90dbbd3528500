/*
 * Spring service that answers billing-guideline questions for a client. Most methods pass the
 * caller's current client id and arguments straight to BillingGuidelineDAO. The rest combine
 * stored settings, custom-config flags and security role checks into derived answers. When a
 * client has no stored settings, it uses defaults: an acceptance period of 60 and neither matter
 * nor invoice prevention. Config, matter-acceptance and status methods look only at associations
 * that require acceptance and are not yet accepted, comparing their due dates with the current
 * time. Two admin methods carry a SecurityCheck annotation of type BILLING_GUIDELINES_ADMIN.
 */
package com.lorvoto.shared.modules.billingguidelines;

import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineConfigDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssignmentDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelinesAdminDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelinesSettings;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelineStatus;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelinesLawFirmAcceptanceStatus;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedBillingGuidelineService {

    @Autowired
    protected BillingGuidelineDAO billingGuidelineDAO;

    @Autowired
    protected SharedSecurityService securityService;

    @Autowired
    protected BillingGuidelineHistoryDAO billingGuidelineHistoryDAO;

    @Autowired
    private SharedCustomConfigService customConfigService;

    /**
     * Returns a boolean to indicate if the LAW FIRM's billing guideline is blacklisted by the client user.
     */
    public boolean isLawFirmBillingGuidelinesBlacklisted(SecurityContext user, Long lawFirmId) {
        return billingGuidelineDAO.isLawFirmBillingGuidelinesBlacklisted(user, lawFirmId);
    }

    public BillingGuidelinesSettings getBillingGuidelinesSettings(Long clientId) {
        Optional<BillingGuidelinesSettings> billingGuidelinesSettings = billingGuidelineDAO.getBillingGuidelinesSettings(clientId);
        // orElseGet builds the default object only when the DAO returns nothing, and each such
        // call gets a new instance.
        return billingGuidelinesSettings.orElseGet(this::getDefaultSettings);
    }

    /**
     * Shared fallback for getBillingGuidelinesSettings and getBillingGuidelinesAdminDetails, so
     * both report the same values for a client with no stored settings.
     */
    private BillingGuidelinesSettings getDefaultSettings() {
        BillingGuidelinesSettings defaultSettings = new BillingGuidelinesSettings();
        defaultSettings.setAcceptancePeriod(60L);
        defaultSettings.setPreventInvoiceSubmission(false);
        defaultSettings.setPreventMatterAcceptance(false);
        return defaultSettings;
    }

    /**
     * Returns the blacklisted lawfirms from billing guidelines module.
     */
    public Map<Long, String> getBlacklistedLawFirmsMap(SecurityContext user) {
        // Only client users are looked up, keyed by their anchor id. All other users get
        // Collections.emptyMap, which is immutable, so callers must not add to the result.
        if (user.isClientUser()) {
            return billingGuidelineDAO.getBlacklistedLawFirmsMap(user.getAnchorId());
        }
        return Collections.emptyMap();
    }

    public boolean getHasBillingGuidelineAccess(SecurityContext currentUser) {
        // Both roles are checked against the current client id and the caller's entity id. Holding
        // either one grants access.
        boolean corpAdminRole = securityService.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(), "CATADM");
        boolean invoiceAdminRole = securityService.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(), "LBADMN");
        if(corpAdminRole || invoiceAdminRole) {
            return true;
        }
        return false;
    }

    /**
     * Returns the billing guideline acknowledgement history of the given law firm for the current client.
     */
    public List<BillingGuidelineLawFirmAssociationDTO> getAcknowledgementHistory(Long lawFirmId, SecurityContext currentUser) {
        return billingGuidelineDAO.getAcknowledgementHistory(lawFirmId, currentUser.getCurrentClientId());
    }

    /**
     * Returns the list of law firms that are under billing guidelines module for a loggedIn user's client id
     */
    public List<BillingGuidelineLawFirmAssociationDTO> getBillingGuidelineLawFirms(SecurityContext currentUser) {
        // The acknowledgement permission comes from the caller's entity id and is passed to the
        // DAO with the full security context.
        boolean canUserAcknowledgeBillingGuideline = securityService.canUserAcknowledgeBillingGuideline(currentUser.getEntityId());
        return billingGuidelineDAO.getBillingGuidelineLawFirms(currentUser, canUserAcknowledgeBillingGuideline);
    }

    public int deleteBillingGuidelines(SecurityContext user, Set<Long> billingGuidelineIds) {
        // Returns the count reported by the DAO. The delete is scoped to the caller's current
        // client id.
        return billingGuidelineDAO.deleteBillingGuidelines(user.getCurrentClientId(), billingGuidelineIds);
    }

    public BillingGuidelineDTO getBillingGuideline(SecurityContext user, Long billingGuidelineId, Long bgVersion) {
        // bgVersion is passed through unchanged to pick a version of the guideline within the
        // current client.
        return billingGuidelineDAO.getBillingGuideline(user.getCurrentClientId(), billingGuidelineId, bgVersion);
    }

    public List<BillingGuidelineDTO> getBillingGuidelineList(SecurityContext user, BillingGuidelineStatus status) {
        return billingGuidelineDAO.getBillingGuidelineList(user.getCurrentClientId(), status);
    }

    public List<BillingGuidelineDTO> getBillingGuidelineListForLawfirm(SecurityContext user, Long lawfirmId, BillingGuidelineStatus status) {
        // Uses the DAO overload that also takes a law firm id, narrowing the client's list by firm
        // and status.
        return billingGuidelineDAO.getBillingGuidelineList(user.getCurrentClientId(), lawfirmId, status);
    }

    /**
     * Protected so subclasses can record a history entry for a guideline.
     */
    protected void createBillingGuidelineHistory(BillingGuidelineDTO billingGuideline) {
        billingGuidelineHistoryDAO.createBillingGuidelineHistory(billingGuideline);
    }

    /**
     * Acknowledges the given billing guidelines association
     */
    public int acknowledgeBillingGuideline(SecurityContext user, Long associationId) {
        return billingGuidelineDAO.acknowledgeBillingGuideline(user, associationId);
    }

    /**
     * Removes the billing guideline associations of the given law firms
     */
    public int removeBillingGuidelineLawFirmAssociations(SecurityContext user, Set<Long> lawFirmIds) {
        return billingGuidelineDAO.removeBillingGuidelineLawfirmAssociations(user, lawFirmIds);
    }

    /**
     * When the feature is disabled for the client, only the enabled flag is set and every other
     * field keeps the DTO's default. The invoice-submission setting feeds the
     * preventInvoiceAcceptance field.
     */
    public BillingGuidelineConfigDTO getBillingGuidelinesConfig(SecurityContext user, Long clientId, Long lawFirmId) {
        BillingGuidelineConfigDTO billingGuidelinesConfig = new BillingGuidelineConfigDTO();
        billingGuidelinesConfig.setEnabled(customConfigService.isBillingGuidelinesEnabled(clientId));
        if(billingGuidelinesConfig.isEnabled()) {
            BillingGuidelinesSettings settings = getBillingGuidelinesSettings(clientId);
            billingGuidelinesConfig.setPreventMatterAcceptance(settings.isPreventMatterAcceptance());
            billingGuidelinesConfig.setPreventInvoiceAcceptance(settings.isPreventInvoiceSubmission());
            billingGuidelinesConfig.setCanApprove(securityService.hasFeesAccess(user.getEntityId()));
            billingGuidelinesConfig.setClientVisibilityEnabled(customConfigService.isClientBillingGuidelineVisibilityEnabled(clientId));
            // The blacklist check runs even when lawFirmId is null, because the DAO receives the
            // user's context as well.
            billingGuidelinesConfig.setLawFirmBillingGuidelinesBlacklisted(isLawFirmBillingGuidelinesBlacklisted(user, lawFirmId));
            // The due-date lookup needs a concrete law firm, so a null id leaves the due date
            // unset.
            if(lawFirmId != null) {
                billingGuidelinesConfig.setBillingGuidelinesDueDate(getBillingGuidelinesDueDate(clientId, lawFirmId));
            }
        }
        return billingGuidelinesConfig;
    }

    /**
     * Returns the earliest due date among associations that require acceptance and are not yet
     * accepted, or null if there are none. For example, pending due dates of 10 March and 2 March
     * give 2 March. Accepted associations and those not requiring acceptance are ignored.
     */
    private Date getBillingGuidelinesDueDate(Long clientId, Long lawFirmId) {
        List<BillingGuidelineLawFirmAssociationDTO> lawFirmAssociations = billingGuidelineDAO.getBillingGuidelineLawFirmAssociationsByLawFirm(clientId, lawFirmId);
        List<Date> dueDateList = new ArrayList<>();
        for(BillingGuidelineLawFirmAssociationDTO association : lawFirmAssociations) {
            if(association.isBgAcceptanceRequired() && !association.getGuidelineAccepted()) {
                dueDateList.add(association.getGuidelineDueDate());
            }
        }
        // An ascending sort puts the earliest date first, so index 0 is the minimum once the list
        // is known to be non-empty.
        Collections.sort(dueDateList);
        if(CollectionUtils.isNotEmpty(dueDateList)) {
            return dueDateList.get(0);
        }
        return null;
    }

    /**
     * Falls back to the same defaults as getBillingGuidelinesSettings when nothing is stored.
     * adminAccess is taken from the client visibility config flag, not from a role check.
     */
    public BillingGuidelinesAdminDTO getBillingGuidelinesAdminDetails(Long clientId) {
        BillingGuidelinesAdminDTO billingGuidelinesAdmin = new BillingGuidelinesAdminDTO();
        Optional<BillingGuidelinesSettings> billingGuidelinesSettings = billingGuidelineDAO.getBillingGuidelinesSettings(clientId);
        if(billingGuidelinesSettings.isPresent()) {
            billingGuidelinesAdmin.setSettings(billingGuidelinesSettings.get());
        } else {
            billingGuidelinesAdmin.setSettings(getDefaultSettings());
        }
        billingGuidelinesAdmin.setAdminAccess(customConfigService.isClientBillingGuidelineVisibilityEnabled(clientId));
        return billingGuidelinesAdmin;
    }

    @SecurityCheck(type = SecurityType.BILLING_GUIDELINES_ADMIN)
    public BillingGuidelinesAdminDTO updateBillingGuidelinesSettings(SecurityContext securityContext, BillingGuidelinesSettings settings) {
        // Re-reads after the write, so the returned DTO shows what is now stored, along with the
        // current adminAccess flag.
        billingGuidelineDAO.updateBillingGuidelinesSettings(securityContext.getCurrentClientId(), settings);
        return getBillingGuidelinesAdminDetails(securityContext.getCurrentClientId());
    }

    @SecurityCheck(type = SecurityType.BILLING_GUIDELINES_ADMIN)
    public List<BillingGuidelineLawFirmAssignmentDTO> getAssignedLawFirmsForBillingGuideline(SecurityContext user, Long billingGuidelineId) {
        // Requires the BILLING_GUIDELINES_ADMIN security check. The lookup is scoped to the
        // caller's current client.
        return billingGuidelineDAO.getAssignedLawFirmsForBillingGuideline(user.getCurrentClientId(), billingGuidelineId);
    }

    /**
     * Matter acceptance is refused only when the client has enabled the preventMatterAcceptance setting,
     * the law firm's billing guidelines are not blacklisted and at least one guideline that requires
     * acceptance is overdue. Returns true otherwise.
     */
    public boolean isLawFirmMatterAcceptanceAllowed(SecurityContext user) {
        // Passing a null law firm skips the due-date lookup. Only the preventMatterAcceptance flag
        // of the result is used here.
        BillingGuidelineConfigDTO billingGuidelineConfigModel = getBillingGuidelinesConfig(user, user.getCurrentClientId(), null);
        if(!billingGuidelineConfigModel.isPreventMatterAcceptance()) {
            return true;
        }
        // A blacklisted law firm bypasses the overdue check entirely, even when prevention is on.
        if(isLawFirmBillingGuidelinesBlacklisted(user, null)) {
            return true;
        }
        List<BillingGuidelineLawFirmAssociationDTO> billingGuidelineLawFirmAssociationModels = getBillingGuidelineLawFirms(user);
        // One timestamp is taken so every association is compared with the same moment.
        Date currentDate = new Date();
        // An association counts as overdue only if it requires acceptance, is unaccepted and now
        // is strictly after its due date. For example, a required, unaccepted guideline due
        // yesterday makes this true and the method returns false.
        boolean hasAnyOverdueBillingGuidelines = billingGuidelineLawFirmAssociationModels.stream().anyMatch(association -> {
                    return association.isBgAcceptanceRequired() && !association.getGuidelineAccepted() && (currentDate.after(association.getGuidelineDueDate()));
                }
        );
        return !hasAnyOverdueBillingGuidelines;
    }

    /**
     * Decides the law firm's status in order. If the feature is off, the status is DISABLED. If no
     * association requires acceptance, it is also DISABLED. If every required association is
     * accepted, it is ACCEPTED. Otherwise the earliest pending due date decides between OVERDUE
     * and PENDING.
     */
    public BillingGuidelinesLawFirmAcceptanceStatus getBillingGuidelineAcceptanceStatusByLawFirm(Long clientId, Long lawFirmId) {
        BillingGuidelinesLawFirmAcceptanceStatus bgAcceptanceStatus;
        if(!customConfigService.isBillingGuidelinesEnabled(clientId)) {
            bgAcceptanceStatus = BillingGuidelinesLawFirmAcceptanceStatus.DISABLED;
        } else {
            List<BillingGuidelineLawFirmAssociationDTO> bgLawFirmAssociationList = billingGuidelineDAO.getBillingGuidelineLawFirmAssociationsByLawFirm(clientId, lawFirmId);
            List<BillingGuidelineLawFirmAssociationDTO> acceptanceRequiredList = bgLawFirmAssociationList.stream()
                    .filter(BillingGuidelineLawFirmAssociationDTO::isBgAcceptanceRequired).collect(Collectors.toList());
            // With the feature on but nothing requiring acceptance, the status is DISABLED, the
            // same as when the feature is off.
            if(CollectionUtils.isEmpty(acceptanceRequiredList)) {
                bgAcceptanceStatus = BillingGuidelinesLawFirmAcceptanceStatus.DISABLED;
            } else {
                // Keeps the unaccepted required associations sorted by ascending due date, so the
                // first element carries the most urgent date.
                List<BillingGuidelineLawFirmAssociationDTO> sortedPendingList = acceptanceRequiredList.stream()
                        .filter(lawFirmAssociationDTO -> !lawFirmAssociationDTO.getGuidelineAccepted())
                        .sorted(Comparator.comparing(BillingGuidelineLawFirmAssociationDTO::getGuidelineDueDate))
                        .collect(Collectors.toList());
                if(CollectionUtils.isEmpty(sortedPendingList)) {
                    bgAcceptanceStatus = BillingGuidelinesLawFirmAcceptanceStatus.ACCEPTED;
                } else {
                    Date dueDate = sortedPendingList.get(0).getGuidelineDueDate();
                    // OVERDUE only if the earliest due date is strictly before now, so a due date
                    // equal to now still counts as PENDING. For example, with pending dates of
                    // yesterday and next week, yesterday is first and gives OVERDUE.
                    bgAcceptanceStatus = dueDate.before(new Date()) ? BillingGuidelinesLawFirmAcceptanceStatus.OVERDUE : BillingGuidelinesLawFirmAcceptanceStatus.PENDING;
                }
            }
        }
        return bgAcceptanceStatus;
    }
}
