package com.lorvoto.shared.security;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

	@Autowired
	private SharedSecurityService sharedSecurityService;
	@Autowired
	private SharedMatterService sharedMatterService;

	@ServiceAccessPointLogger
	public List<Long> getDocumentOwnersThatShareLFOfficeWithCurrentUser(Long userAnchorId, List<Long> documentIds) {
		// The user's office locations are loaded first so that the owner query can match them
		// against each document owner's office.
		List<User> userOfficeLocations = sharedSecurityService.getLawfirmUserOfficeLocation(userAnchorId);
		return sharedSecurityService.getDocumentOwnersThatShareLFOfficeWithCurrentUser(userOfficeLocations, documentIds);
	}
	
	@ServiceAccessPointLogger
	public boolean hasDocumentCheckOutAccess(List<Long> securityObjectIds, SecurityContext securityContext) {
		// Checkout needs both checkout and write access on the given objects.
		return hasDocumentWriteAndCheckoutAccess(securityContext, securityObjectIds);
	}
	
	@ServiceAccessPointLogger
	public boolean hasDocumentCheckInAccess(List<Long> securityObjectIds, SecurityContext user) {
		// Client users go through the client rules. Every other user gets the law firm rules,
		// which add the shared-office condition.
		return ((user.isClientUser()) ? clientHasDocumentCheckInAccess(user, securityObjectIds) : lawFirmHasDocumentCheckInAccess(user, securityObjectIds));
	}

	private boolean clientHasDocumentCheckInAccess(SecurityContext user, List<Long> securityObjectIds) {
		// A client document admin with read access may check in without checkout or write access,
		// and no office rule applies.
		boolean hasClientDocumentCheckInAccess = hasDocumentWriteAndCheckoutAccess(user, securityObjectIds);
		if (!hasClientDocumentCheckInAccess) {
			hasClientDocumentCheckInAccess = hasDocumentReadAndIsDocAdmin(user, securityObjectIds);
		}
		return hasClientDocumentCheckInAccess;
	}

	// A law firm document admin may check in only if some document owner shares an office with the user.
	private boolean lawFirmHasDocumentCheckInAccess(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasLawFirmDocumentCheckInAccess = hasDocumentWriteAndCheckoutAccess(user, securityObjectIds);
		if (!hasLawFirmDocumentCheckInAccess) {
			hasLawFirmDocumentCheckInAccess = hasDocumentReadAndIsDocAdmin(user, securityObjectIds);
			if (hasLawFirmDocumentCheckInAccess) {
				// The office lookup runs only for a document admin who can read. An empty or null
				// owner list denies check-in.
				List<Long> docOwnersThatShareLFOffice = getDocumentOwnersThatShareLFOfficeWithCurrentUser(
						user.getAnchorId(), securityObjectIds);
				hasLawFirmDocumentCheckInAccess = CollectionUtils.isNotEmpty(docOwnersThatShareLFOffice);
			}
		}
		return hasLawFirmDocumentCheckInAccess;
	}

	private boolean hasDocumentWriteAndCheckoutAccess(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasDocumentWriteAndCheckoutAccess = false;
		// Both checkout and write must pass, and write is looked up only after checkout passes.
		if (checkDocumentCheckOut(securityObjectIds, user)) {
			hasDocumentWriteAndCheckoutAccess = checkDocumentWrite(securityObjectIds, user);
		}
		return hasDocumentWriteAndCheckoutAccess;
	}

	private boolean hasDocumentReadAndIsDocAdmin(SecurityContext user, List<Long> securityObjectIds) {
		boolean hasDocumentReadAndIsDocAdmin = false;
		// Only a law firm user is tested for law firm document admin. Every other user is tested
		// as a client document admin.
		boolean isDocumentAdmin = user.isLawfirmUser() ? sharedSecurityService.isLawfirmDocumentAdmin(user.getEntityId()) : sharedSecurityService.isClientDocumentAdmin(user.getEntityId());
		if (isDocumentAdmin) {
			hasDocumentReadAndIsDocAdmin = checkDocumentRead(securityObjectIds, user);
		}
		return hasDocumentReadAndIsDocAdmin;
	}	

	@ServiceAccessPointLogger
	public boolean hasDocumentAddVersionAccess(Long securityObjectId, SecurityContext user) {
		// Adding a version follows the same rule as checkout, applied to a one-element list built
		// from the single id.
		return hasDocumentCheckOutAccess(Arrays.asList(securityObjectId), user);
	}
	
	@ServiceAccessPointLogger
	public boolean checkMatterRead(Long matterId, SecurityContext securityContext) {
		// Client users need at least one of the client permissions on the matter. Law firm users
		// only need the matter to belong to their current client.
		if (securityContext.isClientUser())
			return checkGenericMatterRead(matterId, securityContext);
		else
			return checkLawFirmMatterRead(matterId, securityContext);
	}

	@ServiceAccessPointLogger
	public boolean checkGenericMatterRead(Long matterId, SecurityContext securityContext) {
		Long currentClientId = securityContext.getCurrentClientId();
		// Each check runs only if all earlier ones denied, so the first one that grants stops the
		// chain. Order affects only how many service calls run, not the result.
		return ((sharedSecurityService.checkClientTimekeeperRead(currentClientId, matterId)) || // 1.
				(sharedSecurityService.checkClientTimekeeperCreate(currentClientId, matterId)) || // 2.
				(sharedSecurityService.checkClientTimekeeperModify(currentClientId, matterId)) || // 3.
				(sharedSecurityService.checkClientTimekeeperDelete(currentClientId, matterId)) || // 4.
				(sharedSecurityService.checkClientExpenseRead(currentClientId, matterId)) || // 5.
				(sharedSecurityService.checkClientExpenseCreate(currentClientId, matterId)) || // 6.
				(sharedSecurityService.checkClientExpenseModify(currentClientId, matterId)) || // 7.
				(sharedSecurityService.checkClientExpenseDelete(currentClientId, matterId)) || // 8.
				(sharedSecurityService.checkClientInvoiceCreate(currentClientId, matterId)) || // 9.
				(sharedSecurityService.checkClientInvoiceRead(currentClientId, matterId)) || // 10.
				(sharedSecurityService.checkClientInvoiceModify(currentClientId, matterId)) || // 11.
				(sharedSecurityService.checkClientInvoiceDelete(currentClientId, matterId)) || // 12.
				(sharedSecurityService.checkClientInvoiceCreditModify(currentClientId, matterId)) || // 13.
				(sharedSecurityService.checkClientInvoiceCreditRead(currentClientId, matterId)) || // 14.
				(sharedSecurityService.checkClientInvoiceCreditPrepare(currentClientId, matterId)) || // 15.
				(sharedSecurityService.checkClientInvoiceCreditApprove(currentClientId, matterId)) || // 16.
				(sharedSecurityService.checkClientInvoiceCreditSend(currentClientId, matterId)) || // 17.
				(sharedSecurityService.checkClientInvoiceCreditReconcile(currentClientId, matterId)) || // 18.
				(sharedSecurityService.checkClientInvoiceSend(currentClientId, matterId)) || // 19.
				(sharedSecurityService.checkClientInvoiceSendBatch(currentClientId, matterId)) || // 20.
				(sharedSecurityService.checkClientInvoiceReconcile(currentClientId, matterId)) || // 21.
				(sharedSecurityService.checkClientInvoiceApprove(currentClientId, matterId)) || // 22.
				(sharedSecurityService.checkClientInvoicePrepare(currentClientId, matterId)) || // 23.
				(sharedSecurityService.checkClientInvoiceSendBatch(currentClientId, matterId)) || // 24.
				(sharedSecurityService.checkClientInvoiceIsDirectSubmissionInvoice(currentClientId, matterId))); // 25.
	}

	private boolean checkLawFirmMatterRead(Long matterId, SecurityContext user) {
	    // The current client id must not be null, since equals is called on it. A matter whose
	    // client id differs or comes back null gives false.
	    boolean isSameClient = user.getCurrentClientId().equals(sharedMatterService.getMatterClientId(matterId));
	    return isSameClient;
	}
	
	@ServiceAccessPointLogger
	public boolean checkIntakeRead(Long matterId, SecurityContext securityContext) {
		// Edit access also counts as read access for intake.
		return ((sharedSecurityService.checkClientMatterIntakeEdit(securityContext, matterId)) ||
				(sharedSecurityService.checkClientMatterIntakeRead(securityContext, matterId)));
	}
	
	@ServiceAccessPointLogger
	public boolean checkIntakeEdit(Long matterId, SecurityContext securityContext) {
		return (sharedSecurityService.checkClientMatterIntakeEdit(securityContext, matterId));
	}
	
	@ServiceAccessPointLogger
	public boolean checkRequestTypeAccess(Long matterId, SecurityContext securityContext) {
		return (sharedSecurityService.checkClientRequestTypeAccess(securityContext, matterId));
	}

	@ServiceAccessPointLogger
	public boolean checkMatterAssignAccess(Long matterId, SecurityContext securityContext) {
		return (sharedSecurityService.checkClientMatterAssign(securityContext, matterId));
	}
	
	@ServiceAccessPointLogger
	public boolean checkLawFirmRead(Long lawFirmId, SecurityContext securityContext) {
		return (sharedSecurityService.checkLawFirmRead(lawFirmId));
	}

	
	@ServiceAccessPointLogger
	public boolean checkInvoiceRead(Long invoiceId, SecurityContext securityContext) {
		if(securityContext.isClientUser())
		   return (sharedSecurityService.checkClientInvoiceRead(invoiceId));
		else
		   return (sharedSecurityService.checkLawfirmInvoiceRead(invoiceId));
	}

	@ServiceAccessPointLogger
	public boolean checkTimekeeperRead(
			RelatedToSecurityObject relatedToSecurityObject, SecurityContext user) {
	    if(user.isClientUser()) {
			// For client users, read, expense read or invoice read on the related matter is
			// enough. Any other user gets true without a matter check.
			return ((sharedSecurityService.checkClientTimekeeperRead(user.getCurrentClientId(), relatedToSecurityObject.getMatterId())) ||
				    (sharedSecurityService.checkClientExpenseRead(user.getCurrentClientId(), relatedToSecurityObject.getMatterId())) || 
				    (sharedSecurityService.checkClientInvoiceRead(user.getCurrentClientId(), relatedToSecurityObject.getMatterId())));
    	} else {
    		return true;
    	}
	}

	@ServiceAccessPointLogger
	public boolean checkInvoiceRead(List<Long> invoiceIds,
			SecurityContext securityContext) {
		// The list form picks the client or law firm check the same way as the single-invoice
		// form.
		if(securityContext.isClientUser())
			return (sharedSecurityService.checkClientInvoicesRead(invoiceIds));
		else
			return (sharedSecurityService.checkLawfirmInvoicesRead(invoiceIds));
	}
	
	@ServiceAccessPointLogger
	public boolean checkInvoiceWrite(Long invoiceId, SecurityContext securityContext) {
		return (sharedSecurityService.checkInvoiceWrite(invoiceId));
	}
	
	@ServiceAccessPointLogger
	public boolean checkInvoiceWrite(List<Long> invoiceIds, SecurityContext securityContext) {
		return (sharedSecurityService.checkInvoiceWrite(invoiceIds));
	}	
	
	@ServiceAccessPointLogger
	public boolean checkInvoiceNoteWriteAccess(Long invoiceId, SecurityContext securityContext)
	{
		// Only client users who are not internal go through the note check. Law firm users and
		// internal client users always get true.
		if(securityContext.isClientUser() && !securityContext.isClientInternalUser())
		return (sharedSecurityService.checkInvoiceNoteWriteAccess(invoiceId));
		else
		return (true);
	}

	@ServiceAccessPointLogger
	public boolean checkMatterSetup(SecurityContext securityContext) {
		return (sharedSecurityService.checkClientMatterSetup());
	}
	
	@ServiceAccessPointLogger
	public boolean checkIntakeCreate(SecurityContext securityContext, Long intakeId) {
		return (sharedSecurityService.checkClientMatterIntakeCreate(securityContext, intakeId));
	}	

	@ServiceAccessPointLogger
	public boolean checkBillingGuidelinesAvailable(SecurityContext securityContext) {
		return sharedSecurityService.checkBillingGuidelinesAvailable();
	}

	@ServiceAccessPointLogger
	public boolean checkBillingGuidelinesAdmin(SecurityContext user) {
		return sharedSecurityService.checkBillingGuidelinesAdmin();
	}

	@ServiceAccessPointLogger
	public boolean checkLawFirmLegalSpendAccess(SecurityContext securityContext) {
		return sharedSecurityService.checkLawFirmLegalSpendAccess();
	}

	@ServiceAccessPointLogger
	public boolean checkLegalRequestAdmin(SecurityContext securityContext) {
		return sharedSecurityService.checkLegalRequestAdmin();
	}

}
