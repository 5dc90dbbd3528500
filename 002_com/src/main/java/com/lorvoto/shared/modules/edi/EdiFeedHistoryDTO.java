/*
 * Holds one feed history entry: history and config ids, an object id, file name, status, start and
 * end dates, failure message, host name and a processing-report flag. setFileName,
 * setFailureMessage and setHostName hand their value to SanitizeHtmlAdvice with a closure that
 * performs the store through a static Body method, while the other setters assign directly. The
 * static initializer builds the three join point parts those setters need, and the subclass uses
 * the same scheme for its own fields.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EdiFeedHistoryDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Integer feedHistoryId;
	private Integer feedConfigId;
	private Long ediObjectId;
	private String fileName;
	private FeedStatus feedStatus;
	private Date startDate;
	private Date endDate;
	private String failureMessage;
	private String hostName;
	/**
	 * Defaults to false until set.
	 */
	private boolean processingReport;
	
	private static JoinPoint.StaticPart setFileNamePart;
	private static JoinPoint.StaticPart setFailureMessagePart;
	private static JoinPoint.StaticPart setHostNamePart;
	
	static {
		// Runs once at class initialization, so the three parts exist before any setter can be
		// called.
		initJoinPoints();
	}
	
	public EdiFeedHistoryDTO() {
		
	}

	public Integer getFeedHistoryId() {
		return feedHistoryId;
	}

	public void setFeedHistoryId(Integer feedHistoryId) {
		this.feedHistoryId = feedHistoryId;
	}

	public Integer getFeedConfigId() {
		return feedConfigId;
	}

	public void setFeedConfigId(Integer feedConfigId) {
		this.feedConfigId = feedConfigId;
	}

	public FeedStatus getFeedStatus() {
		return feedStatus;
	}

	public void setFeedStatus(FeedStatus feedStatus) {
		this.feedStatus = feedStatus;
	}
	
	/**
	 * A null status gives an empty string, never null, so callers can print it directly.
	 */
	public String getFeedStatusDescription() {
		return feedStatus != null ? feedStatus.getDescription() : "";
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * The field is assigned only if the advice runs closure 1. Any throwable from the advice is
	 * passed on unchanged by rethrow.
	 */
	public void setFileName(String fileName) {
		try {
			// the assignment runs inside the closure, around which the advice sanitizes the value
			JoinPoint joinPoint = Factory.makeJP(setFileNamePart, this, this, fileName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Closure 1 casts these slots as the DTO, the String and the JoinPoint, in that order.
			Object[] state = new Object[] { this, fileName, joinPoint };
			AroundClosure closure = new EdiFeedHistoryDTO$AjcClosure1(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), fileName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getFailureMessage() {
		return failureMessage;
	}

	/**
	 * Same path as setFileName, ending in setFailureMessageBody through closure 3.
	 */
	public void setFailureMessage(String failureMessage) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setFailureMessagePart, this, this, failureMessage);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, failureMessage, joinPoint };
			AroundClosure closure = new EdiFeedHistoryDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), failureMessage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Shows only the history id.
	 */
	public String toString(){
		return "[EdiFeedHistoryDTO:feedHistoryId="+feedHistoryId+"]";
	}

	public String getHostName() {
		return hostName;
	}

	/**
	 * Same path as setFileName, ending in setHostNameBody through closure 5.
	 */
	public void setHostName(String hostName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setHostNamePart, this, this, hostName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, hostName, joinPoint };
			AroundClosure closure = new EdiFeedHistoryDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), hostName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getEdiObjectId() {
		return ediObjectId;
	}

	public void setEdiObjectId(Long ediObjectId) {
		this.ediObjectId = ediObjectId;
	}

	public boolean isProcessingReport() {
		return processingReport;
	}

	public void setProcessingReport(boolean processingReport) {
		this.processingReport = processingReport;
	}
	
	/**
	 * Only closure 1 calls this. It assigns the field and does not read joinPoint.
	 */
	static final void setFileNameBody(EdiFeedHistoryDTO dto, String fileName, JoinPoint joinPoint) {
		dto.fileName = fileName;
	}
	
	/**
	 * Only closure 3 calls this, and it does not read joinPoint.
	 */
	static final void setFailureMessageBody(EdiFeedHistoryDTO dto, String failureMessage, JoinPoint joinPoint) {
		dto.failureMessage = failureMessage;
	}
	
	/**
	 * Only closure 5 calls this, and it does not read joinPoint.
	 */
	static final void setHostNameBody(EdiFeedHistoryDTO dto, String hostName, JoinPoint joinPoint) {
		dto.hostName = hostName;
	}
	
	/**
	 * Builds one method-execution part per wrapped setter from its name, this class, its String
	 * parameter and its void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("EdiFeedHistoryDTO.java", EdiFeedHistoryDTO.class);
		setFileNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.edi.EdiFeedHistoryDTO",
				"java.lang.String", "fileName", "", "void"), 54);
		setFailureMessagePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFailureMessage", "com.lorvoto.shared.modules.edi.EdiFeedHistoryDTO",
				"java.lang.String", "failureMessage", "", "void"), 78);
		setHostNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setHostName", "com.lorvoto.shared.modules.edi.EdiFeedHistoryDTO",
				"java.lang.String", "hostName", "", "void"), 92);
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as unchecked at the call site, so callers need no throws clause and
		// receive the original throwable.
		throw (T) thrown;
	}
	
}
