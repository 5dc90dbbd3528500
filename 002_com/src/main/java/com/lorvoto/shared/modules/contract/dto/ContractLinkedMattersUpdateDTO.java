/*
 * Carries a contract name plus two lists of matter ids, one to add as links and one to remove.
 * Only setContractName is routed: it hands the DTO, the name and a join point to
 * SanitizeHtmlAdvice through SetContractNameClosure. The field is written only when that advice
 * runs the closure, while the two id lists are assigned directly. The single join point
 * description is built once in the static initializer.
 */
package com.lorvoto.shared.modules.contract.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Contract module: linked matters update DTO.
 */
public class ContractLinkedMattersUpdateDTO {
    private String contractName;
    private List<Long> addLinkedMatters;
    private List<Long> removeLinkedMatters;
    private static JoinPoint.StaticPart setContractNameStaticPart;

    static {
        initJoinPoints();
    }

    public String getContractName() {
        return contractName;
    }

    // The field assignment runs inside SanitizeHtmlAdvice's around advice.
    public void setContractName(String contractName) {
        try {
            String s = contractName;
            JoinPoint point = Factory.makeJP(setContractNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Indices must match the casts in SetContractNameClosure.run: 0 is the DTO, 1 the
            // String and 2 the JoinPoint.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetContractNameClosure(os);
            // If the advice never runs the closure, contractName keeps its previous value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Checked throwables from the advice escape unchanged; rethrow never returns.
            throw rethrow(thrown);
        }
    }

    public List<Long> getAddLinkedMatters() {
        return addLinkedMatters;
    }

    public void setAddLinkedMatters(List<Long> addLinkedMatters) {
        this.addLinkedMatters = addLinkedMatters;
    }

    public List<Long> getRemoveLinkedMatters() {
        return removeLinkedMatters;
    }

    public void setRemoveLinkedMatters(List<Long> removeLinkedMatters) {
        this.removeLinkedMatters = removeLinkedMatters;
    }

    /**
     * Does the actual write, and is static and package-visible so the closure can set the private
     * field.
     */
    static final void applySetContractName(ContractLinkedMattersUpdateDTO dto, String contractName,
            JoinPoint point) {
        dto.contractName = contractName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContractLinkedMattersUpdateDTO.java", ContractLinkedMattersUpdateDTO.class);
        setContractNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContractName",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMattersUpdateDTO", "java.lang.String",
                "contractName", "", "void"), 15);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
