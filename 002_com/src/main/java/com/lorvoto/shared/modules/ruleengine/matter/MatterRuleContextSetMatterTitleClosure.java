/*
 * Runs the matter title assignment when the sanitizing advice proceeds, reading context, value and
 * join point from its state array in that order.
 */
package com.lorvoto.shared.modules.ruleengine.matter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterRuleContextSetMatterTitleClosure extends AroundClosure { public MatterRuleContextSetMatterTitleClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = super.state; MatterRuleContext.setMatterTitleBody((MatterRuleContext)state[0],  (String)state[1],  (JoinPoint)state[2]);  return null;} }
