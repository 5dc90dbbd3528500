/*
 * Around-advice closure for MappingService.getMappings. When the logger advice proceeds, it
 * returns the list built by getMappingsBody.
 */
package com.lorvoto.shared.modules.integration.mapping;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetMappingsClosure extends AroundClosure {
    public GetMappingsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag sits boxed in the state array, so Conversions.booleanValue unboxes it at index
        // 2.
        return MappingService.getMappingsBody((MappingService) state[0], (MappingDTO) state[1],
                Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
