/*
 * Around-closure run by the sanitizing advice; it unpacks the instance, value and join point from
 * its state and stores the value through ChartResultsDTO.setDateFieldBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDateFieldClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ChartResultsDTO.setDateFieldBody((ChartResultsDTO)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public SetDateFieldClosure(Object[] state) {
        super(state);
    }
}
