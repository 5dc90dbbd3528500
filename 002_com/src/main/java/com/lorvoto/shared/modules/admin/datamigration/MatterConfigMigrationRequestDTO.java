/*
 * Carries a client id, a restamp scope string, a ConfigRestampType, a fee structure id and a list
 * of matter ids. Only restampScope goes through SanitizeHtmlAdvice. Its setter builds a join point
 * from the static part prepared at class initialization and wraps the instance, the value and the
 * join point in a SetRestampScopeClosure. The field is written only when the advice proceeds. All
 * other setters assign directly, and the matter id list is stored and returned by reference, so
 * callers share it.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.enums.ConfigRestampType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatterConfigMigrationRequestDTO {
    private Long clientId;
    private String restampScope;
    private ConfigRestampType restampType;
    private Long feeStructureId;
    private List<Long> matterIds;
    /**
     * Built once in the static initializer and read on every setRestampScope call.
     */
    private static JoinPoint.StaticPart setRestampScopePoint;

    static {
        initJoinPoints();
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getRestampScope() {
        return restampScope;
    }

    public void setRestampScope(String restampScope) {
        try {
            String s = restampScope;
            JoinPoint point = Factory.makeJP(setRestampScopePoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match SetRestampScopeClosure.run, which casts each entry by
            // position.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetRestampScopeClosure(os);
            // If sanitizeHtml does not proceed, restampScope keeps its earlier value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Whatever the advice threw, checked or not, leaves here as the same object.
            throw rethrow(thrown);
        }
    }

    public ConfigRestampType getRestampType() {
        return restampType;
    }

    public void setRestampType(ConfigRestampType restampType) {
        this.restampType = restampType;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public List<Long> getMatterIds() {
        return matterIds;
    }

    public void setMatterIds(List<Long> matterIds) {
        this.matterIds = matterIds;
    }

    // Original setter body, run by the closure once the advice proceeds.
    static final void setRestampScopeBody(MatterConfigMigrationRequestDTO dto, String restampScope,
            JoinPoint point) {
        dto.restampScope = restampScope;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatterConfigMigrationRequestDTO.java", MatterConfigMigrationRequestDTO.class);
        setRestampScopePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRestampScope",
                "com.lorvoto.shared.modules.admin.datamigration.MatterConfigMigrationRequestDTO", "java.lang.String",
                "restampScope", "", "void"), 20);
    }

    // Rethrows any throwable unchecked, as the advice may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
