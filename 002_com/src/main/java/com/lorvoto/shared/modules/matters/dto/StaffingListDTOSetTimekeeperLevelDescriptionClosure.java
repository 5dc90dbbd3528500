/*
 * Holds the DTO, timekeeper level description and join point captured by its setter; run hands
 * them to setTimekeeperLevelDescriptionBody, which stores the text, and returns null for the void
 * setter.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaffingListDTOSetTimekeeperLevelDescriptionClosure extends AroundClosure {

    public StaffingListDTOSetTimekeeperLevelDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        StaffingListDTO.setTimekeeperLevelDescriptionBody((StaffingListDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
