package com.lorvoto.shared.security;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.invoice.InvoiceChargeEvent;
import com.lorvoto.shared.modules.legalrequest.SharedLegalRequestService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Central dispatcher for declarative access checks: each SecurityCheckDTO type maps to one rule
 * below, and a denied rule ends in a SecurityAccessException.
 */
@Service
public class SharedSecurityAccessService {

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedDocumentService sharedDocumentService;


    @Autowired
    private SharedCalendarService sharedCalendarService;

    @Autowired
    private SharedMatterIntakeService sharedMatterIntakeService;

    @Autowired
    private SharedLegalRequestService sharedLegalRequestService;

    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Resolves the rule for securityCheck.type(), evaluates it against user and throws when access
     * is denied. It returns normally only when access is granted, when the user is a system user,
     * or for INTERNAL_RELATED_TO_ACCESS.
     */
    final void checkSecurityAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject, Object secondarySecurityObject, JoinPoint joinPoint) {
        boolean hasAccess = false;
        Long securityObjectId = null;
        List<Long> securityObjectIdList = null;
        // System users skip every rule, including the unknown-type check in the default branch.
        if (user.isSystemUser()) {
            return;
        }

        switch (securityCheck.type()) {
            // Grouped cases share one checker, which receives securityCheck so it can tell the
            // specific type apart.
            case DOCUMENT_ACCESS:
            case DOCUMENT_CREATE_ACCESS:
            case DOCUMENT_DELETE_ACCESS:
            case DOCUMENT_MANAGE_ACCESS:
            case DOCUMENT_APPROVAL_ACCESS:
            case DOCUMENT_VIEW_ACCESS:
            case DOCUMENT_MOVE_ACCESS:
                hasAccess = this.checkDocumentAccess(user, securityCheck, securityObject);
                break;
            case LEGAL_REQUEST_ENABLED:
                hasAccess = this.checkLegalRequestAccess(user);
                break;
            case MATTER_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterRead(securityObjectId, user);
                break;
            case ASSIGNED_TO:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterAssignAccess(securityObjectId, user);
                break;
            case MATTER_SETUP:
                hasAccess = this.checkMatterSetup(user);
                break;
            case MATTER_MEMBERSHIP_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterParticipantWrite(securityObjectId, user);
                break;
            case LAW_FIRM_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkLawFirmRead(securityObjectId, user);
                break;
            case INVOICE_ACCESS:
            case INVOICE_WRITE_ACCESS:
                hasAccess = this.checkInvoiceAccess(user, securityCheck, securityObject);
                break;
            case FAST_TRACK_ACCESS:
                hasAccess = this.sharedSecurityService.hasFastTrackAccess(user);
                break;
            case INVOICE_CREATE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasInvoiceCreateAccess(user, securityObjectId);
                break;
            case BILLING_GUIDELINE_AVAILABLE:
                hasAccess = this.checkBillingGuidelinesAvailable(user);
                break;
            case BILLING_GUIDELINE_ADMIN:
                hasAccess = this.checkBillingGuidelinesAdmin(user);
                break;
            case LEGAL_REQUEST_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkLegalRequestRead(securityObjectId, user);
                break;
            case LEGAL_REQUEST_ADMIN:
                hasAccess = this.checkLegalRequestAdmin(user);
                break;
            case LEGAL_HOLDS_AVAILABLE:
                hasAccess = this.checkLegalHoldsAvailable(user);
                break;
            case FEES_AVAILABLE:
                hasAccess = this.checkFeesAvailable(user);
                break;
            case FEE_OFFER_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkFeeOfferRead(securityObjectId, user);
                break;
            case FEE_OFFER_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkFeeOfferSetup(securityObjectId, user);
                break;
            case FEE_STRUCTURE_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkFeeStructureRead(securityObjectId, user);
                break;
            case CALENDAR_AVAILABLE:
                hasAccess = this.checkCalendarAvailable(user);
                break;
            case EMAIL_ADMIN:
                hasAccess = this.checkEmailAdminAvailable(user);
                break;
            case FOLDER_ADMIN:
                hasAccess = this.checkFolderAdminAvailable(user);
                break;
            case FOLDER_ACCESS:
                hasAccess = this.checkFolderAccess(user, securityCheck, securityObject);
                break;
            case CHARGE_NOTE_WRITE_ACCESS:
                String eventId = null;
                // A List means a bulk edit and is checked against the edited event. A single ID is
                // treated as a delete, so the same check type yields different events depending on
                // the argument's shape.
                if (securityObject instanceof List) {
                    securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                    eventId = InvoiceChargeEvent.CHARGE_NOTE_EDITED.getChargeEvent();
                } else {
                    securityObjectId = this.getSecurityObjectId(securityObject);
                    securityObjectIdList = Collections.singletonList(securityObjectId);
                    eventId = InvoiceChargeEvent.CHARGE_NOTE_DELETED.getChargeEvent();
                }
                hasAccess = this.checkChargeNoteWriteAccess(securityObjectIdList, user, eventId);
                break;
            case CHARGE_NOTE_CREATE_WRITE_ACCESS:
                securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                // eventId is declared in the case above. Switch cases share one scope, so it is
                // assigned here before use.
                eventId = InvoiceChargeEvent.CHARGE_NOTE_CREATED.getChargeEvent();
                hasAccess = this.checkChargeNoteWriteAccess(securityObjectIdList, user, eventId);
                break;
            case CLIENT_DELETE_ACCESS:
                hasAccess = this.hasClientDeleteAccessForAdmin(user);
                break;
            case CORPORATE_ADMIN_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasCorporateAdminRoleAtLeastOneEntity(user);
                break;
            case MTE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasMatterTypeEditAccess(user, securityObjectId);
                break;
            case LE_SYSTEMWIDE_ADMIN:
                // The role to test comes from the check definition itself, not from this class.
                hasAccess = this.sharedSecurityService.hasAnyRole(user.getEntityId(), securityCheck.role());
                break;
            case HAS_ROLE_AT_ANY_LEVEL:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.sharedSecurityService.hasRoleAtAnyLevel(securityObjectId, Long.valueOf(user.getEntityId()), securityCheck.role());
                break;
            case EXAMEN_OR_HAS_ROLE_AT_ANY_LEVEL:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // Examen users are granted access here without the role lookup, which is skipped
                // entirely for them.
                hasAccess = user.isExamenUser() || this.sharedSecurityService.hasRoleAtAnyLevel(securityObjectId, Long.valueOf(user.getEntityId()), securityCheck.role());
                break;
            case LE_TOP_PARENT_ROLE_ADMIN:
                hasAccess = this.hasCorporateAdminRoleAtLeastOneEntity(user);
                break;
            case BDG_ACCESS_BUDGET_PAGE:
            case BDG_ACCESS_BUDGET:
            case BDG_WRITE:
                hasAccess = this.checkBudgetAccess(user, securityCheck, securityObject, secondarySecurityObject);
                break;
            case BDG_ASSOCIATED_ACCESS_BUDGET_TEMPLATE:
                // Accepts either a list of IDs or a single ID. A single ID is wrapped so the
                // checker always receives a list.
                if (securityObject instanceof List) {
                    securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                } else {
                    securityObjectId = this.getSecurityObjectId(securityObject);
                    securityObjectIdList = Arrays.asList(securityObjectId);
                }
                hasAccess = this.canAccessBudgetTemplate(securityObjectIdList, user);
                break;
            case RES_RESERVES_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessReserveOnMatter(securityObjectId, user);
                break;
            case RES_RESERVES_UPDATE_ONLY:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessReserveOnMatterWithReserveId(securityObjectId, user);
                break;
            case INP_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessIndemnityPayment(securityObjectId, user);
                break;
            case INP_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canReadIndemnityPayment(securityObjectId, user);
                break;
            case RES_UPDATE_RESERVE:
                // After the presence check, the whole object is cast. An argument of any other
                // type fails with ClassCastException, not with an access error.
                this.checkIfSecurityObjectPresent(securityObject);
                MatterReserveDTO matterReserve = (MatterReserveDTO) securityObject;
                hasAccess = this.canUpdateReserveOnMatter(matterReserve, user);
                break;
            case RRC_UPDATE_RESERVE_RECOVERY:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canUpdateMatterReserveRecovery(securityObjectId, user);
                break;
            case JNL_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canSeeJournal(securityObjectId, user);
                break;
            case JNL_UPDATE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canUpdateJournal(securityObjectId, user);
                break;
            case ACC_READ:
            case ACC_WRITE:
                hasAccess = this.checkAccrualAccess(securityObject, user, securityCheck);
                break;
            case ACC_DELETE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualDelete(securityObjectId, user);
                break;
            case AKPV_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualPeriodRead(securityObjectId, user);
                break;
            case AKPV_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualPeriodWrite(securityObjectId, user);
                break;
            case SSO_ADMIN:
                hasAccess = this.checkSsoAdminAvailable(user);
                break;
            case SSO_ADMIN_CLIENT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSsoAdminClientRead(securityObjectId, user);
                break;
            case CLI_CLIENT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkClientRead(securityObjectId, user);
                break;
            case NOT_READ:
                RelatedToSecurityObject relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkNoteRead(relatedToSecurityObject, user);
                break;
            case NOT_WRITE:
                // relatedToSecurityObject is declared in the NOT_READ case above and reused
                // through the shared switch scope.
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkNoteWrite(relatedToSecurityObject, user);
                break;
            case INS_ACCESS_REPORT_TEMPLATE:
                hasAccess = this.hasInsightAccess(user);
                break;
            case CUST_REPORT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessCustomReport(securityObjectId, user);
                break;
            case SUB_LIST:
                hasAccess = this.checkSubscriptionsAvailable(user);
                break;
            case SUB_DETAILS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSubscriptionRead(securityObjectId, user);
                break;
            case SUB_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSubscriptionWrite(securityObjectId, user);
                break;
            case GUEST_USER_INTAKE_CREATE_ACCESS:
                // A null security object is allowed for intake creation and passes a null ID to
                // the checker instead of failing during ID extraction.
                securityObjectId = Objects.isNull(securityObject) ? null : this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeCreate(user, securityObjectId);
                break;
            case GUEST_USER_INTAKE_READ_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeRead(securityObjectId, user);
                break;
            case GUEST_USER_INTAKE_WRITE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeEdit(securityObjectId, user);
                break;
            case GUEST_USER_REQUEST_TYPE_ACCESS:
                securityObjectId = Objects.isNull(securityObject) ? null : this.getSecurityObjectId(securityObject);
                hasAccess = this.checkRequestTypeAccess(securityObjectId, user);
                break;
            case RELATED_TO_TYPE_ACCESS:
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkTaskAccess(relatedToSecurityObject, user);
                break;
            // This case returns without reaching the hasAccess check below. Access is denied for
            // this type only if checkRelatedToAccess throws.
            case INTERNAL_RELATED_TO_ACCESS:
                this.checkRelatedToAccess(user, securityObject);
                return;
            case TCL_READ:
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkTimekeeperRead(relatedToSecurityObject, user);
                break;
            case VWO_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSavedViewAccess(securityObjectId, user);
                break;
            case CAL_EVENT_CREATE:
            case CAL_EVENT_UPDATE:
                hasAccess = this.checkCalendarEventInstanceAccess(user, securityCheck, securityObject);
                break;
            case CAL_EVENT_ACCESS:
            case CAL_EVENT_CALENDAR_SETTINGS:
                hasAccess = this.checkCalendarEventAccess(user, securityCheck, securityObject);
                break;
            case CAL_CALENDAR_CREATE:
                hasAccess = this.checkCalendarCreate(user, securityCheck, securityObject);
                break;
            case CAL_CALENDAR_ACCESS:
            case CAL_CALENDAR_UPDATE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessCalendarTemplate(securityObjectId, user);
                break;
            case CAL_CALENDAR_ACCESS_MATTER_CALENDAR:
                hasAccess = this.sharedCalendarService.hasCalendarAccessRoleOnMatter(this.getSecurityObjectId(securityObject), user.getEntityId());
                break;
            case SHP_ENTITY_READ_WRITE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkUserBelongsToClient(securityObjectId, user);
                break;
            case PRS_GET_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkPersonaReadAccess(securityObjectId, user);
                break;
            case PRS_UPDATE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkPersonaWriteAccess(securityObjectId, user);
                break;
            case CLIENT_CONTACT_INFO_UPDATE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkClientUserProfileUpdateAccess(securityObjectId, user);
                break;
            case FISCAL_CALENDAR_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canReadFiscalCalendar(securityObjectId, user);
                break;
            case FISCAL_CALENDAR_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canWriteFiscalCalendar(securityObjectId, user);
                break;
            case MATTER_CATEGORY_ACCESS:
            case CATEGORY_ACCESS:
                hasAccess = this.canAccessClientCategoriesPage(user);
                break;
            case LAW_FIRM_CATEGORY_ACCESS:
            case LAW_FIRM_SUB_CATEGORY_ACCESS:
                hasAccess = this.canAccessLawFirmCategories(user);
                break;
            case EXT_USR_ROLE_REVIEWER_WRITE:
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.canAccessExternalReviewerWrite(securityObjectId, user);
                break;
            case CONTACT_READ_ACCESS :
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.checkContactRead(securityObjectId, user);
                break;
            case CONTACT_CREATE_ACCESS :
                hasAccess = this.canCreateContacts(user);
                break;
            case CONTACT_DOCUMENT_READ_ACCESS :
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.canAccessContactDocuments(securityObjectId, user);
                break;
            case CONTACTS_IMPORT_EXPORT_ADMIN_ACCESS :
                hasAccess = this.canAdminExportContacts(user);
                break;
            case ALLOCATION_TEMPLATE_ALLOCATION_GROUP_WRITE:
                securityObjectId = getSecurityObjectId(securityObject);
                // The client is resolved even for Examen users, because the lookup runs before the
                // short-circuit on the next line. A null client ID fails with NullPointerException
                // at longValue().
                Long clientId = this.getClientIdFromAllocationGroup(securityObjectId);
                // "CLCADM" is the role code checked at any level of the allocation group's client.
                hasAccess = user.isExamenUser() || this.sharedSecurityService.hasRoleAtAnyLevel(clientId.longValue(), user.getEntityId(), "CLCADM");
                break;
            case ALLOCATION_TEMPLATE_CURRENT_CONTACT_WRITE:
                securityObjectId = getSecurityObjectId(securityObject);
                // Examen users skip the lookup. Everyone else passes only when their anchor ID
                // equals the client ID of the allocation contact. A null client ID fails with
                // NullPointerException.
                hasAccess = user.isExamenUser() ||
                        user.getAnchorId() == this.getClientIdFromAllocationContact(securityObjectId).longValue();
                break;
            case LEGAL_UPDATE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // Access follows a client configuration flag for the given ID, not a role of the
                // user.
                hasAccess = this.sharedCustomConfigService.getConfigBoolean(securityObjectId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_AI_EXTRACTION);
                break;
            case PMR_GET_ACCESS:
            case PMR_UPDATE_ACCESS:
                hasAccess = this.sharedSecurityService.isCorporateAdmin(user);
                break;
            case SUPPLIER_LAWYER_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.sharedSecurityService.checkLawFirmOfficeClient(user.getCurrentClientId(), securityObjectId);
                break;
            case DASHBOARD_ACCESS:
                hasAccess = this.hasDashboardAndAnalyticsAccess(user);
                break;
            case DASHBOARD_ADMIN_ACCESS:
                hasAccess = this.hasDashboardAndAnalyticsLicenseAdminAccess(user);
                break;
            case CATEGORY_ADMIN:
                hasAccess=this.sharedSecurityService.hasRole(user.getEntityId(),"CATADM");
                break;
            // Every type needs an explicit case. Any type without one fails loudly instead of
            // being allowed.
            default:
                throw new UnknownSecurityTypeException(securityCheck.type());
        }

        // Builds the denial message. An ID is appended only when the security object was non-null
        // and an ID or ID list was actually resolved.
        if (!hasAccess) {
            String error = "User does not have " + securityCheck.type() + " access";
            if (securityObject != null) {
                // A single resolved ID takes precedence over a list. The two are never both set by
                // the cases above.
                if (securityObjectId != null) {
                    throw new SecurityAccessException((error + " to object with ID: " + securityObjectId));
                } else if (securityObjectIdList != null) {
                    throw new SecurityAccessException((error + " to object with ID(s): " + securityObjectIdList));
                }
            }
            throw new SecurityAccessException(error);
        }
    }


    /**
     * True only for an intake that has not yet been converted to a matter, meaning it has no
     * WORK_INTAKE_CONVERTED event.
     */
    final boolean isIntake(Long relatedObjectId, JoinPoint joinPoint) {
        if (this.sharedMatterIntakeService.isIntake(relatedObjectId) && !this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    /**
     * Counterpart of isIntake: true only for an intake that already has the WORK_INTAKE_CONVERTED
     * event.
     */
    final boolean isIntakeConvertedToMatter(Long relatedObjectId, JoinPoint joinPoint) {

        if (this.sharedMatterIntakeService.isIntake(relatedObjectId) && this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    /**
     * The entity type is tested first, so non-external users never trigger the intake and event
     * lookups.
     */
    final boolean isExternalUserViewingConvertedIntake(Long relatedObjectId, EntityType entityType, JoinPoint joinPoint) {
        if (EntityType.EXTERNAL_USER == entityType && this.sharedMatterIntakeService.isIntake(relatedObjectId) && this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    /**
     * Accepts either a ready RelatedToSecurityObject or a value carrying a document ID. In the
     * second case, the related object is looked up from the document before the read check.
     */
    final boolean hasDocumentReadAccess(Object securityObject, SecurityContext user, JoinPoint joinPoint) {
        RelatedToSecurityObject relatedToSecurityObject = null;
        if (this.isRelatedToSecurityObject(securityObject)) {
            relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
        } else {
            Long documentId = this.getSecurityObjectId(securityObject);
            relatedToSecurityObject = this.getRelatedToSecurityObjectByDocumentId(documentId, user);
        }
        return this.checkDocumentReadAccess(relatedToSecurityObject, user);
    }


    /**
     * The lookup is scoped to the user's current client.
     */
    final RelatedToSecurityObject getRelatedToSecurityObjectByDocumentId(Long documentId, SecurityContext user, JoinPoint joinPoint) {
        RelatedToSecurityObject relatedToSecurityObject = this.sharedDocumentService.getDocumentRelatedToSecurityObject(documentId, user.getCurrentClientId());
        // When the document has no physical object of its own, the document ID stands in as the
        // physical object ID. A non-null value from the service is kept as is.
        if (relatedToSecurityObject.getPhysicalObjectId() == null) {
            relatedToSecurityObject.setPhysicalObjectId(documentId);
        }
        return relatedToSecurityObject;
    }


    /**
     * Examen users depend on the document admin role. All other users depend on whether documents
     * are enabled for their current client.
     */
    final boolean checkDocumentsAvailable(SecurityContext securityContext, JoinPoint joinPoint) {
        if (securityContext.isExamenUser()) {
            return this.isDocumentAdminRoleEnable(securityContext);
        } else {
            return this.sharedCustomConfigService.isDocumentsEnabled(securityContext.getCurrentClientId());
        }
    }


    /**
     * Grants access when legal requests are enabled, or through the intake-search fallback when
     * they are not.
     */
    final boolean checkLegalRequestAccess(SecurityContext user, JoinPoint joinPoint) {
        if (this.checkLegalRequestAvailable(user) || this.checkLegalRequestFromIntakeSearch(user)) {
            return true;
        }
        return false;
    }


    final boolean checkLegalRequestAvailable(SecurityContext securityContext, JoinPoint securityCheck) {
        return this.sharedCustomConfigService.isLegalRequestEnabled(securityContext);

    }


    /**
     * Fallback that applies only while legal requests are disabled for the client.
     */
    final boolean checkLegalRequestFromIntakeSearch(SecurityContext securityContext, JoinPoint securityCheck) {
        // Returns false when the feature is enabled, so this path never overlaps with
        // checkLegalRequestAvailable.
        if (this.sharedCustomConfigService.isLegalRequestEnabled(securityContext)) {
            return false;
        }

        // With legal requests off, access is kept when matter intake is enabled and the current
        // client already has legal request data. For example, feature off, intake on and existing
        // data gives true; feature off, intake on and no data gives false.
        if (this.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())
                && this.sharedLegalRequestService.hasLegalRequestData(securityContext.getCurrentClientId())) {
            return true;
        }
        return false;
    }
}
