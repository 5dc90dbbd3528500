/*
 * Holds the latest status of a fee offer: the OfferedFeeStatus with its description and date, the
 * entity involved, a timekeepers status id, and many counters, flags and amounts set through
 * Lombok. statusDesc, entityName and timekeepersStatusId go through SanitizeHtmlAdvice: each
 * setter builds a join point, wraps this, the value and the join point in its own closure, and
 * passes the linked join point plus the raw value to the advice. The matching doSet method writes
 * the field when that closure runs. Every other field is assigned directly, and the static
 * initializer fills the three join point descriptions.
 */
package com.lorvoto.shared.modules.fees.dto;

import lombok.Setter;

import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Fee Offer Status DTO which holds the latest information about the fee
 * offer's status
 */
public class FeeOfferStatusDTO implements Serializable {

    /**
     * Lombok generates a plain setter for every field in this block, so none of them pass through
     * the sanitizing advice, including the String amounts and fees.
     */
    @Setter
    private Integer addendumCount;
    @Setter
    private Boolean additionalFees;
    @Setter
    private Boolean bankruptcyFee;
    @Setter
    private String bankruptcyFeeAmount;
    @Setter
    private String closingFee;
    @Setter
    private Boolean combinedBidding;
    @Setter
    private Integer contractCount;
    @Setter
    private Integer emaCount;
    @Setter
    private Boolean feesPassThru;
    @Setter
    private Boolean feesPassThruCombo;
    @Setter
    private Integer fmaCount;
    @Setter
    private Long fullScopeContractId;
    @Setter
    private String fullScopeRuleLetter;
    @Setter
    private Long groupEntityId;
    @Setter
    private Boolean impDefaultForReqs;
    @Setter
    private Boolean impToolEngaged;
    @Setter
    private Integer lcaCount;
    @Setter
    private Integer lcrCount;
    @Setter
    private String payoffFee;
    @Setter
    private Integer processCount;
    @Setter
    private Boolean recordingFees;
    @Setter
    private Boolean requestSent;
    @Setter
    private Integer serviceProcessCount;
    @Setter
    private Integer titleSearchCount;
    @Setter
    private Integer vendcCount;

	private OfferedFeeStatus status;
	
	private String statusDesc;
	
	private Long entityId;
	
	private String entityName;
	
	private Date statusDate;

	private String timekeepersStatusId;

	/**
	 * Static descriptions for the three sanitized setters, assigned once during class
	 * initialization.
	 */
	private static JoinPoint.StaticPart setStatusDescPart;

	private static JoinPoint.StaticPart setEntityNamePart;

	private static JoinPoint.StaticPart setTimekeepersStatusIdPart;

	static {
		// Class initialization finishes before the first instance exists, so the descriptions are
		// ready for any setter call.
		initJoinPoints();
	}

	public OfferedFeeStatus getStatus() {
		return status;
	}

	public void setStatus(OfferedFeeStatus status) {
		// Assigned directly; the enum value skips the advice.
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		try {
			// The join point records this object as both this and target, and statusDesc as its
			// only argument.
			JoinPoint joinPoint = Factory.makeJP(setStatusDescPart, this, this, statusDesc);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads this array by position, so keep the order this, value, join point.
			Object[] state = new Object[] { this, statusDesc, joinPoint };
			// Proceeding on the linked join point runs the closure, which calls doSetStatusDesc to
			// store the value.
			advice.sanitizeHtml(new FeeOfferStatusDTO$SetStatusDescClosure(state).linkClosureAndJoinPoint(69648), statusDesc);
		} catch (Throwable thrown) {
			// Rethrows the advice's Throwable as is, checked or not.
			throw rethrow(thrown);
		}
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setEntityNamePart, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, entityName, joinPoint };
			// Same flow as setStatusDesc, with its own closure class and description.
			advice.sanitizeHtml(new FeeOfferStatusDTO$SetEntityNameClosure(state).linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public String getTimekeepersStatusId() {
		return timekeepersStatusId;
	}

	/**
	 * The parameter is timekeeperStatusId while the field is timekeepersStatusId; both name the
	 * same value.
	 */
	public void setTimekeepersStatusId(String timekeeperStatusId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTimekeepersStatusIdPart, this, this, timekeeperStatusId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperStatusId, joinPoint };
			// Same flow as setStatusDesc; the field is written by doSetTimekeepersStatusId.
			advice.sanitizeHtml(new FeeOfferStatusDTO$SetTimekeepersStatusIdClosure(state).linkClosureAndJoinPoint(69648), timekeeperStatusId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Bodies run by the closures when the sanitizing advice proceeds
	static final void doSetStatusDesc(FeeOfferStatusDTO target, String statusDesc, JoinPoint joinPoint) {
		// Stores the value held in the closure's state.
		target.statusDesc = statusDesc;
	}

	static final void doSetEntityName(FeeOfferStatusDTO target, String entityName, JoinPoint joinPoint) {
		target.entityName = entityName;
	}

	static final void doSetTimekeepersStatusId(FeeOfferStatusDTO target, String timekeeperStatusId, JoinPoint joinPoint) {
		// Writes to timekeepersStatusId, with the plural field name.
		target.timekeepersStatusId = timekeeperStatusId;
	}

	// Describes the sanitized setters for the advice
	private static void initJoinPoints() {
		// Every static part this factory makes records this file name and class.
		Factory factory = new Factory("FeeOfferStatusDTO.java", FeeOfferStatusDTO.class);
		// Describes execution of setStatusDesc with one String parameter and a void result, which
		// the advice sees through the join point.
		setStatusDescPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusDesc", "com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO",
				"java.lang.String", "statusDesc", "", "void"), 27);
		setEntityNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO",
				"java.lang.String", "entityName", "", "void"), 35);
		// The recorded parameter name is timekeeperStatusId, matching the setter's parameter
		// rather than the field.
		setTimekeepersStatusIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeepersStatusId",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO", "java.lang.String", "timekeeperStatusId", "",
				"void"), 43);
	}

	/**
	 * Since T is inferred as RuntimeException at the call site, checked exceptions pass without a
	 * throws clause; the erased cast does not wrap them.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Always throws; the return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
