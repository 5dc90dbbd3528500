/*
 * Completes a sanitized EntityContactInfoDTO.setOfficeName call: run casts the stored target and
 * value with no type check and calls setOfficeNameBody to write the field.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOfficeNameClosure extends AroundClosure {

    public SetOfficeNameClosure(final Object[] args) {
        super(args);
    }

    public Object run(final Object[] args) {
        Object[] state = this.state;
        EntityContactInfoDTO.setOfficeNameBody((EntityContactInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
