/*
 * Defers the view type display name assignment until the sanitizing advice runs this closure.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SavedViewSetViewTypeDisplayNameClosure extends AroundClosure {
    
    public SavedViewSetViewTypeDisplayNameClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the array built in setViewTypeDisplayName by position (instance, value, join
        // point); returns null because the setter is void.
        SavedViewResultsDTO.applySetViewTypeDisplayName( (SavedViewResultsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
