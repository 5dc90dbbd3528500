/*
 * Runs validateUnpublishedEntitiesMatchBody from the six-slot state array: service, security
 * context, request entities, error list, operation name and join point. Slots must keep the order
 * the service built them in, and run's own args are ignored.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateUnpublishedEntitiesMatchClosure extends AroundClosure {
    public ValidateUnpublishedEntitiesMatchClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomFieldValidationService.validateUnpublishedEntitiesMatchBody((CustomFieldValidationService) state[0], (com.lorvoto.shared.security.SecurityContext) state[1], (List) state[2], (List) state[3], (String) state[4], (JoinPoint) state[5]);
    }
}
