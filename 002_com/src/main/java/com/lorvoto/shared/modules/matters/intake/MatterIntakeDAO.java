/*
 * Stores and reads work intake data: matters in INTAKE status and their participants, intake
 * request types and their history, the client portal and its allowed domains, action visibility
 * flags and external users. All of it goes through the inherited jdbcTemplate, using named
 * parameters and stored procedures. Simple methods call the template directly. The others build a
 * join point and hand it to a static advice method. That advice reruns a static body, up to three
 * attempts, while DeadlockLoserDataAccessException is thrown, and each body brackets its template
 * call with SqlLogger's initializeSqlInfo and logAfter.
 */
package com.lorvoto.shared.modules.matters.intake;

import java.util.Collections;
import org.springframework.beans.factory.annotation.Autowired;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.LocationDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Component;



// Every data-access method builds its join point and runs its body through the deadlock retry advice.
@Component
public class MatterIntakeDAO extends BaseDAO {
  /**
   * Shared by getRequestTypes and getRequestType. Each row goes through
   * _lambda$0_aroundBody73$advice, which calls _lambda$0_aroundBody72 to build the DTO and repeats
   * that call when it loses a deadlock. ajc$tjp_72 is assigned in the static initializer, and Java
   * runs that before any instance field initializer. The static part is therefore already set by
   * the time this mapper first builds a join point.
   */
  private RowMapper<MatterIntakeRequestTypeDTO> matterIntakeRequestTypeMapper = (resultSet, rowNum) -> {
    // The join point records this DAO as both this and target, with the result set and the row
    // number boxed by Conversions.intObject as its arguments. The advice gets the same object
    // twice: once as JoinPoint and once cast to ProceedingJoinPoint.
    JoinPoint point = Factory.makeJP(MatterIntakeDAO.ajc$tjp_72, this, this, resultSet, Conversions.intObject(rowNum));
    return (MatterIntakeRequestTypeDTO) _lambda$0_aroundBody73$advice(this, resultSet, rowNum, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  };
  /**
   * Static parts of the join points passed to Factory.makeJP. ajc$preClinit assigns ajc$tjp_8
   * through ajc$tjp_35 and ajc$tjp_72, 75, 80 and 81. Each assigned part names either a DAO method
   * execution or a template call inside one, and SqlLogger and the retry advice receive the join
   * points built from them.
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

  /**
   * Used by getRequestTypeIdByGuid. Both client_id and the guid must match, so a guid belonging to
   * another client yields no row and the method returns null.
   */
  private static final String GET_MATTER_INTAKE_REQUEST_TYPE_ID = "select matter_intake_request_type_id from dbo.matter_intake_request_type where client_id = :clientId and request_type_guid = :requestTypeGuid";
  /**
   * Used by getWorkIntakeIdByGuid. Because of the status filter, a matter whose guid matches but
   * whose status_id is no longer INTAKE gives no row, which the caller turns into null.
   */
  private static final String GET_W_INTAKE_ID_BY_GUID = "SELECT matter_id FROM dbo.matter WHERE client_id = :clientId and matter_guid = :workIntakeGuid AND status_id = 'INTAKE'";
  /**
   * Used by getMoreInfoEvents. Only the two event codes INTNMI and INTRTO are returned, newest
   * event_dt first, so index 0 of the result is the latest of them and an intake with neither
   * gives an empty list.
   */
  private static final String GET_MORE_INFO_EVENTS = "SELECT event_id from matter_event where client_id = :clientId AND matter_id = :matterId and event_id in ('INTNMI', 'INTRTO') ORDER BY event_dt DESC";
  /**
   * Used by getWorkIntakeRequestId. Follows the matter's intake_request_type_id to its request
   * type row, and the client is checked on the request type side of the join.
   */
  private static final String GET_W_INTAKE_REQUEST_ID = "SELECT mirt.matter_intake_request_type_id FROM dbo.matter_intake_request_type AS mirt JOIN dbo.matter AS m ON m.intake_request_type_id = mirt.matter_intake_request_type_id WHERE m.matter_id = :workIntakeId AND mirt.client_id = :clientId";

  /**
   * Procedure call used by getExternalUser. entity_type is bound to the code of
   * EntityType.EXTERNAL_USER, and the single row the call returns is mapped by
   * _lambda$19_aroundBody110.
   */
  private static final String GET_EXTERNAL_USER_INTAKE = "b_external_reviewer_get :user_id, :entity_type";
  private static final String GET_EXTERNAL_USER_INTAKE_LIST = "b_external_user_intake_list :userId";

  private static final String SQL_INTAKE_OWNER_COUNT = "SELECT COUNT(1) AS 'intake_owner_count' "
      + "FROM dbo.matter_participant "
      + "WHERE entity_id = :userId AND role_type = 'INTKOR' AND client_id  = :clientId";

  private static final String SQL_MODEL_INTAKE_ACTION_RULE_BASED_VISIBILITY_UPD =
      "b_intake_action_rule_based_visibility_upd :intakeId, :clientId, :intakeActions";

  private static final String SQL_MODEL_INTAKE_ACTION_VISIBILITY_QUERY =
      "SELECT action_id, is_visible FROM dbo.intake_action_rule WHERE intake_id = :intakeId AND client_id = :clientId";

  private static final String SQL_RESET_INTAKE_ACTION_VISIBILITY_IMPACTED_BY_RULE =
      "DELETE FROM dbo.intake_action_rule WHERE intake_id = :matter_id AND client_id = :client_id";

  /**
   * Used by checkUserHasAtleastOneIntake. COUNT(DISTINCT matter_id) counts each intake once even
   * when the user holds several participant rows on it. For example, two rows for matter 7 and one
   * for matter 9 give intake_count 2, not 3.
   */
  private static final String SQL_INTAKE_COUNT = "SELECT COUNT(DISTINCT matter_id) AS intake_count "
      + "FROM matter_participant "
      + "WHERE entity_id = :user_id AND matter_status_id = 'INTAKE' "
      + "AND client_id = :client_id";


  /**
   * Injected by Spring. Only getMatterIntakeCustomData uses it, to load the custom field sections
   * of a location.
   */
  @Autowired
  private SharedCustomFieldDAO sharedCustomFieldDAO;

  /** Sets the owner of each intake; the change is recorded for userId (null when not known). */
  public void updateAssignee(List<Long> matterIds, Long assigneeId) {
    // Passes null as userId to the three-argument overload, so the procedure receives no acting
    // user.
    updateAssignee(matterIds, assigneeId, null);
  }

  public void updateAssignee(List<Long> matterIds, Long assigneeId, Long userId) {
    // The inherited createIdList packs the list before binding, so the procedure gets every matter
    // id in the single :matterIds parameter and updates them in one call. This path has no
    // deadlock retry, unlike updateAssignee(Long, Long, Long).
    jdbcTemplate.update("b_upd_intake_assignee :matterIds, :assigneeId, :userId",
        new MapSqlParameterSource("matterIds", createIdList(matterIds))
            .addValue("assigneeId", assigneeId).addValue("userId", userId));
  }

  /** The intakes keyed by the client they belong to. */
  public Map<Long, List<Long>> groupIntakeByClient(List<Long> matterIds) {
    // HashMap keyed by client_id, where each value lists matter ids in the order the rows arrive.
    // Example: ids 5, 6 and 9, with 5 and 9 under client 1 and 6 under client 2, give {1=[5, 9],
    // 2=[6]}.
    Map<Long, List<Long>> grouped = new HashMap<>();
    // Null or empty input returns the empty map without running a query, so no IN clause is ever
    // built from an empty collection.
    if (matterIds == null || matterIds.isEmpty()) {
      return grouped;
    }
    jdbcTemplate.query("SELECT client_id, matter_id FROM dbo.matter WHERE matter_id IN (:matterIds)",
        new MapSqlParameterSource("matterIds", matterIds),
        (ResultSet rs) -> {
          // Runs once per row as a row callback; computeIfAbsent creates a client's list when its
          // first matter arrives. Ids with no matter row appear nowhere in the result, and the map
          // is returned even when it stays empty.
          grouped.computeIfAbsent(rs.getLong("client_id"), clientId -> new ArrayList<>()).add(rs.getLong("matter_id"));
        });
    return grouped;
  }

  public List<Long> getMatterIdsFromIntakeIds(List<Long> intakeIds) {
    // Null or empty input returns a new empty list and skips the query.
    if (intakeIds == null || intakeIds.isEmpty()) {
      return new ArrayList<>();
    }
    // Returns those of the given ids that exist in dbo.matter, so unknown ids drop out. There is
    // no status or client filter, and the order follows the database rows rather than the input
    // list.
    return jdbcTemplate.query("SELECT matter_id FROM dbo.matter WHERE matter_id IN (:intakeIds)",
        new MapSqlParameterSource("intakeIds", intakeIds), (rs, rowNum) -> rs.getLong("matter_id"));
  }

  public void updateRequesterForIntake(Long intakeId, Long entityId, SecurityContext securityContext) {
    // Wraps the single intake id in a list and takes the client from the security context. The
    // update itself runs through updateRequester and its deadlock retry.
    updateRequester(Collections.singletonList(intakeId), entityId, securityContext.getCurrentClientId());
  }

  public List<UserSearchResult> searchForActiveIntakeUsers(SearchQueryDTO searchQueryDTO) {
    // The procedure does the matching on clientId and the query text. Only user id, login id and
    // office name are copied into each UserSearchResult, so other fields stay at their defaults.
    return jdbcTemplate.query("b_intake_active_user_search :clientId, :query",
        new MapSqlParameterSource("clientId", searchQueryDTO.getClientId()).addValue("query", searchQueryDTO.getQuery()),
        (rs, rowNum) -> {
          UserSearchResult user = new UserSearchResult();
          user.setUserId(rs.getLong("user_id"));
          user.setLoginId(rs.getString("login_id"));
          user.setOfficeName(rs.getString("office_name"));
          return user;
        });
  }

  /** The published custom sections of the location the intake's request type is set up for. */
  public List<CustomFieldSectionDTO> getMatterIntakeCustomData(Long matterId, PageMode pageMode, Long clientId) {
    // Finds the location of the request type the matter refers to. The join returns no row when
    // the matter has no intake_request_type_id, or when that request type belongs to another
    // client.
    List<Long> locationIds = jdbcTemplate.query(
        "SELECT mirt.location_id FROM dbo.matter AS m JOIN dbo.matter_intake_request_type AS mirt "
            + "ON m.intake_request_type_id = mirt.matter_intake_request_type_id WHERE m.matter_id = :matterId AND mirt.client_id = :clientId",
        new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId),
        (rs, rowNum) -> rs.getLong("location_id"));
    // No location gives an empty list. Otherwise only the first location id is used, and only
    // sections in the PUBLISHED state are loaded for it.
    return locationIds.isEmpty() ? new ArrayList<>()
        : sharedCustomFieldDAO.getSections(clientId, locationIds.get(0), PublishState.PUBLISHED);
  }

