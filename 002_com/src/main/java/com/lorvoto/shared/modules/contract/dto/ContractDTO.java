package com.lorvoto.shared.modules.contract.dto;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Class ContractDTO.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContractDTO implements Searchable {

	/** The id. */
	private String id;

	/** The name. */
	private String name;

	/** The counter party. */
	private String counterParty;

	/** The due date. */
	private Date dueDate;

	/** The last activity. */
	private Date lastActivity;

	/** The value. */
	private String value;

	/** The status. */
	private String status;

	/** Join point of the setId execution. */
	private static JoinPoint.StaticPart setIdJoinPoint;

	/** Join point of the setName execution. */
	private static JoinPoint.StaticPart setNameJoinPoint;

	/** Join point of the setCounterParty execution. */
	private static JoinPoint.StaticPart setCounterPartyJoinPoint;

	/** Join point of the setValue execution. */
	private static JoinPoint.StaticPart setValueJoinPoint;

	/** Join point of the setStatus execution. */
	private static JoinPoint.StaticPart setStatusJoinPoint;

	static {
		// Setters pass these static parts to Factory.makeJP, so they must be initialised before
		// any instance can be populated.
		initJoinPoints();
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	@Override
	@JsonProperty("ID")
	public String getId() {
		// Serialized as "ID". On input the setter also accepts "id" through the alias, and unknown
		// properties are ignored.
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            the new id
	 */
	@JsonProperty("ID")
	@JsonAlias("id")
	public void setId(String id) {
		// The field is assigned only if SanitizeHtmlAdvice runs the closure, which calls
		// setIdBody. Any Throwable from the advice or the body propagates unwrapped.
		try {
			// Run the assignment through the HTML-sanitizing around advice
			JoinPoint point = Factory.makeJP(setIdJoinPoint, this, this, id);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order {this, id, point} must match the casts in ContractDTO$SetIdClosure.run.
			Object[] args = new Object[] { this, id, point };
			advice.sanitizeHtml(((AroundClosure) new ContractDTO$SetIdClosure(args))
					.linkClosureAndJoinPoint(69648), id);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	@JsonProperty("NAME")
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the new name
	 */
	@JsonProperty("NAME")
	@JsonAlias("name")
	public void setName(String name) {
		// Same routing as setId. The name is stored only through the closure calling setNameBody.
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, name, point };
			advice.sanitizeHtml(((AroundClosure) new ContractDTO$SetNameClosure(args))
					.linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the counter party.
	 * 
	 * @return the counter party
	 */
	@JsonProperty("COMPANYNAME")
	public String getCounterParty() {
		return counterParty;
	}

	/**
	 * Sets the counter party.
	 * 
	 * @param counterParty
	 *            the new counter party
	 */
	@JsonProperty("COMPANYNAME")
	@JsonAlias("companyName")
	public void setCounterParty(String counterParty) {
		// Same routing as setId. Serialized as "COMPANYNAME", and "companyName" is accepted on
		// input.
		try {
			JoinPoint point = Factory.makeJP(setCounterPartyJoinPoint, this, this, counterParty);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, counterParty, point };
			advice.sanitizeHtml(((AroundClosure) new ContractDTO$SetCounterPartyClosure(args))
					.linkClosureAndJoinPoint(69648), counterParty);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the due date.
	 * 
	 * @return the due date
	 */
	@JsonProperty("DUEDATE")
	public Date getDueDate() {
		return dueDate;
	}

	/**
	 * Sets the due date.
	 * 
	 * @param dueDate
	 *            the new due date
	 */
	@JsonProperty("DUEDATE")
	@JsonAlias("dueDate")
	public void setDueDate(Date dueDate) {
		// Dates skip the sanitizing advice. The given reference is stored as is, and null is
		// accepted.
		this.dueDate = dueDate;
	}

	/**
	 * Gets the last activity.
	 * 
	 * @return the last activity
	 */
	@JsonProperty("LASTACTIVITY")
	public Date getLastActivity() {
		return lastActivity;
	}

	/**
	 * Sets the last activity.
	 * 
	 * @param lastActivity
	 *            the new last activity
	 */
	@JsonProperty("LASTACTIVITY")
	@JsonAlias("lastActivity")
	public void setLastActivity(Date lastActivity) {
		this.lastActivity = lastActivity;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	@JsonProperty("VALUE")
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            the new value
	 */
	@JsonProperty("VALUE")
	@JsonAlias("value")
	public void setValue(String value) {
		// Same routing as setId. The value is kept as a String, not a number.
		try {
			JoinPoint point = Factory.makeJP(setValueJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, value, point };
			advice.sanitizeHtml(((AroundClosure) new ContractDTO$SetValueClosure(args))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	@JsonProperty("STATUS")
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status
	 *            the new status
	 */
	@JsonProperty("STATUS")
	@JsonAlias("status")
	public void setStatus(String status) {
		// Same routing as setId. The status is stored only via setStatusBody.
		try {
			JoinPoint point = Factory.makeJP(setStatusJoinPoint, this, this, status);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, status, point };
			advice.sanitizeHtml(((AroundClosure) new ContractDTO$SetStatusClosure(args))
					.linkClosureAndJoinPoint(69648), status);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A new empty list on every call, so this DTO reports no child rows.
	 */
	@Override
	public List<?> getChildRows() {
		return new ArrayList<>();
	}

	/**
	 * A new empty map on every call, so changes a caller makes never carry over.
	 */
	@Override
	public Map<String, Object> getCdFields() {
		return new HashMap<String, Object>();
	}

	/**
	 * Package-visible so the closure can assign the private field. The setter, not this body, is
	 * the entry point.
	 */
	static final void setIdBody(ContractDTO dto, String id, JoinPoint point) {
		dto.id = id;
	}

	static final void setNameBody(ContractDTO dto, String name, JoinPoint point) {
		dto.name = name;
	}

	static final void setCounterPartyBody(ContractDTO dto, String counterParty, JoinPoint point) {
		dto.counterParty = counterParty;
	}

	static final void setValueBody(ContractDTO dto, String value, JoinPoint point) {
		dto.value = value;
	}

	static final void setStatusBody(ContractDTO dto, String status, JoinPoint point) {
		dto.status = status;
	}

	/**
	 * The method names, declaring type and parameter types in these signatures must stay in step
	 * with the actual setters if any are renamed.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ContractDTO.java", ContractDTO.class);
		setIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.contract.dto.ContractDTO",
						"java.lang.String", "id", "", "void"), 31);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.contract.dto.ContractDTO",
						"java.lang.String", "name", "", "void"), 42);
		setCounterPartyJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCounterParty", "com.lorvoto.shared.modules.contract.dto.ContractDTO",
						"java.lang.String", "counterParty", "", "void"), 53);
		setValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.contract.dto.ContractDTO",
						"java.lang.String", "value", "", "void"), 86);
		setStatusJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.contract.dto.ContractDTO",
						"java.lang.String", "status", "", "void"), 97);
	}

	/**
	 * T is inferred as RuntimeException at the call site, so checked throwables pass through
	 * without being wrapped or declared. The return type lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
