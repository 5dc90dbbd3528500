/*
 * Around-advice closure for BenchmarkFilterOptionsDTO.setFilterKey: run passes the target and key
 * held in state to setFilterKeyBody, then returns null because the setter is void.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BenchmarkFilterOptionsDTOSetFilterKeyClosure extends AroundClosure {
    public BenchmarkFilterOptionsDTOSetFilterKeyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BenchmarkFilterOptionsDTO.setFilterKeyBody((BenchmarkFilterOptionsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
