/*
 * Replays canAccessTask from captured state and returns its boolean answer boxed as a Boolean.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure15 extends AroundClosure {
    public SharedCalendarService$AjcClosure15(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Here a Long in slot 1 precedes the security check DTO, whereas the canCreateTask closure
        // puts an event DTO in that slot; both pass the security context and join point last.
        ajc$result = Conversions.booleanObject(SharedCalendarService.canAccessTask_aroundBody14((SharedCalendarService) state[0], (Long) state[1], (SecurityCheckDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]));
        return ajc$result;
    }
}
