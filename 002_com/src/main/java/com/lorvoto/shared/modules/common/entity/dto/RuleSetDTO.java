/*
 * Carries a workflow's identifiers, name, description, status and relationship data, with Lombok
 * generating the accessors that are not written out. The four String setters never assign
 * directly. Each builds a join point from a static part prepared once by initJoinPoints, wraps the
 * object, the value and that join point in a closure, and hands the closure and the value to
 * SanitizeHtmlAdvice. The field changes only when the advice runs that closure, which calls the
 * matching static body method here.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for a rule set (workflow)
 */
@Getter @Setter
public class RuleSetDTO implements Serializable, Securable{
	
	private Long workflowId;

	private Long entityId;

	private String workflowName;

	private String workflowDescription;
	
	private String status;

	private Date statusDate;

	private Long workFlowRelationshipId;

	private String workflowRelationshipName;

	/**
	 * Static parts describing each setter's execution; they stay null until initJoinPoints runs in
	 * the static block below, which happens at class load and so before any setter can pass them
	 * to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart setWorkflowNamePart;

	private static JoinPoint.StaticPart setWorkflowDescriptionPart;

	private static JoinPoint.StaticPart setStatusPart;

	private static JoinPoint.StaticPart setWorkflowRelationshipNamePart;

	static {
		initJoinPoints();
	}

	/**
	 * Securable's id for a rule set is its workflowId, so a DTO with no workflowId reports a null
	 * id.
	 */
	@Override
	public Long getId() {
		return this.workflowId;
	}
	
	// String setters are passed through the HTML sanitizing advice
	public void setWorkflowName(String name) {
		// Lombok does not generate a setter that is already written, so this method is the only
		// setter for workflowName; the closure reads the state array by index, so the order this,
		// value, join point must stay as it is.
		try {
			JoinPoint point = Factory.makeJP(setWorkflowNamePart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, name, point };
			AroundClosure closure = new SetWorkflowNameClosure(state);
			// workflowName is assigned only if the advice proceeds through the closure; if it
			// never proceeds, the field keeps its old value.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void setWorkflowDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setWorkflowDescriptionPart, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, description, point };
			AroundClosure closure = new SetWorkflowDescriptionClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void setStatus(String status) {
		try {
			JoinPoint point = Factory.makeJP(setStatusPart, this, this, status);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, status, point };
			AroundClosure closure = new SetStatusClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), status);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void setWorkflowRelationshipName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setWorkflowRelationshipNamePart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, name, point };
			AroundClosure closure = new SetWorkflowRelationshipNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Performs the plain assignment for SetWorkflowNameClosure.run; package visibility is what
	 * lets that closure class in the same package call it.
	 */
	static final void setWorkflowName_aroundBody0(RuleSetDTO dto, String workflowName, JoinPoint point) {
		dto.workflowName = workflowName;
	}

	static final void setWorkflowDescription_aroundBody2(RuleSetDTO dto, String workflowDescription, JoinPoint point) {
		dto.workflowDescription = workflowDescription;
	}

	static final void setStatus_aroundBody4(RuleSetDTO dto, String status, JoinPoint point) {
		dto.status = status;
	}

	static final void setWorkflowRelationshipName_aroundBody6(RuleSetDTO dto, String workflowRelationshipName, JoinPoint point) {
		dto.workflowRelationshipName = workflowRelationshipName;
	}

	private static void initJoinPoints() {
		// Each static part records a setter as a method-execution join point with its name,
		// declaring type, single String parameter and void return.
		Factory factory = new Factory("RuleSetDTO.java", RuleSetDTO.class);
		setWorkflowNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWorkflowName", "com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO",
				"java.lang.String", "workflowName", "", "void"), 38);
		setWorkflowDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWorkflowDescription",
				"com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO", "java.lang.String", "workflowDescription", "",
				"void"), 46);
		setStatusPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO",
				"java.lang.String", "status", "", "void"), 54);
		setWorkflowRelationshipNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWorkflowRelationshipName",
				"com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO", "java.lang.String", "workflowRelationshipName",
				"", "void"), 83);
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so checked throwables leave setters
		// that declare none; the RuntimeException return type lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
	
}
