/*
 * Extends the shared action error with the matter title and law firm office name for a single
 * failed matter. The constructor passes id, reason and action to the superclass and assigns both
 * names directly. The two setters send each new value through SanitizeHtmlAdvice using AspectJ
 * closures, and those closures call the static body methods that do the assignment.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Used for an unsuccessful action on a single matter.
 */
public class AccrualCopyMatterActionErrorDTO extends ActionErrorDTO {

    private String matterTitle;

    private String lawFirmOfficeName;

    // Join point metadata for the setters that run through the HTML sanitizing advice.
    private static JoinPoint.StaticPart setMatterTitleStaticPart;
    private static JoinPoint.StaticPart setLawFirmOfficeNameStaticPart;

    static {
        // Fills the static parts before any setter can build a join point from them.
        initStaticParts();
    }

    public AccrualCopyMatterActionErrorDTO(Long id, String reason, String action, String matterTitle, String lawFirmOfficeName) {
        super(id, reason, action);
        this.matterTitle = matterTitle;
        this.lawFirmOfficeName = lawFirmOfficeName;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterTitleStaticPart, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterTitle, joinPoint};
            // SetMatterTitleClosure also serves AccrualMatterDTO and checks the type of slot 0
            // first, so this instance must sit at index 0, followed by the value and then the join
            // point.
            advice.sanitizeHtml(new SetMatterTitleClosure(state).linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            // Throwables from the advice, checked ones included, escape unchanged.
            throw rethrow(thrown);
        }
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawFirmOfficeNameStaticPart, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, lawFirmOfficeName, joinPoint};
            // SetLawFirmOfficeNameClosure also serves AccrualHistoryDTO and reads this state the
            // same way, so slot 0 must hold this instance for the right body to run.
            advice.sanitizeHtml(new SetLawFirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setMatterTitleBody(AccrualCopyMatterActionErrorDTO dto, String matterTitle,
            JoinPoint joinPoint) {
        // Reached only through the closure; the join point parameter is ignored.
        dto.matterTitle = matterTitle;
    }

    static final void setLawFirmOfficeNameBody(AccrualCopyMatterActionErrorDTO dto,
            String lawFirmOfficeName, JoinPoint joinPoint) {
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * Creates one method-execution static part per setter that uses the advice, each with that
     * setter's full public signature.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AccrualCopyMatterActionErrorDTO.java", AccrualCopyMatterActionErrorDTO.class);
        setMatterTitleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.accrual.dto.AccrualCopyMatterActionErrorDTO", "java.lang.String",
                "matterTitle", "", "void"), 19);
        setLawFirmOfficeNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualCopyMatterActionErrorDTO", "java.lang.String",
                "lawFirmOfficeName", "", "void"), 27);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
