/*
 * Lets around advice carry out a GroupDTO guid assignment. run does not read its args parameter;
 * it takes the group, the guid and the join point from the construction state and calls
 * setEntityGroupGuidBody.
 */
package com.lorvoto.shared.modules.groups;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDTO$SetEntityGroupGuidClosure extends AroundClosure {
    public GroupDTO$SetEntityGroupGuidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        GroupDTO group = (GroupDTO)state[0];
        String entityGroupGuid = (String)state[1];
        GroupDTO.setEntityGroupGuidBody(group, entityGroupGuid, (JoinPoint)state[2]);
        return null;
    }
}
