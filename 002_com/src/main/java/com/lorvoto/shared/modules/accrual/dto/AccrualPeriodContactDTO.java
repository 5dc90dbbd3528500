/*
 * Carries one accrual period's identity and dates, together with its client contact and contact
 * office. accrualName and contactOfficeName are not assigned in their setters. Each of those
 * setters wraps this instance, the value and a join point in a closure, and hands the closure and
 * the value to SanitizeHtmlAdvice.sanitizeHtml. The write then happens in the matching static Body
 * method that the closure calls. The join point static parts are built once by the static
 * initializer, and the other fields use plain getters and setters.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO describing the contact office for an accrual period
 */
public class AccrualPeriodContactDTO {

    private String accrualName;

    private Date accrualPeriodStartDate;

    private Date accrualPeriodEndDate;

    private Long accrualPeriodId;

    private Long clientContactId;

    private Long contactOfficeId;

    private String contactOfficeName;

    // join points of the setters whose values pass through the HTML sanitizing advice
    private static JoinPoint.StaticPart setAccrualNamePoint;

    private static JoinPoint.StaticPart setContactOfficeNamePoint;

    static {
        // Class initialization fills both static parts, which every setter call needs before it
        // can build its join point.
        initJoinPoints();
    }

	public String getAccrualName() {
        return accrualName;
    }

	public void setAccrualName(String accrualName) {
        try {
            // Binds the static part to this instance, used as both this and target, and to the new
            // name.
            JoinPoint point = Factory.makeJP(setAccrualNamePoint, this, this, accrualName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads this array by position: index 0 is the DTO, 1 the value and 2 the
            // join point.
            Object[] state = new Object[] { this, accrualName, point };
            // The name is written when the advice runs the closure, which leads to
            // setAccrualNameBody.
            advice.sanitizeHtml(new SetAccrualNameClosure(state).linkClosureAndJoinPoint(69648), accrualName);
        } catch (Throwable thrown) {
            // Failures from any of these steps propagate unchanged through rethrow, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    public Date getAccrualPeriodStartDate() {
        return accrualPeriodStartDate;
    }

    public void setAccrualPeriodStartDate(Date accrualPeriodStartDate) {
        this.accrualPeriodStartDate = accrualPeriodStartDate;
    }

    public Date getAccrualPeriodEndDate() {
        return accrualPeriodEndDate;
    }

    public void setAccrualPeriodEndDate(Date accrualPeriodEndDate) {
        this.accrualPeriodEndDate = accrualPeriodEndDate;
    }

    public Long getAccrualPeriodId() {
        return accrualPeriodId;
    }

    public void setAccrualPeriodId(Long accrualPeriodId) {
        this.accrualPeriodId = accrualPeriodId;
    }

    public Long getClientContactId() {
        return clientContactId;
    }

    public void setClientContactId(Long clientContactId) {
        this.clientContactId = clientContactId;
    }

    public Long getContactOfficeId() {
        return contactOfficeId;
    }

    public void setContactOfficeId(Long contactOfficeId) {
        this.contactOfficeId = contactOfficeId;
    }

    public String getContactOfficeName() {
        return contactOfficeName;
    }

	/**
	 * Follows the same steps as setAccrualName; SetContactOfficeNameClosure.run ends in
	 * setContactOfficeNameBody.
	 */
	public void setContactOfficeName(String contactOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficeNamePoint, this, this, contactOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contactOfficeName, point };
            advice.sanitizeHtml(new SetContactOfficeNameClosure(state).linkClosureAndJoinPoint(69648),
                    contactOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does the actual write for setAccrualName; being static and package-private lets a closure
     * class in this package reach the private field.
     */
    static final void setAccrualNameBody(AccrualPeriodContactDTO dto, String accrualName, JoinPoint point) {
        dto.accrualName = accrualName;
    }

    /**
     * Called from SetContactOfficeNameClosure.run with the DTO and value the setter captured.
     */
    static final void setContactOfficeNameBody(AccrualPeriodContactDTO dto, String contactOfficeName,
            JoinPoint point) {
        dto.contactOfficeName = contactOfficeName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualPeriodContactDTO.java", AccrualPeriodContactDTO.class);
        // Describes setAccrualName as a void method taking one String. These literals must follow
        // any rename or signature change of the setter.
        setAccrualNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccrualName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO", "java.lang.String", "accrualName", "",
                "void"), 19);
        setContactOfficeNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO", "java.lang.String", "contactOfficeName",
                "", "void"), 67);
    }

    // rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
