package com.lorvoto.shared.modules.documents;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.BackendException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.enums.DocumentMimeType;
import com.lorvoto.shared.modules.documents.enums.RelationCode;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

import static com.lorvoto.shared.modules.documents.enums.RelationCode.MESSAGE;
import static java.util.Collections.emptyList;
import static java.util.Optional.ofNullable;
import static org.springframework.util.CollectionUtils.isEmpty;

@Service
@Primary
public class SharedDocumentService
{
	@SecurityCheck(type = SecurityType.DOCUMENT_READ)
	@ServiceLog
	public List<DocumentDTO> getRelatedDocumentList(@SecurityObject RelatedToSecurityObject relatedTo, SecurityContext securityContext)
	{
		// With no related object class the result is an empty list and no lookup runs. The law
		// firm filter is set only when a context with a law firm ID is given.
		return Optional.ofNullable(relatedTo.relatedObjectClass())
				.map(aClass -> getDocumentsExternal(command ->
				{
					command.setRelatedTo(relatedTo.relatedObjectId());
					command.setRelatedObjectClass(relatedTo.relatedObjectClass().getName());
					Optional.ofNullable(securityContext)
							.map(SecurityContext::lawFirmId)
							.ifPresent(command::setLawFirmId);
					return command;
				}))
				.orElse(emptyList());
	}

	@ServiceLog
	public List<DocumentDTO> getRelatedDocumentListWithoutSecurity(RelatedToSecurityObject relatedTo, SecurityContext securityContext)
	{
		return Optional.ofNullable(relatedTo.relatedObjectClass())
				.map(aClass -> getDocumentsExternal(command ->
				{
					command.setRelatedTo(relatedTo.relatedObjectId());
					command.setRelatedObjectClass(relatedTo.relatedObjectClass().getName());
					Optional.ofNullable(securityContext)
							.map(SecurityContext::lawFirmId)
							.ifPresent(command::setLawFirmId);
					return command;
				}))
				.orElse(emptyList());
	}

