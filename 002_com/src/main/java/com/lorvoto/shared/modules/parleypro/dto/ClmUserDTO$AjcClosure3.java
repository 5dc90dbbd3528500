/*
 * Closure that ClmUserDTO.setLastName hands to SanitizeHtmlAdvice; run unpacks instance, value and
 * join point from state and assigns lastName, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClmUserDTO$AjcClosure3 extends AroundClosure
{
    public ClmUserDTO$AjcClosure3( Object[] state )
    {
        super( state );
    }


    public Object run( Object[] args )
    {
        Object[] state = this.state;
        ClmUserDTO.setLastName_aroundBody2( (ClmUserDTO)state[0], (String)state[1], (JoinPoint)state[2] );
        return null;
    }
}
