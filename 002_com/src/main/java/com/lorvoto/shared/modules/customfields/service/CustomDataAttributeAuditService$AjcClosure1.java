/*
 * Holds one attribute audit insert's arguments; run ignores its parameter, reads the stored state
 * by position and calls insertAroundBody, returning null because that body returns nothing.
 */
package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.RevisionType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDataAttributeAuditService$AjcClosure1 extends AroundClosure {
    public CustomDataAttributeAuditService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // Each index must match the order in which the service packs the state array.
        CustomDataAttributeAuditService.insertAroundBody((CustomDataAttributeAuditService) args[0], (CustomFieldDTO) args[1], (Long) args[2], (Long) args[3], (Long) args[4], (RevisionType) args[5], (JoinPoint) args[6]);
        return null;
    }
}
