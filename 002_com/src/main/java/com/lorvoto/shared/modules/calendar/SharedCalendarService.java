/*
 * Manages calendar events, each a task with one or more instances, together with their resources,
 * change history, search-index updates and queued notification and reminder emails, plus calendar
 * templates and calendar permission lists. Public methods usually validate through
 * SharedCalendarValidationService, persist through SharedCalendarDAO, and then record history and
 * queue search or email work through SearchQueueService and EventService. Access decisions build a
 * CalendarSecuritySummaryDTO and run it through the private canAccessTask rule chain, which weighs
 * matter roles, anchors, ownership, resources, the private flag and the configured access type.
 * The static aroundBody methods, join point descriptors and transaction closures run security
 * advice and transactions around selected calls.
 */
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
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarSecuritySummaryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.search.enums.SearchIndex;
import java.util.Date;
import java.util.Iterator;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import org.apache.commons.collections4.CollectionUtils;
import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import org.springframework.context.annotation.Lazy;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailOptions;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailSettingType;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderOptions;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.util.CLDateUtils;
import java.util.Calendar;
import java.util.Collections;
import java.util.stream.IntStream;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateTaskField;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.Arrays;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.common.entity.ActionType;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import java.util.function.Function;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import com.lorvoto.shared.modules.common.EntityCustomConfigDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import java.util.function.Consumer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedCalendarService {

    /**
     * Store behind tasks, task instances, resources, history rows, queued instance emails and
     * templates; the methods here read and write through it and hold no calendar state of their
     * own.
     */
    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    /**
     * Supplies the resource validation used by create and edit, the extra delete rule, and the
     * template, template-event and permission validation whose error lists become
     * ValidationException here.
     */
    @Autowired
    private SharedCalendarValidationService sharedCalendarValidationService;

    /**
     * Reads client and entity configuration such as the calendar access role and the
     * reminder-email option, and writes the user's calendar access role together with its change
     * log.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Entity lookups by role, anchor lookups, title lists and role inserts and deletes, used for
     * available resources, owner anchors and user access lists.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * External reviewer participants of a matter: read for available resources, and created,
     * updated or deleted while a matter's calendar access list is synced.
     */
    @Autowired
    private SharedExternalReviewerService sharedExternalReviewerService;

    /**
     * Matter participants, vendor participants, titles and matter history events; the create,
     * delete and template paths post a matter event through it whenever the event belongs to a
     * matter.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Matter-level configuration values and access-list membership, read by the matter branch of
     * the access rules and when a task is created on a matter.
     */
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    /**
     * Answers canPerformOperation, calendar-admin and role-at-any-level questions for the access
     * rules in this class.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Receives search-index update, delete and dependency requests for calendar instances, matter
     * calendar settings and entities after each change.
     */
    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Removes recent-item entries for deleted calendar events and templates.
     */
    @Autowired
    private RecentItemService recentItemService;

    /**
     * Queue for calendar emails (DataClass.CALEVT keyed by task id) and recorder of entity events
     * whose ids are handed to role and config updates.
     */
    @Autowired
    private EventService eventService;

    /**
     * Named after the runtime class from getClass(), so a subclass instance logs under its own
     * class name.
     */
    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Matter history comment for template application; updateMatterHistory fills the %s with the
     * template name through String.formatted.
     */
    private static final String CALENDAR_APPLIED_EVENT = "Calendar Template %s applied";
    /**
     * Attribute id under which updateMatterHistory attaches the applied template id to the matter
     * event it creates.
     */
    private static final Long ECA_TASK_TEMPLATE_LIST_ID = 308L;
    /**
     * These four ids are passed, in the order old value, old key, new value, new key, to
     * addCalendarTaskHistory by the template-apply and delete bodies further down.
     */
    private static final Long ECA_OLD_VALUE = 300L;
    private static final Long ECA_OLD_KEY = 302L;
    private static final Long ECA_NEW_VALUE = 301L;
    private static final Long ECA_NEW_KEY = 303L;

    /** This will return the {@code taskId} of a task instance */
    public Long getTaskIdFromTaskInstance(Long taskInstanceId) {
        // Plain DAO lookup with no security check; queueCalendarEmail and
        // getExistingTaskAndInstanceIds use it to go from an instance id to the id of its task.
        return sharedCalendarDAO.getTaskIdFromTaskInstance(taskInstanceId);
    }

    /**
     * The instance id is the object checked for CALENDAR_EVENT_INSTANCE_READ; the body does no
     * check of its own and only forwards to the unchecked read.
     */
    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_INSTANCE_READ)
    public CalendarEventDTO getTaskInstance(@SecurityObject Long taskInstanceId, SecurityContext user) {
        return getTaskInstanceNoSecurity(taskInstanceId);
    }

    /**
     * Reads the task's original instance; updateSeriesFieldsAndInstances uses it to reset dates
     * before a series is rebuilt.
     */
    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public CalendarEventDTO getOriginalTaskInstance(@SecurityObject Long taskId, SecurityContext user) {
        return sharedCalendarDAO.getOriginalTaskInstance(taskId);
    }

    /**
     * No security check here, so callers must already have checked access to the instance.
     */
    protected CalendarEventDTO getTaskInstanceNoSecurity(Long taskInstanceId) {
        return sharedCalendarDAO.getTaskInstance(taskInstanceId);
    }

    /**
     * Checked on the task id for CALENDAR_EVENT_READ, then answered by the same DAO read as the
     * unchecked variant below.
     */
    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public List<CalendarResourceDTO> getCalendarResources(@SecurityObject Long taskId, SecurityContext user) {
        return getCalendarResourcesNoSecurity(taskId);
    }

    /**
     * Unchecked resource read; isResourceOnTask and updateTaskResources call the DAO directly for
     * the same data.
     */
    protected List<CalendarResourceDTO> getCalendarResourcesNoSecurity(Long taskId) {
        return sharedCalendarDAO.getCalendarResources(taskId);
    }

    /**
     * Picks one source of candidate resources: with a matter id only the matter's people, without
     * one only entities under the user's anchor; the two are never merged.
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

    /**
     * Returns an empty list rather than failing when the user cannot read the matter, because the
     * explicit MATTER_READ check below runs before any participant lookup.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    private List<CalendarResourceDTO> getAvailableMatterCalendarResources(SecurityContext user,
                                                                          @SecurityObject Long matterId) {
        SecurityCheckDTO matterReadCheck = new SecurityCheckDTO(SecurityType.MATTER_READ, matterId);
        if (!sharedSecurityService.canPerformOperation(matterReadCheck, user).isAuthorized()) {
            return new ArrayList<>();
        }

        // Starts from the contact office's individuals and extends that same list in place with
        // vendor users and external reviewers before titles are filled and resources mapped.
        List<EntityDTO> matterEntities = getMatterContactOfficeEntities(matterId);
        matterEntities.addAll(getMatterVendorUsersAsEntities(matterId));
        matterEntities.addAll(getMatterExternalReviewersAsEntities(matterId));

        return processEntitiesAndMapToCalendarResources(matterEntities);
    }

    /**
     * Follows three hops: the first MTCTOF participant of the matter, the first ANCHOR entity of
     * that participant, then the CLOIND entities under that anchor. Both get(0) calls need a
     * non-empty result, or an IndexOutOfBoundsException ends the lookup.
     */
    private List<EntityDTO> getMatterContactOfficeEntities(Long matterId) {
        MatterParticipantDTO contactOffice = sharedMatterService.getMatterParticipant(matterId, "", "MTCTOF")
                .get(0);

        EntityDTO contactOfficeAnchor = sharedEntityService
                .listEntitiesWithRole(0L, contactOffice.getEntityId(), "ANCHOR")
                .get(0);

        return sharedEntityService.listEntitiesWithRole(contactOfficeAnchor.getEntityId(),
                0L, "CLOIND");
    }

    /**
     * External reviewers with the MTVIEW role become EntityDTOs whose title carries only an id;
     * processEntitiesAndMapToCalendarResources later swaps in the full title.
     */
    private List<EntityDTO> getMatterExternalReviewersAsEntities(Long matterId) {
        List<ExternalReviewerParticipantDTO> matterExternalReviewers =
                sharedExternalReviewerService.getExternalReviewerParticipantsWithRole(matterId, "MTVIEW");

        return matterExternalReviewers.stream()
                .map(this::mapExternalReviewerToEntity)
                .collect(Collectors.toList());
    }

    /**
     * Gathers LOIND entities under each vendor participant's id into one list, in vendor order; an
     * entity under two vendors is added twice here and left to distinct() later.
     */
    private List<EntityDTO> getMatterVendorUsersAsEntities(Long matterId) {
        List<VendorDTO> matterVendors = sharedMatterService.getMatterVendorParticipants(matterId);
        List<EntityDTO> matterVendorUsers = new ArrayList<>();

        for (VendorDTO vendor : matterVendors) {
            matterVendorUsers.addAll(sharedEntityService.listEntitiesWithRole(vendor.getId(), 0L, "LOIND"));
        }

        return matterVendorUsers;
    }

    /**
     * Entities holding ANCHOR under the user's anchor, narrowed to the user's own entity type, so
     * a user sees only peers of the same kind.
     */
    private List<CalendarResourceDTO> getAvailableUserCalendarResources(SecurityContext user) {
        List<EntityDTO> userOfficeActiveDirectObject = sharedEntityService.listEntitiesWithRole(user.getAnchorId(),
                0L, "ANCHOR");

        userOfficeActiveDirectObject = userOfficeActiveDirectObject.stream().
                filter(entity -> user.getEntityType().equals(entity.getEntityType())).
                collect(Collectors.toList());

        return processEntitiesAndMapToCalendarResources(userOfficeActiveDirectObject);
    }

    /**
     * Loads titles once per distinct entity type rather than once per entity, then keeps only
     * entities whose active flag is non-null and true, drops duplicates by EntityDTO.equals, and
     * maps the rest to resources.
     */
    private List<CalendarResourceDTO> processEntitiesAndMapToCalendarResources(List<EntityDTO> entities) {
        final Set<EntityType> distinctEntityTypes = entities.stream()
                .flatMap(entity -> Stream.of(entity.getEntityType()))
                .filter(Objects::nonNull)
                .collect(Collectors.toCollection(HashSet::new));

        List<EntityTitleDTO> allEntityTitles = new ArrayList<>();
        for (EntityType type : distinctEntityTypes) {
            allEntityTitles.addAll(sharedEntityService.getEntityTitles(type));
        }
        // Keyed by title id; when two types return the same title id, the title loaded later
        // replaces the earlier one.
        Map<Long, EntityTitleDTO> titlesMap = new HashMap<>();
        for (EntityTitleDTO title : allEntityTitles) {
            titlesMap.put(title.getTitleId(), title);
        }

        // Example: entities A (active), B (active flag null) and C (inactive) give one resource,
        // for A only; the null check comes first so the method reference on isActive never unboxes
        // a null.
        return entities.stream()
                .filter(entity -> Objects.nonNull(entity.isActive()))
                .filter(EntityDTO::isActive)
                .distinct()
                .map(entity -> {
                    // Fill in titles that only carry an id
                    if (entity.getEntityTitle() != null && entity.getEntityTitle().getTitleDescription() == null) {
                        // When the title id is not in titlesMap, get returns null and the entity
                        // ends up with no title at all.
                        entity.setEntityTitle(titlesMap.get(entity.getEntityTitle().getTitleId()));
                    }
                    return entity;
                })
                .map(this::mapEntityToCalendarResource)
                .collect(Collectors.toList());
    }

    /**
     * The check covers the task id only; the instance id is passed through to the DAO to narrow
     * the history rows.
     */
    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_READ)
    public List<CalendarHistoryEventDTO> getCalendarHistoryEvents(@SecurityObject Long taskId,
                                                                  Long taskInstanceId,
                                                                  SecurityContext user) {
        return sharedCalendarDAO.getCalendarEvents(taskId, taskInstanceId);
    }

    /**
	 * Calendar task can be created under three different scenarios.1.When the task is created in matter then
	 * user with all access(admin/execute) can create and task can be assigned to team including himself. 2
	 * .Requester is not part of the matter and executed from the menu option in sidebar so user can creatr
	 * task and can assign to any user within teams which he has access. 3.Team based calendar visibility
	 * also user looking to create a task outside the team and trying to assign it to a particular user in
	 * team then he cannot create the task.Task creator should be part of team.
	 * 
	 * @param event
	 * @param securityCheck
	 * @param user
	 * @return boolean
	 */
    public boolean canCreateTask(final CalendarEventDTO event, final SecurityCheckDTO securityCheck, final SecurityContext user) {
		// Builds the summary from the event being created, since no stored task exists yet; the
		// private flag is forced off so the access-type rules are reached.
		CalendarSecuritySummaryDTO calendarSecuritySummary = new CalendarSecuritySummaryDTO();
		calendarSecuritySummary.setRelatedMatterId(event.getMatterId());
		calendarSecuritySummary.setCreatedByUserId(user.getEntityId());
		calendarSecuritySummary.setTaskOwnerId(event.getOwnerId());
		calendarSecuritySummary.setPrivate(false);
		// Based on task Owner and created user team identified.That team alone can access the task.
		if (!calendarSecuritySummary.getCreatedByUserId().equals(calendarSecuritySummary.getTaskOwnerId())) {
			calendarSecuritySummary.setTaskOwnerAnchorId(sharedEntityService.getAnchorEntity(calendarSecuritySummary.getTaskOwnerId()).getAnchorId());
		} else {
			calendarSecuritySummary.setTaskOwnerAnchorId(user.getAnchorId());
		}
		// Access type comes from the user's own CALENDAR_ACCESS_ROLE setting for non-matter tasks
		// and from the matter's setting otherwise.
		if (event.getMatterId() == null) {
			calendarSecuritySummary.setAccessType(CalendarAccessType.fromString(sharedCustomConfigService.getConfigValue(user.getEntityId(), ClientConfig.CALENDAR_ACCESS_ROLE)));
		} else {
			calendarSecuritySummary.setAccessType(CalendarAccessType.fromString(sharedMatterConfigService.getMatterConfigValue(event.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE)));
		}
		return canAccessTask(calendarSecuritySummary, securityCheck, user);
	}

    /**
     * The result rests entirely on the security service's answer for the given check.
     */
    public boolean canAccessTask(Long taskId, SecurityCheckDTO securityCheck, SecurityContext user) {
        return sharedSecurityService.canPerformOperation(securityCheck, user)
                .isAuthorized();
    }

    public boolean hasCalendarEventWriteAccess(Long taskId, SecurityContext user) {
        // Builds a CALENDAR_EVENT_WRITE check on the task id and returns the security service's
        // verdict for it.
        SecurityCheckDTO securityCheck = new SecurityCheckDTO(SecurityType.CALENDAR_EVENT_WRITE, taskId);
        return sharedSecurityService
                .canPerformOperation(securityCheck, user)
                .isAuthorized();
    }

    public boolean canDeleteCalendarEvent(Long taskId, SecurityContext user) {
        // Short-circuits: the validation service's delete rule is consulted only when write access
        // is already granted.
        return hasCalendarEventWriteAccess(taskId, user) &&
                sharedCalendarValidationService.canDeleteCalendarEvent(taskId, user);
    }
	
	/**
	 * Rules run in a fixed order and the first decisive one wins: examen read, matter role or
	 * organisation anchor and admin, owner or resource, the private flag, then the access type.
	 * Example: a non-matter ANYONE_VIEW task owned by someone in the user's anchor, not private,
	 * with the user neither owner nor resource, is readable but not writable.
	 */
	private boolean canAccessTask(CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, SecurityContext user) {
		boolean isReadAccess = isRequestingCalendarReadAccess(securityCheck);
		// Compares anchors with Long.equals, so the owner's anchor id must be non-null; for matter
		// tasks a law-firm user's value is recomputed below.
		boolean isSameAnchor = securitySummary.getTaskOwnerAnchorId().equals(user.getAnchorId());
		
		// 0. Examen User.
		if (user.isExamenUser() && isReadAccess) {
			return true;
		}
		
		// 1. Security Context Matches Task Owner
		if (securitySummary.getRelatedMatterId() != null) {
			// Holding a calendar role on the matter grants any access type, write included, before
			// private flags or access types are looked at.
			if (hasCalendarAccessRoleOnMatter(securitySummary.getRelatedMatterId(), user.getEntityId()))
				return true;
			
			// If Lawfirm User, the anchor counts as the same only when it is a Matter Vendor Participant.
			if (user.isLawfirmUser()) {
				// For law-firm users the anchor comparison is replaced: they count as the same
				// anchor only when their anchor is a vendor participant on the matter.
				isSameAnchor = sharedMatterService.getMatterVendorParticipant(user, securitySummary.getRelatedMatterId(), user.getAnchorId()) != null;
			}
		} else {
			// Without a related matter, the task owner must belong to the same anchor.
			if (!isSameAnchor)
				return false;
			// Otherwise, check if the security context is a calendar admin.
			if (sharedSecurityService.isCalendarAdmin(user))
				return true;	
		}
		
		// A false result here does not deny; control goes on to the private flag and the
		// access-type switch.
		if (canAccessAsOwnerOrResource(user.getEntityId(), securitySummary, securityCheck, isReadAccess, isSameAnchor))
			return true;
		
		// If the task/event is private, and the security context does not match the above, return false
		if (securitySummary.isPrivate())
			return false;
		
		// 3. Event/Task Access Type
		switch (securitySummary.getAccessType()) {
			case NO_ONE_VIEW:
				return false;
				
			case ANYONE_VIEW:
				// Read only, and only inside the same anchor; any write request is refused.
				if (isReadAccess && isSameAnchor)
					return true;
				else
					return false;
				
			case ANYONE_VIEW_MOD:
				// Read and write are both granted to anyone in the same anchor, recomputed for
				// law-firm users on matters.
				return isSameAnchor;
				
			case ACCESS_LIST_VIEW:
				// Delegates to the list check, which distinguishes read from write and matter from
				// organisation tasks.
				return isOnCalendarAccessList(securitySummary, securityCheck, user);
		}
		
		return false;
	}
	
	private boolean isRequestingCalendarReadAccess(SecurityCheckDTO securityCheck) {
		// Only the event and instance read types count as reads; create, write and every other
		// type are treated as writes by the callers.
		if (securityCheck.getType().equals(SecurityType.CALENDAR_EVENT_READ) || 
				securityCheck.getType().equals(SecurityType.CALENDAR_EVENT_INSTANCE_READ)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Access-list membership: for matter tasks, reading needs either the access role or the
	 * access-and-edit role on the matter, and writing needs the access-and-edit role; organisation
	 * tasks use CALACC and CALMOD held towards the task owner.
	 */
	private boolean isOnCalendarAccessList(CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, SecurityContext user) {
		boolean isReadAccess = isRequestingCalendarReadAccess(securityCheck);
	
		if (securitySummary.getRelatedMatterId() != null) {
			// Matter Event / Task
			if (isReadAccess) {
				// Either matter-level list grants reading, so a user on only the access-and-edit
				// list can still read.
				if (sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE) || 
						sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE))
					return true;
				else
					return false;
			} else {
				// Write access on a matter task comes only from the access-and-edit list.
				return sharedMatterConfigService.onMatterAccessList(user, securitySummary.getRelatedMatterId(), ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE);
			}
		} else {
			// Organization Event / Task
			if (isReadAccess) {
				// Only grant read access to users who have CALENDAR ACCESS/MODERATOR and CALENDAR ACCESS role.
				if (sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALACC") || 
						sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALMOD"))
					return true;
				else
					return false;
			} else {
				// Otherwise, only grant access if the security context is a calendar admin (moderator) of the task owner.
				return sharedSecurityService.hasRoleAtAnyLevel(securitySummary.getTaskOwnerId(), user.getEntityId(), "CALMOD");
			}
		}
	}

	/**
	 * Whether the user has the CALADM role at any level for one of the matter's MTCTOF participants, or is
	 * itself an MTCTOF, MTSTUP or MTCSCT participant of the matter.
	 * 
	 * @param matterId
	 * @param userId
	 * @return boolean
	 */
	public boolean hasCalendarAccessRoleOnMatter(final Long matterId, final Long userId) {
		// Checks CALADM for each MTCTOF participant first and returns at the first hit; only then
		// is the same list extended in place with MTSTUP and MTCSCT participants and searched for
		// the user's own entity id. Example: user 55 holding CALADM under contact office 10
		// returns true before the other two participant lookups run.
		List<MatterParticipantDTO> participantList = sharedMatterService.getMatterParticipant(matterId, "", "MTCTOF");

		for (MatterParticipantDTO matterParticipantDTO : participantList) {
			if (sharedSecurityService.hasRoleAtAnyLevel(matterParticipantDTO.getEntityId(), userId, "CALADM")) {
				return true;
			}
		}

		participantList.addAll(sharedMatterService.getMatterParticipant(matterId, "", "MTSTUP"));
		participantList.addAll(sharedMatterService.getMatterParticipant(matterId, "", "MTCSCT"));
		// Matches by Long.equals on the participant's entity id, so a participant with a null id
		// throws here.
		return participantList.stream().anyMatch(participant -> participant.getEntityId().equals(userId));
	}
	
	/**
	 * Answers three questions in turn: may the caller create, is the caller owner or creator, is
	 * the caller a resource.
	 */
	private boolean canAccessAsOwnerOrResource(Long securityContextEntityId, CalendarSecuritySummaryDTO securitySummary, SecurityCheckDTO securityCheck, boolean isReadAccess, boolean isSameAnchor) {
		// Creating a task is only allowed for the task owner, and never on a matter.
		boolean isCreateAccess = SecurityType.CALENDAR_EVENT_CREATE.equals(securityCheck.getType());
		
		// For a create check the helper answers at once and never reaches the owner, creator or
		// resource tests.
		if (isCreateAccess) {
			if (securitySummary.getRelatedMatterId() != null) {
				return false;
			} else {
				if (securityContextEntityId.equals(securitySummary.getTaskOwnerId()))
					return true;
				else
					return false;
			}
		}
		
		// 2. Task OR CREATOR Owner, OR
		if (isTaskOwnerOrCreator(securityContextEntityId, securitySummary))
			return true;
		
		// 3. Resource (as long as the resource is within the same Organization  or Law Firm).
		if (isResourceOnTask(securityContextEntityId, securitySummary) && (isReadAccess || isSameAnchor)) {
			return true;
		}
		
		return false;
	}
	
	private boolean isResourceOnTask(Long userId, CalendarSecuritySummaryDTO securitySummary) {
		// Each call reads the task's resources from the DAO using the summary's task id, so
		// repeated checks cost one query each.
		List<CalendarResourceDTO> calTaskResources = sharedCalendarDAO.getCalendarResources(securitySummary.getTaskId());
		return calTaskResources.stream().anyMatch(
				calTaskResource -> calTaskResource.getEntityId().equals(userId));
	}
	
	private boolean isTaskOwnerOrCreator(Long userId, CalendarSecuritySummaryDTO securitySummary) {
		// Compares with equals on the summary's created-by id, so that id must be non-null.
		if (securitySummary.getCreatedByUserId().equals(userId) || securitySummary.getTaskOwnerId().equals(userId))
			return true;
		else
			return false;
	}

	/**
	 * Read access to the event's task, as the calendar security rules grant it to the user. With no
	 * security context, the entity sees the event when it holds a calendar role on the matter, owns,
	 * created or is a resource of the task, or the task is not private.
	 */
	private boolean canUserSeeEvent(CalendarEventDTO event, SecurityContext user, Long entityId) {
		// One summary lookup per event, so filtering N events costs N lookups, plus any resource
		// and matter queries the rules trigger.
		CalendarSecuritySummaryDTO securitySummary = sharedCalendarDAO.getCalendarSecuritySummary(event.getTaskId());
		if (user != null) {
			// With a security context the full rule chain decides, with a read check on the
			// event's task.
			return canAccessTask(securitySummary, new SecurityCheckDTO(SecurityType.CALENDAR_EVENT_READ, event.getTaskId()), user);
		}
		// Without a security context only these simpler tests apply: matter calendar role, owner
		// or creator, resource, or not private.
		if (securitySummary.getRelatedMatterId() != null && hasCalendarAccessRoleOnMatter(securitySummary.getRelatedMatterId(), entityId)) {
			return true;
		}
		return isTaskOwnerOrCreator(entityId, securitySummary) || isResourceOnTask(entityId, securitySummary) || !securitySummary.isPrivate();
	}

	// Queues the instance for search indexing, as a new instance is queued.
	private void processTaskInstance(Long taskInstanceId) {
		searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, taskInstanceId);
	}
	
	// TEMPLATES ------------------------------------------------------------  

	@SecurityCheck(type=SecurityType.CALENDAR_TEMPLATE_READ)
    public CalendarTemplateDTO getCalendarTemplate(@SecurityObject Long calendarTemplateId, SecurityContext user) {
        // Checked on the template id for CALENDAR_TEMPLATE_READ; createCalendarTemplate and the
        // template-apply body read templates through here.
        return sharedCalendarDAO.getCalendarTemplate(calendarTemplateId);
    }
	
    /**
     * The three overloads each forward unchanged to the DAO overload with the same parameters,
     * without a security check.
     */
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId) {
        return sharedCalendarDAO.getCalendarTemplates(clientId);
    }
    
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive) {
        return sharedCalendarDAO.getCalendarTemplates(clientId, showInactive);
    }
    
    public List<CalendarTemplateDTO> getCalendarTemplates(Long clientId, boolean showInactive, boolean showEmpty) {
        return sharedCalendarDAO.getCalendarTemplates(clientId, showInactive, showEmpty);
    }
	
	// OTHER -----------------------------------------------------------------
	
	public void updateEventsUpdated(long entityId, List<String> guids, Date time) {
		// Forwarded to the DAO unchanged for the given entity, event guids and time.
		sharedCalendarDAO.updateEventsUpdated(entityId, guids, time);
	}
	
	public List<CalendarTemplateTaskDTO> getCalendarTasksOnTemplate(Long taskTemplateId) {
		// Unchecked read of a template's tasks; both template-apply bodies iterate this list to
		// create or reconcile events.
		return sharedCalendarDAO.getCalendarTasksOnTemplate(taskTemplateId);
	}
	
	// USER METHODS -----------------------------------------------------------
	
	public List<CalendarEventDTO> getUserCalendarInstances(SecurityContext user, Long matterId, Date fromDate, Date toDate) {
		// Loads the user's instances in the date range, then copies into a new list only those the
		// rule chain lets the user read; the DAO list is not modified.
		List<CalendarEventDTO> events = sharedCalendarDAO.getUserCalendarInstances(user.getEntityId(), matterId, fromDate, toDate);
		
		List<CalendarEventDTO> filteredTasks = new ArrayList<CalendarEventDTO>();
		Iterator<CalendarEventDTO> eventIterator = events.iterator();
		
		// Events are visited in DAO order and kept in that order.
		while(eventIterator.hasNext()) {
			CalendarEventDTO event = eventIterator.next();
			
			if (!canUserSeeEvent(event, user, user.getEntityId())) {
				continue;
			}
			
			filteredTasks.add(event);
		}
		
		return filteredTasks;
    }
	
	/**
	 * Filters the DAO list in place through the iterator, so the list must be modifiable.
	 */
	public List<CalendarEventDTO> getCalendarInstances(Long entityId, Long matterId, Date fromDate, Date toDate) {
    	List<CalendarEventDTO> eventList = sharedCalendarDAO.getUserCalendarInstances(entityId, matterId, fromDate, toDate);
    	
    	Iterator<CalendarEventDTO> eventIt = eventList.iterator();
    	while(eventIt.hasNext()) {
    		CalendarEventDTO event = eventIt.next();
    		
    		// The visibility test without a security context runs only when a matter id is given.
    		if (matterId != null) {
        		if (!canUserSeeEvent(event, null, entityId)) {
        			eventIt.remove();
        			continue;
        		}
    		}
    		
    		// Whatever the matter id, an event survives only when the entity is its task owner or
    		// its assigned owner. Example: entity 7 keeps an event with task owner 3 and assigned
    		// owner 7, and drops one with owners 3 and 9.
    		if (!event.getTaskOwnerId().equals(entityId) && !event.getAssignedOwnerId().equals(entityId)) {
    			eventIt.remove();
    		}
    	}
    	
    	return eventList;
	}

	/**
	 * Create the task based on the information in task, adding a history event for the create.
	 * 
	 * @param task
	 * @param resourceIdList
	 * @param notifyResources
	 * @param user
	 * @return CalendarEventDTO
	 */
    @Transactional
    public CalendarEventDTO createTask(final CalendarEventDTO task, final List<Long> resourceIdList, final boolean notifyResources, final SecurityContext user) {
        // Validation happens before anything is written, so rejected resources stop the create
        // with no rows stored.
        List<CalendarResourceDTO> validatedCalendarResources = sharedCalendarValidationService.validateCalendarResources(user, resourceIdList, task);
        // Must run before the save so all-day and time-stripped dates are what gets stored and
        // what recurrences are generated from.
        cleanCalendarEventFields(task);
		// The returned event carries the ids that every later step uses: resources, recurrences,
		// history, search and emails.
		CalendarEventDTO newEvent = sharedCalendarDAO.updateTask(task);
		// With an empty existing list every validated resource counts as added and gets a history
		// row, and the owner-change branch cannot run; emails are queued separately below.
		updateTaskResources(validatedCalendarResources, new ArrayList<>(), newEvent, false, user);
		// Recurrences are built from the saved event so they carry its task id; the original
		// instance is not part of this list.
		List<CalendarTaskInstanceDTO> recurrences = generateTaskRecurrences(newEvent);
		for (CalendarTaskInstanceDTO recurrence : recurrences) {
			sharedCalendarDAO.updateTaskInstance(recurrence);
		}
		sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_CREATED,
            CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, "Event created", null, null, null, null, null, null,
            null, null, null, null);

		// Matter tasks also post an activity entry on the matter history.
		if (newEvent.getMatterId() != null) {
			sharedMatterService.updateMatterEvent(user, newEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY, MatterStatus.NONE.getStatusId(), "Event " + newEvent.getTaskSubject() + " added to calendar.");
            // Store the matter's current calendar access type back on the matter.
			String matterAccessType = sharedMatterConfigService.getMatterConfigValue(newEvent.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE);
			sharedMatterService.updateMatterConfigValue(newEvent.getMatterId(), ClientConfig.CALENDAR_ACCESS_ROLE, matterAccessType);
		}
		// Collects the recurrence ids read from their DTOs after saving, plus the original
		// instance id, so every instance of the new task is queued for indexing.
		List<Long> addedTaskInstanceIds = recurrences.stream().map(CalendarTaskInstanceDTO::getTaskInstanceId).collect(Collectors.toList());
		addedTaskInstanceIds.add(newEvent.getTaskInstanceId());
		for (Long taskInstanceId : addedTaskInstanceIds) {
			searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, taskInstanceId);
		}

		if (notifyResources) {
            // Queued as a create notification with an empty resource id list.
            queueCalendarCreateOrEditEventEmails(newEvent, new ArrayList<>(), true);
		}
        // Runs on every create; it returns early when the event has no reminder value or unit.
        queueCalendarEventReminderEmail(newEvent, user);
        return newEvent;
	}

	/**
	 * Edit a particular calendar event.
	 * 
	 * @param newEvent
	 * @param oldEvent
	 * @param resourceList
	 * @param notifyResources
	 * @param editSeries
	 * @param user
	 * @return CalendarEventDTO
	 */
    @Transactional
    public CalendarEventDTO editTask(final CalendarEventDTO newEvent, final CalendarEventDTO oldEvent, final List<Long> resourceList, final boolean notifyResources, final boolean editSeries, final SecurityContext user) {
        // Validated resources stand for the full new resource set; updateTaskResources diffs them
        // against what is stored.
        List<CalendarResourceDTO> validatedCalendarResources = sharedCalendarValidationService.validateCalendarResources(user, resourceList, newEvent);

		// Rejects the edit before anything is written when the chosen owner is not among the
		// validated resources.
		boolean isOwnerPresentInResourceList = validatedCalendarResources.stream()
            .anyMatch(resource -> Objects.equals(resource.getEntityId(), newEvent.getOwnerId()));
		if (!isOwnerPresentInResourceList) {
            throw new SecurityAccessException("The owner must be one of the assigned resources.");
		}

		// Update taskOwnerName based on selected Resource List member named and its related to task.
		newEvent.setOwnerName(validatedCalendarResources.stream()
            .filter(resource -> resource.getEntityId().equals(newEvent.getOwnerId()))
            .map(CalendarParticipantDTO::getEntityName)
            .findFirst().orElse(null));

		// The matter title is refreshed only when the event moves to another non-null matter;
		// addMatterChangedHistoryEvents logs it.
		if (!Objects.equals(newEvent.getMatterId(), oldEvent.getMatterId()) && newEvent.getMatterId() != null) {
			newEvent.setMatterTitle(sharedMatterService.getMatterTitle(newEvent.getMatterId(), user.getCurrentClientId()));
		}
		// A series edit rewrites the task row; a single-instance edit rewrites only that instance.
		if (editSeries) {
			sharedCalendarDAO.updateTask(newEvent);
		} else {
			sharedCalendarDAO.updateTaskInstance(newEvent);
		}
		// Resources change at task level even for a single-instance edit.
		updateTaskResources(validatedCalendarResources, newEvent, notifyResources, user);
		// Runs after the save and resource update and before history, so any rebuilt instances
		// exist when the ids are read at the end.
		updateSeriesFieldsAndInstances(newEvent, oldEvent, editSeries, user);

		// History goes to the task for series edits and to the instance for single edits, with
		// field-level rows after the summary row.
		if (editSeries) {
			sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_EDITED,
				CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, newEvent.getTaskSubject());
			addEventChangedValueHistoryEvents(newEvent, oldEvent, user);
		} else {
			sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
				CalendarTaskHistoryEvent.EVENT_EDITED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, newEvent.getTaskSubject());
			addEventChangedValueHistoryEventsForInstance(newEvent, oldEvent, user);
		}

        // Read after any rebuild, so newly generated instances are queued for indexing too.
        List<Long> taskInstanceIdsForEditedTask = sharedCalendarDAO.getTaskInstancesForTask(newEvent.getTaskId());
        taskInstanceIdsForEditedTask.forEach(this::processTaskInstance);

        return newEvent;
	}
	
	private void updateSeriesFieldsAndInstances(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries, SecurityContext user) {
		// Read before any deletion; the ids are needed to update percent complete, to requeue
		// search for removed instances and to delete reminder emails.
		List<Long> recurrenceIds = sharedCalendarDAO.getTaskInstancesForTask(newEvent.getTaskId());
		
		// Only the percent complete of a recurring series changed.
		if (updatePercentComplete(newEvent, oldEvent, editSeries)) {
			for (Long recurrenceId : recurrenceIds) {
				sharedCalendarDAO.updateTaskInstancePercentComplete(recurrenceId, newEvent.getPercentComplete());
			}
			
    	} else if (remakeRecurrences(newEvent, oldEvent, editSeries)) {
    		// Fields affecting the recurrences changed, so the instances are rebuilt.
    		Long taskId = newEvent.getTaskId();
    		
			// Existing instances are removed before new ones are generated; queued emails for the
			// task go next since they point at those instances.
			sharedCalendarDAO.hardDeleteTaskInstances(taskId, false);
			deleteQueuedCalendarEmails(taskId);
			
			// The old instance ids are queued for search update after deletion.
			for (Long recurrenceId : recurrenceIds) {
				searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, recurrenceId);
			}
			
			// Get Original Task Instance 
			CalendarEventDTO initialEvent = getOriginalTaskInstance(taskId, user);
			
			// Editing the series from a later occurrence resets the dates to the original
			// instance's before regenerating, so the series still starts from its first date and
			// any date changes made on that occurrence are dropped. Example: a monthly series
			// starting Jan 1 edited from its Mar 1 instance is rebuilt from Jan 1.
			if (!Objects.equals(initialEvent.getTaskInstanceId(), newEvent.getTaskInstanceId())) {
				// If in series and not on original task,
				// Override task instance dates.
				newEvent.setStartDate(initialEvent.getStartDate());
				newEvent.setEndDate(initialEvent.getEndDate());
				newEvent.setDueDate(initialEvent.getDueDate());
				newEvent.setRepeatStartDate(initialEvent.getRepeatStartDate());
			}
			// Create New Instances.
    		List<CalendarTaskInstanceDTO> taskInstanceList = generateTaskRecurrences(newEvent);
    		
    		for (CalendarTaskInstanceDTO taskInstance : taskInstanceList) {
    			// New instances copy the edited percent complete, since a rebuild can coincide
    			// with a percent change.
    			taskInstance.setPercentComplete(newEvent.getPercentComplete());
    			sharedCalendarDAO.updateTaskInstance(taskInstance);
    		}
			
    		// Reminders are queued again after the rebuild, as all queued task emails were deleted
    		// above.
    		queueCalendarEventReminderEmail(newEvent, user);
    		
    		return;
    	} else if (requeueReminderEmails(newEvent, oldEvent)) {
    		// Update only reminder emails.
    		if (editSeries) {
    			// Update all instances.
    			
    			for (Long recurrenceId : recurrenceIds) {
    				// For a series edit, pending reminders are deleted for each instance; other
    				// queued email types stay.
    				deleteQueuedCalendarInstanceEmails(recurrenceId, EventType.CALENDAR_TASK_REMINDER);
    			}
    		} else {
    			// For a single-instance edit only that instance's pending reminders are deleted.
    			deleteQueuedCalendarInstanceEmails(newEvent.getTaskInstanceId(), EventType.CALENDAR_TASK_REMINDER);
    		}
    		
    		queueCalendarEventReminderEmail(newEvent, user);
    	}
	}
	
	private boolean updatePercentComplete(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries) {
		// True only for a series edit on an already recurring event where percent changed and no
		// rebuild is due; a rebuild carries percent on its own.
		if (editSeries && oldEvent.isRecurringEvent() && !Objects.equals(newEvent.getPercentComplete(), oldEvent.getPercentComplete())) {
			if (!remakeRecurrences(newEvent, oldEvent, editSeries)) {
				return true;
			}
		}
		
		return false;
	}

    /**
     * Checks if the reminder notification emails needs to be requeued.
     *
     * @param newEvent
     * @param oldEvent
     * @return True if the start date, due date, reminder unit or reminder value has been modified.
     */
    private boolean requeueReminderEmails(CalendarEventDTO newEvent, CalendarEventDTO oldEvent) {
        // Objects.equals treats two nulls as equal, so clearing no field leaves a null start date
        // unchanged.
        return !(Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate()) &&
                Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate()) &&
                Objects.equals(newEvent.getReminderUnit(), oldEvent.getReminderUnit()) &&
                Objects.equals(newEvent.getReminderValue(), oldEvent.getReminderValue())
        );
    }

    /**
     * Remake the recurrences of in the recurring event if any of the following values has been modified:
     * Start Date, Due Date, Repeat Frequency, Repeat Quantity, Repeat Start Date, Repeat Until Date
     *
     * @param newEvent - its values override the older values
     * @param oldEvent
     * @param editSeries - true if the edit is for the entire series
     *
     * @return true if the recurring event should be recreated
     */
    private boolean remakeRecurrences(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries) {
        // Single-instance edits never rebuild; the condition below reduces to old or new event
        // being recurring. Example: a one-off event turned weekly differs in repeat frequency and
        // returns true. A recurring event set to NONE also returns true, and
        // generateTaskRecurrences then produces no new instances.
        if(!editSeries) return false;
        if ((oldEvent.isRecurringEvent()) || (!oldEvent.isRecurringEvent() && newEvent.isRecurringEvent())) {
            return !Objects.equals(newEvent.getRepeatStartDate(), oldEvent.getRepeatStartDate())
                    || !Objects.equals(newEvent.getRepeatUntilDate(), oldEvent.getRepeatUntilDate())
                    || !Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate())
                    || !Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate())
                    || !Objects.equals(newEvent.getRepeatFrequency(), oldEvent.getRepeatFrequency())
                    || !Objects.equals(newEvent.getRepeatQuantity(), oldEvent.getRepeatQuantity());

        } else {
            return false;
        }
    }

    private void updateTaskResources(List<CalendarResourceDTO> resourceList, CalendarEventDTO event, boolean notifyResources, SecurityContext user) {
        // Diffs against the stored resources, so what the caller passes is the complete new set.
        List<CalendarResourceDTO> existingResources = sharedCalendarDAO.getCalendarResources(event.getTaskId());
        updateTaskResources(resourceList, existingResources, event, notifyResources, user);
    }

    /**
     * Updates the resources tied to the calendar events if different from existing list
     * Also deletes removed resources and adds calendar resource task history rows
     *
     * @param resourceList - new list of resources
     * @param event     - the calendar item
     * @param user
     */
    private void updateTaskResources(List<CalendarResourceDTO> resourceList, List<CalendarResourceDTO> existingResourceList, CalendarEventDTO event, boolean notifyResources, SecurityContext user) {
        // Resources are matched by entity id only; an entity in both lists counts as kept even if
        // other fields differ. Example: existing {1 owner, 2, 3}, new {1, 3, 4}, new owner 3: 4 is
        // added without the owner flag, 2 is deleted, edit mails go to 1 and 3, then 1 loses and 3
        // gains the owner flag.
        CalendarResourceDTO existingOwner = existingResourceList.stream().filter(r -> r.isOwner()).findFirst().orElse(null);
        Set<Long> existingResourceIdSet = existingResourceList.stream().map(CalendarParticipantDTO::getEntityId).collect(Collectors.toSet());
        Set<Long> newResourceIdSet = resourceList.stream().map(CalendarParticipantDTO::getEntityId).collect(Collectors.toSet());
        List<CalendarResourceDTO> resourcesToAdd = resourceList.stream().filter(r -> !existingResourceIdSet.contains(r.getEntityId())).collect(Collectors.toList());
        List<CalendarResourceDTO> resourcesToDelete = existingResourceList.stream().filter(r -> !newResourceIdSet.contains(r.getEntityId())).collect(Collectors.toList());
        // add the new resources
        for (CalendarResourceDTO resourceDTO : resourcesToAdd) {
            // A newly added resource gets the owner flag when it is the event owner, so a new
            // owner needs no later update.
            sharedCalendarDAO.updateCalendarResource(event.getTaskId(), resourceDTO.getEntityId(), event.getOwnerId().equals(resourceDTO.getEntityId()));
            sharedCalendarDAO.addCalendarTaskHistory(event.getTaskId(),
                    CalendarTaskHistoryEvent.RESOURCE_ADDED_TO_EVENT, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    resourceDTO.getEntityName());
        }
        // delete the resources that were removed
        for (CalendarResourceDTO resourceDTO : resourcesToDelete) {
            sharedCalendarDAO.deleteCalendarResource(event.getTaskId(), resourceDTO.getEntityId());
            sharedCalendarDAO.addCalendarTaskHistory(event.getTaskId(),
                    CalendarTaskHistoryEvent.RESOURCE_REMOVED_FROM_EVENT, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    resourceDTO.getEntityName());
        }
        // send custom emails to the resources
        if(notifyResources){
            // Added ids are never in the existing set, so the edit list is in effect the existing
            // ids that were not removed.
            List<Long> resourcesToAddEntityIds = resourcesToAdd.stream().map(CalendarResourceDTO::getEntityId).collect(Collectors.toList());
            List<Long> resourcesToDeleteEntityIds = resourcesToDelete.stream().map(CalendarResourceDTO::getEntityId).collect(Collectors.toList());
            List<Long> resourcesToNotifyForEdit = existingResourceIdSet.stream()
                    .filter(r -> !resourcesToAddEntityIds.contains(r) && !resourcesToDeleteEntityIds.contains(r))
                    .collect(Collectors.toList());
            notifyResourcesChanged(event, resourcesToAddEntityIds, resourcesToDeleteEntityIds, resourcesToNotifyForEdit);
        }

        // The owner swap runs only when the stored owner differs from the event owner; with no
        // stored owner nothing changes here.
        if (existingOwner != null && !existingOwner.getEntityId().equals(event.getOwnerId())) {
            // Checked with the DTO's equals; a stored owner that was deleted is not updated again.
            if (!resourcesToDelete.contains(existingOwner)) {
                sharedCalendarDAO.updateCalendarResource(event.getTaskId(), existingOwner.getEntityId(), false);
            }
            if (!resourcesToAdd.contains(existingOwner)) {
                sharedCalendarDAO.updateCalendarResource(event.getTaskId(), event.getOwnerId(), true);
            }
        }
    }

    /**
     * Sends custom email notifications to the resources.
     *
     * @param event
     * @param resourcesAdded - resources added to the event
     * @param resourcesDeleted - resources deleted from the event
     * @param resourcesToNotifyOnEdit - resources that  have an edit notification
     */
    private void notifyResourcesChanged(CalendarEventDTO event, List<Long> resourcesAdded, List<Long> resourcesDeleted,
                                        List<Long> resourcesToNotifyOnEdit) {
        // Added resources get the create notification, retained ones the edit notification and
        // removed ones the removal notice.
        if (CollectionUtils.isNotEmpty(resourcesAdded)) {
            queueCalendarCreateOrEditEventEmails(event, resourcesAdded, true);
        }
        if (CollectionUtils.isNotEmpty(resourcesToNotifyOnEdit)) {
            // Pending edit notifications for the instance are deleted before a new one is queued.
            deleteQueuedCalendarInstanceEmails(event.getTaskInstanceId(), EventType.CALENDAR_TASK_EDIT_NOTIFICATION);
            queueCalendarCreateOrEditEventEmails(event, resourcesToNotifyOnEdit, false);
        }
        if (CollectionUtils.isNotEmpty(resourcesDeleted)) {
            queueCalendarRemoveResourceEventEmail(event, resourcesDeleted);
        }
    }

    /**
     * Adds event changed related history events if value has been modified from the original values.
     *
     * @param newEvent
     * @param oldEvent
     * @param user
     */
    private void addEventChangedValueHistoryEvents(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, SecurityContext user) {
        // Each changed field gets its own history row with old and new values, in a fixed field
        // order. Example: changing subject and due date yields two rows, subject first.
        if (!Objects.equals(newEvent.getOwnerId(), oldEvent.getOwnerId())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.OWNER.getChangeLogFieldId(), oldEvent.getOwnerName(), null, newEvent.getOwnerName(), null
            );
        }
        if (!Objects.equals(newEvent.getTaskSubject(), oldEvent.getTaskSubject())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.SUBJECT.getChangeLogFieldId(), oldEvent.getTaskSubject(), null, newEvent.getTaskSubject(), null
            );
        }
        if (!Objects.equals(newEvent.getCategoryName(), oldEvent.getCategoryName())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.CATEGORY_ID.getChangeLogFieldId(), oldEvent.getCategoryName(), null, newEvent.getCategoryName(), null
            );
        }
        if (!Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.START_DATE.getChangeLogFieldId(), oldEvent.getStartDate(), null, newEvent.getStartDate(), null
            );
        }
        if (!Objects.equals(newEvent.getEndDate(), oldEvent.getEndDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.END_DATE.getChangeLogFieldId(), oldEvent.getEndDate(), null, newEvent.getEndDate(), null
            );
        }
        if (!Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.DUE_DATE.getChangeLogFieldId(), oldEvent.getDueDate(), null, newEvent.getDueDate(), null
            );
        }
        if (newEvent.getPercentComplete() != (oldEvent.getPercentComplete())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.PERCENT_COMPLETE.getChangeLogFieldId(), String.valueOf(oldEvent.getPercentComplete()), null, String.valueOf(newEvent.getPercentComplete()), null
            );
        }
        if (!Objects.equals(newEvent.getReminderValue(), oldEvent.getReminderValue())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REMINDER_VALUE.getChangeLogFieldId(), oldEvent.getReminderValue(), null, newEvent.getReminderValue(), null
            );
        }
        if (!Objects.equals(newEvent.getReminderUnit(), oldEvent.getReminderUnit())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REMINDER_UNIT.getChangeLogFieldId(), oldEvent.getReminderUnit(), null, newEvent.getReminderUnit(), null
            );
        }
        // The private flag is logged under the ACCESS_TYPE field as the strings "true" and
        // "false".
        if (newEvent.isPrivate() != oldEvent.isPrivate()) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.ACCESS_TYPE.getChangeLogFieldId(), String.valueOf(oldEvent.isPrivate()), null, String.valueOf(newEvent.isPrivate()), null
            );
        }
        // Both priorities must be non-null when they differ, since getDescription is called on
        // each.
        if (!Objects.equals(newEvent.getTaskPriority(), oldEvent.getTaskPriority())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.PRIORITY.getChangeLogFieldId(), oldEvent.getTaskPriority().getDescription(), null, newEvent.getTaskPriority().getDescription(), null
            );
        }
        if (!Objects.equals(newEvent.getTaskDescription(), oldEvent.getTaskDescription())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.TASK_DESCRIPTION.getChangeLogFieldId(), oldEvent.getTaskDescription(), null, newEvent.getTaskDescription(), null
            );
        }
        // Both repeat frequencies must be non-null when they differ, since getDescription is
        // called on each.
        if (!Objects.equals(newEvent.getRepeatFrequency(), oldEvent.getRepeatFrequency())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REPEAT_FREQUENCY.getChangeLogFieldId(), oldEvent.getRepeatFrequency().getDescription(), null, newEvent.getRepeatFrequency().getDescription(), null
            );
        }
        if (!Objects.equals(newEvent.getRepeatUntilDate(), oldEvent.getRepeatUntilDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REPEAT_UNTIL_DATE.getChangeLogFieldId(), oldEvent.getRepeatUntilDate(), null, newEvent.getRepeatUntilDate(), null
            );
        }
        // A status change is logged as a status event with a "Set to" text rather than as a value
        // change.
        if (!Objects.equals(newEvent.getStatus(), oldEvent.getStatus())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    "Set to " + newEvent.getStatus().getDescription()
            );
        }
        // Matter moves are logged last and also post matter history events.
        addMatterChangedHistoryEvents(newEvent, oldEvent, user);
    }

    @Autowired
    @Lazy
    private SharedCalendarService self;

    private void addEventChangedValueHistoryEventsForInstance(CalendarEventDTO newEvent,
                                                              CalendarEventDTO existingEvent,
                                                              SecurityContext user) {
        // Same field checks as the series version, but written against the instance id; only the
        // matter change below goes through the shared task-level helper.
        if (!Objects.equals(newEvent.getOwnerId(), existingEvent.getOwnerId())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.OWNER.getChangeLogFieldId(), existingEvent.getOwnerName(), null,
                    newEvent.getOwnerName(), null);
        }
        if (!Objects.equals(newEvent.getTaskSubject(), existingEvent.getTaskSubject())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.SUBJECT.getChangeLogFieldId(), existingEvent.getTaskSubject(), null,
                    newEvent.getTaskSubject(), null);
        }
        if (!Objects.equals(newEvent.getCategoryName(), existingEvent.getCategoryName())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.CATEGORY_ID.getChangeLogFieldId(), existingEvent.getCategoryName(), null,
                    newEvent.getCategoryName(), null);
        }
        if (!Objects.equals(newEvent.getStartDate(), existingEvent.getStartDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.START_DATE.getChangeLogFieldId(), existingEvent.getStartDate(), null,
                    newEvent.getStartDate(), null);
        }
        if (!Objects.equals(newEvent.getEndDate(), existingEvent.getEndDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.END_DATE.getChangeLogFieldId(), existingEvent.getEndDate(), null,
                    newEvent.getEndDate(), null);
        }
        if (!Objects.equals(newEvent.getDueDate(), existingEvent.getDueDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.DUE_DATE.getChangeLogFieldId(), existingEvent.getDueDate(), null,
                    newEvent.getDueDate(), null);
        }
        if (newEvent.getPercentComplete() != existingEvent.getPercentComplete()) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.PERCENT_COMPLETE.getChangeLogFieldId(),
                    String.valueOf(existingEvent.getPercentComplete()), null,
                    String.valueOf(newEvent.getPercentComplete()), null);
        }
        if (!Objects.equals(newEvent.getReminderValue(), existingEvent.getReminderValue())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REMINDER_VALUE.getChangeLogFieldId(), existingEvent.getReminderValue(), null,
                    newEvent.getReminderValue(), null);
        }
        if (!Objects.equals(newEvent.getReminderUnit(), existingEvent.getReminderUnit())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REMINDER_UNIT.getChangeLogFieldId(), existingEvent.getReminderUnit(), null,
                    newEvent.getReminderUnit(), null);
        }
        if (newEvent.isPrivate() != existingEvent.isPrivate()) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.ACCESS_TYPE.getChangeLogFieldId(),
                    String.valueOf(existingEvent.isPrivate()), null,
                    String.valueOf(newEvent.isPrivate()), null);
        }
        if (!Objects.equals(newEvent.getTaskPriority(), existingEvent.getTaskPriority())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.PRIORITY.getChangeLogFieldId(), existingEvent.getTaskPriority().getDescription(), null,
                    newEvent.getTaskPriority().getDescription(), null);
        }
        if (!Objects.equals(newEvent.getTaskDescription(), existingEvent.getTaskDescription())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.TASK_DESCRIPTION.getChangeLogFieldId(), existingEvent.getTaskDescription(), null,
                    newEvent.getTaskDescription(), null);
        }
        if (!Objects.equals(newEvent.getRepeatFrequency(), existingEvent.getRepeatFrequency())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REPEAT_FREQUENCY.getChangeLogFieldId(),
                    existingEvent.getRepeatFrequency().getDescription(), null,
                    newEvent.getRepeatFrequency().getDescription(), null);
        }
        if (!Objects.equals(newEvent.getRepeatUntilDate(), existingEvent.getRepeatUntilDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REPEAT_UNTIL_DATE.getChangeLogFieldId(), existingEvent.getRepeatUntilDate(),
                    null, newEvent.getRepeatUntilDate(), null);
        }
        if (!Objects.equals(newEvent.getStatus(), existingEvent.getStatus())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, "Set to " + newEvent.getStatus().getDescription());
        }

        // Matter changes are recorded on the task, not the instance, even for single-instance
        // edits.
        addMatterChangedHistoryEvents(newEvent, existingEvent, user);
    }

    private void addMatterChangedHistoryEvents(CalendarEventDTO newEvent,
                                               CalendarEventDTO existingEvent,
                                               SecurityContext user) {
        // Returns early when the matter is unchanged, including when both are null.
        if (Objects.equals(newEvent.getMatterId(), existingEvent.getMatterId())) {
            return;
        }

        // Missing titles are logged as empty strings rather than "null".
        String changedTo = newEvent.getMatterTitle() == null ? "" : newEvent.getMatterTitle();
        String changedFrom = existingEvent.getMatterTitle() == null ? "" : existingEvent.getMatterTitle();
        sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED,
                CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, CalendarField.MATTER_ID.getChangeLogFieldId(),
                changedFrom, null, changedTo, null);

        // Example: moving from matter 5 to no matter logs the title change, posts "deleted from
        // calendar" on matter 5 and posts nothing else.
        if (existingEvent.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, existingEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + existingEvent.getTaskSubject() + " deleted from calendar.");
        }

        if (newEvent.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, newEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + newEvent.getTaskSubject() + " added to calendar.");
        }
    }

	/**
	 * Validate the calendar template to be applied and, if it does not have errors, apply the calendar
	 * template to a particular matter.
	 * 
	 * @param applyTemplate
	 * @param user
	 */
    public void validateAndApplyCalendarTemplate(final CalendarApplyTemplateDTO applyTemplate, final SecurityContext user) {
        // The raw List from the validation service is thrown as is in the ValidationException;
        // nothing is applied when any error exists.
        List validationErrors = sharedCalendarValidationService.validateApplyCalendarTemplate(applyTemplate);
        if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}

		// Called on this after validation passed.
		applyCalendarTemplateToMatter(applyTemplate, user);
	}

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    @Transactional
    public void applyCalendarTemplateToMatter(
            @SecurityObject CalendarApplyTemplateDTO applyTemplate,
            SecurityContext user) {
        // Only START_DATE schedules forward; any other schedule-from value, null included, counts
        // backward from the date.
        applyCalendarTemplate(applyTemplate.getMatterId(), applyTemplate.getTaskTemplateListId(),
                applyTemplate.getScheduleFrom() == CalendarTemplateScheduleFromType.START_DATE,
                applyTemplate.getScheduleFromDate(), user);
    }

    public void applyCalendarTemplate(Long matterId, Long templateId, Boolean calendarScheduleFromStart,
                                      Date calendarScheduledDate, SecurityContext securityContext) {
        // Hands the work to the static template-apply body with no join point.
        applyCalendarTemplate_aroundBody52(this, matterId, templateId, calendarScheduleFromStart,
                calendarScheduledDate, securityContext, null);
    }

    private void deleteTaskAndTaskInstance(Long taskId, SecurityContext securityContext) {
        // Instance ids are read before their status changes.
        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstancesForTask(taskId);

        // Queued emails for the task are removed first so no reminder for a deleted event stays
        // queued.
        deleteQueuedCalendarEmails(taskId);

        for (Long taskInstanceId : taskInstanceIds) {
            // Each instance is marked DELETED before the task row itself.
            sharedCalendarDAO.updateTaskInstanceStatus(taskInstanceId, taskId, securityContext,
                    CalendarEventStatus.DELETED);
        }

        sharedCalendarDAO.updateTaskStatus(taskId, securityContext, CalendarEventStatus.DELETED);
        // The recent item is removed by task id; no history row or search update is written in
        // this helper.
        recentItemService.deleteRecentItem(securityContext, RecentItemType.CALENDAR_EVENT, taskId);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_INSTANCE_WRITE)
    public void deleteTaskInstance(@SecurityObject Long taskInstanceId,
                                   boolean deleteSeries,
                                   boolean notifyResources,
                                   SecurityContext user) {
        // Loaded before the delete because the task id, matter and subject are needed afterwards.
        CalendarEventDTO event = sharedCalendarDAO.getTaskInstance(taskInstanceId);

        if (deleteSeries) {
            // A series delete goes through the task-level helper and writes no instance history
            // row.
            deleteTaskAndTaskInstance(event.getTaskId(), user);
        } else {
            // A null event type deletes every queued email for the instance, not just reminders.
            deleteQueuedCalendarInstanceEmails(taskInstanceId, null);

            sharedCalendarDAO.updateTaskInstanceStatus(taskInstanceId, event.getTaskId(), user,
                    CalendarEventStatus.DELETED);

            sharedCalendarDAO.addCalendarTaskHistoryForInstance(event.getTaskId(), taskInstanceId,
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, "Set to " + CalendarEventStatus.DELETED.getDescription());
        }

        // Both series and single deletes post a matter activity entry when the event has a matter.
        if (event.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, event.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + event.getTaskSubject() + " deleted from calendar.");
        }

        if (notifyResources) {
            // The delete notice is addressed to the task's resource ids, gathered after the
            // delete.
            List<Long> taskResourcesEntityIds = sharedCalendarDAO.getTaskResourceIds(event.getTaskId());
            Map<String, String> emailParameters = getCalendarResourceEmailParameters(event, taskResourcesEntityIds);
            eventService.addEventToQueue(DataClass.CALEVT, event.getTaskId(), EventType.CALENDAR_TASK_DELETE_NOTIFICATION,
                    new Date(), "", EventPriority.PRIORITY_NORMAL, emailParameters);
        }
    }

    public Map<String, CalendarEventEmailReminderConfig> getCalendarEventEmailReminderConfigs(Long clientId) {
        // Keyed by config id; calculateDateForReminderEmail reads the day-of-month, day-of-week
        // and time-of-day entries from this map.
        return sharedCalendarDAO.getCalendarEventEmailReminderConfigs(clientId, ClientConfig.CALENDAR_EVENT_REMINDER_EMAIL);
    }

    public void deleteQueuedCalendarEmails(Long taskId) {
        // Deletes every queued CALEVT event for the task one by one, of any event type.
        eventService.getEventQueues(DataClass.CALEVT, taskId)
                .forEach(event -> eventService.deleteQueuedEvent(event.getEventQueueId()));
    }

    /**
     * With eventType null, every queued event for the instance is deleted. Otherwise only those
     * whose type id matches are deleted. Instance emails are queued on the task with the
     * instance id as a parameter, which is what the DAO matches.
     */
    public void deleteQueuedCalendarInstanceEmails(Long taskInstanceId, EventType eventType) {
        sharedCalendarDAO.deleteQueuedCalendarInstanceEmails(taskInstanceId, eventType != null ? eventType.getEventType() : "");
    }

    private void queueCalendarCreateOrEditEventEmails(CalendarEventDTO task,
                                                      List<Long> taskResourcesEntityIds,
                                                      boolean isCreate) {
        Map<String, String> emailParameters = getCalendarResourceEmailParameters(task, taskResourcesEntityIds);
        // Both notification types are queued now, with normal priority and an empty comment.
        EventType notificationType = isCreate ? EventType.CALENDAR_TASK_CREATE_NOTIFICATION : EventType.CALENDAR_TASK_EDIT_NOTIFICATION;
        eventService.addEventToQueue(DataClass.CALEVT, task.getTaskId(), notificationType, new Date(), "", EventPriority.PRIORITY_NORMAL, emailParameters);
    }


    private void queueCalendarRemoveResourceEventEmail(CalendarEventDTO event, List<Long> taskResourcesEntityIds) {
        // Addressed to the removed resources only.
        Map<String, String> parameters = getCalendarResourceEmailParameters(event, taskResourcesEntityIds);
        eventService.addEventToQueue(DataClass.CALEVT, event.getTaskId(),
                EventType.CALENDAR_RESOURCE_REMOVE_NOTIFICATION, new Date(), "",
                EventPriority.PRIORITY_NORMAL, parameters);
    }

    private Map<String, String> getCalendarResourceEmailParameters(CalendarEventDTO event, List<Long> taskResourcesEntityIds) {
        // Nulls are skipped and the rest joined with commas. Example: [4, null, 9] gives "4,9".
        String entityIdListString = taskResourcesEntityIds.stream()
                .filter(Objects::nonNull)
                .map(Objects::toString).collect(Collectors.joining(","));

        Map<String, String> parameters = new HashMap<>();
        parameters.put("task_id", String.valueOf(event.getTaskId()));
        // These parameters mark a task-level email without deleted rows; queueCalendarEmail sets
        // is_task to "F" and adds the instance id.
        parameters.put("is_task", "T");
        parameters.put("include_deleted", "F");
        parameters.put("resources_to_notify", entityIdListString);
        return parameters;
    }

    private void queueCalendarEventReminderEmail(CalendarEventDTO task, SecurityContext user) {
        String reminderValue = task.getReminderValue();
        String reminderUnit = task.getReminderUnit();
        // Both the reminder value and unit are needed; a null or empty one means no reminders.
        if (StringUtils.isEmpty(reminderValue) || StringUtils.isEmpty(reminderUnit)) {
            return;
        }

        String calendarEventReminderEmailConfig = sharedCustomConfigService.getConfigValue(user.getCurrentClientId(), ClientConfig.CALENDAR_EVENT_REMINDER_EMAIL);
        CalendarReminderEmailOptions emailOptions = CalendarReminderEmailOptions.fromString(calendarEventReminderEmailConfig);
        // The client-level option decides whether reminders are sent and how their send date is
        // snapped.
        if (emailOptions == CalendarReminderEmailOptions.DO_NOT_SEND) {
            return;
        }

        // Covers every instance of the task, so one call queues reminders for the whole series.
        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstancesForTask(task.getTaskId());
        Map<String, CalendarEventEmailReminderConfig> reminderConfigs = getCalendarEventEmailReminderConfigs(user.getCurrentClientId());

        // Captured once so every reminder in this call is compared with the same instant.
        Calendar now = Calendar.getInstance();
        Set<Integer> daysToReminder;
        try {
            // Parse failure logs a warning and queues nothing, even for other instances.
            daysToReminder = parseCalendarReminderValue(task.getReminderValue());
        } catch (NumberFormatException e) {
            log.warn("The reminder value '{}'s pattern is no longer valid.", task.getReminderValue());
            return;
        }
        for (var taskInstanceId : taskInstanceIds) {
            var taskInstance = sharedCalendarDAO.getTaskInstance(taskInstanceId);
            // One email per instance and reminder value. Example: due Mar 10, value "1,7", unit
            // daily, option daily, hour 9 gives Mar 9 09:00 and Mar 3 09:00, both queued if still
            // ahead.
            daysToReminder.forEach(reminderDay -> {
                var eventDate = calculateDateForReminderEmail(taskInstance, emailOptions, now, reminderConfigs, reminderDay, reminderUnit);
                // Queued only when the send time is now or later; a null date or a past one is
                // skipped.
                if (eventDate != null && !now.toInstant().isAfter(eventDate.toInstant())) {
                    queueCalendarEmail(taskInstanceId, user, EventType.CALENDAR_TASK_REMINDER, eventDate, false);
                }
            });
        }
    }

    public Set<Integer> parseCalendarReminderValue(String reminderValue) {
        // Splits on commas, strips parentheses, then parses; surrounding spaces are not trimmed,
        // so " 3" throws NumberFormatException. Example: "(1),(3),(1)" gives {1, 3}; order is not
        // kept.
        return Stream.of(reminderValue.split(","))
                .map(v -> v.replaceAll("\\(|\\)", ""))
                .map(Integer::parseInt)
                .collect(Collectors.toSet());
    }

    protected Date calculateDateForReminderEmail(CalendarEventDTO taskInstance, CalendarReminderEmailOptions emailOptions, Calendar now, Map<String, CalendarEventEmailReminderConfig> reminderConfigs, int reminderValue, String reminderUnit) {
        // Returns null for no sending or a NONE unit; the caller skips nulls.
        if (emailOptions == CalendarReminderEmailOptions.DO_NOT_SEND) {
            return null;
        }
        Calendar eventDate = Calendar.getInstance();
        // Counts back from the due date when set, else from the start date.
        eventDate.setTime(taskInstance.getDueDate() != null ? taskInstance.getDueDate() : taskInstance.getStartDate());
        CalendarReminderOptions options = CalendarReminderOptions.fromString(reminderUnit);
        // Negated so the switch below moves the date back by the reminder amount.
        reminderValue *= -1; // make reminder value negative
        // Units other than NONE, DAILY, WEEKLY and MONTHLY leave the date unshifted.
        switch (options) {
            case NONE -> {
                return null;
            }
            case DAILY -> eventDate.add(Calendar.DAY_OF_YEAR, reminderValue);
            case WEEKLY -> eventDate.add(Calendar.WEEK_OF_YEAR, reminderValue);
            case MONTHLY -> eventDate.add(Calendar.MONTH, reminderValue);
        }

        // All three settings must be present in the map; non-numeric values become 0 through
        // parseConfig.
        int dayOfMonth = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.DAY_OF_THE_MONTH.getConfigId()).getConfigValue());
        int dayOfWeek = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.DAY_OF_THE_WEEK.getConfigId()).getConfigValue());
        int timeOfDay = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.TIME_OF_DAY.getConfigId()).getConfigValue());
        // we will set the time of day to the given time for all cases
        eventDate.set(Calendar.HOUR_OF_DAY, timeOfDay);
        // Minutes, seconds and milliseconds are zeroed so the send time is on the configured hour.
        eventDate.set(Calendar.MINUTE, 0);
        eventDate.set(Calendar.SECOND, 0);
        eventDate.set(Calendar.MILLISECOND, 0);
        if (emailOptions == CalendarReminderEmailOptions.DAILY) {
            // Daily option: a past send time moves one day ahead.
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for tomorrow at the given hour.
                eventDate.add(Calendar.DATE, 1);
            }
        } else if (emailOptions == CalendarReminderEmailOptions.WEEKLY) {
            // Moves to the configured weekday within the same calendar week, whose first day
            // follows the default locale.
            eventDate.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for next week at the given hour
                eventDate.add(Calendar.DATE, 7);
            }
        } else if (emailOptions == CalendarReminderEmailOptions.MONTHLY) {
            // we need this logic, otherwise the day of the month will overflow to the next month
            int maxDayInMonth = eventDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Clamped to the month length. Example: day 31 in a 28-day February gives the 28th; if
            // that is past, the date moves to March and is set to the 31st.
            eventDate.set(Calendar.DATE, Math.min(dayOfMonth, maxDayInMonth));
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for next month at the given hour
                eventDate.add(Calendar.MONTH, 1);
                maxDayInMonth = eventDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                eventDate.set(Calendar.DATE, Math.min(dayOfMonth, maxDayInMonth));
            }
        }
        return eventDate.getTime();
    }

    private int parseConfig(String configValue) {
        // Non-numeric or null config values become 0.
        return NumberUtils.isNumber(configValue) ? Integer.parseInt(configValue) : 0;
    }

    private void queueCalendarDeleteEventEmail(Long taskInstanceId, SecurityContext user) {
        // Sent now, flagged to include deleted rows.
        queueCalendarEmail(taskInstanceId, user, EventType.CALENDAR_TASK_DELETE_NOTIFICATION, new Date(), true);
    }

    private void queueCalendarEmail(Long taskInstanceId, SecurityContext user, EventType calendarEventType, Date eventDate, boolean includeDeleted) {
        // The queue entry is keyed by task id; the instance id travels as a parameter.
        var taskId = sharedCalendarDAO.getTaskIdFromTaskInstance(taskInstanceId);

        Map<String, String> parameters = new HashMap<>();
        parameters.put("task_id", String.valueOf(taskId));
        parameters.put("task_instance_id", String.valueOf(taskInstanceId));
        parameters.put("client_id", String.valueOf(user.getCurrentClientId()));
        parameters.put("is_task", "F");
        // Only the delete notice passes true here; reminders pass false.
        parameters.put("include_deleted", includeDeleted ? "T" : "F");

        eventService.addEventToQueue(DataClass.CALEVT, taskId,
                calendarEventType, eventDate, "",
                EventPriority.PRIORITY_NORMAL, parameters);
    }

    @Transactional
    public List<ActionErrorDTO> deleteTaskInstanceUsingMassAction(List<Long> taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        for (Long taskInstanceId : taskInstanceIds) {
            // The instance lookup sits outside the try, so a failing lookup propagates and ends
            // the loop.
            List<Long> eventIds = getTaskInstanceIdListFromTaskInstance(sharedCalendarDAO.getTaskInstance(taskInstanceId), deleteSeries);
            for (Long eventId : eventIds) {
                try {
                    // Each id is deleted as a single instance, even when the whole series was
                    // selected.
                    deleteTaskInstance(eventId, false, notifyResources, user);
                } catch (Exception e) {
                    log.warn("deleteTaskInstanceUsingMassAction error while deleting taskInstanceId: {}.", taskInstanceId, e);
                    ActionErrorDTO error = new ActionErrorDTO();
                    // The error is recorded with the selected id, not the failing instance id.
                    // Example: a series of three whose deletes all fail yields three errors with
                    // one id.
                    error.setId(taskInstanceId);
                    error.setReason("Error occurred while deleting an event.");
                    errors.add(error);
                }
            }
        }
        return errors;
    }

    private List<Long> getTaskInstanceIdListFromTaskInstance(CalendarEventDTO taskInstance, boolean getSeries) {
        // With getSeries the task's instance ids are returned, otherwise a one-element list
        // holding this instance.
        return getSeries ? sharedCalendarDAO.getTaskInstancesForTask(taskInstance.getTaskId()) : Collections.singletonList(taskInstance.getTaskInstanceId());
    }

    private Date calculateDueDate(Long offset, Date startDate, Boolean calendarScheduleFromStart) {
        // Starts from now when no start date is given.
        Calendar calendarDueDate = Calendar.getInstance();
        if (startDate != null) {
            calendarDueDate.setTime(startDate);
        }
        // Adds the offset in days, forward or backward. Example: offset 10 from Mar 1 gives Mar 11
        // forward and Feb 19 backward in a 28-day February year; a null offset or flag throws on
        // unboxing.
        calendarDueDate.add(Calendar.DAY_OF_YEAR, (int) (calendarScheduleFromStart ? offset : offset * -1));
        return calendarDueDate.getTime();
    }

    private void updateMatterHistory(Long matterId, Long templateId, SecurityContext securityContext) {
        // The template name goes into the matter event comment.
        var calendarTemplateDTO = sharedCalendarDAO.getTemplateById(templateId);
        var eventId = sharedMatterService.updateMatterEvent(
                securityContext,
                matterId,
                EventType.MATTER_CALENDAR_TEMPLATE_APPLIED,
                MatterStatus.NONE.toString(),
                CALENDAR_APPLIED_EVENT.formatted(calendarTemplateDTO.getTaskTemplateName()));
        // The attribute linking the event to the template is written only when an event id comes
        // back.
        if (eventId.isPresent()) {
            this.sharedMatterService.updateMatterEventAttributeValue(
                    eventId.get(), ECA_TASK_TEMPLATE_LIST_ID, null, templateId);
        }
    }

    public Optional<Long> getCalendarTemplateAppliedOnMatter(Long matterId) {
        List<String> eventTypes = Collections.singletonList((EventType.MATTER_CALENDAR_TEMPLATE_APPLIED.toString()));
        var clEventDTOList = sharedMatterService.getMatterHistoryByEventTypes(matterId, eventTypes);
        // None gives empty; one gives the long value of that event's first extended attribute;
        // more than one logs a warning and also gives empty.
        if (clEventDTOList.isEmpty()) {
            return Optional.empty();
        } else if (clEventDTOList.size() == 1) {
            return Optional.of(clEventDTOList.get(0).getExtendedClEventAttributes().get(0).getEcaValueLong());
        } else {
            log.warn("There should not be more than one instance of the template on a single matter.");
            return Optional.empty();
        }
    }

    // The task instance ids of the matter's tasks made from the template.
    private List<Long> getCalendarEventIdsByMatterIdAndTemplateId(Long matterId, Long taskTemplateId, Long lawFirmOfficeId) {
        // Copies the DAO map's values into a list.
        return new ArrayList<>(sharedCalendarDAO.getExistingTaskAndInstanceIds(matterId, taskTemplateId, lawFirmOfficeId).values());
    }

    public Map<Long, Long> getExistingTaskAndInstanceIds(Long matterId, Long taskTemplateId, Long lawFirmOfficeId) {
        List<Long> existingTaskIds = getCalendarEventIdsByMatterIdAndTemplateId(matterId, taskTemplateId, lawFirmOfficeId);
        // Each value is turned into its task id through the DAO.
        List<Long> existingTaskInstanceIds = existingTaskIds.stream()
                .map(sharedCalendarDAO::getTaskIdFromTaskInstance)
                .toList();


        // Pairs by position into a map from task id to the original value; toMap throws
        // IllegalStateException if two values resolve to the same task id. Example: values [501,
        // 502] with tasks [40, 41] give {40=501, 41=502}.
        return IntStream.range(0, existingTaskIds.size()).boxed()
                .collect(Collectors.toMap(existingTaskInstanceIds::get, existingTaskIds::get));
    }



    protected List<CalendarTaskInstanceDTO> generateTaskRecurrences(CalendarEventDTO task) {
        List<CalendarTaskInstanceDTO> tasks = new ArrayList<>();
        // No repeat-until date or no frequency means no extra instances.
        if (task.getRepeatUntilDate() == null || task.getRepeatFrequency() == null
                || task.getRepeatFrequency().equals(CalendarRepeatFrequency.NONE)) {
            return tasks;
        }
        var workingDate = Calendar.getInstance();
        // The loop steps from the start date, or from the due date when there is no start; with
        // both null setTime fails.
        workingDate.setTime(task.getStartDate() == null ? task.getDueDate() : task.getStartDate());

        // Each date gets its own Calendar so each advances separately and stays absent when null.
        var workingStartDate = toCalendar(Optional.ofNullable(task.getStartDate()));
        var workingEndDate = toCalendar(Optional.ofNullable(task.getEndDate()));
        var workingDueDate= toCalendar(Optional.ofNullable(task.getDueDate()));

        int iteratorValue = convertRepeatFrequencyToIntValue(task);

        // Pulled back one period so the last step cannot pass the repeat-until date.
        var repeatUntilDate = Calendar.getInstance();
        repeatUntilDate.setTime(task.getRepeatUntilDate());
        //subtract one period so the recurrences do not overshoot the repeat-until date
        repeatUntilDate.add(iteratorValue, -1);

        // Example: start Jan 10, weekly, until Feb 7 gives a limit of Jan 31 and instances on Jan
        // 17, 24 and 31. Monthly from Jan 31 gives Feb 28 and then Mar 28, since each step adds to
        // the same Calendar.
        while (workingDate.before(repeatUntilDate)) {
            workingDate.add(iteratorValue, 1);

            CalendarTaskInstanceDTO repeatedTask = new CalendarTaskInstanceDTO();
            repeatedTask.setTaskId(task.getTaskId());
            // Generated instances are never marked original; the original instance comes from the
            // task save.
            repeatedTask.setOriginalInstance(false);
            repeatedTask.setStatus(task.getStatus());
            repeatedTask.setStatusDate(task.getStatusDate());
            repeatedTask.setUserId(task.getUserId());

            workingStartDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setStartDate(calendar.getTime());
            });
            workingEndDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setEndDate(calendar.getTime());
            });
            workingDueDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setDueDate(calendar.getTime());
            });

            tasks.add(repeatedTask);
        }

        return tasks;
    }

    public static int convertRepeatFrequencyToIntValue(CalendarEventDTO task) {
        int iteratorValue;
        switch (task.getRepeatFrequency()) {
            // Only YEARLY, MONTHLY and WEEKLY are mapped; any other frequency steps by day. A null
            // frequency throws, so generateTaskRecurrences checks for null first.
            case YEARLY:
                iteratorValue = Calendar.YEAR;
                break;
            case MONTHLY:
                iteratorValue = Calendar.MONTH;
                break;
            case WEEKLY:
                iteratorValue = Calendar.WEEK_OF_YEAR;
                break;
            default:
                iteratorValue = Calendar.DAY_OF_YEAR;
        }
        return iteratorValue;
    }

    private Optional<Calendar> toCalendar(Optional<Date> fromDate) {
        // An empty Optional stays empty, so missing dates are not invented.
        if (fromDate.isPresent()) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(fromDate.get());
            return Optional.of(cal);
        }
        return Optional.empty();
    }

    private CalendarResourceDTO mapEntityToCalendarResource(EntityDTO entity) {
        CalendarResourceDTO resource = new CalendarResourceDTO();
        resource.setEntityId(entity.getEntityId());
        resource.setEntityName(entity.getEntityName());
        // The parent entity's name is used as the office name.
        resource.setOfficeName(entity.getParentEntityName());
        return resource;
    }

    private EntityDTO mapExternalReviewerToEntity(ExternalReviewerParticipantDTO participant) {
        EntityDTO entity = new EntityDTO();
        entity.setEntityId(participant.getEntityId());
        entity.setEntityName(participant.getEntityName());
        // The entity type string is stored as the parent name.
        entity.setParentEntityName(participant.getEntityType());
        entity.setEntityTitle(new EntityTitleDTO());
        try {
            // A non-numeric or null title id leaves the title with no id;
            // processEntitiesAndMapToCalendarResources fills titles only where the description is
            // missing.
            entity.getEntityTitle().setTitleId(Long.parseLong(participant.getTitleId()));
        } catch (NumberFormatException ignored) {
            // do nothing
        } catch (NullPointerException e) {
            // do nothing.
        }
        return entity;
    }

    protected void cleanCalendarEventFields(CalendarEventDTO event) {
        // Milestones and tasks are always all-day.
        if (event.getCalendarTaskType() == CalendarTaskType.MILESTONE
                || event.getCalendarTaskType() == CalendarTaskType.TASK) {
            event.setAllDay(true);
        }
        // All-day events keep only the date part of start and end.
        if (event.isAllDay()) {
            event.setStartDate(CLDateUtils.stripTime(event.getStartDate()));
            event.setEndDate(CLDateUtils.stripTime(event.getEndDate()));
        }
        // The due date is stripped of its time whatever the event type.
        event.setDueDate(CLDateUtils.stripTime(event.getDueDate()));
    }

    public void formatCalendarDates(CalendarEventDTO calendarEvent, SecurityContext user) {
        // Marks every event all-day; the due date is kept only for deadlines.
        calendarEvent.setAllDay(true);
        if (calendarEvent.getCalendarTaskType() != CalendarTaskType.DEADLINE) {
            calendarEvent.setDueDate(null);
        }

        // Checklist fields are cleared unless the event is a checklist item.
        if (calendarEvent.getCalendarTaskType() != CalendarTaskType.CHECKLIST_ITEM) {
            calendarEvent.setChecklistItemTypeId(null);
            calendarEvent.setChecklistItemStatusId(null);
        }
    }


    public boolean hasCalendarAccessToUser(Long userId, SecurityContext user) {
        // Each CLIENT_INDIVIDUAL principal becomes "type:id" in that order; the list is handed to
        // the DAO.
        var securableResources = user.getSecurityPrincipals(EntityType.CLIENT_INDIVIDUAL).stream()
                .map(s -> String.format("%s:%s", s.getEntityType().getEntityType(), s.getEntityId()))
                .toList();
        return sharedCalendarDAO.hasCalendarAccessToUser(userId, securableResources);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_READ)
    public List<CalendarTemplateHistoryDTO> getCalendarTemplateHistory(@SecurityObject Long calendarTemplateId, SecurityContext user) {
        return sharedCalendarDAO.getCalendarTemplateHistory(calendarTemplateId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public void deleteCalendarTemplate(@SecurityObject Long taskTemplateListId, SecurityContext user) {
        // Only the DAO delete happens here.
        sharedCalendarDAO.deleteCalendarTemplate(taskTemplateListId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long createCalendarTemplate(@SecurityObject CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user) {
        // Validates and saves before any copy.
        Long taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);

        // The tasks of the given template are copied when a copy id is given.
        if (copyTaskTemplateId != null) {
            List<Long> taskTemplateIdToBeCopied = Arrays.asList(copyTaskTemplateId);
            sharedCalendarDAO.copyTasksForTemplate(taskTemplateId, taskTemplateIdToBeCopied, user);
        }

        // History is recorded after the copy with the comment "Created".
        createCalendarTemplateListHistoryEvent(taskTemplateId, CalendarTemplateHistoryEventType.TEMPLATE_CREATED, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), "Created", user);

        return taskTemplateId;
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long editCalendarTemplate(@SecurityObject CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {
        // Delegates directly; checks and history are in updateCalendarTemplateList.
        return updateCalendarTemplateList(newCalendarTemplate, user);
    }

    @Transactional
    public Long editCalendarTemplate(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        // The change history comes from the stored template that updateCalendarTemplateList reads
        // itself.
        Long taskTemplateId = updateCalendarTemplateList(newCalendarTemplate, user);

        return taskTemplateId;
    }

    @Transactional
    public void deleteCalendarTemplateEvents(final List<Long> templateTaskIds, final SecurityContext user) {
        // Each template task is loaded by id before its delete is called on this.
        templateTaskIds.forEach(templateTaskId -> deleteCalendarTemplateEvent(sharedCalendarDAO.getCalendarTemplateTask(templateTaskId), user));
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public void deleteCalendarTemplateEvent(@SecurityObject CalendarTemplateTaskDTO templateTask, SecurityContext user) {
        // Wraps the single task's id in a list for the DAO.
        sharedCalendarDAO.deleteTaskTemplateEvents(Arrays.asList(templateTask.getTaskTemplateId()), user);
    }

    public Long saveAndValidateCalendarTemplate(CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        List<ValidationErrorDTO> validationErrors = sharedCalendarValidationService.validateCalendarTemplate(calendarTemplate, user);

        //改变fieldName来自定义错误字段name
        validationErrors.forEach(error -> {
            // Error fields are replaced with readable descriptions before the exception is thrown.
            String description = mapErrorFieldToDescription(error.getErrorField());
            error.setErrorField(description);
        });

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        // Saved only when no validation error remains.
        Long taskTemplateId = sharedCalendarDAO.updateCalendarTemplateList(calendarTemplate);

        return taskTemplateId;
    }

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long updateCalendarTemplateList(@SecurityObject CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        Long taskTemplateId;
        // Existing and new lists take different paths; both validate before their history rows.
        if (sharedCalendarDAO.checkTaskTemplateList(calendarTemplate.getTaskTemplateId())) {
            // Read before the save to have a snapshot for the diff.
            CalendarTemplateDTO oldCalendarTemplate = sharedCalendarDAO.getCalendarTemplate(calendarTemplate.getTaskTemplateId());
            taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);
            // Replicas of a default template record no history; the flag must be non-null, as it
            // is unboxed.
            if (!calendarTemplate.getIsReplicaFromDefaultTemplate()) {
                addTemplateChangedValueHistoryEvents(oldCalendarTemplate, calendarTemplate, user);
            }
        } else {
            // A new list row is inserted by name first, and validation runs only after it exists.
            taskTemplateId = sharedCalendarDAO.createCalendarTemplateList(calendarTemplate.getTaskTemplateName());
            calendarTemplate.setTaskTemplateId(taskTemplateId);
            taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);
            if (!calendarTemplate.getIsReplicaFromDefaultTemplate()) {
                createCalendarTemplateListHistoryEvent(taskTemplateId, CalendarTemplateHistoryEventType.TEMPLATE_CREATED, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), "Created", user);
            }

        }
        return taskTemplateId;
    }

    private void addTemplateChangedValueHistoryEvents(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        // Reads as (!old) == new, which is true when the active flag changed. Example: old true,
        // new false gives false == false, so the change is recorded as inactivation.
        if (!oldCalendarTemplate.getActive() == newCalendarTemplate.getActive()) {
            CalendarTemplateHistoryEventType calendarTemplateHistoryEventType = newCalendarTemplate.getActive() ? CalendarTemplateHistoryEventType.TEMPLATE_ACTIVATED : CalendarTemplateHistoryEventType.TEMPLATE_INACTIVATED;
            String status = newCalendarTemplate.getActive() ? SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId() : SystemStatus.CALTEM_TEMPLATE_INACTIVE.getStatusId();

            createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), calendarTemplateHistoryEventType, status, user);
        }
        editTemplateChangedValueHistoryEvents(oldCalendarTemplate, newCalendarTemplate, user);

    }

    private String mapErrorFieldToDescription(String fieldName) {
        // Unknown field names are returned unchanged.
        return Optional.ofNullable(CalendarTemplateField.fromString(fieldName))
                .map(CalendarTemplateField::getFieldDescription)
                .orElse(fieldName); // 如果未找到，返回原字段名
    }

    public void createCalendarTemplateListHistoryEvent(Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, SecurityContext user) {
        // Uses a fixed comment; the activation and inactivation history rows go through here.
        sharedCalendarDAO.createTaskTemplateListHistoryEvent(taskTemplateId, eventType.getEventId(), statusId, "Updated field Description", user);
    }

    public void createCalendarTemplateListHistoryEvent(Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, String eventComment, SecurityContext user) {
        sharedCalendarDAO.createTaskTemplateListHistoryEvent(taskTemplateId, eventType.getEventId(), statusId, eventComment, user);
    }

    @Transactional
    public Long createCalendarTemplateEvent(final CalendarTemplateTaskDTO calendarTemplateTask, final SecurityContext user, final boolean skipTaskTypeValidation) {
        // Fields are overwritten by the server: user, active flag, template id, access "P" and
        // "T".
        calendarTemplateTask.setUserId(user.getEntityId());
        calendarTemplateTask.setActive(true);
        calendarTemplateTask.setTaskTemplateId(0L);
        calendarTemplateTask.setTaskTemplateAccess("P");
        calendarTemplateTask.setMultiLfSglEvent("T");
        final Long taskTemplateListId = saveAndValidateCalendarTemplateEvent(calendarTemplateTask, skipTaskTypeValidation);
        // The template task's subject becomes the history comment.
        createCalendarTemplateListHistoryEvent(taskTemplateListId, CalendarTemplateHistoryEventType.EVENT_ADDED_TO_TEMPLATE, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), calendarTemplateTask.getTaskTemplateSubject(), user);
        return taskTemplateListId;
    }

    @Transactional
    public Long editCalendarTemplateEvent(final Long templateTaskId, final CalendarTemplateTaskDTO calendarTemplateTask, final SecurityContext user) {
        // Read before any field is overwritten so the validator compares stored and edited
        // versions.
        final CalendarTemplateTaskDTO calendarTemplateTaskBeforeUpdate = sharedCalendarDAO.getCalendarTemplateTask(templateTaskId);
        calendarTemplateTask.setUserId(user.getEntityId());
        calendarTemplateTask.setActive(true);
        calendarTemplateTask.setTaskTemplateAccess("P");
        calendarTemplateTask.setMultiLfSglEvent("T");
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarTemplateEventEdit(calendarTemplateTaskBeforeUpdate, calendarTemplateTask);
        // Each error is logged before they are thrown together.
        errors.forEach(error -> CALENDAR_VALIDATION_LOGGER.warn("Calendar template event validation error: {}", error));
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        return sharedCalendarDAO.updateTaskTemplate(calendarTemplateTask);
    }

    private Long saveAndValidateCalendarTemplateEvent(CalendarTemplateTaskDTO calendarTemplateTask, boolean skipTaskTypeValidation) {
        // Same as saveAndValidateCalendarTemplate, but with the template-task field enum.
        List<ValidationErrorDTO> validationErrors = sharedCalendarValidationService.validateCalendarTemplateEvent(calendarTemplateTask, skipTaskTypeValidation);
        validationErrors.forEach(error -> {
            String description = mapErrorFieldToDescriptionForEvent(error.getErrorField());
            error.setErrorField(description);
        });
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        return sharedCalendarDAO.updateTaskTemplate(calendarTemplateTask);
    }

    private String mapErrorFieldToDescriptionForEvent(String fieldName) {
        return Optional.ofNullable(CalendarTemplateTaskField.fromString(fieldName))
                .map(CalendarTemplateTaskField::getFieldDescription)
                .orElse(fieldName); // 如果未找到，返回原字段名
    }

    private List<Long> getDefaultCalendarResourceForTemplate(CalendarApplyTemplateDTO calendarApplyTemplate, CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        List<Long> defaultParticipantsIds = new ArrayList<>();

        // Without a default role only the user is a resource.
        if (calendarTemplate.getDefaultResourceRole() != null) {
            List<MatterParticipantDTO> defaultResourceParticipants = sharedMatterService.getMatterParticipant(
                    calendarApplyTemplate.getMatterId(), "", calendarTemplate.getDefaultResourceRole().getRoleId());

            List<Long> defaultResourceEntityIds = defaultResourceParticipants.stream()
                    .map(MatterParticipantDTO::getEntityId)
                    .collect(Collectors.toList());

            defaultParticipantsIds.addAll(defaultResourceEntityIds);
        }

        // Ensure the user is always added to the default participants
        if (!defaultParticipantsIds.contains(user.getEntityId())) {
            defaultParticipantsIds.add(user.getEntityId());
        }

        return defaultParticipantsIds;
    }


    private void editTemplateChangedValueHistoryEvents(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        // One history row per changed template field, in this order.
        if (!Objects.equals(oldCalendarTemplate.getTaskTemplateName(), newCalendarTemplate.getTaskTemplateName())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Name", oldCalendarTemplate.getTaskTemplateName(), newCalendarTemplate.getTaskTemplateName(), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getScheduleFrom(), newCalendarTemplate.getScheduleFrom())) {

            // Both schedule-from values must be non-null when they differ, since getDescription is
            // called on each.
            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Schedule", oldCalendarTemplate.getScheduleFrom().getDescription(), newCalendarTemplate.getScheduleFrom().getDescription(), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getMatterTypeId(), newCalendarTemplate.getMatterTypeId())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Matter Type", getMatterTypeName(oldCalendarTemplate), getMatterTypeName(newCalendarTemplate), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getDefaultResourceRole(), newCalendarTemplate.getDefaultResourceRole())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Default Resource", getDefaultRoleDesc(oldCalendarTemplate), getDefaultRoleDesc(newCalendarTemplate), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getDescription(), newCalendarTemplate.getDescription())) {


            // An empty new description is logged as "text removed"; the old and new texts are not
            // logged.
            if (newCalendarTemplate.getDescription().isEmpty()) {
                createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED, SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), "Updated field Description text removed ", user);

            } else {
                createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED, SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), "Updated field Description ", user);

            }
        }
    }

    private void calendarTemplateListHistoryEvent(CalendarTemplateDTO oldCalendarTemplate, String fieldChanged, String origValue,
                                                  String newValue, SecurityContext user) {
        // Example: "Updated field Name from Intake to Review".
        String desc = "Updated field " + fieldChanged + " from " + origValue + " to " + newValue;
        createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED,
                SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), desc, user);
    }

    private String getMatterTypeName(CalendarTemplateDTO calendarTemplate) {
        // "None" stands for an unset matter type.
        return calendarTemplate.getMatterTypeId() != null ? calendarTemplate.getMatterTypeName() : "None";
    }

    private  String getDefaultRoleDesc(CalendarTemplateDTO calendarTemplate) {
        // "None" stands for an unset default role.
        return calendarTemplate.getDefaultResourceRole() != null ?calendarTemplate.getDefaultResourceRole().getRoleDescription() : "None";
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_MATTER_PERMISSIONS)
    public void updateMatterCalendarPermissions(@SecurityObject Long matterId, CalendarAccessType accessType, List<CalendarParticipantDTO> accessList,
                                                SecurityContext user) {
        // The access type is stored first; the participant lists follow.
        sharedCalendarDAO.updateMatterCalendarPermissions(matterId, accessType);
        // Any type other than the access list clears both calendar participants and external
        // reviewer participants.
        if (!accessType.equals(CalendarAccessType.ACCESS_LIST_VIEW)) {
            sharedCalendarDAO.deleteMatterCalendarParticipants(matterId);
            sharedExternalReviewerService.deleteExternalReviewerParcipants(matterId,
                    user.getEntityId());
        }
        if (accessType.equals(CalendarAccessType.ACCESS_LIST_VIEW)) {
            // put in new list
            updateMatterCalendarAccessList(matterId, accessList, user);
        }
        // The matter's calendar settings are queued for reindexing after the change.
        searchQueueService.queueSearchUpdate(SearchIndex.CALMATTERSET, matterId);
    }

    public void updateMatterCalendarAccessList(Long matterId, List<CalendarParticipantDTO> accessList, SecurityContext user) {
        List<ExternalReviewerParticipantDTO> participantList = sharedExternalReviewerService.getExternalReviewerListByMatter(matterId, user.getEntityId());
        // Keyed by entity id; duplicate ids throw in toMap.
        Map<Long, ExternalReviewerParticipantDTO> participantMap = participantList.stream().collect(
                Collectors.toMap(ExternalReviewerParticipantDTO::getEntityId, Function.identity()));

        accessList.forEach(assignedParticipant -> syncExternalReviewerParticipant(participantMap, matterId, assignedParticipant));
        // Whatever remains in the map was not reassigned and is deleted. Example: existing {5, 6},
        // list [6, 7]: 7 is created, 6 is updated if its role changed, 5 is removed.
        participantMap.forEach((entityId, participant) -> sharedExternalReviewerService.deleteExternalReviewerParticipant(participant.getMatterParticipantId(), matterId, user));
    }

    private void syncExternalReviewerParticipant(Map<Long, ExternalReviewerParticipantDTO> participantMap, Long matterId, CalendarParticipantDTO assignedParticipant) {
        ExternalReviewerParticipantDTO workingParticipant = participantMap.get(assignedParticipant.getEntityId());
        if (workingParticipant == null) {
            // if not found add it.
            workingParticipant = new ExternalReviewerParticipantDTO();
            workingParticipant.setEntityId(assignedParticipant.getEntityId());
            workingParticipant.setMatterId(matterId);
            workingParticipant.setRoleType(assignedParticipant.getRoleType());
            workingParticipant.setStatusDate(new Date());
            workingParticipant.setStatusId(SystemStatus.MTPART_ACTIVE.getStatusId());
            sharedExternalReviewerService.createExternalReviewerParticipant(workingParticipant);
        } else {
            // exists already. check role changed and update if needed
            if (!workingParticipant.getRoleType().equals(assignedParticipant.getRoleType())) {
                workingParticipant.setRoleType(assignedParticipant.getRoleType());
                sharedExternalReviewerService.updateExternalReviewerParticipant(workingParticipant);
            }
            // still assigned, so keep it out of the participants left to remove
            participantMap.remove(assignedParticipant.getEntityId());
        }
    }

    public List<ExternalReviewerParticipantDTO> getMatterCalendarParticipants(Long matterId) {
        return sharedExternalReviewerService.getMatterParticipantsByRole(matterId,
                Arrays.asList("CALACC", "CALMOD"));
    }

    @Transactional
    public void updateUserCalendarPermissions(final CalendarAccessType accessType, final List<CalendarParticipantDTO> participantList, final SecurityContext user) {
        // Nothing is changed when validation fails.
        final List<ValidationErrorDTO> errors = sharedCalendarValidationService.validateCalendarPermissions(accessType, participantList, Optional.empty(), user);
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }
        final EntityEventDTO accessTypeChangedEvent = new EntityEventDTO();
        accessTypeChangedEvent.setEntityId(user.getEntityId());
        accessTypeChangedEvent.setEventDate(new Date());
        accessTypeChangedEvent.setEventType(EventType.ENTITY_CUSTOM_CONFIG_UPDATE);
        accessTypeChangedEvent.setComment("Entity custom configuration change.");
        accessTypeChangedEvent.setEventStatus(EventStatus.NONE);
        accessTypeChangedEvent.setUserEntityId(user.getEntityId());
        // Its id ties the config change log to this event.
        final Long configUpdateEventId = eventService.updateEntityEvent(accessTypeChangedEvent);
        sharedCustomConfigService.updateCustomConfigAndChangeLog(configUpdateEventId, user.getEntityId(), ClientConfig.CALENDAR_ACCESS_ROLE, accessType.getAccessType());
        // Existing roles are cleared before the new list is inserted.
        updateUserCalendarAccessList(participantList, user);
        // Entity-dependent search entries are queued for the user.
        searchQueueService.queueSearchDependency(DataClass.ENTITY, user.getEntityId());
    }

    private void updateUserCalendarAccessList(List<CalendarParticipantDTO> accessList, SecurityContext securityContext) {
        // Clears roles first so the new list replaces the old one.
        clearUserAccessList(securityContext);
        accessList.forEach(assignedParticipant -> updateHistoryAndUserCalendarParticipant(assignedParticipant, securityContext));
    }

    private void clearUserAccessList(SecurityContext securityContext) {
        // delete existing roles
        EntityEventDTO entityEvent = new EntityEventDTO();
        entityEvent.setEntityId(securityContext.getEntityId());
        entityEvent.setUserEntityId(securityContext.getEntityId());
        entityEvent.setEventStatus(EventStatus.NONE);
        entityEvent.setComment("Entity role updated");
        entityEvent.setEventType(EventType.LAW_FIRM_PROFILE_UPDATE);
        // Each role deletion gets its own recorded event.
        Long eventId = eventService.updateEntityEvent(entityEvent);
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), 0L,
                "CALACC", ActionType.DELETE, eventId);
        eventId = eventService.updateEntityEvent(entityEvent);
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), 0L,
                "CALMOD", ActionType.DELETE, eventId);
    }

    private void updateHistoryAndUserCalendarParticipant(CalendarParticipantDTO participant, SecurityContext securityContext) {
        EntityEventDTO entityEvent = new EntityEventDTO();
        entityEvent.setEntityId(participant.getEntityId());
        entityEvent.setUserEntityId(securityContext.getEntityId());
        entityEvent.setEventStatus(EventStatus.NONE);
        entityEvent.setComment("Entity role updated");
        entityEvent.setEventType(EventType.LAW_FIRM_PROFILE_UPDATE);
        Long eventId = eventService.updateEntityEvent(entityEvent);
        // Inserted with the user's entity first and the participant second.
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), participant.getEntityId(),
                participant.getRoleType(), ActionType.INSERT, eventId);
    }

    public List<CalendarParticipantDTO> getUserCalendarParticipants(final Long userEntityId) {
        // CALACC participants come first, then CALMOD; an entity holding both appears twice.
        final List<CalendarParticipantDTO> participantList = sharedEntityService.listEntitiesWithRole(userEntityId, 0L, "CALACC").stream().map(entity -> {
            final CalendarParticipantDTO participant = new CalendarParticipantDTO();
            participant.setEntityId(entity.getEntityId());
            participant.setEntityName(entity.getEntityName());
            participant.setRoleType("CALACC");
            return participant;
        }).collect(Collectors.toList());
        participantList.addAll(sharedEntityService.listEntitiesWithRole(userEntityId, 0L, "CALMOD").stream().map(entity -> {
            final CalendarParticipantDTO participant = new CalendarParticipantDTO();
            participant.setEntityId(entity.getEntityId());
            participant.setEntityName(entity.getEntityName());
            participant.setRoleType("CALMOD");
            return participant;
        }).collect(Collectors.toList()));
        return participantList;
    }

    public void softDeleteAllEventsForMatter(Long matterId, SecurityContext user) {
        // Each instance is deleted singly without notifications, then the matter's templates are
        // soft-deleted.
        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstanceIdsForMatter(matterId);
        taskInstanceIds.forEach(taskInstanceId -> deleteTaskInstance(taskInstanceId, false, false, user));
        sharedCalendarDAO.softDeleteTemplates(matterId, user.getEntityId());
    }

    public boolean isCalendarAccess(final Long userId, final SecurityContext context) {
        // False whenever the calendar is disabled for the client.
        if (sharedCustomConfigService.isCalendarEnabled(context.getCurrentClientId())) {
            // Calendar admins and the user's own calendar need no explicit access grant
            if (sharedEntityService.doesUserHasGivenRoleAtTheLevel(context.getAnchorId(), context.getEntityId(), "CALADM") || userId == context.getEntityId()) {
                return true;
            } else {
                // Otherwise the DAO decides from the user's principals.
                return hasCalendarAccessToUser(userId, context);
            }
        }
        return false;
    }

  /**
   * Built lazily; concurrent first calls may each build a table with the same contents.
   */
  private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType;

  // Maps each access type's ordinal to its 1-based position in declaration order, built once.
  private static int[] $SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType() {
    int[] table = $SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType;
    if (table == null) {
      // Example: ordinal 0 gives 1 and ordinal 3 gives 4, so case labels 2 to 4 below select
      // ordinals 1 to 3.
      table = new int[CalendarAccessType.values().length];
      for (CalendarAccessType type : CalendarAccessType.values()) {
        table[type.ordinal()] = type.ordinal() + 1;
      }
      $SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType = table;
    }
    return table;
  }

  // Mass-delete step for one selected instance: its errors join the shared list.
  private void _lambda$34(SecurityContext user, boolean deleteSeries, boolean notifyResources,
      List massActionErrors, Long taskInstanceId) {
    // Each id runs as its own one-element mass delete, and the errors are added to the shared
    // list.
    massActionErrors.addAll(deleteTaskInstanceUsingMassAction(Collections.singletonList(taskInstanceId),
        deleteSeries, notifyResources, user));
  }

  // Copies one template task onto the new template list as a new task.
  private Long _lambda$38(Long taskTemplateListId, CalendarTemplateTaskDTO templateTask) {
    // The task is pointed at the new list before being saved.
    templateTask.setTaskTemplateId(0L);
    templateTask.setTaskTemplateListId(taskTemplateListId);
    return sharedCalendarDAO.updateTaskTemplate(templateTask);
  }

  /**
   * Static descriptors set in ajc$preClinit and read by the template, delete, mass delete and
   * create bodies below.
   */
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;

  static {
    // Runs once at class load, so the descriptors exist before any body reads them.
    ajc$preClinit();
  }

  /**
   * Applies a calendar template to a matter: removes the events already created from the same
   * template tasks and creates a new event for each template task.
   */
  static final void applyCalendarTemplateToMatter_aroundBody48(SharedCalendarService service,
      CalendarApplyTemplateDTO applyTemplate, SecurityContext user, JoinPoint point) {
    Long taskTemplateListId = applyTemplate.getTaskTemplateListId();
    JoinPoint templateJoinPoint =
        Factory.makeJP(ajc$tjp_29, service, service, taskTemplateListId, user);
    SecurityAccessAdvice.aspectOf().securityAccess(templateJoinPoint);
    CalendarTemplateDTO template = service.getCalendarTemplate(taskTemplateListId, user);
    List<CalendarTemplateTaskDTO> templateTasks =
        service.getCalendarTasksOnTemplate(applyTemplate.getTaskTemplateListId());
    List resourceIds = service.getDefaultCalendarResourceForTemplate(applyTemplate, template, user);
    for (CalendarTemplateTaskDTO templateTask : templateTasks) {
      // Events already made from this template task on the matter are deleted as whole series
      // before the new one is created.
      Map<Long, Long> existingTaskInstancesMap =
          service.getExistingTaskAndInstanceIds(
              applyTemplate.getMatterId(), templateTask.getTaskTemplateId(), null);
      if (!existingTaskInstancesMap.isEmpty()) {
        List<Map.Entry<Long, Long>> entryList =
            new ArrayList<>(existingTaskInstancesMap.entrySet());
        for (Map.Entry<Long, Long> entry : entryList) {
          Long taskInstanceId = entry.getValue();
          boolean deleteSeries = true;
          boolean notifyResources = false;
          Object[] deleteArgs = new Object[4];
          deleteArgs[0] = taskInstanceId;
          deleteArgs[1] = Conversions.booleanObject(deleteSeries);
          deleteArgs[2] = Conversions.booleanObject(notifyResources);
          deleteArgs[3] = user;
          // Security advice runs on each delete before it executes.
          JoinPoint deleteJoinPoint = Factory.makeJP(ajc$tjp_30, service, service, deleteArgs);
          SecurityAccessAdvice.aspectOf().securityAccess(deleteJoinPoint);
          service.deleteTaskInstance(taskInstanceId, deleteSeries, notifyResources, user);
        }
      }
      CalendarEventDTO event = new CalendarEventDTO();
      event.setOwnerId(user.getEntityId());
      event.setMatterId(applyTemplate.getMatterId());
      // A missing template task type becomes NONE.
      event.setCalendarTaskType(templateTask.getCalendarTaskType() == null
          ? CalendarTaskType.NONE
          : templateTask.getCalendarTaskType());
      event.setReminderUnit(templateTask.getReminderUnit());
      event.setReminderValue(templateTask.getReminderValue());
      event.setTaskSubject(templateTask.getTaskTemplateSubject());
      event.setTaskDescription(templateTask.getTaskTemplateDescription());
      event.setTaskPriority(CalendarPriorityType.fromString(templateTask.getTaskTemplatePriority()));
      event.setCategoryId(templateTask.getCategoryId());
      event.setTemplateEventId(templateTask.getTaskTemplateId());
      // Offset counted from the schedule date, forward only for START_DATE.
      Date templateAppliedDate =
          service.calculateDueDate(
              templateTask.getTaskTemplateOffset(),
              applyTemplate.getScheduleFromDate(),
              CalendarTemplateScheduleFromType.START_DATE.equals(applyTemplate.getScheduleFrom()));
      // Meetings get the date as start and end; other types get it as the due date.
      if (CalendarTaskType.MEETING.equals(event.getCalendarTaskType())) {
        event.setStartDate(templateAppliedDate);
        event.setEndDate(templateAppliedDate);
      } else {
        event.setDueDate(templateAppliedDate);
      }
      // Template events never repeat, are not private and are all-day.
      event.setRepeatFrequency(CalendarRepeatFrequency.NONE);
      event.setPrivate(false);
      event.setLegacy(false);
      event.setAllDay(true);
      event.setStatus(CalendarEventStatus.NOT_STARTED);
      event.setStatusDate(new Date());
      event.setUserId(user.getEntityId());
      // No notifications are sent for template events.
      boolean notifyResources = false;
      Object[] createArgs = new Object[4];
      createArgs[0] = event;
      createArgs[1] = resourceIds;
      createArgs[2] = Conversions.booleanObject(notifyResources);
      createArgs[3] = user;
      JoinPoint createJoinPoint = Factory.makeJP(ajc$tjp_31, service, service, createArgs);
      // Security advice runs on each create before it executes.
      SecurityAccessAdvice.aspectOf().securityAccess(createJoinPoint);
      service.createTask(event, resourceIds, notifyResources, user);
    }
    // The matter history records the application after all events exist.
    service.updateMatterHistory(applyTemplate.getMatterId(), applyTemplate.getTaskTemplateListId(), user);
  }

  /**
   * Runs the template application inside a transaction.
   */
  static final void applyCalendarTemplateToMatter_aroundBody50(SharedCalendarService service,
      CalendarApplyTemplateDTO applyTemplate, SecurityContext user, JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    // The closure receives the arguments as an Object array in this order.
    Object[] closureArgs = new Object[4];
    closureArgs[0] = service;
    closureArgs[1] = applyTemplate;
    closureArgs[2] = user;
    closureArgs[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure49(closureArgs), ajc$tjp_32);
  }

  /**
   * Applies the template tasks to a matter. For tasks already created from the template only the
   * first existing event is kept; otherwise a new task is stored with its history entry.
   */
  static final void applyCalendarTemplate_aroundBody52(SharedCalendarService service, Long matterId,
      Long templateId, Boolean calendarScheduleFromStart, Date calendarScheduledDate,
      SecurityContext securityContext, JoinPoint point) {
    List<CalendarTemplateTaskDTO> tasksList = service.getCalendarTasksOnTemplate(templateId);
    Date startDate = null;
    Date endDate = null;
    // The date is the start when scheduling forward, otherwise the end; a null flag throws.
    if (calendarScheduleFromStart) {
      startDate = calendarScheduledDate;
    } else {
      endDate = calendarScheduledDate;
    }
    for (CalendarTemplateTaskDTO task : tasksList) {
      Date dueDate =
          service.calculateDueDate(task.getTaskTemplateOffset(), calendarScheduledDate, calendarScheduleFromStart);
      Map<Long, Long> existingTaskInstancesMap =
          service.getExistingTaskAndInstanceIds(matterId, task.getTaskTemplateId(), null);
      // Existing tasks are not recreated; only surplus copies are removed.
      boolean isExistingTask = !existingTaskInstancesMap.isEmpty();
      if (isExistingTask) {
        List<Map.Entry<Long, Long>> entryList =
            new ArrayList<>(existingTaskInstancesMap.entrySet());
        // The entry kept is the first in the map's iteration order; the others are deleted by task
        // id.
        entryList.remove(0);
        for (Map.Entry<Long, Long> entry : entryList) {
          service.deleteTaskAndTaskInstance(entry.getKey(), securityContext);
        }
      } else {
        // Ids are reset before the insert.
        task.setTaskId(0L);
        task.setTaskInstanceId(0L);
        Long currentTaskId =
            service.sharedCalendarDAO.addCalendarTask(task, matterId, startDate, endDate, dueDate);
        // History row with the four attribute ids in the old value, old key, new value, new key
        // slots.
        service.sharedCalendarDAO.addCalendarTaskHistory(currentTaskId,
            CalendarTaskHistoryEvent.EVENT_CREATED,
            CalendarTaskHistoryEvent.EVENT_ACTIVITY,
            securityContext,
            "Calendar event added",
            ECA_OLD_VALUE, null, null, ECA_OLD_KEY, null,
            ECA_NEW_VALUE, null, null, ECA_NEW_KEY, null);
      }
      // Queued with the instance id held on the template task DTO.
      service.searchQueueService.queueSearchUpdate(SearchIndex.CALENDAR, task.getTaskInstanceId());
    }
    service.updateMatterHistory(matterId, templateId, securityContext);
  }

  /**
   * Marks a task instance (or its series) as deleted, records the history, removes queued
   * e-mails, recent items and search entries of the affected instances.
   */
  static final void deleteTaskInstance_aroundBody54(SharedCalendarService service, Long taskInstanceId,
      boolean deleteSeries, boolean notifyResources, SecurityContext user, JoinPoint point) {
    CalendarEventDTO taskInstance = service.sharedCalendarDAO.getTaskInstance(taskInstanceId);
    // Status is changed before history, so the DELETED code is recorded as the new value.
    service.sharedCalendarDAO.deleteTaskInstanceStatus(taskInstanceId, deleteSeries);
    // A null status is recorded as an empty string.
    String calendarStatus =
        taskInstance.getStatus() != null ? taskInstance.getStatus().getChangeLogFieldId() : "";
    service.sharedCalendarDAO.addCalendarTaskHistory(taskInstance.getTaskId(),
        CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED,
        CalendarTaskHistoryEvent.EVENT_ACTIVITY,
        user,
        "Calendar event deleted",
        ECA_OLD_VALUE, null, null, ECA_OLD_KEY, calendarStatus,
        ECA_NEW_VALUE, null, null, ECA_NEW_KEY, CalendarEventStatus.DELETED.getChangeLogFieldId());
    if (taskInstance.getMatterId() != null) {
      SharedMatterService matterService = service.sharedMatterService;
      Long matterId = taskInstance.getMatterId();
      EventType eventType = EventType.MATTER_CALENDAR_EVENT_ACTIVITY;
      String eventComment = "Event " + taskInstance.getTaskSubject() + " deleted from Calendar";
      String eventCode = "MTACTV";
      Object[] matterEventArgs = new Object[5];
      matterEventArgs[0] = user;
      matterEventArgs[1] = matterId;
      matterEventArgs[2] = eventType;
      matterEventArgs[3] = eventCode;
      matterEventArgs[4] = eventComment;
      JoinPoint matterEventJoinPoint =
          Factory.makeJP(ajc$tjp_34, service, matterService, matterEventArgs);
      // Security advice runs before the matter event with code "MTACTV".
      SecurityAccessAdvice.aspectOf().securityAccess(matterEventJoinPoint);
      matterService.updateMatterEvent(user, matterId, eventType, eventCode, eventComment);
    }
    // Either all instances of the series or just this one.
    List taskInstanceIdList = service.getTaskInstanceIdListFromTaskInstance(taskInstance, deleteSeries);
    for (Object taskInstanceIdItem : taskInstanceIdList) {
      Long instanceId = (Long) taskInstanceIdItem;
      service.deleteQueuedCalendarInstanceEmails(instanceId, null);
      service.recentItemService.deleteRecentItem(user, RecentItemType.CALENDAR_EVENT, instanceId);
    }
    if (notifyResources) {
      // The delete notice is queued only when asked for.
      service.queueCalendarDeleteEventEmail(taskInstanceId, user);
    }
    List taskInstanceIdListString =
        (List) taskInstanceIdList.stream().map(Object::toString).collect(Collectors.toList());
    // Ids are passed as strings for the search delete.
    service.searchQueueService.queueSearchDelete(SearchIndex.CALENDAR, taskInstanceIdListString, user);
  }

  static final Map getCalendarEventEmailReminderConfigs_aroundBody56(SharedCalendarService service,
      Long clientId, JoinPoint point) {
    return service.sharedCalendarDAO.getCalendarEventEmailReminderConfigs(clientId,
        ClientConfig.CALENDAR_EVENT_REMINDER_EMAIL);
  }

  static final void deleteQueuedCalendarEmails_aroundBody58(SharedCalendarService service, Long taskId,
      JoinPoint point) {
    // Deletes through the DAO rather than the event service.
    service.sharedCalendarDAO.deleteQueuedCalendarEmails(taskId);
  }

  static final void deleteQueuedCalendarInstanceEmails_aroundBody60(SharedCalendarService service,
      Long taskInstanceId, EventType eventType, JoinPoint point) {
    service.sharedCalendarDAO.deleteQueuedCalendarInstanceEmails(taskInstanceId,
        eventType != null ? eventType.getEventType() : "");
  }

  /**
   * Parses a comma separated list of reminder values into a set of integers.
   */
  static final Set parseCalendarReminderValue_aroundBody62(SharedCalendarService service,
      String reminderValue, JoinPoint point) {
    // Trims each part but keeps parentheses. Example: " 1, 3" gives {1, 3}, while "(1)" throws.
    return Arrays.stream(reminderValue.split(","))
        .map(value -> Integer.parseInt(value.trim()))
        .collect(Collectors.toSet());
  }

  static final List deleteTaskInstanceUsingMassAction_aroundBody64(SharedCalendarService service,
      List taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user,
      JoinPoint point) {
    List massActionErrors = new ArrayList<>();
    // Each id is handled through _lambda$34, and errors accumulate in one list.
    taskInstanceIds.forEach((Consumer<Long>) taskInstanceId -> service._lambda$34(user, deleteSeries,
        notifyResources, massActionErrors, taskInstanceId));
    return massActionErrors;
  }

  /**
   * Runs the mass delete inside a transaction.
   */
  static final List deleteTaskInstanceUsingMassAction_aroundBody66(SharedCalendarService service,
      List taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user,
      JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    // Booleans are boxed because the closure array holds objects.
    Object[] closureArgs = new Object[6];
    closureArgs[0] = service;
    closureArgs[1] = taskInstanceIds;
    closureArgs[2] = Conversions.booleanObject(deleteSeries);
    closureArgs[3] = Conversions.booleanObject(notifyResources);
    closureArgs[4] = user;
    closureArgs[5] = point;
    return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure65(closureArgs), ajc$tjp_40);
  }

  static final Optional getCalendarTemplateAppliedOnMatter_aroundBody68(SharedCalendarService service,
      Long matterId, JoinPoint point) {
    // Read directly from the DAO.
    return service.sharedCalendarDAO.getCalendarTemplateAppliedOnMatter(matterId);
  }

  static final Map getExistingTaskAndInstanceIds_aroundBody70(SharedCalendarService service,
      Long matterId, Long taskTemplateId, Long lawFirmOfficeId, JoinPoint point) {
    // Returns the DAO map unchanged.
    return service.sharedCalendarDAO.getExistingTaskAndInstanceIds(matterId, taskTemplateId, lawFirmOfficeId);
  }

  /**
   * Converts the event dates to user time unless the event lasts all day.
   */
  static final void formatCalendarDates_aroundBody72(SharedCalendarService service,
      CalendarEventDTO calendarEvent, SecurityContext user, JoinPoint point) {
    // All-day events keep server time.
    if (!calendarEvent.isAllDay()) {
      calendarEvent.setStartDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getStartDate(), user));
      calendarEvent.setEndDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getEndDate(), user));
      calendarEvent.setDueDate(
          CLDateUtils.convertFromServerTimeToUserTime(calendarEvent.getDueDate(), user));
    }
  }

  /**
   * Checks whether the current user may see the calendar of the given user, based on that user's
   * calendar access setting and, where access is limited, on the calendar roles granted.
   */
  static final boolean hasCalendarAccessToUser_aroundBody74(SharedCalendarService service, Long userId,
      SecurityContext user, JoinPoint point) {
    // Walks up the configuration tree for the target user's access role.
    EntityCustomConfigDTO accessConfig =
        service.sharedCustomConfigService.walkUpCustomConfigTree(
            userId,
            ClientConfig.CALENDAR_ENABLED.getCustomConfigId(),
            ClientConfig.CALENDAR_ACCESS_ROLE.getCustomConfigId(),
            false);
    CalendarAccessType accessType = CalendarAccessType.fromString(accessConfig.getConfigurationValue());
    switch ($SWITCH_TABLE$com$lxnx$shared$modules$calendar$enums$CalendarAccessType()[accessType.ordinal()]) {
      // The second declared access type needs one of the two roles between the current user and
      // the target.
      case 2:
        if (service.sharedEntityService.listEntitiesWithRole(user.getEntityId(), userId,
                ClientConfig.CALENDAR_ACCESS_ROLE.getCustomConfigId()).isEmpty()
            && service.sharedEntityService.listEntitiesWithRole(user.getEntityId(), userId,
                ClientConfig.CALENDAR_ACCESS_AND_EDIT_ROLE.getCustomConfigId()).isEmpty()) {
          return false;
        }
        return true;
      // The third and fourth types grant access; all others deny.
      case 3:
      case 4:
        return true;
      default:
        return false;
    }
  }

  static final List getCalendarTemplateHistory_aroundBody76(SharedCalendarService service,
      Long calendarTemplateId, SecurityContext user, JoinPoint point) {
    return service.sharedCalendarDAO.getCalendarTemplateHistory(calendarTemplateId);
  }

  static final void deleteCalendarTemplate_aroundBody78(SharedCalendarService service,
      Long taskTemplateListId, SecurityContext user, JoinPoint point) {
    service.sharedCalendarDAO.deleteCalendarTemplate(taskTemplateListId);
    // Also removes the template's recent item.
    service.recentItemService.deleteRecentItem(user, RecentItemType.CALENDAR_TEMPLATE, taskTemplateListId);
  }

  /**
   * Runs the template deletion inside a transaction.
   */
  static final void deleteCalendarTemplate_aroundBody80(SharedCalendarService service,
      Long taskTemplateListId, SecurityContext user, JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] closureArgs = new Object[4];
    closureArgs[0] = service;
    closureArgs[1] = taskTemplateListId;
    closureArgs[2] = user;
    closureArgs[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure79(closureArgs), ajc$tjp_47);
  }

  /**
   * Creates a calendar template and, when a template id to copy from is given (non zero), copies
   * its tasks to the new template.
   */
  static final Long createCalendarTemplate_aroundBody82(SharedCalendarService service,
      CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user,
      JoinPoint point) {
    calendarTemplate.setUserId(user.getEntityId());
    // Server-set fields: user, active flag and owner client.
    calendarTemplate.setActive(true);
    calendarTemplate.setOwnerEntityId(user.getCurrentClientId());
    Long taskTemplateListId = service.saveAndValidateCalendarTemplate(calendarTemplate, user);
    service.createCalendarTemplateListHistoryEvent(taskTemplateListId,
        CalendarTemplateHistoryEventType.TEMPLATE_CREATED,
        SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(),
        user);
    // Copies only when the id is non-zero; a null id throws.
    if (copyTaskTemplateId.longValue() != 0L) {
      service.sharedCalendarDAO.getCalendarTasksOnTemplate(copyTaskTemplateId).stream()
          .forEach(templateTask -> service._lambda$38(taskTemplateListId, templateTask));
    }
    return taskTemplateListId;
  }

  /**
   * Runs the template creation inside a transaction.
   */
  static final Long createCalendarTemplate_aroundBody84(SharedCalendarService service,
      CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user,
      JoinPoint point) {
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] closureArgs = new Object[5];
    closureArgs[0] = service;
    closureArgs[1] = calendarTemplate;
    closureArgs[2] = copyTaskTemplateId;
    closureArgs[3] = user;
    closureArgs[4] = point;
    return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
        new SharedCalendarService$AjcClosure83(closureArgs), ajc$tjp_48);
  }
    /**
     * Static logger used by template event validation.
     */
    private static final Logger CALENDAR_VALIDATION_LOGGER = LoggerFactory.getLogger(SharedCalendarService.class);
    // Static join point descriptors that the aspect weaving uses to identify each traced method and call site
    private static JoinPoint.StaticPart getTaskIdFromTaskInstanceExecution;
    private static JoinPoint.StaticPart getTaskInstanceExecution;
    private static JoinPoint.StaticPart getOriginalTaskInstanceExecution;
    private static JoinPoint.StaticPart getCalendarResourcesExecution;
    private static JoinPoint.StaticPart getAvailableMatterCalendarResourcesCall;
    private static JoinPoint.StaticPart getAvailableCalendarResourcesExecution;
    private static JoinPoint.StaticPart getAvailableMatterCalendarResourcesExecution;
    private static JoinPoint.StaticPart getCalendarHistoryEventsExecution;
    private static JoinPoint.StaticPart canCreateTaskExecution;
    private static JoinPoint.StaticPart canAccessTaskExecution;
    private static JoinPoint.StaticPart hasCalendarEventWriteAccessExecution;
    private static JoinPoint.StaticPart canDeleteCalendarEventExecution;
    private static JoinPoint.StaticPart hasCalendarAccessRoleOnMatterExecution;
    private static JoinPoint.StaticPart getCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesByClientExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesShowInactiveExecution;
    private static JoinPoint.StaticPart getCalendarTemplatesShowEmptyExecution;
    private static JoinPoint.StaticPart updateEventsUpdatedExecution;
    private static JoinPoint.StaticPart getCalendarTasksOnTemplateExecution;
    private static JoinPoint.StaticPart getUserCalendarInstancesExecution;
    private static JoinPoint.StaticPart getCalendarInstancesExecution;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine486;
    private static JoinPoint.StaticPart createTaskExecution;
    private static JoinPoint.StaticPart editTaskExecution;
    private static JoinPoint.StaticPart getOriginalTaskInstanceCall;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine945;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine950;
    private static JoinPoint.StaticPart applyCalendarTemplateToMatterCall;
    private static JoinPoint.StaticPart validateAndApplyCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplateCallAtLine969;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine983;
    private static JoinPoint.StaticPart createTaskCallAtLine1021;
    private static JoinPoint.StaticPart applyCalendarTemplateToMatterExecution;
    private static JoinPoint.StaticPart applyCalendarTemplateExecution;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine1099;
    private static JoinPoint.StaticPart deleteTaskInstanceExecution;
    private static JoinPoint.StaticPart getCalendarEventEmailReminderConfigsExecution;
    private static JoinPoint.StaticPart deleteQueuedCalendarEmailsExecution;
    private static JoinPoint.StaticPart deleteQueuedCalendarInstanceEmailsExecution;
    private static JoinPoint.StaticPart parseCalendarReminderValueExecution;
    private static JoinPoint.StaticPart deleteTaskInstanceUsingMassActionExecution;
    private static JoinPoint.StaticPart updateMatterEventCallAtLine1354;
    private static JoinPoint.StaticPart getCalendarTemplateAppliedOnMatterExecution;
    private static JoinPoint.StaticPart getExistingTaskAndInstanceIdsExecution;
    private static JoinPoint.StaticPart formatCalendarDatesExecution;
    private static JoinPoint.StaticPart hasCalendarAccessToUserExecution;
    private static JoinPoint.StaticPart getCalendarTemplateHistoryExecution;
    private static JoinPoint.StaticPart deleteCalendarTemplateExecution;
    private static JoinPoint.StaticPart createCalendarTemplateExecution;
    private static JoinPoint.StaticPart getCalendarTemplateCallAtLine1564;
    private static JoinPoint.StaticPart editCalendarTemplateExecutionAtLine1563;
    private static JoinPoint.StaticPart updateCalendarTemplateListCallAtLine1578;
    private static JoinPoint.StaticPart editCalendarTemplateExecutionAtLine1570;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventsExecution;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart updateCalendarTemplateListCallAtLine1610;
    private static JoinPoint.StaticPart saveAndValidateCalendarTemplateExecution;
    private static JoinPoint.StaticPart updateCalendarTemplateListExecution;
    private static JoinPoint.StaticPart createCalendarTemplateListHistoryEventExecutionAtLine1640;
    private static JoinPoint.StaticPart createCalendarTemplateListHistoryEventExecutionAtLine1644;
    private static JoinPoint.StaticPart createCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart editCalendarTemplateEventExecution;
    private static JoinPoint.StaticPart updateMatterCalendarPermissionsExecution;
    private static JoinPoint.StaticPart deleteExternalReviewerParticipantCall;
    private static JoinPoint.StaticPart updateMatterCalendarAccessListExecution;
    private static JoinPoint.StaticPart getMatterCalendarParticipantsExecution;
    private static JoinPoint.StaticPart updateUserCalendarPermissionsExecution;
    private static JoinPoint.StaticPart getUserCalendarParticipantsExecution;
    private static JoinPoint.StaticPart softDeleteAllEventsForMatterExecution;
    private static JoinPoint.StaticPart isCalendarAccessExecution;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine1324;
    private static JoinPoint.StaticPart deleteCalendarTemplateEventCall;
    private static JoinPoint.StaticPart deleteTaskInstanceCallAtLine1922;

    /**
     * Builds one descriptor per traced execution or call from its signature strings: kind,
     * modifiers, declaring class, parameter types and names, exceptions and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SharedCalendarService.java", SharedCalendarService.class);
        // The parameter type list and the parameter name list are split on colons and paired by
        // position, so both must hold the same count. Here
        // "java.lang.Long:com.lorvoto.shared.security.SecurityContext" with "taskInstanceId:user"
        // yields two parameters: Long taskInstanceId and SecurityContext user. The modifier string
        // is read as a hex mask in which 1 means public, as in java.lang.reflect.Modifier.
        getTaskIdFromTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskIdFromTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskInstanceId", "", "java.lang.Long"), 95);
        getTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 100);
        hasCalendarEventWriteAccessExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarEventWriteAccess", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "boolean"), 259);
        canDeleteCalendarEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canDeleteCalendarEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "boolean"), 264);
        hasCalendarAccessRoleOnMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarAccessRoleOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long", "matterId:userId", "", "boolean"), 355);
        getCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 412);
        getCalendarTemplatesByClientExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "clientId", "", "java.util.List"), 416);
        getCalendarTemplatesShowInactiveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean", "clientId:showInactive", "", "java.util.List"), 419);
        getCalendarTemplatesShowEmptyExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean", "clientId:showInactive:showEmpty", "", "java.util.List"), 423);
        updateEventsUpdatedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateEventsUpdated", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "long:java.util.List:java.util.Date", "entityId:guids:time", "", "void"), 435);
        getCalendarTasksOnTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTasksOnTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskTemplateId", "", "java.util.List"), 439);
        getUserCalendarInstancesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCalendarInstances", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.Date:java.util.Date", "user:matterId:fromDate:toDate", "", "java.util.List"), 443);
        getOriginalTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 105);
        getCalendarInstancesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarInstances", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.util.Date:java.util.Date", "entityId:matterId:fromDate:toDate", "", "java.util.List"), 454);
        updateMatterEventCallAtLine486 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 486);
        createTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "task:resourceIdList:notifyResources:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 460);
        editTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "newEvent:oldEvent:resourceList:notifyResources:editSeries:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 515);
        getOriginalTaskInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getOriginalTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 590);
        updateMatterEventCallAtLine945 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 945);
        updateMatterEventCallAtLine950 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 950);
        applyCalendarTemplateToMatterCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "applyCalendarTemplateToMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 963);
        validateAndApplyCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAndApplyCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 957);
        getCalendarTemplateCallAtLine969 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 969);
        getCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:user", "", "java.util.List"), 115);
        deleteTaskInstanceCallAtLine983 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 983);
        createTaskCallAtLine1021 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "task:resourceIdList:notifyResources:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 1021);
        applyCalendarTemplateToMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyCalendarTemplateToMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 968);
        applyCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.lang.Boolean:java.util.Date:com.lorvoto.shared.security.SecurityContext", "matterId:templateId:calendarScheduleFromStart:calendarScheduledDate:securityContext", "", "void"), 1030);
        updateMatterEventCallAtLine1099 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 1099);
        deleteTaskInstanceExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1082);
        getCalendarEventEmailReminderConfigsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarEventEmailReminderConfigs", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "clientId", "", "java.util.Map"), 1121);
        deleteQueuedCalendarEmailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "taskId", "", "void"), 1125);
        deleteQueuedCalendarInstanceEmailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteQueuedCalendarInstanceEmails", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType", "taskInstanceId:eventType", "", "void"), 1129);
        parseCalendarReminderValueExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseCalendarReminderValue", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.String", "reminderValue", "", "java.util.Set"), 1198);
        getAvailableMatterCalendarResourcesCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "getAvailableMatterCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "java.util.List"), 125);
        deleteTaskInstanceUsingMassActionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskInstanceUsingMassAction", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.util.List:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceIds:deleteSeries:notifyResources:user", "", "java.util.List"), 1318);
        updateMatterEventCallAtLine1354 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 1354);
        getCalendarTemplateAppliedOnMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateAppliedOnMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "matterId", "", "java.util.Optional"), 1361);
        getExistingTaskAndInstanceIdsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExistingTaskAndInstanceIds", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:taskTemplateId:lawFirmOfficeId", "", "java.util.Map"), 1365);
        formatCalendarDatesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatCalendarDates", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.security.SecurityContext", "calendarEvent:user", "", "void"), 1497);
        hasCalendarAccessToUserExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasCalendarAccessToUser", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:user", "", "boolean"), 1507);
        getCalendarTemplateHistoryExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarTemplateHistory", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "java.util.List"), 1527);
        deleteCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskTemplateListId:user", "", "void"), 1533);
        createCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:copyTaskTemplateId:user", "", "java.lang.Long"), 1540);
        getCalendarTemplateCallAtLine1564 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 1564);
        getAvailableCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailableCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.util.Optional", "user:matterId", "", "java.util.List"), 123);
        editCalendarTemplateExecutionAtLine1563 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "newCalendarTemplate:user", "", "java.lang.Long"), 1563);
        updateCalendarTemplateListCallAtLine1578 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1578);
        editCalendarTemplateExecutionAtLine1570 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "oldCalendarTemplate:newCalendarTemplate:user", "", "java.lang.Long"), 1570);
        deleteCalendarTemplateEventsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplateEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "templateTaskIds:user", "", "void"), 1586);
        deleteCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTask:user", "", "void"), 1595);
        updateCalendarTemplateListCallAtLine1610 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1610);
        saveAndValidateCalendarTemplateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAndValidateCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1602);
        updateCalendarTemplateListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCalendarTemplateList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:user", "", "java.lang.Long"), 1614);
        createCalendarTemplateListHistoryEventExecutionAtLine1640 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateListHistoryEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType:java.lang.String:com.lorvoto.shared.security.SecurityContext", "taskTemplateId:eventType:statusId:user", "", "void"), 1640);
        createCalendarTemplateListHistoryEventExecutionAtLine1644 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateListHistoryEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext", "taskTemplateId:eventType:statusId:eventComment:user", "", "void"), 1644);
        getAvailableMatterCalendarResourcesExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAvailableMatterCalendarResources", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "java.util.List"), 132);
        createCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext:boolean", "calendarTemplateTask:user:skipTaskTypeValidation", "", "java.lang.Long"), 1659);
        editCalendarTemplateEventExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "editCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTaskId:calendarTemplateTask:user", "", "java.lang.Long"), 1675);
        updateMatterCalendarPermissionsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterCalendarPermissions", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.modules.calendar.enums.CalendarAccessType:java.util.List:com.lorvoto.shared.security.SecurityContext", "matterId:accessType:accessList:user", "", "void"), 1773);
        deleteExternalReviewerParticipantCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteExternalReviewerParticipant", "com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService", "java.lang.Long:long:com.lorvoto.shared.security.SecurityContext", "matterParticipantId:matterId:securityContext", "", "void"), 1816);
        updateMatterCalendarAccessListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterCalendarAccessList", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "matterId:accessList:user", "", "void"), 1786);
        getMatterCalendarParticipantsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterCalendarParticipants", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "matterId", "", "java.util.List"), 1824);
        updateUserCalendarPermissionsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserCalendarPermissions", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.enums.CalendarAccessType:java.util.List:com.lorvoto.shared.security.SecurityContext", "accessType:accessList:user", "", "void"), 1837);
        getUserCalendarParticipantsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCalendarParticipants", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long", "userEntityId", "", "java.util.List"), 1897);
        softDeleteAllEventsForMatterExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "softDeleteAllEventsForMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:user", "", "void"), 1919);
        isCalendarAccessExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCalendarAccess", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:context", "", "boolean"), 1926);
        getCalendarHistoryEventsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarHistoryEvents", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskId:taskInstanceId:user", "", "java.util.List"), 223);
        deleteTaskInstanceCallAtLine1324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1324);
        deleteCalendarTemplateEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteCalendarTemplateEvent", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO:com.lorvoto.shared.security.SecurityContext", "templateTask:user", "", "void"), 1589);
        deleteTaskInstanceCallAtLine1922 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 1922);
        canCreateTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canCreateTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:com.lorvoto.shared.security.SecurityCheckDTO:com.lorvoto.shared.security.SecurityContext", "event:securityCheck:user", "", "boolean"), 227);
        canAccessTaskExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityCheckDTO:com.lorvoto.shared.security.SecurityContext", "taskId:securityCheck:user", "", "boolean"), 255);
    }

    // Rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T
    {
        throw (T) t;
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final Long getTaskIdFromTaskInstance_aroundBody0(SharedCalendarService ajc$this, Long taskInstanceId, JoinPoint thisJoinPoint) {
        return ajc$this.getTaskIdFromTaskInstance(taskInstanceId);
    }

    static final CalendarEventDTO getTaskInstance_aroundBody2(SharedCalendarService ajc$this, Long taskInstanceId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getTaskInstance(taskInstanceId, user);
    }

    static final CalendarEventDTO getOriginalTaskInstance_aroundBody4(SharedCalendarService ajc$this, Long taskId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getOriginalTaskInstance(taskId, user);
    }

    static final List<CalendarResourceDTO> getCalendarResources_aroundBody6(SharedCalendarService ajc$this, Long taskId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarResources(taskId, user);
    }

    static final List<CalendarResourceDTO> getAvailableCalendarResources_aroundBody8(SharedCalendarService ajc$this, SecurityContext user, Optional<Long> matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getAvailableCalendarResources(user, matterId);
    }

    static final List<CalendarHistoryEventDTO> getCalendarHistoryEvents_aroundBody10(SharedCalendarService ajc$this, Long taskId, Long taskInstanceId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarHistoryEvents(taskId, taskInstanceId, user);
    }

    static final boolean canCreateTask_aroundBody12(SharedCalendarService ajc$this, CalendarEventDTO event, SecurityCheckDTO securityCheck, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.canCreateTask(event, securityCheck, user);
    }

    static final boolean canAccessTask_aroundBody14(SharedCalendarService ajc$this, Long taskId, SecurityCheckDTO securityCheck, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessTask(taskId, securityCheck, user);
    }

    static final boolean hasCalendarEventWriteAccess_aroundBody16(SharedCalendarService ajc$this, Long taskId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.hasCalendarEventWriteAccess(taskId, user);
    }

    static final boolean canDeleteCalendarEvent_aroundBody18(SharedCalendarService ajc$this, Long taskId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.canDeleteCalendarEvent(taskId, user);
    }

    static final boolean hasCalendarAccessRoleOnMatter_aroundBody20(SharedCalendarService ajc$this, Long matterId, Long userId, JoinPoint thisJoinPoint) {
        return ajc$this.hasCalendarAccessRoleOnMatter(matterId, userId);
    }

    static final CalendarTemplateDTO getCalendarTemplate_aroundBody22(SharedCalendarService ajc$this, Long calendarTemplateId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarTemplate(calendarTemplateId, user);
    }

    static final List<CalendarTemplateDTO> getCalendarTemplates_aroundBody24(SharedCalendarService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarTemplates(clientId);
    }

    static final List<CalendarTemplateDTO> getCalendarTemplates_aroundBody26(SharedCalendarService ajc$this, Long clientId, boolean showInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarTemplates(clientId, showInactive);
    }

    static final List<CalendarTemplateDTO> getCalendarTemplates_aroundBody28(SharedCalendarService ajc$this, Long clientId, boolean showInactive, boolean showEmpty, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarTemplates(clientId, showInactive, showEmpty);
    }

    static final void updateEventsUpdated_aroundBody30(SharedCalendarService ajc$this, long entityId, List<String> guids, Date time, JoinPoint thisJoinPoint) {
        ajc$this.updateEventsUpdated(entityId, guids, time);
    }

    static final List<CalendarTemplateTaskDTO> getCalendarTasksOnTemplate_aroundBody32(SharedCalendarService ajc$this, Long taskTemplateId, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarTasksOnTemplate(taskTemplateId);
    }

    static final List<CalendarEventDTO> getUserCalendarInstances_aroundBody34(SharedCalendarService ajc$this, SecurityContext user, Long matterId, Date fromDate, Date toDate, JoinPoint thisJoinPoint) {
        return ajc$this.getUserCalendarInstances(user, matterId, fromDate, toDate);
    }

    static final List<CalendarEventDTO> getCalendarInstances_aroundBody36(SharedCalendarService ajc$this, Long entityId, Long matterId, Date fromDate, Date toDate, JoinPoint thisJoinPoint) {
        return ajc$this.getCalendarInstances(entityId, matterId, fromDate, toDate);
    }

    static final CalendarEventDTO createTask_aroundBody38(SharedCalendarService ajc$this, CalendarEventDTO task, List<Long> resourceIdList, boolean notifyResources, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createTask(task, resourceIdList, notifyResources, user);
    }

    static final CalendarEventDTO createTask_aroundBody40(SharedCalendarService ajc$this, CalendarEventDTO task, List<Long> resourceIdList, boolean notifyResources, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createTask(task, resourceIdList, notifyResources, user);
    }

    static final CalendarEventDTO editTask_aroundBody42(SharedCalendarService ajc$this, CalendarEventDTO newEvent, CalendarEventDTO oldEvent, List<Long> resourceList, boolean notifyResources, boolean editSeries, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editTask(newEvent, oldEvent, resourceList, notifyResources, editSeries, user);
    }

    static final CalendarEventDTO editTask_aroundBody44(SharedCalendarService ajc$this, CalendarEventDTO newEvent, CalendarEventDTO oldEvent, List<Long> resourceList, boolean notifyResources, boolean editSeries, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editTask(newEvent, oldEvent, resourceList, notifyResources, editSeries, user);
    }

    static final void validateAndApplyCalendarTemplate_aroundBody46(SharedCalendarService ajc$this, CalendarApplyTemplateDTO applyTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.validateAndApplyCalendarTemplate(applyTemplate, user);
    }

    static final Long editCalendarTemplate_aroundBody86(SharedCalendarService ajc$this, CalendarTemplateDTO newCalendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplate(newCalendarTemplate, user);
    }

    static final Long editCalendarTemplate_aroundBody88(SharedCalendarService ajc$this, CalendarTemplateDTO newCalendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplate(newCalendarTemplate, user);
    }

    static final Long editCalendarTemplate_aroundBody90(SharedCalendarService ajc$this, CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplate(oldCalendarTemplate, newCalendarTemplate, user);
    }

    static final Long editCalendarTemplate_aroundBody92(SharedCalendarService ajc$this, CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplate(oldCalendarTemplate, newCalendarTemplate, user);
    }

    static final void deleteCalendarTemplateEvents_aroundBody94(SharedCalendarService ajc$this, List<Long> templateTaskIds, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteCalendarTemplateEvents(templateTaskIds, user);
    }

    static final void deleteCalendarTemplateEvents_aroundBody96(SharedCalendarService ajc$this, List<Long> templateTaskIds, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteCalendarTemplateEvents(templateTaskIds, user);
    }

    static final void deleteCalendarTemplateEvent_aroundBody98(SharedCalendarService ajc$this, CalendarTemplateTaskDTO templateTask, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteCalendarTemplateEvent(templateTask, user);
    }

    static final void deleteCalendarTemplateEvent_aroundBody100(SharedCalendarService ajc$this, CalendarTemplateTaskDTO templateTask, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteCalendarTemplateEvent(templateTask, user);
    }

    static final Long saveAndValidateCalendarTemplate_aroundBody102(SharedCalendarService ajc$this, CalendarTemplateDTO calendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.saveAndValidateCalendarTemplate(calendarTemplate, user);
    }

    static final Long updateCalendarTemplateList_aroundBody104(SharedCalendarService ajc$this, CalendarTemplateDTO calendarTemplate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.updateCalendarTemplateList(calendarTemplate, user);
    }

    static final void createCalendarTemplateListHistoryEvent_aroundBody106(SharedCalendarService ajc$this, Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.createCalendarTemplateListHistoryEvent(taskTemplateId, eventType, statusId, user);
    }

    static final void createCalendarTemplateListHistoryEvent_aroundBody108(SharedCalendarService ajc$this, Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, String eventComment, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.createCalendarTemplateListHistoryEvent(taskTemplateId, eventType, statusId, eventComment, user);
    }

    static final Long createCalendarTemplateEvent_aroundBody110(SharedCalendarService ajc$this, CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user, boolean skipTaskTypeValidation, JoinPoint thisJoinPoint) {
        return ajc$this.createCalendarTemplateEvent(calendarTemplateTask, user, skipTaskTypeValidation);
    }

    static final Long createCalendarTemplateEvent_aroundBody112(SharedCalendarService ajc$this, CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user, boolean skipTaskTypeValidation, JoinPoint thisJoinPoint) {
        return ajc$this.createCalendarTemplateEvent(calendarTemplateTask, user, skipTaskTypeValidation);
    }

    static final Long editCalendarTemplateEvent_aroundBody114(SharedCalendarService ajc$this, Long templateTaskId, CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplateEvent(templateTaskId, calendarTemplateTask, user);
    }

    static final Long editCalendarTemplateEvent_aroundBody116(SharedCalendarService ajc$this, Long templateTaskId, CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editCalendarTemplateEvent(templateTaskId, calendarTemplateTask, user);
    }

    static final void updateMatterCalendarPermissions_aroundBody118(SharedCalendarService ajc$this, Long matterId, CalendarAccessType accessType, List<CalendarParticipantDTO> accessList, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateMatterCalendarPermissions(matterId, accessType, accessList, user);
    }

    static final void updateMatterCalendarPermissions_aroundBody120(SharedCalendarService ajc$this, Long matterId, CalendarAccessType accessType, List<CalendarParticipantDTO> accessList, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateMatterCalendarPermissions(matterId, accessType, accessList, user);
    }

    static final void updateMatterCalendarAccessList_aroundBody122(SharedCalendarService ajc$this, Long matterId, List<CalendarParticipantDTO> accessList, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateMatterCalendarAccessList(matterId, accessList, user);
    }

    static final List<ExternalReviewerParticipantDTO> getMatterCalendarParticipants_aroundBody124(SharedCalendarService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterCalendarParticipants(matterId);
    }

    static final void updateUserCalendarPermissions_aroundBody126(SharedCalendarService ajc$this, CalendarAccessType accessType, List<CalendarParticipantDTO> participantList, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateUserCalendarPermissions(accessType, participantList, user);
    }

    static final void updateUserCalendarPermissions_aroundBody128(SharedCalendarService ajc$this, CalendarAccessType accessType, List<CalendarParticipantDTO> participantList, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateUserCalendarPermissions(accessType, participantList, user);
    }

    static final List<CalendarParticipantDTO> getUserCalendarParticipants_aroundBody130(SharedCalendarService ajc$this, Long userEntityId, JoinPoint thisJoinPoint) {
        return ajc$this.getUserCalendarParticipants(userEntityId);
    }

    static final void softDeleteAllEventsForMatter_aroundBody132(SharedCalendarService ajc$this, Long matterId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.softDeleteAllEventsForMatter(matterId, user);
    }

    static final boolean isCalendarAccess_aroundBody134(SharedCalendarService ajc$this, Long userId, SecurityContext context, JoinPoint thisJoinPoint) {
        return ajc$this.isCalendarAccess(userId, context);
    }

    private static void ajc$preClinit() {
        // Creates the eight descriptors read by the bodies above: calls to getCalendarTemplate,
        // deleteTaskInstance, createTask and updateMatterEvent, and executions of template apply,
        // mass delete, template delete and template create.
        Factory factory = new Factory("SharedCalendarService.java", SharedCalendarService.class);
        ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplateId:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO"), 2268);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "deleteTaskInstance", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceId:deleteSeries:notifyResources:user", "", "void"), 2296);
        ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createTask", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "task:resourceIdList:notifyResources:user", "", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO"), 2345);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyCalendarTemplateToMatter", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO:com.lorvoto.shared.security.SecurityContext", "applyTemplate:user", "", "void"), 1224);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 2456);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteTaskInstanceUsingMassAction", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.util.List:boolean:boolean:com.lorvoto.shared.security.SecurityContext", "taskInstanceIds:deleteSeries:notifyResources:user", "", "java.util.List"), 1519);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "taskTemplateListId:user", "", "void"), 1774);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createCalendarTemplate", "com.lorvoto.shared.modules.calendar.SharedCalendarService", "com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "calendarTemplate:copyTaskTemplateId:user", "", "java.lang.Long"), 1780);
    }
}
