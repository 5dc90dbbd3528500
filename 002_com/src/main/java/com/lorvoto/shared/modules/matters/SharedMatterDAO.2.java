package com.lorvoto.shared.modules.matters;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.invoice.SubmittedBillingSummary;
import com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterMassActionVendorAssignmentDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

// Each method builds its join point and hands the call to the woven advice
// (deadlock retry, caching or security check) that runs the actual body.
@Repository
public class SharedMatterDAO extends BaseDAO
{

   /**
    * Each static part belongs to exactly one advised method and carries that method's signature.
    * Every method below uses its own part, so pointing a method at another's field would show the
    * advice the wrong signature.
    */
   private static JoinPoint.StaticPart ajc$tjp_80;
   private static JoinPoint.StaticPart ajc$tjp_82;
   private static JoinPoint.StaticPart ajc$tjp_84;
   private static JoinPoint.StaticPart ajc$tjp_86;
   private static JoinPoint.StaticPart ajc$tjp_87;
   private static JoinPoint.StaticPart ajc$tjp_88;
   private static JoinPoint.StaticPart ajc$tjp_90;
   private static JoinPoint.StaticPart ajc$tjp_92;
   private static JoinPoint.StaticPart ajc$tjp_94;
   private static JoinPoint.StaticPart ajc$tjp_96;
   private static JoinPoint.StaticPart ajc$tjp_98;
   private static JoinPoint.StaticPart ajc$tjp_99;
   private static JoinPoint.StaticPart ajc$tjp_100;
   private static JoinPoint.StaticPart ajc$tjp_102;
   private static JoinPoint.StaticPart ajc$tjp_104;
   private static JoinPoint.StaticPart ajc$tjp_106;
   private static JoinPoint.StaticPart ajc$tjp_108;
   private static JoinPoint.StaticPart ajc$tjp_110;
   private static JoinPoint.StaticPart ajc$tjp_112;
   private static JoinPoint.StaticPart ajc$tjp_114;
   private static JoinPoint.StaticPart ajc$tjp_116;
   private static JoinPoint.StaticPart ajc$tjp_118;
   private static JoinPoint.StaticPart ajc$tjp_120;
   private static JoinPoint.StaticPart ajc$tjp_122;
   private static JoinPoint.StaticPart ajc$tjp_123;
   private static JoinPoint.StaticPart ajc$tjp_125;
   private static JoinPoint.StaticPart ajc$tjp_127;
   private static JoinPoint.StaticPart ajc$tjp_129;
   private static JoinPoint.StaticPart ajc$tjp_131;
   private static JoinPoint.StaticPart ajc$tjp_133;
   private static JoinPoint.StaticPart ajc$tjp_135;
   private static JoinPoint.StaticPart ajc$tjp_137;
   private static JoinPoint.StaticPart ajc$tjp_139;
   private static JoinPoint.StaticPart ajc$tjp_141;
   private static JoinPoint.StaticPart ajc$tjp_143;
   private static JoinPoint.StaticPart ajc$tjp_145;

