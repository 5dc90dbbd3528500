/*
 * AspectJ around closure that lets advice proceed into the queueWFTaskRules body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure95 extends AroundClosure {

	public SharedRuleService$AjcClosure95(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, DataClass, EventType, two Longs, join point; the body is void, so
		// run returns null.
		SharedRuleService.queueWFTaskRules_aroundBody94((SharedRuleService) state[0], (DataClass) state[1],
				(EventType) state[2], (Long) state[3], (Long) state[4], (JoinPoint) state[5]);
		return null;
	}
}
