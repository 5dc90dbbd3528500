/*
 * Holds one allocation contact search hit, read from a Solr document through the @Field bindings
 * and written to JSON under keys that match the AllocationContactSearchField constant names. The
 * four String setters do not assign directly. Each builds a join point and a closure and hands
 * both, with the raw value, to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when the
 * advice runs the closure, which calls the matching static setXAroundBody method, and the created
 * date has a plain setter outside this path.
 */
package com.lorvoto.shared.modules.allocation.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of the JSON, so a result whose contact name was never set has no
 * CONTACT_NAME key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AllocationContactSearchResult implements Searchable {
	
	/** Flags passed to AspectJ when linking a closure to its join point. */
	private static final int CLOSURE_FLAGS = 69648;

	/**
	 * Kept as the String the setter receives; getId converts it on each read.
	 */
	@Field("id")
	@JsonProperty("ID")
	private String id;

	@Field("entity-name")
	@JsonProperty("CONTACT_NAME")
	private String contactName;

	@Field("external-contact-id")
	@JsonProperty("EXTERNAL_CONTACT_ID")
	private String externalContactId;

	@Field("status")
	@JsonProperty("STATUS")
	private String status;

	@Field("created_date")
	@JsonProperty("DATE_CREATED")
	private Date createdDate;

	/**
	 * Static descriptions of each sanitised setter's execution, built once in the static
	 * initialiser before any setter runs and shared by every call.
	 */
	private static JoinPoint.StaticPart setIdJoinPoint;
	private static JoinPoint.StaticPart setContactNameJoinPoint;
	private static JoinPoint.StaticPart setExternalContactIdJoinPoint;
	private static JoinPoint.StaticPart setStatusJoinPoint;

	// Join point descriptions for the setters that run through the HTML sanitizing advice
	static {
		// Each signature records the owning class, parameter type and name and the void return of
		// one setter below; renaming a setter or changing its parameter means changing its
		// signature here too.
		Factory factory = new Factory("AllocationContactSearchResult.java", AllocationContactSearchResult.class);
		setIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId",
						"com.lorvoto.shared.modules.allocation.search.AllocationContactSearchResult", "java.lang.String",
						"id", "", "void"), 43);
		setContactNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContactName",
						"com.lorvoto.shared.modules.allocation.search.AllocationContactSearchResult", "java.lang.String",
						"contactName", "", "void"), 62);
		setExternalContactIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExternalContactId",
						"com.lorvoto.shared.modules.allocation.search.AllocationContactSearchResult", "java.lang.String",
						"externalContactId", "", "void"), 70);
		setStatusJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus",
						"com.lorvoto.shared.modules.allocation.search.AllocationContactSearchResult", "java.lang.String",
						"status", "", "void"), 78);
	}

	@Override
	public Long getId() {
		// Parses on each call: "42" gives 42L, null gives null, and non-numeric text throws
		// NumberFormatException from Long.valueOf.
		return id == null ? null : Long.valueOf(id);
	}

	public void setId(String id) {
		try {
			// Per-call join point with this object as both the executing object and the target,
			// and the new id as its only argument.
			JoinPoint joinPoint = Factory.makeJP(setIdJoinPoint, this, this, id);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order, object then value then join point, is the order SetIdClosure.run
			// reads and casts, so the two must stay aligned.
			SetIdClosure closure = new SetIdClosure(new Object[] { this, id, joinPoint });
			// The advice receives the linked join point and the raw id; id changes only if the
			// advice runs the closure, because setIdAroundBody is the only assignment to id in
			// this class.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), id);
		} catch (Throwable thrown) {
			// Lets any throwable from the advice, checked or not, leave the setter without being
			// wrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	public List<?> getChildRows() {
		// Contact results never have child rows, so the shared immutable empty list is returned.
		return Collections.emptyList();
	}

	@Override
	@JsonAnyGetter
	public Map<String, Object> getCdFields() {
		// Supplies no extra dynamic properties for the @JsonAnyGetter output.
		return null;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setContactNameJoinPoint, this, this, contactName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Same state order as in setId; SetContactNameClosure.run depends on it.
			SetContactNameClosure closure = new SetContactNameClosure(new Object[] { this, contactName, joinPoint });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), contactName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getExternalContactId() {
		return externalContactId;
	}

	public void setExternalContactId(String externalContactId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setExternalContactIdJoinPoint, this, this, externalContactId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetExternalContactIdClosure closure = new SetExternalContactIdClosure(
					new Object[] { this, externalContactId, joinPoint });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), externalContactId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setStatusJoinPoint, this, this, status);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			SetStatusClosure closure = new SetStatusClosure(new Object[] { this, status, joinPoint });
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), status);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Assigns directly, without the sanitising advice the String setters go through.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * Package-private and static so SetIdClosure in the same package can call it with the target
	 * passed explicitly; the join point argument is not used.
	 */
	static final void setIdAroundBody(AllocationContactSearchResult target, String id, JoinPoint joinPoint) {
		target.id = id;
	}

	/**
	 * Sole write of contactName, reached only through SetContactNameClosure.run.
	 */
	static final void setContactNameAroundBody(AllocationContactSearchResult target, String contactName,
			JoinPoint joinPoint) {
		target.contactName = contactName;
	}

	/**
	 * Sole write of externalContactId, reached through SetExternalContactIdClosure.run.
	 */
	static final void setExternalContactIdAroundBody(AllocationContactSearchResult target, String externalContactId,
			JoinPoint joinPoint) {
		target.externalContactId = externalContactId;
	}

	/**
	 * Sole write of status, reached through SetStatusClosure.run.
	 */
	static final void setStatusAroundBody(AllocationContactSearchResult target, String status, JoinPoint joinPoint) {
		target.status = status;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the original throwable propagate unchanged; the RuntimeException
		// return type only lets callers write throw rethrow(...), since the method never returns
		// normally.
		throw (T) thrown;
	}
}
