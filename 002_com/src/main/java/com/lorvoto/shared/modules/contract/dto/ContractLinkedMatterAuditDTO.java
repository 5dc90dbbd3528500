/*
 * Holds a contract id, a matter number and a linking flag. Each of the two string setters hands
 * its argument to SanitizeHtmlAdvice.sanitizeHtml along with a closure instead of assigning the
 * field directly. The class initializer builds one static join-point part per routed setter. Each
 * setter call wraps that part in a fresh JoinPoint, packs {this, value, joinpoint} into the
 * matching closure, and the closure's run stores the value through the static body method. The
 * boolean flag and both getters bypass the advice.
 */
package com.lorvoto.shared.modules.contract.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ContractLinkedMatterAuditDTO {
    private String contractId;
    private String matterNumber;
    private boolean matterContractLinking;
    /**
     * Built once by initJoinPoints and shared by all instances; each setter call wraps it in its
     * own per-call JoinPoint.
     */
    private static JoinPoint.StaticPart setContractIdJoinPoint;
    private static JoinPoint.StaticPart setMatterNumberJoinPoint;

    static {
        initJoinPoints();
    }

    public String getContractId() {
        return this.contractId;
    }

    public void setContractId(String contractId) {
        try {
            // Run the assignment through the HTML-sanitizing around advice
            JoinPoint point = Factory.makeJP(setContractIdJoinPoint, this, this, contractId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Element order must match the closure's run, which casts state[0] to the DTO,
            // state[1] to String and state[2] to JoinPoint; reordering fails with
            // ClassCastException.
            Object[] args = new Object[] { this, contractId, point };
            // The field changes only if the advice proceeds into the closure's run; the result is
            // discarded because the setter returns void.
            advice.sanitizeHtml(((AroundClosure) new ContractLinkedMatterAuditDTO$SetContractIdClosure(args))
                    .linkClosureAndJoinPoint(69648), contractId);
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged, checked ones included, so the outer
            // throw is never reached and callers see the advice's own exception, not a wrapper.
            throw rethrow(thrown);
        }
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public void setMatterNumber(String matterNumber) {
        try {
            JoinPoint point = Factory.makeJP(setMatterNumberJoinPoint, this, this, matterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, matterNumber, point };
            advice.sanitizeHtml(((AroundClosure) new ContractLinkedMatterAuditDTO$SetMatterNumberClosure(args))
                    .linkClosureAndJoinPoint(69648), matterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isMatterContractLinking() {
        return this.matterContractLinking;
    }

    /**
     * Unlike the string setters, this assigns directly without going through the advice.
     */
    public void setMatterContractLinking(boolean matterContractLinking) {
        this.matterContractLinking = matterContractLinking;
    }

    /**
     * Static and package-visible so the closure can reach the private field; the JoinPoint
     * parameter is not read.
     */
    static final void setContractIdBody(ContractLinkedMatterAuditDTO dto, String contractId, JoinPoint point) {
        dto.contractId = contractId;
    }

    static final void setMatterNumberBody(ContractLinkedMatterAuditDTO dto, String matterNumber, JoinPoint point) {
        dto.matterNumber = matterNumber;
    }

    /**
     * Called from the static block, so both static parts exist before any setter can run on an
     * instance; each describes a void setter taking one String.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ContractLinkedMatterAuditDTO.java", ContractLinkedMatterAuditDTO.class);
        setContractIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContractId",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO", "java.lang.String", "contractId",
                "", "void"), 12);
        setMatterNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterAuditDTO", "java.lang.String", "matterNumber",
                "", "void"), 20);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
