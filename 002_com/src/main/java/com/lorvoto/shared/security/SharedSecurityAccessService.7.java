package com.lorvoto.shared.security;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.contacts.SharedContactService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import java.util.Objects;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

	@Autowired
	private SharedSecurityAccessDAO sharedSecurityAccessDAO;

	@Autowired
	private SharedSecurityService sharedSecurityService;

	@Autowired
	private SharedCustomConfigService sharedCustomConfigService;

	@Autowired
	private SharedContactService sharedContactService;

	@SharedLoggerAnnotation
	public boolean canCreateContacts(SecurityContext user) {
		String codTipousr = user.getEntityId();
		return "EA00".equals(codTipousr) || "EB00".equals(codTipousr) || "ECLIEN".equals(codTipousr);
	}

	private boolean canAccessCalendarTemplate(Long calendarTemplateId, SecurityContext user) {
		if (!sharedCustomConfigService.getConfigBoolean(user.getAnchorId(), ClientConfig.CALENDAR_TEMPLATE_ALLOWED)
				|| !sharedSecurityService.hasRole(user.getEntityId(), "CALADM")) {
			return false;
		}

		// A null template id is allowed once the config flag and the CALADM role have both passed.
		if (calendarTemplateId == null || getDAO().calendarTemplateBelongsToCurrentClient(calendarTemplateId, user)) {
			return true;
		}
		return false;
	}

	private boolean canReadFiscalCalendar(Long clientId, SecurityContext user) {
		// Examen users are decided by the ECLIEN role alone, whatever clientId is passed. Client
		// and law firm membership are not checked for them.
		if (user.isExamenUser()) {
			return sharedSecurityService.hasRole(user.getEntityId(), "ECLIEN");
		}

		if (!user.isClientUser() && !user.isLawfirmUser()) {
			return false;
		}
		// Objects.equals lets a null current client match only a null clientId, without throwing.
		return Objects.equals(user.getCurrentClientId(), clientId);
	}

	private boolean canWriteFiscalCalendar(Long clientId, SecurityContext user) {
		// Write access never looks at clientId. Only the examen user type with ECLIEN decides it.
		if (user.isExamenUser() && sharedSecurityService.hasRole(user.getEntityId(), "ECLIEN")) {
			return true;
		}
		return false;
	}

	private boolean canAccessClientCategoriesPage(SecurityContext user) {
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

		// Examen users pass whether or not they are law firm users.
		if ((user.isLawfirmUser() && (user.isAdmin()
				|| sharedSecurityService.hasRoleAtAnyLevel(user.getAnchorId(), user.getEntityId(), "LOADCO")))
				|| user.isExamenUser()) {
			return true;
		}
		return false;
	}

	private boolean canAccessExternalReviewerWrite(Long userId, SecurityContext user) {
		// With no userId, only the client-wide review setting is checked.
		if (userId != null) {
			return sharedCustomConfigService.isExternalInvoiceReviewEnabled(user.getCurrentClientId())
					&& checkUserBelongsToClient(userId, user);
		}

		return sharedCustomConfigService.isExternalInvoiceReviewEnabled(user.getCurrentClientId());

	}

	private boolean checkContactRead(Long contactId, SecurityContext user) {
		Long clientId = sharedSecurityAccessDAO.getContactClientId(contactId);
		// A contact whose client id comes back null matches only a null anchor.
		return Objects.equals(user.getAnchorId(), clientId);
	}

	private boolean canAccessContactDocuments(Long contactId, SecurityContext user) {
		if (checkContactRead(contactId, user)) {
			return sharedContactService.canAccessDocuments(contactId, user);
		}
		return false;
	}

	private boolean checkMultipleDocumentsUpload(DocumentDTO document) {
		// The null check must come before the comparison with 0, because unboxing a null id would
		// throw. For example, a count of 3 with id 0 is a multiple upload, while a count of 1 or a
		// null id is not.
		if (document.getDocumentCount() != null && document.getDocumentCount() > 1 && document.getId() != null
				&& document.getId() == 0) {
			return true;
		}

		return false;
	}

	private Long getClientIdFromAllocationGroup(Long objectId) {
		return sharedSecurityAccessDAO.getClientIdFromAllocationGroup(objectId);
	}
	
	@SharedLoggerAnnotation
	public Long getClientIdFromAllocationContact(Long objectId) {
		return sharedSecurityAccessDAO.getClientIdFromAllocationContact(objectId);
	}

}
