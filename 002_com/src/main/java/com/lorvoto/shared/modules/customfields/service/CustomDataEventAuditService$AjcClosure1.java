/*
 * Holds one event audit insert's arguments; run ignores its parameter, reads the stored state by
 * position and passes it to insertAroundBody, returning null because that body is void.
 */
package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.modules.customfields.CustomFieldEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDataEventAuditService$AjcClosure1 extends AroundClosure {
    public CustomDataEventAuditService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] _state) {
        Object[] args = this.state;
        // The index order mirrors the service's packed state array.
        CustomDataEventAuditService.insertAroundBody((CustomDataEventAuditService) args[0], (CustomFieldEventDTO) args[1], (SecurityContext) args[2], (Long) args[3], (JoinPoint) args[4]);
        return null;
    }
}
