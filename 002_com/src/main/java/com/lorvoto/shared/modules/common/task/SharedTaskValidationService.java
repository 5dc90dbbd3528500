/*
 * Checks a bulk task-category change and returns one ActionErrorDTO per rejected task instead of
 * throwing. The public method packs its arguments, a join point and a closure, and passes them to
 * ServiceLogger.logService, which is given the closure that can run the real body. The body
 * rejects tasks whose related object is missing or not accessible, then flags the remaining tasks
 * that already carry the target category. An empty list means every checked task passed.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedTaskValidationService {

    /**
     * Message for a task that is skipped because it already has the requested category.
     */
    public static final String TASK_ALREADY_HAS_THE_SELECTED_CATEGORY = "Task already has the selected Category";
    /**
     * Action code shared by every error this service produces.
     */
    public static final String UPDATE_TASK_CATEGORY = "UPDATE_TASK_CATEGORY";
    public static final String NO_PERMISSION_TO_UPDATE_TASK = "You do not have permission to update this task.";

    @Autowired
    private TaskDAO taskDAO;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Static description of the validateTasksForCategoryUpdate execution. It is set once in the
     * static initializer and must exist before any join point is made from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Entry point. Its result comes from the logging advice running the closure, so any change to
     * its parameters must be mirrored in the closure's slot order.
     */
    public List<ActionErrorDTO> validateTasksForCategoryUpdate(List<Long> taskIds, Long taskCategoryId, SecurityContext securityContext) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {taskIds, taskCategoryId, securityContext});
            // The call is routed through the service logging aspect
            AroundClosure closure = new SharedTaskValidationService$AjcClosure1(
                    new Object[] {this, taskIds, taskCategoryId, securityContext, thisJoinPoint});
            // The unchecked cast relies on the body returning List<ActionErrorDTO> through the
            // closure.
            return (List<ActionErrorDTO>) ServiceLogger.aspectOf().logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw only ends the path. Checked throwables leave
            // the method unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real body of the validation. Example: for ids [1,2,3], if task 2's relatedTo is null it gets
     * a permission error. If task 3 already has the category, the result is [2 no permission, 3
     * already has category].
     */
    static final List<ActionErrorDTO> validateTasksForCategoryUpdate_aroundBody0(SharedTaskValidationService ajc$this, List<Long> taskIds,
            Long taskCategoryId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        List<ActionErrorDTO> errors = new ArrayList<>();

        // Step 1: Fetch tasks and check RelatedTo for each task
        List<TaskCategoryInfoDTO> taskInfos = ajc$this.taskDAO.getTaskCategoryInfoByIds(taskIds, securityContext);
        for (TaskCategoryInfoDTO taskInfo : taskInfos) {
            // A null relatedTo counts as no permission and short-circuits the access check. Ids
            // not returned by the DAO get no error here and stay in the valid list.
            if (taskInfo.getRelatedTo() == null || !ajc$this.sharedSecurityAccessService.checkTaskAccess(taskInfo.getRelatedTo(), securityContext)) {
                errors.add(new ActionErrorDTO(
                        taskInfo.getTaskId(),
                        NO_PERMISSION_TO_UPDATE_TASK,
                        UPDATE_TASK_CATEGORY
                ));
            }
        }

        // Filter out tasks with permission errors from further processing
        List<Long> validTaskIds = taskIds.stream()
                .filter(taskId -> errors.stream()
                        .map(ActionErrorDTO::getId)
                        .noneMatch(taskId::equals))
                .toList();

        // Step 2: For the remaining permitted tasks, check for existing category assignments
        if (CollectionUtils.isNotEmpty(validTaskIds)) {
            // Runs only when at least one id survived the permission filter. The filter compares
            // each id against every error, so it does work proportional to ids times errors.
            List<Long> taskIdsWithTaskCategory = ajc$this.taskDAO.getTaskIdsWithCategory(validTaskIds, taskCategoryId, securityContext);
            if (CollectionUtils.isNotEmpty(taskIdsWithTaskCategory)) {
                taskIdsWithTaskCategory.forEach((Consumer<Long>) taskId -> errors.add(new ActionErrorDTO(
                        taskId,
                        TASK_ALREADY_HAS_THE_SELECTED_CATEGORY,
                        UPDATE_TASK_CATEGORY
                )));
            }
        }

        // Permission errors always precede category errors in the returned list.
        return errors;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedTaskValidationService.java", SharedTaskValidationService.class);
        // Records the method name, declaring type, parameter types and names, and return type for
        // the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateTasksForCategoryUpdate",
                        "com.lorvoto.shared.modules.common.task.SharedTaskValidationService",
                        "java.util.List:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
                        "taskIds:taskCategoryId:securityContext", "", "java.util.List"), 27);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception escapes without being
        // declared.
        throw (T) thrown;
    }

}
