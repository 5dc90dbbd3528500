package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarHistoryEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedCalendarService {

    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    @Autowired
    private SharedCalendarValidationService sharedCalendarValidationService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedExternalReviewerService sharedExternalReviewerService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private EventService eventService;

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    private static final String CALENDAR_APPLIED_EVENT = "Calendar Template %s applied";
    private static final Long ECA_TASK_TEMPLATE_LIST_ID = 308L;
    private static final Long ECA_OLD_VALUE = 300L;
    private static final Long ECA_OLD_KEY = 302L;
    private static final Long ECA_NEW_VALUE = 301L;
    private static final Long ECA_NEW_KEY = 303L;

    /** This will return the {@code taskId} of a task instance */
    public Long getTaskIdFromTaskInstance(Long taskInstanceId) {
        return sharedCalendarDAO.getTaskIdFromTaskInstance(taskInstanceId);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_INSTANCE_READ)
    public CalendarEventDTO getTaskInstance(@SecurityObject Long taskInstanceId, SecurityContext user) {
        return getTaskInstanceNoSecurity(taskInstanceId);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public CalendarEventDTO getOriginalTaskInstance(@SecurityObject Long taskId, SecurityContext user) {
        return sharedCalendarDAO.getOriginalTaskInstance(taskId);
    }

    /**
     * No security check is made here. Callers must already have authorized access to the instance.
     */
    protected CalendarEventDTO getTaskInstanceNoSecurity(Long taskInstanceId) {
        CalendarEventDTO taskInstance = sharedCalendarDAO.getTaskInstance(taskInstanceId);
        return taskInstance;
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public List<CalendarResourceDTO> getCalendarResources(@SecurityObject Long taskId, SecurityContext user) {
        return getCalendarResourcesNoSecurity(taskId);
    }

    protected List<CalendarResourceDTO> getCalendarResourcesNoSecurity(Long taskId) {
        return sharedCalendarDAO.getCalendarResources(taskId);
    }

    /**
     * This method carries no annotation. The matter path checks MATTER_READ itself, and the user
     * path only reads entities under the user's own anchor.
     */
    public List<CalendarResourceDTO> getAvailableCalendarResources(SecurityContext user, Optional<Long> matterId) {
        List<CalendarResourceDTO> availableResources = new ArrayList<>();

        if (matterId.isPresent()) {
            // For a matter context, include resources related to the matter
            availableResources.addAll(getAvailableMatterCalendarResources(user, matterId.get()));
        } else {
            // For a non-matter context, include user and their anchor-related resources
            availableResources.addAll(getAvailableUserCalendarResources(user));
        }

        return availableResources;
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    private List<CalendarResourceDTO> getAvailableMatterCalendarResources(SecurityContext user,
                                                                          @SecurityObject Long matterId) {
        // Unauthorized callers get an empty list rather than an error. The check is done here
        // explicitly, since this method is private and only reached through a call from within
        // this class.
        SecurityCheckDTO matterReadCheck = new SecurityCheckDTO(SecurityType.MATTER_READ, matterId);
        if (!sharedSecurityService.canPerformOperation(matterReadCheck, user).isAuthorized()) {
            return new ArrayList<>();
        }

        List<EntityDTO> matterEntities = getMatterContactOfficeEntities(matterId);
        // Entries are appended to the list returned by getMatterContactOfficeEntities, so that
        // list must be modifiable.
        matterEntities.addAll(getMatterVendorUsersAsEntities(matterId));
        matterEntities.addAll(getMatterExternalReviewersAsEntities(matterId));

        return processEntitiesAndMapToCalendarResources(matterEntities);
    }

    private List<EntityDTO> getMatterContactOfficeEntities(Long matterId) {
        // Only the first contact office participant is used. A matter with none makes get(0) throw
        // IndexOutOfBoundsException.
        MatterParticipantDTO contactOffice = sharedMatterService.getMatterParticipant(matterId, "", "MTCTOF")
                .get(0);

        // The contact office's anchor is looked up, and again only the first match is taken. An
        // empty result throws.
        EntityDTO contactOfficeAnchor = sharedEntityService
                .listEntitiesWithRole(0L, contactOffice.getEntityId(), "ANCHOR")
                .get(0);

        return sharedEntityService.listEntitiesWithRole(contactOfficeAnchor.getEntityId(),
                0L, "CLOIND");
    }

    private List<EntityDTO> getMatterExternalReviewersAsEntities(Long matterId) {
        List<ExternalReviewerParticipantDTO> matterExternalReviewers =
                sharedExternalReviewerService.getExternalReviewerParticipantsWithRole(matterId, "MTVIEW");

        return matterExternalReviewers.stream()
                .map(this::mapExternalReviewerToEntity)
                .collect(Collectors.toList());
    }

    private List<EntityDTO> getMatterVendorUsersAsEntities(Long matterId) {
        List<VendorDTO> matterVendors = sharedMatterService.getMatterVendorParticipants(matterId);
        List<EntityDTO> matterVendorUsers = new ArrayList<>();

        for (VendorDTO vendor : matterVendors) {
            matterVendorUsers.addAll(sharedEntityService.listEntitiesWithRole(vendor.getId(), 0L, "LOIND"));
        }

        return matterVendorUsers;
    }

    private List<CalendarResourceDTO> getAvailableUserCalendarResources(SecurityContext user) {
        List<EntityDTO> userOfficeActiveDirectObject = sharedEntityService.listEntitiesWithRole(user.getAnchorId(),
                0L, "ANCHOR");

        // Only entities of the same entity type as the user are kept. For example, the anchor's
        // other entity types are dropped.
        userOfficeActiveDirectObject = userOfficeActiveDirectObject.stream().
                filter(entity -> user.getEntityType().equals(entity.getEntityType())).
                collect(Collectors.toList());

        return processEntitiesAndMapToCalendarResources(userOfficeActiveDirectObject);
    }

    private List<CalendarResourceDTO> processEntitiesAndMapToCalendarResources(List<EntityDTO> entities) {
        // Collecting the distinct entity types means titles are fetched once per type rather than
        // once per entity. Entities with no type add no lookup.
        final Set<EntityType> distinctEntityTypes = entities.stream()
                .flatMap(entity -> Stream.of(entity.getEntityType()))
                .filter(Objects::nonNull)
                .collect(Collectors.toCollection(HashSet::new));

        List<EntityTitleDTO> allEntityTitles = new ArrayList<>();
        for (EntityType type : distinctEntityTypes) {
            allEntityTitles.addAll(sharedEntityService.getEntityTitles(type));
        }
        // If two types return the same titleId, the title read later replaces the earlier one.
        Map<Long, EntityTitleDTO> titlesMap = new HashMap<>();
        for (EntityTitleDTO title : allEntityTitles) {
            titlesMap.put(title.getTitleId(), title);
        }

        // isActive() yields a wrapper value, so nulls are dropped first; filtering on
        // EntityDTO::isActive alone would fail on unboxing a null.
        return entities.stream()
                .filter(entity -> Objects.nonNull(entity.isActive()))
                .filter(EntityDTO::isActive)
                .distinct()
                .map(entity -> {
                    // Fill in titles that only carry an id
                    if (entity.getEntityTitle() != null && entity.getEntityTitle().getTitleDescription() == null) {
                        // This changes the passed-in entity itself. A title id missing from
                        // titlesMap leaves the entity with a null title.
                        entity.setEntityTitle(titlesMap.get(entity.getEntityTitle().getTitleId()));
                    }
                    return entity;
                })
                .map(this::mapEntityToCalendarResource)
                .collect(Collectors.toList());
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public List<CalendarHistoryEventDTO> getCalendarHistoryEvents(@SecurityObject Long taskId,
                                                                  Long taskInstanceId,
                                                                  SecurityContext user) {
        return sharedCalendarDAO.getCalendarHistoryEvents(taskId, taskInstanceId);
    }

    public boolean canCreateTask(CalendarEventDTO event, SecurityCheckDTO securityCheck, SecurityContext user) {
        return sharedSecurityService.canPerformOperation(securityCheck, user)
                .isAuthorized();
    }

    public boolean canAccessTask(Long taskId, SecurityCheckDTO securityCheck, SecurityContext user) {
        return sharedSecurityService.canPerformOperation(securityCheck, user)
                .isAuthorized();
    }

    public boolean hasCalendarEventWriteAccess(Long taskId, SecurityContext user) {
        SecurityCheckDTO securityCheck = new SecurityCheckDTO(SecurityType.CALENDAR_EVENT_WRITE, taskId);
        return sharedSecurityService
                .canPerformOperation(securityCheck, user)
                .isAuthorized();
    }

    public boolean canDeleteCalendarEvent(Long taskId, SecurityContext user) {
        // Write access is checked first, so the validation service is only consulted for users who
        // may write the event.
        return hasCalendarEventWriteAccess(taskId, user) &&
                sharedCalendarValidationService.canDeleteCalendarEvent(taskId, user);
    }
}
