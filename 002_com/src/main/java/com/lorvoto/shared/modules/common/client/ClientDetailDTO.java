/*
 * Client record that extends ClientDTO with reporting, insight and active flags, a tier and a
 * namespace. In this class only the namespace setter routes its value through SanitizeHtmlAdvice,
 * using its own static join-point part built at class load. The inherited name and GUID setters
 * keep the parent's behavior. The private rethrow repeats the parent's because the parent's copy
 * is private and not visible here.
 */
package com.lorvoto.shared.modules.common.client;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClientDetailDTO extends ClientDTO {
	
	private boolean reportingEnabled;		
	private boolean insightEnabled;	
	private boolean active;
	/**
	 * Stays null until it is set, and an unmatched name read through ClientTierDeserializer also
	 * yields null.
	 */
	private ClientTier tier;
	private String nameSpace;
	private static JoinPoint.StaticPart setNameSpaceJoinPoint;

	static {
		initJoinPoints();
	}
	
	public boolean isReportingEnabled() {
		return reportingEnabled;
	}

	public void setReportingEnabled(boolean reportingEnabled) {
		this.reportingEnabled = reportingEnabled;
	}

	public boolean isInsightEnabled() {
		return insightEnabled;
	}

	public void setInsightEnabled(boolean insightEnabled) {
		this.insightEnabled = insightEnabled;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public ClientTier getTier() {
		return tier;
	}

	public void setTier(ClientTier tier) {
		this.tier = tier;
	}

	public String getNameSpace() {
		return nameSpace;
	}

	public void setNameSpace(String nameSpace) {
		// The value is handed to the HTML sanitizing advice, which stores it through setNameSpace_aroundBody0
		try {
			JoinPoint joinPoint = Factory.makeJP(setNameSpaceJoinPoint, this, this, nameSpace);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] closureState = new Object[] { this, nameSpace, joinPoint };
			advice.sanitizeHtml(new ClientDetailDTO$AjcClosure1(closureState).linkClosureAndJoinPoint(69648), nameSpace);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Called from ClientDetailDTO$AjcClosure1.run; it assigns the field and does not use the join
	 * point.
	 */
	static final void setNameSpace_aroundBody0(ClientDetailDTO dto, String nameSpace, JoinPoint joinPoint) {
		dto.nameSpace = nameSpace;
	}

	/**
	 * Builds the static part that describes the execution of setNameSpace by its declaring type,
	 * parameter name and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ClientDetailDTO.java", ClientDetailDTO.class);
		setNameSpaceJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNameSpace", "com.lorvoto.shared.modules.common.client.ClientDetailDTO",
						"java.lang.String", "nameSpace", "", "void"), 45);
	}

	// Rethrows any throwable without wrapping it or declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
