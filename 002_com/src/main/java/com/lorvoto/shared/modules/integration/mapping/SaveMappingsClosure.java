package com.lorvoto.shared.modules.integration.mapping;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveMappingsClosure extends AroundClosure {
    public SaveMappingsClosure(Object[] args) {
        super(args);
    }

    // The transaction advice hands the service back as the first argument
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the service comes from args. The list and join point still come from the state
        // captured in saveListBody.
        MappingService.saveEachBody((MappingService) args[0], (List<MappingDTO>) state[1], (JoinPoint) state[2]);
        return null;
    }
}
