package com.lorvoto.shared.security;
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

/**
 * Routes each SecurityType or SecurityCheckDTO to its rule. The boolean form returns a verdict,
 * while the checkSecurityAccess forms return normally when allowed and throw otherwise. A type
 * that a method has no case for throws UnknownSecurityTypeException instead of defaulting to allow
 * or deny.
 */
@Service
public class SharedSecurityAccessService {
    private static final int NO_ACCESS = 0;
    public static final int READ_ACCESS = 1;
    public static final int WRITE_ACCESS = 2;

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

    @Autowired
    private AnchorTypeStrategyFactory anchorTypeStrategyFactory;

    @Autowired
    private FolderService folderService;

    public boolean hasSecurityAccess(SecurityContext securityContext, SecurityType securityType, Object securityObject) {
        switch (securityType) {
            case INVOICE_CREATE:
                // securityObject must be a Long office id here and in the two export cases below,
                // or the cast fails with ClassCastException before any check runs.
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
                // The context flag and the service's own client-user check must both agree.
                return securityContext.isClientUser() && sharedSecurityService.isClientUser();

            case INBOX_MESSAGE_DELETE:
                return securityContext.isClientUser();

            case CONTACT_EXPORT:
                // Client users are gated by the mass-export config, and everyone else needs
                // contact admin rights whatever the config says.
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
     * Overload for checks with no target object; the helpers it calls throw on denial.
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

    public void checkSecurityAccess(SecurityContext securityContext, SecurityCheckDTO checkType, Object securityObject) {
        // No related object is passed, and only budget reads consult one.
        checkSecurityAccess(securityContext, checkType, securityObject, null);
    }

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
     * The helpers return a boolean, and a false result is turned into a SecurityException naming
     * the type, so denial never passes silently.
     */
    public void checkSecurityAccess(SecurityContext securityContext, SecurityCheckDTO checkType, Object securityObject,
                                    Object relatedSecurityObject) {
        boolean accessResult;
        switch (checkType.type()) {
            case INVOICE_READ:
            case INVOICE_WRITE:
                accessResult = checkInvoiceAccess(securityContext, checkType, securityObject);
                break;
            case BUDGET_READ:
            case BUDGET_WRITE:
            case BUDGET_ADD_MATTER:
                accessResult = checkBudgetAccess(securityContext, checkType, securityObject, relatedSecurityObject);
                break;
            default:
                throw new UnknownSecurityTypeException(checkType.type());
        }
        if (!accessResult) {
            throw new SecurityException("Access denied for " + checkType.type());
        }
    }

    public void canCreateContact(SecurityContext securityContext) {
        // Only client users are restricted, and all other users may create contacts.
        if (!securityContext.isClientUser()) {
            return;
        }
        sharedSecurityService.isClientUser();
        if (sharedCustomConfigService.canCreateContacts(securityContext)) {
            return;
        }
        AccessErrorException.throwException("error.security.access.CREATE_CONTACT", "im.createcontacterror", "contactscreate");
    }

    public void canListInvoices(SecurityContext securityContext) {
        // As in canCreateContact, non-client users are never blocked from listing invoices.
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
     * Non-client users may always create invoices, while client users need invoice-create admin
     * rights for the given office.
     */
    private boolean hasInvoiceCreateAccess(SecurityContext user, Long officeId) {
        if (user.isClientUser()) {
            return sharedSecurityService.isInvoiceCreateAdmin(officeId, user);
        }
        return true;
    }

    /**
     * Client users qualify by being an author or author pro or by holding DACADM, examen users
     * need EACADM, and any other user type is refused.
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
     * Same split as hasDashboardAndAnalyticsAccess without the author route, so only the admin
     * role counts.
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
        // With the restriction off, every client user may export.
        return true;
    }

    private void checkRelatedToAccess(SecurityContext user, Object securityObject) {
        RelatedToSecurityObject relatedToSecurityObject = getRelatedToSecurityObject(securityObject);
        switch (relatedToSecurityObject.getRelatedTo()) {
            case DOCUMENT:
                checkSecurityAccess(user, SecurityType.DOCUMENT_READ, relatedToSecurityObject.getRelatedToId());
                break;
            case INVOICE:
                checkSecurityAccess(user, SecurityType.INVOICE_READ, relatedToSecurityObject.getRelatedToId());
                break;
            case MATTER:
                checkSecurityAccess(user, SecurityType.MATTER_READ, relatedToSecurityObject.getRelatedToId());
                break;
            default:
                throw new UnknownRelatedTypeException(relatedToSecurityObject.getRelatedTo());
        }
    }

    /**
     * Accepts a List of ids or a single id object, and a single id becomes a one-element list so
     * the read and write checks always take a list.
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
                if (securityObject instanceof List) {
                    // invoicesList is declared under INVOICE_READ, but switch cases share one
                    // scope, so it is visible here, and each branch assigns it before use.
                    invoicesList = getSecurityObjectIdList(securityObject);
                } else if(securityObject instanceof InvoiceDTO) {
                    InvoiceDTO invoice = (InvoiceDTO) securityObject;
                    Long invoiceId = invoice.getId();
                    // A new invoice has no id yet, so access follows the matter it belongs to
                    if(invoiceId == null || invoiceId.longValue() == 0l) {
                        Long matterId = invoice.getMatterId();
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

    private boolean checkBudgetAccess(SecurityContext user, SecurityCheckDTO budgetCheck, Object securityObject,
                                      @Nullable Object relatedSecurityObject) {
        boolean result;
        switch (budgetCheck.type()) {
            case BUDGET_READ:
                // Each budget case checks presence before extracting an id or casting.
                checkIfSecurityObjectPresent(securityObject);
                Long budgetId = getSecurityObjectId(securityObject);
                // relatedSecurityObject is the only source of the law firm office id and is the
                // one argument that may be null, as when called through the three-argument
                // checkSecurityAccess.
                Long lawFirmOfficeId = getSecondarySecurityObjectId(relatedSecurityObject);
                result = canReadBudget(budgetId, lawFirmOfficeId, user);
                break;

            case BUDGET_WRITE:
                checkIfSecurityObjectPresent(securityObject);
                if (securityObject instanceof BudgetCreationDTO) {
                    BudgetCreationDTO budgetCreationModel = (BudgetCreationDTO) securityObject;
                    // A DTO without an id is a new budget and goes through the creation rule,
                    // while one with an id follows the update rule for that budget.
                    if(budgetCreationModel.getId() == null) {
                        result = canCreateBudget(budgetCreationModel, user);
                    } else {
                        result = canUpdateBudget(budgetCreationModel.getId(), user);
                    }
                } else {
                    // budgetId is the variable declared under BUDGET_READ, in scope through the
                    // shared switch block.
                    budgetId = getSecurityObjectId(securityObject);
                    result = canUpdateBudget(budgetId, user);
                }
                break;

            case BUDGET_ADD_MATTER:
                checkIfSecurityObjectPresent(securityObject);
                // securityObject must be a BudgetMatterUpdateDTO here, or the cast fails with
                // ClassCastException.
                BudgetMatterUpdateDTO budgetMatterUpdateModel = (BudgetMatterUpdateDTO) securityObject;
                result = canAddMattersToBudget(budgetMatterUpdateModel, user);
                break;

            default:
                throw new UnknownSecurityTypeException(budgetCheck.type());
        }
        return result;
    }
}
