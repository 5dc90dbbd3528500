/*
 * Lets around advice carry out a GroupDTO description assignment: run unpacks the group, the
 * description and the join point from the captured state and calls setDescriptionBody.
 */
package com.lorvoto.shared.modules.groups;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDTO$SetDescriptionClosure extends AroundClosure {
    public GroupDTO$SetDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        GroupDTO group = (GroupDTO)state[0];
        String description = (String)state[1];
        GroupDTO.setDescriptionBody(group, description, (JoinPoint)state[2]);
        return null;
    }
}
