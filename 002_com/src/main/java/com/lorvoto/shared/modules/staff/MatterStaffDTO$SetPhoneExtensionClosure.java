/*
 * Lets the closure passed to SanitizeHtmlAdvice finish a setPhoneExtension call from the arguments
 * saved at construction.
 */
package com.lorvoto.shared.modules.staff;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterStaffDTO$SetPhoneExtensionClosure extends AroundClosure
{
    public MatterStaffDTO$SetPhoneExtensionClosure(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] inArg)
    {
        Object state[] = super.state;
        // Indexes 0, 1 and 2 hold the DTO, the value and the join point.
        MatterStaffDTO.setPhoneExtensionImpl((MatterStaffDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
