/*
 * Deferred field-id assignment that SanitizeHtmlAdvice runs when it lets setFieldId proceed.
 */
package com.lorvoto.shared.modules.integration.rule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFieldIdClosure extends AroundClosure {
    public SetFieldIdClosure(Object[] values) {
        super(values);
    }

    public Object run(Object[] state) {
        // Reads the array passed at construction, not the run argument: rule, value, join point.
        Object[] arguments = this.state;
        Rule.setFieldIdBody((Rule) arguments[0], (String) arguments[1], (JoinPoint) arguments[2]);
        return null;
    }
}
