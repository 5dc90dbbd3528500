/*
 * Holds one matter's BigDecimal total for a law firm office within an accrual period. Ids and the
 * total are plain fields. setMatterNumber instead passes the value and an around closure to
 * SanitizeHtmlAdvice, and the field is written only when that closure calls setMatterNumberBody.
 * The join point static part it needs is created once, when the class loads.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AccrualPeriodMatterTotalDTO {
    private Long accrualPeriodId;
    private Long lawFirmOfficeId;
    private String matterNumber;
    private BigDecimal matterTotal;
    // Matters of the office in the period, all of them and the client's open ones.
    @Getter
    @Setter
    private Integer totalMatterCount;
    @Getter
    @Setter
    private Integer openClientMatters;
    private static JoinPoint.StaticPart setMatterNumberJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setMatterNumber(String matterNumber) {
        try {
            // Each call builds a fresh join point with this as executing object and target and the
            // incoming value as its argument.
            JoinPoint point = Factory.makeJP(setMatterNumberJoinPoint, this, this, matterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order DTO, value, join point must match the casts in
            // AccrualPeriodMatterTotalSetMatterNumberClosure.run.
            Object[] state = new Object[] { this, matterNumber, point };
            advice.sanitizeHtml(new AccrualPeriodMatterTotalSetMatterNumberClosure(state)
                    .linkClosureAndJoinPoint(69648), matterNumber);
        } catch (Throwable thrown) {
            // Throwables from the advice, checked ones included, pass through unchanged via
            // rethrow.
            throw rethrow(thrown);
        }
    }

    public BigDecimal getMatterTotal() {
        return matterTotal;
    }

    public void setMatterTotal(BigDecimal matterTotal) {
        this.matterTotal = matterTotal;
    }

    public Long getAccrualPeriodId() {
        return accrualPeriodId;
    }

    public void setAccrualPeriodId(Long accrualPeriodId) {
        this.accrualPeriodId = accrualPeriodId;
    }

    /**
     * The real write behind setMatterNumber; the join point is passed along but not used.
     */
    static final void setMatterNumberBody(AccrualPeriodMatterTotalDTO dto, String matterNumber, JoinPoint point) {
        dto.matterNumber = matterNumber;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualPeriodMatterTotalDTO.java", AccrualPeriodMatterTotalDTO.class);
        // Set during class loading, so setMatterNumber always has a static part to build its join
        // point from.
        setMatterNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO", "java.lang.String", "matterNumber",
                "", "void"), 24);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast lets a checked throwable leave without being declared.
        throw (T) thrown;
    }
}
