/*
 * Carries the fields of a document update request, filled either by Jackson from JSON or from an
 * existing DocumentDTO through the two-argument constructor. Eight String properties are set
 * through SanitizeHtmlAdvice. Each of these setters builds an AspectJ JoinPoint from a static part
 * prepared once at class initialization. It then packs the instance, the incoming value and that
 * join point into a matching closure class and passes the closure and the raw value to
 * sanitizeHtml. The field is written only when the advice runs the closure, which calls this
 * class's static body method for that field; all other properties are plain assignments.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so clients may send
 * extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentUpdateModel implements Serializable{

	// Flags passed to the closure when linking it with its join point.
	private static final int CLOSURE_FLAGS = 69648;

	private String name;
	private String description;
	private Long categoryId;
	private DocumentStatus status;
	private Long ownerId;
	private String sharedIndicator;
	private String accessLevel;
	private String keywords;
	private Long matterId;
	private Long invoiceId;
	private Long lawFirmId;
	private String revision;
	private RelatedType relatedTo;
	private String documentType;
	private Long folderId;
	private boolean sharedWithIndicator;
	private boolean sharingSecurityIndicator;
	private String sharedWithDescription;
	/**
	 * Ids of the documents the update applies to; the DocumentDTO constructor sets it to a
	 * one-element immutable list.
	 */
	private List<Long> documentIds;
	private List<CustomFieldSectionDTO> customSections;
	private List<Long> selectedUserIds;
	private boolean isFromDocumentSearch;
	private boolean bypassEmailNotifications;
	/**
	 * One static join point description per sanitized setter, shared by every instance and written
	 * only by initJoinPoints; the static block sets them before any setter can run.
	 */
	private static JoinPoint.StaticPart setNamePart;
	private static JoinPoint.StaticPart setDescriptionPart;
	private static JoinPoint.StaticPart setSharedIndicatorPart;
	private static JoinPoint.StaticPart setAccessLevelPart;
	private static JoinPoint.StaticPart setKeywordsPart;
	private static JoinPoint.StaticPart setRevisionPart;
	private static JoinPoint.StaticPart setDocumentTypePart;
	private static JoinPoint.StaticPart setSharedWithDescriptionPart;

	static {
		// Has to stay in the static initializer, because every sanitizing setter reads its static
		// part on each call.
		initJoinPoints();
	}
	
	public List<CustomFieldSectionDTO> getCustomSections() {
		return customSections;
	}

	public void setCustomSections(List<CustomFieldSectionDTO> customSections) {
		this.customSections = customSections;
	}

	/**
	 * Leaves every field at its default: null references and false flags.
	 */
	public DocumentUpdateModel() {
		
	}

	/**
	 * Copies the document's values by assigning the fields directly, so these String values do not
	 * pass through sanitizeHtml; lawFirmId, customSections, selectedUserIds, sharedWithDescription
	 * and the flags keep their defaults, and a null document fails at the first getter call.
	 */
	public DocumentUpdateModel(DocumentDTO document, RelatedType relatedTo){
		this.name = document.getName();
		this.description = document.getDescription();
		this.categoryId = document.getCategoryId();
		this.status = document.getStatus();
		this.ownerId = document.getOwnerId();
		this.sharedIndicator = document.getSharedIndicator();
		this.accessLevel = document.getAccessLevel();
		this.keywords = document.getKeywords();
		this.matterId = document.getMatterId();
		this.invoiceId = document.getInvoiceId();
		this.revision = document.getRevision();
		this.relatedTo = relatedTo;
		this.documentType = document.getDocumentType();
		this.folderId = document.getFolderId();
		// singletonList gives a fixed list of size one, so add or remove on it throws
		// UnsupportedOperationException; a null id still yields one element, holding null.
		this.documentIds  = Collections.singletonList(document.getId());
	}
	
	public Long getFolderId() {
		return folderId;
	}

	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}

	public String getName() {
		return name;
	}
	// The sanitizing setters assign their field through the HTML sanitizing advice.
	public void setName(String name) {
		try {
			// The join point records this instance as both this and target, with the incoming name
			// as its only argument.
			JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order of the state array (instance, value, join point) must match the casts in
			// SetNameClosure.run.
			SetNameClosure closure = new SetNameClosure(new Object[] { this, name, point });
			// The closure is linked to its join point with the flags before the advice receives
			// it; name goes alongside as the advice's own argument.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), name);
		} catch (Throwable thrown) {
			// Anything the advice or closure throws, checked or not, reaches the caller unwrapped
			// through rethrow.
			throw rethrow(thrown);
		}
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		try {
			// Same sequence as setName, with the description static part and
			// SetDescriptionClosure.
			JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetDescriptionClosure closure = new SetDescriptionClosure(new Object[] { this, description, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public DocumentStatus getStatus() {
		return status;
	}
	public void setStatus(DocumentStatus status) {
		this.status = status;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	public String getSharedIndicator() {
		return sharedIndicator;
	}
	public void setSharedIndicator(String sharedIndicator) {
		try {
			// Same sequence as setName, with the sharedIndicator static part and
			// SetSharedIndicatorClosure.
			JoinPoint point = Factory.makeJP(setSharedIndicatorPart, this, this, sharedIndicator);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetSharedIndicatorClosure closure = new SetSharedIndicatorClosure(new Object[] { this, sharedIndicator, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), sharedIndicator);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getAccessLevel() {
		return accessLevel;
	}
	public void setAccessLevel(String accessLevel) {
		try {
			// Same sequence as setName, with the accessLevel static part and
			// SetAccessLevelClosure.
			JoinPoint point = Factory.makeJP(setAccessLevelPart, this, this, accessLevel);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetAccessLevelClosure closure = new SetAccessLevelClosure(new Object[] { this, accessLevel, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), accessLevel);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		try {
			// Same sequence as setName, with the keywords static part and SetKeywordsClosure.
			JoinPoint point = Factory.makeJP(setKeywordsPart, this, this, keywords);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetKeywordsClosure closure = new SetKeywordsClosure(new Object[] { this, keywords, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), keywords);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Long getMatterId() {
		return matterId;
	}
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}
	public Long getInvoiceId() {
		return invoiceId;
	}
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}
	public Long getLawFirmId() {
		return lawFirmId;
	}
	public void setLawFirmId(Long lawFirmId) {
		this.lawFirmId = lawFirmId;
	}
	public String getRevision() {
		return revision;
	}
	public void setRevision(String revision) {
		try {
			// Same sequence as setName, with the revision static part and SetRevisionClosure.
			JoinPoint point = Factory.makeJP(setRevisionPart, this, this, revision);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetRevisionClosure closure = new SetRevisionClosure(new Object[] { this, revision, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), revision);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public RelatedType getRelatedTo() {
		return relatedTo;
	}
	public void setRelatedTo(RelatedType relatedTo) {
		this.relatedTo = relatedTo;
	}
	public String getDocumentType() {
		return documentType;
	}
	public void setDocumentType(String documentType) {
		try {
			// Same sequence as setName, with the documentType static part and
			// SetDocumentTypeClosure.
			JoinPoint point = Factory.makeJP(setDocumentTypePart, this, this, documentType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetDocumentTypeClosure closure = new SetDocumentTypeClosure(new Object[] { this, documentType, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), documentType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public List<Long> getDocumentIds() {
		return documentIds;
	}
	public void setDocumentIds(List<Long> documentIds) {
		this.documentIds = documentIds;
	}
	public boolean isSharedWithIndicator() {
		return sharedWithIndicator;
	}
	public void setSharedWithIndicator(boolean sharedWithIndicator) {
		this.sharedWithIndicator = sharedWithIndicator;
	}
	/**
	 * Uses a get prefix although the value is a boolean, unlike the other flag accessors.
	 */
	public boolean getSharingSecurityIndicator() {
		return sharingSecurityIndicator;
	}
	public void setSharingSecurityIndicator(boolean sharingSecurityIndicator) {
		this.sharingSecurityIndicator = sharingSecurityIndicator;
	}
	public String getSharedWithDescription() {
		return sharedWithDescription;
	}
	public void setSharedWithDescription(String sharedWithDescription) {
		try {
			// Same sequence as setName, with the sharedWithDescription static part and
			// SetSharedWithDescriptionClosure.
			JoinPoint point = Factory.makeJP(setSharedWithDescriptionPart, this, this, sharedWithDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetSharedWithDescriptionClosure closure = new SetSharedWithDescriptionClosure(
					new Object[] { this, sharedWithDescription, point });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), sharedWithDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public List<Long> getSelectedUserIds() {
		return selectedUserIds;
	}

	public void setSelectedUserIds(List<Long> selectedUserIds) {
		this.selectedUserIds = selectedUserIds;
	}

	public boolean isFromDocumentSearch() {
		return isFromDocumentSearch;
	}

	public void setIsFromDocumentSearch(boolean isFromDocumentSearch) {
		this.isFromDocumentSearch = isFromDocumentSearch;
	}

	public boolean isBypassEmailNotifications() {
		return bypassEmailNotifications;
	}

	public void setBypassEmailNotifications(boolean bypassEmailNotifications) {
		this.bypassEmailNotifications = bypassEmailNotifications;
	}

	/**
	 * The actual assignment behind setName, reached from SetNameClosure.run; the join point
	 * parameter is not read. Being static and package-private lets the closure classes in this
	 * package call it.
	 */
	static final void setNameBody(DocumentUpdateModel model, String name, JoinPoint point) {
		model.name = name;
	}

	/**
	 * Assignment behind setDescription, called from SetDescriptionClosure.run.
	 */
	static final void setDescriptionBody(DocumentUpdateModel model, String description, JoinPoint point) {
		model.description = description;
	}

	/**
	 * Assignment behind setSharedIndicator, called from SetSharedIndicatorClosure.run.
	 */
	static final void setSharedIndicatorBody(DocumentUpdateModel model, String sharedIndicator, JoinPoint point) {
		model.sharedIndicator = sharedIndicator;
	}

	/**
	 * Assignment behind setAccessLevel, called from SetAccessLevelClosure.run.
	 */
	static final void setAccessLevelBody(DocumentUpdateModel model, String accessLevel, JoinPoint point) {
		model.accessLevel = accessLevel;
	}

	/**
	 * Assignment behind setKeywords, called from SetKeywordsClosure.run.
	 */
	static final void setKeywordsBody(DocumentUpdateModel model, String keywords, JoinPoint point) {
		model.keywords = keywords;
	}

	/**
	 * Assignment behind setRevision, called from SetRevisionClosure.run.
	 */
	static final void setRevisionBody(DocumentUpdateModel model, String revision, JoinPoint point) {
		model.revision = revision;
	}

	/**
	 * Assignment behind setDocumentType, called from SetDocumentTypeClosure.run.
	 */
	static final void setDocumentTypeBody(DocumentUpdateModel model, String documentType, JoinPoint point) {
		model.documentType = documentType;
	}

	/**
	 * Assignment behind setSharedWithDescription, called from SetSharedWithDescriptionClosure.run.
	 */
	static final void setSharedWithDescriptionBody(DocumentUpdateModel model, String sharedWithDescription,
			JoinPoint point) {
		model.sharedWithDescription = sharedWithDescription;
	}

	// Builds the static join point descriptions of the sanitized setters.
	private static void initJoinPoints() {
		// The Factory is bound to this class and its source file name; each makeSJP call below
		// describes one public void setter taking a single String as a method-execution join
		// point.
		Factory factory = new Factory("DocumentUpdateModel.java", DocumentUpdateModel.class);
		setNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel",
				"java.lang.String", "name", "", "void"), 89);
		setDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription",
				"com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel", "java.lang.String", "description", "",
				"void"), 97);
		setSharedIndicatorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSharedIndicator",
				"com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel", "java.lang.String", "sharedIndicator", "",
				"void"), 129);
		setAccessLevelPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAccessLevel",
				"com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel", "java.lang.String", "accessLevel", "",
				"void"), 137);
		setKeywordsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setKeywords", "com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel",
				"java.lang.String", "keywords", "", "void"), 145);
		setRevisionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRevision", "com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel",
				"java.lang.String", "revision", "", "void"), 177);
		setDocumentTypePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDocumentType",
				"com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel", "java.lang.String", "documentType", "",
				"void"), 193);
		setSharedWithDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSharedWithDescription",
				"com.lorvoto.shared.modules.documents.dto.DocumentUpdateModel", "java.lang.String",
				"sharedWithDescription", "", "void"), 226);
	}

	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic type erasure makes this cast unchecked at run time, so the original throwable
		// propagates unchanged and the method never returns normally.
		throw (T) thrown;
	}
}
