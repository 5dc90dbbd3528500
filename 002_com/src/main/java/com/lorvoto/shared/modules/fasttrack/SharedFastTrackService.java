package com.lorvoto.shared.modules.fasttrack;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.FastTrackException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedFastTrackService {

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedFastTrackDAO sharedFastTrackDAO;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    private SharedFastTrackDAO getDAO() {
        return sharedFastTrackDAO;
    }

    /**
     * Updates the invoice status to {@code EarlyPaymentStatus#REQUESTED}.
     *
     * @param invoiceId the id of the invoice
     */
    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public void markForFastTrack(SecurityContext securityContext, @SecurityObject long invoiceId) {
        getDAO().updateInvoiceStatus(invoiceId, EarlyPaymentStatus.REQUESTED);
    }

    /**
     * Updates the invoice status to {@code EarlyPaymentStatus#NONE}.
     *
     * @param invoiceId the id of the invoice
     */
    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public void unmarkForFastTrack(SecurityContext securityContext, @SecurityObject long invoiceId) {
        getDAO().updateInvoiceStatus(invoiceId, EarlyPaymentStatus.NONE);
    }

    /**
     * Checks whether the user can qualify for FastTrack with the specified Law Firm Office. This check looks to see
     * whether the client is enabled to participate in FastTrack, <b>AND</b> whether there is a relationship between
     * the Law Firm and the Client.
     *
     * @param clientId the id of the client
     * @param lawFirmOfficeId the id of the law firm office
     * @return whether the client is enabled for FastTrack with the given Law Firm Office
     */
    public boolean isFastTrackEligible(long clientId, long lawFirmOfficeId) {
        if (isFastTrackClient(clientId) && getDAO().isRelationshipEligible(clientId, lawFirmOfficeId)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the user can qualify for AND participate in FastTrack with the specified Law Firm Office. This
     * check looks to see whether the client is enabled to participate in FastTrack, <b>AND</b> whether there is a active
     * relationship between the Law Firm and the Client.
     *
     * @param clientId the id of the client
     * @param lawFirmOfficeId the id of the law firm office
     * @return whether the client can participate in FastTrack with the given Law Firm Office
     */
    public boolean isFastTrackActive(long clientId, long lawFirmOfficeId) {
        if (isFastTrackClient(clientId) && getDAO().isRelationshipActive(clientId, lawFirmOfficeId)) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether invoices are set to participate in FastTrack by default on the Law Firm Office given.
     *
     * @param lawFirmOfficeId the id of the law firm office
     * @return whether invoices are set to participate in FastTrack by default on the Law Firm Office given
     */
    public boolean isFastTrackDefault(long lawFirmOfficeId) {
        return sharedCustomConfigService.getConfigBoolean(lawFirmOfficeId, ClientConfig.FAST_TRACK_INVOICES_BY_DEFAULT);
    }

    /**
     * Checks whether the end user is prevented from updating the FastTrack status for invoices.
     *
     * @param lawFirmOfficeId the id of the law firm office
     * @return whether the FastTrack status for invoices is read-only for the end user
     */
    public boolean isFastTrackReadOnly(long lawFirmOfficeId) {
        return sharedCustomConfigService.getConfigBoolean(lawFirmOfficeId, ClientConfig.FAST_TRACK_READ_ONLY);
    }

    /**
     * Checks with the database whether there is an active FastTrack relationship with the given law firm, from any
     * client.
     *
     * @param lawFirmId the id of the law firm
     * @return whether there is an active FastTrack relationship with the given law firm, from any client
     */
    public boolean isFastTrackLawFirmRelationshipActive(long lawFirmId) {
        return getDAO().isFastTrackLawFirmRelationshipActive(lawFirmId);
    }

    /**
     * Finds the status of the invoice for FastTrack eligibility.
     *
     * @param clientId the id of the client
     * @param invoiceId the id of the invoice
     * @return the {@link EarlyPaymentStatus} for the invoice
     */
    public EarlyPaymentStatus getEarlyPaymentStatus(long clientId, long invoiceId) {
        return getDAO().getEarlyPaymentStatus(clientId, invoiceId);
    }

    /**
     * Checks whether the client is enabled for FastTrack.
     *
     * @param clientId the id of the client
     * @return whether the client is enabled for FastTrack.
     */
    public boolean isFastTrackClient(Long clientId) {
        return sharedCustomConfigService.getConfigBoolean(clientId, ClientConfig.FAST_TRACK_ENABLED);
    }

    /**
     * Checks whether the {@code EarlyPaymentStatus} is approved for FastTrack.
     *
     * @param earlyPaymentStatus the {@link EarlyPaymentStatus} of the invoice
     * @return whether the status is approved for FastTrack
     */
    public boolean isFastTrackApproved(EarlyPaymentStatus earlyPaymentStatus) {
        if (EarlyPaymentStatus.FUNDED == earlyPaymentStatus) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the invoice is approved for FastTrack.
     *
     * @param clientId the id of the client
     * @param invoiceId the id of the invoice
     * @return whether the invoice is approved for FastTrack
     */
    public boolean isFastTrackApproved(long clientId, long invoiceId) {
        EarlyPaymentStatus earlyPaymentStatus = getEarlyPaymentStatus(clientId, invoiceId);
        return isFastTrackApproved(earlyPaymentStatus);
    }

    /**
     * Validates whether the set of invoices are eligible for FastTrack status change.
     *
     * @param invoiceIds the ids of the invoices
     * @param fastTrackStatus the {@link EarlyPaymentStatus} of the invoice
     * @param user the information for the current user
     * @return the errors for the invoices that are not eligible for the given early payment status
     */
    public List<ActionErrorDTO> validateFastTrackBatchUpdate(List<Long> invoiceIds, EarlyPaymentStatus fastTrackStatus, SecurityContext user) {
        return getDAO().validateFastTrackBatchUpdate(invoiceIds, fastTrackStatus, user.getAnchorId(), user.getEntityId());
    }

    /**
     * Retrieves the FastTrack payments for the given invoice.
     *
     * @param invoiceId the id of the invoice
     * @return the FastTrack payments for the given invoice
     */
    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public List<FastTrackInvoicePaymentDTO> getFastTrackPayments(SecurityContext securityContext, @SecurityObject Long invoiceId) {
        return getDAO().getFastTrackPayments(invoiceId);
    }

    /**
     * Validates that an invoice with an active FastTrack status can be activated.
     *
     * @param invoiceId the id of the invoice
     * @param clientId the id of the client
     * @param lawFirmOfficeId the id of the law firm office
     * @param invoiceType the type of the invoice
     */
    public void validateActivationForFastTrack(long invoiceId, long clientId, long lawFirmOfficeId, String invoiceType) {
        if (!hasActiveEarlyPaymentStatus(clientId, invoiceId)) {
            return;
        }
        if (!InvoiceType.NON_VAT.getCode().equals(invoiceType)) {
            throw new FastTrackException("invoice_upload_fast_track_non_standard", "Only standard invoices can be submitted for FastTrack.");
        }
        if (!isFastTrackActive(clientId, lawFirmOfficeId)) {
            throw new FastTrackException("invoice_upload_fast_track_relationship", "Client isn't enrolled in FastTrack with this law firm office.");
        }
    }

    public boolean hasActiveEarlyPaymentStatus(long clientId, long invoiceId) {
        EarlyPaymentStatus earlyPaymentStatus = getEarlyPaymentStatus(clientId, invoiceId);
        return (earlyPaymentStatus == EarlyPaymentStatus.REQUESTED || earlyPaymentStatus == EarlyPaymentStatus.FUNDED);
    }

    public boolean hasFastTrackSubmission(EarlyPaymentStatus status) {
        return status != null && status != EarlyPaymentStatus.NONE;
    }

    public List<ActionErrorDTO> validateFastTrackBatch(List<Long> invoiceIds) {
        return sharedFastTrackDAO.validateFastTrackBatch(invoiceIds);
    }

    /**
     * Updates the {@code EarlyPaymentStatus} of an invoice to the provided status.
     *
     * @param earlyPaymentStatus the {@link EarlyPaymentStatus} to set on the invoice
     * @param invoiceId the id of the invoice
     */
    @SecurityCheck(type = SecurityType.INVOICE_READ)
    public void updateFastTrackStatus(SecurityContext securityContext, EarlyPaymentStatus earlyPaymentStatus, @SecurityObject Long invoiceId) {
        getDAO().updateInvoiceStatus(invoiceId, earlyPaymentStatus);
    }

    /**
     * @param lawFirmOfficeId the id of the law firm office
     * @param user the information for the current user
     * @return the FastTrack configuration for the law firm office and the current client
     */
    public FastTrackConfigDTO getFastTrackConfigs(Long lawFirmOfficeId, SecurityContext user) {
        FastTrackConfigDTO fastTrackConfig = new FastTrackConfigDTO();
        fastTrackConfig.setFastTrackDefault(isFastTrackDefault(lawFirmOfficeId));
        fastTrackConfig.setFastTrackActive(isFastTrackActive(user.getCurrentClientId(), lawFirmOfficeId));
        fastTrackConfig.setUserHasFastTrackAccess(!isFastTrackReadOnly(lawFirmOfficeId));

        return fastTrackConfig;
    }
}
