/*
 * Holds one feed configuration: ids, client name and alias, feed type, source system, creation
 * date, email recipients, an attachment flag and scheduled jobs. Most setters assign directly.
 * setSourceSystem, setClientName and setClientAlias instead pass the value to SanitizeHtmlAdvice
 * together with a closure whose run performs the store through a static Body method. Those three
 * setters each need a static join point part, and the static initializer builds all three once
 * through initJoinPoints.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EdiFeedConfigDTO implements Serializable {
	
	private Integer feedConfigId;
	private Long clientId;
	private String clientName;
	private String clientAlias;
	private EdiFeedType type;
	private String sourceSystem;
	private Date createDate;
	
	/**
	 * Starts empty, so getEmailRecipientString returns null on a fresh object instead of failing.
	 */
	private List<String> emailRecipients = new ArrayList<String>();
	
	private boolean attachment=false;
	
	/**
	 * Starts as an empty list, so a fresh object reports no jobs instead of null.
	 */
	private List<EdiScheduledJobDTO> scheduledJobs = new ArrayList<EdiScheduledJobDTO>();
	
	/**
	 * Filled only by initJoinPoints. Each wrapped setter passes its own part to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setSourceSystemPart;
	private static JoinPoint.StaticPart setClientNamePart;
	private static JoinPoint.StaticPart setClientAliasPart;
	
	static {
		// Runs during class initialization, before any instance exists, so the setters never see
		// these parts unset.
		initJoinPoints();
	}
	
	public EdiFeedConfigDTO() {
		
	}

	public Integer getFeedConfigId() {
		return feedConfigId;
	}

	public void setFeedConfigId(Integer feedConfigId) {
		this.feedConfigId = feedConfigId;
	}
	
	public EdiFeedType getType() {
		return type;
	}

	public void setType(EdiFeedType type) {
		this.type = type;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	/**
	 * The field changes only if sanitizeHtml runs the closure. The value stored is the one in the
	 * closure state, not a value returned by the advice.
	 */
	public void setSourceSystem(String sourceSystem) {
		try {
			// the assignment runs inside the closure, around which the advice sanitizes the value
			JoinPoint joinPoint = Factory.makeJP(setSourceSystemPart, this, this, sourceSystem);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure casts the slots in this order: DTO, value, join point.
			Object[] state = new Object[] { this, sourceSystem, joinPoint };
			AroundClosure closure = new EdiFeedConfigDTO$AjcClosure1(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), sourceSystem);
		} catch (Throwable thrown) {
			// Anything the advice throws, checked exceptions included, reaches the caller as the
			// same object.
			throw rethrow(thrown);
		}
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientNamePart, this, this, clientName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, clientName, joinPoint };
			AroundClosure closure = new EdiFeedConfigDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getClientAlias() {
		return clientAlias;
	}

	/**
	 * Same path as setClientName, but closure 5 ends in setClientAliasBody.
	 */
	public void setClientAlias(String clientAlias) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientAliasPart, this, this, clientAlias);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, clientAlias, joinPoint };
			AroundClosure closure = new EdiFeedConfigDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientAlias);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A null type gives false. Otherwise the type decides.
	 */
	public boolean getIsOutboundFeed() {
		if (type!=null && type.isOutboundFeed()){
			return true;
		}
		return false;
	}

	public String toString(){
		return "[EdiFeedConfigDTO:feedConfigId="+feedConfigId+",feedtype="+type+"]";
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public List<EdiScheduledJobDTO> getScheduledJobs() {
		return scheduledJobs;
	}

	/**
	 * Stores the caller's list itself, and getScheduledJobs returns that same list.
	 */
	public void setScheduledJobs(List<EdiScheduledJobDTO> scheduledJobs) {
		this.scheduledJobs = scheduledJobs;
	}

	public List<String> getEmailRecipients() {
		return emailRecipients;
	}

	public void setEmailRecipients(List<String> emailRecipients) {
		this.emailRecipients = emailRecipients;
	}
	
	/**
	 * Joins with commas and no spaces, so ["ops","billing"] gives "ops,billing". An empty list
	 * gives null, not "".
	 */
	public String getEmailRecipientString(){
		return(!emailRecipients.isEmpty()?String.join(",",emailRecipients):null);
	}

	public boolean isAttachment() {
		return attachment;
	}

	public void setAttachment(boolean attachment) {
		this.attachment = attachment;
	}
	
	/**
	 * Stores the value directly, and only the closures call it. The joinPoint argument is not
	 * read.
	 */
	static final void setSourceSystemBody(EdiFeedConfigDTO dto, String sourceSystem, JoinPoint joinPoint) {
		dto.sourceSystem = sourceSystem;
	}
	
	static final void setClientNameBody(EdiFeedConfigDTO dto, String clientName, JoinPoint joinPoint) {
		dto.clientName = clientName;
	}
	
	static final void setClientAliasBody(EdiFeedConfigDTO dto, String clientAlias, JoinPoint joinPoint) {
		dto.clientAlias = clientAlias;
	}
	
	/**
	 * Describes each wrapped setter as a method execution, giving its name, declaring class,
	 * String parameter and name, and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("EdiFeedConfigDTO.java", EdiFeedConfigDTO.class);
		setSourceSystemPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSourceSystem", "com.lorvoto.shared.modules.edi.EdiFeedConfigDTO",
				"java.lang.String", "sourceSystem", "", "void"), 43);
		setClientNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.edi.EdiFeedConfigDTO",
				"java.lang.String", "clientName", "", "void"), 59);
		setClientAliasPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientAlias", "com.lorvoto.shared.modules.edi.EdiFeedConfigDTO",
				"java.lang.String", "clientAlias", "", "void"), 67);
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException where the method is called, so no throws clause is
		// needed, and the erased cast lets the original throwable pass through unchanged.
		throw (T) thrown;
	}
		
}
