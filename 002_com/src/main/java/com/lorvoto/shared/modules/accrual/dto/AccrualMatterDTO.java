/*
 * Holds one matter's accrual data: client, matter and office ids, matter title and number,
 * firm-side identifiers and status, plus a name and attorney that only the nested Builder sets.
 * The five String setters for title, number, firm matter id, office name and status do not assign
 * their field directly. Each one wraps this instance, the value and a join point in a closure,
 * then hands the closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The write itself
 * happens in the matching static Body method that the closure calls. Their join point static parts
 * are built once by the static initializer, and equality and hash codes depend on clientId,
 * matterId and lawFirmOfficeId alone.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Objects;

import lombok.Getter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AccrualMatterDTO {

    // The matter's name and responsible attorney, as the unique matter list reads them.
    @Getter
    private String matterName;
    /**
     * Like matterName, these fields get a Lombok getter but no setter, so in this class the
     * Builder is the only code that writes them.
     */
    @Getter
    private Long responsibleAttorneyId;
    @Getter
    private String responsibleAttorneyName;

    /**
     * Each call returns a new Builder holding its own fresh, empty DTO, so separate builders never
     * share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * This DTO is created once per Builder and changed by every builder call. build returns
         * this same instance, so calling build twice yields one object, and builder calls made
         * after build still change it.
         */
        private final AccrualMatterDTO dto = new AccrualMatterDTO();

        /**
         * clientId and matterId go through the public setters, while the name and attorney fields
         * below are assigned directly because they have no setters.
         */
        public Builder clientId(Long clientId) {
            dto.setClientId(clientId);
            return this;
        }

        public Builder matterId(Long matterId) {
            dto.setMatterId(matterId);
            return this;
        }

        public Builder matterName(String matterName) {
            dto.matterName = matterName;
            return this;
        }

        public Builder responsibleAttorneyId(Long responsibleAttorneyId) {
            dto.responsibleAttorneyId = responsibleAttorneyId;
            return this;
        }

        public Builder responsibleAttorneyName(String responsibleAttorneyName) {
            dto.responsibleAttorneyName = responsibleAttorneyName;
            return this;
        }

        public AccrualMatterDTO build() {
            return dto;
        }
    }

    private Long accrualPeriodEntryId;

    private Long accrualPeriodLawfirmOfficeId;

    private Long clientId;

    private Long matterId;

    private String matterTitle;

    private String matterNumber;

    private String lawfirmMatterId;

    private String lawfirmOfficeName;

    /**
     * This is the third part of the equality key, with clientId and matterId; the similar
     * accrualPeriodLawfirmOfficeId is ignored by equals and hashCode.
     */
    private Long lawFirmOfficeId;

    private String lawFirmStatus;

    // join points of the setters whose values pass through the HTML sanitizing advice
    private static JoinPoint.StaticPart setMatterTitlePoint;

    private static JoinPoint.StaticPart setMatterNumberPoint;

    private static JoinPoint.StaticPart setLawfirmMatterIdPoint;

    private static JoinPoint.StaticPart setLawfirmOfficeNamePoint;

    private static JoinPoint.StaticPart setLawFirmStatusPoint;

    static {
        // Runs during class initialization, before any instance exists, so the static parts are
        // filled before any setter passes one to Factory.makeJP.
        initJoinPoints();
    }

    public Long getAccrualPeriodEntryId() {
        return accrualPeriodEntryId;
    }

    public void setAccrualPeriodEntryId(Long accrualPeriodEntryId) {
        this.accrualPeriodEntryId = accrualPeriodEntryId;
    }

    public Long getAccrualPeriodLawfirmOfficeId() {
        return accrualPeriodLawfirmOfficeId;
    }

    public void setAccrualPeriodLawfirmOfficeId(Long accrualPeriodLawfirmOfficeId) {
        this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

	public void setMatterTitle(String matterTitle) {
        try {
            // Binds the prebuilt static part to this instance, used as both this and target, and
            // to the incoming argument.
            JoinPoint point = Factory.makeJP(setMatterTitlePoint, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure classes read this array by position: index 0 is cast to the DTO, 1 to
            // the String value and 2 to the join point.
            Object[] state = new Object[] { this, matterTitle, point };
            // The advice receives the closure and the raw value; the field is written when the
            // advice runs the closure, which leads to setMatterTitleBody.
            advice.sanitizeHtml(new SetMatterTitleClosure(state).linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            // Any throwable from building the join point, fetching the advice or the advice itself
            // leaves through rethrow unchanged, including checked ones.
            throw rethrow(thrown);
        }
    }

    public String getMatterNumber() {
        return matterNumber;
    }

	/**
	 * Follows the same steps as setMatterTitle; SetMatterNumberClosure.run ends in
	 * setMatterNumberBody.
	 */
	public void setMatterNumber(String matterNumber) {
        try {
            JoinPoint point = Factory.makeJP(setMatterNumberPoint, this, this, matterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterNumber, point };
            advice.sanitizeHtml(new SetMatterNumberClosure(state).linkClosureAndJoinPoint(69648), matterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmMatterId() {
        return lawfirmMatterId;
    }

	/**
	 * Follows the same steps as setMatterTitle; SetLawfirmMatterIdClosure.run ends in
	 * setLawfirmMatterIdBody.
	 */
	public void setLawfirmMatterId(String lawfirmMatterId) {
        try {
            JoinPoint point = Factory.makeJP(setLawfirmMatterIdPoint, this, this, lawfirmMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmMatterId, point };
            advice.sanitizeHtml(new SetLawfirmMatterIdClosure(state).linkClosureAndJoinPoint(69648),
                    lawfirmMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmOfficeName() {
        return lawfirmOfficeName;
    }

	/**
	 * Follows the same steps as setMatterTitle; SetLawfirmOfficeNameClosure.run ends in
	 * setLawfirmOfficeNameBody.
	 */
	public void setLawfirmOfficeName(String lawfirmOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setLawfirmOfficeNamePoint, this, this, lawfirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmOfficeName, point };
            advice.sanitizeHtml(new SetLawfirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648),
                    lawfirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmStatus() {
        return lawFirmStatus;
    }

	/**
	 * Follows the same steps as setMatterTitle; SetLawFirmStatusClosure.run ends in
	 * setLawFirmStatusBody.
	 */
	public void setLawFirmStatus(String lawFirmStatus) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmStatusPoint, this, this, lawFirmStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmStatus, point };
            advice.sanitizeHtml(new SetLawFirmStatusClosure(state).linkClosureAndJoinPoint(69648), lawFirmStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Are AccrualMatterDTO instances "same" based on the composite key consisting
     * of clientId, matterId and lawFirmOfficeId.
     *
     * Note that equals() documentation recommends overriding and implementing hashCode() method as well.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain AccrualMatterDTO.
        if (o == null || getClass() != o.getClass()) return false;

        AccrualMatterDTO that = (AccrualMatterDTO) o;

        // Objects.equals treats two nulls as equal, so two DTOs with clientId 7, matterId 12 and
        // no office id are equal even when their titles and numbers differ.
        return (Objects.equals(this.clientId, that.getClientId()) && Objects.equals(this.matterId, that.getMatterId()) && Objects.equals(this.lawFirmOfficeId, that.getLawFirmOfficeId()));
    }

    /**
     * Implement hashCode() based on the Objects.hash(Object... values) method
     * which generates a hash code for a sequence of input values.
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal DTOs share a hash. Changing
        // any of them while the DTO is in a HashSet, or is a HashMap key, leaves it filed under
        // its old hash.
        return Objects.hash(clientId, matterId, lawFirmOfficeId);
    }

    /**
     * Does the actual write for setMatterTitle. Being static and package-private lets a closure
     * class elsewhere in this package reach the private field through it.
     */
    static final void setMatterTitleBody(AccrualMatterDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }

    /**
     * Write step for setMatterNumber, called from SetMatterNumberClosure.run with the DTO and
     * value the setter captured.
     */
    static final void setMatterNumberBody(AccrualMatterDTO dto, String matterNumber, JoinPoint point) {
        dto.matterNumber = matterNumber;
    }

    /**
     * Write step for setLawfirmMatterId, called from SetLawfirmMatterIdClosure.run.
     */
    static final void setLawfirmMatterIdBody(AccrualMatterDTO dto, String lawfirmMatterId, JoinPoint point) {
        dto.lawfirmMatterId = lawfirmMatterId;
    }

    /**
     * Write step for setLawfirmOfficeName, called from SetLawfirmOfficeNameClosure.run.
     */
    static final void setLawfirmOfficeNameBody(AccrualMatterDTO dto, String lawfirmOfficeName, JoinPoint point) {
        dto.lawfirmOfficeName = lawfirmOfficeName;
    }

    /**
     * Write step for setLawFirmStatus, called from SetLawFirmStatusClosure.run.
     */
    static final void setLawFirmStatusBody(AccrualMatterDTO dto, String lawFirmStatus, JoinPoint point) {
        dto.lawFirmStatus = lawFirmStatus;
    }

    private static void initJoinPoints() {
        // The factory records the source file name and class that every static part below refers
        // to.
        Factory factory = new Factory("AccrualMatterDTO.java", AccrualMatterDTO.class);
        // Each entry describes a void setter taking one String parameter with the given name.
        // These literals must track the real setter's name and parameter, because the advice sees
        // the method only through this signature.
        setMatterTitlePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO",
                "java.lang.String", "matterTitle", "", "void"), 57);
        setMatterNumberPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber", "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO",
                "java.lang.String", "matterNumber", "", "void"), 65);
        setLawfirmMatterIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmMatterId", "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO",
                "java.lang.String", "lawfirmMatterId", "", "void"), 73);
        setLawfirmOfficeNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmOfficeName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO", "java.lang.String", "lawfirmOfficeName", "",
                "void"), 81);
        setLawFirmStatusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmStatus", "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO",
                "java.lang.String", "lawFirmStatus", "", "void"), 97);
    }

    // rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // sees the catch block end.
        throw (T) thrown;
    }
}
