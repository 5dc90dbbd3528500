/*
 * Serializable data holder for one law firm office record. Most setters assign their field
 * directly, but the guid, inbound EDI name and string value setters route through
 * SanitizeHtmlAdvice. Each of those three builds a join point from a static part prepared once at
 * class load. It then hands the advice a closure over the object, the raw value and that join
 * point. The field is written only when the closure runs and calls the matching static body
 * method. The value written comes from the closure's state array, not from any argument passed to
 * run.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmOfficeDTO implements Serializable {

    private Long id;
    private Long firmId;
    private String guid;
    private String inboundEdiName;
    private String stringValue;
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    private String importingFormatFlag;
    private String automationFlag;
    private String ediAutomationFlag;
    private String billToClient;
    private Long childClientId;
    /**
     * Join point descriptions for the three sanitized setters, set once by initJoinPoints when the
     * class loads and shared by every instance.
     */
    private static JoinPoint.StaticPart setGuidJoinPoint;
    private static JoinPoint.StaticPart setInboundEdiNameJoinPoint;
    private static JoinPoint.StaticPart setStringValueJoinPoint;

    static {
        // Must run before any sanitized setter is called, because makeJP reads the static parts
        // this fills in.
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFirmId() {
        return firmId;
    }

    public void setFirmId(Long firmId) {
        this.firmId = firmId;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * The raw guid is both stored in the state array and passed to sanitizeHtml; the guid field
     * changes only inside setGuid_aroundBody0, reached through SetGuidClosure.run.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, guid, joinPoint};
            // 69648 are the AspectJ closure flags for this join point
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            // Whatever the advice or the closure throws, checked or unchecked, leaves this setter
            // unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    public String getInboundEdiName() {
        return inboundEdiName;
    }

    /**
     * Same flow as setGuid, using SetInboundEdiNameClosure and setInboundEdiName_aroundBody2.
     */
    public void setInboundEdiName(String inboundEdiName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInboundEdiNameJoinPoint, this, this, inboundEdiName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, inboundEdiName, joinPoint};
            advice.sanitizeHtml(new SetInboundEdiNameClosure(state).linkClosureAndJoinPoint(69648), inboundEdiName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Same flow as setGuid, using SetStringValueClosure and setStringValue_aroundBody4.
     */
    public void setStringValue(String stringValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStringValueJoinPoint, this, this, stringValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, stringValue, joinPoint};
            advice.sanitizeHtml(new SetStringValueClosure(state).linkClosureAndJoinPoint(69648), stringValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only place the guid field is written; it ignores the join point argument.
     */
    static final void setGuid_aroundBody0(LawFirmOfficeDTO dto, String guid, JoinPoint joinPoint) {
        dto.guid = guid;
    }

    /**
     * The only place the inboundEdiName field is written; it ignores the join point argument.
     */
    static final void setInboundEdiName_aroundBody2(LawFirmOfficeDTO dto, String inboundEdiName, JoinPoint joinPoint) {
        dto.inboundEdiName = inboundEdiName;
    }

    /**
     * The only place the stringValue field is written; it ignores the join point argument.
     */
    static final void setStringValue_aroundBody4(LawFirmOfficeDTO dto, String stringValue, JoinPoint joinPoint) {
        dto.stringValue = stringValue;
    }

    /**
     * Builds one method-execution static part per sanitized setter. Each records the setter's
     * name, this class as declaring type, a single String parameter with its name, and a void
     * return. The Factory is tied to this source file and class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LawFirmOfficeDTO.java", LawFirmOfficeDTO.class);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.integration.LawFirmOfficeDTO",
                "java.lang.String", "guid", "", "void"), 32);
        setInboundEdiNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInboundEdiName", "com.lorvoto.shared.modules.integration.LawFirmOfficeDTO",
                "java.lang.String", "inboundEdiName", "", "void"), 38);
        setStringValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValue", "com.lorvoto.shared.modules.integration.LawFirmOfficeDTO",
                "java.lang.String", "stringValue", "", "void"), 46);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(thrown) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        this.lawFirmOfficeName = lawFirmOfficeName;
    }

    public String getImportingFormatFlag() {
        return importingFormatFlag;
    }

    public void setImportingFormatFlag(String importingFormatFlag) {
        this.importingFormatFlag = importingFormatFlag;
    }

    public String getAutomationFlag() {
        return automationFlag;
    }

    public void setAutomationFlag(String automationFlag) {
        this.automationFlag = automationFlag;
    }

    public String getEdiAutomationFlag() {
        return ediAutomationFlag;
    }

    public void setEdiAutomationFlag(String ediAutomationFlag) {
        this.ediAutomationFlag = ediAutomationFlag;
    }

    public String getBillToClient() {
        return billToClient;
    }

    public void setBillToClient(String billToClient) {
        this.billToClient = billToClient;
    }

    public Long getChildClientId() {
        return childClientId;
    }

    public void setChildClientId(Long childClientId) {
        this.childClientId = childClientId;
    }
}
