/*
 * Closure that ClmUserDTO.setEmail hands to SanitizeHtmlAdvice; run unpacks instance, value and
 * join point from state and assigns email, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClmUserDTO$AjcClosure5 extends AroundClosure
{
    public ClmUserDTO$AjcClosure5( Object[] state )
    {
        super( state );
    }


    public Object run( Object[] args )
    {
        Object[] state = this.state;
        ClmUserDTO.setEmail_aroundBody4( (ClmUserDTO)state[0], (String)state[1], (JoinPoint)state[2] );
        return null;
    }
}
