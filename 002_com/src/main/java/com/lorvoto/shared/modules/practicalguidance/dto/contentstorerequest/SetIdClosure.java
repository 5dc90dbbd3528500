/*
 * Performs a deferred id assignment when the sanitizing advice runs this closure.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {

    public SetIdClosure (Object[] args) {

        super(args);

    }

    /**
     * Uses the state captured at construction and ignores the args passed in.
     */
    public Object run (Object[] args) {

        Object[] state = super.state;
        // Shared by DocumentDTO and CitationDTO. Any target that is not a DocumentDTO is cast to
        // CitationDTO.
        if (state[0] instanceof DocumentDTO) {
        	DocumentDTO.setIdBody(((DocumentDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        	return null;
        }
        CitationDTO.setIdBody((CitationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;

    }

}
