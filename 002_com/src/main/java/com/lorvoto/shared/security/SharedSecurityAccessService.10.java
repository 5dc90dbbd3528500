package com.lorvoto.shared.security;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Checks take raw List and Optional values and cast them to List<Long> or DocumentDTO when used.
 * An element of another type throws ClassCastException inside the loop, not at the call.
 */
@SuppressWarnings("rawtypes")
@Service
public class SharedSecurityAccessService {

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedCalendarService sharedCalendarService;



    /**
     * Each check is a static method that takes the service as its first argument and an AspectJ
     * JoinPoint as its last. State is reached only through the service argument.
     */
    static final boolean isDocumentAdminRoleEnable(SharedSecurityAccessService service,
                                                   SecurityContext securityContext, JoinPoint point) {
        return service.sharedSecurityService.hasRole(securityContext.getEntityId(), "CLDOCA");
    }
    
    static final boolean checkDocumentRead(SharedSecurityAccessService service, Long documentId,
                                           SecurityContext securityContext, JoinPoint point) {

        if (service.getDAO().getDocumentReadAccess(documentId, securityContext.getEntityId()) >= 1) {
            return true;
        }
        return false;
    }

    /**
     * The document feature gate runs before any per-id lookup, so a disabled feature denies
     * without touching the DAO. An empty list passes once the gate does. One id below level 1
     * denies the whole list.
     */
    static final boolean checkDocumentRead(SharedSecurityAccessService service, List documentIds,
                                           SecurityContext securityContext, JoinPoint point) {
        boolean isDocsAvailable = service.checkDocumentsAvailable(securityContext);
        if (!isDocsAvailable) {
            return false;
        }
        for (Long documentId : (List<Long>) documentIds) {
            if (service.getDAO().getDocumentReadAccess(documentId, securityContext.getEntityId()) < 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * Same gate as the list read check, but each id goes through checkFeeOfferDocumentRead instead
     * of the plain read level.
     */
    static final boolean checkFeeOfferDocumentReadAccessList(SharedSecurityAccessService service, List documentIds,
                                           SecurityContext securityContext, JoinPoint point) {
        boolean isDocumentFeatureEnabled = service.checkDocumentsAvailable(securityContext);
        if (!isDocumentFeatureEnabled) {
            return false;
        }
        for (Long documentId : (List<Long>) documentIds) {
            if (!service.checkFeeOfferDocumentRead(documentId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Write needs access level 2, so any id below 2 denies the whole batch. An empty list passes
     * if documents are available.
     */
    static final boolean checkDocumentWrite(SharedSecurityAccessService service, List documentIds,
                                            SecurityContext securityContext, JoinPoint point) {

        boolean isDocsAvailable = service.checkDocumentsAvailable(securityContext);
        if (!isDocsAvailable) {
            return false;
        }
        for (Long docId :  (List<Long>) documentIds) {
            if (service.getDAO().getDocumentWriteAccess(docId, securityContext.getEntityId()) < 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * The feature gate is evaluated first, so the write-level lookup is skipped when documents are
     * unavailable.
     */
    static final boolean checkDocumentWrite(SharedSecurityAccessService service, Long documentId,
                                            SecurityContext securityContext, JoinPoint point) {

        if (service.checkDocumentsAvailable(securityContext) &&
                service.getDAO().getDocumentWriteAccess(documentId, securityContext.getEntityId()) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Unlocked documents pass. A document locked by anyone other than the current entity denies
     * the whole list. An empty result passes.
     */
    static final boolean checkDocumentCheckOut(SharedSecurityAccessService service, List documentIds,
                                               SecurityContext securityContext, JoinPoint point) {

        List docs = service.sharedDocumentService.getDocumentList(documentIds);

        for (DocumentDTO doc : (List<DocumentDTO>) docs) {
            Long lockedById = doc.getLockedById();
            if (lockedById == null) {
                continue;
            }
            if (!lockedById.equals(securityContext.getEntityId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A document that cannot be found denies. The document is loaded without security so that its
     * lock and owner can be read before access is decided.
     */
    static final boolean checkDocumentAddVersion(SharedSecurityAccessService service, Long documentId,
                                                 SecurityContext securityContext, JoinPoint point) {
        Optional optionalDocument = service.sharedDocumentService.getDocumentWithoutSecurity(documentId);
        if(optionalDocument.isPresent()) {
       	 DocumentDTO document = (DocumentDTO)optionalDocument.get();

		// Client document admins, and law firm document admins on law firm owned documents, always have access
		boolean isLawFirmDocAdmin = service.sharedSecurityService.isLawfirmDocumentAdmin(securityContext.getEntityId());
		boolean isClientDocAdmin = service.sharedSecurityService.isClientDocumentAdmin(securityContext.getEntityId());
		// A client document admin passes regardless of owner or lock. A law firm document admin
		// passes only when the owner anchor type is LAW_FIRM.
		if(isClientDocAdmin || (isLawFirmDocAdmin && AnchorType.LAW_FIRM == document.getOwnerAnchorType())) return true;

		boolean hasWrite = (2 == service.getDAO().getDocumentWriteAccess(documentId, securityContext.getEntityId()));
		// A locked document can only get a new version from the user who locked it
		Long lockedById = document.getLockedById();
		// Once a lock is present, write access alone is not enough. The lock holder must also be
		// the current entity.
		if(lockedById != null) {
			if(hasWrite && lockedById.equals(securityContext.getEntityId())) return true;
			return false;
		}
		return hasWrite;
        }
        else return false;        
    }

    static final List getDocumentOwnersThatShareLFOfficeWithCurrentUser(SharedSecurityAccessService service,
                                                                        Long userAnchorId, List documentIds,
                                                                        JoinPoint point) {
        return service.getDAO().getDocumentOwnersThatShareLFOfficeWithCurrentUser(userAnchorId, documentIds);
    }

    /**
     * Write, check-out and versioning must all hold. Write and check-out are evaluated even when
     * versioning is off.
     */
    static final boolean hasDocumentCheckOutAccess(SharedSecurityAccessService service, List securityObjectIds,
                                                   SecurityContext securityContext, JoinPoint point) {
        boolean hasWrite = service.checkDocumentWrite(securityObjectIds, securityContext);
        boolean hasCheckOut = service.checkDocumentCheckOut(securityObjectIds, securityContext);
        if (hasWrite && hasCheckOut && service.isDocumentVersioningEnabled(securityContext)) {
            return true;
        }
        return false;
    }

    static final boolean hasDocumentCheckInAccess(SharedSecurityAccessService service, List securityObjectIds,
                                                  SecurityContext user, JoinPoint point) {
        // Versioning is required before the user type picks the law firm or client rule.
        if (!service.isDocumentVersioningEnabled(user)) return false;

        if (user.isLawfirmUser()) {
            return service.lawFirmHasDocumentCheckInAccess(user, securityObjectIds);
        } else {
            return service.clientHasDocumentCheckInAccess(user, securityObjectIds);
        }
    }

    static final boolean hasDocumentAddVersionAccess(SharedSecurityAccessService service, Long securityObjectId,
                                                     SecurityContext user, JoinPoint point) {
        if (!service.isDocumentVersioningEnabled(user)) return false;
        return service.checkDocumentAddVersion(securityObjectId, user);
    }

    /**
     * Law firm users need both the generic read level and the law-firm-specific matter read. Other
     * users need only the generic one.
     */
    static final boolean checkMatterRead(SharedSecurityAccessService service, Long matterId,
                                         SecurityContext securityContext, JoinPoint point) {
        boolean hasAccess = service.checkGenericMatterRead(matterId, securityContext);
        if (securityContext.isLawfirmUser()) {
            hasAccess = hasAccess && service.checkLawFirmMatterRead(matterId, securityContext);
        }
        return hasAccess;
    }

    static final boolean checkGenericMatterRead(SharedSecurityAccessService service, Long matterId,
                                                SecurityContext securityContext, JoinPoint point) {
        if (service.getDAO().getMatterReadAccess(matterId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkIntakeRead(SharedSecurityAccessService service, Long matterId,
                                         SecurityContext securityContext, JoinPoint point) {
        // The intake feature flag for the current client gates everything, including the intake
        // admin path.
        if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())
                &&
                (service.getDAO().getIntakeReadAccess(matterId, securityContext.getEntityId()) > 0 ||
                        (service.sharedSecurityService.isIntakeAdmin(securityContext.getEntityId())))) {
            return true;
        }
        return false;
    }

    static final boolean checkIntakeEdit(SharedSecurityAccessService service, Long matterId, SecurityContext securityContext, JoinPoint point) {
        return service.sharedSecurityService.canEditIntake(matterId, securityContext);
    }

    static final boolean checkRequestTypeAccess(SharedSecurityAccessService service, Long matterId, SecurityContext securityContext, JoinPoint point) {
        // Any of the three roles grants access. Otherwise the owner and matter view check with
        // INTAKE_REQUEST_TYPE_READ must pass.
        if (!service.sharedSecurityService.hasAnyRole(securityContext.getEntityId(), "CATADM", "INTKCR",
                "INTKAD") && !service.getDAO().checkIntakeReadWriteForOwnerAndMatterView(matterId, securityContext.getEntityId(),
                securityContext.getCurrentClientId(), SecurityType.INTAKE_REQUEST_TYPE_READ)) {
            return false;
        }
        return true;
    }

    static final boolean checkMatterAssignAccess(SharedSecurityAccessService service, Long matterId,
                                                 SecurityContext securityContext, JoinPoint point) {
        if (service.getDAO().getMatterAssignAccess(matterId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkLawFirmRead(SharedSecurityAccessService service, Long lawFirmId,
                                          SecurityContext securityContext, JoinPoint point) {
        // Asks for level 1 and accepts any result of 1 or more.
        if (service.getDAO().getLawFirmAccess(lawFirmId, securityContext.getEntityId(), 1) >= 1) {
            return true;
        }
        return false;
    }

    static final boolean checkInvoiceRead(SharedSecurityAccessService service, Long invoiceId,
                                          SecurityContext securityContext, JoinPoint point) {
        if (service.getDAO().getInvoiceAccess(invoiceId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkTimekeeperRead(SharedSecurityAccessService service,
                                             RelatedToSecurityObject relatedToSecurityObject,
                                             SecurityContext user, JoinPoint point) {
		boolean hasTimekeeperAccess;

		// Examen users who are not aliasing skip the timekeeper lookup. Invoice read is still
		// required for them.
		if(user.isExamenUser() && !user.isAliasing()) {
            hasTimekeeperAccess = true;
        } else {
        	// The related-to id serves both as the timekeeper lookup key and as the invoice id
        	// checked below.
        	hasTimekeeperAccess = service.getDAO().getTimekeeperAccess(relatedToSecurityObject.getRelatedToId(), relatedToSecurityObject.getPhysicalObjectId(),
        			user.getCurrentClientId());
        }
        boolean hasInvoiceAccess = service.checkInvoiceRead(relatedToSecurityObject.getRelatedToId(), user);
        if (hasInvoiceAccess && hasTimekeeperAccess) {
            return true;
        }
        return false;
    }

    /**
     * Any unreadable invoice denies the list. An empty list passes.
     */
    static final boolean checkInvoiceRead(SharedSecurityAccessService service, List invoiceIds,
                                          SecurityContext securityContext, JoinPoint point) {
        for (Long invoiceId : (List<Long>) invoiceIds) {
            if (!service.checkInvoiceRead(invoiceId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    static final boolean checkInvoiceWrite(SharedSecurityAccessService service, Long invoiceId,
                                           SecurityContext securityContext, JoinPoint point) {
        if (service.getDAO().getInvoiceAccess(invoiceId, securityContext.getEntityId()) == 2) {
            return true;
        }
        return false;
    }

    static final boolean checkInvoiceWrite(SharedSecurityAccessService service, List invoiceIds,
                                           SecurityContext securityContext, JoinPoint point) {
        for (Long invoiceId : (List<Long>) invoiceIds) {
            if (!service.checkInvoiceWrite(invoiceId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    static final boolean checkInvoiceNoteWriteAccess(SharedSecurityAccessService service, Long invoiceNoteId,
                                                     SecurityContext securityContext, JoinPoint point) {
        // The note id is passed to the invoice access lookup. Client users need level 2, other
        // users any level above 0. For example, level 1 allows a law firm user but denies a client
        // user.
        int accessLevel = service.getDAO().getInvoiceAccess(invoiceNoteId, securityContext.getEntityId());

        if ((securityContext.isClientUser() && accessLevel == 2) ||
                (!securityContext.isClientUser() && accessLevel > 0)) {
            return true;
        }
        return false;
    }

    static final boolean checkMatterSetup(SharedSecurityAccessService service, SecurityContext securityContext, JoinPoint point) {
        return service.sharedSecurityService.canUserSetupMatter(securityContext.getEntityId());
    }

    static final boolean checkIntakeCreate(SharedSecurityAccessService service, SecurityContext securityContext,
                                           Long intakeId, JoinPoint joinPoint) {
        boolean isMatterIntakeFeatureEnabled =
                service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId());
        // With no intake id only the create permission counts. With an id, the owner and matter
        // view check with INTAKE_CREATE can also grant.
        boolean canUserCreateIntake = Objects.isNull(intakeId) ?
                service.sharedSecurityService.canUserCreateIntake(securityContext.getCurrentClientId(), securityContext.getEntityId()) :
                service.sharedSecurityService.canUserCreateIntake(securityContext.getCurrentClientId(), securityContext.getEntityId())
                        || service.getDAO().checkIntakeReadWriteForOwnerAndMatterView(intakeId, securityContext.getEntityId(),
                        securityContext.getCurrentClientId(), SecurityType.INTAKE_CREATE);
        // The feature flag must hold in both cases.
        if (isMatterIntakeFeatureEnabled && canUserCreateIntake) {
            return true;
        }
        return false;
    }

    // check if Client user has any available BG rules
    static final boolean checkBillingGuidelinesAvailable(SharedSecurityAccessService service,
                                                         SecurityContext securityContext, JoinPoint point) {
        // The flag is read for the user's anchor id, not the current client id.
        if (securityContext.isClientUser()
                && service.sharedCustomConfigService.isBillingGuidelinesEnabled(securityContext.getAnchorId())) {
            return true;
        }
        return false;
    }

    // check if Client user is an admin for Billing Guidelines
    static final boolean checkBillingGuidelinesAdmin(SharedSecurityAccessService service,
                                                     SecurityContext user, JoinPoint point) {
        if (service.sharedSecurityService.isCorporateAdmin(user)
                || service.sharedSecurityService.isInvoiceAdmin(user)) {
            return true;
        }
        return false;
    }

    static final boolean checkLawFirmLegalSpendAccess(SharedSecurityAccessService service,
                                                      SecurityContext securityContext, JoinPoint point) {
        // Both roles are checked in the scope of the current client.
        boolean corpAdminRole = service.sharedSecurityService.hasRole(securityContext.getCurrentClientId(),
                securityContext.getEntityId(), "CATADM");
        boolean invoiceAdminRole = service.sharedSecurityService.hasRole(securityContext.getCurrentClientId(),
                securityContext.getEntityId(), "LBADMN");

        if (!corpAdminRole && !invoiceAdminRole) {
            return false;
        }
        return true;
    }

    // for legal requests
    static final boolean checkLegalRequestAdmin(SharedSecurityAccessService service,
                                                SecurityContext securityContext, JoinPoint point) {

        return service.sharedSecurityService.hasRole(securityContext.getEntityId(), "LRADMN");
    }

    // for legal request dashboard
    static final boolean checkLegalRequestRead(SharedSecurityAccessService service, Long legalRequestId,
                                               SecurityContext securityContext, JoinPoint point) {

        // Admins pass without the participant lookup.
        boolean hasAccess = service.checkLegalRequestAdmin(securityContext);

        if (!hasAccess) {
            hasAccess = service.getDAO().isLegalRequestParticipant(legalRequestId, securityContext.getEntityId());
        }

        return hasAccess;
    }

    // check if the user has legal hold access
    static final boolean checkLegalHoldsAvailable(SharedSecurityAccessService service, SecurityContext user, JoinPoint point) {
        return service.sharedSecurityService.hasLegalHoldAccess(user);
    }

    static final boolean checkFeesAvailable(SharedSecurityAccessService service, SecurityContext user, JoinPoint point) {
        // Legal-request-only users are always denied, client users included.
        if (user.isLegalRequestOnly()) return false;
        // Client users pass without a fees role. Other users need fees access.
        if (!user.isClientUser() && !service.sharedSecurityService.hasFeesAccess(user.getEntityId())) return false;

        return true;
    }

    static final boolean checkCalendarAvailable(SharedSecurityAccessService service, SecurityContext securityContext, JoinPoint joinPoint) {
        return service.sharedCustomConfigService.isCalendarEnabled(securityContext.getCurrentClientId());
    }


    static final boolean checkCalendarEventInstanceAccess(SharedSecurityAccessService service, SecurityContext user,
                                                          SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {
        // Access is decided against the task that owns the instance, not the instance id itself.
        Long taskInstanceId = service.getSecurityObjectId(securityObject);
        return service.sharedCalendarService.canAccessTask(service.sharedCalendarService.getTaskIdFromTaskInstance(taskInstanceId), securityCheck, user);
    }

    static final boolean checkCalendarEventAccess(SharedSecurityAccessService service, SecurityContext user,
                                                  SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {

        Long taskId = service.getSecurityObjectId(securityObject);
        return service.sharedCalendarService.canAccessTask(taskId, securityCheck, user);

    }

    static final boolean checkCalendarCreate(SharedSecurityAccessService service, SecurityContext user,
                                             SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {
        // The security object must be a CalendarEventDTO, or the cast throws ClassCastException.
        return service.sharedCalendarService.canCreateTask((CalendarEventDTO) securityObject, securityCheck, user);
    }

    static final boolean checkEmailAdminAvailable(SharedSecurityAccessService service,
                                                  SecurityContext securityContext, JoinPoint point) {
        // Only client users qualify. Either corporate admin on any entity or the EMLADM role
        // grants.
        if (securityContext.isClientUser() && (service.hasCorporateAdminRoleAtLeastOneEntity(securityContext) ||
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "EMLADM"))) {
            return true;
        }
        return false;
    }

    static final boolean hasCorporateAdminRoleAtLeastOneEntity(SharedSecurityAccessService service,
                                                               SecurityContext securityContext, JoinPoint point) {
        // True when the user holds CATADM on at least one parent.
        return !service.sharedSecurityService.getParentsWhereUserHasRole(securityContext.getEntityId(),
                "CATADM").isEmpty();
    }

    static final boolean checkFolderAdminAvailable(SharedSecurityAccessService service,
                                                    SecurityContext securityContext, JoinPoint point) {
        // Only client users qualify. Either corporate admin on any entity or the FLDADM role
        // grants.
        if (securityContext.isClientUser() && (service.hasCorporateAdminRoleAtLeastOneEntity(securityContext) ||
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "FLDADM"))) {
            return true;
        }
        return false;
    }
    static final boolean hasClientDeleteAccessForAdmin(SharedSecurityAccessService service,
                                                   SecurityContext securityContext, JoinPoint point) {
        if (securityContext.isExamenUser() &&
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "CLDTAM")) {
            return true;
        }
        return false;
    }

    static final boolean checkChargeNoteWriteAccess(SharedSecurityAccessService service, List objectIdList,
            SecurityContext securityContext, String eventId, JoinPoint point) {
        // The set drops duplicate ids before the lookup. A null list throws NullPointerException
        // here.
        Set objectIds = new HashSet<Long>(objectIdList);

        return service.getDAO().getChargeNoteWriteAccess(objectIds,securityContext.getEntityId(), eventId);

    }

    static final boolean userIsInLawFirm(SharedSecurityAccessService service, SecurityContext user, Long lawFirmOfficeId, JoinPoint point) {
        // A null office id denies without loading visible offices.
        if(lawFirmOfficeId != null) {
            List visibleOffices = service.sharedEntityService.getVisibleLawFirmOffices(user.getEntityId());
            // Visible offices are compared as strings, so office id 42 matches only the entry
            // "42".
            return CollectionUtils.isNotEmpty(visibleOffices) && visibleOffices.contains(String.valueOf(lawFirmOfficeId));
        }

        return false;
    }

    static final boolean canSeeMatter(SharedSecurityAccessService service, Long objectId, Long lawFirmOfficeId, SecurityContext user, JoinPoint point) {
        boolean hasAccess = false;
        // Matter read is evaluated first. For law firm users it counts only when the office is
        // visible to them.
        boolean canSeeMatter = service.checkMatterRead(objectId, user);

        if (user.isLawfirmUser()) {
            boolean userIsInLawFirm = service.userIsInLawFirm(user, lawFirmOfficeId);
            if(userIsInLawFirm){
                hasAccess = canSeeMatter;
            }
        } else {
            hasAccess = canSeeMatter;
        }

        return hasAccess;
    }

    static final boolean canSeeJournal(SharedSecurityAccessService service, Long journalId, SecurityContext user, JoinPoint point){

        return service.getDAO().checkJournalRead(user,journalId);

    }

    static final boolean canUpdateJournal(SharedSecurityAccessService service, Long journalId, SecurityContext user, JoinPoint point) {
        // Write requires read first. Client admins, meaning isAdmin and isClientUser both true,
        // bypass both checks.
        boolean canWriteJournal = service.canSeeJournal(journalId, user) && service.getDAO().checkJournalWrite(user, journalId);
        boolean isCorporateAdmin = user.isAdmin() && user.isClientUser();
        if(!canWriteJournal && !isCorporateAdmin) {
            return false;
        }
        return true;
    }

    static final boolean canUpdateBudget(SharedSecurityAccessService service, Long budgetId, SecurityContext userModel, JoinPoint point) {
        // The returned level must exceed 1, so levels 0 and 1 deny and 2 grants.
        if (service.getDAO().canUpdateBudget(budgetId, userModel) > 1) {
            return true;
        }
        return false;
    }
}
