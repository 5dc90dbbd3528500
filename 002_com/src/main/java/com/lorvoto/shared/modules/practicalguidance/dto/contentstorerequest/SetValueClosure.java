/*
 * Performs a deferred value assignment when the sanitizing advice runs this closure.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetValueClosure extends AroundClosure {

    public SetValueClosure (Object[] args) {

        super(args);

    }

    /**
     * Uses the state captured at construction and ignores the args passed in.
     */
    public Object run (Object[] args) {

        Object[] state = super.state;
        // Shared by FilterDTO and CitationDTO. Any target that is not a FilterDTO is cast to
        // CitationDTO.
        if (state[0] instanceof FilterDTO) {
        	FilterDTO.setValueBody(((FilterDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        	return null;
        }
        CitationDTO.setValueBody((CitationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;

    }

}
