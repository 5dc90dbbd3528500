/*
 * Closure that, when run, writes the id captured by QueueInfoRequest.setQueueId into that request
 * through doSetQueueId.
 */
package com.lorvoto.shared.modules.admin.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetQueueIdClosure extends AroundClosure {

        public SetQueueIdClosure(Object[] state) {
            super(state);
        }

        /**
         * Uses the constructor's array, not _state: slot 0 is the request, 1 the id, 2 the join
         * point.
         */
        public Object run(Object[] _state) {
            QueueInfoRequest queueInfoRequest = (QueueInfoRequest) this.state[0];
            String queueId = (String) this.state[1];
            JoinPoint point = (JoinPoint) this.state[2];
            QueueInfoRequest.doSetQueueId(queueInfoRequest, queueId, point);
            return null;
        }
    }
