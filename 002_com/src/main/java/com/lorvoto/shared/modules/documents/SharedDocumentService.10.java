package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.DocumentURLException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategy;
import com.lorvoto.shared.modules.common.document.strategy.DocumentSecurityStrategyFactory;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Service
@Primary
public class SharedDocumentService {

	@Autowired
	private SharedDocumentDAO sharedDocumentDAO;

	@Autowired
	private SearchQueueService searchQueueService;

	@Autowired
	private SharedSecurityAccessService sharedSecurityAccessService;

	@Autowired
	protected SharedCustomConfigService sharedCustomConfigService;

	@Autowired
	protected SharedEntityService sharedEntityService;

	@Autowired
	private DocumentSecurityStrategyFactory documentStrategyFactory;

	/**
	 * Static join point part passed to the security advice in getLawFirmOfficesWithAccess.
	 */
	private static JoinPoint.StaticPart ajc$tjp_69;

	/**
	 * Static join point part passed to the security advice in getRelatedObjectDocuments.
	 */
	private static JoinPoint.StaticPart ajc$tjp_78;

	static final Set getLawFirmOfficesWithAccess_aroundBody112(SharedDocumentService self, SecurityContext user,
			Long documentId, JoinPoint ajp) {
		Set<Long> lawFirmOfficeIds = new HashSet<>();
		SharedDocumentDAO dao = self.getDAO();
		// security check on the document lookup
		JoinPoint securityPoint = Factory.makeJP(ajc$tjp_69, self, dao, user, documentId);
		// The security advice runs before the DAO lookup, so a denied caller fails here and the
		// document is never read. Moving the lookup above this call would load data before access
		// is checked.
		SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
		Optional<DocumentDTO> optionalDoc = dao.getDocument(user, documentId);
		if (optionalDoc.isPresent()) {
			DocumentDTO document = optionalDoc.get();
			if (document.getMatterId() != null) {
				// A matter id takes precedence. A document that has both a matter and an invoice
				// is resolved only through its matter.
				lawFirmOfficeIds = self.getLawFirmOfficesWithAccessOnMatterDocument(document);
			}
			else if (document.getInvoiceId() != null) {
				lawFirmOfficeIds = self.getLawFirmOfficesWithAccessOnInvoiceDocument(document, user);
			}
		}
		// This filter runs even when the document is missing or has neither a matter nor an
		// invoice. In that case it receives an empty set. The caller only ever gets offices the
		// user can access.
		lawFirmOfficeIds = self.sharedEntityService.filterLawFirmOfficesByUserAccess(lawFirmOfficeIds, user);
		return lawFirmOfficeIds;
	}

	static final String getDocumentName_aroundBody114(SharedDocumentService self, Long documentId, Long clientId,
			JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentName(documentId, clientId);
	}

	static final List getAccessLevels_aroundBody116(SharedDocumentService self, JoinPoint ajp) {
		// A new list is built on every call, with PRIVATE first and PUBLIC second.
		List<CodeValueDTO> accessLevels = new ArrayList<CodeValueDTO>();
		
		accessLevels.add(new CodeValueDTO(DocumentAccessLevel.PRIVATE.getAccessLevel(),
				DocumentAccessLevel.PRIVATE.getDisplayName()));
		
		accessLevels.add(new CodeValueDTO(DocumentAccessLevel.PUBLIC.getAccessLevel(),
				DocumentAccessLevel.PUBLIC.getDisplayName()));
		
		return accessLevels;
	}

	static final Date getCurrentDataBaseDate_aroundBody118(SharedDocumentService self, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDate();
	}

	static final List validateInvoiceDocumentAccess_aroundBody120(SharedDocumentService self, List invoiceIds,
			SecurityContext user, JoinPoint ajp) {
		// The anchor id is passed as the law firm id and the entity id as the user id, matching
		// the explicit overload below.
		return self.getDAO().validateInvoiceDocumentAccess(invoiceIds, user.getAnchorId(), user.getEntityId());
	}