  public Long getIntakeRequesterId(Long intakeId, Long clientId) {
    // Reads the entity_id of the matter's INTKCR participant within the given client.
    List<Long> ids = jdbcTemplate.query(
        "SELECT entity_id FROM matter_participant WHERE role_type = 'INTKCR' AND matter_id = :matterId AND client_id = :clientId",
        new MapSqlParameterSource("matterId", intakeId).addValue("clientId", clientId), (rs, rowNum) -> rs.getLong("entity_id"));
    // Null when the intake has no such participant. If several rows exist, the first one returned
    // is used.
    return ids.isEmpty() ? null : ids.get(0);
  }

  public void updateMatterIntakeClientDomains(List<String> domains, Long clientId, Long entityId) {
    // Delegates to saveDomainList for the same client. The per-domain status map it returns is
    // dropped here, so callers of this method learn nothing about individual domains.
    saveDomainList(clientId, domains);
  }

  public MatterIntakeClientPortalDTO getClientPortalByClientId(SecurityContext securityContext) {
    // Turns the Optional from getClientPortal into the DTO, or null when it is empty.
    return getClientPortal(securityContext).orElse(null);
  }

  public MatterIntakeClientPortalDTO getClientPortalURL(String portalGuid) {
    // Looks the portal up by its guid alone, with no client filter, so the client id comes from
    // the matching row. Unlike getClientPortal, this query also reads client_portal_link.
    List<MatterIntakeClientPortalDTO> portals = jdbcTemplate.query(
        "SELECT matter_intake_client_portal_id, client_id, client_portal_guid, client_portal_link FROM matter_intake_client_portal "
            + "WHERE client_portal_guid = :portalGuid",
        new MapSqlParameterSource("portalGuid", portalGuid), (rs, rowNum) -> {
          MatterIntakeClientPortalDTO portal = new MatterIntakeClientPortalDTO();
          portal.setId(rs.getLong("matter_intake_client_portal_id"));
          portal.setClientId(rs.getLong("client_id"));
          portal.setClientPortalGuid(rs.getString("client_portal_guid"));
          portal.setClientPortalLink(rs.getString("client_portal_link"));
          return portal;
        });
    // Null when no portal has that guid. The first row is used if there are several.
    return portals.isEmpty() ? null : portals.get(0);
  }

  public void updateMatterIntakeStatus(SecurityContext user, long matterId, RequestStatus status) {
    // The status is passed by its enum constant name, together with the acting user's entity id
    // and the current client.
    jdbcTemplate.update("b_matter_intake_status_upd :matterId, :status, :userId, :clientId",
        new MapSqlParameterSource("matterId", matterId).addValue("status", status.name())
            .addValue("userId", user.getEntityId()).addValue("clientId", user.getCurrentClientId()));
  }

  public int activate(SecurityContext securityContext, Long requestTypeId, boolean activeIndicator) {
    // Scopes the activation to the caller's current client.
    return activateRequestTypeForClient(requestTypeId, activeIndicator, securityContext.getCurrentClientId());
  }

  private int activateRequestTypeForClient(Long requestTypeId, boolean activeIndicator, Long clientId) {
    String sql = "UPDATE matter_intake_request_type SET active_ind = :activeIndicator "
        + "WHERE matter_intake_request_type_id = :requestTypeId AND client_id = :clientId";
    // Returns the number of rows updated: 1 when the request type belongs to the client, and 0
    // when it belongs to another client or does not exist.
    return this.jdbcTemplate.update(sql, new MapSqlParameterSource("activeIndicator", activeIndicator)
        .addValue("requestTypeId", requestTypeId).addValue("clientId", clientId));
  }

  public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(SecurityContext securityContext, Long requestTypeId) {
    // Takes the client from the security context and delegates to the two-argument version.
    return getRequestTypeHistory(requestTypeId, securityContext.getCurrentClientId());
  }

  public List<LocationDTO> getLocations(SecurityContext securityContext) {
    // The procedure lists the client's custom locations. The four columns feed the LocationDTO
    // constructor in id, guid, type, name order.
    return jdbcTemplate.query("b_custom_location_list :clientId",
        new MapSqlParameterSource("clientId", securityContext.getCurrentClientId()),
        (rs, rowNum) -> new LocationDTO(rs.getLong("location_id"), rs.getString("location_guid"),
            rs.getString("location_type"), rs.getString("location_name")));
  }

  /** Records the request for more information on the intake, with the requester's comment. */
  public void addWorkIntakeEvent(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
    // Writes an event of type WORK_INTAKE_NEED_MORE_INFO with matter status INTAKE, dated by the
    // inherited getDate. Both the entity id and the true user id from the security context are
    // recorded.
    jdbcTemplate.update("p_mt_event_upd :userId, :matterId, :matterEvent, :matterStatus, :comment, :eventDate, :trueUserId, :clientId",
        new MapSqlParameterSource("userId", securityContext.getEntityId())
            .addValue("matterId", reassignIntakeDTO.getIntakeId())
            .addValue("matterEvent", EventType.WORK_INTAKE_NEED_MORE_INFO.getEventType())
            .addValue("matterStatus", "INTAKE")
            .addValue("comment", reassignIntakeDTO.getComment())
            .addValue("eventDate", getDate())
            .addValue("trueUserId", securityContext.getTrueUserId())
            .addValue("clientId", securityContext.getCurrentClientId()));
  }

  static {
    // Runs once when the class loads and fills the static join point parts. Static initialization
    // completes before any instance exists, so every wrapped method finds its parts assigned.
    ajc$preClinit();
  }

