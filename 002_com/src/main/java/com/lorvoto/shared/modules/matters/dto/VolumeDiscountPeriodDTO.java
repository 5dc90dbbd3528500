/*
 * Holds a serializable period of a volume discount, with an id, start and end dates and a status
 * code, written to JSON with null fields left out. Only setStatusId is routed through the HTML
 * sanitizing advice, through its static part, VolumeDiscountPeriodDTOStatusIdClosure and
 * setStatusIdBody. The id and dates are set directly.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.VolumeDiscountPeriodStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class VolumeDiscountPeriodDTO implements Serializable {

    private static JoinPoint.StaticPart setStatusIdPart;

    static {
        initStaticParts();
    }

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    private Date startDate;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    private Date endDate;

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    private String statusId;

    public String getStatusId() {
        return statusId;
    }

    /**
     * Looked up on each call from the stored code by VolumeDiscountPeriodStatus.fromString; no
     * field backs it.
     */
    public VolumeDiscountPeriodStatus getStatus() {
        return VolumeDiscountPeriodStatus.fromString(statusId);
    }

    // Passes the value through the HTML sanitizing advice before it is stored.
    public void setStatusId(String statusId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStatusIdPart, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new VolumeDiscountPeriodDTOStatusIdClosure(
                    new Object[] {this, statusId, joinPoint});
            // statusId changes only if the advice proceeds into the closure, which calls
            // setStatusIdBody with the value captured here.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setStatusIdBody(VolumeDiscountPeriodDTO dto, String statusId, JoinPoint joinPoint) {
        dto.statusId = statusId;
    }

    /**
     * Called from the static block, so setStatusIdPart is set before any setStatusId call builds
     * its join point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("VolumeDiscountPeriodDTO.java", VolumeDiscountPeriodDTO.class);
        setStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO",
                "java.lang.String", "statusId", "", "void"), 53);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T becomes RuntimeException at the call site, letting checked throwables pass through
        // unchanged.
        throw (T) thrown;
    }

}
