/*
 * Pairs a timekeeper id with a status string. The status setter goes through SanitizeHtmlAdvice
 * via a join point and a closure, and the field is written by setStatusBody only when the closure
 * runs. The static part is prepared in a static block at class load.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TimekeeperStatusDTO implements Serializable {

	private Long timekeeperId;
	private String status;
	private static JoinPoint.StaticPart setStatusJoinPoint;

	static {
		// This sets setStatusJoinPoint once, before any instance can call setStatus.
		initJoinPoints();
	}

	public Long getTimekeeperId() {
		return timekeeperId;
	}

	public void setTimekeeperId(Long timekeeperId) {
		this.timekeeperId = timekeeperId;
	}

	public String getStatus() {
		return status;
	}

	// Sanitize status
	public void setStatus(final String status) {
		try {
			JoinPoint point = Factory.makeJP(setStatusJoinPoint, this, this, status);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, status, point};
			// State slots must be ordered instance, value, join point, which is how
			// TimekeeperStatusDTOSetStatusClosure reads them.
			advice.sanitizeHtml(new TimekeeperStatusDTOSetStatusClosure(state).linkClosureAndJoinPoint(69648), status);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Body run by the closure once the advice proceeds
	static final void setStatusBody(TimekeeperStatusDTO dto, String status, JoinPoint point) {
		dto.status = status;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("TimekeeperStatusDTO.java", TimekeeperStatusDTO.class);
		setStatusJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO",
				"java.lang.String", "status", "", "void"), 22);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// rethrow never returns; it lets checked throwables pass through setStatus undeclared.
		throw (T) thrown;
	}
}
