/*
 * Defers addEntityEvent through a nine-slot array. The slots are service, entity id, event type,
 * event date, event status, description, user id, related id and join point, and run forwards them
 * in that order.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure87 extends AroundClosure {
   public SharedEntityService$AjcClosure87(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      // Slots one and six are unboxed with Conversions.longValue because the body takes primitive
      // longs there.
      long entityId = Conversions.longValue(state[1]);
      EventType eventType = (EventType)state[2];
      Date eventDate = (Date)state[3];
      EventStatus eventStatus = (EventStatus)state[4];
      String description = (String)state[5];
      long userId = Conversions.longValue(state[6]);
      // The related id, in contrast, is only cast, so it stays a boxed Long.
      Long relatedId = (Long)state[7];
      JoinPoint joinPoint = (JoinPoint)state[8];
      return SharedEntityService.addEntityEvent_aroundBody86(service, entityId, eventType, eventDate, eventStatus, description, userId, relatedId, joinPoint);
   }
}
