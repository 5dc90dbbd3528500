/*
 * Loads a task for a task event and adds a TaskRuleContext holding the task id to the shared
 * RuleContext. Before the task lookup it builds a method-call join point and runs the security
 * access advice on it. The custom fields it then loads are keyed by the parent object id from the
 * event parameters and by the class of the task's related object, not by the task id.
 */
package com.lorvoto.shared.modules.ruleengine.matter;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.ruleengine.BaseRuleContextLoader;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleContextLoader;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskRuleContextLoader extends BaseRuleContextLoader implements RuleContextLoader {



    @Autowired
    private SharedTaskService taskService;

    /**
     * Set once in the static block and reused for every lookup.
     */
    private static JoinPoint.StaticPart getTaskPart;

    static {
        initJoinPoints();
    }

    @Override
    public DataClass getDataClass() {
        return DataClass.WKTASK;
    }

    @Override
    public void loadRuleContext(RuleContext ruleContext, EventQueueDTO eventQueue) {
        // This loader serves only WKTASK events.
        if (eventQueue.getDataClass() != DataClass.WKTASK) {
            throw new ServiceException("Invalid DataClass for the Loader " + eventQueue.getDataClass());
        }
        Long taskId = eventQueue.getObjectId();
        // A zero id counts as missing, the same as null.
        if (taskId == null || taskId == 0) {
            throw new ServiceException("No Task Id provided in Event");
        }
        SecurityContext securityContext = ruleContext.getSecurityContext();
        SharedTaskService service = taskService;
        // The null related object goes both into the join point arguments and into getTask, so the
        // two match.
        RelatedToSecurityObject relatedObject = null;
        // Security access check around the task lookup.
        JoinPoint point = Factory.makeJP(getTaskPart, this, service,
                new Object[] {relatedObject, taskId, securityContext});
        // The access check runs before the lookup; if it throws, getTask is never called.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        TaskDTO task = service.getTask(relatedObject, taskId, securityContext);

        TaskRuleContext taskRuleContext = new TaskRuleContext();
        taskRuleContext.setTaskId(task.getId());
        ruleContext.addInput(taskRuleContext);
        // object_id must be present as a String. A missing value fails in Long.valueOf, and a
        // non-String value fails when it is read as a String.
        Long parentObjectId = Long.valueOf(ruleContext.getEventQueue().getParameters().get("object_id"));
        // The parent object id, not the task id, selects the custom fields, under the data class
        // of the task's related object.
        loadCustomFieldsWithDataclass(securityContext, ruleContext, parentObjectId, task.getRelatedToSecurityObject().getRelatedTo());
    }

    /**
     * Describes getTask as a call with three parameters in the same order as the join point
     * arguments built above.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TaskRuleContextLoader.java", TaskRuleContextLoader.class);
        getTaskPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getTask", "com.lorvoto.shared.modules.common.task.SharedTaskService",
                "com.lorvoto.shared.security.RelatedToSecurityObject:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
                "relatedObject:taskId:securityContext", "", "com.lorvoto.shared.modules.common.task.models.TaskDTO"), 39);
    }
}
