/*
 * Closure passed to sanitizeHtml by RuleContext.setContextGuid; run ignores its arguments, stores
 * the captured value through applyContextGuid and returns null.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleContextSetContextGuidClosure extends AroundClosure {
    public RuleContextSetContextGuidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RuleContext.applyContextGuid((RuleContext) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
