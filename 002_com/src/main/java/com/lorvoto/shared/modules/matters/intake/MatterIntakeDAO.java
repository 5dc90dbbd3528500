package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

// Every data-access method builds its join point and runs its body through the deadlock retry advice.
@Component
public class MatterIntakeDAO extends BaseDAO {
  /**
   * This field initializer reads ajc$tjp_72. Class initialization always finishes before an
   * instance is built, so the static block has already set it by the time this runs.
   */
  private RowMapper<MatterIntakeRequestTypeDTO> matterIntakeRequestTypeMapper = (resultSet, rowNum) -> {
    // Each row gets its own join point, so converting a row also passes through the deadlock retry
    // advice, not only the query that feeds this mapper. The row number is boxed because join
    // point arguments are objects.
    JoinPoint point = Factory.makeJP(MatterIntakeDAO.ajc$tjp_72, this, this, resultSet, Conversions.intObject(rowNum));
    return (MatterIntakeRequestTypeDTO) _lambda$0_aroundBody73$advice(this, resultSet, rowNum, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  };
  /**
   * Each static part is shared by every call of one method. The methods read only the odd ones
   * from 1 to 59, and the row mapper reads 72. Pairing a method with the wrong static part would
   * describe another method's signature to the advice.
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
    // Every method and the row mapper read the static parts declared above, so this call has to
    // stay the first thing the class does, before any join point is built.
    ajc$preClinit();
  }

  List<MatterIntakeRequestTypeDTO> getRequestTypes(Long clientId) {
    // Every method follows this pattern. It builds a join point from the call's arguments, hands
    // it to the around advice with the handler instance, and casts the Object the advice returns
    // back to the declared type. The cast is unchecked for generic results such as List, so a
    // wrong element type surfaces only where a caller reads an element.
    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, clientId);
    return (List<MatterIntakeRequestTypeDTO>) getRequestTypes_aroundBody1$advice(this, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  MatterIntakeRequestTypeDTO getRequestType(Long requestTypeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, requestTypeId, clientId);
    return (MatterIntakeRequestTypeDTO) getRequestType_aroundBody3$advice(this, requestTypeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  Long saveRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, requestType, clientId);
    return (Long) saveRequestType_aroundBody5$advice(this, requestType, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  void updateRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, requestType, clientId);
    updateRequestType_aroundBody7$advice(this, requestType, clientId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  void updateWorkIntakeBasicInfo(MatterIntakeDTO matterIntakeDTO, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, matterIntakeDTO, clientId);
    updateWorkIntakeBasicInfo_aroundBody9$advice(this, matterIntakeDTO, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  void updateAssignee(Long assigneeId, Long matterId, Long clientId) {
    // With three or more arguments the join point takes an array, because the factory's direct
    // overloads stop at two arguments. The array order must match the parameter order, since that
    // is the order in which the join point reports its arguments to the advice.
    Object[] args = new Object[3];
    args[0] = assigneeId;
    args[1] = matterId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, args);
    updateAssignee_aroundBody11$advice(this, assigneeId, matterId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * This method and getAssociatedIntakeIds take the same three parameters in the same order. Keep
   * their arrays in step if either signature changes.
   */
  void updateRequester(List<Long> matterIds, Long assigneeId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = matterIds;
    args[1] = assigneeId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, args);
    updateRequester_aroundBody13$advice(this, matterIds, assigneeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<Long> getAssociatedIntakeIds(List<Long> matterIds, Long assigneeId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = matterIds;
    args[1] = assigneeId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, args);
    return (List<Long>) getAssociatedIntakeIds_aroundBody15$advice(this, matterIds, assigneeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * clientId comes first here, unlike in updateAssignee and updateRequester. All three parameters
   * are Long, so swapped arguments at a call site still compile.
   */
  public void insertAssignee(Long clientId, Long intakeId, Long entityId) {
    Object[] args = new Object[3];
    args[0] = clientId;
    args[1] = intakeId;
    args[2] = entityId;
    JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, args);
    insertAssignee_aroundBody17$advice(this, clientId, intakeId, entityId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * clientId is first here and in getPreviousIntakeOwnerId, but last in isIntakeInPendingStatus,
   * getIntakeUserIds and several others. Check the order at each call, because the types never
   * catch a swap.
   */
  public void removeAssignee(Long clientId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, clientId, matterId);
    removeAssignee_aroundBody19$advice(this, clientId, matterId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public Long getPreviousIntakeOwnerId(Long clientId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, clientId, matterId);
    return (Long) getPreviousIntakeOwnerId_aroundBody21$advice(this, clientId, matterId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public boolean isIntakeInPendingStatus(Long matterId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, matterId, clientId);
    // The advice returns Object, so the boolean result travels boxed through it and is unboxed
    // here.
    return Conversions.booleanValue(isIntakeInPendingStatus_aroundBody23$advice(this, matterId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public Long getIntakeRequestTypeAssigneeEntityId(Long intakeRequestTypeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, intakeRequestTypeId, clientId);
    return (Long) getIntakeRequestTypeAssigneeEntityId_aroundBody25$advice(this, intakeRequestTypeId, clientId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<Long> getIntakeUserIds(Long intakeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, intakeId, clientId);
    return (List<Long>) getIntakeUserIds_aroundBody27$advice(this, intakeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Optional<MatterIntakeClientPortalDTO> getClientPortal(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, user);
    // Absence is returned as an Optional here, while generateClientPortal below returns the DTO
    // directly.
    return (Optional<MatterIntakeClientPortalDTO>) getClientPortal_aroundBody29$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public MatterIntakeClientPortalDTO generateClientPortal(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, user);
    return (MatterIntakeClientPortalDTO) generateClientPortal_aroundBody31$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<String> getMatterIntakeClientDomains(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, user);
    return (List<String>) getMatterIntakeClientDomains_aroundBody33$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Map<String, DomainUpdateStatus> saveDomainList(Long clientId, List<String> domainNames) {
    JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, clientId, domainNames);
    return (Map<String, DomainUpdateStatus>) saveDomainList_aroundBody35$advice(this, clientId, domainNames, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getClientPortalGuidByIntakeId(Long intakeId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, intakeId);
    return (String) getClientPortalGuidByIntakeId_aroundBody37$advice(this, intakeId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public String getClientPortalGuidByTaskId(Long taskId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, taskId);
    return (String) getClientPortalGuidByTaskId_aroundBody39$advice(this, taskId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public int activateRequestType(Long requestTypeId, boolean activeIndicator) {
    // The primitive flag is boxed only for the join point. The advice call below still receives
    // the primitive value.
    JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, requestTypeId,
        Conversions.booleanObject(activeIndicator));
    // The int result comes back from the advice as an Object and is unboxed here.
    return Conversions.intValue(activateRequestType_aroundBody41$advice(this, requestTypeId, activeIndicator, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public void addRequestTypeHistory(MatterIntakeRequestTypeDTO requestType, EventType eventType,
      String eventDescription, SecurityContext securityContext, Long matterIntakeID) {
    // Five arguments go in the array form. Indexes 0 to 4 follow the parameter order, with
    // matterIntakeID last.
    Object[] args = new Object[5];
    args[0] = requestType;
    args[1] = eventType;
    args[2] = eventDescription;
    args[3] = securityContext;
    args[4] = matterIntakeID;
    JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, args);
    addRequestTypeHistory_aroundBody43$advice(this, requestType, eventType, eventDescription, securityContext,
        matterIntakeID, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(Long requestTypeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, requestTypeId, clientId);
    return (List<MatterIntakeRequestTypeHistoryDTO>) getRequestTypeHistory_aroundBody45$advice(this, requestTypeId,
        clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public boolean isIntake(Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, matterId);
    return Conversions.booleanValue(isIntake_aroundBody47$advice(this, matterId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public String getMatterIntakeRequestTypeGuid(Long requestTypeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, requestTypeId, clientId);
    return (String) getMatterIntakeRequestTypeGuid_aroundBody49$advice(this, requestTypeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long getRequestTypeIdByGuid(long clientId, String requestTypeGuid) {
    // clientId is a primitive long here, so callers cannot pass null, unlike the Long clientId of
    // every other method. It is boxed only to build the join point.
    JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, Conversions.longObject(clientId), requestTypeGuid);
    return (Long) getRequestTypeIdByGuid_aroundBody51$advice(this, clientId, requestTypeGuid, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long getWorkIntakeIdByGuid(Long clientId, String workIntakeGuid) {
    JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, clientId, workIntakeGuid);
    return (Long) getWorkIntakeIdByGuid_aroundBody53$advice(this, clientId, workIntakeGuid, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<String> getMoreInfoEvents(Long clientId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, clientId, matterId);
    return (List<String>) getMoreInfoEvents_aroundBody55$advice(this, clientId, matterId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long getWorkIntakeRequestId(Long workIntakeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, workIntakeId, clientId);
    return (Long) getWorkIntakeRequestId_aroundBody57$advice(this, workIntakeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Optional<ExternalUserDTO> getExternalUser(Long userId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, userId);
    return (Optional<ExternalUserDTO>) getExternalUser_aroundBody59$advice(this, userId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }
}
