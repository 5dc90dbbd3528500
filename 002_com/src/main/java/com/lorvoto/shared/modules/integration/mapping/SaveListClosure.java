/*
 * Around-advice closure for MappingService.save(List). When the logger advice proceeds, it calls
 * saveListBody, which then enters the transaction advice.
 */
package com.lorvoto.shared.modules.integration.mapping;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveListClosure extends AroundClosure {
    public SaveListClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MappingService.saveListBody((MappingService) state[0], (List<MappingDTO>) state[1], (JoinPoint) state[2]);
        return null;
    }
}
