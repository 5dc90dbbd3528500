/*
 * Holds a serializable volume discount record with an id, name, status code, status date and list
 * of discount periods, written to JSON with null fields left out. Its name and statusId setters go
 * through the HTML sanitizing advice as in StampedMatterConfigDTO. Each builds a join point from a
 * static part and a capturing closure, and a static Body method alone assigns the field. The
 * status enum is not stored; it is derived from statusId when asked.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.VolumeDiscountStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Because of NON_NULL, an unset id, name, status id or status date is left out of the JSON instead
 * of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VolumeDiscountDTO implements Serializable {

    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setStatusIdPart;

    static {
        initStaticParts();
    }

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    // The String setters pass their value through the HTML sanitizing advice before it is stored.
    public void setName(String name) {
        try {
            // The field is assigned only if the advice proceeds into VolumeDiscountDTONameClosure,
            // which calls setNameBody. A throwable from the advice is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(setNamePart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new VolumeDiscountDTONameClosure(new Object[] {this, name, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String statusId;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStatusIdPart, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure captures the instance, the raw statusId and the join point;
            // setStatusIdBody does the assignment.
            AroundClosure closure = new VolumeDiscountDTOStatusIdClosure(new Object[] {this, statusId, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derived on each call by VolumeDiscountStatus.fromString from the stored code, so changing
     * statusId changes the result.
     */
    public VolumeDiscountStatus getStatus() {
        return VolumeDiscountStatus.fromString(statusId);
    }
    
    private Date statusDate;

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }
    
    /**
     * Starts as an empty list, so a new DTO writes an empty array rather than omitting the field.
     * The getter hands out this same list, so a caller's additions are kept.
     */
    private List<VolumeDiscountPeriodDTO> discountPeriods = new ArrayList<>();

    public List<VolumeDiscountPeriodDTO> getDiscountPeriods() {
        return discountPeriods;
    }

    /**
     * Keeps the caller's list reference as given; passing null drops the field from JSON.
     */
    public void setDiscountPeriods(List<VolumeDiscountPeriodDTO> discountPeriods) {
        this.discountPeriods = discountPeriods;
    }

    static final void setNameBody(VolumeDiscountDTO dto, String name, JoinPoint joinPoint) {
        dto.name = name;
    }

    static final void setStatusIdBody(VolumeDiscountDTO dto, String statusId, JoinPoint joinPoint) {
        dto.statusId = statusId;
    }

    /**
     * Must run before either setter is called, which the static block ensures at class
     * initialization.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("VolumeDiscountDTO.java", VolumeDiscountDTO.class);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO",
                "java.lang.String", "name", "", "void"), 35);
        setStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO",
                "java.lang.String", "statusId", "", "void"), 43);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
