/*
 * Closure for setNewTaskName. When run, it casts state slots 0, 1 and 2 to the exclusion, the task
 * name and the join point, assigns through setNewTaskNameBody, and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchWorkflowExclusionNewTaskNameClosure extends AroundClosure {
	public InvoiceSearchWorkflowExclusionNewTaskNameClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		InvoiceSearchWorkflowExclusion.setNewTaskNameBody((InvoiceSearchWorkflowExclusion) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
