/*
 * Extends MatterReserveHistoryDTO with a matter id, a total count and an event GUID. The GUID
 * setter builds a JoinPoint from a static part created at class initialization. It wraps the call
 * in a MatterReserveEventGuidClosure and passes both to SanitizeHtmlAdvice. The field changes only
 * if that closure runs setMatterReserveEventGuidBody.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatterReserveEventHistoryDTO extends MatterReserveHistoryDTO {
    private Long matterId;
    private String matterReserveEventGuid;
    private Long totalCount;
    private static JoinPoint.StaticPart matterReserveEventGuidJoinPoint;

    static {
        // Runs before any instance exists, so the static part is set before the setter passes it
        // to Factory.makeJP.
        initJoinPoints();
    }
    /**
     * @param matterId
     *            the matterId to set
     */
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }
    /**
     * @return the matterId
     */
    public Long getMatterId() {
        return matterId;
    }
    
    public String getMatterReserveEventGuid() {
        return matterReserveEventGuid;
    }
    /**
     * @param matterReserveEventGuid
     *            the matterReserveEventGuid to set
     */
    public void setMatterReserveEventGuid(String matterReserveEventGuid) {
        // the assignment is performed via the closure, run through SanitizeHtmlAdvice
        try {
            // This DTO is both this and target; the new GUID is the only argument.
            JoinPoint point = Factory.makeJP(matterReserveEventGuidJoinPoint, this, this, matterReserveEventGuid);
            // The array order must match the indexes the closure casts: DTO, value, join point.
            AroundClosure closure = new MatterReserveEventGuidClosure(
                    new Object[] { this, matterReserveEventGuid, point });
            // Proceeding on the linked join point inside the advice is the only path to the
            // assignment; without it the old GUID stays.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterReserveEventGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Package-private so the closure can reach the private field; the join point argument goes
     * unused.
     */
    static final void setMatterReserveEventGuidBody(MatterReserveEventHistoryDTO dto, String matterReserveEventGuid,
            JoinPoint point) {
        dto.matterReserveEventGuid = matterReserveEventGuid;
    }
    /**
     * @return the totalCount
     */
    public Long getTotalCount() {
        return totalCount;
    }
    /**
     * @param totalCount
     *            the totalCount to set
     */
    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Builds the single static part, which describes the execution of this class's String setter.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterReserveEventHistoryDTO.java", MatterReserveEventHistoryDTO.class);
        matterReserveEventGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterReserveEventGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveEventHistoryDTO", "java.lang.String",
                "matterReserveEventGuid", "", "void"), 20);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
    
}
