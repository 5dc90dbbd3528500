/*
 * Reads ValidationResult.isGlobalPublish through isGlobalPublishBody, using the result in slot 0
 * and the join point in slot 1. The boolean is boxed because run must return an Object.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidationResultIsGlobalPublishClosure extends AroundClosure {
    public ValidationResultIsGlobalPublishClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return java.lang.Boolean.valueOf( CustomFieldValidationService.ValidationResult.isGlobalPublishBody((CustomFieldValidationService.ValidationResult) state[0], (JoinPoint) state[1]) );
    }
}
