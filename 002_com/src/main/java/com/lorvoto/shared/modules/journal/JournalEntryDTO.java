/*
 * Carries one journal entry between layers: subject and rich-text content, the matter it belongs
 * to, category, author and last-comment details, and lists of attachments, matter documents,
 * comments, history and mentioned ids. Most accessors just store and return a field. The
 * exceptions reshape data on the way in or out. setDate passes its argument through
 * CLDateUtils.stripTime, and the text setters carry @SanitizeHtml markers for whatever processes
 * them. getPrivacy derives its answer from shared, and mentions are deduplicated both when stored
 * and when read.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.SanitizeHtmlType;
import com.lorvoto.shared.util.CLDateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class JournalEntryDTO implements Serializable {

	private Long id;
	private String subject;
	private String content;
	/**
	 * Nullable. When it is non-null it decides what getPrivacy returns, and privacy is ignored.
	 */
	private Boolean shared;
	/**
	 * Reaches callers only through getPrivacy, and only while shared is null.
	 */
	private String privacy;
	private Long matterId;
	private String matterGuid;

	private String matterTitle;
	/**
	 * Primitive, so it reads 0 until set, unlike the nullable wrapper fields. It is stored on its
	 * own and not computed from the size of attachments.
	 */
	private int documentCount;
	private String categoryName;
	private CategoryDTO category;
	private Date date;
	
	private Long entryAuthorId;
	private String entryAuthorEntityId;
	private EntryAuthorType entryAuthorType;
	private String entryAuthorName;
	private Date lastCommentedDate;
	private Long lastCommentedAuthorId;
	private String lastCommentedAuthorName;
	private List<DocumentDTO> attachments;
	private List<DocumentDTO> matterDocuments;
	private List<CommentDTO> comments;
	private List<JournalHistoryDTO> journalHistory;
	
	private JournalEntryConfigDTO journalEntryConfig;
	
	/**
	 * Kept free of duplicates because setMentions filters it before storing.
	 */
	private List<Long> mentions;
	
	private Long contactOfficeId;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		// The stored value is whatever CLDateUtils.stripTime returns, so getDate may not give back
		// the exact Date object or time that was passed in.
		this.date = CLDateUtils.stripTime(date);
	}

	public String getSubject() {
		return subject;
	}

	/**
	 * Uses the annotation's default type. Only setContent asks for RICH_TEXT.
	 */
	@SanitizeHtml
	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	@SanitizeHtml(type=SanitizeHtmlType.RICH_TEXT)
	public void setContent(String content) {
		this.content = content;
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public String getMatterGuid() {
		return matterGuid;
	}

	@SanitizeHtml
	public void setMatterGuid(String matterGuid) {
		this.matterGuid = matterGuid;
	}

	public String getMatterTitle() {
		return matterTitle;
	}

	@SanitizeHtml
	public void setMatterTitle(String matterTitle) {
		this.matterTitle = matterTitle;
	}

	public CategoryDTO getCategory() {
		return category;
	}

	public void setCategory(CategoryDTO category) {
		this.category = category;
	}

	public String getCategoryName() {
		return categoryName;
	}

	@SanitizeHtml
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public int getDocumentCount() {
		return documentCount;
	}

	public void setDocumentCount(int documentCount) {
		this.documentCount = documentCount;
	}

	public Long getEntryAuthorId() {
		return entryAuthorId;
	}

	public void setEntryAuthorId(Long entryAuthorId) {
		this.entryAuthorId = entryAuthorId;
	}
	
	public String getEntryAuthorName() {
		return entryAuthorName;
	}

	@SanitizeHtml
	public void setEntryAuthorName(String entryAuthorName) {
		this.entryAuthorName = entryAuthorName;
	}

	public Boolean getShared() {
		return shared;
	}

	public void setShared(Boolean shared) {
		this.shared = shared;
	}

	public Date getLastCommentedDate() {
		return lastCommentedDate;
	}

	public void setLastCommentedDate(Date lastCommentedDate) {
		this.lastCommentedDate = lastCommentedDate;
	}

	public Long getLastCommentedAuthorId() {
		return lastCommentedAuthorId;
	}

	public void setLastCommentedAuthorId(Long lastCommentedAuthorId) {
		this.lastCommentedAuthorId = lastCommentedAuthorId;
	}

	public EntryAuthorType getEntryAuthorType() {
		return entryAuthorType;
	}

	public void setEntryAuthorType(EntryAuthorType entryAuthorType) {
		this.entryAuthorType = entryAuthorType;
	}

	public String getLastCommentedAuthorName() {
		return lastCommentedAuthorName;
	}

	@SanitizeHtml
	public void setLastCommentedAuthorName(String lastCommentedAuthorName) {
		this.lastCommentedAuthorName = lastCommentedAuthorName;
	}

	public List<DocumentDTO> getAttachments() {
		return attachments;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getAttachments. The other list setters except setMentions do the same.
	 */
	public void setAttachments(List<DocumentDTO> attachments) {
		this.attachments = attachments;
	}

	public List<CommentDTO> getComments() {
		return comments;
	}

	public void setComments(List<CommentDTO> comments) {
		this.comments = comments;
	}

	public List<JournalHistoryDTO> getJournalHistory() {
		return journalHistory;
	}

	public void setJournalHistory(List<JournalHistoryDTO> journalHistory) {
		this.journalHistory = journalHistory;
	}

	public String getPrivacy() {
		// When shared is set, true gives "Shared" and false gives "Private". A null
		// shared returns the stored privacy value instead.
		if (shared == null) {
			return privacy;
		}
		// The null check above keeps this auto-unboxing of the Boolean from throwing
		// NullPointerException.
		return shared? "Shared" : "Private";
	}

	public JournalEntryConfigDTO getJournalEntryConfig() {
		return journalEntryConfig;
	}

	public void setJournalEntryConfig(JournalEntryConfigDTO journalEntryConfig) {
		this.journalEntryConfig = journalEntryConfig;
	}

	public String getEntryAuthorEntityId() {
		return entryAuthorEntityId;
	}

	@SanitizeHtml
	public void setEntryAuthorEntityId(String entryAuthorEntityId) {
		this.entryAuthorEntityId = entryAuthorEntityId;
	}

	public List<DocumentDTO> getMatterDocuments() {
		return matterDocuments;
	}

	public void setMatterDocuments(List<DocumentDTO> matterDocuments) {
		this.matterDocuments = matterDocuments;
	}

	public List<Long> getMentions() {
		List<Long> dinstinctMentions = null;
		if(mentions != null){
			// Builds a fresh list on every call. Changes a caller makes to the result therefore
			// never reach the stored mentions. A null field still gives null.
			dinstinctMentions = mentions.stream().distinct().collect(Collectors.toList());
		}
		return dinstinctMentions;
	}

	public void setMentions(List<Long> mentions) {
		List<Long> dinstinctMentions = null;
		if(mentions != null){
			// Stream.distinct keeps the first occurrence of each id in order, so [5, 3, 5, 7] is
			// stored as [5, 3, 7]. A null argument stores null, and an empty list stores an empty
			// list. The stored list is a new one, so the caller's later edits to its own list
			// don't affect this object.
			dinstinctMentions = mentions.stream().distinct().collect(Collectors.toList());
		}
		this.mentions = dinstinctMentions;
	}

	public Long getContactOfficeId() {
		return contactOfficeId;
	}

	public void setContactOfficeId(Long contactOfficeId) {
		this.contactOfficeId = contactOfficeId;
	};

}