  void updateWorkIntakeBasicInfo(MatterIntakeDTO matterIntakeDTO, Long clientId) {
    // Package-private. The join point carries both arguments, and the advice runs
    // updateWorkIntakeBasicInfo_aroundBody8 up to three times while it loses deadlocks.
    JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, matterIntakeDTO, clientId);
    // The advice returns null for this void method, so its result is ignored.
    updateWorkIntakeBasicInfo_aroundBody9$advice(this, matterIntakeDTO, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  void updateAssignee(Long assigneeId, Long matterId, Long clientId) {
    // The three arguments go into an Object array because makeJP's fixed-arity overloads take at
    // most two arguments; the two-argument methods below pass them directly.
    Object[] args = new Object[3];
    args[0] = assigneeId;
    args[1] = matterId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, args);
    // Sets the owner of one matter in one client. The body skips INTPEN owner rows, which
    // removeAssignee deletes separately.
    updateAssignee_aroundBody11$advice(this, assigneeId, matterId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  void updateRequester(List<Long> matterIds, Long assigneeId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = matterIds;
    args[1] = assigneeId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, args);
    // Reached from updateRequesterForIntake. Inside the retry loop, the body passes the id list
    // through createIdList to b_upd_intake_requester.
    updateRequester_aroundBody13$advice(this, matterIds, assigneeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<Long> getAssociatedIntakeIds(List<Long> matterIds, Long assigneeId, Long clientId) {
    Object[] args = new Object[3];
    args[0] = matterIds;
    args[1] = assigneeId;
    args[2] = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, args);
    // The advice returns Object, so the id list from b_associated_intake_ids_get is cast back
    // here.
    return (List<Long>) getAssociatedIntakeIds_aroundBody15$advice(this, matterIds, assigneeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void insertAssignee(Long clientId, Long intakeId, Long entityId) {
    Object[] args = new Object[3];
    args[0] = clientId;
    args[1] = intakeId;
    args[2] = entityId;
    JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, args);
    // Creates the assignee through b_intake_assignee_create. A deadlock on that call is retried,
    // up to three attempts in all.
    insertAssignee_aroundBody17$advice(this, clientId, intakeId, entityId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void removeAssignee(Long clientId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, clientId, matterId);
    // Deletes only the INTPEN participant rows of the matter. The non-pending owner row that
    // updateAssignee changes is left alone.
    removeAssignee_aroundBody19$advice(this, clientId, matterId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public Long getPreviousIntakeOwnerId(Long clientId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, clientId, matterId);
    // Returns the entity id of the non-pending INTKOR row. With no such row, queryForObject throws
    // EmptyResultDataAccessException; the retry advice does not catch it, so it reaches the
    // caller. Two or more rows raise IncorrectResultSizeDataAccessException the same way.
    return (Long) getPreviousIntakeOwnerId_aroundBody21$advice(this, clientId, matterId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public boolean isIntakeInPendingStatus(Long matterId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, matterId, clientId);
    // Conversions.booleanValue unboxes the Boolean the advice returns. The body does not yield
    // null, because a missing row becomes false inside it.
    return Conversions.booleanValue(isIntakeInPendingStatus_aroundBody23$advice(this, matterId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  public Long getIntakeRequestTypeAssigneeEntityId(Long intakeRequestTypeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, intakeRequestTypeId, clientId);
    // Reads assigned_to_entity_id of a request type. When the id is not in this client,
    // queryForObject throws EmptyResultDataAccessException to the caller.
    return (Long) getIntakeRequestTypeAssigneeEntityId_aroundBody25$advice(this, intakeRequestTypeId, clientId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<Long> getIntakeUserIds(Long intakeId, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, intakeId, clientId);
    // Lists the ids returned by b_intake_user_id_list, taking the first column of each row.
    return (List<Long>) getIntakeUserIds_aroundBody27$advice(this, intakeId, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Optional<MatterIntakeClientPortalDTO> getClientPortal(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, user);
    // Empty when the client has no portal row, because the body catches
    // EmptyResultDataAccessException and returns Optional.empty.
    return (Optional<MatterIntakeClientPortalDTO>) getClientPortal_aroundBody29$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public MatterIntakeClientPortalDTO generateClientPortal(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, user);
    // Inserts a portal row with a new random guid and returns the client's portal as read back in
    // the same statement.
    return (MatterIntakeClientPortalDTO) generateClientPortal_aroundBody31$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<String> getMatterIntakeClientDomains(SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, user);
    // The domain names of the current client, in database order, or an empty list when there are
    // none.
    return (List<String>) getMatterIntakeClientDomains_aroundBody33$advice(this, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Map<String, DomainUpdateStatus> saveDomainList(Long clientId, List<String> domainNames) {
    JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, clientId, domainNames);
    // Returns a map from domain to DomainUpdateStatus, built from the rows
    // b_matter_intake_client_domain_upd returns. A domain missing from those rows has no entry.
    return (Map<String, DomainUpdateStatus>) saveDomainList_aroundBody35$advice(this, clientId, domainNames, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public List<MatterIntakeRequestTypeDTO> getRequestTypes(Long clientId) {
    // No active filter is applied in Java; whatever rows the procedure returns for the client are
    // mapped.
    String sql = "b_matter_intake_request_type_list :clientId";
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("clientId", clientId);
    // Each row goes through matterIntakeRequestTypeMapper, which fills all twelve DTO fields, from
    // ids and names to the three indicators.
    return this.jdbcTemplate.query(sql, params, matterIntakeRequestTypeMapper);
  }

  public MatterIntakeRequestTypeDTO getRequestType(Long requestTypeId, Long clientId) {
    try {
      String sql = "b_matter_intake_request_type_get :clientId, :request_type_id";
      MapSqlParameterSource params = new MapSqlParameterSource()
          .addValue("clientId", clientId)
          .addValue("request_type_id", requestTypeId);
      // queryForObject throws EmptyResultDataAccessException when the procedure returns no row,
      // and more than one row raises IncorrectResultSizeDataAccessException, which is not caught.
      return this.jdbcTemplate.queryForObject(sql, params, matterIntakeRequestTypeMapper);
    } catch (EmptyResultDataAccessException ex) {
      // The no-row case becomes null for the caller.
      return null;
    }
  }

  public Long saveRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
    KeyHolder holder = new GeneratedKeyHolder();
    try {
      // location_id is written only here. updateRequestType leaves location_id and active_ind as
      // they are after creation.
      String sql = "INSERT INTO dbo.matter_intake_request_type(request_type_name, location_id, client_id, assigned_to_entity_id, doc_required_ind, convert_to_matter_ind, active_ind) VALUES(:requestTypeName, :locationId, :clientId, :assignedToEntityId, :docRequiredIndicator, :convertToMatterIndicator, :activeIndicator)";
      MapSqlParameterSource mapParam = new MapSqlParameterSource()
          .addValue("requestTypeName", requestType.getRequestTypeName())
          .addValue("locationId", requestType.getLocationId())
          .addValue("clientId", clientId)
          .addValue("assignedToEntityId", requestType.getAssignedToId())
          .addValue("docRequiredIndicator", requestType.getDocumentRequiredIndicator())
          .addValue("convertToMatterIndicator", requestType.isConvertToMatterIndicator())
          .addValue("activeIndicator", requestType.isActiveIndicator());
      // The GeneratedKeyHolder collects the key value the insert produces.
      this.jdbcTemplate.update(sql, mapParam, holder);

      // getKey returns the single generated key as a Number, and longValue turns it into the new
      // request type id.
      return holder.getKey().longValue();

    } catch (EmptyResultDataAccessException ex) {
      return null;
    }
  }

  public void updateRequestType(MatterIntakeRequestTypeDTO requestType, Long clientId) {
    KeyHolder holder = new GeneratedKeyHolder();
    // Updates the name, assignee, document requirement and conversion flag of one request type of
    // the client. Location and active state are not part of this statement; activate changes the
    // latter.
    String sql = "UPDATE matter_intake_request_type SET request_type_name = :requestTypeName, assigned_to_entity_id = :assignedToEntityId, doc_required_ind = :docRequiredIndicator, convert_to_matter_ind = :convertToMatterIndicator WHERE matter_intake_request_type_id = :requestTypeId AND client_id = :clientId";
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("requestTypeName", requestType.getRequestTypeName())
        .addValue("assignedToEntityId", requestType.getAssignedToId())
        .addValue("requestTypeId", requestType.getRequestTypeId())
        .addValue("clientId", clientId)
        .addValue("docRequiredIndicator", requestType.getDocumentRequiredIndicator())
        .addValue("convertToMatterIndicator", requestType.isConvertToMatterIndicator());
    // A request type id from another client matches no row, so nothing changes and no error is
    // raised.
    this.jdbcTemplate.update(sql, params);
  }

  public String getClientPortalGuidByIntakeId(final Long intakeId) {
    SqlParameterSource paramSource = new MapSqlParameterSource().addValue("intakeId", intakeId);
    RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString("client_portal_guid");
    // The join ties the portal to the client of the given matter. queryForObject throws
    // EmptyResultDataAccessException when that client has no portal, and
    // IncorrectResultSizeDataAccessException when it has more than one.
    return this.jdbcTemplate.queryForObject("select client_portal_guid from matter_intake_client_portal p"
        + " JOIN matter m on m.matter_id = :intakeId "
        + " where m.client_id = p.client_id", paramSource, rowMapper);
  }

  public String getClientPortalGuidByTaskId(final Long taskId) {
    SqlParameterSource paramSource = new MapSqlParameterSource().addValue("taskId", taskId);
    RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString("client_portal_guid");
    // Goes from the task to its related matter through work_task.related_object_id, and from there
    // to that client's portal. The same single-row rule as getClientPortalGuidByIntakeId applies.
    return this.jdbcTemplate.queryForObject("select client_portal_guid from matter_intake_client_portal p" +
        " JOIN matter m on m.client_id = p.client_id" +
        " JOIN work_task w on w.related_object_id = m.matter_id" +
        " where w.client_id = p.client_id and w.work_task_id = :taskId",
        paramSource, rowMapper);
  }

  public int activateRequestType(Long requestTypeId, boolean activeIndicator) {
    // Unlike activateRequestTypeForClient, this statement matches on the request type id only.
    String sql = "UPDATE matter_intake_request_type "
        + "SET active_ind = :activeIndicator "
        + "WHERE matter_intake_request_type_id = :requestTypeId "
        ;

    SqlParameterSource params = new MapSqlParameterSource()
        .addValue("activeIndicator", activeIndicator)
        .addValue("requestTypeId", requestTypeId)
        ;

    // Returns the updated row count, which is 0 when the id does not exist.
    return this.jdbcTemplate.update(sql, params);
  }

  public void addRequestTypeHistory(MatterIntakeRequestTypeDTO requestType,
                    EventType eventType,
                    String eventDescription,
                    SecurityContext securityContext,
                    Long matterIntakeID) {
    // The event date is the current time on the application server when this method runs.
    Date date = Calendar.getInstance().getTime();
    // The history row is keyed by matterIntakeID. The event type is stored by its toString, and
    // the acting entity and the client come from the security context.
    SqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterIntakeRequestTypeId", matterIntakeID)
        .addValue("eventDate", date)
        .addValue("entityId", securityContext.getEntityId())
        .addValue("clientId", securityContext.getCurrentClientId())
        .addValue("actionEventId", eventType.toString())
        .addValue("details", eventDescription)
        ;

    String sql = "b_work_intake_request_history_upd :matterIntakeRequestTypeId, :eventDate, :entityId, :clientId, :actionEventId, :details";
    this.jdbcTemplate.update(sql, params);
  }

  public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(Long requestTypeId, Long clientId) {
    String sql = "b_work_intake_request_type_history_get :requestTypeId, :clientId";

    // Only four fields are filled, from the details, operationBy, operationDate and eventDate
    // columns of the procedure's result.
    RowMapper<MatterIntakeRequestTypeHistoryDTO> mapper = (rs, rowNum) -> {
      MatterIntakeRequestTypeHistoryDTO history = new MatterIntakeRequestTypeHistoryDTO();
      history.setDetails(rs.getString("details"));
      history.setOperationBy(rs.getString("operationBy"));
      history.setOperationDate(rs.getDate("operationDate"));
      history.setEventDate(rs.getDate("eventDate"));

      return history;
    };

    SqlParameterSource params = new MapSqlParameterSource()
        .addValue("requestTypeId", requestTypeId)
        .addValue("clientId", clientId);

    return this.jdbcTemplate.query(sql, params, mapper);
  }

  public boolean isIntake(Long matterId) {
    // The procedure decides whether the matter counts as an intake. Its first row carries the
    // answer in an isIntake column.
    String sql = "b_matter_intake_status_get :matterId";
    SqlParameterSource params = new MapSqlParameterSource("matterId", matterId);

    // Reads isIntake from the first row and returns at once, so the while acts as an if. With no
    // rows it returns null.
    ResultSetExtractor<Boolean> extractor = rs -> {
      while (rs.next()) {
        return rs.getBoolean("isIntake");
      }
      return null;
    };

    // Boolean.TRUE.equals turns both null (no row) and false into false, so the method does not
    // throw on a missing matter.
    return Boolean.TRUE.equals(jdbcTemplate.query(sql, params, extractor));
  }

  public String getMatterIntakeRequestTypeGuid(Long requestTypeId, Long clientId) {
    String sql = "SELECT request_type_guid "
        + "FROM dbo.matter_intake_request_type "
        + "WHERE client_id = :clientId "
        + "AND matter_intake_request_type_id = :requestTypeId";

    RowMapper<String> rowmapper = (rs, rowNum) -> rs.getString("request_type_guid");

    SqlParameterSource params = new MapSqlParameterSource()
        .addValue("clientId", clientId)
        .addValue("requestTypeId", requestTypeId)
        ;

    // queryForObject throws EmptyResultDataAccessException to the caller when the request type is
    // not in this client. Unlike getRequestTypeIdByGuid, this method does not turn that into null.
    return this.jdbcTemplate.queryForObject(sql, params, rowmapper);
  }

  public Long getRequestTypeIdByGuid(long clientId, String requestTypeGuid) {
    try {
      // The cast gives the lambda a target type so that var can hold it.
      var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_intake_request_type_id");
      var params = new MapSqlParameterSource("clientId", clientId).addValue("requestTypeGuid", requestTypeGuid);

      // A single matching row yields its request type id.
      return jdbcTemplate.queryForObject(GET_MATTER_INTAKE_REQUEST_TYPE_ID, params, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      // No match returns null instead of throwing.
      return null;
    }
  }

  public Long getWorkIntakeIdByGuid(Long clientId, String workIntakeGuid) {
    try {
      var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_id");
      var params = new MapSqlParameterSource("clientId", clientId).addValue("workIntakeGuid", workIntakeGuid);

      // Finds the matter id only while the matter is still in INTAKE status.
      return jdbcTemplate.queryForObject(GET_W_INTAKE_ID_BY_GUID, params, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      // No match, or a matter that has left INTAKE status, returns null.
      return null;
    }
  }

  public List getMoreInfoEvents(Long clientId, Long matterId) {
    // A raw ArrayList of event id strings. The extractor fills it, and it is returned as the
    // method's result.
    var moreInfoEvents = new ArrayList();
    var params = new MapSqlParameterSource()
        .addValue("clientId", clientId)
        .addValue("matterId", matterId);
    return jdbcTemplate.query(
        GET_MORE_INFO_EVENTS,
        params,
        (ResultSetExtractor<List>) rs -> {
          while (rs.next()) {
            moreInfoEvents.add(rs.getString("event_id"));
          }
          return moreInfoEvents;
        }
    );
  }

  public Long getWorkIntakeRequestId(Long workIntakeId, Long clientId) {
    var rowMapper = (RowMapper<Long>) (rs, rowNum) -> rs.getLong("matter_intake_request_type_id");
    var params = new MapSqlParameterSource("workIntakeId", workIntakeId)
      .addValue("clientId", clientId);
    // queryForObject throws EmptyResultDataAccessException when the matter has no request type in
    // this client; the exception is not caught here.
    return jdbcTemplate.queryForObject(GET_W_INTAKE_REQUEST_ID, params, rowMapper);
  }

  public Optional<ExternalUserDTO> getExternalUser(Long userId) {
    // The mapper delegates to _lambda$19, which builds the DTO without going through the deadlock
    // retry.
    var rowMapper = (RowMapper<Optional<ExternalUserDTO>>) (rs, rowNum) -> _lambda$19(rs, rowNum);
    var params =
        new MapSqlParameterSource()
            .addValue("user_id", userId)
            .addValue("entity_type", EntityType.EXTERNAL_USER.getEntityType());
    try {
      // One row becomes Optional.of the user. More than one row raises
      // IncorrectResultSizeDataAccessException.
      return jdbcTemplate.queryForObject(GET_EXTERNAL_USER_INTAKE, params, rowMapper);
    } catch (EmptyResultDataAccessException e) {
      // No row is returned as Optional.empty.
      return Optional.empty();
    }
  }

  public List<ExternalUserIntakeDTO> getExternalUserIntakes(Long userId) {
    String sql = "b_matter_external_user_intake_list :user_id";
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("user_id", userId);
    // mapExternalUserRow copies only intake_id and matter_intake_request_type_id into each DTO;
    // every other field stays unset.
    List<ExternalUserIntakeDTO> intakes = this.jdbcTemplate.query(sql, params, this::mapExternalUserRow);
    return intakes;
  }

  public boolean isUserAssignedToAnyIntakeAsOwner(Long userId, Long clientId) {
    // Checks whether any request type of the client is assigned to a controller row whose user_ID
    // is the given user. TOP 1 stops after the first match.
    String sql = "SELECT TOP 1 1 FROM dbo.matter_intake_request_type a JOIN dbo.controller b ON a.assigned_to_entity_id = b.controller_id WHERE b.user_ID =:userId AND a.client_id =:clientId";
    MapSqlParameterSource mapParam = new MapSqlParameterSource()
        .addValue("clientId", clientId)
        .addValue("userId", userId);
    List<Long> userList = this.jdbcTemplate.query(sql, mapParam, this::mapIdRowA);
    // The list holds zero or one element, so a non-empty list means at least one match.
    return !userList.isEmpty();
  }

  public void updateIntakeActionVisibility(Long intakeId, Long clientId, List<String> intakeActions) {
    // Insert statement, reused for every action in the loop.
    String sql = "INSERT INTO dbo.matter_intake_action_visibility(matter_intake_action_id, visibility_ind, matter_intake_id, client_id) VALUES(:actionType, :visibilityIndicator, :intakeId, :clientId)";
    MapSqlParameterSource mapSource = new MapSqlParameterSource();
    // Each action first has its existing visibility rows set to 0 and then gets a new row with
    // indicator 1. An empty list changes nothing.
    for (String action : intakeActions) {
      // This call adds intakeId, actionType and clientId to the shared mapSource. The insert on
      // the next line reads intakeId and clientId from it, so the order of these two calls
      // matters.
      this.jdbcTemplate.update("UPDATE dbo.matter_intake_action_visibility SET visibility_ind =0 WHERE matter_intake_action_id =:actionType AND client_id =:clientId AND matter_intake_id =:intakeId", mapSource.addValue("intakeId", intakeId).addValue("actionType", action).addValue("clientId", clientId));
      // Only actionType is replaced and visibilityIndicator is added. Every later pass of the loop
      // overwrites the same keys.
      this.jdbcTemplate.update(sql, mapSource.addValue("actionType", action).addValue("visibilityIndicator", 1));
    }
  }

  public Map<IntakeAction, Boolean> getIntakeActionVisibility(Long intakeId, Long clientId) {
    // Starts with every IntakeAction mapped to false, so an action with no stored row comes back
    // as not visible.
    Map<IntakeAction, Boolean> visibility = new HashMap<>();
    for (IntakeAction action : IntakeAction.values()) {
      visibility.put(action, false);
    }
    String sql = "SELECT matter_intake_action_id, visibility_ind FROM dbo.matter_intake_action_visibility WHERE matter_intake_id =:intakeId AND client_id =:clientId";
    MapSqlParameterSource param = new MapSqlParameterSource()
        .addValue("clientId", clientId)
        .addValue("intakeId", intakeId);
    // Each row overrides its action's default. Example: rows for two actions with visibility_ind 1
    // and 0 leave the first true, the second false and all others false. valueOf throws
    // IllegalArgumentException when a stored id matches no constant name.
    this.jdbcTemplate.query(sql, param, (ResultSet rs) -> {
      visibility.put(IntakeAction.valueOf(rs.getString("matter_intake_action_id")), rs.getBoolean("visibility_ind"));
    });
    return visibility;

  }

  public void resetIntakeActionVisibilityImpactedByRule(Long matterId, Long clientId) {
    // lookupSource serves both queries below; the second uses only clientId from it.
    MapSqlParameterSource lookupSource = new MapSqlParameterSource()
        .addValue("matterId", matterId)
        .addValue("clientId", clientId);
    // The matter_intake ids belonging to the matter in this client, read as the first column.
    List<Long> intakes = this.jdbcTemplate.query("SELECT matter_intake_id FROM dbo.matter_intake WHERE matter_id =:matterId AND client_id =:clientId", lookupSource, this::mapIdRowB);
    // Every intake rule id of the client.
    List<Long> rules = this.jdbcTemplate.query("SELECT intake_rule_id FROM dbo.intake_rule WHERE client_id =:clientId", lookupSource, this::mapIdRowA);
    MapSqlParameterSource mapSource = new MapSqlParameterSource();
    // Clears visibility for each intake and rule pair. For example, 2 intakes and 3 rules run 6
    // updates, and no intake or no rule means no update at all.
    String sql = "UPDATE dbo.matter_intake_action_visibility SET visibility_ind =0 WHERE matter_intake_id =:intakeId AND intake_rule_id =:ruleId";
    for (Long intake : intakes) {
      for (Long ruleId : rules) {
        // mapSource is reused; each pass overwrites intakeId and ruleId before running the update.
        this.jdbcTemplate.update(sql, mapSource.addValue("intakeId", intake).addValue("ruleId", ruleId));
      }
    }
  }

  public boolean checkUserHasAtleastOneIntake(SecurityContext securityContext) {
    final Boolean IS_USER_ASSOCIATED_WITH_INTAKE = true;
    // A COUNT query yields one row even when nothing matches, so queryForObject does not throw
    // here. The mapper gives true for a count above 0, and the equals check returns that value.
    // Example: a count of 0 gives false, and 3 gives true.
    return IS_USER_ASSOCIATED_WITH_INTAKE.equals(jdbcTemplate.queryForObject(SQL_INTAKE_COUNT,
        new MapSqlParameterSource("user_id", Long.valueOf(securityContext.getEntityId()))
            .addValue("client_id", securityContext.getCurrentClientId()),
        (rs, rowNum) -> rs.getInt("intake_count") > 0));
  }

  /**
   * Reads the first column as a long. Used for the intake rule ids, for the owner check in
   * isUserAssignedToAnyIntakeAsOwner, and by _lambda$5.
   */
  private Long mapIdRowA(ResultSet rs, int rowNum) throws SQLException {

    return rs.getLong(1);

  }

  /**
   * The same first-column read, used for the matter_intake ids in
   * resetIntakeActionVisibilityImpactedByRule.
   */
  private Long mapIdRowB(ResultSet rs, int rowNum) throws SQLException {

    return rs.getLong(1);

  }

  private Long mapIdRowC(ResultSet rs, int rowNum) throws SQLException {

    return rs.getLong("client_id");

  }

  private Long mapIdRowD(ResultSet rs, int rowNum) throws SQLException {

    return rs.getLong("intake_id");

  }

  private Optional<String> mapOptionalRowA(ResultSet rs, int rowNum) throws SQLException {
    return Optional.ofNullable(rs.getString(1));

  }

  private MatterIntakeClientPortalDTO mapClientPortalRow(ResultSet rs, int rowNum) throws SQLException {

    MatterIntakeClientPortalDTO dto = new MatterIntakeClientPortalDTO();
    dto.setActiveIndicator(rs.getBoolean(1));
    return dto;

  }

  private Optional<String> mapOptionalRowB(ResultSet rs, int rowNum) throws SQLException {
    return Optional.ofNullable(rs.getString(1));

  }

  /**
   * Fills only the two ids. The title, status and other display fields that
   * _lambda$20_aroundBody112 reads are not set here.
   */
  private ExternalUserIntakeDTO mapExternalUserRow(ResultSet rs, int rowNum) throws SQLException {

    ExternalUserIntakeDTO dto = new ExternalUserIntakeDTO();
    dto.setIntakeId(rs.getLong("intake_id"));
    dto.setRequestTypeId(rs.getLong("matter_intake_request_type_id"));
    return dto;

  }

  private static final void updateWorkIntakeBasicInfo_aroundBody8(MatterIntakeDAO dao,
      MatterIntakeDTO matterIntakeDTO, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterTitle", matterIntakeDTO.getMatterTitle())
        .addValue("description", matterIntakeDTO.getDescription()).addValue("matterId", matterIntakeDTO.getId());
    // Changes the title and description of the matter row, matched by the DTO's id.
    String sql = "UPDATE matter SET matter_title = :matterTitle, matter_desc = :description WHERE matter_id = :matterId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    // Call join point for SqlLogger, built from ajc$tjp_8 with the template as target and the SQL
    // and parameters as arguments.
    JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_8, dao, template, sql, params);
    try {
      // SqlLogger records the call before it runs. logAfter sits in the finally, so it runs even
      // when the update throws, and a deadlock is logged before the advice sees it.
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  // Runs the update, retrying on deadlock with a 250 ms pause; gives up after the third attempt.
  private static final Object updateWorkIntakeBasicInfo_aroundBody9$advice(MatterIntakeDAO dao,
      MatterIntakeDTO matterIntakeDTO, Long clientId, JoinPoint thisJoinPoint,
      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    // The attempt counter is 1 on the first pass of the loop.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateWorkIntakeBasicInfo_aroundBody8(dao, matterIntakeDTO, clientId, joinPoint);
        // The wrapped method is void, so the advice reports null.
        Object result = null;
        // Logs success only when an earlier attempt failed.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Only deadlock losers reach this block. Any other exception leaves the loop and the
        // method at once.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the limit check, so a failed third attempt also waits before
        // rethrowing.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        // Trace: failures on attempts 1 and 2 loop again. A failure on attempt 3 makes numAttempts
        // 3, which is above 2, so the last exception is thrown after three pauses of 250 each.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void updateAssignee_aroundBody10(MatterIntakeDAO dao, Long assigneeId, Long matterId,
      Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("entity_id", assigneeId)
        .addValue("client_id", clientId).addValue("matter_id", matterId);
    // Only the non-pending INTKOR row of the matter is changed; pending owner rows keep their
    // entity.
    String sql = "UPDATE matter_participant SET entity_id = :entity_id WHERE role_type = 'INTKOR' AND client_id = :client_id AND matter_id = :matter_id AND status_id != 'INTPEN'";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    // Join point for the template update, passed to SqlLogger only.
    JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_10, dao, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  private static final Object updateAssignee_aroundBody11$advice(MatterIntakeDAO dao, Long assigneeId,
      Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateAssignee_aroundBody10(dao, assigneeId, matterId, clientId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void updateRequester_aroundBody12(MatterIntakeDAO dao, List matterIds, Long assigneeId,
      Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    // createIdList packs the matter ids into the procedure's single parameter. assigneeId is
    // passed as the entity to set on those matters.
    MapSqlParameterSource params = new MapSqlParameterSource("matterIds", dao.createIdList(matterIds))
        .addValue("assigneeId", assigneeId).addValue("clientId", clientId);
    String sql = "b_upd_intake_requester :matterIds, :assigneeId, :clientId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_12, dao, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // Each retry runs the whole procedure call again with the same parameters.
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  private static final Object updateRequester_aroundBody13$advice(MatterIntakeDAO dao, List matterIds,
      Long assigneeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body holds no state between attempts, so a retry repeats the call exactly.
        updateRequester_aroundBody12(dao, matterIds, assigneeId, clientId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getAssociatedIntakeIds_aroundBody14(MatterIntakeDAO dao, List matterIds,
      Long assigneeId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("matterIds", dao.createIdList(matterIds))
        .addValue("assigneeId", assigneeId).addValue("clientId", clientId);
    // Maps each row to its first column as a long, through _lambda$1.
    RowMapper rowMapper = (rs, rowNum) -> dao._lambda$1(rs, rowNum);
    MapSqlParameterSource queryParams = params;
    String sql = "b_associated_intake_ids_get :matterIds, :assigneeId, :clientId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_14;
    // The three template arguments exceed makeJP's fixed-arity overloads, so they go into an
    // array.
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = rowMapper;
    JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // The query's list is returned from inside the try, and the finally still runs logAfter
      // before the method exits.
      return template.query(sql, queryParams, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  private static final Object getAssociatedIntakeIds_aroundBody15$advice(MatterIntakeDAO dao, List matterIds,
      Long assigneeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The advice returns the list unchanged, and the public method casts it back.
        Object result = getAssociatedIntakeIds_aroundBody14(dao, matterIds, assigneeId, clientId,
            joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void insertAssignee_aroundBody16(MatterIntakeDAO dao, Long clientId, Long intakeId,
      Long entityId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("intakeId", intakeId)
        .addValue("entityId", entityId);
    // The procedure receives client, intake and entity in that order.
    String sql = "b_intake_assignee_create :clientId, :intakeId, :entityId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_16, dao, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  private static final Object insertAssignee_aroundBody17$advice(MatterIntakeDAO dao, Long clientId,
      Long intakeId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        insertAssignee_aroundBody16(dao, clientId, intakeId, entityId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void removeAssignee_aroundBody18(MatterIntakeDAO dao, Long clientId, Long matterId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("client_id", clientId)
        .addValue("matter_id", matterId);
    // Deletes every INTPEN participant row of the matter in this client, whatever its role_type.
    String sql = "DELETE FROM dbo.matter_participant WHERE status_id = 'INTPEN' AND client_id = :client_id AND matter_id = :matter_id";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
  }

  private static final Object removeAssignee_aroundBody19$advice(MatterIntakeDAO dao, Long clientId,
      Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retry reruns the delete. Rows removed by an attempt that later lost a deadlock are
        // matched again only if they still exist.
        removeAssignee_aroundBody18(dao, clientId, matterId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Long getPreviousIntakeOwnerId_aroundBody20(MatterIntakeDAO dao, Long clientId,
      Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource().addValue("client_id", clientId)
        .addValue("matter_id", matterId);
    RowMapper rowMapper = (rs, rowNum) -> dao._lambda$2(rs, rowNum);
    MapSqlParameterSource queryParams = params;
    // Selects the INTKOR entity whose status is not INTPEN, within the given client and matter.
    String sql = "SELECT entity_id FROM matter_participant WHERE role_type = 'INTKOR' AND status_id <> 'INTPEN' AND client_id = :client_id AND matter_id = :matter_id";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_20;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = queryParams;
    args[2] = rowMapper;
    JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
    Object ownerId;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
      // No row or several rows make queryForObject throw, and neither case is caught in this body.
      ownerId = template.queryForObject(sql, queryParams, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callJoinPoint);
    }
    // The mapper produced a Long, so the cast restores the type.
    return (Long) ownerId;
  }

  private static final Object getPreviousIntakeOwnerId_aroundBody21$advice(MatterIntakeDAO dao, Long clientId,
      Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The advice passes the owner id through unchanged; the public method casts it.
        Object result = getPreviousIntakeOwnerId_aroundBody20(dao, clientId, matterId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // An empty result means the intake has no pending owner.
  private static final boolean isIntakeInPendingStatus_aroundBody22(MatterIntakeDAO dao, Long matterId,
      Long clientId, JoinPoint point) {
    try {
      Boolean expected = Boolean.TRUE;
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterId)
          .addValue("client_id", clientId);
      // This row mapper runs through its own deadlock retry, _lambda$3_aroundBody79$advice, inside
      // the retry of the whole method.
      RowMapper rowMapper = (rs, rowNum) -> {
        ResultSet resultSet = rs;
        int row = rowNum;
        // Built with null this and target, since the mapper body is static; ajc$tjp_75 supplies
        // the static part.
        JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_75, null, null, resultSet, Conversions.intObject(row));
        return (Boolean) _lambda$3_aroundBody79$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) lambdaJoinPoint);
      };
      MapSqlParameterSource queryParams = params;
      // TOP 1 1 returns at most one row, holding the constant 1 under the alias status_id, so
      // queryForObject never sees more than one row.
      String sql = "SELECT TOP 1 1 AS [status_id] FROM matter_participant WHERE role_type = 'INTKOR' AND status_id = 'INTPEN' AND matter_id = :matter_id AND client_id = :client_id";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_22;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = queryParams;
      args[2] = rowMapper;
      JoinPoint callJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      Object actual;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
        // Returns the Boolean from the mapper, or throws when the pending row is absent.
        actual = template.queryForObject(sql, queryParams, rowMapper);
      } finally {
        SqlLogger.aspectOf().logAfter(callJoinPoint);
      }
      // actual is TRUE when the row exists, because getBoolean reads the constant 1 as true.
      return expected.equals(actual);
    } catch (EmptyResultDataAccessException e) {
      // No pending owner row makes queryForObject throw EmptyResultDataAccessException, which is
      // turned into false.
      return false;
    }
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object isIntakeInPendingStatus_aroundBody23$advice(MatterIntakeDAO dao, Long matterId,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Conversions.booleanObject boxes the primitive so the advice can return it as Object.
        Object result = Conversions.booleanObject(isIntakeInPendingStatus_aroundBody22(dao, matterId,
            clientId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Long getIntakeRequestTypeAssigneeEntityId_aroundBody24(MatterIntakeDAO dao,
      Long intakeRequestTypeId, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource().addValue("intakeRequestTypeId", intakeRequestTypeId)
        .addValue("clientId", clientId);
    // The mapper reads assigned_to_entity_id through _lambda$4.
    RowMapper mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);
    MapSqlParameterSource parameters = source;
    String sql = "SELECT assigned_to_entity_id FROM matter_intake_request_type WHERE matter_intake_request_type_id = :intakeRequestTypeId AND client_id = :clientId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_24;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = parameters;
    args[2] = mapper;
    JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // queryForObject requires exactly one row and throws otherwise. The throw passes through the
      // advice, since it is not a deadlock.
      result = template.queryForObject(sql, parameters, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    return (Long) result;
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object getIntakeRequestTypeAssigneeEntityId_aroundBody25$advice(MatterIntakeDAO dao,
      Long intakeRequestTypeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The assignee id is returned unchanged on success.
        Object result = getIntakeRequestTypeAssigneeEntityId_aroundBody24(dao, intakeRequestTypeId,
            clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getIntakeUserIds_aroundBody26(MatterIntakeDAO dao, Long intakeId, Long clientId,
      JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource("intakeId", intakeId).addValue("clientId", clientId);
    // Maps each row through _lambda$5, which reads the first column whatever its name.
    RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
    MapSqlParameterSource parameters = source;
    String sql = "b_intake_user_id_list :intakeId, :clientId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_26;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = parameters;
    args[2] = mapper;
    JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // Returns the id list directly; logAfter runs in the finally first.
      return template.query(sql, parameters, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object getIntakeUserIds_aroundBody27$advice(MatterIntakeDAO dao, Long intakeId,
      Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The list passes through the advice unchanged.
        Object result = getIntakeUserIds_aroundBody26(dao, intakeId, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Optional getClientPortal_aroundBody28(MatterIntakeDAO dao, SecurityContext user,
      JoinPoint point) {
    try {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      // Looks up the portal by the current client of the security context.
      MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", user.getCurrentClientId());
      // _lambda$6 wraps each mapped portal in Optional.of, so a found row gives a non-empty
      // Optional.
      RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
      MapSqlParameterSource parameters = source;
      String sql = "SELECT matter_intake_client_portal_id, client_id, client_portal_guid FROM matter_intake_client_portal WHERE client_id = :client_id";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart part = ajc$tjp_28;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = parameters;
      args[2] = mapper;
      JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
      Object result;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(callPoint);
        // More than one portal row for the client raises IncorrectResultSizeDataAccessException,
        // which is not caught here.
        result = template.queryForObject(sql, parameters, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(callPoint);
      }
      return (Optional) result;
    } catch (EmptyResultDataAccessException e) {
      // The empty-row case ends here, inside the body, so the advice returns it like any other
      // result.
      return Optional.empty();
    }
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object getClientPortal_aroundBody29$advice(MatterIntakeDAO dao, SecurityContext user,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The Optional passes through the advice unchanged.
        Object result = getClientPortal_aroundBody28(dao, user, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Inserts a new portal with a random guid and reads the client's portal back in the same batch.
  private static final MatterIntakeClientPortalDTO generateClientPortal_aroundBody30(MatterIntakeDAO dao,
      SecurityContext user, JoinPoint point) {
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    // A fresh random UUID string becomes the portal guid on every call, retries included, so each
    // attempt inserts its own guid.
    MapSqlParameterSource source = new MapSqlParameterSource().addValue("client_id", user.getCurrentClientId())
        .addValue("portal_guid", UUID.randomUUID().toString());
    RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
    MapSqlParameterSource parameters = source;
    // The INSERT and the SELECT go in one batch. The SELECT returns every portal of the client, so
    // the result is the new row only when the client had none before. With an existing row,
    // queryForObject raises IncorrectResultSizeDataAccessException.
    String sql = "INSERT INTO matter_intake_client_portal(client_id, client_portal_guid) VALUES(:client_id, :portal_guid) SELECT matter_intake_client_portal_id, client_id, client_portal_guid FROM matter_intake_client_portal WHERE client_id = :client_id";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_30;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = parameters;
    args[2] = mapper;
    JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      result = template.queryForObject(sql, parameters, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    // The mapper built a MatterIntakeClientPortalDTO with id, client and guid.
    return (MatterIntakeClientPortalDTO) result;
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object generateClientPortal_aroundBody31$advice(MatterIntakeDAO dao, SecurityContext user,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The DTO passes through the advice unchanged.
        Object result = generateClientPortal_aroundBody30(dao, user, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List getMatterIntakeClientDomains_aroundBody32(MatterIntakeDAO dao, SecurityContext user,
      JoinPoint point) {
    // The extractor adds to this list and returns it, so the query's result is this same list
    // object.
    List domainList = new ArrayList<>();
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", user.getCurrentClientId());
    // The extractor runs through _lambda$8_aroundBody89$advice, which wraps the row loop in a
    // deadlock retry.
    ResultSetExtractor extractor = rs -> {
      List list = domainList;
      ResultSet set = rs;
      // Built with null this and target; the list and the result set are the join point's
      // arguments.
      JoinPoint extractPoint = Factory.makeJP(ajc$tjp_80, null, null, list, set);
      return (List) _lambda$8_aroundBody89$advice(list, set, extractPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) extractPoint);
    };
    MapSqlParameterSource parameters = source;
    String sql = "SELECT domain_name FROM matter_intake_client_domains WHERE client_id = :clientId";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_32;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = parameters;
    args[2] = extractor;
    JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
    Object result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // The result is the same list domainList refers to, now filled.
      result = template.query(sql, parameters, extractor);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    return (List) result;
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object getMatterIntakeClientDomains_aroundBody33$advice(MatterIntakeDAO dao,
      SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retry calls the body again, which starts with a new empty list, so names from a failed
        // attempt are not kept.
        Object result = getMatterIntakeClientDomains_aroundBody32(dao, user, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // The row mapper fills domainUpdateMap as a side effect; the query's own result is not used.
  private static final Map saveDomainList_aroundBody34(MatterIntakeDAO dao, Long clientId, List domainNames,
      JoinPoint point) {
    // Filled by the row mapper below and returned as the result. The List that template.query
    // builds from the mapper's return values is discarded.
    Map domainUpdateMap = new HashMap<>();
    ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
    // createStringList packs the names into the procedure's single :domainNames parameter.
    MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", clientId)
        .addValue("domainNames", dao.createStringList(domainNames));
    // Each returned row puts its domain and parsed status into domainUpdateMap. The mapper's
    // return value is the map's previous value for that domain, which is null the first time.
    RowMapper mapper = (rs, rowNum) -> {
      Map map = domainUpdateMap;
      ResultSet set = rs;
      int row = rowNum;
      JoinPoint.StaticPart rowPart = ajc$tjp_81;
      Object[] rowArgs = new Object[3];
      rowArgs[0] = map;
      rowArgs[1] = set;
      rowArgs[2] = Conversions.intObject(row);
      JoinPoint rowPoint = Factory.makeJP(rowPart, null, null, rowArgs);
      // The row mapping goes through _lambda$9_aroundBody91$advice, so one row's mapping can be
      // retried on its own.
      return (DomainUpdateStatus) _lambda$9_aroundBody91$advice(map, set, row, rowPoint,
          DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
    };
    MapSqlParameterSource parameters = source;
    String sql = "b_matter_intake_client_domain_upd :clientId, :domainNames";
    ReadWriteJdbcTemplate template = jdbcTemplate;
    JoinPoint.StaticPart part = ajc$tjp_34;
    Object[] args = new Object[3];
    args[0] = sql;
    args[1] = parameters;
    args[2] = mapper;
    JoinPoint callPoint = Factory.makeJP(part, dao, template, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(callPoint);
      // The rows decide the map: two rows for different domains leave two entries, and a domain
      // repeated in the rows keeps its last status.
      template.query(sql, parameters, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(callPoint);
    }
    // Returns the map even when the procedure gave no rows, in which case it is empty.
    return domainUpdateMap;
  }

  // Runs the call and retries it, up to three attempts in all, when it loses a deadlock.
  private static final Object saveDomainList_aroundBody35$advice(MatterIntakeDAO dao, Long clientId,
      List domainNames, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retry calls the body again, which creates a new empty map, so a failed attempt's
        // partial entries do not reach the result.
        Object result = saveDomainList_aroundBody34(dao, clientId, domainNames, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$2_aroundBody77$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    // _lambda$2_aroundBody76 delegates to the instance method _lambda$2. This wrapper repeats the
    // mapping of the current row up to three times while it loses deadlocks.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The same result set and row number are handed to each attempt.
        Object ret = _lambda$2_aroundBody76(self, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final Boolean _lambda$3_aroundBody78(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // The query selects the constant 1 as status_id, so this reads true whenever a row exists.
      return rs.getBoolean("status_id");
    } catch (Throwable thrown) {
      // rethrow$ passes a SQLException on unchanged, without wrapping it.
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$3_aroundBody79$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // On success the Boolean is returned as Object; the mapper lambda casts it back.
        Object ret = _lambda$3_aroundBody78(rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final Long _lambda$4_aroundBody80(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads assigned_to_entity_id through the inherited getLong.
      return self.getLong(rs, "assigned_to_entity_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$4_aroundBody81$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The Long passes through unchanged on success.
        Object ret = _lambda$4_aroundBody80(self, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final Long _lambda$5_aroundBody82(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads entity_id through the inherited getLong.
      return self.getLong(rs, "entity_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$5_aroundBody83$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$5_aroundBody82(self, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final Optional _lambda$6_aroundBody84(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = new MatterIntakeClientPortalDTO();
      // Fills client, guid and id, then wraps the DTO in Optional.of, the same shape
      // getClientPortal expects.
      matterIntakeClientPortalDTO.setClientId(self.getLong(rs, "client_id"));
      matterIntakeClientPortalDTO.setClientPortalGuid(rs.getString("client_portal_guid"));
      matterIntakeClientPortalDTO.setId(self.getLong(rs, "matter_intake_client_portal_id"));
      // Optional.of, because the DTO built here is never null.
      return Optional.of(matterIntakeClientPortalDTO);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$6_aroundBody85$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$6_aroundBody84(self, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final MatterIntakeClientPortalDTO _lambda$7_aroundBody86(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = new MatterIntakeClientPortalDTO();
      // Fills id, guid and client id; client_portal_link is not read.
      matterIntakeClientPortalDTO.setId(self.getLong(rs, "matter_intake_client_portal_id"));
      matterIntakeClientPortalDTO.setClientPortalGuid(rs.getString("client_portal_guid"));
      matterIntakeClientPortalDTO.setClientId(self.getLong(rs, "client_id"));
      return matterIntakeClientPortalDTO;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$7_aroundBody87$advice(MatterIntakeDAO self, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$7_aroundBody86(self, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final List _lambda$8_aroundBody88(List _domainNamesByCompanyIdRowMapperAccList, ResultSet rs, JoinPoint point) {
    try {
      // Appends every domain_name to the given list, in row order.
      while (rs.next()) {
        _domainNamesByCompanyIdRowMapperAccList.add(rs.getString("domain_name"));
      }

      // Returns the same list it was given, now holding the names.
      return _domainNamesByCompanyIdRowMapperAccList;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the result extraction on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$8_aroundBody89$advice(List _domainNamesByCompanyIdRowMapperAccList, ResultSet rs,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retry appends again to the same list that was passed in.
        Object ret = _lambda$8_aroundBody88(_domainNamesByCompanyIdRowMapperAccList, rs, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final DomainUpdateStatus _lambda$9_aroundBody90(Map _domainMapAcc, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // put returns the previous status for the domain, cast to DomainUpdateStatus. valueOf throws
      // IllegalArgumentException when the status text matches no constant name.
      return (DomainUpdateStatus)_domainMapAcc.put(rs.getString("domain"), DomainUpdateStatus.valueOf(rs.getString("status")));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$9_aroundBody91$advice(Map _domainMapAcc, ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // On success the mapper's return, the prior status or null, goes back to template.query.
        Object ret = _lambda$9_aroundBody90(_domainMapAcc, rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final String _lambda$10_aroundBody92(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads client_portal_guid; _lambda$11_aroundBody94 reads the same column.
      return rs.getString("client_portal_guid");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$10_aroundBody93$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$10_aroundBody92(rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final String _lambda$11_aroundBody94(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads client_portal_guid of the single portal row.
      return rs.getString("client_portal_guid");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$11_aroundBody95$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$11_aroundBody94(rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  static private final MatterIntakeRequestTypeHistoryDTO _lambda$12_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      MatterIntakeRequestTypeHistoryDTO requestTypeChangeLog = new MatterIntakeRequestTypeHistoryDTO();
      // Maps one history row. event_date fills both eventDate and editDate, entity_name both
      // userName and editedBy, and details both details and editTypeString.
      requestTypeChangeLog.setMatterIntakeRequestHistoryId(rs.getLong("work_intake_request_history_id"));
      requestTypeChangeLog.setMatterIntakeRequestId(rs.getLong("matter_intake_request_type_id"));
      requestTypeChangeLog.setEventDate(rs.getTimestamp("event_date"));
      requestTypeChangeLog.setEntityId(rs.getLong("entity_id"));
      requestTypeChangeLog.setClientId(rs.getLong("client_id"));
      requestTypeChangeLog.setUserName(rs.getString("entity_name"));
      requestTypeChangeLog.setEventDescription(rs.getString("event_desc"));
      requestTypeChangeLog.setDetails(rs.getString("details"));
      requestTypeChangeLog.setEditDate(rs.getTimestamp("event_date"));
      requestTypeChangeLog.setEditedBy(rs.getString("entity_name"));
      requestTypeChangeLog.setEditTypeString(rs.getString("details"));
      // Every mapped row is tagged REQUEST_TYPE_HISTORY.
      requestTypeChangeLog.setEventType(HistoryEventType.REQUEST_TYPE_HISTORY);
      return requestTypeChangeLog;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Retries the row mapping on deadlock, up to three attempts, pausing 250 ms after each failure.
  static private final Object _lambda$12_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object ret = _lambda$12_aroundBody96(rs, rowNum, joinPoint);
        if (numAttempts > 1)
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        return ret;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
            250L);
        if (numAttempts > 2)
          throw deadlockLoserDataAccessException;
      }
    }
  }

  private static final Boolean _lambda$13_aroundBody98(ResultSet rs, JoinPoint point) {
    try {
      // Reads only the first row: is_matter_intake above 0 gives true, 0 or below gives false, and
      // no row at all gives false.
      if (rs.next()) {
        if (rs.getLong("is_matter_intake") > 0) {
          return true;
        } else {
          return false;
        }
      }
      return false;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Runs the body up to three times while it fails on a deadlock, pausing 250 ms after each failure.
  private static final Object _lambda$13_aroundBody99$advice(ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    // Counts calls from 1; the limit of three is checked after each pause.
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$13_aroundBody98(rs, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        // The third failed call rethrows the exception it caught, after its pause.
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final String _lambda$14_aroundBody100(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads request_type_guid from the current row.
      return rs.getString("request_type_guid");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$14_aroundBody101$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    // Same three-attempt loop as the others; a third deadlock is rethrown after its pause.
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$14_aroundBody100(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Long _lambda$15_aroundBody102(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads matter_intake_request_type_id from the current row.
      return rs.getLong("matter_intake_request_type_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$15_aroundBody103$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$15_aroundBody102(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Long _lambda$16_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads matter_id from the current row.
      return rs.getLong("matter_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$16_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$16_aroundBody104(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final List _lambda$17_aroundBody106(List list, ResultSet rs, JoinPoint point) {
    try {
      // Appends each event_id to the given list in row order and returns that same list.
      while(rs.next()) {
        list.add(rs.getString("event_id"));
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$17_aroundBody107$advice(List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$17_aroundBody106(list, rs, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Long _lambda$18_aroundBody108(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads matter_intake_request_type_id, the same column as _lambda$15_aroundBody102.
      return rs.getLong("matter_intake_request_type_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$18_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$18_aroundBody108(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Optional _lambda$19_aroundBody110(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      ExternalUserDTO externalUserDTO = new ExternalUserDTO();
      // Reads entity_id through the inherited getLong. The active flag is parsed by
      // EntityStatus.fromString and the login flag by BooleanUtil.fromString.
      externalUserDTO.setEntityId(mIDAO.getLong(rs, "entity_id"));
      externalUserDTO.setEntityName(rs.getString("entity_name"));
      externalUserDTO.setEntityType(rs.getString("entity_type"));
      externalUserDTO.setUserStatus(EntityStatus.fromString(rs.getString("entity_active_ind")));
      externalUserDTO.setEmailAddress(rs.getString("email_address"));
      externalUserDTO.setFirstName(rs.getString("first_name"));
      externalUserDTO.setLastName(rs.getString("last_name"));
      externalUserDTO.setUserLoginActive(BooleanUtil.fromString(rs.getString("login_active_ind")));
      // loginStatus follows userLoginActive: true gives ACTIVE, and false gives INACTIVE.
      externalUserDTO.setLoginStatus(externalUserDTO.isUserLoginActive() ? ContactEntityStatus.ACTIVE:ContactEntityStatus.INACTIVE);
      return Optional.of(externalUserDTO);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$19_aroundBody111$advice(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        // Each attempt builds a new DTO from the current row.
        Object result = _lambda$19_aroundBody110(mIDAO, rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final ExternalUserIntakeDTO _lambda$20_aroundBody112(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      ExternalUserIntakeDTO externalUserIntakeList = new ExternalUserIntakeDTO();
      // Maps a full external-user intake row: id, title, description, status text, request type
      // name, owner and requester names, and creation date.
      externalUserIntakeList.setIntakeId(mIDAO.getLong(rs, "intake_id"));
      externalUserIntakeList.setTitle(rs.getString("title"));
      externalUserIntakeList.setDescription(rs.getString("description"));
      externalUserIntakeList.setStatus(rs.getString("intake_status_desc"));
      externalUserIntakeList.setIntakeType(rs.getString("intake_request_type_name"));
      externalUserIntakeList.setIntakeOwner(rs.getString("intake_owner_name"));
      externalUserIntakeList.setRequester(rs.getString("intake_requester_name"));
      // getDate yields a java.sql.Date for create_dt.
      externalUserIntakeList.setCreatedDate(rs.getDate("create_dt"));
      return externalUserIntakeList;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$20_aroundBody113$advice(MatterIntakeDAO mIDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$20_aroundBody112(mIDAO, rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Boolean _lambda$21_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // A count above 0 means true; 0 gives false.
      return (rs.getInt("intake_owner_count") > 0);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$21_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$21_aroundBody114(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final void _lambda$22_aroundBody116(Map map, ResultSet row, JoinPoint point) {
    try {
      // Parses action_id with IntakeAction.fromString and treats is_visible above 0 as visible;
      // the entry replaces any earlier value for that action.
      map.put(IntakeAction.fromString(row.getString("action_id")),row.getInt("is_visible")>0);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$22_aroundBody117$advice(Map map, ResultSet row, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        // The result stays null because the mapping body returns nothing.
        Object result = null;
        _lambda$22_aroundBody116(map, row, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final Boolean _lambda$23_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // A count above 0 means true; 0 gives false.
      return (rs.getInt("intake_count") > 0);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$23_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler drh, ProceedingJoinPoint joinPoint) {
    int callCount = 0;
    for(; ; ) {
      callCount++;
      try {
        Object result = _lambda$23_aroundBody118(rs, rowNum, joinPoint);
        if (callCount > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException dle) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(dle.getMessage(), dle);
        DeadlockLoserDataAccessException deadLockException = dle;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(drh, 250L);
        if (callCount > 2) {
          throw deadLockException;
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception such as SQLException leave a method with no
    // throws clause. The method never returns, and callers write throw rethrow$(...) so Java sees
    // that their catch block cannot complete normally.
    throw (T) thrown;
  }

  private static void ajc$preClinit() {
    // One Factory for this class hands out all the static parts; each makeSJP call pairs a kind
    // with a method signature.
    Factory factory = new Factory("MatterIntakeDAO.java", MatterIntakeDAO.class);
    // method-call parts describe a template call inside a body and feed SqlLogger;
    // method-execution parts describe the DAO method and feed the retry advice.
    ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 717);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateWorkIntakeBasicInfo", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO:java.lang.Long", "matterIntakeDTO:clientId", "", "void"), 211);
    ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 769);
    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateAssignee", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "assigneeId:matterId:clientId", "", "void"), 224);
    ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 818);
    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateRequester", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.util.List:java.lang.Long:java.lang.Long", "matterIds:assigneeId:clientId", "", "void"), 235);
    ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1015);
    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssociatedIntakeIds", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.util.List:java.lang.Long:java.lang.Long", "matterIds:assigneeId:clientId", "", "java.util.List"), 248);
    ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 924);
    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAssignee", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "clientId:intakeId:entityId", "", "void"), 259);
    ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 974);
    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAssignee", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long", "clientId:matterId", "", "void"), 269);
    ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1172);
    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousIntakeOwnerId", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long", "clientId:matterId", "", "java.lang.Long"), 279);
    ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1240);
    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIntakeInPendingStatus", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "boolean"), 285);
    ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1316);
    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntakeRequestTypeAssigneeEntityId", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long", "intakeRequestTypeId:clientId", "", "java.lang.Long"), 293);
    ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1371);
    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntakeUserIds", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.lang.Long", "intakeId:clientId", "", "java.util.List"), 299);
    ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1426);
    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientPortal", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.Optional"), 305);
    ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1486);
    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateClientPortal", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO"), 313);
    ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor", "sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1549);
    ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIntakeClientDomains", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 319);
    ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1619);
    ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveDomainList", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.lang.Long:java.util.List", "clientId:domainNames", "", "java.util.Map"), 325);
    // Static part for the request type row mapper held in matterIntakeRequestTypeMapper.
    ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$0", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "java.sql.ResultSet:int", "resultSet:rowNum", "", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO"), 65);
    // ajc$tjp_75, ajc$tjp_80 and ajc$tjp_81 serve the join points built inside the row mappers and
    // extractor of isIntakeInPendingStatus, getMatterIntakeClientDomains and saveDomainList.
    ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "isIntakeInPendingStatus_aroundBody22", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:clientId:point", "", "boolean"), 1086);
    ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterIntakeClientDomains_aroundBody32", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:user:point", "", "java.util.List"), 1395);
    ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "saveDomainList_aroundBody34", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO", "com.lorvoto.shared.modules.matters.intake.MatterIntakeDAO:java.lang.Long:java.util.List:org.aspectj.lang.JoinPoint", "dao:clientId:domainNames:point", "", "java.util.Map"), 1584);
  }

  // Row of the request type list and get procedures
  private static final MatterIntakeRequestTypeDTO _lambda$0_aroundBody72(MatterIntakeDAO dao, ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      MatterIntakeRequestTypeDTO requestType = new MatterIntakeRequestTypeDTO();
      // The id columns are read through the inherited getLong.
      requestType.setRequestTypeId(dao.getLong(rs, "matter_intake_request_type_id"));
      requestType.setRequestTypeName(rs.getString("request_type_name"));
      requestType.setRequestTypeGuid(rs.getString("request_type_guid"));
      requestType.setLocationId(dao.getLong(rs, "location_id"));
      requestType.setLocationName(rs.getString("location_name"));
      requestType.setLocationGuid(rs.getString("location_guid"));
      requestType.setAssignedToId(dao.getLong(rs, "assigned_to_entity_id"));
      requestType.setAssignedToEntityName(rs.getString("assigned_to_entity_name"));
      requestType.setAssignedToGuid(rs.getString("assigned_to_guid"));
      // The three indicator columns are read with getBoolean.
      requestType.setDocumentRequiredIndicator(rs.getBoolean("doc_required_ind"));
      requestType.setConvertToMatterIndicator(rs.getBoolean("convert_to_matter_ind"));
      requestType.setActiveIndicator(rs.getBoolean("active_ind"));
      return requestType;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Row mappers of the queries below; each reads the columns its query selects
  private Long _lambda$1(ResultSet rs, int rowNum) throws SQLException {
    // Used by getAssociatedIntakeIds: each row's first column as a long.
    return rs.getLong(1);
  }

  private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
    // Used by getPreviousIntakeOwnerId to read entity_id.
    return rs.getLong("entity_id");
  }

  private static final Long _lambda$2_aroundBody76(MatterIntakeDAO self, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Delegates to _lambda$2, so both paths read entity_id the same way.
      return self._lambda$2(rs, rowNum);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private Long _lambda$4(ResultSet rs, int rowNum) throws SQLException {
    // Reads assigned_to_entity_id directly from the result set.
    return rs.getLong("assigned_to_entity_id");
  }

  private Long _lambda$5(ResultSet rs, int rowNum) throws SQLException {
    // Used by getIntakeUserIds; reads the first column through mapIdRowA, whatever its name.
    return mapIdRowA(rs, rowNum);
  }

  private Optional<MatterIntakeClientPortalDTO> _lambda$6(ResultSet rs, int rowNum) throws SQLException {
    // Used by getClientPortal: the same mapping as generateClientPortal, wrapped in Optional.of.
    return Optional.of(_lambda$7(rs, rowNum));
  }

  private MatterIntakeClientPortalDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
    // Used directly by generateClientPortal. Fills id, client id and guid, but not the portal
    // link.
    MatterIntakeClientPortalDTO portal = new MatterIntakeClientPortalDTO();
    portal.setId(rs.getLong("matter_intake_client_portal_id"));
    portal.setClientId(rs.getLong("client_id"));
    portal.setClientPortalGuid(rs.getString("client_portal_guid"));
    return portal;
  }

  private Optional _lambda$19(ResultSet rs, int rowNum) {
    // Calls the mapping body directly with a null join point, so getExternalUser's rows are mapped
    // without the deadlock retry.
    return _lambda$19_aroundBody110(this, rs, rowNum, null);
  }

    // Deadlock retry around _lambda$0_aroundBody72: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$0_aroundBody73$advice(MatterIntakeDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Maps one request type row; a retry maps the same current row again.
                Object result = _lambda$0_aroundBody72(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause happens even on the third failure, before the check below.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    // Attempts 1 and 2 fall through and loop. Attempt 3 rethrows ex itself, the
                    // exception from that last attempt.
                    throw ex;
                }
            }
        }
    }
}
