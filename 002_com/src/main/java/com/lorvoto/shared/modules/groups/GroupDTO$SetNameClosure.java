/*
 * Lets around advice carry out a GroupDTO name assignment: run takes the group, the name and the
 * join point from the captured state and calls setNameBody.
 */
package com.lorvoto.shared.modules.groups;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDTO$SetNameClosure extends AroundClosure {
    public GroupDTO$SetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        GroupDTO group = (GroupDTO)state[0];
        String name = (String)state[1];
        GroupDTO.setNameBody(group, name, (JoinPoint)state[2]);
        return null;
    }
}
