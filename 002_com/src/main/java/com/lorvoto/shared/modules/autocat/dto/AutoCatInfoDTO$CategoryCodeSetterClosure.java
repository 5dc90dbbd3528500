/*
 * Around closure for setCategoryCode: run reads the AutoCatInfoDTO, the new code and the join
 * point from the captured state array and writes the field through setCategoryCodeBody.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatInfoDTO$CategoryCodeSetterClosure extends AroundClosure {
    public AutoCatInfoDTO$CategoryCodeSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatInfoDTO.setCategoryCodeBody((AutoCatInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
