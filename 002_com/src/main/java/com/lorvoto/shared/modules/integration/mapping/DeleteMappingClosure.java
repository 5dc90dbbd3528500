/*
 * Around-advice closure for MappingService.delete. When the ServiceLogger advice proceeds, it runs
 * deleteBody with the captured service, mapping and join point.
 */
package com.lorvoto.shared.modules.integration.mapping;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMappingClosure extends AroundClosure {
    public DeleteMappingClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MappingService.deleteBody((MappingService) state[0], (MappingDTO) state[1], (JoinPoint) state[2]);
        return null;
    }
}