   public String getMatterTypeName( Long matterTypeId )
   {
      // Every unannotated method follows this pattern. It builds the join point, then passes the
      // call to the deadlock retry advice, which proceeds into the method body and may run it more
      // than once.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, matterTypeId);
      return (String) getMatterTypeName_aroundBody87$advice(this, matterTypeId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public boolean duplicateMatterNumberExists( Long clientId, String clientCaseId, Long matterId )
   {
      // The join point reads arguments by position. This array must follow the declared parameter
      // order; methods with one or two parameters pass them to makeJP directly instead.
      Object[] args = new Object[3];
      args[0] = clientId;
      args[1] = clientCaseId;
      args[2] = matterId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, args);
      // The advice hands back Object, and Conversions.booleanValue turns it into the primitive
      // return type.
      return Conversions.booleanValue(duplicateMatterNumberExists_aroundBody89$advice(this, clientId, clientCaseId, matterId,
         joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   public void updateMatterConfigValue( Long matterId, String customConfigId, String configValue )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = customConfigId;
      args[2] = configValue;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this, args);
      // This update goes through the retry advice as well. Whatever the body writes must therefore
      // give the same result if it is run again after a deadlock.
      updateMatterConfigValue_aroundBody91$advice(this, matterId, customConfigId, configValue, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public List<String> listMatterTitleWords( Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, matterId);
      return (List) listMatterTitleWords_aroundBody93$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public void deleteMatterTitleWords( Long matterId, String word, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = word;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, args);
      deleteMatterTitleWords_aroundBody95$advice(this, matterId, word, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public void createMatterTitleWords( Long matterId, String word, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = word;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, args);
      createMatterTitleWords_aroundBody97$advice(this, matterId, word, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Although it is private, this method is still wrapped in the retry advice. Calls to it from
    * within the class pass through the advice as well.
    */
   private void updateMatterTitleWords( Long matterId, String word, Long clientId, String action )
   {
      Object[] args = new Object[4];
      args[0] = matterId;
      args[1] = word;
      args[2] = clientId;
      args[3] = action;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, args);
      // The action string is the fourth argument and is carried at args[3].
      updateMatterTitleWords_aroundBody99$advice(this, matterId, word, clientId, action, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public void updateMatterTaskAssigneesOnAppliedTemplate( Long matterId, Long templateInstanceId, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = templateInstanceId;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, args);
      updateMatterTaskAssigneesOnAppliedTemplate_aroundBody101$advice(this, matterId, templateInstanceId, clientId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public Map<Long, BigDecimal> getMatterApprovedAmounts( Set<Long> matterIds, String targetCurrency, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = matterIds;
      args[1] = targetCurrency;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, args);
      // The Map is returned through a raw cast from the advice's Object result. Its key and value
      // types are not checked here.
      return (Map) getMatterApprovedAmounts_aroundBody103$advice(this, matterIds, targetCurrency, clientId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public void updateMatterParticipant( Long matterId, Long userId, String roleType, String statusId )
   {
      Object[] args = new Object[4];
      args[0] = matterId;
      args[1] = userId;
      args[2] = roleType;
      args[3] = statusId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this, args);
      updateMatterParticipant_aroundBody105$advice(this, matterId, userId, roleType, statusId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Package-private, yet advised exactly like the public methods.
    */
   MatterDTO copyMatter( Long oldMatterId, Long userId, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = oldMatterId;
      args[1] = userId;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, args);
      return (MatterDTO) copyMatter_aroundBody107$advice(this, oldMatterId, userId, clientId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public Optional<MatterType> getMatterType( Long matterTypeId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, matterTypeId);
      return (Optional) getMatterType_aroundBody109$advice(this, matterTypeId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   /**
    * This guid overload and the Long overload above have the same name but separate static parts,
    * so the advice can tell the two signatures apart.
    */
   public Optional<MatterType> getMatterType( String matterTypeGuid )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, matterTypeGuid);
      return (Optional) getMatterType_aroundBody111$advice(this, matterTypeGuid, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   /**
    * This private overload takes both an id and a guid and has its own join point, separate from
    * the two public overloads. Each of the three calls is advised on its own.
    */
   private Optional<MatterType> getMatterType( Long matterTypeId, String matterTypeGuid )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_102, this, this, matterTypeId, matterTypeGuid);
      return (Optional) getMatterType_aroundBody113$advice(this, matterTypeId, matterTypeGuid, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public String getMatterTypeFullPath( Long matterTypeId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, matterTypeId);
      return (String) getMatterTypeFullPath_aroundBody115$advice(this, matterTypeId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public List<MatterType> getMatterTypes( Long officeId, boolean showInactive )
   {
      // Join point arguments are Objects, so primitive parameters are boxed here. The primitive
      // itself is still passed on to the advice.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, officeId, Conversions.booleanObject(showInactive));
      return (List) getMatterTypes_aroundBody117$advice(this, officeId, showInactive, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   /**
    * entityId is a primitive long and cannot be null. parentId is a Long and is passed on as
    * given.
    */
   public List<MatterType> getMatterSubTypes( Long parentId, long entityId, boolean showInactive )
   {
      Object[] args = new Object[3];
      args[0] = parentId;
      args[1] = Conversions.longObject(entityId);
      args[2] = Conversions.booleanObject(showInactive);
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, args);
      return (List) getMatterSubTypes_aroundBody119$advice(this, parentId, entityId, showInactive, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public List<MatterType> getMatterSubTypesAll( Long parentId, long entityId, boolean showInactive )
   {
      Object[] args = new Object[3];
      args[0] = parentId;
      args[1] = Conversions.longObject(entityId);
      args[2] = Conversions.booleanObject(showInactive);
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, args);
      return (List) getMatterSubTypesAll_aroundBody121$advice(this, parentId, entityId, showInactive, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   @Cache( namespace = "matterAdminOffices" )
   public List<String> getAdminOffices( @ParameterValueKeyProvider( order = 0 ) Long userId )
   {
      // The caching advice, not the body, decides whether the method runs.
      // @ParameterValueKeyProvider(order = 0) makes userId the only key part, so each user gets a
      // single entry in the "matterAdminOffices" namespace and the list returned for one user is
      // never served to another.
      try
      {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, userId);
         CacheAdvice advice = CacheAdvice.aspectOf();
         // Slot order is this, userId, joinPoint. The closure is built from this array, so it has
         // to stay in step with what the closure expects.
         Object[] closureState = new Object[3];
         closureState[0] = this;
         closureState[1] = userId;
         closureState[2] = joinPoint;
         // the caching advice proceeds into the method body through this closure
         AroundClosure closure = new SharedMatterDAO$AjcClosure125(closureState);
         // The constant passed here stays as given and must not be changed on its own.
         ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
         Object result;
         // Both paths unlink the closure before leaving, whether the cache advice returns or
         // throws. This keeps the stack link from outliving the call.
         try
         {
            result = advice.cache(proceedingJoinPoint);
            closure.unlink();
         }
         catch( Throwable e )
         {
            closure.unlink();
            // The original Throwable is rethrown unchanged so that the outer handler sees the same
            // object.
            throw e;
         }
         // The cache advice returns Object, so the raw cast is unchecked. A cached value of
         // another type would fail only where the elements are read.
         return (List) result;
      }
      catch( Throwable thrown )
      {
         // Any Throwable from the advice ends up here, even though the method declares no checked
         // exceptions. The result of rethrow$ is what actually propagates.
         throw rethrow$(thrown);
      }
   }

   public Long getLeadLawFirmOfficeId( Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, matterId);
      return (Long) getLeadLawFirmOfficeId_aroundBody127$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   @SecurityCheck( type = SecurityType.MATTER_READ )
   public List<SubmittedBillingSummary> getSubmittedBillingSummaries( @SecurityObject Long matterId, String currencyId,
      SecurityContext securityContext )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = currencyId;
      args[2] = securityContext;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this, args);
      // The security check runs once, before and outside the deadlock retry advice. If it throws,
      // the query is never reached and the call is not retried; a retry after a deadlock does not
      // repeat the check.
      SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
      return (List) getSubmittedBillingSummaries_aroundBody129$advice(this, matterId, currencyId, securityContext, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public void updateMatterCategory( Long matterId, MatterCategoryDTO category, Long clientId )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = category;
      args[2] = clientId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, args);
      updateMatterCategory_aroundBody131$advice(this, matterId, category, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public List<MatterDTO> getMattersForCategoryUpdate()
   {
      // With no parameters, the join point carries no arguments.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this);
      return (List) getMattersForCategoryUpdate_aroundBody133$advice(this, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public boolean hasPendingMatterTypeCategoryUpdates( Long clientId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, clientId);
      return Conversions.booleanValue(hasPendingMatterTypeCategoryUpdates_aroundBody135$advice(this, clientId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   public String updateMatterStatus( Long matterId, Long matterEventId, String statusId )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = matterEventId;
      args[2] = statusId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this, args);
      return (String) updateMatterStatus_aroundBody137$advice(this, matterId, matterEventId, statusId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public String updateMatterStatus( Long matterId, Long matterEventId, String statusId, int daysToDelete )
   {
      Object[] args = new Object[4];
      args[0] = matterId;
      args[1] = matterEventId;
      args[2] = statusId;
      args[3] = Conversions.intObject(daysToDelete);
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_125, this, this, args);
      // daysToDelete is boxed at args[3] for the join point. The three-argument overload builds a
      // separate join point with its own static part.
      return (String) updateMatterStatus_aroundBody139$advice(this, matterId, matterEventId, statusId, daysToDelete, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public Long getMatterId( String matterGuid, Long clientId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_127, this, this, matterGuid, clientId);
      return (Long) getMatterId_aroundBody141$advice(this, matterGuid, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public MatterDTO getMatterForApi( Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, matterId);
      return (MatterDTO) getMatterForApi_aroundBody143$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public List<CategoryDTO> getListParticipantRoleType( Long entityId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, entityId);
      return (List) getListParticipantRoleType_aroundBody145$advice(this, entityId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public Long getPrimaryBudgetIdFromMatterEventAttribute( Long lawFirmOfficeId, Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, lawFirmOfficeId, matterId);
      return (Long) getPrimaryBudgetIdFromMatterEventAttribute_aroundBody147$advice(this, lawFirmOfficeId, matterId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public void assignMatter( Long userId, Long matterId, MatterMassActionVendorAssignmentDTO vendorAssignment,
      String vendorStatus )
   {
      Object[] args = new Object[4];
      args[0] = userId;
      args[1] = matterId;
      args[2] = vendorAssignment;
      args[3] = vendorStatus;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, args);
      assignMatter_aroundBody149$advice(this, userId, matterId, vendorAssignment, vendorStatus, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public List<MatterParticipantDTO> getMatterParticipant( Long matterId, String roleCategoryId, String roleType )
   {
      Object[] args = new Object[3];
      args[0] = matterId;
      args[1] = roleCategoryId;
      args[2] = roleType;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, args);
      return (List) getMatterParticipant_aroundBody151$advice(this, matterId, roleCategoryId, roleType, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   public boolean isRelatedRootMatter( Long matterId, Long clientId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, matterId, clientId);
      return Conversions.booleanValue(isRelatedRootMatter_aroundBody153$advice(this, matterId, clientId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   public int getRelatedMatterCount( Long rootMatterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, rootMatterId);
      // The count comes back boxed from the advice and is unboxed to int here.
      return Conversions.intValue(getRelatedMatterCount_aroundBody155$advice(this, rootMatterId, joinPoint,
         DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   public String getClientCaseId( Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, matterId);
      return (String) getClientCaseId_aroundBody157$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

   public String getMatterCurrencyId( Long matterId )
   {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, matterId);
      return (String) getMatterCurrencyId_aroundBody159$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
         (ProceedingJoinPoint) joinPoint);
   }

}
