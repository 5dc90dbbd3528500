/*
 * Holds the target ClientTreeNode, the raw node type and its join point. When the advice calls
 * run, setNodeTypeBody maps known codes to display names and stores the result.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of ClientTreeNode.setNodeType for the sanitizing advice.
 */
public class ClientTreeNodeSetNodeTypeClosure extends AroundClosure {
    public ClientTreeNodeSetNodeTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientTreeNode.setNodeTypeBody((ClientTreeNode)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
