/*
 * Carries what a caller supplies to create a journal entry: subject, content, date, category,
 * shared flag, matter ids and mention ids. The subject and content setters carry SanitizeHtml
 * annotations, content with the RICH_TEXT type. The six-argument constructor sets everything
 * except mentions, which stays null until setMentions.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.SanitizeHtmlType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Wrapper class for information required to create a new journal entry
 */
public class JournalEntryCreationDTO implements Serializable {
    private String subject;
    private String content;
    private Date date;
    private CategoryDTO category;
    private boolean shared;
    /**
     * Id lists are stored as given with no copy, so later changes to the caller's list show
     * through here.
     */
    private List<Long> matterIds;
    private List<Long> mentions;

    /**
     * Leaves every reference field null and shared false, for code that fills the object through
     * setters.
     */
    public JournalEntryCreationDTO() {
    }

    /**
     * Assigns subject and content directly to the fields, so the SanitizeHtml-annotated setters
     * are not called on this path.
     */
    public JournalEntryCreationDTO(String subject, String content, Date date, CategoryDTO categoryDTO, boolean shared, List<Long> matterIds) {
        this.subject = subject;
        this.content = content;
        this.date = date;
        this.category = categoryDTO;
        this.shared = shared;
        this.matterIds = matterIds;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Default SanitizeHtml type here, unlike the RICH_TEXT type used for content below.
     */
    @SanitizeHtml
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    @SanitizeHtml(type = SanitizeHtmlType.RICH_TEXT)
    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public CategoryDTO getCategory() {
        return category;
    }

    public void setCategory(CategoryDTO category) {
        this.category = category;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public List<Long> getMatterIds() {
        return matterIds;
    }

    public void setMatterIds(List<Long> matterIds) {
        this.matterIds = matterIds;
    }

    public List<Long> getMentions() {
        return mentions;
    }

    public void setMentions(List<Long> mentions) {
        this.mentions = mentions;
    }
}
