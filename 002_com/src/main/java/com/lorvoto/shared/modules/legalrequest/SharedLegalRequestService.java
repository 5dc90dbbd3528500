/*
 * Manages legal-request change logs, participants and attached documents, with the DAO handling
 * persistence and the shared document service handling document lookup and deletion. Most methods
 * pass straight through to one of these two collaborators. Document deletion is the one multi-step
 * flow: each id is looked up with the caller's security context, and the result's matter id
 * decides between deleting the whole document and unlinking it from the legal request while
 * logging a change.
 */
package com.lorvoto.shared.modules.legalrequest;

import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO;
import com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedLegalRequestService {


	@Autowired
	private SharedLegalRequestDAO legalRequestDAO;

	@Autowired
	private SharedDocumentService sharedDocumentService;

	public void addChangeLog(List<LegalRequestChangeLogDTO> changeLogs) {
		legalRequestDAO.addChangeLog(changeLogs);
	}

	public void addChangeLog(LegalRequestChangeLogDTO changeLog) {
		legalRequestDAO.addChangeLog(changeLog);
	}

	/**
	 * Delegates to the six-argument overload with null old and new values, for entries that record
	 * only a comment.
	 */
	public void addChangeLog(Long userEntityId, Long clientId, Long legalRequestId, String comment) {
		addChangeLog(userEntityId, clientId, legalRequestId, comment, null, null);
	}

	public List<LegalRequestChangeLogDTO> getChangeLog(Long clientId, Long legalRequestId) {
		return legalRequestDAO.getChangeLog(clientId, legalRequestId);
	}

	public void deleteChangeLog(Long legalRequestId) {
		legalRequestDAO.deleteChangeLog(legalRequestId);
	}

	/**
	 * Fills a DTO from the arguments and passes it to the single-DTO overload, which hands it to
	 * the DAO.
	 */
	public void addChangeLog(Long userEntityId, Long clientId, Long legalRequestId, String comment, String oldValue, String newValue) {
		LegalRequestChangeLogDTO changeLogDTO = new LegalRequestChangeLogDTO();
		changeLogDTO.setUserId(userEntityId);
		changeLogDTO.setLegalRequestId(legalRequestId);
		changeLogDTO.setClientId(clientId);
		changeLogDTO.setComment(comment);
		changeLogDTO.setOldValue(oldValue);
		changeLogDTO.setNewValue(newValue);
		addChangeLog(changeLogDTO);
	}

	public Optional<DocumentDTO> getDocument(SecurityContext user, Long legalRequestDocumentId) {
		return sharedDocumentService.getDocument(user, legalRequestDocumentId);
	}

	/**
	 * Documents are matched by the legal request's id together with the DataClass.LEGREQ type, so
	 * ids of other data classes do not collide.
	 */
	public List<DocumentDTO> getDocuments(Long legalRequestId, SecurityContext user) {
		RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(legalRequestId,
				DataClass.LEGREQ);
		return sharedDocumentService.getRelatedDocumentListWithoutSecurity(relatedTo, user);
	}

	@Transactional
	public BulkResponseDTO deleteDocuments(SecurityContext user, List<Long> legalRequestDocumentIds) {
		BulkResponseDTO bulkResponse = new BulkResponseDTO();
		// A null list throws here. Ids for which getDocument returns empty are skipped and appear
		// in neither processed ids nor action errors.
		for (Long legalRequestDocumentId : legalRequestDocumentIds) {
			Optional<DocumentDTO> legalRequestDocument = getDocument(user, legalRequestDocumentId);
			if (legalRequestDocument.isPresent()) {
				BulkResponseDTO documentResponse = deleteDocumentOrDocReference(legalRequestDocument.get(),
						legalRequestDocumentId, user);
				bulkResponse.getProcessedIds().addAll(documentResponse.getProcessedIds());
				bulkResponse.getActionErrors().addAll(documentResponse.getActionErrors());
			}
		}
		return bulkResponse;
	}

	// Documents without a matter are deleted outright; otherwise only the legal request reference is removed.
	private BulkResponseDTO deleteDocumentOrDocReference(DocumentDTO legalRequestDocument, Long lrDocumentId,
			SecurityContext user) {
		// Only the outright-delete branch yields the document service's response. The
		// reference-only branch returns an empty response, so its id never reaches processedIds in
		// deleteDocuments.
		if (legalRequestDocument.getMatterId() == null) {
			return sharedDocumentService.deleteDocuments(Collections.singletonList(legalRequestDocument.getId()),
					user);
		} else
			deleteDocumentReference(user, lrDocumentId);
		return new BulkResponseDTO();
	}

	@Transactional
	public void deleteDocumentReference(SecurityContext user, Long legalRequestDocumentId) {
		// The document is fetched again here, so this method also works when called on its own;
		// when no document is found, nothing is logged or deleted.
		Optional<DocumentDTO> legalRequestDocument = getDocument(user, legalRequestDocumentId);
		if(legalRequestDocument.isPresent()){
			// The related object id stands in as the legal request id for the log entry. The
			// document name becomes the old value and an empty string the new value, e.g.
			// "report.pdf" → "".
			addChangeLog(user.getEntityId(), user.getCurrentClientId(),
					legalRequestDocument.get().getRelatedObjectId(), "Document Deleted",
					legalRequestDocument.get().getName(), "");
			deleteLegalRequestDocument(user.getCurrentClientId(), legalRequestDocumentId);
		}	
	}

	public void deleteLegalRequestDocument(Long clientId, Long legalRequestDocumentId) {
		// A null id is ignored rather than passed to the DAO.
		if (legalRequestDocumentId != null) {
			legalRequestDAO.deleteDocument(clientId, legalRequestDocumentId);
		}
	}

	/**
	 * Builds a participant DTO from the arguments and stores it through the DTO overload.
	 */
	public void addParticipant(Long clientId, Long entityId, Long legalRequestId, String roleType, String comment) {
		LegalRequestParticipantDTO participant = new LegalRequestParticipantDTO();
		participant.setLegalRequestId(legalRequestId);
		participant.setClientId(clientId);
		participant.setRoleType(roleType);
		participant.setComment(comment);
		participant.setEntityId(entityId);
		addParticipant(participant);
	}

	public void addParticipant(LegalRequestParticipantDTO participant) {
		legalRequestDAO.addParticipant(participant);
	}

	public List<LegalRequestParticipantDTO> getParticipants(Long clientId, Long legalRequestId) {
		return legalRequestDAO.getParticipants(clientId, legalRequestId);
	}

	public void deleteParticipants(Long legalRequestId) {
		legalRequestDAO.deleteParticipants(legalRequestId);
	}

	public boolean hasLegalRequestData(Long clientId) {
		return legalRequestDAO.hasLegalRequestData(clientId);
	}

}
