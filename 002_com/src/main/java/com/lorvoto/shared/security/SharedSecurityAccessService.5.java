package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterUpdateDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    @Autowired
    private SharedBudgetService sharedBudgetService;

    public boolean hasCustomDataEditRights(final SecurityContext user) {
        final boolean hasRights;
        if (user.isLegalTeam()) {
            hasRights = this.hasCustomDataEditRightsAtAnyLevel(user.getCurrentLawfirmOfficeId(), user);
        } else {
            hasRights = true;
        }
        return hasRights;
    }

    public boolean hasCustomDataEditRightsAtAnyLevel(final Long lawFirmOfficeId, final SecurityContext user) {
        return this.userIsInLawFirm(user, lawFirmOfficeId)
               && user.getPermissions().hasPermission(LawfirmPermissions.CUSTOM_DATA_EDIT);

    }

    /**
     * Get the reserve with the specified Identifier an check if the specified security context is allowed to access the
     * matter the reserve is in.
     *
     * @param matterId      the matter ID to check if the user has access
     * @param securityModel the security context of the user
     * @return true if the user can access the MatterReserve
     */
    public boolean canAccessReserveOnMatter(final Long matterId, final SecurityContext securityModel) {
        if (securityModel.isLegalTeam()) {
            final LawfirmPermissions lfPerm = securityModel.getPermissions();
            return this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
                   && this.canAccessMatter(securityModel, matterId) && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_VIEW);
        } else {
            return true;
        }
    }

    /**
     * Get the reserve for a MatterReserveRecovery with the specified Identifier an checks if the specified security
     * context is allowed to access the matter the recovery is in.
     *
     * @param reserveRecoveryId the ID if the reserve recovery
     * @param securityModel     the security context of the user
     * @return true if the user can access the MatterReserve
     */
    public boolean canAccessRecoveryOnMatter(final Long reserveRecoveryId, final SecurityContext securityModel) {
        if (securityModel.isLegalTeam()) {
            final LawfirmPermissions lfPerm = securityModel.getPermissions();
            return this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
                   && this.canAccessMatterOfRecovery(securityModel, reserveRecoveryId)
                   && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_VIEW);
        } else {
            return true;
        }
    }

    /**
     * Check method for all calls to the reserves module where only the matterReserveId is available. <p/> Get the
     * reserve for a MatterReserveId with the specified Identifier an checks if the specified security context is allowed
     * to access the matter the reserve is in.
     *
     * @param matterReserveId the ID if the reserve recovery
     * @param securityModel   the security context of the user
     * @return true if the user can access the MatterReserve
     */
    public boolean canAccessReserveOnMatterWithReserveId(final Long matterReserveId, final SecurityContext securityModel) {
        if (securityModel.isLegalTeam()) {
            final LawfirmPermissions lfPerm = securityModel.getPermissions();
            return this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
                   && this.canAccessMatterOfReserve(matterReserveId, securityModel)
                   && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_VIEW);
        } else {
            return true;
        }
    }

    /**
     * Check method for all calls to the reserve payment module where only the matterReservePaymentId is available.
     * <p/> Get the reserve for a MatterReservePaymentId with the specified Identifier an checks if the specified security
     * context is allowed to access the matter the reserve is in.
     *
     * @param matterReservePaymentId the ID of the reserve payment
     * @param securityModel          the security context of the user
     * @return true if the user can access the MatterReserve
     */
    public boolean canAccessReservePaymentOnMatterWithReservePaymentId(final Long matterReservePaymentId,
                                                                       final SecurityContext securityModel) {
        if (securityModel.isLegalTeam()) {
            final LawfirmPermissions lfPerm = securityModel.getPermissions();
            return this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
                   && this.canAccessMatterOfReservePayment(securityModel, matterReservePaymentId)
                   && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_VIEW);
        } else {
            return true;
        }
    }

    public boolean canUpdateReserveOnMatter(final MatterReserveDTO matterReserve, final SecurityContext securityModel) {
        final LawfirmPermissions lfPerm = securityModel.getPermissions();
        return this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
               && this.canAccessMatter(securityModel, matterReserve.getMatterId())
               && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_EDIT) || userIsClientAndSecurityWorks(
                securityModel,
                () -> matterReserve.isApprovalPendingForRolePm(securityModel.getMatterRole()));
    }

    public boolean canAddMattersToBudget(final BudgetMatterUpdateDTO budgetMatterUpdateModel, final SecurityContext securityModel) {
        // Check if the user is in the budget recipient's law firm.
        boolean result = userIsInLawFirm(securityModel, budgetMatterUpdateModel.getRecipientLfoId());
        // Check if the user has access to the budget.
        result &= securityModel.isLegalTeam() ? canReadBudget(budgetMatterUpdateModel.getBudgetId(), securityModel)
                : this.canClientReadBudget(budgetMatterUpdateModel.getBudgetId(), securityModel);

        return result;
    }

    @Cache
    public boolean canAccessIndemnityPayment(@ParameterValueKeyProvider final Long matterId,
                                             @ParameterValueKeyProvider(order = 1) final SecurityContext securityModel) {
        return this.canAccessMatter(securityModel, matterId)
               && this.userIsInLawFirm(securityModel, securityModel.getCurrentLawfirmOfficeId())
               && this.userHasPermission(securityModel, LawfirmPermissions.FINANCE_INDEMNITY_PAYMENT_REQUEST_VIEW);
    }

    public boolean canReadIndemnityPayment(final Long matterId, final SecurityContext securityModel) {
        return securityModel.isLegalTeam() ? canAccessIndemnityPayment(matterId, securityModel) : securityModel.getEntityId() == 0L;
    }

    public boolean canUpdateMatterReserveRecovery(final Long reserveRecoveryId, final SecurityContext securityContext) {
        final LawfirmPermissions lfPerm = securityContext.getPermissions();
        return userIsInLawFirm(securityContext, securityContext.getCurrentLawfirmOfficeId())
               && canAccessMatterOfRecovery(securityContext, reserveRecoveryId) && lfPerm.hasPermission(LawfirmPermissions.FINANCE_RESERVE_RECOVERY_EDIT);
    }

    public boolean canCreateBudget(final BudgetCreationDTO budgetCreationModel, final SecurityContext userModel) {
        return this.userIsInLawFirm(userModel, budgetCreationModel.getRecipientLfoId());
    }

    /**
     * Check if the current user is a participant of the given matter with write access.
     *
     * @param matterId The identifier of the matter.
     * @param user     The current user.
     */
    public boolean checkMatterParticipantWrite(final Long matterId, final SecurityContext user) {
        final LawfirmUserRoleMatterDTO matterParticipant = user.getCurrentMatterParticipant(matterId);
        return user.isInLawFirmOffice(user.getCurrentLawfirmOfficeId()) && matterParticipant != null && matterParticipant.isMatterWriteReadWrite();
    }

    /**
     * Check if the current user has read access to the given email history.
     *
     * @param user         The current user.
     * @param emailHistory The email in question.
     * @return Whether the user has read access.
     */
    public boolean hasEmailReadAccess(final SecurityContext user, final EmailHistoryDTO emailHistory) {
        final boolean hasAccess;
        if (emailHistory.hasMatter()) {
            // Emails referencing a matter are only visible for the security context that is related to the matter.
            hasAccess = checkMatterRead(emailHistory.getMatterId(), user);
        } else if (emailHistory.hasInvoice()) {
            // Emails referencing an invoice are visible if the user can read the invoice
            hasAccess = canSeeInvoice(emailHistory.getInvoiceId(), emailHistory.getInvoiceLfoId(), user, emailHistory);
        } else {
            hasAccess = true;
        }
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
        final boolean hasRights = checkInvoiceRead(invoiceId, user);
        final boolean hasAccess;
        if (user.isLawfirmUser()) {
            // Check if the security context is assigned to the law firm of the invoice
            hasAccess = userIsInLawFirm(user, invoiceLfoId) && hasRights;
        } else {
            // Invoice rejection emails are only visible to the user who last activated the invoice.
            if (EventType.EMAIL_INVOICE_REJECT.toString().equals(emailHistoryDTO.getEventId()) || EventType.EMAIL_INVOICE_REJECT_FSCR.toString()
                    .equals(emailHistoryDTO.getEventId())) {
                final List<InvoiceEventDTO> events = sharedInvoiceService.listInvoiceEvents(invoiceId, "LBACTD");
                final Long lastActivator = !events.isEmpty() ? events.get(events.size() - 1).getEntityId() : 0L;
                hasAccess = lastActivator.longValue() == user.getEntityId();
            } else {
                hasAccess = hasRights;
            }
        }
        return hasAccess;
    }

    public boolean isDocumentVersioningEnabled(final SecurityContext securityContext) {
        boolean hasRights = false;
        if (securityContext.isLegalTeam()) {
            hasRights = securityContext.getPermissions().hasPermission(LawfirmPermissions.DOCUMENT_VERSION_ENABLED);
        } else {
            hasRights = securityContext.getPermissions().hasPermission(ClientPermissions.DOCUMENT_VERSION_ENABLED);
        }
        return hasRights;
    }

    /**
     * Check if the user can access the SSO administration
     *
     * @param user current user
     * @return whether the user has access
     */
    public boolean checkSsoAdminAvailable(final SecurityContext user) {
        final ClientPermissions currClientPermissions = user.getPermissions();
        return user.isClient() ? currClientPermissions.hasPermission(ClientPermissions.SSO_ADMINISTRATION_VIEW) : false;
    }

    /**
     * Checks that a currently logged-in user can read a request associated to the SSO administration.
     *
     * @param securityObjectId - a SSO method Id
     * @param user             - a logged-in user
     * @return allow or not (true | false) a request base on a authorization result
     */
    public boolean checkSsoAdminClientRead(final Long securityObjectId, final SecurityContext user) {
        final ClientPermissions currClientPermissions = user.getPermissions();
        return user.isClient() ? currClientPermissions.hasPermission(ClientPermissions.SSO_ADMINISTRATION_MANAGE) : false;
    }

    public boolean checkClientRead(final Long securityObjectId, final SecurityContext user) {

        final ClientPermissions permissions = user.getPermissions();
        return permissions.hasPermission(ClientPermissions.DOCUMENT_REPOSITORY_VIEW);
    }

    public boolean checkAccrualAccess(final Object securityObject, final SecurityContext user, final SecurityCheckDTO securityCheck) {

        boolean canAccess = false;

        canAccess = checkAccrualRead(securityObject, user);

        return canAccess;
    }

    public boolean checkAccrualRead(Object securityObject, SecurityContext user) {
        boolean canAccess = false;

        if (user.isLegalTeam()) {
            canAccess = canReadAccrual((Long) securityObject, user);
        } else {
            canAccess = canClientReadAccrual((Long) securityObject, user);
        }
        return canAccess;
    }

    public boolean checkAccrualWrite(final Long securityObjectId, final SecurityContext user) {
        final boolean canAccess;
        if (user.isLegalTeam()) {
            canAccess = canWriteAccrual(securityObjectId, user);
        } else {
            canAccess = canClientWriteAccrual(securityObjectId, user);
        }
        return canAccess;
    }

    public boolean checkBudgetPeriodRead(final Long securityObjectId, final SecurityContext user) {
        return user.isLegalTeam() ? checkBudgetRead(securityObjectId, user) : false;
    }

    /**
     * Check if the user has read access to a budget.
     *
     * @param securityObjectId The budget-period identifier.
     * @param user             The security context of the current user.
     * @return {@code true} if the user has read access to the budget.
     */
    boolean checkBudgetRead(final Long securityObjectId, final SecurityContext user) {
        final BasicBudgetInfoDTO dto = sharedBudgetService.getBudgetByFiscalYearId(securityObjectId, user.getCurrentClientId());
        return canReadBudget(dto.getBudgetId(), user);
    }

    public boolean checkAccrualPeriodRead(final Long securityObjectId, final SecurityContext user) {
        final boolean canAccess;
        if (user.isLegalTeam()) {
            canAccess = canReadAccrualPeriod(securityObjectId, user);
        } else {
            canAccess = canClientReadAccrualPeriod(securityObjectId, user);
        }

        return canAccess;
    }

}
