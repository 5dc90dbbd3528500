/*
 * Closure that ClmUserUpsertResult.setEntityGuid hands to SanitizeHtmlAdvice; run unpacks
 * instance, value and join point from the state array and assigns entityGuid through the static
 * body method, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClmUserUpsertResult$AjcClosure1 extends AroundClosure
{
    public ClmUserUpsertResult$AjcClosure1( Object[] state )
    {
        super( state );
    }


    public Object run( Object[] args )
    {
        Object[] state = this.state;
        ClmUserUpsertResult.setEntityGuid_aroundBody0( (ClmUserUpsertResult)state[0], (String)state[1], (JoinPoint)state[2] );
        return null;
    }
}
