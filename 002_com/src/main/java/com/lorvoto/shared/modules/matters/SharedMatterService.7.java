package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.allocation.AllocationGroupDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * Each public method builds its join point and hands its body to the ServiceLogger aspect
 * through the matching around-closure; 69648 are the closure link flags.
 */
@Service
public class SharedMatterService {
    /**
     * Each static part belongs to exactly one method, from 124 for getRelatedMatterIds to 147 for
     * getMatterRequesterId. The join point built from it carries that method's signature, so
     * giving a method another method's part mislabels its logged calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;

    public List<Long> getRelatedMatterIds(Long rootMatterId, Long clientId) {
        try {
            // The service instance is passed as both this and target, followed by the two
            // arguments in parameter order.
            JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, rootMatterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The closure takes this array as its only input, laid out as the service, then each
            // argument in declaration order, then the join point. Adding or reordering a parameter
            // means changing this array and the closure together.
            Object[] state = new Object[] {this, rootMatterId, clientId, point};
            // The raw List cast is unchecked. Element types are not verified here, so a wrong
            // element type only shows up where the caller reads an element.
            return (List) logger.logService(new SharedMatterService$AjcClosure223(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // logService may throw any Throwable, but this method declares none, so every failure
            // goes through rethrow$. The throw statement ends this path without needing a return
            // value.
            throw rethrow$(thrown);
        }
    }

    public Long getRelatedRootMatterId(Long matterId, SecurityContext context) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, matterId, context);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, context, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure225(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getParentMatterId(Long childMatterId, SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, childMatterId, securityContext);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, childMatterId, securityContext, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure227(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<Long> getChildMatterIds(Long parentMatterId, SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_127, this, this, parentMatterId, securityContext);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, parentMatterId, securityContext, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure229(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean isRootMatterWithRelatedMatterBudget(Long rootMatterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, rootMatterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, clientId, point};
            // logService returns Object, so the boolean result is unboxed through Conversions
            // rather than cast.
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure231(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean isMatterLimitReachedOnRelatedMatterBudget(Long rootMatterId, SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_129, this, this, rootMatterId, securityContext);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, securityContext, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure233(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This overload has its own static part and closure, separate from the single-id version, so
     * logged calls of the two overloads stay apart.
     */
    public boolean isRootMatterWithRelatedMatterBudget(List<Long> matterIds, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, matterIds, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterIds, clientId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure235(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getMatterTitle(Long matterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, matterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, clientId, point};
            return (String) logger.logService(new SharedMatterService$AjcClosure237(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean isAllRelatedSubMattersSelectedForRemoval(Long rootMatterId, List<Long> selectedIds, Long clientId) {
        try {
            // With three or more arguments the join point takes them as one Object array. Methods
            // with one or two arguments pass them singly to the matching makeJP overload, while
            // the closure state still lists them one by one.
            Object[] args = new Object[] {rootMatterId, selectedIds, clientId};
            JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, selectedIds, clientId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure239(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean isAllImmediateChildsSelectedForMoveAction(Long matterId, List<Long> selectedIds,
            SecurityContext securityContext) {
        try {
            Object[] args = new Object[] {matterId, selectedIds, securityContext};
            JoinPoint point = Factory.makeJP(ajc$tjp_133, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, selectedIds, securityContext, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure241(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean isAllImmediateChildsSelected(Long rootMatterId, Long clientId, List<Long> selectedIds) {
        try {
            Object[] args = new Object[] {rootMatterId, clientId, selectedIds};
            JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, clientId, selectedIds, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure243(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getMatterContactOfficeId(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, matterId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure245(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<AllocationGroupDTO> getAllocationTemplateOptions(Long matterId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, matterId, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, user, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure247(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * isMatterCreate is the only primitive parameter in this class, so this is the only method
     * that boxes an argument explicitly.
     */
    public ValidationErrorDTO updateMatterAllocationTemplate(MatterEditDTO matterEdit, SecurityContext user,
            boolean isMatterCreate) {
        try {
            // The flag is boxed before it goes into either Object array: once for the join point
            // arguments and again for the closure state.
            Object[] args = new Object[] {matterEdit, user, Conversions.booleanObject(isMatterCreate)};
            JoinPoint point = Factory.makeJP(ajc$tjp_137, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The boxed flag sits between user and the join point, keeping the state in parameter
            // order as in every other method.
            Object[] state = new Object[] {this, matterEdit, user, Conversions.booleanObject(isMatterCreate), point};
            return (ValidationErrorDTO) logger.logService(new SharedMatterService$AjcClosure249(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, matterIds, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterIds, user, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure251(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<MatterEventDTO> getMatterEventList(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_139, this, this, matterId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure253(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Date getNextBusinessDate(Integer numberOfDays, Date eventDate) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, numberOfDays, eventDate);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, numberOfDays, eventDate, point};
            return (Date) logger.logService(new SharedMatterService$AjcClosure255(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean matterHasApprovedInvoices(Long matterId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_141, this, this, matterId, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, user, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure257(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This method has its own static part and closure, apart from matterHasApprovedInvoices. The
     * two are routed independently, and nothing here makes their results equal.
     */
    public boolean getMatterHasApprovedInvoices(Long matterId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_142, this, this, matterId, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, user, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure259(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public OfferedFeeStatus getOfferedFeeStatus(Long matterId, Long feeOfferId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_143, this, this, matterId, feeOfferId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, feeOfferId, point};
            return (OfferedFeeStatus) logger.logService(new SharedMatterService$AjcClosure261(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Three arguments, so the join point takes them as one array, as in the other three-argument
     * methods.
     */
    public FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate(Long matterId, Long lawFirmOfficeId, Long feeOfferId) {
        try {
            Object[] args = new Object[] {matterId, lawFirmOfficeId, feeOfferId};
            JoinPoint point = Factory.makeJP(ajc$tjp_144, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, lawFirmOfficeId, feeOfferId, point};
            return (FeeAndRateListDetailsDTO) logger.logService(new SharedMatterService$AjcClosure263(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same two ids as the first two arguments of getMCRFlagAndEffectiveDate, but a separate static
     * part and closure.
     */
    public boolean hasPendingMCR(Long matterId, Long lawFirmOfficeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_145, this, this, matterId, lawFirmOfficeId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, lawFirmOfficeId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure265(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean hasMatterEvent(Long matterId, EventType eventType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_146, this, this, matterId, eventType);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, eventType, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure267(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getMatterRequesterId(Long matterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_147, this, this, matterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, clientId, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure269(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
