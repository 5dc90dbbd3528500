/*
 * Holds one county row of a fee offer: ids, county and state names, active flags, dates and
 * status, serialized by Jackson and by Java serialization. The four string setters never assign
 * directly. Each builds a join point from a static part prepared at class load, wraps the instance
 * and value in a closure, and hands both to SanitizeHtmlAdvice.sanitizeHtml. The field changes
 * only if that advice runs the closure, which calls the matching static body method. Equality and
 * hashing look at countyId alone.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of the JSON, so an unset effectiveDate produces no key rather than a
 * null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeOfferCountyDTO implements Serializable {

    private Long ofsGroupId;
    private Long entityId;
    private Long feeStructureId;
    private Long countyId;
    private String countyName;
    private String stateCode;
    private String stateName;
    private Boolean isActive;
    private Date effectiveDate;
    private Date endDate;
    private String statusId;
    private Date statusDate;
    private Boolean isActiveUnselected;
    /**
     * Descriptors of the four sanitized setter executions, filled once by ajc$preClinit and shared
     * by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Must run before any setter, since makeJP reads these static parts; class initialization
        // guarantees that order.
        ajc$preClinit();
    }

    public Long getOfsGroupId() {
        return ofsGroupId;
    }

    public void setOfsGroupId(Long ofsGroupId) {
        this.ofsGroupId = ofsGroupId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    // The string setters run through the SanitizeHtmlAdvice around advice
    public void setCountyName(String countyName) {
        try {
            // The join point gives the advice this object as both this and target, plus the raw
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, countyName);
            // The closure state order, instance then value then join point, must match the indexes
            // SetCountyNameClosure.run casts back.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetCountyNameClosure(new Object[]{this, countyName, point}).linkClosureAndJoinPoint(69648), countyName);
        } catch (Throwable undeclared) {
            // Anything the advice throws, checked or not, leaves the setter unchanged; the throw
            // keyword only marks that the method ends here.
            throw ajc$rethrow(undeclared);
        }
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, stateCode);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetStateCodeClosure(new Object[]{this, stateCode, point}).linkClosureAndJoinPoint(69648), stateCode);
        } catch (Throwable undeclared) {
            throw ajc$rethrow(undeclared);
        }
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, stateName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetStateNameClosure(new Object[]{this, stateName, point}).linkClosureAndJoinPoint(69648), stateName);
        } catch (Throwable undeclared) {
            throw ajc$rethrow(undeclared);
        }
    }

    /**
     * Jackson maps getActive and setActive to a property named active, not isActive.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, statusId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetStatusIdClosure(new Object[]{this, statusId, point}).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable undeclared) {
            throw ajc$rethrow(undeclared);
        }
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public Boolean getActiveUnselected() {
        return isActiveUnselected;
    }

    public void setActiveUnselected(Boolean activeUnselected) {
        isActiveUnselected = activeUnselected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeeOfferCountyDTO that = (FeeOfferCountyDTO) o;
        // Only countyId decides equality, so two rows for county 12 with different names or dates
        // are equal and a HashSet keeps just the first. Rows without a countyId are equal to each
        // other.
        return Objects.equals(countyId, that.countyId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always share a hash
        // code.
        return Objects.hashCode(countyId);
    }

    // Setter bodies, invoked when the advice proceeds
    static final void setCountyNameBody(FeeOfferCountyDTO dto, String countyName, JoinPoint point) {
        // Plain assignment; the join point argument is not read here and only matches the
        // closure's call shape.
        dto.countyName = countyName;
    }

    static final void setStateCodeBody(FeeOfferCountyDTO dto, String stateCode, JoinPoint point) {
        dto.stateCode = stateCode;
    }

    static final void setStateNameBody(FeeOfferCountyDTO dto, String stateName, JoinPoint point) {
        dto.stateName = stateName;
    }

    static final void setStatusIdBody(FeeOfferCountyDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    private static void ajc$preClinit() {
        // The file name and class given here describe the location that the join points report.
        Factory factory = new Factory("FeeOfferCountyDTO.java", FeeOfferCountyDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCountyName", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO", "java.lang.String", "countyName", "", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStateCode", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO", "java.lang.String", "stateCode", "", "void"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStateName", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO", "java.lang.String", "stateName", "", "void"), 50);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO", "java.lang.String", "statusId", "", "void"), 80);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
