/*
 * Carries a user's id and name with the divisions and roles chosen for that user, with Lombok
 * supplying the other accessors. setUserName builds a join point from the static part prepared at
 * class load, wraps the object, the value and that join point in SetUserNameClosure, and passes
 * the closure and the name to SanitizeHtmlAdvice. userName changes only when the advice runs that
 * closure, which calls setUserName_aroundBody0.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter @Setter
public class UserDivisionAndRolesDTO {
	
	private String userName;
	
	private Long userId;
	
	private List<ClientDivisionDTO> selectedDivisions;
	private List<RoleDTO> selectedRoles;

	private static JoinPoint.StaticPart setUserNamePart;

	static {
		initJoinPoints();
	}
	
	// the user name is passed through the HTML sanitizing advice
	public void setUserName(String userName) {
		try {
			JoinPoint point = Factory.makeJP(setUserNamePart, this, this, userName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, userName, point };
			AroundClosure closure = new SetUserNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), userName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Performs the assignment for SetUserNameClosure.run, which passes state entries 0, 1 and 2 as
	 * these three arguments.
	 */
	static final void setUserName_aroundBody0(UserDivisionAndRolesDTO dto, String userName, JoinPoint point) {
		dto.userName = userName;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserDivisionAndRolesDTO.java", UserDivisionAndRolesDTO.class);
		// Describes setUserName as a method-execution join point with one String parameter and a
		// void return.
		setUserNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserName",
				"com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO", "java.lang.String", "userName", "",
				"void"), 16);
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T becomes RuntimeException at the call site, so checked throwables from the advice leave
		// setUserName undeclared and unwrapped.
		throw (T) thrown;
	}
	
}
