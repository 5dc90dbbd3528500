/*
 * Carries one comment's data as a serializable bean: its own id, the id and name of the object it
 * belongs to, its text, an entity name, creation and edit dates, a flag for whether the current
 * user made it, a GUID and a URI. Each field is a nullable reference read and written through
 * plain getters and setters. The five String setters carry @SanitizeHtml, while the Long, Date and
 * Boolean setters do not.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;
import java.util.Date;

public class CommentDTO implements Serializable {

    private Long id;

    private Long parentObjectId;

    private String comment;

    private String entityName;

    private Date commentDate;

    private Date editDate;

    /**
     * This is a boxed Boolean, so it can be null when unset as well as true or false, and callers
     * must check for null before unboxing it.
     */
    private Boolean madeByCurrentUser;

    private String parentObjectName;

    private String commentGuid;

    private String uri;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(Long parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    public String getComment() {
        return comment;
    }

    @SanitizeHtml
    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

    public String getEntityName() {
        return entityName;
    }

    @SanitizeHtml
    public void setEntityName(String name) {
        this.entityName = name;
    }

    public Boolean getMadeByCurrentUser() {
        return madeByCurrentUser;
    }

    public void setMadeByCurrentUser(Boolean madeByCurrentUser) {
        this.madeByCurrentUser = madeByCurrentUser;
    }

    public String getParentObjectName() {
        return parentObjectName;
    }

    @SanitizeHtml
    public void setParentObjectName(String parentObjectName) {
        this.parentObjectName = parentObjectName;
    }

    public Date getEditDate() {
        return editDate;
    }

    public void setEditDate(Date editDate) {
        this.editDate = editDate;
    }

    public String getCommentGuid() {
        return commentGuid;
    }

    @SanitizeHtml
    public void setCommentGuid(String commentGuid) {
        this.commentGuid = commentGuid;
    }

    public String getUri() {
        return uri;
    }

    @SanitizeHtml
    public void setUri(String uri) {
        this.uri = uri;
    }

}
