/*
 * Defers the facet display name assignment until the sanitizing advice runs this closure.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchFacetSetDisplayNameClosure extends AroundClosure {
    
    public SearchFacetSetDisplayNameClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the array built in setDisplayName by position (instance, name, join point);
        // returns null because the setter is void.
        SearchFacetConfig.applySetDisplayName( (SearchFacetConfig) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
