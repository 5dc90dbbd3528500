/*
 * A serializable fee-stage record whose plain properties are set directly, while four string
 * properties go through SanitizeHtmlAdvice: the description, the fee type description, the
 * definition and the currency id. Each of those setters builds a JoinPoint from a static part
 * prepared once in initJoinPoints, packs the target, the value and the join point into a closure,
 * and hands the closure to the advice's sanitizeHtml. The field is written only when the closure's
 * run calls the matching static Body method. Setting the description also sets stageName, which
 * has no setter of its own.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * With NON_NULL, Jackson leaves null properties out when serializing, so unset wrapper fields such
 * as mapAmount or endDate are omitted. The two primitive booleans are never null, so they always
 * appear and are false by default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeStageDTO implements Serializable {

    private Long fsnId;
    private Long feeStructureId;
    private Integer fsnSequence;
    private String fsnDescription;
    private String feeTypeDescription;
    // kept in step with fsnDescription by its setter
    private String stageName;
    private FeeType feeType;
    private Double mapAmount;
    private String fsnDefinition;
    private Date beginDate;
    private Date endDate;
    private String currencyId;
    /**
     * The field has an "is" prefix, but the accessors are isPaymentPlanAllowed and
     * setPaymentPlanAllowed, so bean tools see the property as paymentPlanAllowed; the same holds
     * for isThresholdAllowed.
     */
    private boolean isPaymentPlanAllowed;
    private boolean isThresholdAllowed;
    /**
     * These fields describe the four sanitized setters as join points. They are filled in
     * initJoinPoints during class initialization and shared by every instance.
     */
    private static JoinPoint.StaticPart setFsnDescriptionStaticPart;
    private static JoinPoint.StaticPart setFeeTypeDescriptionStaticPart;
    private static JoinPoint.StaticPart setFsnDefinitionStaticPart;
    private static JoinPoint.StaticPart setCurrencyIdStaticPart;

    static {
        // Running this in the static initializer means the static parts exist before any instance
        // can call a sanitized setter; until then the fields are null and makeJP would receive
        // null.
        initJoinPoints();
    }

    public Long getFsnId() {
        return fsnId;
    }

    public void setFsnId(Long fsnId) {
        this.fsnId = fsnId;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Integer getFsnSequence() {
        return fsnSequence;
    }

    public void setFsnSequence(Integer fsnSequence) {
        this.fsnSequence = fsnSequence;
    }

    public String getFsnDescription() {
        return fsnDescription;
    }

    public void setFsnDescription(String fsnDescription) {
        // the assignment runs as a closure around which the HTML sanitizing advice is applied
        try {
            String s = fsnDescription;
            // Both "this" and the target are the DTO, and the new value is the only argument, so
            // the advice sees the call as a one-argument execution of this setter.
            JoinPoint point = Factory.makeJP(setFsnDescriptionStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The state array holds this DTO, the value and the join point in that order, matching
            // the indexes the closure's run method casts. Reordering it breaks those casts.
            advice.sanitizeHtml(((AroundClosure) new FeeStageDTO$SetFsnDescriptionClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Because rethrow is declared to return RuntimeException, this can be a throw
            // statement, so the compiler accepts that the setter ends here. The original
            // Throwable, checked or not, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getFeeTypeDescription() {
        return feeTypeDescription;
    }

    public void setFeeTypeDescription(String feeTypeDescription) {
        try {
            String s = feeTypeDescription;
            JoinPoint point = Factory.makeJP(setFeeTypeDescriptionStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            advice.sanitizeHtml(((AroundClosure) new FeeStageDTO$SetFeeTypeDescriptionClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only setFsnDescriptionBody writes stageName. It stays null until that closure runs, and
     * after each run it equals fsnDescription, including when the value is null.
     */
    public String getStageName() {
        return stageName;
    }

    public FeeType getFeeType() {
        return feeType;
    }

    public void setFeeType(FeeType feeType) {
        this.feeType = feeType;
    }

    public Double getMapAmount() {
        return mapAmount;
    }

    public void setMapAmount(Double mapAmount) {
        this.mapAmount = mapAmount;
    }

    public String getFsnDefinition() {
        return fsnDefinition;
    }

    public void setFsnDefinition(String fsnDefinition) {
        try {
            String s = fsnDefinition;
            JoinPoint point = Factory.makeJP(setFsnDefinitionStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            advice.sanitizeHtml(((AroundClosure) new FeeStageDTO$SetFsnDefinitionClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        try {
            String s = currencyId;
            JoinPoint point = Factory.makeJP(setCurrencyIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            advice.sanitizeHtml(((AroundClosure) new FeeStageDTO$SetCurrencyIdClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPaymentPlanAllowed() {
        return isPaymentPlanAllowed;
    }

    public void setPaymentPlanAllowed(boolean paymentPlanAllowed) {
        isPaymentPlanAllowed = paymentPlanAllowed;
    }

    public boolean isThresholdAllowed() {
        return isThresholdAllowed;
    }

    public void setThresholdAllowed(boolean thresholdAllowed) {
        isThresholdAllowed = thresholdAllowed;
    }

    /**
     * This method is package-private and static so the closure class in this package can do the
     * assignment on a given target. Writing both fields here keeps stageName and fsnDescription
     * equal after every run.
     */
    static final void setFsnDescriptionBody(FeeStageDTO target, String fsnDescription, JoinPoint point) {
        target.fsnDescription = fsnDescription;
        target.stageName = fsnDescription;
    }

    static final void setFeeTypeDescriptionBody(FeeStageDTO target, String feeTypeDescription,
            JoinPoint point) {
        target.feeTypeDescription = feeTypeDescription;
    }

    static final void setFsnDefinitionBody(FeeStageDTO target, String fsnDefinition, JoinPoint point) {
        target.fsnDefinition = fsnDefinition;
    }

    static final void setCurrencyIdBody(FeeStageDTO target, String currencyId, JoinPoint point) {
        target.currencyId = currencyId;
    }

    private static void initJoinPoints() {
        // The factory is tied to this class and its source name, and it builds one
        // method-execution static part per sanitized setter. Each signature names the setter, its
        // single String parameter and its void return, so it must match the setter it describes.
        Factory factory = new Factory("FeeStageDTO.java", FeeStageDTO.class);
        setFsnDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFsnDescription", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO",
                "java.lang.String", "fsnDescription", "", "void"), 54);
        setFeeTypeDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeTypeDescription", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO",
                "java.lang.String", "feeTypeDescription", "", "void"), 63);
        setFsnDefinitionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFsnDefinition", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO",
                "java.lang.String", "fsnDefinition", "", "void"), 91);
        setCurrencyIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO",
                "java.lang.String", "currencyId", "", "void"), 115);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast passes and the
        // original throwable is thrown as is. The return type exists only so callers can write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
