/*
 * Links a client to an offering, holding ids, offering class, creator, contract dates and status,
 * plus four display strings. The id, date and status setters write their fields directly. The
 * client name, offering name, description and creator name setters each build a join point and a
 * closure and pass the raw value to SanitizeHtmlAdvice. Each of those fields is written only when
 * the advice proceeds into the matching package-private body method. The static block creates the
 * join point parts at class load, before any of these setters can run.
 */
package com.lorvoto.shared.modules.offering.dto;

import com.lorvoto.shared.modules.common.client.ContractStatus;
import com.lorvoto.shared.modules.offering.enums.OfferingClass;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Client Offering DTO
 */
public class ClientOfferingDTO {
    private Long clientOfferingId;
    private Long clientId, offeringId;
    private OfferingClass offeringClass;
    private Long createdBy;
    /**
     * The date setters keep the caller's Date objects, so changing such an object later also
     * changes this DTO.
     */
    private Date createdDate, contractEffectiveDate, contractEndDate;
    private String clientName, offeringName, offeringDescription, createdByName;
    private ContractStatus contractStatus;
    /**
     * One static join point description per advised setter. Each setter must use its own so that
     * the advice sees the right method signature.
     */
    private static JoinPoint.StaticPart setClientNamePoint;
    private static JoinPoint.StaticPart setOfferingNamePoint;
    private static JoinPoint.StaticPart setOfferingDescriptionPoint;
    private static JoinPoint.StaticPart setCreatedByNamePoint;

    static {
        initJoinPoints();
    }

    public Long getClientOfferingId() {
        return clientOfferingId;
    }

    public void setClientOfferingId(Long clientOfferingId) {
        this.clientOfferingId = clientOfferingId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long client_id) {
        this.clientId = client_id;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * The value reaches the field only through SetClientNameClosure. If the advice does not
     * proceed, clientName keeps its previous value.
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(setClientNamePoint, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetClientNameClosure reads this array by index, so the order must stay target,
            // value, join point.
            Object[] state = new Object[]{this, clientName, point};
            AroundClosure closure = new SetClientNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            // Checked throwables from the advice pass out unchanged, even though the setter
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private so that SetClientNameClosure can call it.
     */
    void setClientNameBody(String clientName, JoinPoint point) {
        this.clientName = clientName;
    }

    public Long getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(Long offeringId) {
        this.offeringId = offeringId;
    }

    public String getOfferingName() {
        return offeringName;
    }

    /**
     * Same advised pattern as setClientName, using SetOfferingNameClosure and the same array
     * order.
     */
    public void setOfferingName(String offeringName) {
        try {
            JoinPoint point = Factory.makeJP(setOfferingNamePoint, this, this, offeringName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[]{this, offeringName, point};
            AroundClosure closure = new SetOfferingNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), offeringName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from SetOfferingNameClosure.run.
     */
    void setOfferingNameBody(String offeringName, JoinPoint point) {
        this.offeringName = offeringName;
    }

    public String getOfferingDescription() {
        return offeringDescription;
    }

    /**
     * Same advised pattern, using SetOfferingDescriptionClosure. The advice receives the raw
     * description.
     */
    public void setOfferingDescription(String offeringDescription) {
        try {
            JoinPoint point = Factory.makeJP(setOfferingDescriptionPoint, this, this, offeringDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[]{this, offeringDescription, point};
            AroundClosure closure = new SetOfferingDescriptionClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), offeringDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from SetOfferingDescriptionClosure.run.
     */
    void setOfferingDescriptionBody(String offeringDescription, JoinPoint point) {
        this.offeringDescription = offeringDescription;
    }

    public OfferingClass getOfferingClass() {
        return offeringClass;
    }

    public void setOfferingClass(OfferingClass offeringClass) {
        this.offeringClass = offeringClass;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    /**
     * Same advised pattern, using SetCreatedByNameClosure. It is separate from setCreatedBy, which
     * writes the numeric field directly.
     */
    public void setCreatedByName(String createdByName) {
        try {
            JoinPoint point = Factory.makeJP(setCreatedByNamePoint, this, this, createdByName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[]{this, createdByName, point};
            AroundClosure closure = new SetCreatedByNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), createdByName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from SetCreatedByNameClosure.run.
     */
    void setCreatedByNameBody(String createdByName, JoinPoint point) {
        this.createdByName = createdByName;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

    public Date getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(Date contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public ContractStatus getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(ContractStatus contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Builds the four static join point descriptions. Each signature's method name, parameter type
     * and parameter name must match the setter it describes.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ClientOfferingDTO.java", ClientOfferingDTO.class);
        setClientNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO",
                "java.lang.String", "clientName", "", "void"), 43);
        setOfferingNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfferingName", "com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO",
                "java.lang.String", "offeringName", "", "void"), 59);
        setOfferingDescriptionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfferingDescription",
                "com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO", "java.lang.String", "offeringDescription", "",
                "void"), 67);
        setCreatedByNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCreatedByName", "com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO",
                "java.lang.String", "createdByName", "", "void"), 91);
    }

    // rethrows any throwable, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
