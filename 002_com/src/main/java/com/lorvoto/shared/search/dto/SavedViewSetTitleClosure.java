/*
 * Defers the title assignment so the sanitizing advice decides when it runs.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SavedViewSetTitleClosure extends AroundClosure {
    
    public SavedViewSetTitleClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Takes the instance, title and join point from the array built in setTitle, by position;
        // returns null because the setter is void.
        SavedViewResultsDTO.applySetTitle( (SavedViewResultsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
