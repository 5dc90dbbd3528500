package com.lorvoto.shared.modules.matters.intake;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedMatterIntakeService {

    /**
     * getClass() names the logger after the runtime class, so a subclass logs under its own name.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private MatterIntakeDAO matterIntakeDAO;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedNoteService sharedNoteService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private MailConfig mailConfig;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private UserLookupService userLookupService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    /**
     * Each static part identifies one call site. It is used to build the join point handed to the
     * security advice just before that call.
     */
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;

    /**
     * Does nothing when the intake id list is null or empty. Otherwise the steps run in order:
     * notes, one batched requester update, per-intake events and emails, then a single search
     * reindex for all ids.
     */
    static final void updateRequester_aroundBody30(SharedMatterIntakeService intakeService, ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext,
                                    JoinPoint thisJoinPoint) {

        if (CollectionUtils.isNotEmpty(reassignIntakeDTO.getIntakeIds())) {

            // The assignee's entity supplies the anchor id written with the new requester; its
            // name becomes the text of each change event.
            EntityDTO entityDTO = intakeService.sharedEntityService.getEntity(reassignIntakeDTO.getAssigneeId());
            String requester = intakeService.sharedEntityService.getEntity(reassignIntakeDTO.getAssigneeId()).getEntityName();

            // Record comments, if any...
            if (StringUtils.isNotEmpty(reassignIntakeDTO.getComment())) {
                // One note per intake, each with its own security object, so access is checked for
                // every intake separately.
                for (Long intakeId : reassignIntakeDTO.getIntakeIds()) {
                    ObjectNoteDTO note = intakeService.buildNote(reassignIntakeDTO.getComment(), intakeId, securityContext);
                    RelatedToSecurityObject securityObject = new RelatedToSecurityObject(intakeId, DataClass.LPMTTR);
                    // Security access check before creating the note
                    JoinPoint noteJoinPoint = Factory.makeJP(ajc$tjp_22, intakeService, intakeService.sharedNoteService,
                            new Object[]{note, securityContext, securityObject});
                    // The access check must run before createNote; if it throws, this note and
                    // every later step are not reached.
                    SecurityAccessAdvice.aspectOf().securityAccess(noteJoinPoint);
                    intakeService.sharedNoteService.createNote(note, securityContext, securityObject);
                }
            }

            // All intakes are updated in one call, and only after every note has passed its access
            // check.
            intakeService.matterIntakeDAO.updateRequester(reassignIntakeDTO.getIntakeIds(), reassignIntakeDTO.getAssigneeId(), entityDTO.getAnchorId());

            for (Long intakeId : reassignIntakeDTO.getIntakeIds()) {
                String intakeStatus = MatterStatus.INTAKE.toString();
                String eventDetails = String.format("Intake requester was changed to %s", requester);
                // Security access check before recording the event
                JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_23, intakeService, intakeService.sharedMatterService,
                        new Object[]{securityContext, intakeId, EventType.WORK_INTAKE_REQUESTER_CHANGED, intakeStatus, eventDetails});
                SecurityAccessAdvice.aspectOf().securityAccess(eventJoinPoint);
                intakeService.sharedMatterService.updateMatterEvent(securityContext, intakeId, EventType.WORK_INTAKE_REQUESTER_CHANGED,
                        intakeStatus, eventDetails);

                // The subscription is checked for the assignee, not the intake, so the result is
                // the same on every pass of the loop.
                if(intakeService.isUserSubscribedForRequesterChangedEmail(reassignIntakeDTO.getAssigneeId())) {
                    intakeService.sendIntakeRequesterAssignmentEmail(securityContext, intakeId);
                }
            }

            // Queued once with the full id list after all events are recorded, rather than once
            // per intake.
            intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, reassignIntakeDTO.getIntakeIds());
        }

    }

    // Runs the requester update inside the transaction advice
    static final void updateRequester_aroundBody32(SharedMatterIntakeService intakeService, ReassignIntakeDTO dto, SecurityContext securityContext, JoinPoint proceedingJoinPoint) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The closure carries this method's arguments so the transaction advice can proceed into
        // the requester update body.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(intakeService,
                new SharedMatterIntakeService$AjcClosure31(new Object[]{intakeService, dto, securityContext, proceedingJoinPoint}), ajc$tjp_24);
    }

    static final List searchForActiveIntakeUsers_aroundBody34(SharedMatterIntakeService intakeService, SecurityContext user, SearchQueryDTO searchQueryDTO,
                                               JoinPoint thisJoinPoint) {
        // Only the current client's external users are passed on, which limits the lookup to that
        // client.
        List<Long> externalUserIds = intakeService.sharedEntityService.getExternalUsersForClient(user.getCurrentClientId());
        return intakeService.userLookupService.searchForActiveClientUsers(user, searchQueryDTO, externalUserIds);
    }

    // Polls every two seconds until the rule event is no longer in progress
    static final void checkIsEventExecutionCompleted_aroundBody36(SharedMatterIntakeService intakeService, Long eventQueueId, DataClass dataClass, EventType eventType,
                                              JoinPoint thisJoinPoint) {
        boolean isCompleted = false;
        // There is no timeout: the loop blocks the calling thread for as long as the event service
        // reports the rule event in progress, checking again every 2000 ms.
        while (!isCompleted) {
            if (intakeService.eventService.isIntakeRuleEventInProgress(eventQueueId, dataClass, eventType)) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait by rethrowing it wrapped in an unchecked
                    // exception, so the caller sees a failure rather than a completed rule run.
                    throw new RuntimeException(e);
                }
            } else {
                isCompleted = true;
                intakeService.log.info("Rule Execution Completed for Event {} completed.", eventQueueId);
            }
        }
    }

    /**
     * Order matters: the assignee is stored first so the visibility reset, event text and email
     * all see the new assignment.
     */
    static final void updateAssignee_aroundBody38(SharedMatterIntakeService intakeService, SecurityContext securityContext, Long assigneeId,
                                   Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        intakeService.matterIntakeDAO.updateAssignee(assigneeId, matterId, clientId);
        // Rule-driven action visibility is reset before the assignment event below is queued for
        // rule processing.
        intakeService.resetIntakeActionVisibilityImpactedByRule(matterId,clientId);
        String intakeStatus = MatterStatus.INTAKE.toString();
        String assignedDetails = "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assigneeId).getEntityName();
        // Security access check before recording the event
        JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_27, intakeService, intakeService.sharedMatterService,
                new Object[]{securityContext, matterId, EventType.WORK_INTAKE_ASSIGNED, intakeStatus, assignedDetails});
        SecurityAccessAdvice.aspectOf().securityAccess(eventJoinPoint);
        intakeService.sharedMatterService.updateMatterEvent(securityContext, matterId, EventType.WORK_INTAKE_ASSIGNED,
                intakeStatus, assignedDetails);
        // Besides the matter event recorded above, the assignment is queued at high priority for
        // rule processing; the text is built the same way as assignedDetails.
        intakeService.eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.WORK_INTAKE_ASSIGNED,
                "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assigneeId.longValue()).getEntityName(), EventPriority.PRIORITY_HIGH);
        intakeService.sendIntakeGroupAssignmentEmail(securityContext, matterId);
        intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);
    }

    /**
     * Only the location is compared. equals is called on the new request type's location id, so
     * that id must not be null.
     */
    static final void validateRequestTypeLocationForUpdate_aroundBody40(SharedMatterIntakeService intakeService, MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO oldRequesttype,
                                                JoinPoint thisJoinPoint) {
        List validationErrors = new ArrayList<>();
        // Location cannot be changed
        if (!requestType.getLocationId().equals(oldRequesttype.getLocationId())) {
            ValidationUtil.addValidationError(MatterIntakeFields.REQUEST_TYPE_LOCATION,
                    "Request Type Location cannot be updated.", ErrorCode.REQUEST_TYPE_LOCATION_CANNOT_BE_UPDATED, validationErrors);
        }
        // Errors are gathered first and thrown together as one ValidationException.
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    static final List getMatterIntakeCustomData_aroundBody42(SharedMatterIntakeService intakeService, SecurityContext user, Long matterId,
                                              PageMode pageMode, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        CustomFieldFilter fieldFilter = CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        // The request type supplies the location type that narrows which custom fields are
        // returned.
        MatterIntakeRequestTypeDTO matterIntakeRequestTypeDTO = intakeService.getMatterIntakeRequestTypeById(user, matter.getRequestTypeId(), matterId);
        fieldFilter.setLocationType(matterIntakeRequestTypeDTO.getLocationType());
        fieldFilter.setPageMode(pageMode);
        // Both rates are looked up for this matter: the source rate from the matter's currency,
        // the preferred rate from the user's preferred currency code.
        fieldFilter.setSourceExchangeRate(intakeService.sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, matter.getCurrencyId()));
        fieldFilter.setPreferredExchangeRate(intakeService.sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, user.getPreferredCurrencyCode()));
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, fieldFilter);
        return customFieldContainer.getSections();
    }

    static final Long getIntakeRequesterId_aroundBody44(SharedMatterIntakeService intakeService, Long intakeId, Long clientId, JoinPoint thisJoinPoint) {
        return intakeService.sharedMatterService.getMatterRequesterId(intakeId, clientId);
    }

    static final List getIntakeUserIds_aroundBody46(SharedMatterIntakeService intakeService, Long intakeId, Long clientId, JoinPoint thisJoinPoint) {
        return intakeService.matterIntakeDAO.getIntakeUserIds(intakeId, clientId);
    }

    /**
     * Never returns false: either the user has intake admin access for the current client and true
     * comes back, or SecurityAccessException is thrown.
     */
    static final boolean hasAdminAccess_aroundBody48(SharedMatterIntakeService intakeService, SecurityContext user, JoinPoint thisJoinPoint) {
        if (!intakeService.sharedSecurityService.hasMatterIntakeAdminAccess(user.getCurrentClientId(), user.getEntityId())) {
            throw new SecurityAccessException("No Admin Access");
        }
        return true;
    }

    /**
     * Requires the matter intake feature for the current client. An existing portal gets its
     * domains and domain limit filled in; otherwise a new portal is generated.
     */
    static final MatterIntakeClientPortalDTO getClientPortal_aroundBody50(SharedMatterIntakeService intakeService, SecurityContext user, JoinPoint thisJoinPoint) {
        if (intakeService.sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId())) {
            Optional<MatterIntakeClientPortalDTO> clientPortalOp = intakeService.matterIntakeDAO.getClientPortal(user);
            MatterIntakeClientPortalDTO clientPortalDTO;
            if (clientPortalOp.isPresent()) {
                clientPortalDTO = clientPortalOp.get();
                clientPortalDTO.setDomains(intakeService.matterIntakeDAO.getMatterIntakeClientDomains(user));
                int maximumNumberOfDomainsAllowed = intakeService.sharedCustomConfigService.getMaximumNumberOfEmailDomainsConfig(user.getCurrentClientId());
                clientPortalDTO.setMaximumNumberOfDomainsAllowed(maximumNumberOfDomainsAllowed);
            } else {
                clientPortalDTO = intakeService.generateMatterClientPortal(user);
            }
            // The link is set only when a portal GUID exists; otherwise it is left unset.
            if (StringUtils.isNotBlank(clientPortalDTO.getClientPortalGuid())) {
                // The application URL is joined directly to the path, so it must end with a slash.
                // getClientPortalURL builds the same string and must stay in step with this one.
                String portalLink = intakeService.mailConfig.getApplicationUrl() + "aui/index.html#/externalUserSignOn/"
                        + clientPortalDTO.getClientPortalGuid();
                clientPortalDTO.setClientPortalLink(portalLink);
            }
            return clientPortalDTO;
        } else {
            throw new SecurityAccessException("Matter Intake Feature Not Enabled");
        }
    }

    static final void updateMatterIntakeClientDomains_aroundBody52(SharedMatterIntakeService intakeService, List domains, SecurityContext user, JoinPoint thisJoinPoint) {
        // The save returns each domain mapped to its update status; only ADDED and REMOVED entries
        // are picked out below. A null or empty map skips both.
        Map<String, DomainUpdateStatus> resultsMap = intakeService.matterIntakeDAO.saveDomainList(user.getCurrentClientId(), domains);
        if (resultsMap != null && !resultsMap.isEmpty()) {
            List<String> addedDomainsList = resultsMap.entrySet().stream()
                    .filter(e -> DomainUpdateStatus.ADDED == e.getValue())
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());
            if (addedDomainsList != null && !addedDomainsList.isEmpty()) {
                new StringBuilder("Added ").append(String.valueOf(addedDomainsList.size())).append(" domains: ")
                        .append(String.join(", ", addedDomainsList));
            }
            List<String> removedDomainsList = resultsMap.entrySet().stream()
                    .filter(e -> DomainUpdateStatus.REMOVED == e.getValue())
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());
            if (removedDomainsList != null && !removedDomainsList.isEmpty()) {
                new StringBuilder("Removed ").append(String.valueOf(removedDomainsList.size())).append(" domains: ")
                        .append(String.join(", ", removedDomainsList));
            }

        }
    }

    static final String getClientPortalByClientId_aroundBody54(SharedMatterIntakeService intakeService, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Expects a portal to exist for the client; an empty Optional makes get() throw
        // NoSuchElementException.
        Optional matterIntakeClientPortalDTOOpt = intakeService.matterIntakeDAO.getClientPortal(securityContext);
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = (MatterIntakeClientPortalDTO) matterIntakeClientPortalDTOOpt.get();
        return matterIntakeClientPortalDTO.getClientPortalGuid();
    }

    static final String getClientPortalURL_aroundBody56(SharedMatterIntakeService intakeService, String portalGuid, JoinPoint thisJoinPoint) {
        return intakeService.mailConfig.getApplicationUrl() + "aui/index.html#/externalUserSignOn/" + portalGuid;
    }

    static final void reOpenIntake_aroundBody58(SharedMatterIntakeService intakeService, SecurityContext user, long matterId, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        // Whether the user may reopen is decided from the loaded matter. When it is refused,
        // SecurityAccessException is thrown and nothing changes.
        boolean userCanReOpen = intakeService.sharedMatterConfigService.canReopen(matter, user, null);
        if (userCanReOpen) {
            // The id comes from the matter that was loaded and checked, not from the argument.
            Long intakeId = matter.getId();
            // Security access check before reopening
            JoinPoint reOpenJoinPoint = Factory.makeJP(ajc$tjp_38, intakeService, intakeService.sharedMatterService, intakeId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(reOpenJoinPoint);
            intakeService.sharedMatterService.reOpenIntake(intakeId, user);
        } else {
            throw new SecurityAccessException("Insufficient permissions to reopen intake");
        }
    }

    static final void closeIntake_aroundBody60(SharedMatterIntakeService intakeService, SecurityContext user, long matterId, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        List validationErrors = new ArrayList<>();
        // Only an intake still in INTAKE status may be closed. The check runs before any status
        // change or email.
        if (!MatterStatus.INTAKE.getStatusId().equals(matter.getStatusId())) {
            ValidationUtil.addValidationError(MatterIntakeFields.INTAKE_STATUS, "Intake is in the wrong status to be closed", validationErrors);
        }
        intakeService.checkForValidationErrors(validationErrors);
        Long intakeId = matterId;
        // Security access check before changing the status
        JoinPoint statusJoinPoint = Factory.makeJP(ajc$tjp_40, intakeService, intakeService.sharedMatterService,
                new Object[]{intakeId, user, MatterStatus.CLOSED, EventType.MATTER_CLOSE, "Intake closed per request", -1});
        SecurityAccessAdvice.aspectOf().securityAccess(statusJoinPoint);
        // The status change comes before the email, so the closed notice is only sent once the
        // intake is closed.
        intakeService.sharedMatterService.updateMatterStatus(intakeId, user, MatterStatus.CLOSED, EventType.MATTER_CLOSE, "Intake closed per request", -1);
        intakeService.sendIntakeClosedEmail(matterId);
    }

    static final int activateRequestType_aroundBody62(SharedMatterIntakeService intakeService, Long requestTypeId, boolean activeIndicator,
                                       SecurityContext securityContext, JoinPoint thisJoinPoint) {
        int requestTypeStatus = intakeService.matterIntakeDAO.activateRequestType(requestTypeId, activeIndicator);
        // For example, activeIndicator false records "Field Status updated to Inactive".
        String requestTypeStatusDetails = "Field Status updated to %s".formatted(activeIndicator ? "Active" : "Inactive");
        // The history entry is written whatever count the activation returned, including zero.
        intakeService.matterIntakeDAO.addRequestTypeHistory(null, EventType.REQUEST_TYPE_EDITED, requestTypeStatusDetails, securityContext, requestTypeId);
        return requestTypeStatus;
    }

    static final List getRequestTypeHistory_aroundBody64(SharedMatterIntakeService intakeService, Long requestTypeId,
                                          SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // History is limited to the caller's current client.
        List requestHistoryList = intakeService.matterIntakeDAO.getRequestTypeHistory(requestTypeId, securityContext.getCurrentClientId());
        return requestHistoryList;
    }
}
