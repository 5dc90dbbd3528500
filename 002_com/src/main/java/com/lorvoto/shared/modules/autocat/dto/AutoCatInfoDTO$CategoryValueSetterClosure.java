/*
 * Around closure for setCategoryValue: run reads the AutoCatInfoDTO, the new value and the join
 * point from the captured state array and writes the field through setCategoryValueBody.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatInfoDTO$CategoryValueSetterClosure extends AroundClosure {
    public AutoCatInfoDTO$CategoryValueSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatInfoDTO.setCategoryValueBody((AutoCatInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