	static final DocumentSecurityStrategy getDocumentSecurityStrategy_aroundBody122(SharedDocumentService self,
			RelatedToSecurityObject relatedToSecurityObject, JoinPoint ajp) {
		// A null related type falls back to the OTHER strategy. Callers such as
		// getDocumentSharedWithDescription rely on this and never get a missing strategy.
		if (relatedToSecurityObject.getRelatedTo() != null) {
			return self.documentStrategyFactory
					.getDocumentSecurityStrategy(RelatedType.fromString(relatedToSecurityObject.getRelatedTo().getCode()));
		}
		return self.documentStrategyFactory.getDocumentSecurityStrategy(RelatedType.OTHER);
	}

	static final List getRelatedToOptions_aroundBody124(SharedDocumentService self, String relatedToObjectType,
			SecurityContext user, JoinPoint ajp) {
		// Both flags are read per call for the user's current client, so configuration changes
		// apply without a restart.
		final boolean isDocumentSharingEnabled = self.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.DOCUMENT_SHARED_ENABLED);
		final boolean isIntakeFeatureFlagEnabled = self.sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.INTAKE_ENABLED);
		return DocumentRelatedToOptions.getDocumentRelatedToOptions(relatedToObjectType, user, isDocumentSharingEnabled, isIntakeFeatureFlagEnabled);
	}

	static final int getDocumentCountByRelatedObjectId_aroundBody126(SharedDocumentService self, Long relatedObjectId,
			DataClass dataClass, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentCountByRelatedObjectId(relatedObjectId, dataClass, clientId);
	}

	static final List getRelatedObjectDocuments_aroundBody128(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		// On the strategy path no security advice is invoked here, so the strategy controls which
		// documents are returned.
		if (self.useSecurityStrategyToGetDocumentsList(relatedTo)) {
			return self.documentStrategyFactory.getDocumentSecurityStrategy(relatedTo.getRelatedTo())
					.getRelatedObjectDocumentsList(relatedTo, securityContext);
		}
		else {
			// security check on the related document list
			JoinPoint securityPoint = Factory.makeJP(ajc$tjp_78, self, self, relatedTo, securityContext);
			// The list is fetched only after the advice accepts this related object and security
			// context.
			SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
			return self.getRelatedDocumentList(relatedTo, securityContext);
		}
	}

	static final List getRelatedDocumentList_aroundBody130(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedDocumentList(relatedTo, securityContext);
	}

	static final List getRelatedDocumentListWithoutSecurity_aroundBody132(SharedDocumentService self,
			RelatedToSecurityObject relatedTo, SecurityContext securityContext, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedDocumentList(relatedTo, securityContext);
	}

	static final void logDocumentEventForRelatedObject_aroundBody134(SharedDocumentService self, DocumentDTO document,
			DocumentEventType eventType, SecurityContext context, JoinPoint ajp) {
		self.documentStrategyFactory.getDocumentSecurityStrategy(document.getRelatedObjectType())
				.logDocumentEventForRelatedObject(document, eventType, context);
	}

	static final void updateDocumentRelatedObjectEvent_aroundBody136(SharedDocumentService self, Long documentId,
			EventType eventType, String eventComment, SecurityContext context, JoinPoint ajp) {
		self.getDAO().updateDocumentRelatedObjectEvent(documentId, eventType, eventComment, context);
	}

	static final Map getDocumentCategoryMap_aroundBody138(SharedDocumentService self, Long anchorId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentCategoryMap(anchorId);
	}

	static final RelatedToSecurityObject getDocumentRelatedToSecurityObject_aroundBody140(SharedDocumentService self,
			Long documentId, Long clientId, JoinPoint ajp) {
		return self.getDAO().getDocumentRelatedToSecurityObject(documentId, clientId);
	}

	static final List validateDocumentForUpload_aroundBody142(SharedDocumentService self, SecurityContext securityContext,
			DocumentDTO document, JoinPoint ajp) {
		// Every failed check is collected instead of stopping at the first one. An empty list
		// means the document passed validation.
		List<ValidationErrorDTO> exceptions = new ArrayList<>();

		if (StringUtils.isBlank(document.getName())) {
			exceptions.add(
					new ValidationErrorDTO("name", "document name is required", ErrorCode.VALIDATION_ERROR));
		}

		self.checkFileForUpload(document, exceptions);

		if (document.getRelatedObjectType() == null) {
			exceptions.add(new ValidationErrorDTO("relatedobjecttype", "relatedObjectType is required",
					ErrorCode.VALIDATION_ERROR));
		}

		if (document.getRelatedObjectId() == null) {
			exceptions.add(new ValidationErrorDTO("relatedobjectId", "relatedObject is required",
					ErrorCode.VALIDATION_ERROR));
		}

		List<CodeValueDTO> categoryList = self.sharedEntityService
				.getCategories(securityContext.getCurrentClientId(), DataClass.LPDOCA, true);
		// A null category id never equals a boxed category id, so it is reported as unsupported.
		// The message shows the category name, not the id.
		Optional<CodeValueDTO> category = categoryList.stream()
				.filter(cat -> Long.valueOf(cat.getCategoryId()).equals(document.getCategoryId())).findFirst();
		if (category.isEmpty()) {
			exceptions.add(new ValidationErrorDTO("category",
					"Category is not a supported value: %s".formatted(document.getCategoryName()),
					ErrorCode.VALIDATION_ERROR));
		}

		// fromAccessLevel returns null for a value outside the enum, which is treated as
		// unsupported.
		if (DocumentAccessLevel.fromAccessLevel(document.getAccessLevel()) == null) {
			exceptions.add(new ValidationErrorDTO("accessLevel",
					"Access Level is not a supported value: %s".formatted(document.getAccessLevel()),
					ErrorCode.VALIDATION_ERROR));
		}

		return exceptions;
	}

	static final void updateDocumentParentObjectDetails_aroundBody144(SharedDocumentService self, DocumentDTO document,
			SecurityContext user, JoinPoint ajp) {
		// Only documents with a related object type can have a parent object
		if (document.getRelatedObjectType() != null) {
			RelatedToSecurityObject relatedSecuirtyObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
					document.getRelatedObjectType());

			RelatedToSecurityObject parentObjectDetails = self.getDocumentSecurityStrategy(relatedSecuirtyObject)
					.getDocumentParentObjectDetails(document, user);

			// Parent details are saved only when the strategy found a parent id. Otherwise the
			// document is left unchanged.
			if (parentObjectDetails.getRelatedToId() != null) {
				// Save parent object details on the document
				self.getDAO().updateDocumentsParentObjectDetails(document.getId(), parentObjectDetails.getRelatedToId(),
						parentObjectDetails.getRelatedTo(), user);
			}
		}
	}

	static final DocumentDTO prepareDocumentDefaultData_aroundBody146(SharedDocumentService self, SecurityContext user,
			DocumentDTO document, Long categoryId, String sharedIndicator, JoinPoint ajp) {
		// Any incoming id is discarded and replaced with 0.
		document.setId(0L);
		// LPLBCG documents keep the name they were given. Every other type takes its file name as
		// its name.
		document.setName(
				DataClass.LPLBCG == document.getRelatedObjectType() ? document.getName() : document.getFileName());
		// PUBLIC is the default for every type. It is replaced below for LPLBCG by the owner
		// entity's invoice defaults.
		document.setAccessLevel(DocumentAccessLevel.PUBLIC.getAccessLevel());
		document.setSharedIndicator(sharedIndicator);
		document.setStatus(DocumentStatus.DOCUMENT_CREATED);
		document.setCategoryId(categoryId);
		document.setOwnerId(user.getEntityId());
		document.setAllowDuplicates(true);

		// set storage metadata
		document.setMetadata(self.createDocumentStorageMetadata(user, document.getImage()));

		if (DataClass.LPLBCG == document.getRelatedObjectType()) {
			DocumentDefaults documentDefaults = self.sharedCustomConfigService.getDocumentDefaults(user.getEntityId());
			document.setAccessLevel(documentDefaults.getInvoiceDefaults().getAccessLevel());
			document.setSharedIndicator(BooleanUtil.getYesNoString(documentDefaults.getInvoiceDefaults().getSharing()));
		}

		// for document shared feature
		if (self.sharedCustomConfigService.isDocumentSharingEnabled(user.getCurrentClientId())) {
			document.setSharingSecurityIndicator(true);
			document.setSharedWithIndicator(true);
			document.setSharedIndicator("Y");
			// When shared emails are batched, notifications are never bypassed. The client's
			// bypass setting is read only when they are not batched.
			document.setBypassEmailNotifications(self.isDocumentSharedEmailBatched(user) ? false
					: !self.sharedCustomConfigService.isBypassDocumentSharedNotificationEnabled(user.getCurrentClientId()));

		}
		return document;
	}

	static final List validateInvoiceDocumentAccess_aroundBody148(SharedDocumentService self, List invoiceIds, Long lawFirmId,
			Long userId, JoinPoint ajp) {
		return self.sharedDocumentDAO.validateInvoiceDocumentAccess(invoiceIds, lawFirmId, userId);
	}

	static final List getInvoiceChargeDocumentsList_aroundBody150(SharedDocumentService self, long userId, Long invoiceId,
			Long folderId, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getInvoiceChargeDocumentsList(userId, invoiceId, folderId, clientId);
	}

	static final List getInvoiceChargeDocumentsListBypassSecurity_aroundBody152(SharedDocumentService self, Long invoiceId,
			Long folderId, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getInvoiceChargeDocumentsListBypassSecurity(invoiceId, folderId, clientId);
	}

	static final List getChargeDocuments_aroundBody154(SharedDocumentService self, long userId, Long billableChargeId,
			Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getChargeDocuments(userId, billableChargeId, clientId);
	}

	/**
	 * The database delete runs first. If it throws, Solr is not touched, so the index never drops
	 * documents that are still stored.
	 */
	static final void deleteRelatedObjectDocuments_aroundBody156(SharedDocumentService self, List documentIds,
			SecurityContext securityContext, JoinPoint ajp) {
		// Delete documents
		self.sharedDocumentDAO.deleteRelatedObjectDocuments(documentIds, securityContext);

		// Remove the deleted documents from Solr
		self.deleteDocumentsFromSolr(documentIds, securityContext);
	}

	static final int getRelatedObjectDocumentCount_aroundBody158(SharedDocumentService self, Long parentRelatedObjectId,
			Long userId, boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator,
			String dataClassId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getRelatedObjectDocumentCount(parentRelatedObjectId, userId,
				includeParentDocumentCountIndicator, includeChildDocumentCountIndicator, dataClassId);
	}

	static final DocumentsWithDocCountDTO setTotalDocumentCount_aroundBody160(SharedDocumentService self,
			DocumentsWithDocCountDTO documentsWithDocCountDTO, int siblingFolderDocumentCount,
			int rootFolderDocumentCount, JoinPoint ajp) {
		// The total is the sum of the two counts. For example, 3 sibling-folder documents and 5
		// root-folder documents give 8.
		documentsWithDocCountDTO.setTotalDocCount(siblingFolderDocumentCount + rootFolderDocumentCount);
		return documentsWithDocCountDTO;
	}

	static final boolean isMessageDocument_aroundBody162(SharedDocumentService self, DocumentDTO document, JoinPoint ajp) {
		// Lowercasing lets "Mail.MSG" match "msg". A null file name stays null, and isExtension
		// returns false for it.
		String fileNameExtension = StringUtils.lowerCase(document.getFileName());
		return FilenameUtils.isExtension(fileNameExtension, "msg");
	}

	/**
	 * An invalid URL throws DocumentURLException; a valid one returns silently.
	 */
	static final void validateDocumentURL_aroundBody164(SharedDocumentService self, String url, JoinPoint ajp) {
		if (!self.isValidURL(url)) {
			throw new DocumentURLException();
		}
	}

	static final boolean isValidURL_aroundBody166(SharedDocumentService self, String urlStr, JoinPoint ajp) {
		try {
			// The protocol must be one that URL recognises, otherwise a MalformedURLException is
			// thrown.
			URL url = new URL(urlStr);
			new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
					url.getRef());
			return true;
		} catch (MalformedURLException e) {
			return false;
		} catch (URISyntaxException e) {
			return false;
		}
	}

	static final List getDocumentSharedUsers_aroundBody168(SharedDocumentService self, Long documentId,
			SecurityContext user, Long objectId, DataClass dataclassId, JoinPoint ajp) {
		return self.getDAO().getDocumentSharedUsers(documentId, user.getCurrentClientId(), objectId, dataclassId);
	}

	static final List getDocumentSharedUsers_aroundBody170(SharedDocumentService self, Long documentId,
			SecurityContext user, JoinPoint ajp) {
		return self.getDAO().getDocumentSharedUsers(documentId, user.getCurrentClientId());
	}

	static final List getDocumentSharedUsersWithoutSecurity_aroundBody172(SharedDocumentService self, Long documentId,
			Long clientId, JoinPoint ajp) {
		RelatedToSecurityObject relatedToSecurityObject = self.sharedDocumentDAO
				.getDocumentRelatedToSecurityObject(documentId, clientId);

		// When there is no related object, the lookup is by document and client only. Otherwise it
		// is narrowed to the related object's id and type.
		if (relatedToSecurityObject.getRelatedTo() == null) {
			return self.getDAO().getDocumentSharedUsers(documentId, clientId);
		}

		return self.getDAO().getDocumentSharedUsers(
				documentId,
				clientId,
				relatedToSecurityObject.getRelatedToId(), relatedToSecurityObject.getRelatedTo());
	}

	static final boolean isDocumentWithNewSecurityModel_aroundBody174(SharedDocumentService self, Long documentId, JoinPoint ajp) {
		return self.getDAO().isDocumentWithNewSecurityModel(documentId);
	}

	static final String getDocumentSharedWithDescription_aroundBody176(SharedDocumentService self, DocumentDTO document,
			JoinPoint ajp) {
		RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(document.getRelatedObjectId(),
				document.getRelatedObjectType());
		return self.getDocumentSecurityStrategy(relatedToSecurityObject)
				.getDocumentSharedWithStatusDescription(document);
	}

	static final SearchResultsDTO searchForSharedUsers_aroundBody178(SharedDocumentService self, SearchQueryDTO search,
			SecurityContext user, RelatedToSecurityObject relatedTo, JoinPoint ajp) {
		return self.documentStrategyFactory.getDocumentSecurityStrategy(relatedTo.getRelatedTo()).searchForSharedUsers(
				search, user, relatedTo, null);
	}

	static final void removeSharedUsers_aroundBody180(SharedDocumentService self, Long documentId,
			DataClass relatedObjectType, List userIds, SecurityContext securityContext, JoinPoint ajp) {

		// The write check comes before any change. A denied caller leaves the shared users and the
		// search index as they were.
		if (!self.sharedSecurityAccessService.checkDocumentWrite(documentId, securityContext)) {
			throw new SecurityAccessException("You do not have write access to the document.");
		}

		self.getDAO().removeSharedUsers(documentId, relatedObjectType, userIds, securityContext);
		// The reindex is queued after the removal so the index picks up the reduced shared-user
		// list.
		self.searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentId);
	}

	static final List getDocumentsByObjectIdList_aroundBody182(SharedDocumentService self, List objectIds,
			Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentsByObjectIdList(objectIds, clientId);
	}

	static final List getDocumentsByParentObjectIdList_aroundBody184(SharedDocumentService self,
			List parentObjectIds, Long clientId, JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentsByParentObjectIdList(parentObjectIds, clientId);
	}

	static final String getDocumentSharedStatus_aroundBody186(SharedDocumentService self, Long documentId, String dataClass,
			JoinPoint ajp) {
		return self.sharedDocumentDAO.getDocumentSharedStatus(documentId, dataClass);
	}
}
