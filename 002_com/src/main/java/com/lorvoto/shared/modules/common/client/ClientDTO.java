/*
 * Serializable client record holding an id, a name, a GUID and a delete-queue flag. The plain
 * setters assign their fields directly. The name and GUID setters instead build a join point and
 * pass a closure to SanitizeHtmlAdvice, and the field changes only when that closure runs and
 * calls the matching aroundBody method. The static join-point parts must exist before either
 * setter is used, so they are built once when the class loads.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClientDTO implements Serializable{
	
	private Long id;	
	private String clientName;	
	private String clientGuid;	
	boolean inDeleteQueue;
	/**
	 * Static descriptions of the two setter executions, shared by every instance and filled once
	 * by initJoinPoints.
	 */
	private static JoinPoint.StaticPart setClientNameJoinPoint;
	private static JoinPoint.StaticPart setClientGuidJoinPoint;

	static {
		initJoinPoints();
	}
	
	public ClientDTO() {
		
	}
	
	/**
	 * Assigns the name directly, so a name given here does not pass through the sanitizing advice
	 * as it does in setClientName.
	 */
	public ClientDTO(Long clientId, String clientName) {
		this.clientName = clientName;
		this.id = clientId;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long clientId) {
		this.id = clientId;
	}	
	
	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		// The value is handed to the HTML sanitizing advice, which stores it through setClientName_aroundBody0
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, clientName, joinPoint };
			// The closure captures this object, the argument and the join point, and the argument
			// is also passed to the advice on its own.
			advice.sanitizeHtml(new ClientDTO$AjcClosure1(closureState).linkClosureAndJoinPoint(69648), clientName);
		} catch (Throwable thrown) {
			// rethrow never returns, and the throw keyword only lets Java treat the block as
			// ending abruptly.
			throw rethrow(thrown);
		}
	}

	public String getClientGuid() {
		return clientGuid;
	}

	public void setClientGuid(String clientGuid) {
		// The value is handed to the HTML sanitizing advice, which stores it through setClientGuid_aroundBody2
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientGuidJoinPoint, this, this, clientGuid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, clientGuid, joinPoint };
			advice.sanitizeHtml(new ClientDTO$AjcClosure3(closureState).linkClosureAndJoinPoint(69648), clientGuid);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}	
	
	public boolean isInDeleteQueue() {
		return inDeleteQueue;
	}

	public void setInDeleteQueue(boolean inDeleteQueue) {
		this.inDeleteQueue = inDeleteQueue;
	}

	/**
	 * Performs the actual assignment and ignores the join point parameter.
	 */
	static final void setClientName_aroundBody0(ClientDTO dto, String clientName, JoinPoint joinPoint) {
		dto.clientName = clientName;
	}

	static final void setClientGuid_aroundBody2(ClientDTO dto, String clientGuid, JoinPoint joinPoint) {
		dto.clientGuid = clientGuid;
	}

	/**
	 * Builds the static parts that describe each setter's execution by its name, declaring type,
	 * parameter name and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ClientDTO.java", ClientDTO.class);
		setClientNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.common.client.ClientDTO",
						"java.lang.String", "clientName", "", "void"), 34);
		setClientGuidJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientGuid", "com.lorvoto.shared.modules.common.client.ClientDTO",
						"java.lang.String", "clientGuid", "", "void"), 42);
	}

	// Rethrows any throwable without wrapping it or declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
