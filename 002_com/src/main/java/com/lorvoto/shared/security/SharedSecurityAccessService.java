/*
 * Decides whether the caller described by a SecurityContext may reach a feature or an object,
 * either by returning a boolean or by throwing SecurityAccessException or another exception when
 * access is denied. The four-argument checkSecurityAccess is the hub. It lets system users
 * through, turns the security object (a Long, a Securable, a List of them, a
 * RelatedToSecurityObject or a specific DTO) into ids, sends each SecurityType to a check method,
 * and then builds the denial message from the ids it resolved. Those checks combine numeric access
 * levels from SharedSecurityAccessDAO (at least 1 means read, 2 means write), role codes checked
 * by SharedSecurityService, and per-client switches from SharedCustomConfigService. Several public
 * checks pass their work to ServiceLogger.logService through a JoinPoint and a closure, using
 * static parts that are set once when the class initialises. Static *_aroundBody methods hold many
 * of the rules themselves.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.accrual.SharedAccrualService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterUpdateDTO;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.contacts.SharedContactService;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.folder.FolderService;
import com.lorvoto.shared.modules.integration.DataLookupService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.legalrequest.SharedLegalRequestService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import com.lorvoto.shared.strategy.AnchorTypeStrategyFactory;
import java.util.Collections;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Service;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import java.util.ArrayList;
import org.apache.commons.collections4.CollectionUtils;
import java.util.Arrays;
import java.util.stream.Collectors;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;
import com.lorvoto.shared.logging.ServiceLogger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.lorvoto.shared.enums.ClientConfig;
import java.util.Objects;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.invoice.InvoiceChargeEvent;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.security.read.BudgetReadSecurityCheck;
import com.lorvoto.shared.modules.emailmanager.EmailType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;

@Service
public class SharedSecurityAccessService {
    /**
     * Access levels on the scale the DAO returns for documents, invoices and personas. The checks
     * below treat a level of at least 1 as read and a level of 2 as write, so a DAO level of 1
     * never satisfies a write rule.
     */
    private static final int NO_ACCESS = 0;
    public static final int READ_ACCESS = 1;
    public static final int WRITE_ACCESS = 2;

	/**
	 * Source of every numeric access level and ownership answer in this class. getDAO returns this
	 * same instance, and some checks, such as the accrual, contact and persona rules, use the
	 * field directly.
	 */
	@Autowired
	private SharedSecurityAccessDAO sharedSecurityAccessDAO;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private DataLookupService dataLookupService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedInvoiceService sharedInvoiceService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private SharedContactService sharedContactService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private SharedNoteService sharedNoteService;

    @Autowired
    private SharedAccrualService sharedAccrualService;

    @Autowired
    private SharedBudgetService sharedBudgetService;


    @Autowired
    private SharedCalendarService sharedCalendarService;

    @Autowired
    private SharedMatterReserveService sharedMatterReserveService;

    @Autowired
    private SharedMatterIntakeService sharedMatterIntakeService;

    @Autowired
    private SharedLegalRequestService sharedLegalRequestService;

    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Returns the budget read rule for the caller's anchor type. canReadBudget depends on it, so
     * budget read access differs by anchor type without this class branching on it.
     */
    @Autowired
    private AnchorTypeStrategyFactory anchorTypeStrategyFactory;

    /**
     * Decides access to a folder's parent before checkFolderAccess looks at the folder's own
     * related object.
     */
    @Autowired
    private FolderService folderService;

    /**
     * Boolean form for a small set of types. INVOICE_CREATE, DOCUMENT_EXPORT and MESSAGE_EXPORT
     * cast securityObject to Long, so any other object type fails with ClassCastException. Unlike
     * the four-argument checkSecurityAccess, system users get no automatic pass here. Any type not
     * listed throws UnknownSecurityTypeException instead of returning false, so callers must only
     * pass the types handled in this switch.
     */
    public boolean hasSecurityAccess(SecurityContext securityContext, SecurityType securityType, Object securityObject) {
        switch (securityType) {
            case INVOICE_CREATE:
                // Only client users are tested against the office's invoice create admin rule.
                // Every other user type gets true, whatever office id is passed.
                return hasInvoiceCreateAccess(securityContext, (Long) securityObject);

            case DOCUMENT_EXPORT:
                return sharedSecurityService.hasSecurityMatterExportAccess((Long) securityObject, SharedSecurityService.HAS_EXPORT_DOCUMENT_ROLE, securityContext);

            case MESSAGE_EXPORT:
                return sharedSecurityService.hasSecurityMatterExportAccess((Long) securityObject, SharedSecurityService.HAS_EXPORT_MESSAGE_ROLE, securityContext);

            case USER_ADMINISTRATION:
                return sharedSecurityService.isUserContactAdmin(securityContext.getEntityId());

            case MY_ROLES:
                return securityContext.isClientUser();

            case MY_INBOX:
                return sharedSecurityService.hasAnyRole(securityContext.getEntityId(), SharedSecurityService.HAS_MY_INBOX);

            case CASE_READ:
                return sharedSecurityService.canSeeCase(securityContext);

            case LICENSE:
                // Both conditions must hold. The context must be a client user, and
                // sharedSecurityService.isClientUser(), which takes no argument, must also report
                // true.
                return securityContext.isClientUser() && sharedSecurityService.isClientUser();

            case INBOX_MESSAGE_DELETE:
                return securityContext.isClientUser();

            case CONTACT_EXPORT:
                // Client users pass when the custom config leaves mass export open, and otherwise
                // need the contact admin rule. Non-client users always need the contact admin
                // rule.
                if(securityContext.isClientUser()) {
                    return canAdminExportContacts(securityContext);
                }
                return sharedSecurityService.isUserContactAdmin(securityContext.getEntityId());

            case DASHBOARD_AND_ANALYTICS_READ:
                return hasDashboardAndAnalyticsAccess(securityContext);

            case LICENSE_ADMIN:
                return hasDashboardAndAnalyticsLicenseAdminAccess(securityContext);

            default:
                throw new UnknownSecurityTypeException(securityType);
        }
    }

    /**
     * Throwing variant for types that need no object. Each helper returns normally when access is
     * allowed and raises AccessErrorException otherwise, so the break after each call runs only on
     * success.
     */
    public void checkSecurityAccess(SecurityContext securityContext, SecurityType securityType) {
        switch (securityType) {
            case CONTACT_CREATE:
                canCreateContact(securityContext);
                break;

            case INVOICE_LIST:
                canListInvoices(securityContext);
                break;

            default:
                throw new UnknownSecurityTypeException(securityType);
        }
    }

    /**
     * Passes null as the secondary object. Only the budget read branch reads that argument, and
     * getSecondarySecurityObjectId turns null into a null office id, so this overload is enough
     * for every other type.
     */
    public void checkSecurityAccess(SecurityContext securityContext, SecurityCheckDTO checkType, Object securityObject) {
        checkSecurityAccess(securityContext, checkType, securityObject, null);
    }

    /**
     * LOGIN_IP_ACCESS casts the object to String, so callers must pass text rather than an id.
     * loginCheck decides and reports denial itself, so this method has no boolean to test.
     */
    public void checkSecurityAccess(SecurityContext securityContext, SecurityType securityType, Object securityObject) {
        switch (securityType) {
            case LOGIN_IP_ACCESS:
                sharedSecurityService.loginCheck((String) securityObject, securityContext);
                break;
            default:
                throw new UnknownSecurityTypeException(securityType);
        }
    }

    /**
     * Resolves the rule for securityCheck.type(), evaluates it against user and throws when access
     * is denied. It returns normally only when access is granted, when the user is a system user,
     * or for RELATED_TO_READ.
     */
    public void checkSecurityAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject,
                                    Object secondarySecurityObject) {
        // These three locals record what was resolved from securityObject so the denial message at
        // the end can name the id or ids. Cases that resolve nothing, or resolve an id inline
        // without storing it, leave them null and get the plain message.
        boolean hasAccess = false;
        Long securityObjectId = null;
        List<Long> securityObjectIdList = null;
        // System users return before the switch. They pass every type, including RELATED_TO_READ
        // and types that would otherwise throw UnknownSecurityTypeException.
        if (user.isSystemUser()) {
            return;
        }

        switch (securityCheck.type()) {
            case DOCUMENTS_AVAILABLE:
            case DOCUMENT_READ:
            case DOCUMENT_READ_LIST:
            case DOCUMENT_WRITE:
            case DOCUMENT_WRITE_LIST:
            case DOCUMENT_CHECK_OUT:
            case DOCUMENT_CHECK_IN:
                // All seven document types go to one helper that switches again on the same type.
                // A document type added here must also have an arm there, or the helper throws
                // UnknownSecurityTypeException.
                hasAccess = this.checkDocumentAccess(user, securityCheck, securityObject);
                break;
            case LEGAL_REQUEST_AVAILABLE:
                hasAccess = this.checkLegalRequestAccess(user);
                break;
            case MATTER_READ:
                // getSecurityObjectId throws InvalidSecurityObjectException for null or for
                // anything that is neither a Long nor a Securable, so a bad object fails before
                // any access rule runs. The same holds for every case below that resolves an id
                // this way.
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterRead(securityObjectId, user);
                break;
            case MATTER_ASSIGN:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterAssignAccess(securityObjectId, user);
                break;
            case MATTER_SETUP:
                hasAccess = this.checkMatterSetup(user);
                break;
            case MATTER_PARTICIPANT_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkMatterParticipantWrite(securityObjectId, user);
                break;
            case LAWFIRM_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkLawFirmRead(securityObjectId, user);
                break;
            case INVOICE_READ:
            case INVOICE_WRITE:
                // Read and write share a helper that accepts a single id or a list of ids, and for
                // write also an InvoiceDTO. No id is stored here, so a denial message for these
                // types carries only the type name.
                hasAccess = this.checkInvoiceAccess(user, securityCheck, securityObject);
                break;
            case INVOICE_FAST_TRACK_WRITE:
                // Fast-track write is decided entirely by SharedSecurityService, and
                // securityObject is not read.
                hasAccess = this.sharedSecurityService.hasFastTrackAccess(user);
                break;
            case INVOICE_CREATE:
                // Non-client users always pass. Client users are tested against the office id
                // given as the security object.
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasInvoiceCreateAccess(user, securityObjectId);
                break;
            case BILLING_GUIDELINES_AVAILABLE:
                hasAccess = this.checkBillingGuidelinesAvailable(user);
                break;
            case BILLING_GUIDELINES_ADMIN:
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
            case FEES_READ:
                hasAccess = this.checkFeesAvailable(user);
                break;
            case FEE_OFFER_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkFeeOfferRead(securityObjectId, user);
                break;
            case FEE_OFFER_EDIT:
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
            case EMAIL_ADMIN_AVAILABLE:
                hasAccess = this.checkEmailAdminAvailable(user);
                break;
            case FOLDER_ADMIN_AVAILABLE:
                hasAccess = this.checkFolderAdminAvailable(user);
                break;
            case FOLDER_EDIT:
                hasAccess = this.checkFolderAccess(user, securityCheck, securityObject);
                break;
            case CHARGE_NOTE_EDIT:
                // eventId is declared in this case but stays in scope for the CHARGE_NOTE_CREATE
                // case below. A List is checked against the CHARGE_NOTE_EDITED event and a single
                // id against CHARGE_NOTE_DELETED. For example, List.of(5L, 7L) gives ids [5, 7]
                // with the edited event, while 9L gives [9] with the deleted event.
                String eventId = null;
                if (securityObject instanceof List) {
                    securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                    eventId = InvoiceChargeEvent.CHARGE_NOTE_EDITED.getChargeEvent();
                } else {
                    securityObjectId = this.getSecurityObjectId(securityObject);
                    // On this path both securityObjectId and the list are set. The denial message
                    // prefers the single id, so it reads "to object with ID: 9" rather than the
                    // list form.
                    securityObjectIdList = Collections.singletonList(securityObjectId);
                    eventId = InvoiceChargeEvent.CHARGE_NOTE_DELETED.getChargeEvent();
                }
                hasAccess = this.checkChargeNoteWriteAccess(securityObjectIdList, user, eventId);
                break;
            case CHARGE_NOTE_CREATE:
                // Creation always expects a List, so a single id fails with ClassCastException
                // inside getSecurityObjectIdList. eventId reuses the variable declared in the
                // previous case.
                securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                eventId = InvoiceChargeEvent.CHARGE_NOTE_CREATED.getChargeEvent();
                hasAccess = this.checkChargeNoteWriteAccess(securityObjectIdList, user, eventId);
                break;
            case DELETE_CLIENT_ADMIN:
                hasAccess = this.hasClientDeleteAccessForAdmin(user);
                break;
            case MATTER_TYPE_READ:
                // The id is resolved so that a null or malformed object is rejected and a denial
                // message names it. The decision rests only on holding CATADM at one or more
                // entities.
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasCorporateAdminRoleAtLeastOneEntity(user);
                break;
            case MATTER_TYPE_EDIT:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.hasMatterTypeEditAccess(user, securityObjectId);
                break;
            case HAS_ROLE:
                // The role code comes from the annotation's role() value. securityObject is not
                // read for HAS_ROLE.
                hasAccess = this.sharedSecurityService.hasAnyRole(user.getEntityId(), securityCheck.role());
                break;
            case HAS_ROLE_AT_ANY_LEVEL:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.sharedSecurityService.hasRoleAtAnyLevel(securityObjectId, Long.valueOf(user.getEntityId()), securityCheck.role());
                break;
            case HAS_ROLE_AT_ANY_LEVEL_OR_EXAMEN:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // Users for whom isExamenUser() is true pass without the role lookup, because ||
                // stops at the first true operand. The id is still resolved first, so even they
                // need a valid object.
                hasAccess = user.isExamenUser() || this.sharedSecurityService.hasRoleAtAnyLevel(securityObjectId, Long.valueOf(user.getEntityId()), securityCheck.role());
                break;
            case TASK_SET_ADMIN:
                hasAccess = this.hasCorporateAdminRoleAtLeastOneEntity(user);
                break;
            case BUDGET_MATTERS_UPDATE:
            case BUDGET_UPDATE:
            case BUDGET_READ:
            case BUDGET_WRITE:
            case BUDGET_ADD_MATTER:
                // Budget types are the only ones that receive secondarySecurityObject. It is used
                // as an optional law firm office id for budget reads.
                hasAccess = this.checkBudgetAccess(user, securityCheck, securityObject, secondarySecurityObject);
                break;
            case BUDGET_TEMPLATE_ACCESS:
                // Accepts either a list or a single id. The single id is wrapped with
                // Arrays.asList so both forms reach the list overload, which requires every
                // template to pass and grants on an empty list.
                if (securityObject instanceof List) {
                    securityObjectIdList = this.getSecurityObjectIdList(securityObject);
                } else {
                    securityObjectId = this.getSecurityObjectId(securityObject);
                    securityObjectIdList = Arrays.asList(securityObjectId);
                }
                hasAccess = this.canAccessBudgetTemplate(securityObjectIdList, user);
                break;
            case MATTER_RESERVE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessReserveOnMatter(securityObjectId, user);
                break;
            case MATTER_RESERVE_ACCESS_WITH_RESERVE_ID:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessReserveOnMatterWithReserveId(securityObjectId, user);
                break;
            case INDEMNITY_PAYMENT_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessIndemnityPayment(securityObjectId, user);
                break;
            case INDEMNITY_PAYMENT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canReadIndemnityPayment(securityObjectId, user);
                break;
            case MATTER_RESERVE_UPDATE:
                // The object must be non-null and a MatterReserveDTO. The reserve supplies the
                // matter, reserve type and reserve id that the rule uses. No id is recorded, so a
                // denial message has no ID suffix.
                this.checkIfSecurityObjectPresent(securityObject);
                MatterReserveDTO matterReserve = (MatterReserveDTO) securityObject;
                hasAccess = this.canUpdateReserveOnMatter(matterReserve, user);
                break;
            case MATTER_RESERVE_RECOVERY_UPDATE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canUpdateMatterReserveRecovery(securityObjectId, user);
                break;
            case JOURNAL_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canSeeJournal(securityObjectId, user);
                break;
            case JOURNAL_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canUpdateJournal(securityObjectId, user);
                break;
            case ACCRUAL_READ:
            case ACCRUAL_WRITE:
                // Read and write share a helper. It applies the client accrual switch first and
                // then splits law firm users from everyone else.
                hasAccess = this.checkAccrualAccess(securityObject, user, securityCheck);
                break;
            case ACCRUAL_DELETE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualDelete(securityObjectId, user);
                break;
            case ACCRUAL_PERIOD_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualPeriodRead(securityObjectId, user);
                break;
            case ACCRUAL_PERIOD_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkAccrualPeriodWrite(securityObjectId, user);
                break;
            case SSO_ADMIN_AVAILABLE:
                hasAccess = this.checkSsoAdminAvailable(user);
                break;
            case SSO_ADMIN_CLIENT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSsoAdminClientRead(securityObjectId, user);
                break;
            case CLIENT_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkClientRead(securityObjectId, user);
                break;
            case NOTE_READ:
                // Note types expect a RelatedToSecurityObject, and anything else throws
                // InvalidSecurityObjectException. The variable declared here is also reused by the
                // task and timekeeper cases further down.
                RelatedToSecurityObject relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkNoteRead(relatedToSecurityObject, user);
                break;
            case NOTE_WRITE:
                // relatedToSecurityObject is declared in the NOTE_READ case above and reused
                // through the shared switch scope.
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkNoteWrite(relatedToSecurityObject, user);
                break;
            case INSIGHT:
                hasAccess = this.hasInsightAccess(user);
                break;
            case CUSTOM_REPORT_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessCustomReport(securityObjectId, user);
                break;
            case SUBSCRIPTIONS_AVAILABLE:
                hasAccess = this.checkSubscriptionsAvailable(user);
                break;
            case SUBSCRIPTION_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSubscriptionRead(securityObjectId, user);
                break;
            case SUBSCRIPTION_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSubscriptionWrite(securityObjectId, user);
                break;
            case INTAKE_CREATE:
                // Unlike most cases, a null object is allowed. A null id makes checkIntakeCreate
                // rely on the create role alone, while an id also lets the DAO ownership or matter
                // view check grant access.
                securityObjectId = Objects.isNull(securityObject) ? null : this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeCreate(user, securityObjectId);
                break;
            case INTAKE_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeRead(securityObjectId, user);
                break;
            case INTAKE_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkIntakeEdit(securityObjectId, user);
                break;
            case INTAKE_REQUEST_TYPE_READ:
                // A null object is also allowed here. The id is passed on as null, and the role
                // test in checkRequestTypeAccess can still grant access without it.
                securityObjectId = Objects.isNull(securityObject) ? null : this.getSecurityObjectId(securityObject);
                hasAccess = this.checkRequestTypeAccess(securityObjectId, user);
                break;
            case TASK_ACCESS:
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkTaskAccess(relatedToSecurityObject, user);
                break;
            case RELATED_TO_READ:
                // RELATED_TO_READ returns directly because checkRelatedToAccess runs a nested
                // checkSecurityAccess that throws on denial. The hasAccess test below is therefore
                // never reached for this type.
                this.checkRelatedToAccess(user, securityObject);
                return;
            case TIMEKEEPER_READ:
                relatedToSecurityObject = this.getRelatedToSecurityObject(securityObject);
                hasAccess = this.checkTimekeeperRead(relatedToSecurityObject, user);
                break;
            case SAVED_VIEW_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkSavedViewAccess(securityObjectId, user);
                break;
            case CALENDAR_EVENT_INSTANCE_READ:
            case CALENDAR_EVENT_INSTANCE_WRITE:
                hasAccess = this.checkCalendarEventInstanceAccess(user, securityCheck, securityObject);
                break;
            case CALENDAR_EVENT_READ:
            case CALENDAR_EVENT_WRITE:
                hasAccess = this.checkCalendarEventAccess(user, securityCheck, securityObject);
                break;
            case CALENDAR_EVENT_CREATE:
                hasAccess = this.checkCalendarCreate(user, securityCheck, securityObject);
                break;
            case CALENDAR_TEMPLATE_READ:
            case CALENDAR_TEMPLATE_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.canAccessCalendarTemplate(securityObjectId, user);
                break;
            case CALENDAR_MATTER_PERMISSIONS:
                // The id is resolved inline and not stored, so a denial message for this type
                // carries no ID.
                hasAccess = this.sharedCalendarService.hasCalendarAccessRoleOnMatter(this.getSecurityObjectId(securityObject), user.getEntityId());
                break;
            case CLIENT_USER:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // The DAO decides whether the user id given as the object belongs to the caller's
                // client.
                hasAccess = this.checkUserBelongsToClient(securityObjectId, user);
                break;
            case PERSONA_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkPersonaReadAccess(securityObjectId, user);
                break;
            case PERSONA_WRITE:
                securityObjectId = this.getSecurityObjectId(securityObject);
                hasAccess = this.checkPersonaWriteAccess(securityObjectId, user);
                break;
            case CLIENT_USER_PROFILE_UPDATE:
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
            case CLIENT_CATEGORIES_READ:
            case CLIENT_CATEGORIES_WRITE:
                hasAccess = this.canAccessClientCategoriesPage(user);
                break;
            case LAW_FIRM_CATEGORIES_READ:
            case LAW_FIRM_CATEGORIES_WRITE:
                hasAccess = this.canAccessLawFirmCategories(user);
                break;
            case EXTERNAL_REVIEWER_WRITE:
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.canAccessExternalReviewerWrite(securityObjectId, user);
                break;
            case CONTACT_READ :
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.checkContactRead(securityObjectId, user);
                break;
            case CONTACT_WRITE :
                hasAccess = this.canCreateContacts(user);
                break;
            case CONTACT_DOCUMENT :
                securityObjectId = getSecurityObjectId(securityObject);
                hasAccess = this.canAccessContactDocuments(securityObjectId, user);
                break;
            case CONTACT_ADMIN_TO_MASS_EXPORT_CONTACTS :
                hasAccess = this.canAdminExportContacts(user);
                break;
            case ALLOCATION_GROUP_READ:
                securityObjectId = getSecurityObjectId(securityObject);
                // The allocation group is mapped to its client, and longValue() requires that
                // mapping to be non-null. Users for whom isExamenUser() is true pass. Others need
                // CLCADM at any level of that client.
                Long clientId = this.getClientIdFromAllocationGroup(securityObjectId);
                hasAccess = user.isExamenUser() || this.sharedSecurityService.hasRoleAtAnyLevel(clientId.longValue(), user.getEntityId(), "CLCADM");
                break;
            case ALLOCATION_CONTACT_READ:
                securityObjectId = getSecurityObjectId(securityObject);
                // Access holds for isExamenUser() users, or when the caller's anchor id equals the
                // client of the allocation contact. For example, anchor 12 and contact client 12
                // pass, while anchor 12 and client 13 do not. The lookup is unboxed, so it must
                // not return null for non-Examen users.
                hasAccess = user.isExamenUser() ||
                        user.getAnchorId() == this.getClientIdFromAllocationContact(securityObjectId).longValue();
                break;
            case CLM_EXTRACTION_READ:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // The object id is used as the client id for the config lookup. Access is simply
                // the CONTRACT_LIFECYCLE_MANAGEMENT_AI_EXTRACTION switch of that client, and the
                // user's roles are not consulted.
                hasAccess = this.sharedCustomConfigService.getConfigBoolean(securityObjectId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_AI_EXTRACTION);
                break;
            case COMPLIANCE_BANNER_ADMIN_ACCESS:
            case CONFIDENTIALITY_NOTICE_ADMIN_ACCESS:
                hasAccess = this.sharedSecurityService.isCorporateAdmin(user);
                break;
            case LAW_FIRM_OFFICE_ACCESS:
                securityObjectId = this.getSecurityObjectId(securityObject);
                // Checks the office given as the object against the caller's current client id.
                hasAccess = this.sharedSecurityService.checkLawFirmOfficeClient(user.getCurrentClientId(), securityObjectId);
                break;
            case DASHBOARD_AND_ANALYTICS_GROUP_RECIPIENT_ACCESS:
                hasAccess = this.hasDashboardAndAnalyticsAccess(user);
                break;
            case DASHBOARD_AND_ANALYTICS_LICENSE_ADMIN_ACCESS:
                hasAccess = this.hasDashboardAndAnalyticsLicenseAdminAccess(user);
                break;
            case ADJUSTMENT_RULE_LIST_ACCESS:
                // Uses hasRole, not hasAnyRole, with the single code CATADM. securityObject is not
                // read.
                hasAccess=this.sharedSecurityService.hasRole(user.getEntityId(),"CATADM");
                break;
            default:
                // Any type without a case above throws rather than being treated as a denial.
                throw new UnknownSecurityTypeException(securityCheck.type());
        }

        // Denial message example: MATTER_READ refused for object 42 gives "User does not have
        // MATTER_READ access to object with ID: 42". A resolved single id wins over a list. When
        // an object was given but neither was resolved, as for FOLDER_EDIT, or when no object was
        // given, the plain message is thrown.
        if (!hasAccess) {
            String error = "User does not have " + securityCheck.type() + " access";
            if (securityObject != null) {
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
     * Non-client users return at once. Client users pass only when the client's custom config
     * allows contact creation. Otherwise AccessErrorException.throwException is called with the
     * three keys below, so the method never returns normally on denial.
     */
    public void canCreateContact(SecurityContext securityContext) {
        if (!securityContext.isClientUser()) {
            return;
        }
        sharedSecurityService.isClientUser();
        if (sharedCustomConfigService.canCreateContacts(securityContext)) {
            return;
        }
        AccessErrorException.throwException("error.security.access.CREATE_CONTACT", "im.createcontacterror", "contactscreate");
    }

    /**
     * Same shape as canCreateContact, gated by the invoice listing config instead. Non-client
     * users always return normally.
     */
    public void canListInvoices(SecurityContext securityContext) {
        if (!securityContext.isClientUser()) {
            return;
        }
        sharedSecurityService.isClientUser();
        if (sharedCustomConfigService.canListInvoices(securityContext)) {
            return;
        }
        AccessErrorException.throwException("error.security.access.INVOICE_LIST", "im.invoiceaccesserror", "invoices");
    }

    /**
     * officeId may be null when hasSecurityAccess receives no object. Only the client branch
     * passes it on.
     */
    private boolean hasInvoiceCreateAccess(SecurityContext user, Long officeId) {
        if (user.isClientUser()) {
            return sharedSecurityService.isInvoiceCreateAdmin(officeId, user);
        }
        return true;
    }

    /**
     * Client users pass when isUserAuthorOrAuthorPro holds for their entity or when they hold
     * DACADM. Users for whom isExamenUser() is true need EACADM. Any other user type is denied.
     */
    private boolean hasDashboardAndAnalyticsAccess(SecurityContext user) {
        if (user.isClientUser()) {
            return sharedEntityService.isUserAuthorOrAuthorPro(user.getEntityId())
                    || sharedSecurityService.hasAnyRole(user.getEntityId(), "DACADM");
        }
        if (user.isExamenUser()) {
            return sharedSecurityService.hasAnyRole(user.getEntityId(), "EACADM");
        }
        return false;
    }

    /**
     * Same split as the dashboard rule but without the isUserAuthorOrAuthorPro path: DACADM for
     * client users, EACADM for isExamenUser() users, and false for everyone else.
     */
    private boolean hasDashboardAndAnalyticsLicenseAdminAccess(SecurityContext user) {
        if (user.isClientUser()) {
            return sharedSecurityService.hasAnyRole(user.getEntityId(), "DACADM");
        }
        if (user.isExamenUser()) {
            return sharedSecurityService.hasAnyRole(user.getEntityId(), "EACADM");
        }
        return false;
    }

    // Only contact admins may mass-export contacts when the custom config restricts it
    protected boolean canAdminExportContacts(SecurityContext user) {
        if (sharedCustomConfigService.isContactAdminToMassExportContactsEnabled(user)) {
            return sharedSecurityService.isUserContactAdmin(user.getEntityId());
        }
        // When the restriction is off, every caller passes, whatever their roles.
        return true;
    }

    /**
     * Re-enters the four-argument checkSecurityAccess with a read type that matches the related
     * object kind, passing the related id as a Long. The nested call throws on denial, so
     * returning normally means access was granted. Kinds other than DOC, LPLGBL and LPMTTR throw
     * UnknownRelatedTypeException.
     */
    private void checkRelatedToAccess(SecurityContext user, Object securityObject) {
        RelatedToSecurityObject relatedToSecurityObject = getRelatedToSecurityObject(securityObject);
        switch (relatedToSecurityObject.getRelatedTo()) {
            case DOC:
                checkSecurityAccess(user, new SecurityCheckDTO(SecurityType.DOCUMENT_READ), relatedToSecurityObject.getRelatedToId());
                break;
            case LPLGBL:
                checkSecurityAccess(user, new SecurityCheckDTO(SecurityType.INVOICE_READ), relatedToSecurityObject.getRelatedToId());
                break;
            case LPMTTR:
                checkSecurityAccess(user, new SecurityCheckDTO(SecurityType.MATTER_READ), relatedToSecurityObject.getRelatedToId());
                break;
            default:
                throw new UnknownRelatedTypeException(relatedToSecurityObject.getRelatedTo());
        }
    }

    /**
     * INVOICE_READ wraps a single id in a one-element list, so both forms meet the same rule that
     * every invoice must pass. An empty list therefore grants read.
     */
    private boolean checkInvoiceAccess(SecurityContext user, SecurityCheckDTO invoiceCheck, Object securityObject) {
        boolean result;
        switch (invoiceCheck.type()) {
            case INVOICE_READ:
                List<Long> invoicesList;
                if (securityObject instanceof List) {
                    invoicesList = getSecurityObjectIdList(securityObject);
                } else {
                    Long invoiceId = getSecurityObjectId(securityObject);
                    invoicesList = Collections.singletonList(invoiceId);
                }
                result = checkInvoiceRead(invoicesList, user);
                break;

            case INVOICE_WRITE:
                // Write accepts three shapes: a List of ids, an InvoiceDTO, or a single Long or
                // Securable. A list must pass write on every id.
                if (securityObject instanceof List) {
                    invoicesList = getSecurityObjectIdList(securityObject);
                } else if(securityObject instanceof InvoiceDTO) {
                    InvoiceDTO invoice = (InvoiceDTO) securityObject;
                    Long invoiceId = invoice.getId();
                    // A new invoice has no id yet, so access follows the matter it belongs to
                    if(invoiceId == null || invoiceId.longValue() == 0l) {
                        Long matterId = invoice.getMatterId();
                        // This early return skips checkInvoiceWrite entirely. It uses the DAO
                        // matter read level alone, without the current-client comparison that
                        // checkMatterRead adds for law firm users.
                        return checkGenericMatterRead(matterId, user);
                    }
                    invoicesList = Collections.singletonList(invoiceId);
                } else {
                    Long invoiceId = getSecurityObjectId(securityObject);
                    invoicesList = Collections.singletonList(invoiceId);
                }
                result = checkInvoiceWrite(invoicesList, user);
                break;

            default:
                throw new UnknownSecurityTypeException(invoiceCheck.type());
        }
        return result;
    }

    /**
     * Each branch first rejects a null object with InvalidSecurityObjectException. The DTO casts
     * then fail with ClassCastException if the caller passes the wrong type.
     */
    private boolean checkBudgetAccess(SecurityContext user, SecurityCheckDTO budgetCheck, Object securityObject,
                                      @Nullable Object relatedSecurityObject) {
        boolean result;
        switch (budgetCheck.type()) {
            case BUDGET_READ:
                checkIfSecurityObjectPresent(securityObject);
                Long budgetId = getSecurityObjectId(securityObject);
                // The secondary object is optional. Null gives a null office id, and the
                // anchor-type strategy decides how to use it.
                Long lawFirmOfficeId = getSecondarySecurityObjectId(relatedSecurityObject);
                result = canReadBudget(budgetId, lawFirmOfficeId, user);
                break;

            case BUDGET_WRITE:
            case BUDGET_UPDATE:
                checkIfSecurityObjectPresent(securityObject);
                // A BudgetCreationDTO with a null id follows canCreateBudget. With an id, it
                // follows the update rule, as a plain id or Securable does.
                if (securityObject instanceof BudgetCreationDTO) {
                    BudgetCreationDTO budgetCreationModel = (BudgetCreationDTO) securityObject;
                    if(budgetCreationModel.getId() == null) {
                        result = canCreateBudget(budgetCreationModel, user);
                    } else {
                        result = canUpdateBudget(budgetCreationModel.getId(), user);
                    }
                } else {
                    budgetId = getSecurityObjectId(securityObject);
                    result = canUpdateBudget(budgetId, user);
                }
                break;

            case BUDGET_ADD_MATTER:
            case BUDGET_MATTERS_UPDATE:
                checkIfSecurityObjectPresent(securityObject);
                BudgetMatterUpdateDTO budgetMatterUpdateModel = (BudgetMatterUpdateDTO) securityObject;
                result = canAddMattersToBudget(budgetMatterUpdateModel, user);
                break;

            default:
                throw new UnknownSecurityTypeException(budgetCheck.type());
        }
        return result;
    }

    /**
     * Arrow cases need no break. Each arm either assigns canAccess or throws, so Java's
     * definite-assignment rule guarantees a value at the return.
     */
    private boolean checkDocumentAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        boolean canAccess;
        switch (securityCheck.type()) {
            case ANY_DOCUMENT, DOCUMENTS_AVAILABLE -> canAccess = checkDocumentsAvailable(user);
            // Read accepts an id or a Securable and checks the document's own DAO read level.
            case DOCUMENT_DOWNLOAD, DOCUMENT_READ -> canAccess = hasDocumentReadAccess(securityObject, user);
            // The bulk read object must already be a RelatedToSecurityObject carrying the document
            // ids. A bare list fails the cast.
            case DOCUMENT_BULK_READ, DOCUMENT_READ_LIST -> canAccess = checkDocumentReadAccessList((RelatedToSecurityObject) securityObject, user);
            case DOCUMENT_EDIT, DOCUMENT_WRITE -> {
                DocumentDTO document = (DocumentDTO) securityObject;
                // A multi-document upload, with documentCount above 1 and id 0, passes without any
                // access lookup. For example, documentCount 3 with id 0 passes here, while
                // documentCount 1 with id 0 falls through to the branches below.
                if (checkMultipleDocumentsUpload(document)) {
                    canAccess = true;
                } else if (document.getRelatedObjectId() != null) {
                    // With a related object, the document is wrapped with its related id and type,
                    // and its own id becomes the physical object. Without a related object, its id
                    // alone goes to the single-document write rule.
                    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
                            document.getRelatedObjectType(), document.getId());
                    canAccess = checkDocumentWriteAccess(relatedToSecurityObject, user);
                } else {
                    Long securityObjectId = getSecurityObjectId(securityObject);
                    canAccess = checkDocumentWrite(securityObjectId, user);
                }
            }
            case DOCUMENT_BULK_CHECK_IN, DOCUMENT_WRITE_LIST -> {
                // Bulk check-in expects a List. Each element goes through getSecurityObjectId, and
                // the whole list must pass the write rule.
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                canAccess = checkDocumentWrite(securityObjectIdList, user);
            }
            case DOCUMENT_BULK_CHECK_OUT, DOCUMENT_CHECK_OUT -> {
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
                relatedToSecurityObject.setRelatedToIds(securityObjectIdList);
                // The related type is taken from the first document only and is left unset for an
                // empty list. The id list itself is the input to the check-out rule.
                if (CollectionUtils.isNotEmpty(securityObjectIdList)) {
                    relatedToSecurityObject.setRelatedTo(getRelatedToSecurityObjectByDocumentId(securityObjectIdList.get(0), user).getRelatedTo());
                }
                canAccess = checkDocumentCheckOutAccessList(relatedToSecurityObject, user);
            }
            case DOCUMENT_BULK_CHECK_IN_FROM_UPLOAD_OP, DOCUMENT_CHECK_IN -> {
                List<Long> securityObjectIdList = getSecurityObjectIdList(securityObject);
                RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject();
                relatedToSecurityObject.setRelatedToIds(securityObjectIdList);
                // Mirrors the check-out branch. The first document sets the related type, and the
                // id list feeds the check-in rule, which differs for client and law firm users.
                if (CollectionUtils.isNotEmpty(securityObjectIdList)) {
                    relatedToSecurityObject.setRelatedTo(getRelatedToSecurityObjectByDocumentId(securityObjectIdList.get(0), user).getRelatedTo());
                }
                canAccess = checkDocumentCheckInAccessList(relatedToSecurityObject, user);
            }
            default -> throw new UnknownSecurityTypeException(securityCheck.type());
        }
        return canAccess;
    }

    /**
     * Rejects any type but FOLDER_EDIT, then casts the object to FolderDTO.
     */
    private boolean checkFolderAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        if (securityCheck.type() != SecurityType.FOLDER_EDIT) {
            throw new UnknownSecurityTypeException(securityCheck.type());
        }
        boolean canAccess;
        FolderDTO folder = (FolderDTO) securityObject;
        // Parent access is tested before the folder's own related object. A folder under an
        // inaccessible parent is refused without any further lookup.
        if (!checkParentFolderClientId(user, folder)) {
            canAccess = false;
        } else if (folder.getDataClassId() == DataClass.LPMTTR) {
            // The ternary binds looser than ||. Intakes, and converted intakes viewed by an
            // EXTERNAL_USER user, use the intake read rule. Everything else uses the matter read rule.
            canAccess = isIntake(folder.getRelatedObjectId()) || isExternalUserViewingConvertedIntake(folder.getRelatedObjectId(), user.getEntityType()) ? checkIntakeRead(folder.getRelatedObjectId(), user) : checkMatterRead(folder.getRelatedObjectId(), user);
        } else if (RelatedType.isInvoiceOrChargeDocument(RelatedType.fromDataClass(folder.getDataClassId()))) {
            // Invoice and charge document folders use the single-invoice read level on the related
            // id.
            canAccess = checkInvoiceRead(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.OFRFEE) {
            canAccess = checkFeeOfferRead(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.RESPMT) {
            // Reserve payment folders map the payment to its matter and use the matter-level
            // reserve rule. Recovery folders below do the same through the recovery id.
            canAccess = canAccessReservePaymentOnMatterWithReservePaymentId(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.RESREC) {
            canAccess = canAccessRecoveryOnMatter(folder.getRelatedObjectId(), user);
        } else if (folder.getDataClassId() == DataClass.LAWFRM) {
            canAccess = checkLawFirmRead(folder.getRelatedObjectId(), user);
        } else {
            // A folder whose data class has no branch throws rather than being denied.
            throw new UnknownRelatedTypeException(folder.getDataClassId());
        }
        return canAccess;
    }

    /**
     * Root folders, which have no parent id, always pass. Otherwise FolderService decides for the
     * parent.
     */
    private boolean checkParentFolderClientId(SecurityContext user, FolderDTO folder) {
        if (folder.getParentId() != null) {
            if (!folderService.hasAccess(folder.getParentId(), user)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls the static body directly with a null JoinPoint, so no ServiceLogger call wraps this
     * check. It is true only for an intake that has no WORK_INTAKE_CONVERTED event.
     */
    public boolean isIntake(Long relatedObjectId) {
    	return isIntake_aroundBody10(this, relatedObjectId, null);
    }

    /**
     * Also bypasses ServiceLogger. True for an intake that does have the WORK_INTAKE_CONVERTED
     * event, which is the opposite event test from isIntake.
     */
    public boolean isIntakeConvertedToMatter(Long intakeId) {
    	return isIntakeConvertedToMatter_aroundBody12(this, intakeId, null);
    }

    public boolean isExternalUserViewingConvertedIntake(Long objectId, EntityType entityType) {
        // The converted-intake lookup only happens for EXTERNAL_USER users. Because && short-circuits,
        // other entity types never reach the DAO.
        return entityType == EntityType.EXTERNAL_USER && isIntakeConvertedToMatter(objectId);
    }

    /**
     * Resolves the object to a document id and asks for a DAO read level of at least 1. The
     * documents-available switch is not part of this single-document rule.
     */
    public boolean hasDocumentReadAccess(Object securityObject, SecurityContext user) {
        Long documentId = getSecurityObjectId(securityObject);
        return checkDocumentRead(documentId, user);
    }

    /**
     * Bypasses ServiceLogger and returns the document's related object. When the stored physical
     * object id is missing, it is filled in with the document id.
     */
    public RelatedToSecurityObject getRelatedToSecurityObjectByDocumentId(Long documentId, SecurityContext user) {
    	return getRelatedToSecurityObjectByDocumentId_aroundBody18(this, documentId, user, null);
    }

    private Long getSecurityObjectId(Object securityObject) {
        if (securityObject == null) {
            throw new InvalidSecurityObjectException("no_identifier", "No object identifier found for SecurityCheck annotation. Specify an identifier with the @SecurityObject annotation");
        }
        if (securityObject instanceof Long) {
            return (Long) securityObject;
        }
        if (securityObject instanceof Securable) {
            return ((Securable) securityObject).getId();
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject identifier must be either an ID of type Long, or an object that implements the Securable interface");
    }

    /**
     * Same conversion as getSecurityObjectId, except that null is allowed and returns null,
     * because the secondary object is optional.
     */
    private Long getSecondarySecurityObjectId(Object securityObject) {
        if (securityObject == null) {
            return null;
        }
        if (securityObject instanceof Long) {
            return (Long) securityObject;
        }
        if (securityObject instanceof Securable) {
            return ((Securable) securityObject).getId();
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject identifier must be either an ID of type Long, or an object that implements the Securable interface");
    }

    /**
     * Strict cast helper. null is not an instance of any type, so it also throws.
     */
    private RelatedToSecurityObject getRelatedToSecurityObject(Object securityObject) {
        if (securityObject instanceof RelatedToSecurityObject) {
            return (RelatedToSecurityObject) securityObject;
        }
        throw new InvalidSecurityObjectException("invalid_identifier", "@SecurityObject must be of type RelatedToSecurityObject");
    }

    private boolean isRelatedToSecurityObject(Object securityObject) {
        return securityObject instanceof RelatedToSecurityObject;
    }

    /**
     * Only null is rejected here. The type is checked later by the cast that follows in each
     * caller.
     */
    private void checkIfSecurityObjectPresent(Object securityObject) {
        if (securityObject == null) {
            throw new InvalidSecurityObjectException("no_identifier", "No object identifier found for SecurityCheck annotation. Specify an identifier with the @SecurityObject annotation");
        }
    }

    /**
     * Casts to List, so a non-List object throws ClassCastException. Each element goes through
     * getSecurityObjectId, so a null element throws while an empty list yields an empty result.
     * For example, [3L, a Securable with id 8] gives [3, 8].
     */
    private List<Long> getSecurityObjectIdList(Object securityObject) {
        List<Long> securityObjectIdList = new ArrayList<>();
        List<?> securityObjectList = (List<?>) securityObject;
        for (Object object : securityObjectList) {
            securityObjectIdList.add(getSecurityObjectId(object));
        }
        return securityObjectIdList;
    }

    /**
     * Reads ids from a SecurableList as a whole instead of converting element by element.
     */
    private List<Long> getSecurableListIdList(Object securityObject) {
        SecurableList list = (SecurableList) securityObject;
        return list.getIdList();
    }

    /**
     * This and the three legal request checks below call their static bodies directly with a null
     * JoinPoint, so they bypass ServiceLogger.
     */
    public boolean checkDocumentsAvailable(SecurityContext securityContext) {
    	return checkDocumentsAvailable_aroundBody20(this, securityContext, null);
    }

    public boolean checkLegalRequestAccess(SecurityContext user) {
    	return checkLegalRequestAccess_aroundBody22(this, user, null);
    }

    public boolean checkLegalRequestAvailable(SecurityContext securityContext) {
    	return checkLegalRequestAvailable_aroundBody24(this, securityContext, null);
    }

    public boolean checkLegalRequestFromIntakeSearch(SecurityContext securityContext) {
    	return checkLegalRequestFromIntakeSearch_aroundBody26(this, securityContext, null);
    }

    /**
     * Single accessor for the DAO used by most checks. It returns the injected field itself.
     */
    private SharedSecurityAccessDAO getDAO() {
        return sharedSecurityAccessDAO;
    }

    /**
     * True when the caller holds the CLDOCA role. checkDocumentsAvailable uses it for
     * isExamenUser() users instead of the client switch.
     */
    public boolean isDocumentAdminRoleEnable(SecurityContext securityContext) {
    	return isDocumentAdminRoleEnable_aroundBody28(this, securityContext, null);
    }

    /**
     * Grants when the DAO read level for the caller's entity is at least 1.
     */
    public boolean checkDocumentRead(Long documentId, SecurityContext securityContext) {
    	return checkDocumentRead_aroundBody30(this, documentId, securityContext, null);
    }

    public boolean checkDocumentRead(List<Long> documentIds, SecurityContext securityContext) {
        // The document feature gate runs first. One DAO call is made per id, stopping at the
        // first denial. An empty list returns true when documents are available.
        return checkDocumentsAvailable(securityContext) && documentIds.stream().allMatch(id -> checkDocumentRead(id, securityContext));
    }

    /**
     * Requires the documents switch, then every id must pass checkFeeOfferDocumentRead, which goes
     * through ServiceLogger once per id. An empty list passes when documents are available.
     */
    public boolean checkFeeOfferDocumentReadAccessList(List<Long> documentIds, SecurityContext securityContext) {
    	return checkFeeOfferDocumentReadAccessList_aroundBody34(this, documentIds, securityContext, null);
    }

    /**
     * Requires the documents switch and a DAO write level of at least 2 on every id, stopping at
     * the first failure. An empty list passes when documents are available.
     */
    public boolean checkDocumentWrite(List<Long> documentIds, SecurityContext securityContext) {
    	return checkDocumentWrite_aroundBody36(this, documentIds, securityContext, null);
    }

    /**
     * Requires the documents switch and a DAO write level of exactly 2. The DAO is not asked when
     * documents are disabled.
     */
    public boolean checkDocumentWrite(Long documentId, SecurityContext securityContext) {
    	return checkDocumentWrite_aroundBody38(this, documentId, securityContext, null);
    }

    /**
     * Loads the documents and refuses if any is locked by someone other than the caller. Unlocked
     * documents and documents locked by the caller pass. For example, locks [none, 7] pass for
     * caller 7 and fail for caller 8.
     */
    public boolean checkDocumentCheckOut(List<Long> documentIds, SecurityContext securityContext) {
    	return checkDocumentCheckOut_aroundBody40(this, documentIds, securityContext, null);
    }

    /**
     * The document must exist. Client document admins, and law firm document admins on
     * law-firm-owned documents, pass at once. Otherwise write level 2 is needed, plus holding the
     * lock when one is set.
     */
    public boolean checkDocumentAddVersion(Long documentId, SecurityContext securityContext) {
    	return checkDocumentAddVersion_aroundBody42(this, documentId, securityContext, null);
    }

	/**
	 * Returns the owners of the given documents who share a law firm office with the given anchor.
	 * The law firm check-in rule treats a non-empty result as permission.
	 */
	@ServiceLog
	public List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser(Long userAnchorId, List<Long> documentIds) {
		return getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody44(this, userAnchorId, documentIds, null);
	}
	
	@ServiceLog
	public boolean hasDocumentCheckOutAccess(List<Long> securityObjectIds, SecurityContext securityContext) {
		// Check-out here is the combined lock-and-write rule from
		// hasDocumentWriteAndCheckoutAccess.
		return hasDocumentWriteAndCheckoutAccess(securityContext, securityObjectIds);
	}
	
	@ServiceLog
	public boolean hasDocumentCheckInAccess(List<Long> securityObjectIds, SecurityContext user) {
		// Client users follow the client rule. Every other user type follows the law firm rule.
		return ((user.isClientUser()) ? clientHasDocumentCheckInAccess(user, securityObjectIds) : lawFirmHasDocumentCheckInAccess(user, securityObjectIds));
	}

	/**
	 * Write plus check-out is tried first. Only when that fails does document admin status with
	 * read access on every id count.
	 */
	private boolean clientHasDocumentCheckInAccess(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasClientDocumentCheckInAccess = hasDocumentWriteAndCheckoutAccess(user, securityObjectIds);
		if (!hasClientDocumentCheckInAccess) {
			hasClientDocumentCheckInAccess = hasDocumentReadAndIsDocAdmin(user, securityObjectIds);
		}
		return hasClientDocumentCheckInAccess;
	}

	// A law firm document admin may check in only if some document owner shares an office with the user.
	private boolean lawFirmHasDocumentCheckInAccess(SecurityContext user, List<Long> securityObjectIds) {
		// The office-sharing lookup runs only for a document admin with read access. Its result
		// then replaces the grant, so an admin who shares no office with any owner is refused.
		boolean hasLawFirmDocumentCheckInAccess = hasDocumentWriteAndCheckoutAccess(user, securityObjectIds);
		if (!hasLawFirmDocumentCheckInAccess) {
			hasLawFirmDocumentCheckInAccess = hasDocumentReadAndIsDocAdmin(user, securityObjectIds);
			if (hasLawFirmDocumentCheckInAccess) {
				List<Long> docOwnersThatShareLFOffice = getDocumentOwnersThatShareLFOfficeWithCurrentUser(
						user.getAnchorId(), securityObjectIds);
				hasLawFirmDocumentCheckInAccess = CollectionUtils.isNotEmpty(docOwnersThatShareLFOffice);
			}
		}
		return hasLawFirmDocumentCheckInAccess;
	}

	private boolean hasDocumentWriteAndCheckoutAccess(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasDocumentWriteAndCheckoutAccess = false;
		// The lock check comes first. Write levels are only fetched when no document is locked by
		// another user.
		if (checkDocumentCheckOut(securityObjectIds, user)) {
			hasDocumentWriteAndCheckoutAccess = checkDocumentWrite(securityObjectIds, user);
		}
		return hasDocumentWriteAndCheckoutAccess;
	}

	private boolean hasDocumentReadAndIsDocAdmin(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasDocumentReadAndIsDocAdmin = false;
		// Law firm users are checked against the law firm document admin rule, and all others
		// against the client document admin rule, before any per-document read is fetched.
		boolean isDocumentAdmin = user.isLawfirmUser() ? sharedSecurityService.isLawfirmDocumentAdmin(user.getEntityId()) : sharedSecurityService.isClientDocumentAdmin(user.getEntityId());
		if (isDocumentAdmin) {
			// Uses the list read rule, so the documents switch applies and every id must reach
			// read level 1.
			hasDocumentReadAndIsDocAdmin = checkDocumentRead(securityObjectIds, user);
		}
		return hasDocumentReadAndIsDocAdmin;
	}	

	@ServiceLog
	public boolean hasDocumentAddVersionAccess(Long securityObjectId, SecurityContext user) {
		// Adding a version to one document uses the check-out rule on a one-element list.
		return hasDocumentCheckOutAccess(Arrays.asList(securityObjectId), user);
	}
	
	@ServiceLog
	public boolean checkMatterRead(Long matterId, SecurityContext securityContext) {
		// Client users need at least one of the client permissions on the matter. Law firm users
		// also need the matter to belong to their current client, and other users need only that.
		if (securityContext.isClientUser())
			return checkGenericMatterRead(matterId, securityContext);
		else if (securityContext.isLawfirmUser())
			return checkGenericMatterRead(matterId, securityContext) && checkLawFirmMatterRead(matterId, securityContext);
		else
			return checkLawFirmMatterRead(matterId, securityContext);
	}

	/**
	 * Matter read from the DAO alone: true when the caller's level is above 0.
	 */
	@ServiceLog
	public boolean checkGenericMatterRead(Long matterId, SecurityContext securityContext) {
		return checkGenericMatterRead_aroundBody54(this, matterId, securityContext, null);
	}

	private boolean checkLawFirmMatterRead(Long matterId, SecurityContext user) {
	    // Compares the caller's current client id with the matter's client using equals, so the
	    // current client id must be non-null. For example, client 10 against a matter of client 10
	    // passes.
	    boolean isSameClient = user.getCurrentClientId().equals(sharedMatterService.getMatterClientId(matterId));
	    return isSameClient;
	}
	
	/**
	 * Intake read needs the matter intake feature for the current client, and then either a DAO
	 * intake read level above 0 or the intake admin rule.
	 */
	@ServiceLog
	public boolean checkIntakeRead(Long matterId, SecurityContext securityContext) {
		return checkIntakeRead_aroundBody56(this, matterId, securityContext, null);
	}
	
	/**
	 * Delegates entirely to SharedSecurityService.canEditIntake.
	 */
	@ServiceLog
	public boolean checkIntakeEdit(Long matterId, SecurityContext securityContext) {
		return checkIntakeEdit_aroundBody58(this, matterId, securityContext, null);
	}
	
	/**
	 * Holding CATADM, INTKCR or INTKAD grants access. Otherwise the DAO ownership or matter view
	 * check for INTAKE_REQUEST_TYPE_READ decides, and it receives the id even when the id is null.
	 */
	@ServiceLog
	public boolean checkRequestTypeAccess(Long matterId, SecurityContext securityContext) {
		return checkRequestTypeAccess_aroundBody60(this, matterId, securityContext, null);
	}

	/**
	 * Assign access is a DAO assign level above 0.
	 */
	@ServiceLog
	public boolean checkMatterAssignAccess(Long matterId, SecurityContext securityContext) {
		return checkMatterAssignAccess_aroundBody62(this, matterId, securityContext, null);
	}
	
	/**
	 * Law firm read asks the DAO with the argument 1 and grants on a result of at least 1.
	 */
	@ServiceLog
	public boolean checkLawFirmRead(Long lawFirmId, SecurityContext securityContext) {
		return checkLawFirmRead_aroundBody64(this, lawFirmId, securityContext, null);
	}

	
	/**
	 * Single invoice read is a DAO invoice level above 0.
	 */
	@ServiceLog
	public boolean checkInvoiceRead(Long invoiceId, SecurityContext securityContext) {
		return checkInvoiceRead_aroundBody66(this, invoiceId, securityContext, null);
	}

	/**
	 * Timekeeper read needs both invoice read on the related id and timekeeper access.
	 * isExamenUser() users who are not aliasing get timekeeper access without a DAO call.
	 */
	@ServiceLog
	public boolean checkTimekeeperRead(
			RelatedToSecurityObject relatedToSecurityObject, SecurityContext user) {
		return checkTimekeeperRead_aroundBody68(this, relatedToSecurityObject, user, null);
	}

	/**
	 * Every invoice id must pass the single read rule, stopping at the first failure. An empty
	 * list grants.
	 */
	@ServiceLog
	public boolean checkInvoiceRead(List<Long> invoiceIds,
			SecurityContext securityContext) {
		return checkInvoiceRead_aroundBody70(this, invoiceIds, securityContext, null);
	}
	
	/**
	 * Write needs the DAO invoice level to be exactly 2.
	 */
	@ServiceLog
	public boolean checkInvoiceWrite(Long invoiceId, SecurityContext securityContext) {
		return checkInvoiceWrite_aroundBody72(this, invoiceId, securityContext, null);
	}
	
	/**
	 * Every invoice must pass single write, stopping at the first failure. An empty list grants.
	 */
	@ServiceLog
	public boolean checkInvoiceWrite(List<Long> invoiceIds, SecurityContext securityContext) {
		return checkInvoiceWrite_aroundBody74(this, invoiceIds, securityContext, null);
	}	
	
	/**
	 * Client users need invoice level 2, while other users need any level above 0.
	 */
	@ServiceLog
	public boolean checkInvoiceNoteWriteAccess(Long invoiceId, SecurityContext securityContext)
	{
		return checkInvoiceNoteWriteAccess_aroundBody76(this, invoiceId, securityContext, null);
	}

	/**
	 * Matter setup is the canUserSetupMatter rule on the caller's entity.
	 */
	@ServiceLog
	public boolean checkMatterSetup(SecurityContext securityContext) {
		return checkMatterSetup_aroundBody78(this, securityContext, null);
	}
	
	/**
	 * Requires the intake feature for the current client, plus the create role or, when an id is
	 * given, the DAO ownership or matter view check.
	 */
	@ServiceLog
	public boolean checkIntakeCreate(SecurityContext securityContext, Long intakeId) {
		return checkIntakeCreate_aroundBody80(this, securityContext, intakeId, null);
	}	

	/**
	 * Only client users whose anchor has billing guidelines enabled pass.
	 */
	@ServiceLog
	public boolean checkBillingGuidelinesAvailable(SecurityContext securityContext) {
		return checkBillingGuidelinesAvailable_aroundBody82(this, securityContext, null);
	}

	/**
	 * Corporate admins and invoice admins pass. The user type is not tested.
	 */
	@ServiceLog
	public boolean checkBillingGuidelinesAdmin(SecurityContext user) {
		return checkBillingGuidelinesAdmin_aroundBody84(this, user, null);
	}

	/**
	 * Needs CATADM or LBADMN on the current client.
	 */
	@ServiceLog
	public boolean checkLawFirmLegalSpendAccess(SecurityContext securityContext) {
		return checkLawFirmLegalSpendAccess_aroundBody86(this, securityContext, null);
	}

	/**
	 * Legal request admin is the LRADMN role.
	 */
	@ServiceLog
	public boolean checkLegalRequestAdmin(SecurityContext securityContext) {
		return checkLegalRequestAdmin_aroundBody88(this, securityContext, null);
	}

    // -------------------------------------------------------------------------
    // Legal Request / Legal Hold / Fee / Calendar / Email / Folder
    // -------------------------------------------------------------------------

    public boolean checkLegalRequestRead(Long legalRequestId, SecurityContext securityContext) {
    	// These legal request, fee, calendar, email, folder and journal checks call their static
    	// bodies directly with a null JoinPoint. Legal request admins pass without a DAO call, and
    	// other users must be participants of the request.
    	return checkLegalRequestRead_aroundBody90(this, legalRequestId, securityContext, null);
    }

    public boolean checkLegalHoldsAvailable(SecurityContext user) {
    	// Decided by SharedSecurityService.hasLegalHoldAccess.
    	return checkLegalHoldsAvailable_aroundBody92(this, user, null);
    }

    public boolean checkFeesAvailable(SecurityContext user) {
    	// Users for whom isLegalRequestOnly() is true are refused first. Client users then pass,
    	// and other users need fees access.
    	return checkFeesAvailable_aroundBody94(this, user, null);
    }

    public boolean checkCalendarAvailable(SecurityContext securityContext) {
    	// Calendar availability is only the current client's calendar switch.
    	return checkCalendarAvailable_aroundBody96(this, securityContext, null);
    }

    public boolean checkCalendarEventInstanceAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
    	// Maps the task instance to its task and applies the task rule with the same check DTO, so
    	// the read or write type passes through.
    	return checkCalendarEventInstanceAccess_aroundBody98(this, user, securityCheck, securityObject, null);
    }

    public boolean checkCalendarEventAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
    	// Applies the task rule directly to the task id.
    	return checkCalendarEventAccess_aroundBody100(this, user, securityCheck, securityObject, null);
    }

    public boolean checkCalendarCreate(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
    	// Casts the object to CalendarEventDTO and lets SharedCalendarService decide whether the
    	// task may be created.
    	return checkCalendarCreate_aroundBody102(this, user, securityCheck, securityObject, null);
    }

    public boolean checkEmailAdminAvailable(SecurityContext securityContext) {
    	// Only client users pass, and they need CATADM at one or more entities or the EMLADM role.
    	return checkEmailAdminAvailable_aroundBody104(this, securityContext, null);
    }

    public boolean hasCorporateAdminRoleAtLeastOneEntity(SecurityContext securityContext) {
    	// True when the list of parents where the caller holds CATADM is non-empty.
    	return hasCorporateAdminRoleAtLeastOneEntity_aroundBody106(this, securityContext, null);
    }

    public boolean checkFolderAdminAvailable(SecurityContext securityContext) {
    	// Same shape as the email admin rule, with FLDADM in place of EMLADM.
    	return checkFolderAdminAvailable_aroundBody108(this, securityContext, null);
    }

    public boolean hasClientDeleteAccessForAdmin(SecurityContext securityContext) {
    	// Only isExamenUser() users who hold CLDTAM pass.
    	return hasClientDeleteAccessForAdmin_aroundBody110(this, securityContext, null);
    }

    public boolean checkChargeNoteWriteAccess(List<Long> objectIdList, SecurityContext securityContext, String eventId) {
    	// Duplicate ids collapse into a set before the DAO decides for the given event. For
    	// example, [4, 4, 9] is checked as {4, 9}.
    	return checkChargeNoteWriteAccess_aroundBody112(this, objectIdList, securityContext, eventId, null);
    }

    public boolean userIsInLawFirm(SecurityContext user, Long lawFirmOfficeId){
    	// False for a null office. Otherwise the office id, converted to text, must appear among
    	// the caller's visible law firm offices.
    	return userIsInLawFirm_aroundBody114(this, user, lawFirmOfficeId, null);
    }

    public boolean canSeeMatter(Long objectId, Long lawFirmOfficeId, SecurityContext user){
    	// Matter read is always evaluated. Law firm users also need the office to be visible, and
    	// other users need only the read.
    	return canSeeMatter_aroundBody116(this, objectId, lawFirmOfficeId, user, null);
    }

    public boolean canSeeJournal(Long journalId, SecurityContext user){
    	// Journal read is decided by the DAO.
    	return canSeeJournal_aroundBody118(this, journalId, user, null);
    }

    public boolean canUpdateJournal(Long journalId, SecurityContext user){
    	// Journal readers with DAO journal write pass, and so do admins who are client users, even
    	// without journal write.
    	return canUpdateJournal_aroundBody120(this, journalId, user, null);
    }
        public boolean canUpdateBudget(Long budgetId, SecurityContext userModel){
        	// Update needs the DAO budget value to be greater than 1.
        	return canUpdateBudget_aroundBody122(this, budgetId, userModel, null);
        }
		
		
		/*******************BUDGETS******************* */
		/**
		 * Checks whether a user can write a comment on a budget fiscal year.
		 * @param budgetFiscalYearId
		 * @param userModel
		 * @return
		 */
		public boolean canWriteBudgetComment(Long budgetFiscalYearId, SecurityContext userModel) {
			// The DAO alone decides for the fiscal year id given.
			return getDAO().canWriteBudgetComment(budgetFiscalYearId, userModel);
		}

    /**
		 * Checks whether a user can see a Budget.
		 * @param budgetId
		 * @param securityContext
		 * @return
		 */
		public boolean canReadBudget(Long budgetId, SecurityContext securityContext) {
			// Passes a null law firm office id to the three-argument form.
			return canReadBudget(budgetId, null, securityContext);
		}
		
		/**
		 * Checks whether a user can see a Budget, using the read check for the user's anchor type.
		 * @param budgetId
		 * @param lawFirmOfficeId
		 * @param securityContext
		 * @return
		 */
		
		/**
		 * Checks whether a user can see a Budget, using the read check for the user's anchor type.
		 * @param budgetId
		 * @param lawFirmOfficeId
		 * @param securityContext
		 * @return
		 */
		public boolean canReadBudget(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext) {
			// The factory returns the BudgetReadSecurityCheck for the caller's anchor type. That
			// strategy owns the rule, including what a null office id means.
			BudgetReadSecurityCheck securityCheckService = anchorTypeStrategyFactory.getStrategy(BudgetReadSecurityCheck.class, securityContext);
			return securityCheckService.hasAccess(budgetId, lawFirmOfficeId, securityContext);
		}
		
		/*******************FEE STRUCTURE******************* */
		/**
		 * 
		 * Checks whether current user can update invoice workflows. Users aliasing as a client
		 * can, as can users with the corporate matter setup or matter assign role.
		 * 
		 * @param securityContext
		 * @return
		 */
		public boolean canUpdateInvoiceWorkflows(SecurityContext securityContext) {
		
			// Aliasing as a client passes without the role lookup. Otherwise the combined
			// corporate matter setup or matter assign rule decides for the caller's anchor and
			// entity.
			boolean isSpoofingAsClient = securityContext.isAliasing() && securityContext.isClientUser();
		
			return isSpoofingAsClient || sharedSecurityService.hasCorporateMatterSetupOrMatterAssignRole(
					securityContext.getAnchorId(), securityContext.getEntityId());
		}

		/**
		 * Checks whether a user can read a Fee Structure.
		 * @param feeStructureId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeStructureRead(Long feeStructureId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				// Client users are tested against the structure's owner entity, and holding any of
				// VEFEOF, FEOFST or FEOFAP for it is enough. All three lookups run before they are
				// combined.
				Long entityId = getDAO().getFeeStructureOwnerEntityId(feeStructureId);
				Long userId = securityContext.getEntityId();
				boolean viewFeeOffer = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "VEFEOF");
				boolean feeOfferSetup = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "FEOFST");
				boolean approveFeeOffer = sharedSecurityService.allowFeeOfferRoleAction(userId, entityId, "FEOFAP");
				hasAccess = viewFeeOffer || feeOfferSetup || approveFeeOffer;
			} else {
				// Non-client users only need fees access, and the structure id is not used.
				hasAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
			}
			return hasAccess;
		}
		
		/**
		 * Checks whether a user can set up fee offers on a fee structure.
		 * @param feeStructureId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeOfferSetup(Long feeStructureId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				Long entityId = getDAO().getFeeStructureOwnerEntityId(feeStructureId);
				// Client users need FEOFST on the owner entity plus the structure read rule, which
				// looks up the owner again.
				boolean feeOfferSetup = sharedSecurityService.allowFeeOfferRoleAction(securityContext.getEntityId(), entityId, "FEOFST");
				boolean canAccess = checkFeeStructureRead(feeStructureId, securityContext);
				hasAccess = feeOfferSetup && canAccess;
		    } else {
				hasAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
			}
			return hasAccess;
		}
		
		/*******************FEE OFFERS******************* */
		/**
		 * Checks whether a user is allowed to view a fee offer.
		 * @param feeOfferId
		 * @param securityContext
		 * @return
		 */
		public boolean checkFeeOfferRead(Long feeOfferId, SecurityContext securityContext) {
			boolean hasAccess = false;
			if (securityContext.isClientUser()) {
				// Client users need a DAO fee offer read level above 0. Other users need fees
				// access and that same level, and both lookups run for them.
				hasAccess = getDAO().getFeeOfferReadAccess(feeOfferId, securityContext.getEntityId()) > 0;
			}
			else {
				boolean canAccess = sharedSecurityService.hasFeesAccess(securityContext.getEntityId());
				boolean feeOffersRead = getDAO().getFeeOfferReadAccess(feeOfferId, securityContext.getEntityId()) > 0;
				hasAccess = canAccess && feeOffersRead;
			}
			return hasAccess;
		}

		/*******************MATTERS******************* */
		/**
		 * Checks whether a user can edit a matter type, i.e. has the category admin role at any level of the office.
		 * @param securityContext
		 * @param officeId
		 * @return
		 */
		public boolean hasMatterTypeEditAccess(SecurityContext securityContext, Long officeId) {
			// officeId is unboxed, so it must be non-null. Holding CATADM at any level of the
			// office grants access.
			return sharedSecurityService.hasRoleAtAnyLevel(officeId.longValue(), securityContext.getEntityId(), "CATADM");
		}
		
		/**
		 * This method is used when buttons for some objects need to be set up dynamically.
		 * @param user
		 * @return
		 */
		public boolean hasCustomDataEditRights(SecurityContext user) {
			boolean hasCustomDataAccess = false;
			if (user.isClientUser()) {
				// Client users need MTCECD on the current client. Admins and law firm partner
				// contacts pass. Every other user type gets false.
				hasCustomDataAccess = sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "MTCECD");
			}else if((user.isAdmin() || user.isLawFirmPartnerContact())){
				hasCustomDataAccess = true;
			}
			return hasCustomDataAccess;
			
		}
		
		/**
		 * This method is used when buttons for some objects need to be set up dynamically.
		 * This method checks the role at any level of the given office.
		 * @param officeId
		 * @param user
		 * @return
		 */
		public boolean hasCustomDataEditRightsAtAnyLevel(Long officeId, SecurityContext user) {
			boolean hasCustomDataAccess = false;
			if (user.isClientUser()) {
				// Same as hasCustomDataEditRights, except that client users may hold MTCECD at any
				// level of the given office, which must be non-null.
				hasCustomDataAccess = sharedSecurityService.hasRoleAtAnyLevel(officeId.longValue(), user.getEntityId(), "MTCECD");
			}else if((user.isAdmin() || user.isLawFirmPartnerContact())){
				hasCustomDataAccess = true;
			}
			return hasCustomDataAccess;
		}
		
		/*******************MATTER RESERVE******************* */
		/**
		 * Checks whether a user can access a reserve on a matter.  
		 * Users can access reserves if they can read the matter and access the reserve on the matter
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReserveOnMatter(Long matterId, SecurityContext userModel) {
			boolean canAccessReserveOnMatter = false;
			Long entityId = userModel.getEntityId();
			// A matter read level above 0 is checked first, and the DAO reserve check runs only
			// when it holds.
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 && getDAO().canAccessReserveOnMatter(matterId, userModel)) canAccessReserveOnMatter = true;
			return canAccessReserveOnMatter;
		}
		
		/**
		 * @param reserveRecoveryId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessRecoveryOnMatter(Long reserveRecoveryId, SecurityContext userModel) {
			boolean canAccessRecoveryOnMatter = false;
			Long entityId = userModel.getEntityId();
			// The recovery is mapped to its matter within the current client. Then matter read and
			// the DAO recovery rule must both hold, and the recovery rule is asked only after read
			// passes.
			Long matterId = sharedMatterReserveService.getReserveRecoveryMatterId(reserveRecoveryId, userModel.getCurrentClientId());
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 && getDAO().canAccessRecoveryOnMatter(reserveRecoveryId, userModel)) {
				canAccessRecoveryOnMatter = true;
			}
			return canAccessRecoveryOnMatter;
		}
		
		/**
		 * Checks whether a user can access a reserve on a matter when only the reserve id is known.
		 * @param matterReserveId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReserveOnMatterWithReserveId(Long matterReserveId, SecurityContext userModel) {
			// The reserve id is mapped to its matter, and the matter-level reserve rule decides.
			Long matterId = sharedSecurityService.getMatterIdByReserveId(matterReserveId);
			return canAccessReserveOnMatter(matterId, userModel);
		}
		
		/**
		 * Checks whether a user can access a reserve payment on a matter when only the reserve payment id is known.
		 * @param matterReservePaymentId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessReservePaymentOnMatterWithReservePaymentId(Long matterReservePaymentId, SecurityContext userModel) {
			// The payment id is mapped to its matter within the current client, and then the
			// matter-level reserve rule decides.
			Long matterId = sharedMatterReserveService.getReservePaymentMatterId(matterReservePaymentId,userModel.getCurrentClientId());
			return canAccessReserveOnMatter(matterId, userModel);
		}
		
		/**
		 * Checks whether a user can update a reserve on a matter.  
		 * Users can update reserves if they can read the matter AND they can update the reserve.
		 * @param matterReserve
		 * @param userModel
		 * @return
		 */
		public boolean canUpdateReserveOnMatter(MatterReserveDTO matterReserve, SecurityContext userModel) {
			Long matterId = matterReserve.getMatterId();
			boolean canUpdateReserve = false;
			Long entityId = userModel.getEntityId();
			// Matter read above 0 comes first, then the DAO update rule with the reserve's type
			// and id.
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0
								&& getDAO().canUpdateReserveOnMatter(matterId, matterReserve.getReserveType(), matterReserve.getMatterReserveId(), userModel))
								canUpdateReserve = true;
			return canUpdateReserve;
		}

    public boolean canAddMattersToBudget(BudgetMatterUpdateDTO budgetMatterUpdateModel, SecurityContext userModel) {
			boolean canAddMattersToBudget = false;
			Long budgetId = budgetMatterUpdateModel.getBudgetId();
			List<Long> matterIds = budgetMatterUpdateModel.getMatterIds();
			// The DAO decides for the budget and all of its matter ids together.
			canAddMattersToBudget = getDAO().canAddMattersToBudget(budgetId,matterIds,userModel);
			return canAddMattersToBudget;
		}

    @Cache
    /**
		 * 
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canAccessIndemnityPayment(Long matterId, SecurityContext userModel) {
			boolean canAccessIndemnityPayment = false;
			Long entityId = userModel.getEntityId();
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0 
					&& getDAO().canUpdateIndemnityPayment(matterId, userModel)) {
				canAccessIndemnityPayment = true;
			}
			return canAccessIndemnityPayment;
		}
		
		/**
		 * Checks whether a user can read indemnity payments on a matter.  
		 * @param matterId
		 * @param userModel
		 * @return
		 */
		public boolean canReadIndemnityPayment(Long matterId, SecurityContext userModel) {
			boolean canReadIndemnityPayment = false;
			Long entityId = userModel.getEntityId();
			// Matter read above 0 comes first, then the DAO read rule for indemnity payments.
			if (getDAO().getMatterReadAccess(matterId, entityId) > 0
					&& getDAO().canReadIndemnityPayment(matterId, userModel)) {
				canReadIndemnityPayment = true;
			}
			return canReadIndemnityPayment;
		}
		
		/**
		 * Checks whether a user can update matter reserve recovery
		 * @param reserveRecoveryId
		 * @param securityContext
		 * @return
		 */
		public boolean canUpdateMatterReserveRecovery(Long reserveRecoveryId, SecurityContext securityContext) {
			// Decided entirely by the DAO.
			return getDAO().canUpdateMatterReserveRecovery(reserveRecoveryId, securityContext);
		}
		
		/**
		 * Checks whether a user can create a budget on a matter.
		 * single matter budgets need read access to the matter
		 * multi matter budgets have their own security
		 * @param budgetCreationModel the budget to create
		 * @param userModel the current securityContext
		 * @return
		 */
		
		/**
		 * Checks whether a user can create a budget on a matter.
		 * single matter budgets need read access to the matter
		 * multi matter budgets have their own security
		 * @param budgetCreationModel the budget to create
		 * @param userModel the current securityContext
		 * @return
		 */
		public boolean canCreateBudget(BudgetCreationDTO budgetCreationModel, SecurityContext userModel) {
			boolean canCreateBudget = false;
			BudgetType budgetType = budgetCreationModel.getBudgetType();
			List<Long> matterIds = budgetCreationModel.getMatterIds();
			// Multi-matter budgets go straight to the DAO with every matter id and no matter read
			// check.
			if(BudgetType.MULTI_MATTER_BUDGET == budgetType) {
				return getDAO().canCreateBudget(budgetType.getBudgetTypeId(),userModel,matterIds);
			} else if(!matterIds.isEmpty() && matterIds.size() <= 1) {
				Long matterId = matterIds.get(0);
				Long entityId = userModel.getEntityId();
				 if (getDAO().getMatterReadAccess(matterId, entityId) > 0
									&& getDAO().canCreateBudget(budgetType.getBudgetTypeId(),userModel,matterIds))
									canCreateBudget = true;
			}
			return canCreateBudget;
		}

    /**
     * Check if the current user is a participant of the given matter with write access.
     *
     * @param matterId The identifier of the matter.
     * @param user     The current user.
     */
    /*******************INTERNAL Dropdowns used by SharedMatterConfigService ******************* */
		/**
		 * matter participant write rights
		 */
		public boolean checkMatterParticipantWrite(Long matterId, SecurityContext user) {	
			// Delegates to SharedMatterConfigService.canEditParticipants.
			return sharedMatterConfigService.canEditParticipants(matterId, user);
		}
	

		/*******************INTERNAL Dropdowns used by DataLookupService  and MasterDataService******************* */
		/**
		 * This method determines whether user has access to an email. 
		 * @param user
		 * @param emailHistory
		 * @return
		 */
		public boolean hasEmailReadAccess(SecurityContext user, EmailHistoryDTO emailHistory) {
			boolean hasAccess = false;
			EmailType emailType = emailHistory.getEmailType();
			Long dataObjectId = emailHistory.getDataObjectId();
			Long lawfirmOfficeId = emailHistory.getLawFirmOfficeId();
			//adding null checks of emailType and dataObjectId as a defensive check as if one of them is null will through NullPointerException.
			if (emailType == null || dataObjectId == null) return false; 

			// cases are EmailType ordinals
			hasAccess = switch (emailType.ordinal()) {
				// Ordinals without a case give false. Cases 8, 17 and 18 grant access whatever the
				// user.
				case 0, 16 -> canSeeMatter(dataObjectId, lawfirmOfficeId, user);
				case 1 -> canSeeInvoice(dataObjectId, lawfirmOfficeId, user, emailHistory);
				case 3 -> {
					// This case treats dataObjectId as a budget id and checks read on the matter
					// it maps to.
					Long matterId = dataLookupService.getMatterIdFromBudgetId(dataObjectId);
					 yield canSeeMatter(matterId, lawfirmOfficeId, user);
				}
				case 5 -> checkFeeOfferRead(dataObjectId, user);
				case 6 -> checkAccrualPeriodEmailRead(dataObjectId, lawfirmOfficeId, user);
				case 7 -> canSeeJournal(dataObjectId, user);
				case 8 -> true;
				case 9 -> checkCalendarEventAccess(user, new SecurityCheckDTO(SecurityType.CALENDAR_EVENT_READ), dataObjectId);
				case 10 -> checkLegalRequestRead(dataObjectId, user);
				case 12 -> canAccessReserveOnMatter(dataObjectId, user);
				case 13 -> canUpdateBudget(dataObjectId, user);
				case 17 -> true;
				case 18 -> true;
				default -> false;
			};
			return hasAccess;
		}

    /**
     * Check if a user can see a related invoice for the email.
     *
     * @param invoiceId       The identifier of the invoice.
     * @param invoiceLfoId    The law firm which handles the invoice.
     * @param user            The user security context.
     * @param emailHistoryDTO The email history.
     * @return {@code true} if the user can see the invoice.
     */
    private boolean canSeeInvoice(final long invoiceId,
                                  final Long invoiceLfoId,
                                  final SecurityContext user,
                                  final EmailHistoryDTO emailHistoryDTO) {
        // invoiceId is a primitive long, and the null check in hasEmailReadAccess keeps the
        // unboxing from failing. Rights are computed first for every user type.
        final boolean hasRights = checkInvoiceRead(invoiceId, user);
        final boolean hasAccess;
        if (user.isLawfirmUser()) {
            // Check if the security context is assigned to the law firm of the invoice
            hasAccess = userIsInLawFirm(user, invoiceLfoId) && hasRights;
        } else {
            // Invoice rejection emails are only visible to the user who last activated the invoice.
            if (EventType.EMAIL_INVOICE_REJECT.toString().equals(emailHistoryDTO.getEventId()) || EventType.EMAIL_INVOICE_REJECT_FSCR.toString()
                    .equals(emailHistoryDTO.getEventId())) {
                // Events are read in list order, and the last entry's entity counts as the last
                // activator. With events from entities [11, 25], only entity 25 passes. An empty
                // list gives 0, and rights are not consulted on this path.
                final List<InvoiceEventDTO> events = sharedInvoiceService.listInvoiceEvents(invoiceId, "LBACTD");
                final Long lastActivator = !events.isEmpty() ? events.get(events.size() - 1).getEntityId() : 0L;
                hasAccess = lastActivator.longValue() == user.getEntityId();
            } else {
                hasAccess = hasRights;
            }
        }
        return hasAccess;
    }
		
		/**
		 * This method determines whether document versioning is enabled for the current client.
		 * @param securityContext
		 * @return
		 */
		public boolean isDocumentVersioningEnabled(SecurityContext securityContext) {
			// Versioning is the current client's document versioning switch.
			return sharedCustomConfigService.isDocumentVersioningFeatureEnabled(securityContext.getCurrentClientId());
		}
		
		
		/*******************INTERNAL METHODS TO BE USED IN READ LOGIC ******************* */
		/**
		 * This method determines whether user has SSO admin or Examen role.
		 * @param user
		 * @return
		 */
		public boolean checkSsoAdminAvailable(SecurityContext user) {
			// || stops at isExamenUser(), so those users skip the SSO admin lookup.
			return user.isExamenUser() || sharedSecurityService.isSsoAdmin(user);
		}
		
		/**
		 * This method determines whether user has SSO admin Client or Examen role.
		 * @param securityObjectId
		 * @param user
		 * @return
		 */
		public boolean checkSsoAdminClientRead(Long securityObjectId, SecurityContext user) {
			// && binds tighter than ||. isExamenUser() users pass, and others must be SSO admins
			// with an anchor id equal to the id given, which must then be non-null.
			return user.isExamenUser() || sharedSecurityService.isSsoAdmin(user) && securityObjectId.longValue() == user.getAnchorId();
		}

		/**
		 * This method determines whether user has Client or Examen role.
		 * @param securityObjectId
		 * @param user
		 * @return
		 */
		public boolean checkClientRead(Long securityObjectId, SecurityContext user) {
			// Same precedence as the SSO client rule, with the corporate admin rule in place of
			// SSO admin.
			return user.isExamenUser() || sharedSecurityService.isCorporateAdmin(user) && securityObjectId.longValue() == user.getAnchorId();
		}
			
		/**
		 * Entry point in the UI for accruals
		 */
		public boolean checkAccrualAccess(Object securityObject, SecurityContext user, SecurityCheckDTO securityCheck) {			
			// The client's ACCRUALS_ENABLED switch gates every path, law firm users included.
			if(!sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.ACCRUALS_ENABLED)) {
				return false;
			}

			//Lawfirm users only get access to accruals the DAO allows them to access
			if(user.isLawfirmUser()) {				
				Long securityObjectId = getSecurityObjectId(securityObject);
				// Law firm users never reach the read or write rules. The DAO alone decides for
				// the accrual id.
				return sharedSecurityAccessDAO.canLawfirmAccessAccrual(user, securityObjectId);
			}
			
			// cases are SecurityType ordinals
			return switch(securityCheck.type().ordinal()) {
				// Only two ordinals are handled: 51 goes to the read rule with the raw object, and
				// 53 goes to the write rule with the resolved id. Any other type throws.
				case 51 -> checkAccrualRead(securityObject, user);
				case 53 -> checkAccrualWrite(getSecurityObjectId(securityObject), user);
				default -> throw new UnknownSecurityTypeException(securityCheck.type());
			};
		}
		

		
		/**
		 * Rules for accrual read permissions:
		 * -Users can see an accrual if they have the finance admin or accrual view role at any level of the accrual's contact office.
		 */
		

		
		/**
		 * Rules for accrual read permissions:
		 * -Users can see an accrual if they have the finance admin or accrual view role at any level of the accrual's contact office.
		 */
		public boolean checkAccrualRead(Object securityObject, SecurityContext user) {			
			
			Long accrualId = getSecurityObjectId(securityObject);
			// A Securable without an id yields null here, and that is refused before any lookup.
			if(accrualId == null) return false;
			// An accrual with no contact office is refused. Otherwise FNADMN or ACCVIE at any
			// level of that office grants access.
			Long accrualContactOfficeId = sharedAccrualService.getAccrualContactOfficeIdByAccrualId(accrualId);
			if(accrualContactOfficeId == null) return false;
			return sharedSecurityService.hasRoleAtAnyLevel(accrualContactOfficeId, user.getEntityId(), "FNADMN", "ACCVIE");
		}
		
		/**
		 * Rules for accrual write permissions:
		 * -Accruals must be enabled for the client and the accrual must belong to the user's client.
		 * -Lawfirm users must be allowed to access the accrual; other users need the finance admin or accrual view role.
		 */
		public boolean checkAccrualWrite(Long securityObjectId, SecurityContext user) {			
			boolean accrualsEnabled = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.ACCRUALS_ENABLED);
			
			// We should still support cases where the security object doesn't have an ID. 
			boolean doesUserClientIdMatchAccrualClientId = true;
			// With an id, the DAO must confirm that the accrual belongs to the caller's client.
			// Without one, this part is taken as true.
			if (securityObjectId != null) {
				doesUserClientIdMatchAccrualClientId = sharedSecurityAccessDAO.isAccrualClientIdSameAsUserClientId(user, securityObjectId);
			}
			
			boolean hasAccrualAccess;
			
			if(user.isLawfirmUser()) {
				boolean canLawfirmAccessAccrual = sharedSecurityAccessDAO.canLawfirmAccessAccrual(user, securityObjectId);
				// Law firm users need the switch, the client match and the DAO law firm check,
				// which is asked even when the id is null.
				hasAccrualAccess = (accrualsEnabled && doesUserClientIdMatchAccrualClientId) & canLawfirmAccessAccrual;
			} else {

				boolean isFinanceAdmin = sharedSecurityService.hasRole(user.getEntityId(), "FNADMN");
				boolean isUserAccrualViewAdmin = sharedSecurityService.hasRole(user.getEntityId(), "ACCVIE");
				// Other users need the switch, the client match, and FNADMN or ACCVIE. For
				// example, switch on, matching client and FNADMN held gives true, while switch off
				// gives false whatever the roles.
				hasAccrualAccess = (accrualsEnabled && (isFinanceAdmin || isUserAccrualViewAdmin) && doesUserClientIdMatchAccrualClientId);
			}

			return hasAccrualAccess;
		}

    public boolean checkBudgetPeriodRead( Long securityObjectId, SecurityContext user ) {
			// Budget period read is the budget read rule, applied through the fiscal year id.
			return checkBudgetRead( securityObjectId, user );
		}

    /**
     * Check if the user has read access to a budget.
     *
     * @param securityObjectId The budget-period identifier.
     * @param user             The security context of the current user.
     * @return {@code true} if the user has read access to the budget.
     */
    boolean checkBudgetRead(final Long securityObjectId, final SecurityContext user) {
        // Looks up the budget of the fiscal year within the current client, then applies
        // canReadBudget to its budget id. The lookup must return a DTO.
        final BasicBudgetInfoDTO dto = sharedBudgetService.getBudgetByFiscalYearId(securityObjectId, user.getCurrentClientId());
        return canReadBudget(dto.getBudgetId(), user);
    }

    public boolean checkAccrualPeriodRead( Long securityObjectId, SecurityContext user ) {		
			// Period read reuses the period write rule, so readers need the same rights as
			// writers.
			return checkAccrualPeriodWrite(securityObjectId, user);
		
		}
	/**
	 * Static join point parts, one for each logged wrapper below. ajc$preClinit fills them in when
	 * the class initialises, and each wrapper passes its part to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;
	private static JoinPoint.StaticPart ajc$tjp_116;
	private static JoinPoint.StaticPart ajc$tjp_117;
	private static JoinPoint.StaticPart ajc$tjp_118;

	static {
		// Runs once when the class loads, so every StaticPart is set before any wrapper can call
		// Factory.makeJP with it.
		ajc$preClinit();
	}

	// Each public check runs through the ServiceLogger around advice, which invokes the closure holding the actual check.
	public boolean checkAccrualDelete(Long securityObjectId, SecurityContext user) {
		try {
			Long id = securityObjectId;
			SecurityContext context = user;
			// Builds the JoinPoint for this call from its static part, the target and the two
			// arguments.
			JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// Argument array for the closure: the service first, then each argument, then the
			// JoinPoint last. The array length is the argument count plus two.
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure189 closure;
			// logService receives the linked closure and returns an Object, which
			// Conversions.booleanValue unboxes into the result.
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure189(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			// Any Throwable, checked ones included, is rethrown unchanged through rethrow$, so
			// callers see the original exception rather than a wrapper.
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkAccrualPeriodWrite(Long securityObjectId, SecurityContext user) {
		try {
			Long id = securityObjectId;
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_94, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure191 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure191(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Three arguments do not fit the two-argument makeJP form, so they are packed into an array
	 * first, and the closure array has five slots.
	 */
	public boolean checkAccrualPeriodEmailRead(Long securityObjectId, Long lawfirmOfficeId, SecurityContext user) {
		try {
			Long id = securityObjectId;
			Long officeId = lawfirmOfficeId;
			SecurityContext context = user;
			JoinPoint.StaticPart part = ajc$tjp_95;
			Object[] jpArgs = new Object[3];
			jpArgs[0] = id;
			jpArgs[1] = officeId;
			jpArgs[2] = context;
			JoinPoint point = Factory.makeJP(part, this, this, jpArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[5];
			args[0] = this;
			args[1] = id;
			args[2] = officeId;
			args[3] = context;
			args[4] = point;
			SharedSecurityAccessService$AjcClosure193 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure193(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure195 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure195(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkNoteWrite(RelatedToSecurityObject relatedTo, SecurityContext user) {
		try {
			RelatedToSecurityObject object = relatedTo;
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure197 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure197(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure199 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure199(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure201 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure201(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure203 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure203(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedToObject,
			SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure205 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure205(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedToObject,
			SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure207 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure207(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkTaskAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
		try {
			RelatedToSecurityObject object = relatedToObject;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, object, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = object;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure209 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure209(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Single-argument form: the JoinPoint gets only the context, and the closure array has three
	 * slots.
	 */
	public boolean hasInsightAccess(SecurityContext user) {
		try {
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_105, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure211 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure211(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean canAccessBudgetTemplate(Long budgetTemplateId, SecurityContext securityContext) {
		try {
			Long id = budgetTemplateId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure213 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure213(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * List overload. The whole list is one argument, so one logged call covers every template id.
	 */
	public boolean canAccessBudgetTemplate(List<Long> budgetTemplateIds, SecurityContext securityContext) {
		try {
			List<Long> list = budgetTemplateIds;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this, list, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = list;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure215 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure215(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean canAccessCustomReport(Long customReportId, SecurityContext securityContext) {
		try {
			Long id = customReportId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure217 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure217(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSubscriptionsAvailable(SecurityContext securityContext) {
		try {
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_109, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure219 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure219(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSubscriptionRead(Long subscriptionId, SecurityContext securityContext) {
		try {
			Long id = subscriptionId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_110, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure221 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure221(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSubscriptionWrite(Long subscriptionId, SecurityContext securityContext) {
		try {
			Long id = subscriptionId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_111, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure223 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure223(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkSavedViewAccess(Long savedViewId, SecurityContext securityContext) {
		try {
			Long id = savedViewId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_112, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure225 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure225(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Not logged. The DAO decides directly whether the user id belongs to the caller's client.
	 */
	private boolean checkUserBelongsToClient(Long userId, SecurityContext securityContext) {
		return sharedSecurityAccessDAO.checkUserBelongsToClient(userId, securityContext);
	}

	public boolean checkFeeOfferDocumentRead(Long documentId, SecurityContext securityContext) {
		try {
			Long id = documentId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure227 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure227(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkFeeOfferDocumentWrite(Long documentId, SecurityContext securityContext) {
		try {
			Long id = documentId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure229 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure229(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkPersonaReadAccess(Long personaId, SecurityContext securityContext) {
		try {
			Long id = personaId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure231 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure231(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkPersonaWriteAccess(Long personaId, SecurityContext securityContext) {
		try {
			Long id = personaId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_116, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure233 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure233(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkClientUserProfileUpdateAccess(Long userId, SecurityContext securityContext) {
		try {
			Long id = userId;
			SecurityContext context = securityContext;
			JoinPoint point = Factory.makeJP(ajc$tjp_117, this, this, id, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = id;
			args[2] = context;
			args[3] = point;
			SharedSecurityAccessService$AjcClosure235 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure235(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean canAccessCalendarTemplateFeature(SecurityContext user) {
		try {
			SecurityContext context = user;
			JoinPoint point = Factory.makeJP(ajc$tjp_118, this, this, context);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = context;
			args[2] = point;
			SharedSecurityAccessService$AjcClosure237 closure;
			return Conversions.booleanValue(logger.logService(((AroundClosure) (closure = new SharedSecurityAccessService$AjcClosure237(args)))
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  public boolean canCreateContacts(SecurityContext user) {
    // Contact admins pass without the second lookup being needed. Others need the
    // canUserSetupContact rule.
    boolean isUserContactAdmin = sharedSecurityService.isUserContactAdmin(user.getEntityId());
    return isUserContactAdmin || sharedSecurityService.canUserSetupContact(user.getEntityId());
  }

	/**
	 * The client's CALENDAR_TEMPLATE_ALLOWED switch, keyed by anchor id, and the CALADM role are
	 * both required before the template itself is looked at.
	 */
	private boolean canAccessCalendarTemplate(Long calendarTemplateId, SecurityContext user) {
		if (!sharedCustomConfigService.getConfigBoolean(user.getAnchorId(), ClientConfig.CALENDAR_TEMPLATE_ALLOWED)
				|| !sharedSecurityService.hasRole(user.getEntityId(), "CALADM")) {
			return false;
		}

		// A null id passes once the switch and role hold, which is how the feature-level check
		// reuses this method. Otherwise the template must belong to the current client.
		if (calendarTemplateId == null || getDAO().calendarTemplateBelongsToCurrentClient(calendarTemplateId, user)) {
			return true;
		}
		return false;
	}

	/**
	 * isExamenUser() users need ECLIEN. Client and law firm users need their current client to
	 * equal the id given, compared with Objects.equals so that nulls do not throw. Every other
	 * user type is refused.
	 */
	private boolean canReadFiscalCalendar(Long clientId, SecurityContext user) {
		if (user.isExamenUser()) {
			return sharedSecurityService.hasRole(user.getEntityId(), "ECLIEN");
		}

		if (!user.isClientUser() && !user.isLawfirmUser()) {
			return false;
		}
		return Objects.equals(user.getCurrentClientId(), clientId);
	}

	/**
	 * Only isExamenUser() users who hold ECLIEN may write. The client id is not used.
	 */
	private boolean canWriteFiscalCalendar(Long clientId, SecurityContext user) {
		if (user.isExamenUser() && sharedSecurityService.hasRole(user.getEntityId(), "ECLIEN")) {
			return true;
		}
		return false;
	}

	private boolean canAccessClientCategoriesPage(SecurityContext user) {
		// All three role lookups on the anchor run before the test. Any one role, or
		// isExamenUser(), is enough.
		boolean canDocAdmin = sharedSecurityService.hasRole(user.getAnchorId(), user.getEntityId(), "CLDOCA");
		boolean canCalendarAdmin = sharedSecurityService.hasRole(user.getAnchorId(), user.getEntityId(),
				"CALADM");
		boolean canCategoriesAdmin = sharedSecurityService.hasRole(user.getAnchorId(), user.getEntityId(),
				"CATADM");
		
		if(!canCategoriesAdmin && !canDocAdmin && !canCalendarAdmin && !user.isExamenUser()) {
			return false;
		}
		return true;
	}

	private boolean canAccessLawFirmCategories(SecurityContext user) {

		// Law firm users need to be admins or hold LOADCO at any level of their anchor.
		// isExamenUser() users pass regardless.
		if ((user.isLawfirmUser() && (user.isAdmin()
				|| sharedSecurityService.hasRoleAtAnyLevel(user.getAnchorId(), user.getEntityId(), "LOADCO")))
				|| user.isExamenUser()) {
			return true;
		}
		return false;
	}

	private boolean canAccessExternalReviewerWrite(Long userId, SecurityContext user) {
		// With a user id, the client's external invoice review switch and that user's membership
		// of the client must both hold. Without one, the switch alone decides.
		if (userId != null) {
			return sharedCustomConfigService.isExternalInvoiceReviewEnabled(user.getCurrentClientId())
					&& checkUserBelongsToClient(userId, user);
		}

		return sharedCustomConfigService.isExternalInvoiceReviewEnabled(user.getCurrentClientId());

	}

	private boolean checkContactRead(Long contactId, SecurityContext user) {
		// The contact's client must equal the caller's anchor. Objects.equals makes a null client
		// id fail the comparison instead of throwing.
		Long clientId = sharedSecurityAccessDAO.getContactClientId(contactId);
		return Objects.equals(user.getAnchorId(), clientId);
	}

	private boolean canAccessContactDocuments(Long contactId, SecurityContext user) {
		// Document access is asked only after the contact passes the client match.
		if (checkContactRead(contactId, user)) {
			return sharedContactService.canAccessDocuments(contactId, user);
		}
		return false;
	}

	/**
	 * Recognises a multi-document upload: more than one document and an id of 0. A null count or a
	 * null id does not qualify.
	 */
	private boolean checkMultipleDocumentsUpload(DocumentDTO document) {
		if (document.getDocumentCount() != null && document.getDocumentCount() > 1 && document.getId() != null
				&& document.getId() == 0) {
			return true;
		}

		return false;
	}

	/**
	 * Maps an allocation group to its client id through the DAO.
	 */
	private Long getClientIdFromAllocationGroup(Long objectId) {
		return sharedSecurityAccessDAO.getClientIdFromAllocationGroup(objectId);
	}
	
	/**
	 * Logged lookup of the client that owns an allocation contact.
	 */
	@ServiceLog
	public Long getClientIdFromAllocationContact(Long objectId) {
		return sharedSecurityAccessDAO.getClientIdFromAllocationContact(objectId);
	}



    /**
     * Non-intakes stop at the first test, so the event lookup runs only for intakes.
     */
    final boolean isIntake(Long relatedObjectId, JoinPoint joinPoint) {
        if (this.sharedMatterIntakeService.isIntake(relatedObjectId) && !this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    final boolean isIntakeConvertedToMatter(Long relatedObjectId, JoinPoint joinPoint) {

        if (this.sharedMatterIntakeService.isIntake(relatedObjectId) && this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    /**
     * All three conditions are in one expression. The entity type is compared first, so other user
     * types never reach the intake services.
     */
    final boolean isExternalUserViewingConvertedIntake(Long relatedObjectId, EntityType entityType, JoinPoint joinPoint) {
        if (EntityType.EXTERNAL_USER == entityType && this.sharedMatterIntakeService.isIntake(relatedObjectId) && this.sharedMatterService.hasMatterEvent(relatedObjectId, EventType.WORK_INTAKE_CONVERTED)) {
            return true;
        }
        return false;
    }


    /**
     * A RelatedToSecurityObject is used as given. Anything else is treated as a document id and
     * resolved to its related object first, and then the read check uses that object.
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


    final RelatedToSecurityObject getRelatedToSecurityObjectByDocumentId(Long documentId, SecurityContext user, JoinPoint joinPoint) {
        // The document service resolves the related object within the current client, and the
        // returned object must not be null.
        RelatedToSecurityObject relatedToSecurityObject = this.sharedDocumentService.getDocumentRelatedToSecurityObject(documentId, user.getCurrentClientId());
        if (relatedToSecurityObject.getPhysicalObjectId() == null) {
            // Fills in the physical id from the document id when it is missing. For example,
            // document 55 with no stored physical id is checked as 55.
            relatedToSecurityObject.setPhysicalObjectId(documentId);
        }
        return relatedToSecurityObject;
    }


    final boolean checkDocumentsAvailable(SecurityContext securityContext, JoinPoint joinPoint) {
        // isExamenUser() users depend on the CLDOCA role. All others depend on the current
        // client's documents switch.
        if (securityContext.isExamenUser()) {
            return this.isDocumentAdminRoleEnable(securityContext);
        } else {
            return this.sharedCustomConfigService.isDocumentsEnabled(securityContext.getCurrentClientId());
        }
    }


    final boolean checkLegalRequestAccess(SecurityContext user, JoinPoint joinPoint) {
        // Either path grants access. The second is true only when the first is false, because
        // checkLegalRequestFromIntakeSearch refuses whenever legal requests are enabled.
        if (this.checkLegalRequestAvailable(user) || this.checkLegalRequestFromIntakeSearch(user)) {
            return true;
        }
        return false;
    }


    final boolean checkLegalRequestAvailable(SecurityContext securityContext, JoinPoint securityCheck) {
        return this.sharedCustomConfigService.isLegalRequestEnabled(securityContext);

    }


    final boolean checkLegalRequestFromIntakeSearch(SecurityContext securityContext, JoinPoint securityCheck) {
        // Returns false when legal requests are enabled. This path therefore grants only to
        // clients without that switch but with the intake feature and existing legal request data.
        if (this.sharedCustomConfigService.isLegalRequestEnabled(securityContext)) {
            return false;
        }

        if (this.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())
                && this.sharedLegalRequestService.hasLegalRequestData(securityContext.getCurrentClientId())) {
            return true;
        }
        return false;
    }



    static final boolean isDocumentAdminRoleEnable_aroundBody28(SharedSecurityAccessService service,
                                                   SecurityContext securityContext, JoinPoint point) {
        // Role check on CLDOCA for the caller's entity.
        return service.sharedSecurityService.hasRole(securityContext.getEntityId(), "CLDOCA");
    }
    
    static final boolean checkDocumentRead_aroundBody30(SharedSecurityAccessService service, Long documentId,
                                           SecurityContext securityContext, JoinPoint point) {

        // A read level of 1 or higher grants access.
        if (service.getDAO().getDocumentReadAccess(documentId, securityContext.getEntityId()) >= 1) {
            return true;
        }
        return false;
    }

    static final boolean checkDocumentRead_aroundBody32(SharedSecurityAccessService service, List documentIds,
                                           SecurityContext securityContext, JoinPoint point) {
        // The documents switch comes first. Then each id must reach read level 1, stopping at the
        // first failure. An empty list grants when documents are available.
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


    static final boolean checkFeeOfferDocumentReadAccessList_aroundBody34(SharedSecurityAccessService service, List documentIds,
                                           SecurityContext securityContext, JoinPoint point) {
        // The per-id checks go through the logged fee offer document read rule.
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

    static final boolean checkDocumentWrite_aroundBody36(SharedSecurityAccessService service, List documentIds,
                                            SecurityContext securityContext, JoinPoint point) {

        boolean isDocsAvailable = service.checkDocumentsAvailable(securityContext);
        if (!isDocsAvailable) {
            return false;
        }
        for (Long docId :  (List<Long>) documentIds) {
            // Any level below 2 refuses the whole list.
            if (service.getDAO().getDocumentWriteAccess(docId, securityContext.getEntityId()) < 2) {
                return false;
            }
        }
        return true;
    }

    static final boolean checkDocumentWrite_aroundBody38(SharedSecurityAccessService service, Long documentId,
                                            SecurityContext securityContext, JoinPoint point) {

        // && keeps the DAO from being asked when documents are disabled.
        if (service.checkDocumentsAvailable(securityContext) &&
                service.getDAO().getDocumentWriteAccess(documentId, securityContext.getEntityId()) == 2) {
            return true;
        }
        return false;
    }

    static final boolean checkDocumentCheckOut_aroundBody40(SharedSecurityAccessService service, List documentIds,
                                               SecurityContext securityContext, JoinPoint point) {

        // Only the documents returned by getDocumentList are tested for locks.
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

    static final boolean checkDocumentAddVersion_aroundBody42(SharedSecurityAccessService service, Long documentId,
                                                 SecurityContext securityContext, JoinPoint point) {
        // A missing document returns false before any role or DAO lookup.
        Optional optionalDocument = service.sharedDocumentService.getDocumentWithoutSecurity(documentId);
        if(optionalDocument.isPresent()) {
       	 DocumentDTO document = (DocumentDTO)optionalDocument.get();

		// Client document admins, and law firm document admins on law firm owned documents, always have access
		boolean isLawFirmDocAdmin = service.sharedSecurityService.isLawfirmDocumentAdmin(securityContext.getEntityId());
		boolean isClientDocAdmin = service.sharedSecurityService.isClientDocumentAdmin(securityContext.getEntityId());
		if(isClientDocAdmin || (isLawFirmDocAdmin && AnchorType.LAW_FIRM == document.getOwnerAnchorType())) return true;

		// The write level must be exactly 2.
		boolean hasWrite = (2 == service.getDAO().getDocumentWriteAccess(documentId, securityContext.getEntityId()));
		// A locked document can only get a new version from the user who locked it
		Long lockedById = document.getLockedById();
		if(lockedById != null) {
			// When the document is locked, both write and holding the lock are needed. When it is
			// not locked, write alone decides.
			if(hasWrite && lockedById.equals(securityContext.getEntityId())) return true;
			return false;
		}
		return hasWrite;
        }
        else return false;        
    }

    static final List getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody44(SharedSecurityAccessService service,
                                                                        Long userAnchorId, List documentIds,
                                                                        JoinPoint point) {
        // Plain DAO lookup of the document owners who share an office with the given anchor.
        return service.getDAO().getDocumentOwnersThatShareLFOfficeWithCurrentUser(userAnchorId, documentIds);
    }

    static final boolean hasDocumentCheckOutAccess_aroundBody46(SharedSecurityAccessService service, List securityObjectIds,
                                                   SecurityContext securityContext, JoinPoint point) {
        // Write and check-out are both computed before the versioning switch is read, and all
        // three must hold.
        boolean hasWrite = service.checkDocumentWrite(securityObjectIds, securityContext);
        boolean hasCheckOut = service.checkDocumentCheckOut(securityObjectIds, securityContext);
        if (hasWrite && hasCheckOut && service.isDocumentVersioningEnabled(securityContext)) {
            return true;
        }
        return false;
    }

    static final boolean hasDocumentCheckInAccess_aroundBody48(SharedSecurityAccessService service, List securityObjectIds,
                                                  SecurityContext user, JoinPoint point) {
        // Versioning must be on before either user-type rule runs.
        if (!service.isDocumentVersioningEnabled(user)) return false;

        if (user.isLawfirmUser()) {
            return service.lawFirmHasDocumentCheckInAccess(user, securityObjectIds);
        } else {
            return service.clientHasDocumentCheckInAccess(user, securityObjectIds);
        }
    }

    static final boolean hasDocumentAddVersionAccess_aroundBody50(SharedSecurityAccessService service, Long securityObjectId,
                                                     SecurityContext user, JoinPoint point) {
        // Versioning is checked first, then the add-version rule for the single document.
        if (!service.isDocumentVersioningEnabled(user)) return false;
        return service.checkDocumentAddVersion(securityObjectId, user);
    }

    static final boolean checkMatterRead_aroundBody52(SharedSecurityAccessService service, Long matterId,
                                         SecurityContext securityContext, JoinPoint point) {
        // Generic read applies to everyone, plus the client comparison for law firm users only.
        boolean hasAccess = service.checkGenericMatterRead(matterId, securityContext);
        if (securityContext.isLawfirmUser()) {
            hasAccess = hasAccess && service.checkLawFirmMatterRead(matterId, securityContext);
        }
        return hasAccess;
    }

    static final boolean checkGenericMatterRead_aroundBody54(SharedSecurityAccessService service, Long matterId,
                                                SecurityContext securityContext, JoinPoint point) {
        // Any level above 0 grants access.
        if (service.getDAO().getMatterReadAccess(matterId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkIntakeRead_aroundBody56(SharedSecurityAccessService service, Long matterId,
                                         SecurityContext securityContext, JoinPoint point) {
        // The intake feature must be on. Then either the DAO intake read level or the intake admin
        // rule is enough, and the admin rule is asked only when the level is 0 or less.
        if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())
                &&
                (service.getDAO().getIntakeReadAccess(matterId, securityContext.getEntityId()) > 0 ||
                        (service.sharedSecurityService.isIntakeAdmin(securityContext.getEntityId())))) {
            return true;
        }
        return false;
    }

    static final boolean checkIntakeEdit_aroundBody58(SharedSecurityAccessService service, Long matterId, SecurityContext securityContext, JoinPoint point) {
        return service.sharedSecurityService.canEditIntake(matterId, securityContext);
    }

    static final boolean checkRequestTypeAccess_aroundBody60(SharedSecurityAccessService service, Long matterId, SecurityContext securityContext, JoinPoint point) {
        // Refuses only when none of CATADM, INTKCR or INTKAD is held and the DAO ownership or
        // matter view check also fails.
        if (!service.sharedSecurityService.hasAnyRole(securityContext.getEntityId(), "CATADM", "INTKCR",
                "INTKAD") && !service.getDAO().checkIntakeReadWriteForOwnerAndMatterView(matterId, securityContext.getEntityId(),
                securityContext.getCurrentClientId(), SecurityType.INTAKE_REQUEST_TYPE_READ)) {
            return false;
        }
        return true;
    }

    static final boolean checkMatterAssignAccess_aroundBody62(SharedSecurityAccessService service, Long matterId,
                                                 SecurityContext securityContext, JoinPoint point) {
        // Any assign level above 0 grants access.
        if (service.getDAO().getMatterAssignAccess(matterId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkLawFirmRead_aroundBody64(SharedSecurityAccessService service, Long lawFirmId,
                                          SecurityContext securityContext, JoinPoint point) {
        // The DAO receives 1 as its third argument, and a result of at least 1 grants access.
        if (service.getDAO().getLawFirmAccess(lawFirmId, securityContext.getEntityId(), 1) >= 1) {
            return true;
        }
        return false;
    }

    static final boolean checkInvoiceRead_aroundBody66(SharedSecurityAccessService service, Long invoiceId,
                                          SecurityContext securityContext, JoinPoint point) {
        // Any invoice level above 0 grants read.
        if (service.getDAO().getInvoiceAccess(invoiceId, securityContext.getEntityId()) > 0) {
            return true;
        }
        return false;
    }

    static final boolean checkTimekeeperRead_aroundBody68(SharedSecurityAccessService service,
                                             RelatedToSecurityObject relatedToSecurityObject,
                                             SecurityContext user, JoinPoint point) {
		boolean hasTimekeeperAccess;

		// isExamenUser() users who are not aliasing skip the DAO timekeeper lookup. Aliasing ones
		// are checked like everyone else.
		if(user.isExamenUser() && !user.isAliasing()) {
            hasTimekeeperAccess = true;
        } else {
        	hasTimekeeperAccess = service.getDAO().getTimekeeperAccess(relatedToSecurityObject.getRelatedToId(), relatedToSecurityObject.getPhysicalObjectId(),
        			user.getCurrentClientId());
        }
        // Invoice read on the related id is always required, so timekeeper access alone is never
        // enough.
        boolean hasInvoiceAccess = service.checkInvoiceRead(relatedToSecurityObject.getRelatedToId(), user);
        if (hasInvoiceAccess && hasTimekeeperAccess) {
            return true;
        }
        return false;
    }

    static final boolean checkInvoiceRead_aroundBody70(SharedSecurityAccessService service, List invoiceIds,
                                          SecurityContext securityContext, JoinPoint point) {
        // Stops at the first invoice that fails. An empty list grants.
        for (Long invoiceId : (List<Long>) invoiceIds) {
            if (!service.checkInvoiceRead(invoiceId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    static final boolean checkInvoiceWrite_aroundBody72(SharedSecurityAccessService service, Long invoiceId,
                                           SecurityContext securityContext, JoinPoint point) {
        // Only level 2 grants write.
        if (service.getDAO().getInvoiceAccess(invoiceId, securityContext.getEntityId()) == 2) {
            return true;
        }
        return false;
    }

    static final boolean checkInvoiceWrite_aroundBody74(SharedSecurityAccessService service, List invoiceIds,
                                           SecurityContext securityContext, JoinPoint point) {
        for (Long invoiceId : (List<Long>) invoiceIds) {
            if (!service.checkInvoiceWrite(invoiceId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    static final boolean checkInvoiceNoteWriteAccess_aroundBody76(SharedSecurityAccessService service, Long invoiceNoteId,
                                                     SecurityContext securityContext, JoinPoint point) {
        int accessLevel = service.getDAO().getInvoiceAccess(invoiceNoteId, securityContext.getEntityId());

        // Client users need level 2 and others need any level above 0. For example, a level of 1
        // grants a law firm user but refuses a client user.
        if ((securityContext.isClientUser() && accessLevel == 2) ||
                (!securityContext.isClientUser() && accessLevel > 0)) {
            return true;
        }
        return false;
    }

    static final boolean checkMatterSetup_aroundBody78(SharedSecurityAccessService service, SecurityContext securityContext, JoinPoint point) {
        return service.sharedSecurityService.canUserSetupMatter(securityContext.getEntityId());
    }

    static final boolean checkIntakeCreate_aroundBody80(SharedSecurityAccessService service, SecurityContext securityContext,
                                           Long intakeId, JoinPoint joinPoint) {
        boolean isMatterIntakeFeatureEnabled =
                service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId());
        // Both branches call canUserCreateIntake. Only when an id is given can the DAO ownership
        // or matter view check grant as an alternative.
        boolean canUserCreateIntake = Objects.isNull(intakeId) ?
                service.sharedSecurityService.canUserCreateIntake(securityContext.getCurrentClientId(), securityContext.getEntityId()) :
                service.sharedSecurityService.canUserCreateIntake(securityContext.getCurrentClientId(), securityContext.getEntityId())
                        || service.getDAO().checkIntakeReadWriteForOwnerAndMatterView(intakeId, securityContext.getEntityId(),
                        securityContext.getCurrentClientId(), SecurityType.INTAKE_CREATE);
        if (isMatterIntakeFeatureEnabled && canUserCreateIntake) {
            return true;
        }
        return false;
    }

    // check if Client user has any available BG rules
    static final boolean checkBillingGuidelinesAvailable_aroundBody82(SharedSecurityAccessService service,
                                                         SecurityContext securityContext, JoinPoint point) {
        // Non-client users are refused before the config lookup.
        if (securityContext.isClientUser()
                && service.sharedCustomConfigService.isBillingGuidelinesEnabled(securityContext.getAnchorId())) {
            return true;
        }
        return false;
    }

    // check if Client user is an admin for Billing Guidelines
    static final boolean checkBillingGuidelinesAdmin_aroundBody84(SharedSecurityAccessService service,
                                                     SecurityContext user, JoinPoint point) {
        if (service.sharedSecurityService.isCorporateAdmin(user)
                || service.sharedSecurityService.isInvoiceAdmin(user)) {
            return true;
        }
        return false;
    }

    static final boolean checkLawFirmLegalSpendAccess_aroundBody86(SharedSecurityAccessService service,
                                                      SecurityContext securityContext, JoinPoint point) {
        // Both roles are looked up on the current client before the test.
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
    static final boolean checkLegalRequestAdmin_aroundBody88(SharedSecurityAccessService service,
                                                SecurityContext securityContext, JoinPoint point) {

        return service.sharedSecurityService.hasRole(securityContext.getEntityId(), "LRADMN");
    }

    // for legal request dashboard
    static final boolean checkLegalRequestRead_aroundBody90(SharedSecurityAccessService service, Long legalRequestId,
                                               SecurityContext securityContext, JoinPoint point) {

        // Admins pass. Only non-admins trigger the participant lookup.
        boolean hasAccess = service.checkLegalRequestAdmin(securityContext);

        if (!hasAccess) {
            hasAccess = service.getDAO().isLegalRequestParticipant(legalRequestId, securityContext.getEntityId());
        }

        return hasAccess;
    }

    // check if the user has legal hold access
    static final boolean checkLegalHoldsAvailable_aroundBody92(SharedSecurityAccessService service, SecurityContext user, JoinPoint point) {
        return service.sharedSecurityService.hasLegalHoldAccess(user);
    }

    static final boolean checkFeesAvailable_aroundBody94(SharedSecurityAccessService service, SecurityContext user, JoinPoint point) {
        // Order matters here: the isLegalRequestOnly() flag refuses even client users.
        if (user.isLegalRequestOnly()) return false;
        if (!user.isClientUser() && !service.sharedSecurityService.hasFeesAccess(user.getEntityId())) return false;

        return true;
    }

    static final boolean checkCalendarAvailable_aroundBody96(SharedSecurityAccessService service, SecurityContext securityContext, JoinPoint joinPoint) {
        return service.sharedCustomConfigService.isCalendarEnabled(securityContext.getCurrentClientId());
    }


    static final boolean checkCalendarEventInstanceAccess_aroundBody98(SharedSecurityAccessService service, SecurityContext user,
                                                          SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {
        Long taskInstanceId = service.getSecurityObjectId(securityObject);
        // The task instance is resolved to its task first. The check DTO passes through, so read
        // and write types reach the same task rule.
        return service.sharedCalendarService.canAccessTask(service.sharedCalendarService.getTaskIdFromTaskInstance(taskInstanceId), securityCheck, user);
    }

    static final boolean checkCalendarEventAccess_aroundBody100(SharedSecurityAccessService service, SecurityContext user,
                                                  SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {

        Long taskId = service.getSecurityObjectId(securityObject);
        return service.sharedCalendarService.canAccessTask(taskId, securityCheck, user);

    }

    static final boolean checkCalendarCreate_aroundBody102(SharedSecurityAccessService service, SecurityContext user,
                                             SecurityCheckDTO securityCheck, Object securityObject, JoinPoint point) {
        // The object must be a CalendarEventDTO, or the cast throws.
        return service.sharedCalendarService.canCreateTask((CalendarEventDTO) securityObject, securityCheck, user);
    }

    static final boolean checkEmailAdminAvailable_aroundBody104(SharedSecurityAccessService service,
                                                  SecurityContext securityContext, JoinPoint point) {
        // Non-client users are refused before either role lookup.
        if (securityContext.isClientUser() && (service.hasCorporateAdminRoleAtLeastOneEntity(securityContext) ||
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "EMLADM"))) {
            return true;
        }
        return false;
    }

    static final boolean hasCorporateAdminRoleAtLeastOneEntity_aroundBody106(SharedSecurityAccessService service,
                                                               SecurityContext securityContext, JoinPoint point) {
        // Any entity where CATADM is held is enough.
        return !service.sharedSecurityService.getParentsWhereUserHasRole(securityContext.getEntityId(),
                "CATADM").isEmpty();
    }

    static final boolean checkFolderAdminAvailable_aroundBody108(SharedSecurityAccessService service,
                                                    SecurityContext securityContext, JoinPoint point) {
        if (securityContext.isClientUser() && (service.hasCorporateAdminRoleAtLeastOneEntity(securityContext) ||
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "FLDADM"))) {
            return true;
        }
        return false;
    }
    static final boolean hasClientDeleteAccessForAdmin_aroundBody110(SharedSecurityAccessService service,
                                                   SecurityContext securityContext, JoinPoint point) {
        if (securityContext.isExamenUser() &&
                service.sharedSecurityService.hasRole(securityContext.getEntityId(), "CLDTAM")) {
            return true;
        }
        return false;
    }

    static final boolean checkChargeNoteWriteAccess_aroundBody112(SharedSecurityAccessService service, List objectIdList,
            SecurityContext securityContext, String eventId, JoinPoint point) {
        // A HashSet drops duplicate ids and any ordering before the DAO call.
        Set objectIds = new HashSet<Long>(objectIdList);

        return service.getDAO().getChargeNoteWriteAccess(objectIds,securityContext.getEntityId(), eventId);

    }

    static final boolean userIsInLawFirm_aroundBody114(SharedSecurityAccessService service, SecurityContext user, Long lawFirmOfficeId, JoinPoint point) {
        if(lawFirmOfficeId != null) {
            // Visible offices are compared as text, so the office id goes through String.valueOf.
            // For example, office 301 matches the entry "301".
            List visibleOffices = service.sharedEntityService.getVisibleLawFirmOffices(user.getEntityId());
            return CollectionUtils.isNotEmpty(visibleOffices) && visibleOffices.contains(String.valueOf(lawFirmOfficeId));
        }

        return false;
    }

    static final boolean canSeeMatter_aroundBody116(SharedSecurityAccessService service, Long objectId, Long lawFirmOfficeId, SecurityContext user, JoinPoint point) {
        boolean hasAccess = false;
        // Matter read runs for every user type, law firm users included, before the office test.
        boolean canSeeMatter = service.checkMatterRead(objectId, user);

        if (user.isLawfirmUser()) {
            boolean userIsInLawFirm = service.userIsInLawFirm(user, lawFirmOfficeId);
            if(userIsInLawFirm){
                // A law firm user whose office is not visible keeps false, even with matter read.
                hasAccess = canSeeMatter;
            }
        } else {
            hasAccess = canSeeMatter;
        }

        return hasAccess;
    }

    static final boolean canSeeJournal_aroundBody118(SharedSecurityAccessService service, Long journalId, SecurityContext user, JoinPoint point){

        return service.getDAO().checkJournalRead(user,journalId);

    }

    static final boolean canUpdateJournal_aroundBody120(SharedSecurityAccessService service, Long journalId, SecurityContext user, JoinPoint point) {
        // Journal write is asked only when journal read holds.
        boolean canWriteJournal = service.canSeeJournal(journalId, user) && service.getDAO().checkJournalWrite(user, journalId);
        // Admins who are client users pass even without journal write. Admin plus client user
        // grants, but admin alone for a law firm user does not.
        boolean isCorporateAdmin = user.isAdmin() && user.isClientUser();
        if(!canWriteJournal && !isCorporateAdmin) {
            return false;
        }
        return true;
    }

    static final boolean canUpdateBudget_aroundBody122(SharedSecurityAccessService service, Long budgetId, SecurityContext userModel, JoinPoint point) {
        // A DAO value of 2 or more grants access, and 1 or less refuses.
        if (service.getDAO().canUpdateBudget(budgetId, userModel) > 1) {
            return true;
        }
        return false;
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to the inferred type lets
     * checked exceptions leave a method that does not declare them. The RuntimeException return
     * type only lets callers write throw rethrow$(...) so that Java sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final boolean canAccessCalendarTemplateFeature_aroundBody236(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
    // A null template id reduces the template rule to the CALENDAR_TEMPLATE_ALLOWED switch and the
    // CALADM role.
    return ajc$this.canAccessCalendarTemplate(null, user);
  }

    /**
     * This body and the later ones of the same one-line form forward to the public method with the
     * same name and arguments, and do not use the JoinPoint.
     */
    static final boolean canAccessIndemnityPayment_aroundBody156(SharedSecurityAccessService ajc$this, Long matterId, SecurityContext securityModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessIndemnityPayment(matterId, securityModel);
    }

    static final boolean canAccessIndemnityPayment_aroundBody158(SharedSecurityAccessService ajc$this, Long matterId, SecurityContext securityModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessIndemnityPayment(matterId, securityModel);
    }

    static final boolean canAccessRecoveryOnMatter_aroundBody146(SharedSecurityAccessService ajc$this, Long reserveRecoveryId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessRecoveryOnMatter(reserveRecoveryId, userModel);
    }

    static final boolean canAccessReserveOnMatterWithReserveId_aroundBody148(SharedSecurityAccessService ajc$this, Long matterReserveId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessReserveOnMatterWithReserveId(matterReserveId, userModel);
    }

    static final boolean canAccessReserveOnMatter_aroundBody144(SharedSecurityAccessService ajc$this, Long matterId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessReserveOnMatter(matterId, userModel);
    }

    static final boolean canAccessReservePaymentOnMatterWithReservePaymentId_aroundBody150(SharedSecurityAccessService ajc$this, Long matterReservePaymentId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAccessReservePaymentOnMatterWithReservePaymentId(matterReservePaymentId, userModel);
    }

    static final boolean canAddMattersToBudget_aroundBody154(SharedSecurityAccessService ajc$this, BudgetMatterUpdateDTO budgetMatterUpdateModel, SecurityContext securityModel, JoinPoint thisJoinPoint) {
        return ajc$this.canAddMattersToBudget(budgetMatterUpdateModel, securityModel);
    }

    static final boolean canCreateBudget_aroundBody164(SharedSecurityAccessService ajc$this, BudgetCreationDTO budgetCreationModel, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canCreateBudget(budgetCreationModel, userModel);
    }

    static final boolean canCreateContacts_aroundBody238(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.canCreateContacts(user);
    }

    static final boolean canReadBudget_aroundBody126(SharedSecurityAccessService ajc$this, Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.canReadBudget(budgetId, securityContext);
    }

    static final boolean canReadBudget_aroundBody128(SharedSecurityAccessService ajc$this, Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.canReadBudget(budgetId, lawFirmOfficeId, securityContext);
    }

    static final boolean canReadIndemnityPayment_aroundBody160(SharedSecurityAccessService ajc$this, Long matterId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canReadIndemnityPayment(matterId, userModel);
    }

    static final boolean canUpdateInvoiceWorkflows_aroundBody130(SharedSecurityAccessService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.canUpdateInvoiceWorkflows(securityContext);
    }

    static final boolean canUpdateMatterReserveRecovery_aroundBody162(SharedSecurityAccessService ajc$this, Long reserveRecoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.canUpdateMatterReserveRecovery(reserveRecoveryId, securityContext);
    }

    static final boolean canUpdateReserveOnMatter_aroundBody152(SharedSecurityAccessService ajc$this, MatterReserveDTO matterReserve, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canUpdateReserveOnMatter(matterReserve, userModel);
    }

    static final boolean canWriteBudgetComment_aroundBody124(SharedSecurityAccessService ajc$this, Long budgetFiscalYearId, SecurityContext userModel, JoinPoint thisJoinPoint) {
        return ajc$this.canWriteBudgetComment(budgetFiscalYearId, userModel);
    }

    static final boolean checkAccrualAccess_aroundBody178(SharedSecurityAccessService ajc$this, Object securityObject, SecurityContext user, SecurityCheckDTO securityCheck, JoinPoint thisJoinPoint) {
        return ajc$this.checkAccrualAccess(securityObject, user, securityCheck);
    }

    static final boolean checkAccrualDelete_aroundBody188(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {			
			// The contact office is looked up before the write rule and then unboxed, so it must
			// be non-null even when write would refuse.
			Long contactOfficeId = ajc$this.sharedAccrualService.getAccrualContactOfficeIdByAccrualId(securityObjectId);
			// Delete needs the full accrual write rule plus ACCDEL at any level of the accrual's
			// contact office.
			return ajc$this.checkAccrualWrite(securityObjectId, user)
					&& ajc$this.sharedSecurityService.hasRoleAtAnyLevel(contactOfficeId.longValue(), user.getEntityId(), "ACCDEL");
		}

    static final boolean checkAccrualPeriodEmailRead_aroundBody192(SharedSecurityAccessService ajc$this, Long securityObjectId, Long lawfirmOfficeId, SecurityContext user, JoinPoint thisJoinPoint) {
			boolean accrualPeriodRead = ajc$this.checkAccrualPeriodRead(securityObjectId, user);
			// Non-law-firm users count as being in the office. Law firm users need the office to
			// be visible, and a null office refuses them.
			boolean userIsInLawfirmOffice = true;
			if(user.isLawfirmUser()) userIsInLawfirmOffice = ajc$this.userIsInLawFirm(user, lawfirmOfficeId);
			return accrualPeriodRead && userIsInLawfirmOffice;	
		}

    static final boolean checkAccrualPeriodRead_aroundBody186(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkAccrualPeriodRead(securityObjectId, user);
    }

    static final boolean checkAccrualPeriodWrite_aroundBody190(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
			// The period id is mapped to an accrual id within the current client, and the accrual
			// write rule decides with it. A null result takes the write rule's path for a missing
			// id.
			Long syntheticAccrualId = ajc$this.sharedAccrualService.getAccrualId(securityObjectId, user.getCurrentClientId());
			return ajc$this.checkAccrualWrite(syntheticAccrualId, user);
		}

    static final boolean checkAccrualRead_aroundBody180(SharedSecurityAccessService ajc$this, Object securityObject, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkAccrualRead(securityObject, user);
    }

    static final boolean checkAccrualWrite_aroundBody182(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkAccrualWrite(securityObjectId, user);
    }

    static final boolean checkBudgetPeriodRead_aroundBody184(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkBudgetPeriodRead(securityObjectId, user);
    }

    static final boolean checkClientRead_aroundBody176(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkClientRead(securityObjectId, user);
    }

    static final boolean checkClientUserProfileUpdateAccess_aroundBody234(SharedSecurityAccessService ajc$this, Long userId, SecurityContext user, JoinPoint thisJoinPoint) {
    // Users may update their own profile, and CLUSAD holders may update any profile. A null user
    // id leaves only the role test.
    if((userId != null && userId.equals(user.getEntityId())) || ajc$this.sharedSecurityService.hasAnyRole(user.getEntityId(), "CLUSAD") ) {
      return true;
    } else return false;
  }

    static final boolean checkDocumentsAvailable_aroundBody20(SharedSecurityAccessService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards to the JoinPoint overload, which holds the documents-available rule.
        return ajc$this.checkDocumentsAvailable(securityContext, thisJoinPoint);
    }

    static final boolean checkFeeOfferDocumentRead_aroundBody226(SharedSecurityAccessService ajc$this, Long documentId, SecurityContext user, JoinPoint thisJoinPoint) {
    if(user.isClientUser()) {
      // Client users need a fee offer document read level of 1 or more.
      int documentReadAccess = ajc$this.getDAO().getFeeOfferDocumentReadAccess(documentId, user.getEntityId());
      if(documentReadAccess >= 1) {
        return true;
      } else {
        return false;
      }
    } else {
      // Other users need fees access and a level above 0, and both are fetched before they are
      // combined.
      boolean hasFeesAccess = ajc$this.sharedSecurityService.hasFeesAccess(user.getEntityId());
      boolean hasDocumentReadAccess = ajc$this.getDAO().getFeeOfferDocumentReadAccess(documentId, user.getEntityId()) > 0;
      return hasFeesAccess && hasDocumentReadAccess;
    }
  }

    static final boolean checkFeeOfferDocumentWrite_aroundBody228(SharedSecurityAccessService ajc$this, Long documentId, SecurityContext user, JoinPoint thisJoinPoint) {
    // Write needs level 2 or more for every user type.
    int documentWriteAccess = ajc$this.getDAO().getFeeOfferDocumentWriteAccess(documentId, user.getEntityId());
    if (documentWriteAccess >= 2) {
      return true;
    } else {
      return false;
    }
  }

    static final boolean checkFeeOfferRead_aroundBody136(SharedSecurityAccessService ajc$this, Long feeOfferId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.checkFeeOfferRead(feeOfferId, securityContext);
    }

    static final boolean checkFeeOfferSetup_aroundBody134(SharedSecurityAccessService ajc$this, Long feeStructureId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.checkFeeOfferSetup(feeStructureId, securityContext);
    }

    static final boolean checkFeeStructureRead_aroundBody132(SharedSecurityAccessService ajc$this, Long feeStructureId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.checkFeeStructureRead(feeStructureId, securityContext);
    }

    static final boolean checkLegalRequestAccess_aroundBody22(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkLegalRequestAccess(user, thisJoinPoint);
    }

    static final boolean checkLegalRequestAvailable_aroundBody24(SharedSecurityAccessService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.checkLegalRequestAvailable(securityContext, thisJoinPoint);
    }

    static final boolean checkLegalRequestFromIntakeSearch_aroundBody26(SharedSecurityAccessService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.checkLegalRequestFromIntakeSearch(securityContext, thisJoinPoint);
    }

    static final boolean checkMatterParticipantWrite_aroundBody166(SharedSecurityAccessService ajc$this, Long matterId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkMatterParticipantWrite(matterId, user);
    }

    static final boolean checkNoteWrite_aroundBody196(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedTo, SecurityContext user, JoinPoint thisJoinPoint) {
    // The note is loaded for the caller, and its editable flag decides.
    ObjectNoteDTO note = ajc$this.sharedNoteService.getNote(relatedTo, user);
    return note.isEditable();
  }

    static final boolean checkPersonaReadAccess_aroundBody230(SharedSecurityAccessService ajc$this, Long personaId, SecurityContext user, JoinPoint thisJoinPoint) {
    // isExamenUser() users are decided by PERADM alone.
    if(user.isExamenUser()) {
      return ajc$this.sharedSecurityService.hasRole(user.getEntityId(), "PERADM");
    }
    // Other users need the client's CLIENT_PERSONA_CONFIG switch and then a DAO persona level of
    // at least 1.
    boolean personaEnabled = ajc$this.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.CLIENT_PERSONA_CONFIG);
    if(personaEnabled) {
      int personaAccess = ajc$this.sharedSecurityAccessDAO.checkPersonaAccess(personaId, user);
      if(true && personaAccess >= 1) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

    static final boolean checkPersonaWriteAccess_aroundBody232(SharedSecurityAccessService ajc$this, Long personaId, SecurityContext user, JoinPoint thisJoinPoint) {
    if(user.isExamenUser()) {
      return ajc$this.sharedSecurityService.hasRole(user.getEntityId(), "PERADM");
    }
    // Same as persona read, but the required level is at least 2.
    boolean personaEnabled = ajc$this.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.CLIENT_PERSONA_CONFIG);
    if(personaEnabled) {
      int personaAccess = ajc$this.sharedSecurityAccessDAO.checkPersonaAccess(personaId, user);
      if(true && personaAccess >= 2) {
        return true;
      } else {
        return false;
      }
    } else return false;
  }

    static final void checkSecurityAccess_aroundBody2(SharedSecurityAccessService ajc$this, SecurityContext securityContext, SecurityType securityType, JoinPoint thisJoinPoint) {
        ajc$this.checkSecurityAccess(securityContext, securityType);
    }

    static final void checkSecurityAccess_aroundBody8(SharedSecurityAccessService ajc$this, SecurityContext securityContext, SecurityCheckDTO checkType, Object securityObject, Object relatedSecurityObject, JoinPoint thisJoinPoint) {
        ajc$this.checkSecurityAccess(securityContext, checkType, securityObject, relatedSecurityObject);
    }

    static final boolean checkSsoAdminAvailable_aroundBody172(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkSsoAdminAvailable(user);
    }

    static final boolean checkSsoAdminClientRead_aroundBody174(SharedSecurityAccessService ajc$this, Long securityObjectId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.checkSsoAdminClientRead(securityObjectId, user);
    }

    static final boolean checkSubscriptionsAvailable_aroundBody218(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
    // isExamenUser() users pass. Client users need the subscriptions switch of their anchor. Every
    // other user type is refused.
    return user.isExamenUser() || (user.isClientUser() && ajc$this.sharedCustomConfigService.isSubscriptionsEnabled(user.getAnchorId()));
  }

    static final boolean checkTaskAccess_aroundBody208(SharedSecurityAccessService ajc$this, RelatedToSecurityObject task, SecurityContext user, JoinPoint thisJoinPoint) {
    boolean retVal = false;
    Long objectId = task.getRelatedToId();

    // Dispatches on the related object kind. Every branch that uses an id checks the related id.
    switch (task.getRelatedTo())
    {
      case LPMTTR:
      {
        // Intakes, and converted intakes viewed by external users, follow the intake read rules
        if (ajc$this.isIntake(objectId) || ajc$this.isExternalUserViewingConvertedIntake(objectId, user.getEntityType()))
        {
          retVal = ajc$this.checkIntakeRead(objectId, user);
        }
        else
        {
          retVal = ajc$this.checkMatterRead(objectId, user);
        }
        break;
      }
      case LPBDGT:
      {
        // Budget tasks follow budget read with no law firm office id.
        retVal = ajc$this.canReadBudget(objectId, user);
        break;
      }
      case REVREG:
      {
        // REVREG tasks need CATADM at one or more entities, and the id is not used.
        retVal = ajc$this.hasCorporateAdminRoleAtLeastOneEntity(user);
        break;
      }
      case OFRFEE: {
        // Fee offer tasks use the fee offer read rule on the related id.
        retVal = ajc$this.checkFeeOfferRead(objectId, user);
        break;
      }
      default:
      {
        // Kinds without a branch throw rather than being denied.
        throw new UnknownRelatedTypeException(task.getRelatedTo());
      }
    }

    return retVal;
  }

    static final Long getClientIdFromAllocationContact_aroundBody240(SharedSecurityAccessService ajc$this, Long objectId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientIdFromAllocationContact(objectId);
    }

    static final RelatedToSecurityObject getRelatedToSecurityObjectByDocumentId_aroundBody18(SharedSecurityAccessService ajc$this, Long documentId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedToSecurityObjectByDocumentId(documentId, user, thisJoinPoint);
    }

    static final boolean hasCustomDataEditRightsAtAnyLevel_aroundBody142(SharedSecurityAccessService ajc$this, Long officeId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.hasCustomDataEditRightsAtAnyLevel(officeId, user);
    }

    static final boolean hasCustomDataEditRights_aroundBody140(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.hasCustomDataEditRights(user);
    }

    static final boolean hasDocumentReadAccess_aroundBody16(SharedSecurityAccessService ajc$this, Object securityObject, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.hasDocumentReadAccess(securityObject, user, thisJoinPoint);
    }

    static final boolean hasEmailReadAccess_aroundBody168(SharedSecurityAccessService ajc$this, SecurityContext user, EmailHistoryDTO emailHistory, JoinPoint thisJoinPoint) {
        return ajc$this.hasEmailReadAccess(user, emailHistory);
    }

    static final boolean hasInsightAccess_aroundBody210(SharedSecurityAccessService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
    // Law firm users are checked by their anchor id, and others by their current client id.
    if (user.isLawfirmUser()) {
      return ajc$this.sharedSecurityService.hasInsightAccessForLawFirm(user.getAnchorId());
    } else {
      return ajc$this.sharedSecurityService.canAccessQuicksight(user.getCurrentClientId());
    }
  }

    static final boolean hasMatterTypeEditAccess_aroundBody138(SharedSecurityAccessService ajc$this, SecurityContext securityContext, Long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.hasMatterTypeEditAccess(securityContext, officeId);
    }

    static final boolean hasSecurityAccess_aroundBody0(SharedSecurityAccessService ajc$this, SecurityContext securityContext, SecurityType securityType, Object securityObject, JoinPoint thisJoinPoint) {
        return ajc$this.hasSecurityAccess(securityContext, securityType, securityObject);
    }

    static final boolean isDocumentVersioningEnabled_aroundBody170(SharedSecurityAccessService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isDocumentVersioningEnabled(securityContext);
    }

    static final boolean isExternalUserViewingConvertedIntake_aroundBody14(SharedSecurityAccessService ajc$this, Long objectId, EntityType entityType, JoinPoint thisJoinPoint) {
        return ajc$this.isExternalUserViewingConvertedIntake(objectId, entityType, thisJoinPoint);
    }

    static final boolean isIntakeConvertedToMatter_aroundBody12(SharedSecurityAccessService ajc$this, Long intakeId, JoinPoint thisJoinPoint) {
        return ajc$this.isIntakeConvertedToMatter(intakeId, thisJoinPoint);
    }

    static final boolean isIntake_aroundBody10(SharedSecurityAccessService ajc$this, Long relatedObjectId, JoinPoint thisJoinPoint) {
        return ajc$this.isIntake(relatedObjectId, thisJoinPoint);
    }

    /*
     * Bodies of woven checks whose closures exist but whose bodies were not in the sources.
     */
    static final void checkSecurityAccess_aroundBody4(SharedSecurityAccessService ajc$this, SecurityContext securityContext,
            SecurityCheckDTO checkType, Object securityObject, JoinPoint thisJoinPoint) {
        // Forwards to the three-argument overload, which adds a null secondary object.
        ajc$this.checkSecurityAccess(securityContext, checkType, securityObject);
    }

    static final void checkSecurityAccess_aroundBody6(SharedSecurityAccessService ajc$this, SecurityContext securityContext,
            SecurityType securityType, Object securityObject, JoinPoint thisJoinPoint) {
        ajc$this.checkSecurityAccess(securityContext, securityType, securityObject);
    }

    /**
     * A note may be read by whoever can load it under its related object.
     */
    static final boolean checkNoteRead_aroundBody194(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedTo,
            SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.sharedNoteService.getNote(relatedTo, user) != null;
    }

    static final boolean checkSubscriptionRead_aroundBody220(SharedSecurityAccessService ajc$this, Long subscriptionId,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // The DAO decides subscription read, and subscription write below, from the id and the
        // context.
        return ajc$this.getDAO().checkSubscriptionRead(subscriptionId, securityContext);
    }

    static final boolean checkSubscriptionWrite_aroundBody222(SharedSecurityAccessService ajc$this, Long subscriptionId,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getDAO().checkSubscriptionWrite(subscriptionId, securityContext);
    }

    static final boolean checkSavedViewAccess_aroundBody224(SharedSecurityAccessService ajc$this, Long savedViewId,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Saved view access is decided entirely by the DAO.
        return ajc$this.getDAO().checkSavedViewAccess(savedViewId, securityContext);
    }

    /*
     * Bodies of the document, report and budget template checks whose closures exist but whose
     * bodies were not in the sources: the single checks take the document itself (the physical
     * object), the list checks the related ids.
     */
    static final boolean checkDocumentWriteAccess_aroundBody198(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Applies the single-document write rule, which requires the documents switch and a write
        // level of exactly 2.
        return ajc$this.checkDocumentWrite(relatedToObject.getPhysicalObjectId(), securityContext);
    }

    static final boolean checkDocumentReadAccess_aroundBody200(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Applies the single-document read rule, a DAO level of at least 1, to the physical
        // object.
        return ajc$this.checkDocumentRead(relatedToObject.getPhysicalObjectId(), securityContext);
    }

    static final boolean checkDocumentReadAccessList_aroundBody202(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // The list read rule adds the documents switch and requires every related id to reach read
        // level 1.
        return ajc$this.checkDocumentRead(relatedToObject.getRelatedToIds(), securityContext);
    }

    static final boolean checkDocumentCheckOutAccessList_aroundBody204(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // The check-out list rule, and the check-in rule below, read only the id list of the
        // related object.
        return ajc$this.hasDocumentCheckOutAccess(relatedToObject.getRelatedToIds(), securityContext);
    }

    static final boolean checkDocumentCheckInAccessList_aroundBody206(SharedSecurityAccessService ajc$this, RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.hasDocumentCheckInAccess(relatedToObject.getRelatedToIds(), securityContext);
    }

    /**
     * One DAO call per template id.
     */
    static final boolean canAccessBudgetTemplate_aroundBody212(SharedSecurityAccessService ajc$this, Long budgetTemplateId,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getDAO().canAccessBudgetTemplate(budgetTemplateId, securityContext);
    }

    static final boolean canAccessBudgetTemplate_aroundBody214(SharedSecurityAccessService ajc$this, List budgetTemplateIds,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Stops at the first template the DAO refuses. An empty list grants.
        for (Object budgetTemplateId : budgetTemplateIds) {
            if (!ajc$this.getDAO().canAccessBudgetTemplate((Long) budgetTemplateId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    static final boolean canAccessCustomReport_aroundBody216(SharedSecurityAccessService ajc$this, Long customReportId,
            SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Custom report access is decided entirely by the DAO.
        return ajc$this.getDAO().canAccessCustomReport(customReportId, securityContext);
    }

    /**
     * Builds each StaticPart as a method-execution signature holding the modifiers, method name,
     * declaring type, parameter types and parameter names as text. These are what the JoinPoints
     * passed to ServiceLogger describe.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedSecurityAccessService.java", SharedSecurityAccessService.class);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAccrualDelete", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "securityObjectId:user", "", "boolean"), 1975);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAccrualPeriodWrite", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "securityObjectId:user", "", "boolean"), 2007);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAccrualPeriodEmailRead", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "securityObjectId:lawfirmOfficeId:user", "", "boolean"), 2026);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNoteRead", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2057);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkNoteWrite", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedTo:user", "", "boolean"), 2078);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDocumentWriteAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2097);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDocumentReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2116);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDocumentReadAccessList", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2135);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDocumentCheckOutAccessList", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2154);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkDocumentCheckInAccessList", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2174);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkTaskAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.RelatedToSecurityObject:com.lorvoto.shared.security.SecurityContext", "relatedToObject:securityContext", "", "boolean"), 2194);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInsightAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 2216);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessBudgetTemplate", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "budgetTemplateId:securityContext", "", "boolean"), 2237);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessBudgetTemplate", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "budgetTemplateIds:securityContext", "", "boolean"), 2260);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessCustomReport", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "customReportId:securityContext", "", "boolean"), 2279);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSubscriptionsAvailable", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2302);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSubscriptionRead", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "", "boolean"), 2319);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSubscriptionWrite", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "", "boolean"), 2338);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSavedViewAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "savedViewId:securityContext", "", "boolean"), 2357);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkFeeOfferDocumentRead", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "documentId:securityContext", "", "boolean"), 2388);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkFeeOfferDocumentWrite", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "documentId:securityContext", "", "boolean"), 2407);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkPersonaReadAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "personaId:securityContext", "", "boolean"), 2426);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkPersonaWriteAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "personaId:securityContext", "", "boolean"), 2445);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkClientUserProfileUpdateAccess", "com.lorvoto.shared.security.SharedSecurityAccessService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "userId:securityContext", "", "boolean"), 2464);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canAccessCalendarTemplateFeature", "com.lorvoto.shared.security.SharedSecurityAccessService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 2487);
    }
}
