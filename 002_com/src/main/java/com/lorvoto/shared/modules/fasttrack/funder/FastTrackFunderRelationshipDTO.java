/*
 * Holds the ids, display names, enum settings, audit fields and enable/disable dates of one funder
 * relationship as get/set pairs. Most setters assign their field directly. The five name setters
 * work differently. Each one builds an AspectJ join point from a static part prepared when the
 * class loads, packs the DTO, the new value and that join point into a closure, and passes the
 * closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The field is written only if that
 * advice runs the closure, which calls the matching static ...Body method. Ids, enums and dates
 * get no checks.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FastTrackFunderRelationshipDTO {
	
	/**
	 * Ids are primitive longs, so an id that was never set reads as 0, never null.
	 */
	private long funderId;
	private long lawFirmOfficeId;
	private long clientId;
	/**
	 * The enum fields stay null until set, and their setters accept null.
	 */
	private FastTrackProgramType programType;
	private FastTrackPaymentType paymentType;
	private FastTrackProgramStatus programStatus;
	private long modifiedBy;
	/**
	 * Date setters keep the caller's Date object itself, so later changes to that object show
	 * through the getter.
	 */
	private Date modifiedDate;
	
	private long funderRelationshipId;
	private String funderName;
	private String lawFirmOfficeName;
	private String clientName;
	
	private long funderSupplierId;
	private String funderSupplierName;
	
	private long funderBuyerId;
	private String funderBuyerName;
	private Date enabledDate;
	private Date disabledDate;
	
	// Static join points for the setters routed through the HTML sanitizing advice
	private static JoinPoint.StaticPart setFunderNameJoinPoint;
	private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;
	private static JoinPoint.StaticPart setClientNameJoinPoint;
	private static JoinPoint.StaticPart setFunderSupplierNameJoinPoint;
	private static JoinPoint.StaticPart setFunderBuyerNameJoinPoint;
	
	static {
		// Runs once, at class initialization, so all five static parts exist before any name
		// setter passes one to Factory.makeJP.
		initJoinPoints();
	}
	
	public long getFunderId() {
		return funderId;
	}

	public void setFunderId(long funderId) {
		this.funderId = funderId;
	}

	public long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public FastTrackProgramType getProgramType() {
		return programType;
	}

	public void setProgramType(FastTrackProgramType programType) {
		this.programType = programType;
	}

	public FastTrackPaymentType getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(FastTrackPaymentType paymentType) {
		this.paymentType = paymentType;
	}

	public FastTrackProgramStatus getProgramStatus() {
		return programStatus;
	}

	public void setProgramStatus(FastTrackProgramStatus programStatus) {
		this.programStatus = programStatus;
	}

	public long getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(long modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public long getFunderRelationshipId() {
		return funderRelationshipId;
	}

	public void setFunderRelationshipId(long funderRelationshipId) {
		this.funderRelationshipId = funderRelationshipId;
	}

	public String getFunderName() {
		return funderName;
	}

	/**
	 * This setter does not assign funderName itself. The value reaches the field only through
	 * SetFunderNameClosure.run, that is, only when sanitizeHtml runs the closure. A null argument
	 * is passed along in the same way.
	 */
	public void setFunderName(String funderName) {
		try {
			// The join point records this DTO as both the executing object and the target, with
			// the raw argument as its single argument.
			JoinPoint joinPoint = Factory.makeJP(setFunderNameJoinPoint, this, this, funderName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The array order is fixed: index 0 is the DTO, 1 the value, 2 the join point. The
			// closure's run casts by these indices, so reordering one side without the other
			// throws ClassCastException.
			Object[] state = new Object[] { this, funderName, joinPoint };
			advice.sanitizeHtml(new SetFunderNameClosure(state).linkClosureAndJoinPoint(69648), funderName);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the closure, checked or not, leaves the setter as
			// it is, without wrapping.
			throw rethrow(thrown);
		}
	}

	public String getLawFirmOfficeName() {
		return lawFirmOfficeName;
	}

	/**
	 * Same flow as setFunderName, ending in setLawFirmOfficeNameBody through
	 * SetLawFirmOfficeNameClosure.
	 */
	public void setLawFirmOfficeName(String lawFirmOfficeName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, lawFirmOfficeName, joinPoint };
			advice.sanitizeHtml(new SetLawFirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648), lawFirmOfficeName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getClientName() {
		return clientName;
	}

	/**
	 * Same flow as setFunderName, ending in setClientNameBody through SetClientNameClosure.
	 */
	public void setClientName(String clientName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, clientName, joinPoint };
			advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getFunderSupplierId() {
		return funderSupplierId;
	}

	public void setFunderSupplierId(long funderSupplierId) {
		this.funderSupplierId = funderSupplierId;
	}

	public String getFunderSupplierName() {
		return funderSupplierName;
	}

	/**
	 * Same flow as setFunderName, ending in setFunderSupplierNameBody through
	 * SetFunderSupplierNameClosure.
	 */
	public void setFunderSupplierName(String funderSupplierName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFunderSupplierNameJoinPoint, this, this, funderSupplierName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, funderSupplierName, joinPoint };
			advice.sanitizeHtml(new SetFunderSupplierNameClosure(state).linkClosureAndJoinPoint(69648), funderSupplierName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getFunderBuyerId() {
		return funderBuyerId;
	}

	public void setFunderBuyerId(long funderBuyerId) {
		this.funderBuyerId = funderBuyerId;
	}

	public String getFunderBuyerName() {
		return funderBuyerName;
	}

	/**
	 * Same flow as setFunderName, ending in setFunderBuyerNameBody through
	 * SetFunderBuyerNameClosure.
	 */
	public void setFunderBuyerName(String funderBuyerName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFunderBuyerNameJoinPoint, this, this, funderBuyerName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, funderBuyerName, joinPoint };
			advice.sanitizeHtml(new SetFunderBuyerNameClosure(state).linkClosureAndJoinPoint(69648), funderBuyerName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getEnabledDate() {
		return enabledDate;
	}

	public void setEnabledDate(Date enabledDate) {
		this.enabledDate = enabledDate;
	}

	public Date getDisabledDate() {
		return disabledDate;
	}

	public void setDisabledDate(Date disabledDate) {
		this.disabledDate = disabledDate;
	}

	/**
	 * This method does the actual assignment for setFunderName and is reached from
	 * SetFunderNameClosure.run. It is static and package-visible so that closure class, in the
	 * same package, can write the private field.
	 */
	static final void setFunderNameBody(FastTrackFunderRelationshipDTO dto, String funderName, JoinPoint joinPoint) {
		dto.funderName = funderName;
	}

	/**
	 * Assignment step for setLawFirmOfficeName, called from SetLawFirmOfficeNameClosure.run.
	 */
	static final void setLawFirmOfficeNameBody(FastTrackFunderRelationshipDTO dto, String lawFirmOfficeName, JoinPoint joinPoint) {
		dto.lawFirmOfficeName = lawFirmOfficeName;
	}

	/**
	 * Assignment step for setClientName, called from SetClientNameClosure.run.
	 */
	static final void setClientNameBody(FastTrackFunderRelationshipDTO dto, String clientName, JoinPoint joinPoint) {
		dto.clientName = clientName;
	}

	/**
	 * Assignment step for setFunderSupplierName, called from SetFunderSupplierNameClosure.run.
	 */
	static final void setFunderSupplierNameBody(FastTrackFunderRelationshipDTO dto, String funderSupplierName, JoinPoint joinPoint) {
		dto.funderSupplierName = funderSupplierName;
	}

	/**
	 * Assignment step for setFunderBuyerName, called from SetFunderBuyerNameClosure.run.
	 */
	static final void setFunderBuyerNameBody(FastTrackFunderRelationshipDTO dto, String funderBuyerName, JoinPoint joinPoint) {
		dto.funderBuyerName = funderBuyerName;
	}

	/**
	 * Builds one method-execution static part per name setter. Each static part names the setter,
	 * this class, its one String parameter and its void return, and the advice can read these
	 * through the join point's signature. Adding a sanitized setter needs a new field here plus
	 * its own closure and Body method.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("FastTrackFunderRelationshipDTO.java", FastTrackFunderRelationshipDTO.class);
		setFunderNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFunderName",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackFunderRelationshipDTO", "java.lang.String",
				"funderName", "", "void"), 79);
		setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmOfficeName",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackFunderRelationshipDTO", "java.lang.String",
				"lawFirmOfficeName", "", "void"), 85);
		setClientNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackFunderRelationshipDTO", "java.lang.String",
				"clientName", "", "void"), 91);
		setFunderSupplierNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFunderSupplierName",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackFunderRelationshipDTO", "java.lang.String",
				"funderSupplierName", "", "void"), 103);
		setFunderBuyerNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFunderBuyerName",
				"com.lorvoto.shared.modules.fasttrack.funder.FastTrackFunderRelationshipDTO", "java.lang.String",
				"funderBuyerName", "", "void"), 115);
	}

	// Rethrows any throwable unchecked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The method is declared to return RuntimeException so callers can write throw
		// rethrow(...) and the compiler treats the catch block as ending in a throw. It never
		// actually returns. The unchecked cast to T lets checked exceptions pass without a throws
		// clause.
		throw (T) thrown;
	}
}
