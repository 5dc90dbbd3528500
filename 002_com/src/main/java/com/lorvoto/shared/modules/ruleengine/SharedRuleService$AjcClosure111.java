/*
 * Resumes SharedRuleService.getLatestCDEventForRule_aroundBody110 for around advice and passes the
 * body's result back unchanged.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure111 extends AroundClosure {
    public SharedRuleService$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots map to the service, two Long values in stored order, a Date, then the
        // JoinPoint; swapping the two Long slots would silently swap the arguments.
        return SharedRuleService.getLatestCDEventForRule_aroundBody110((SharedRuleService)state[0], (Long)state[1], (Long)state[2], (Date)state[3], (JoinPoint)state[4]);
    }
}
