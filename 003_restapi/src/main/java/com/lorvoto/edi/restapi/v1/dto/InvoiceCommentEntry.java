/*
 * Holds one invoice comment with its date, text, ObjectNoteType and the numeric id of the
 * commenting user, as a mutable bean with a full constructor and a no-argument one for JSON
 * binding.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.datatypes.ObjectNoteType;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import java.util.Date;

public class InvoiceCommentEntry {

	/**
	 * The custom deserializer sits on the field only, not on setCommentDate; Jackson applies a
	 * field annotation to the whole property, so incoming dates still go through
	 * DateDeserializerUtil.
	 */
	@JsonDeserialize(using = DateDeserializerUtil.class)
	private Date commentDate;
	private String comment;
	private ObjectNoteType noteType;
	private Long commentUser;
	
	
	public InvoiceCommentEntry(Date commentDate, String comment, ObjectNoteType noteType, Long commentUser) {
		super();
		this.commentDate = commentDate;
		this.comment = comment;
		this.noteType = noteType;
		this.commentUser = commentUser;
	}
	
	public InvoiceCommentEntry() {
		
	}

	
	public Date getCommentDate() {
		return commentDate;
	}
	public void setCommentDate(Date commentDate) {
		this.commentDate = commentDate;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public ObjectNoteType getNoteType() {
		return noteType;
	}
	public void setNoteType(ObjectNoteType noteType) {
		this.noteType = noteType;
	}
	public Long getCommentUser() {
		return commentUser;
	}
	public void setCommentUser(Long commentUser) {
		this.commentUser = commentUser;
	}
	

	
	
	
}
