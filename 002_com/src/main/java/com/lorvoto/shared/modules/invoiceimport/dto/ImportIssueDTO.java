/*
 * Carries one import problem: a message, the status it implies and its issue type. The usual way
 * to build one is with. It fills the issue type's template from the readable properties of the row
 * or file that raised the problem, and takes its status from the issue type. setMessage routes its
 * assignment through the HTML sanitizing advice, using a closure and a join point part built when
 * the class loads.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Map;

import org.apache.commons.lang3.text.StrSubstitutor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportIssueDTO {

    private static final Logger log;

    private String message;
    private ImportStatus importStatus;
    private IssueType issueType;
    private static JoinPoint.StaticPart setMessageStaticPart;

    static {
        initJoinPoints();
        log = LoggerFactory.getLogger(ImportIssueDTO.class);
    }

    public ImportIssueDTO() {
    }

    /**
     * Stores the message directly, so a message built by with does not pass through setMessage's
     * advice.
     */
    private ImportIssueDTO(ImportStatus importStatus, String message, IssueType issueType) {
        this.importStatus = importStatus;
        this.message = message;
        this.issueType = issueType;
    }

    /**
     * Example: with a template "Row ${rowNumber} failed" and a container whose getRowNumber
     * returns 7, the message is "Row 7 failed". A placeholder with no matching property is left
     * unchanged.
     */
    public static ImportIssueDTO with(IssueType issueType, ImportIssueContainer file) {
        String message = new StrSubstitutor(buildMap(file)).replace(issueType.getTemplate());
        // Logged at debug level before the DTO is built.
        log.debug(message);
        return new ImportIssueDTO(issueType.getImportStatus(), message, issueType);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> buildMap(ImportIssueContainer file) {
        // Jackson converts the container's getters into a map keyed by property name, and nested
        // objects become maps or lists. A new mapper is made on every call, and a failed
        // conversion throws IllegalArgumentException.
        return (Map<String, Object>) new ObjectMapper().convertValue(file, Map.class);
    }

    public ImportStatus getImportStatus() {
        return importStatus;
    }

    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    public String getMessage() {
        return message;
    }

    // The assignment runs through the HTML sanitizing around-advice.
    public void setMessage(String message) {
        try {
            // The join point records this DTO as both this and target, plus the incoming message.
            JoinPoint joinPoint = Factory.makeJP(setMessageStaticPart, this, this, message);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, message, joinPoint};
            // run reads state index 0 as the DTO, 1 as the message and 2 as the join point, so the
            // order here must match.
            AroundClosure closure = new ImportIssueDTOSetMessageClosure(state);
            // 69648 is the AspectJ closure flag set for this join point
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), message);
        } catch (Throwable thrown) {
            // Checked throwables from the advice escape unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public IssueType getIssueType() {
        return issueType;
    }

    public void setIssueType(IssueType issueType) {
        this.issueType = issueType;
    }

    /**
     * The only assignment of message on the setter path, reached when the advice runs the closure.
     */
    static final void setMessageBody(ImportIssueDTO target, String message, JoinPoint joinPoint) {
        target.message = message;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImportIssueDTO.java", ImportIssueDTO.class);
        setMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessage", "com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO",
                "java.lang.String", "message", "", "void"), 54);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
