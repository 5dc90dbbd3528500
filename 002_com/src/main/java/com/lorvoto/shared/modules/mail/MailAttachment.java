/*
 * Holds one email attachment as a file name, an untyped content object, a MIME type and a calendar
 * flag, all set at construction and exposed only through getters. The three-argument constructor
 * leaves isCalendar at its default of false.
 */
package com.lorvoto.shared.modules.mail;

public class MailAttachment {

    /**
     * Typed as Object, so callers must know what kind of content they stored.
     */
    private Object    content;
    private String    mimeType;
    private String    fileName;
    private boolean   isCalendar;

    public MailAttachment(String fileName, Object content, String mimeType) {
        this.fileName   = fileName;
        this.content    = content;
        this.mimeType   = mimeType;

    }
    public MailAttachment(String fileName, Object content, String mimeType, boolean isCalendar) {
        this.fileName   = fileName;
        this.content    = content;
        this.mimeType   = mimeType;
        this.isCalendar = isCalendar;
    }
    public String getFileName() {
        return fileName;
    }
    public Object getContent() {
        return content;
    }
    public String getMimeType() {
        return mimeType;
    }
    public boolean isCalendar() {
        return isCalendar;
    }
}
