/*
 * Exposes task, task-set-task and comment data operations as a Spring component, each routed
 * through AspectJ around advice supplied by DeadLockRetryHandler instead of running a body inline.
 * A public method packs its receiver and arguments into a join point with Factory.makeJP, using
 * one class-wide static part, then passes the arguments, that join point, the handler's aspect
 * instance and the same join point typed as ProceedingJoinPoint to a static advice helper. The
 * helper returns an Object, which is cast to the declared return type, unboxed to int, or ignored
 * for void methods. The static block must have run before any join point is built.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;

// Every public method builds its join point and runs its body through the deadlock retry advice.
@Component
public class TaskDAO extends BaseDAO {
    /**
     * Class-wide join point static parts shared by every instance. Each public method reads one
     * fixed field when calling Factory.makeJP, and a static part carries the signature the advice
     * sees through the join point. Pointing a method at a different field would make the advice
     * see another method's signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;

    static {
        // Runs once during class initialization, so it completes before any instance exists and
        // before any method below reads the static parts. The fields above are not assigned
        // anywhere else in this class.
        ajc$preClinit();
    }

    public List<TaskDTO> getTasks(RelatedToSecurityObject relatedTo, Long clientId) {
        // Factory.makeJP has fixed-arity forms for up to two arguments, so relatedTo and clientId
        // are passed directly. Methods with three or more arguments wrap them in an Object[]
        // instead.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, relatedTo, clientId);
        // The join point is passed twice: once as JoinPoint and once cast to ProceedingJoinPoint.
        // The cast relies on the object from makeJP also being a ProceedingJoinPoint, which is
        // what lets the advice call proceed. The Object result is cast unchecked to List<TaskDTO>,
        // so a wrong element type would only fail when a caller reads an element.
        return (List<TaskDTO>) getTasks_aroundBody1$advice(this, relatedTo, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<TaskDTO> getTasks(List<Long> taskIds, RelatedToSecurityObject relatedTo, Long clientId) {
        // Three arguments exceed makeJP's fixed-arity forms, so they go into an Object[] in
        // parameter order. For example, getArgs on this join point would yield taskIds at index 0,
        // relatedTo at 1 and clientId at 2. Reordering the parameters therefore means reordering
        // this array.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { taskIds, relatedTo, clientId });
        return (List<TaskDTO>) getTasks_aroundBody3$advice(this, taskIds, relatedTo, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int getTaskCount(DataClass dataClass, Long relatedObjectId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { dataClass, relatedObjectId, clientId });
        // Conversions.intValue unboxes the Object returned by the helper. For example, a boxed
        // Integer 3 becomes the primitive 3 seen by the caller.
        return Conversions.intValue(getTaskCount_aroundBody5$advice(this, dataClass, relatedObjectId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<CommentDTO> getTaskComments(Long taskId, SecurityContext user) {
        // The SecurityContext travels as an ordinary join point argument, the same object the
        // caller passed, alongside taskId.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, taskId, user);
        // This is an unchecked cast to List<CommentDTO>, with the same late-failure behaviour as
        // the task lists above.
        return (List<CommentDTO>) getTaskComments_aroundBody7$advice(this, taskId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public TaskDTO getTaskSetTask(Long taskId) {
        // Uses the single-argument form of makeJP, so taskId is the join point's only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, taskId);
        // A null from the helper reaches the caller as null, because casting null never throws. A
        // non-TaskDTO object would throw ClassCastException on this line.
        return (TaskDTO) getTaskSetTask_aroundBody9$advice(this, taskId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public TaskDTO getTask(Long taskId, RelatedToSecurityObject relatedTo, SecurityContext securityContext) {
        // Three arguments, so they are wrapped in an Object[] in the order taskId, relatedTo,
        // securityContext.
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { taskId, relatedTo, securityContext });
        return (TaskDTO) getTask_aroundBody11$advice(this, taskId, relatedTo, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long createTaskSetTask(TaskDTO task, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, task, clientId);
        // Returns whatever Long the helper produces, cast directly. A null result passes through
        // unchanged.
        return (Long) createTaskSetTask_aroundBody13$advice(this, task, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long createTask(TaskDTO task, Long clientId) {
        // Has the same shape as createTaskSetTask but is bound to its own static part and advice
        // helper, so the advice sees a distinct signature for each.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, task, clientId);
        return (Long) createTask_aroundBody15$advice(this, task, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public int deleteTemplateRelationship(Long workTemplateRelationshipId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, workTemplateRelationshipId, clientId);
        // Unboxes the helper's result to int through Conversions.intValue, the same way as the
        // other int-returning methods.
        return Conversions.intValue(deleteTemplateRelationship_aroundBody17$advice(this, workTemplateRelationshipId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public Long saveComment(CommentDTO comment, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, comment, user);
        // The comment and user objects are handed on as join point arguments, and the Long result
        // is cast without conversion.
        return (Long) saveComment_aroundBody19$advice(this, comment, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateComment(CommentDTO comment, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, comment, user);
        // Because the method is void, the helper's return value is discarded. The caller observes
        // only side effects, or an exception propagating out of the advice.
        updateComment_aroundBody21$advice(this, comment, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public int updateTaskSetTask(TaskDTO task, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, task, clientId);
        // Takes a clientId where updateTask takes a SecurityContext, so the two join points carry
        // different argument types in their second position.
        return Conversions.intValue(updateTaskSetTask_aroundBody23$advice(this, task, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int updateTask(TaskDTO task, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, task, securityContext);
        // The int result is obtained by unboxing the helper's Object with Conversions.intValue.
        return Conversions.intValue(updateTask_aroundBody25$advice(this, task, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int updateTaskStatus(List<Long> taskIds, TaskStatus status, SecurityContext securityContext) {
        // The list reference is placed in the argument array as is, followed by status and
        // securityContext.
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] { taskIds, status, securityContext });
        return Conversions.intValue(updateTaskStatus_aroundBody27$advice(this, taskIds, status, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int updateTaskAssignee(List<Long> taskIds, Long assigneeEntityId, String assigneeRole,
            SecurityContext securityContext) {
        // Four arguments, so they go into the Object[] form in parameter order, with assigneeRole
        // at index 2.
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this,
                new Object[] { taskIds, assigneeEntityId, assigneeRole, securityContext });
        // All four arguments are passed individually to the helper as well as through the join
        // point, so both must be kept in the same order.
        return Conversions.intValue(updateTaskAssignee_aroundBody29$advice(this, taskIds, assigneeEntityId,
                assigneeRole, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<Long> getTaskIdsWithCategory(List<Long> taskIds, Long taskCategoryId, SecurityContext securityContext) {
        // Three arguments are wrapped in an array: the task id list, the category id and the
        // security context.
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this,
                new Object[] { taskIds, taskCategoryId, securityContext });
        // The helper's Object is cast unchecked to List<Long>.
        return (List<Long>) getTaskIdsWithCategory_aroundBody31$advice(this, taskIds, taskCategoryId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<TaskCategoryInfoDTO> getTaskCategoryInfoByIds(List<Long> taskIds, SecurityContext securityContext) {
        // Two arguments, so the fixed-arity form of makeJP is used without an array.
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, taskIds, securityContext);
        return (List<TaskCategoryInfoDTO>) getTaskCategoryInfoByIds_aroundBody33$advice(this, taskIds,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateTaskCategory(List<Long> taskIds, Long taskCategoryId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this,
                new Object[] { taskIds, taskCategoryId, securityContext });
        // The helper's result is not read, as the method is void.
        updateTaskCategory_aroundBody35$advice(this, taskIds, taskCategoryId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> completeTask(@SecurityObject List<Long> taskIds, Double actualHours,
            SecurityContext securityContext) {
        // Three arguments, so they are wrapped in an Object[] whose first element is the annotated
        // task id list.
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, new Object[] { taskIds, actualHours, securityContext });
        return (List<Long>) completeTask_aroundBody37$advice(this, taskIds, actualHours, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int deleteTaskSetTasks(List<Long> taskIds, Long clientId, Long templateId) {
        // The array order is taskIds, clientId, templateId, matching the parameter order.
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { taskIds, clientId, templateId });
        return Conversions.intValue(deleteTaskSetTasks_aroundBody39$advice(this, taskIds, clientId, templateId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTaskSetTaskAndChildren(Long rootTaskId, List<Long> childTaskIds, Long clientId, Long templateId) {
        // Four arguments, with the root id placed before the child id list, matching the parameter
        // order.
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this,
                new Object[] { rootTaskId, childTaskIds, clientId, templateId });
        // Unboxes the helper's Object result to int via Conversions.intValue.
        return Conversions.intValue(deleteTaskSetTaskAndChildren_aroundBody41$advice(this, rootTaskId, childTaskIds,
                clientId, templateId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTaskSetTaskAndBreakDependencies(List<Long> taskIds, Long clientId, Long templateId) {
        // Three arguments in an Object[]; this method reads its own static part, distinct from the
        // one used by deleteTask(Long, Long).
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, new Object[] { taskIds, clientId, templateId });
        return Conversions.intValue(deleteTaskSetTaskAndBreakDependencies_aroundBody43$advice(this, taskIds, clientId,
                templateId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTask(Long taskId, Long clientId) {
        // The single-id overload uses a different static part and helper from the list overload,
        // so the advice can tell the two deleteTask forms apart by the join point signature.
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, taskId, clientId);
        return Conversions.intValue(deleteTask_aroundBody45$advice(this, taskId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTask(List<Long> taskIds, Long clientId) {
        // The list overload with two arguments uses makeJP's two-argument form.
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, taskIds, clientId);
        return Conversions.intValue(deleteTask_aroundBody47$advice(this, taskIds, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTaskAndChildren(Long rootTaskId, List<Long> childTaskIds, Long clientId) {
        // Three arguments, ordered rootTaskId, childTaskIds, clientId inside the array.
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { rootTaskId, childTaskIds, clientId });
        return Conversions.intValue(deleteTaskAndChildren_aroundBody49$advice(this, rootTaskId, childTaskIds, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public int deleteTaskAndBreakDependencies(List<Long> taskIds, Long clientId) {
        // Two arguments are passed directly, and the int is unboxed from the helper result.
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, taskIds, clientId);
        return Conversions.intValue(deleteTaskAndBreakDependencies_aroundBody51$advice(this, taskIds, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void deleteComment(Long commentId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, commentId, clientId);
        // Because the method is void, nothing is returned to the caller; failures surface only as
        // exceptions from the advice.
        deleteComment_aroundBody53$advice(this, commentId, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
