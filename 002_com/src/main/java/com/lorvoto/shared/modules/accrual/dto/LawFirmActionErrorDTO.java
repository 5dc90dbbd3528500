/*
 * Extends ActionErrorDTO with a law firm name and an optional matter number; its two constructors
 * also fill the inherited id, reason and action. Both string setters route the value through
 * SanitizeHtmlAdvice with an AspectJ join point and an around closure. The field changes only when
 * that closure calls the matching ...Body method. Static join point parts for both setters are
 * built once, when the class loads.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LawFirmActionErrorDTO extends ActionErrorDTO {

    private String lawFirmName;
    private String matterNumber;
    private static JoinPoint.StaticPart setLawFirmNameJoinPoint;
    private static JoinPoint.StaticPart setMatterNumberJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Fields are assigned directly, so the lawFirmName given here does not pass through the advice
     * that setLawFirmName uses; matterNumber stays null.
     */
    public LawFirmActionErrorDTO(Long id, String lawFirmName, String reason, String action) {
        this.id = id;
        this.lawFirmName = lawFirmName;
        this.reason = reason;
        this.action = action;
    }

    /**
     * Like the four-argument form, but also takes matterNumber; both strings are assigned
     * directly, without the sanitizing advice.
     */
    public LawFirmActionErrorDTO(Long id, String lawFirmName, String matterNumber, String reason, String action) {
        this.id = id;
        this.lawFirmName = lawFirmName;
        this.matterNumber = matterNumber;
        this.reason = reason;
        this.action = action;
    }

    public String getLawFirmName() {
        return lawFirmName;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setLawFirmName(String lawFirmName) {
        try {
            // A fresh join point per call, carrying this as executing object and target plus the
            // incoming name.
            JoinPoint point = Factory.makeJP(setLawFirmNameJoinPoint, this, this, lawFirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order DTO, value, join point must match the casts in
            // LawFirmActionErrorSetLawFirmNameClosure.run.
            Object[] state = new Object[] { this, lawFirmName, point };
            advice.sanitizeHtml(new LawFirmActionErrorSetLawFirmNameClosure(state)
                    .linkClosureAndJoinPoint(69648), lawFirmName);
        } catch (Throwable thrown) {
            // Throwables from the advice pass through unchanged.
            throw rethrow(thrown);
        }
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setMatterNumber(String matterNumber) {
        try {
            JoinPoint point = Factory.makeJP(setMatterNumberJoinPoint, this, this, matterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same state order is expected by LawFirmActionErrorSetMatterNumberClosure.run;
            // the field is set only if the advice runs that closure.
            Object[] state = new Object[] { this, matterNumber, point };
            advice.sanitizeHtml(new LawFirmActionErrorSetMatterNumberClosure(state)
                    .linkClosureAndJoinPoint(69648), matterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Real writes behind the two setters, called from their closures' run methods; the join point
     * parameter is unused.
     */
    static final void setLawFirmNameBody(LawFirmActionErrorDTO dto, String lawFirmName, JoinPoint point) {
        dto.lawFirmName = lawFirmName;
    }

    static final void setMatterNumberBody(LawFirmActionErrorDTO dto, String matterNumber, JoinPoint point) {
        dto.matterNumber = matterNumber;
    }

    /**
     * Runs once, from the static initializer, before any setter can need these static parts.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LawFirmActionErrorDTO.java", LawFirmActionErrorDTO.class);
        setLawFirmNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmName",
                "com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO", "java.lang.String", "lawFirmName", "",
                "void"), 29);
        setMatterNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber",
                "com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO", "java.lang.String", "matterNumber", "",
                "void"), 37);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown untouched.
        throw (T) thrown;
    }
}
