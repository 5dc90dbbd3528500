/*
 * Reads and writes rule-engine rules, their blobs and related rows through a shared JDBC template,
 * sending every operation through a deadlock-retry advice. Each entry method builds a join point
 * from its arguments and passes it to a matching advice method, which calls the body up to three
 * times. After each DeadlockLoserDataAccessException it sleeps 250 ms, and it rethrows after the
 * third failure. Rule update and deletion also pass through the annotation transaction aspect
 * inside that retry loop, so every attempt enters the transaction advice again. Each statement
 * sent to the template is bracketed by SqlLogger calls, with the closing call in a finally block.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
  /**
   * Cache for the enum-ordinal lookup array, filled on first call of the same-named method below.
   * It is volatile so a fully built array published by one thread is seen by others.
   */
  private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType;
  /**
   * Static join-point descriptors. Each entry method passes its own descriptor to Factory.makeJP
   * so the advice and SqlLogger receive the signature of the call being run.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_223;
  private static JoinPoint.StaticPart ajc$tjp_224;
  private static JoinPoint.StaticPart ajc$tjp_225;
  private static JoinPoint.StaticPart ajc$tjp_226;
  private static JoinPoint.StaticPart ajc$tjp_227;
  private static JoinPoint.StaticPart ajc$tjp_228;
  private static JoinPoint.StaticPart ajc$tjp_229;
  private static JoinPoint.StaticPart ajc$tjp_230;
  private static JoinPoint.StaticPart ajc$tjp_231;
  private static JoinPoint.StaticPart ajc$tjp_233;
  private static JoinPoint.StaticPart ajc$tjp_236;
  private static JoinPoint.StaticPart ajc$tjp_238;
  private static JoinPoint.StaticPart ajc$tjp_240;
  private static JoinPoint.StaticPart ajc$tjp_241;
  private static JoinPoint.StaticPart ajc$tjp_255;
  private static JoinPoint.StaticPart ajc$tjp_257;

  /**
   * Builds a join point holding the rule and the current row, then lets the deadlock-retry advice
   * run the body. The populate*FromRow methods below all follow this same delegation and differ
   * only in descriptor and body.
   */
  private void populateConditionOptionFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, rule, rs);
    populateConditionOptionFromRow_aroundBody289$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateConditionParameterFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_224, this, this, rule, rs);
    populateConditionParameterFromRow_aroundBody291$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, rule, rs);
    populateStatementFromRow_aroundBody293$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementCustomFieldFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_226, this, this, rule, rs);
    populateStatementCustomFieldFromRow_aroundBody295$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementSectionFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_227, this, this, rule, rs);
    populateStatementSectionFromRow_aroundBody297$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementStringFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_228, this, this, rule, rs);
    populateStatementStringFromRow_aroundBody299$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementOptionFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, rule, rs);
    populateStatementOptionFromRow_aroundBody301$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementParameterFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_230, this, this, rule, rs);
    populateStatementParameterFromRow_aroundBody303$advice(this, rule, rs, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  private void populateStatementIntakeActionFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, rule, rs);
    populateStatementIntakeActionFromRow_aroundBody305$advice(this, rule, rs, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The advice returns Object, so Conversions.booleanValue unboxes the result back to the
   * primitive this method declares.
   */
  public boolean intakeEventRulesExist(Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_233, this, this, clientId);
    return Conversions.booleanValue(intakeEventRulesExist_aroundBody307$advice(this, clientId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  @Transactional
  public void putBlob(Long clientId, RuleEngineBlob blob) {
    JoinPoint point = Factory.makeJP(ajc$tjp_236, this, this, clientId, blob);
    putBlob_aroundBody311$advice(this, clientId, blob, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * The advice result is cast back to RuleEngineBlob, so the body must return that type or null.
   */
  public RuleEngineBlob getBlob(Long clientId, String name) {
    JoinPoint point = Factory.makeJP(ajc$tjp_238, this, this, clientId, name);
    return (RuleEngineBlob) getBlob_aroundBody313$advice(this, clientId, name, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * Same retry delegation as getBlob, with the advice result cast to Date.
   */
  public Date getBlobDate(Long clientId, String name) {
    JoinPoint point = Factory.makeJP(ajc$tjp_240, this, this, clientId, name);
    return (Date) getBlobDate_aroundBody315$advice(this, clientId, name, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  // Lazily built map from RuleConditionType ordinals to switch case labels
  static int[] $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType() {
    // Fast path once the table is built. Two threads racing here may each build an identical
    // array, and the last write wins without changing any entry.
    int[] cached = $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType;
    if (cached != null) {
      return cached;
    }
    // Sized from the enum at run time. Any constant not assigned below keeps the default 0.
    int[] table = new int[RuleConditionType.values().length];
    try {
      // Each assignment has its own try so a constant missing from the loaded enum raises
      // NoSuchFieldError for that entry alone, and the remaining entries are still filled.
      table[RuleConditionType.CONTACT_TYPE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.DATE_TIME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.DIVISION_OFFICE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.FIELD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.INTAKE_ASSIGNED.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.LOCATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_ASSIGN_DATE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_CLOSE_DATE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_CREATE_DATE.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_STATUS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_TYPE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.OPTION_FIELD.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.PAGE_MODE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.PARTICIPANT_ROLE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.REQUEST_TYPE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.ROLE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.USER_GROUP.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.WORKFLOW_TASK_COMPLETE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    // Published only after every entry is set, so readers of the volatile field never see a partly
    // filled table.
    $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType = table;
    return table;
  }

  /**
   * Lambda body that takes a rule and a ResultSet and returns whatever the deadlock-retry advice
   * returns for it.
   */
  private Object _lambda$14(RuleDTO rule, ResultSet resultSet) throws SQLException, DataAccessException {
    JoinPoint point = Factory.makeJP(ajc$tjp_255, this, this, rule, resultSet);
    return _lambda$14_aroundBody345$advice(this, rule, resultSet, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * Same pattern as _lambda$14, but collects into a raw Map instead of a rule.
   */
  private Object _lambda$16(Map map, ResultSet resultSet) throws SQLException, DataAccessException {
    JoinPoint point = Factory.makeJP(ajc$tjp_257, this, this, map, resultSet);
    return _lambda$16_aroundBody349$advice(this, map, resultSet, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * Saves a rule and its child rows and returns the rule's id. Any DataAccessException raised
   * inside is rethrown as a ServiceException built from its message alone.
   */
  static final Long updateRule_aroundBody0(SharedRuleDAO ajc$this, SecurityContext securityContext, RuleDTO rule,
                                           JoinPoint point) {
    try {

      // Maps the caller's current client id before any write, so every later step uses the same
      // client value.
      rule.setLhClientId(ajc$this.getLHClientId(securityContext.getCurrentClientId()));

      // A null id means a new rule. The id returned by insertRule is stored on the rule so the
      // child-row updates that follow see it.
      if (rule.getId() == null) {
        rule.setId(ajc$this.insertRule(rule));
      } else {
        ajc$this.updateRule(rule);
      }

      // Events, conditions and actions are written only after the rule row exists and has an id.
      // The rules-updated date is touched after them for the caller's client.
      ajc$this.updateRuleEvents(rule);
      ajc$this.updateRuleConditions(rule);
      ajc$this.updateRuleActions(rule);
      ajc$this.updateRulesUpdatedDate(securityContext);

      // Notes are written only when isUpdateRule accepts the rule. A null notes id leaves the
      // rule's current notesId unchanged.
      if (ajc$this.isUpdateRule(rule)) {
        Long notesId = ajc$this.updateRuleNotes(rule);
        if (notesId != null) {
          rule.setNotesId(notesId);
        }
      }

      return rule.getId();
    } catch (DataAccessException e) {
      throw new ServiceException(e.getMessage());
    }
  }

  // Runs the rule update inside the transaction aspect
  private static final Long updateRule_aroundBody2(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                   RuleDTO rule, JoinPoint point) {
    // The arguments are packed in a fixed order (this, context, rule, join point) for the closure
    // that the transaction around-advice proceeds into. Changing that order would hand the closure
    // the wrong values.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[4];
    state[0] = ajc$this;
    state[1] = securityContext;
    state[2] = rule;
    state[3] = point;
    return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
            new SharedRuleDAO$AjcClosure1(state), ajc$tjp_0);
  }

  // Retries the transactional update after a deadlock, giving up after the third attempt
  private static final Object updateRule_aroundBody3$advice(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint thisJoinPoint,
                                                            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    // Trace: on attempt 1 a deadlock is logged, the loop sleeps 250 ms, and since 1 > 2 is false
    // it loops again. Attempt 2 does the same. On attempt 3 it sleeps and then rethrows, so at
    // most three transactional attempts are made.
    int numAttempts = 0;
    do {
      numAttempts++;
      try {
        Object ret = updateRule_aroundBody2(ajc$this, securityContext, rule, joinPoint);
        // The success message is logged only when an earlier attempt failed.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return ret;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        // The sleep happens before the limit check, so the final failing attempt also waits 250 ms
        // before the exception leaves.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Deletion uses only the rule; the security context is passed through but not read here.
   */
  static final void deleteRule_aroundBody4(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                           RuleDTO rule, JoinPoint point) {
    ajc$this.deleteRule(rule);
  }

  // Runs the rule deletion inside the transaction aspect
  private static final void deleteRule_aroundBody6(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                   RuleDTO rule, JoinPoint point) {
    // Same packing as the update path. The result is discarded because deletion returns nothing.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[4];
    state[0] = ajc$this;
    state[1] = securityContext;
    state[2] = rule;
    state[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
            new SharedRuleDAO$AjcClosure5(state), ajc$tjp_1);
  }

  /**
   * Same three-attempt deadlock loop as the update advice. It returns null because the wrapped
   * operation is void.
   */
  private static final Object deleteRule_aroundBody7$advice(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint thisJoinPoint,
                                                            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    do {
      numAttempts++;
      try {
        deleteRule_aroundBody6(ajc$this, securityContext, rule, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return null;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Deletes rules by id for one client with a single template update. There is no transaction
   * advice, only the retry wrapper around this body.
   */
  private static final void deleteUIRules_aroundBody8(SharedRuleDAO ajc$this, List rule_ids, Long client_id,
                                                      JoinPoint point) {

    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // The id list is converted by createIdList and the client id is mapped by getLHClientId before
    // either is bound to its named parameter.
    MapSqlParameterSource inputParameters = (new MapSqlParameterSource())
            .addValue("rule_ids", ajc$this.createIdList(rule_ids))
            .addValue("client_id", ajc$this.getLHClientId(client_id));
    String sql = "b_ucdf_delete_ui_rules :rule_ids, :client_id";
    // The join point records the template as target and the SQL with its parameters as arguments,
    // which is what SqlLogger reads.
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_2, ajc$this, jdbcTemplate, sql, inputParameters);
    try {
      // logAfter sits in finally, so the statement is logged even when update throws, and the
      // exception still propagates to the retry advice.
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      jdbcTemplate.update(sql, inputParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
  }

  /**
   * Three-attempt deadlock retry around the UI-rule delete, identical in timing to the update
   * advice.
   */
  private static final Object deleteUIRules_aroundBody9$advice(SharedRuleDAO ajc$this, List rule_ids,
                                                               Long client_id, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                               ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    do {
      numAttempts++;
      try {
        deleteUIRules_aroundBody8(ajc$this, rule_ids, client_id, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return null;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Reports whether another rule for the same client and config already uses this rule's name.
   * Like updateRule, it overwrites the rule's lhClientId first.
   */
  private static final boolean isDuplicateName_aroundBody10(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint point) {
    rule.setLhClientId(ajc$this.getLHClientId(securityContext.getCurrentClientId()));

    // The named parameters are bound by bean property from the rule, so lhClientId, configId and
    // name must be readable on RuleDTO.
    String sql = "SELECT ID FROM V_CDRULE WHERE CLIENT_ID=:lhClientId AND CONFIGID=:configId AND NAME=:name";

    boolean duplicate = false;
    try {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(rule);
      // Each row is mapped through the retry advice to a Long id. The lambda has no enclosing
      // instance, so its join point carries null for this and target.
      RowMapper mapper = (resultSet, i) -> {
        // Conversions.intObject boxes the row index so it can travel in the join point's argument
        // array.
        JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_241, null, null, resultSet, Conversions.intObject(i));
        return (Long) _lambda$0_aroundBody317$advice(resultSet, i, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) lambdaPoint);
      };
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = parameters;
      args[2] = mapper;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, ajc$this, jdbcTemplate, args);
      Object result;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
        // queryForObject expects exactly one row. No row throws EmptyResultDataAccessException,
        // which is caught below. More than one row throws an exception that is not caught here.
        result = jdbcTemplate.queryForObject(sql, parameters, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      Long id = (Long) result;

      // Example: a new rule (id null) meeting an existing row with id 7 gives true. Editing rule 7
      // and finding 7 gives false, since it only matched itself. Editing rule 7 and finding 9
      // gives true.
      duplicate = rule.getId() == null || !id.equals(rule.getId());
    } catch (EmptyResultDataAccessException e) {
    }

    return duplicate;
  }
}