	@ServiceLog
	public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType, SecurityContext context)
	{
		getDocumentEventBuilderFactory().createBuilderFor(document.getRelatedObjectClass())
				.createRelatedObjectEvent(document.getRelatedTo(), document, eventType, context);
	}

	@ServiceLog
	public void updateDocumentRelatedObjectEvent(Long documentId, EventType eventType, String eventComment, SecurityContext context)
	{
		this.getDocumentByIDExternal(documentId).ifPresent(document ->
				Optional.ofNullable(table.getForeignAnchorIDForDocument.cmd())
						.flatMap(cmd -> handlePacketExceptions(()-> facade.execute(cmd, i -> i.setDocumentID(documentId))))
						.ifPresent(anchorID ->
						{
							DocumentEventType documentEventType;
							// Only view, email and download produce a related-object event. Any
							// other type returns without logging. Nothing is logged either when
							// the document or its anchor ID is not found.
							if (eventType == EventType.DOC_VIEW)
								documentEventType = DocumentEventType.VIEW;
							else if (eventType == EventType.DOC_EMAIL)
								documentEventType = DocumentEventType.EMAIL;
							else if (eventType == EventType.DOC_DOWNLOAD)
								documentEventType = DocumentEventType.DOWNLOAD;
							else
								return;
							documentEventBuilderFactory.createBuilderFor(document.getRelatedObjectClass())
									.createRelatedObjectEvent(anchorID, document, documentEventType, context, eventComment);
						}));
	}

	@ServiceLog
	public Map<String, String> getDocumentCategoryMap(Long anchorId)
	{
		Map<String, String> map = new HashMap<>();
		// Keeps only categories with a non-blank ID that the extension supports. On a duplicate ID
		// the later category overwrites the earlier one. The map is empty when no command is
		// available.
		Optional.ofNullable(table.getCategoryList.cmd())
				.ifPresent(cmd ->
						handlePacketCommand(cmd, i -> i.setAnchorID(anchorId))
								.stream()
								.map(DocumentCategory.class::cast)
								.filter(cat -> doesExtensionSupportDocument(anchorId, cat)
								&& StringUtils.isNotBlank(cat.getCategoryId()))
								.forEach(cat -> map.put(cat.getCategoryId(), cat.getCategoryName()))
				);
		return map;
	}

	@ServiceLog
	public RelatedToSecurityObject getDocumentRelatedToSecurityObject(Long documentId, Long clientId)
	{
		// Takes the first relation whose code matches a RelationCode, ignoring case, and skips
		// unknown codes. Returns null when none match. The related object ID is the given
		// clientId.
		return Optional.ofNullable(table.getRelationListForDocument.cmd())
				.flatMap(cmd -> handlePacketExceptions(()-> facade.execute(cmd, i -> i.setDocumentID(documentId))))
				.stream()
				.flatMap(List::stream)
				.map(DocumentRelation.class::cast)
				.map(DocumentRelation::getCode)
				.map(packetRelationCode -> EnumUtils.getEnumIgnoreCase(RelationCode.class, packetRelationCode))
				.filter(Objects::nonNull)
				.findFirst()
				.map(relationCode -> new RelatedToSecurityObject(clientId, relationCode.getRelationClass()))
				.orElse(null);
	}

	@ServiceLog
	public List<ValidationErrorDTO> validateDocumentForUpload(SecurityContext securityContext, DocumentDTO document)
	{
		// Every failed rule adds an error; validation does not stop at the first one.
		List<ValidationErrorDTO> exceptions = new ArrayList<>();

		/**
		 * If a document is shared, the category must be specified
		 */
		if ("Y".equals(document.getShared()) && StringUtils.isBlank(document.getCategoryCode()))
			exceptions.add(new ValidationErrorDTO("category", "For Shared Documents, Category must be provided.", ErrorCode.VALIDATION_ERROR));

		/**
		 * Either a relation or a relation category should be passed
		 */
		if (isEmpty(document.getRelations()) && StringUtils.isBlank(document.getRelationCategoryCode()))
			exceptions.add(new ValidationErrorDTO("relation/relationCategory", "Relations or a Relation Category must be provided.", ErrorCode.VALIDATION_ERROR));

		/**
		 * If both relations and a relation category are given,
		 * the shared indicator must be set to Y
		 */
		if (!isEmpty(document.getRelations()) && StringUtils.isNotBlank(document.getRelationCategoryCode())) {
			// Only the exact string "Y" counts as shared.
			if (document.getShared() == null || !"Y".equals(document.getShared()))
				exceptions.add(new ValidationErrorDTO("shared", "Shared Document indicator must set to Y", ErrorCode.VALIDATION_ERROR));
		}

		checkFileForUpload(document, exceptions);

		/**
		 * Check the document vs the specified document Type, if any
		 */
		if (document.getDocumentType() != null)
		{
			Integer fileContainsDocType = securityHelper.fileIsADocType(securityContext.matterId(),securityContext.clientId(), document.getDocumentType());
			if (fileContainsDocType == 1)
			{
				exceptions.add(new ValidationErrorDTO("relations", "relations or client/language specified for document not linked to the specified document Type.", ErrorCode.VALIDATION_ERROR));
			}
		}

		return exceptions;
	}

	private void checkFileForUpload(DocumentDTO document, List<ValidationErrorDTO> exceptions)
	{
		if (!StringUtils.isBlank(document.getUrl())) {
			boolean isLink = Stream.of("http://", "https://").anyMatch(document.getUrl()::startsWith);

			if (!isLink)
				exceptions.add(new ValidationErrorDTO("URL", "Document URL must begin with 'http://' or 'https://'.", ErrorCode.VALIDATION_ERROR));

		} else if (!StringUtils.isBlank(document.getFileName())) {
			byte[] image = document.getImage();
			if (image == null) {
				exceptions.add(new ValidationErrorDTO("image", "Document image must be provided when the fileName is set.", ErrorCode.VALIDATION_ERROR));
			} else if (image.length > 104857600) {
				exceptions.add(new ValidationErrorDTO("fileSize", "Document file size cannot exceed %s bytes, file size was %s bytes.".formatted(104857600, image.length), ErrorCode.VALIDATION_ERROR));
			} else if (image.length <= 0) {
				exceptions.add(new ValidationErrorDTO("fileSize", "Document file size must be greater than 0 bytes.", ErrorCode.VALIDATION_ERROR));
			}

			// The mime type is checked even when the image is missing or the wrong size, so one
			// upload can collect several errors.
			Optional<DocumentMimeType> mimeType = DocumentMimeType.get(document.getMimeType());
			if (mimeType.isEmpty()) {
				exceptions.add(new ValidationErrorDTO("mimeType", "%s: %s".formatted("Not an allowed File Type.", document.getMimeType()), ErrorCode.VALIDATION_ERROR));
			}
		}
		else
		{
			exceptions.add(new ValidationErrorDTO("fileName/URL", "File Must either be a File Name or a URL", ErrorCode.VALIDATION_ERROR));
		}
	}

	@ServiceLog
	public void updateDocumentParentObjectDetails(DocumentDTO document, SecurityContext user)
	{
		documentObjectServiceFactory.createBuilderFor(document.getRelatedObjectClass())
				.setDocumentFields(document, user.personID());
	}

	@ServiceLog
	public DocumentDTO prepareDocumentDefaultData(
			SecurityContext user,
			DocumentDTO document,
			Long categoryId,
			String sharedIndicator)
	{
		populateRelatedObjectId(user, document);

		// Tests relations for null only, so an empty list does not trigger the defaults.
		if (document.getRelations() == null &&
				Objects.isNull(document.getRelationCategoryCode()))
		{
			// neither relations nor a relation category given: use the default relation data
			setDefaultRelationData(user, document);
		}

		if ("Y".equals(sharedIndicator) && document.getCategoryCode() == null)
			document.setCategoryCode(categoryId);

		// Runs after the shared-category default, so a document type's category replaces the
		// categoryId set above.
		if (document.getDocumentType() != null)
		{
			document.setCategoryCode(document.getDocumentType().getCategoryCode());
			document.setTypeId(document.getDocumentType().getDocumentTypeCode());
		}

		return document;
	}

	@ServiceLog
	public List<ActionErrorDTO> validateInvoiceDocumentAccess(List<Long> invoiceIds, Long lawFirmId, Long userId)
	{
		// Null IDs are skipped and only errors are kept, so an empty result means no invoice
		// reported an error.
		return invoiceIds.stream()
				.map(invoiceId -> invoiceId == null ? null :
						getInvoicingLookupService().getDetails(
								invoiceId, lawFirmId, null, null, userId, null)
								.checkForError())
				.filter(Objects::nonNull)
				.toList();
	}

	@ServiceLog
	public List<DocumentDTO> getInvoiceChargeDocumentsList(long userId, Long invoiceId, Long folderId, Long clientId)
	{
		// The returned details are discarded; the unchecked fetch runs right after this call.
		getInvoicingAccessService()
				.validateAndFetchInvoiceDetails(userId, invoiceId);

		return getInvoiceChargeDocumentsListBypassSecurity(invoiceId, folderId, clientId);
	}

	@ServiceLog
	public List<DocumentDTO> getInvoiceChargeDocumentsListBypassSecurity(Long invoiceId, Long folderId, Long clientId)
	{
		// Fetched once and applied to every document in the list.
		var extendedInvoiceDetails = invoiceLookupRepository.getExtendedInvoiceDetails(
				invoiceId, null, null, null, null, null, null);

		// A null list from the mapper gives an empty result.
		return ofNullable(getDocumentMapperService().getInvoiceChargeDocumentsList(invoiceId, folderId, clientId))
				.stream()
				.flatMap(List::stream)
				.map(invoiceLookupRepository.updateInvoiceDetailsWithDocument(extendedInvoiceDetails))
				.toList();
	}

	@ServiceLog
	public List<DocumentDTO> getChargeDocuments(long userId, Long chargeId, Long clientId)
	{
		var invoiceDetails = getInvoicingAccessService()
				.validateAndFetchInvoiceDetails(userId, null, chargeId);
		// An empty Optional from handlePacketExceptions gives an empty list.
		return handlePacketExceptions(() -> getDocumentMapperService().getChargeDocuments(chargeId, clientId, invoiceDetails))
				.stream()
				.flatMap(List::stream)
				.toList();
	}

	@ServiceLog
	public void deleteRelatedObjectDocuments(List<Long> documentIds, SecurityContext securityContext) {
		documentIds.forEach(documentId -> this.deleteRelatedObjectDocument(documentId, securityContext));
	}

	@ServiceLog
	public int getRelatedObjectDocumentCount(Long parentRelatedObjectId, Long userId, boolean includeParentDocumentCountIndicator, boolean includeChildDocumentCountIndicator, String dataClassId){
		return this.documentMapperService.relatedObjectDocumentCount(parentRelatedObjectId, userId, includeParentDocumentCountIndicator, includeChildDocumentCountIndicator, dataClassId);
	}

	@ServiceLog
	public DocumentsWithDocCountDTO setTotalDocumentCount(DocumentsWithDocCountDTO documentsWithDocCountDTO, int siblingFolderDocumentCount, int rootFolderDocumentCount)
	{
		// Mutates the given DTO and returns the same instance.
		documentsWithDocCountDTO.setSiblingFolderTotalDocCount(siblingFolderDocumentCount);
		documentsWithDocCountDTO.setRootFolderTotalDocCount(rootFolderDocumentCount);

		return documentsWithDocCountDTO;
	}

	@ServiceLog
	public boolean isMessageDocument(DocumentDTO document)
	{
		// Both the related object class and the message relation must equal the MESSAGE code.
		return MESSAGE.getCode().equals(document.getRelatedObjectClass()) && MESSAGE.getCode().equals(document.getMessageRelatedTo());
	}

	@ServiceLog
	public void validateDocumentURL(String url)
	{
		// A null URL passes without error; only a non-null URL that fails isValidURL throws.
		if (url != null && !isValidURL(url)) {
			throw new BackendException(ErrorCode.DOCUMENT_URL_NOT_VALID, url);
		}
	}

	@ServiceLog
	public boolean isValidURL(String urlStr) {
		try {
			// Any exception, including one from null input, yields false. toURI() also rejects
			// strings that URL itself accepts but that are not valid URIs, such as ones with
			// unescaped spaces.
			URL url = new URL(urlStr);
			url.toURI();
			return true;
		} catch (Exception exception) {
			return false;
		}
	}
}
