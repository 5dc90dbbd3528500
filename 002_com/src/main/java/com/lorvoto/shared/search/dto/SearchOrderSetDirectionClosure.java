/*
 * Defers the sort direction assignment until the sanitizing advice runs this closure.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOrderSetDirectionClosure extends AroundClosure {
    
    public SearchOrderSetDirectionClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the array built in setDirection by position (instance, direction, join point);
        // returns null because the setter is void.
        SearchOrder.applySetDirection( (SearchOrder) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
