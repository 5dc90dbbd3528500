/*
 * Closure that ClmUserDTO.setUserGUID hands to SanitizeHtmlAdvice; run unpacks instance, value and
 * join point from state and assigns userGUID, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClmUserDTO$AjcClosure7 extends AroundClosure
{
    public ClmUserDTO$AjcClosure7( Object[] state )
    {
        super( state );
    }


    public Object run( Object[] args )
    {
        Object[] state = this.state;
        ClmUserDTO.setUserGUID_aroundBody6( (ClmUserDTO)state[0], (String)state[1], (JoinPoint)state[2] );
        return null;
    }
}
