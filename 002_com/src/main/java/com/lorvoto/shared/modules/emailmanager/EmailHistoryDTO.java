/*
 * Holds one sent-email history entry (ids, send date, type, status, recipients, template name and
 * description) as a serializable bean that Jackson writes without its null fields. Seven String
 * setters route their value through SanitizeHtmlAdvice: description, name, GUID, file location,
 * status id, status description and event id. Each builds a join point from a static part created
 * when the class loads and packs this object, the value and the join point into a closure. The
 * advice proceeds into that closure, whose run calls the matching static body method to assign the
 * field. All other setters assign directly.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL leaves null object fields out of the JSON. The primitive isTemplateAccessible can never
 * be null, so it is always written, as false when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EmailHistoryDTO implements Serializable {
    private Long emailHistoryId;
    private Long emailId;
    private String eventId;
    private Date sendDate;
    private String emailGUID;
    private String fileLocation;
    private EmailType emailType;
    private Long dataObjectId;
    private String statusId;
    private String statusDesc;
    private Long clientId;
    /**
     * The list reference is stored and returned as given. Later changes the caller makes to the
     * list also show up in this DTO.
     */
    private List<String> toAddresses;
    private String emailName;
    private String emailDescription;
    private Long documentId;
    private Long lawFirmOfficeId;
    /**
     * Exposed through isTemplateAccessible and setTemplateAccessible, so Jackson names the
     * property templateAccessible; defaults to false.
     */
    private boolean isTemplateAccessible;
    /**
     * One static part per advised setter, shared across instances and set by initJoinPoints before
     * any setter can run.
     */
    private static JoinPoint.StaticPart setEmailDescriptionJoinPoint;
    private static JoinPoint.StaticPart setEmailNameJoinPoint;
    private static JoinPoint.StaticPart setEmailGUIDJoinPoint;
    private static JoinPoint.StaticPart setFileLocationJoinPoint;
    private static JoinPoint.StaticPart setStatusIdJoinPoint;
    private static JoinPoint.StaticPart setStatusDescJoinPoint;
    private static JoinPoint.StaticPart setEventIdJoinPoint;

    static {
        // Runs during class initialization, before any instance exists, so every advised setter
        // finds its static part already built.
        initJoinPoints();
    }

    public String getEmailDescription() {
        return emailDescription;
    }

    // The String setters below pass the value through SanitizeHtmlAdvice, which proceeds to the field assignment.
    public void setEmailDescription(String emailDescription) {
        try {
            // The join point records this object as both this and target, and the new description
            // as its only argument.
            JoinPoint point = Factory.makeJP(setEmailDescriptionJoinPoint, this, this, emailDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (DTO, value, join point) must match the casts in
            // SetEmailDescriptionClosure.run; a different order would fail there with a
            // ClassCastException.
            Object[] state = new Object[] { this, emailDescription, point };
            advice.sanitizeHtml(new SetEmailDescriptionClosure(state).linkClosureAndJoinPoint(69648), emailDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        try {
            // Same sequence as setEmailDescription; only the static part, the closure class and
            // the target field differ.
            JoinPoint point = Factory.makeJP(setEmailNameJoinPoint, this, this, emailName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, emailName, point };
            advice.sanitizeHtml(new SetEmailNameClosure(state).linkClosureAndJoinPoint(69648), emailName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getEmailHistoryId() {
        return emailHistoryId;
    }

    public void setEmailHistoryId(Long emailHistoryId) {
        this.emailHistoryId = emailHistoryId;
    }

    public Long getEmailId() {
        return emailId;
    }

    public void setEmailId(Long emailId) {
        this.emailId = emailId;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public String getEmailGUID() {
        return emailGUID;
    }

    public void setEmailGUID(String emailGUID) {
        try {
            // GUID values go through the same advice as the free-text fields, with
            // SetEmailGUIDClosure doing the write.
            JoinPoint point = Factory.makeJP(setEmailGUIDJoinPoint, this, this, emailGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, emailGUID, point };
            advice.sanitizeHtml(new SetEmailGUIDClosure(state).linkClosureAndJoinPoint(69648), emailGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        try {
            // File locations are advised too. A null location is still placed in the closure state
            // and handed to the advice like any other value.
            JoinPoint point = Factory.makeJP(setFileLocationJoinPoint, this, this, fileLocation);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fileLocation, point };
            advice.sanitizeHtml(new SetFileLocationClosure(state).linkClosureAndJoinPoint(69648), fileLocation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EmailType getEmailType() {
        return emailType;
    }

    public void setEmailType(EmailType emailType) {
        this.emailType = emailType;
    }

    public Long getDataObjectId() {
        return dataObjectId;
    }

    public void setDataObjectId(Long dataObjectId) {
        this.dataObjectId = dataObjectId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        try {
            // Status id and status description are advised separately, so each call builds its own
            // join point and closure.
            JoinPoint point = Factory.makeJP(setStatusIdJoinPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusId, point };
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        try {
            JoinPoint point = Factory.makeJP(setStatusDescJoinPoint, this, this, statusDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusDesc, point };
            advice.sanitizeHtml(new SetStatusDescClosure(state).linkClosureAndJoinPoint(69648), statusDesc);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public List<String> getToAddresses() {
        return toAddresses;
    }

    public void setToAddresses(List<String> toAddresses) {
        // Stores the caller's list itself, not a copy.
        this.toAddresses = toAddresses;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public boolean isTemplateAccessible() {
        return isTemplateAccessible;
    }

    /**
     * Writes the field behind isTemplateAccessible. Because it is a primitive, it cannot be
     * cleared to null the way the other fields can.
     */
    public void setTemplateAccessible(boolean template) {
        isTemplateAccessible = template;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        try {
            // Event ids are advised like the other String fields, through SetEventIdClosure.
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, eventId, point };
            advice.sanitizeHtml(new SetEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body methods hold the plain assignments reached from each closure's run. The join point
     * parameter is passed along but not read.
     */
    static final void setEmailDescriptionBody(EmailHistoryDTO dto, String emailDescription, JoinPoint point) {
        dto.emailDescription = emailDescription;
    }

    static final void setEmailNameBody(EmailHistoryDTO dto, String emailName, JoinPoint point) {
        dto.emailName = emailName;
    }

    static final void setEmailGUIDBody(EmailHistoryDTO dto, String emailGUID, JoinPoint point) {
        dto.emailGUID = emailGUID;
    }

    static final void setFileLocationBody(EmailHistoryDTO dto, String fileLocation, JoinPoint point) {
        dto.fileLocation = fileLocation;
    }

    static final void setStatusIdBody(EmailHistoryDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    static final void setStatusDescBody(EmailHistoryDTO dto, String statusDesc, JoinPoint point) {
        dto.statusDesc = statusDesc;
    }

    static final void setEventIdBody(EmailHistoryDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    /**
     * Each static part is built from its setter's signature: modifiers, setter name, declaring
     * type, parameter type and name, an empty exception list and a void return. The setter name
     * must match for the join point to describe the right method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EmailHistoryDTO.java", EmailHistoryDTO.class);
        setEmailDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailDescription",
                "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO", "java.lang.String", "emailDescription", "",
                "void"), 37);
        setEmailNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailName", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "emailName", "", "void"), 45);
        setEmailGUIDJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailGUID", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "emailGUID", "", "void"), 77);
        setFileLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileLocation", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "fileLocation", "", "void"), 85);
        setStatusIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "statusId", "", "void"), 109);
        setStatusDescJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDesc", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "statusDesc", "", "void"), 117);
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO",
                "java.lang.String", "eventId", "", "void"), 165);
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared. The RuntimeException
        // return is never produced; it only lets setters write throw rethrow(...).
        throw (T) thrown;
    }
}
