/*
 * Reads ValidationResult.isValid through isValidBody, using the result in slot 0 and the join
 * point in slot 1. The boolean is boxed because run returns Object, and the caller unboxes it
 * again.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidationResultIsValidClosure extends AroundClosure {
    public ValidationResultIsValidClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return java.lang.Boolean.valueOf( CustomFieldValidationService.ValidationResult.isValidBody((CustomFieldValidationService.ValidationResult) state[0], (JoinPoint) state[1]) );
    }
}
