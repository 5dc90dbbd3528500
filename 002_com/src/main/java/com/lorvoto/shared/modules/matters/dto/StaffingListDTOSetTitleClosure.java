/*
 * Holds the DTO, title and join point captured by StaffingListDTO.setTitle; run hands them to
 * setTitleBody, which stores the title, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaffingListDTOSetTitleClosure extends AroundClosure {

    public StaffingListDTOSetTitleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        StaffingListDTO.setTitleBody((StaffingListDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
