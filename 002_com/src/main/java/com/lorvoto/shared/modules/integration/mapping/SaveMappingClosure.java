/*
 * Around-advice closure for MappingService.save(MappingDTO). When the logger advice proceeds, it
 * runs saveMappingBody, which validates and then inserts or updates.
 */
package com.lorvoto.shared.modules.integration.mapping;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveMappingClosure extends AroundClosure {
    public SaveMappingClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MappingService.saveMappingBody((MappingService) state[0], (MappingDTO) state[1], (JoinPoint) state[2]);
        return null;
    }
}
