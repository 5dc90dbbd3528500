/*
 * Provides budget data-access methods that never query the database themselves. Each method packs
 * its arguments into an AspectJ JoinPoint built from its own static descriptor. It then passes
 * that join point, the same arguments and the DeadLockRetryHandler aspect instance to a matching
 * advice method, and casts or unboxes whatever comes back. Two public methods take an id. The
 * private _lambda methods have JDBC callback shapes: mapping one row, reading a whole ResultSet,
 * or returning nothing while receiving a List or Map. Each descriptor is read by one method only,
 * and no call order between methods is required.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this as a repository bean extending BaseDAO. Every method declared here only
 * forwards to the advice method it calls, so any change in behaviour belongs in that advice, not
 * in these bodies.
 */
@SuppressWarnings("ALL")
@Repository
public class SharedBudgetDAO extends BaseDAO {
  // Join point descriptors; every wrapper below routes its call through DeadLockRetryHandler.
  private static JoinPoint.StaticPart ajc$tjp_347;
  /**
   * The descriptors are static, so all instances and threads read the same values. Each one is
   * used by exactly one method here; for example, ajc$tjp_349 is read only by
   * getBudgetsWithFiscalStructure. Reusing a descriptor in a second method would make its join
   * point describe the wrong call.
   */
  private static JoinPoint.StaticPart ajc$tjp_349;
  private static JoinPoint.StaticPart ajc$tjp_364;
  private static JoinPoint.StaticPart ajc$tjp_366;
  private static JoinPoint.StaticPart ajc$tjp_367;
  private static JoinPoint.StaticPart ajc$tjp_372;
  private static JoinPoint.StaticPart ajc$tjp_374;
  private static JoinPoint.StaticPart ajc$tjp_377;
  private static JoinPoint.StaticPart ajc$tjp_380;
  private static JoinPoint.StaticPart ajc$tjp_383;
  private static JoinPoint.StaticPart ajc$tjp_394;
  private static JoinPoint.StaticPart ajc$tjp_395;
  private static JoinPoint.StaticPart ajc$tjp_397;
  private static JoinPoint.StaticPart ajc$tjp_398;
  private static JoinPoint.StaticPart ajc$tjp_402;
  private static JoinPoint.StaticPart ajc$tjp_403;
  private static JoinPoint.StaticPart ajc$tjp_404;
  private static JoinPoint.StaticPart ajc$tjp_405;
  private static JoinPoint.StaticPart ajc$tjp_406;
  private static JoinPoint.StaticPart ajc$tjp_410;
  private static JoinPoint.StaticPart ajc$tjp_416;
  private static JoinPoint.StaticPart ajc$tjp_417;
  private static JoinPoint.StaticPart ajc$tjp_420;
  private static JoinPoint.StaticPart ajc$tjp_421;
  private static JoinPoint.StaticPart ajc$tjp_422;
  private static JoinPoint.StaticPart ajc$tjp_425;
  private static JoinPoint.StaticPart ajc$tjp_426;
  private static JoinPoint.StaticPart ajc$tjp_427;
  private static JoinPoint.StaticPart ajc$tjp_428;
  private static JoinPoint.StaticPart ajc$tjp_429;
  private static JoinPoint.StaticPart ajc$tjp_430;
  private static JoinPoint.StaticPart ajc$tjp_432;
  private static JoinPoint.StaticPart ajc$tjp_434;
  private static JoinPoint.StaticPart ajc$tjp_440;
  private static JoinPoint.StaticPart ajc$tjp_441;
  private static JoinPoint.StaticPart ajc$tjp_444;
  private static JoinPoint.StaticPart ajc$tjp_445;
  private static JoinPoint.StaticPart ajc$tjp_447;
  private static JoinPoint.StaticPart ajc$tjp_451;
  private static JoinPoint.StaticPart ajc$tjp_453;

  /**
   * Method <code>isThirteenPeriodFiscalStructureApplied</code>  - Pass budgetId, returns boolean
   * value whether given budget uses a thirteen-period fiscal structure.
   *
   * @param budgetId {@link Long} - budget id
   * @return {@code boolean} - whether a thirteen-period fiscal structure is applied.
   */
  public boolean isThirteenPeriodFiscalStructureApplied(Long budgetId) {
    // The same local goes both into the join point's arguments and directly to the advice, so the
    // two views of the argument always match; keep them in step when editing.
    Long id = budgetId;
    // The single-argument makeJP overload builds a join point whose this and target are both this
    // DAO and whose argument list holds only the budget id.
    JoinPoint point = Factory.makeJP(ajc$tjp_347, this, this, id);
    // The advice hands back an Object, so Conversions.booleanValue converts it to the primitive
    // boolean this method's signature promises.
    return Conversions.booleanValue(isThirteenPeriodFiscalStructureApplied_aroundBody353$advice(this, id, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  /**
   * Method <code>getBudgetsWithFiscalStructure</code>  - Pass clientId, returns list of budgets
   * with fiscal structure details attached.
   *
   * @param clientId {@link Long} - client id
   * @return {@link List} - Returns list of budgets of type {@link BudgetFiscalStructureDTO} .
   */
  public List<BudgetFiscalStructureDTO> getBudgetsWithFiscalStructure(Long clientId) {
    // clientId becomes the single join point argument, handled exactly as budgetId is in the
    // method above.
    Long id = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_349, this, this, id);
    // The result is cast to a raw List, so the BudgetFiscalStructureDTO element type is not
    // checked here; a wrong element would surface only when a caller reads it. The same object is
    // passed twice, once as JoinPoint and once cast to ProceedingJoinPoint, which relies on makeJP
    // returning an instance of both.
    return (List) getBudgetsWithFiscalStructure_aroundBody355$advice(this, id, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Takes a leading Long ahead of the ResultSet and row number and forwards it unchanged to the
   * advice, which yields one BudgetDTO for the current row.
   */
  private BudgetDTO _lambda$14(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_364;
    // makeJP has separate-argument overloads for at most two arguments, so three values go into an
    // Object[]. Its order must match the parameter order: id, ResultSet, boxed row number.
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    // Conversions.intObject boxes the primitive row because the array holds only objects; for row
    // 0 the stored element is Integer 0.
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    // The advice also receives the row as a plain int next to the array, so both copies carry the
    // same number.
    return (BudgetDTO) _lambda$14_aroundBody385$advice(this, id, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same per-row shape as _lambda$14 but with no leading id; with exactly two arguments, the
   * two-argument makeJP overload is used instead of an array.
   */
  private BudgetTemplateDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    // The ResultSet object itself goes to both the join point and the advice, so any cursor
    // movement made by the advice is seen by whoever owns that ResultSet.
    JoinPoint point = Factory.makeJP(ajc$tjp_366, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$16_aroundBody389$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Matches _lambda$16 apart from its descriptor ajc$tjp_367 and its advice; keeping the
   * descriptors distinct is what lets the two join points be told apart.
   */
  private BudgetTemplateDTO _lambda$17(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_367, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$17_aroundBody391$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps one row to a BudgetEntityFiscalYearDTO; the return cast throws ClassCastException if the
   * advice yields any other type.
   */
  private BudgetEntityFiscalYearDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_372, this, this, set, Conversions.intObject(row));
    return (BudgetEntityFiscalYearDTO) _lambda$22_aroundBody401$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Takes the whole ResultSet with no row number and declares DataAccessException, the signature
   * of Spring's ResultSetExtractor.extractData. The result is cast to Long, so a null from the
   * advice is returned as null.
   */
  private Long _lambda$24(ResultSet rs) throws SQLException, DataAccessException {
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_374, this, this, set);
    return (Long) _lambda$24_aroundBody405$advice(this, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Like _lambda$14, but producing a BudgetEntityFiscalYearDTO; the leading id again forces the
   * Object[] form of makeJP.
   */
  private BudgetEntityFiscalYearDTO _lambda$27(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_377;
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    return (BudgetEntityFiscalYearDTO) _lambda$27_aroundBody411$advice(this, id, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetNoteDTO mapping; the parameter named resultSet is handled exactly as rs is in
   * the other mappers.
   */
  private BudgetNoteDTO _lambda$30(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_380, this, this, set, Conversions.intObject(row));
    return (BudgetNoteDTO) _lambda$30_aroundBody417$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Another per-row BudgetTemplateDTO mapping with its own descriptor, ajc$tjp_383, kept separate
   * from the template mappers _lambda$16, _lambda$17 and _lambda$90.
   */
  private BudgetTemplateDTO _lambda$33(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_383, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$33_aroundBody423$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * The per-row result is cast to the wrapper Long rather than unboxed, so a null from the advice
   * reaches the caller instead of throwing here.
   */
  private Long _lambda$44(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_394, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$44_aroundBody445$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same Long-per-row shape as _lambda$44; only the descriptor and advice differ, so any
   * difference in behaviour lives entirely in the advice.
   */
  private Long _lambda$45(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_395, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$45_aroundBody447$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Returns a boxed Boolean per row. Unlike the public boolean method, there is no Conversions
   * step here, so a null result reaches the caller unchanged.
   */
  private Boolean _lambda$47(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_397, this, this, set, Conversions.intObject(row));
    return (Boolean) _lambda$47_aroundBody451$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * This fiscal-year mapper has no leading id, so the two-argument makeJP overload applies, unlike
   * _lambda$27.
   */
  private BudgetEntityFiscalYearDTO _lambda$48(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_398, this, this, set, Conversions.intObject(row));
    return (BudgetEntityFiscalYearDTO) _lambda$48_aroundBody453$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The result is cast to Integer, not converted, so the advice must return an Integer; a Long
   * returned by the advice would fail at this cast.
   */
  private Integer _lambda$52(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_402, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$52_aroundBody461$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * _lambda$53, _lambda$54 and _lambda$55 have identical bodies apart from descriptor and advice,
   * each turning one row into a Long.
   */
  private Long _lambda$53(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_403, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$53_aroundBody463$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_404, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$54_aroundBody465$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_405, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$55_aroundBody467$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a CustomCodeBudgetSummaryDTO; the row number is boxed once for the join point
   * and passed again as an int to the advice.
   */
  private CustomCodeBudgetSummaryDTO _lambda$56(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_406, this, this, set, Conversions.intObject(row));
    return (CustomCodeBudgetSummaryDTO) _lambda$56_aroundBody469$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$60(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_410, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$60_aroundBody477$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a BasicBudgetInfoDTO through descriptor ajc$tjp_416; like every mapper here, it
   * adds no logic of its own beyond the cast.
   */
  private BasicBudgetInfoDTO _lambda$66(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_416, this, this, set, Conversions.intObject(row));
    return (BasicBudgetInfoDTO) _lambda$66_aroundBody489$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$67(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_417, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$67_aroundBody491$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Returns a raw Optional per row, so its content type is unchecked; a caller holding a typed
   * Optional relies on the advice supplying the right content.
   */
  private Optional _lambda$70(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_420, this, this, set, Conversions.intObject(row));
    return (Optional) _lambda$70_aroundBody497$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same raw Optional row shape as _lambda$70, separated only by descriptor ajc$tjp_421 and its
   * advice.
   */
  private Optional _lambda$71(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_421, this, this, set, Conversions.intObject(row));
    return (Optional) _lambda$71_aroundBody499$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Combines a leading id with the whole-ResultSet extractor signature and returns a raw Optional.
   * Its two arguments, id then ResultSet, fit makeJP without an array.
   */
  private Optional _lambda$72(Long capturedId, ResultSet rs) throws SQLException, DataAccessException {
    Long id = capturedId;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_422, this, this, id, set);
    return (Optional) _lambda$72_aroundBody501$advice(this, id, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Integer per row; _lambda$76 below has the same shape under descriptor ajc$tjp_426.
   */
  private Integer _lambda$75(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_425, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$75_aroundBody507$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Integer _lambda$76(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_426, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$76_aroundBody509$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * A void callback taking an id, a List and the ResultSet. Since nothing is returned, any output
   * can reach the caller only through the list, which the advice receives as the same object.
   */
  private void _lambda$77(Long capturedId, List collected, ResultSet rs) throws SQLException {
    Long id = capturedId;
    List list = collected;
    ResultSet set = rs;
    JoinPoint.StaticPart part = ajc$tjp_427;
    // Three arguments again force the Object[] form; the order id, list, ResultSet must stay
    // aligned with the advice parameters.
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = list;
    args[2] = set;
    JoinPoint point = Factory.makeJP(part, this, this, args);
    _lambda$77_aroundBody511$advice(this, id, list, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same void callback without the id; the list and ResultSet fit the two-argument makeJP
   * overload.
   */
  private void _lambda$78(List collected, ResultSet rs) throws SQLException {
    List list = collected;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_428, this, this, list, set);
    _lambda$78_aroundBody513$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * _lambda$79 and _lambda$80 each turn one row into a Long and differ only in descriptor and
   * advice.
   */
  private Long _lambda$79(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_429, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$79_aroundBody515$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$80(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_430, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$80_aroundBody517$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetPeriodAmountDTO mapping through descriptor ajc$tjp_432; the cast fails if the
   * advice returns another type.
   */
  private BudgetPeriodAmountDTO _lambda$82(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_432, this, this, set, Conversions.intObject(row));
    return (BudgetPeriodAmountDTO) _lambda$82_aroundBody521$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a BudgetTimekeeperDTO; _lambda$95 further down has the same shape with its own
   * descriptor and advice.
   */
  private BudgetTimekeeperDTO _lambda$84(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_434, this, this, set, Conversions.intObject(row));
    return (BudgetTimekeeperDTO) _lambda$84_aroundBody525$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * A fourth BudgetTemplateDTO row mapping, tied to descriptor ajc$tjp_440.
   */
  private BudgetTemplateDTO _lambda$90(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_440, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$90_aroundBody537$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$91(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_441, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$91_aroundBody539$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Takes a leading id plus a row and produces a BudgetEntityFiscalYearPeriodDetailDTO; as in
   * every three-value method here, the values are packed into an array before makeJP.
   */
  private BudgetEntityFiscalYearPeriodDetailDTO _lambda$94(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_444;
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    return (BudgetEntityFiscalYearPeriodDetailDTO) _lambda$94_aroundBody545$advice(this, id, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private BudgetTimekeeperDTO _lambda$95(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_445, this, this, set, Conversions.intObject(row));
    return (BudgetTimekeeperDTO) _lambda$95_aroundBody547$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to the shared EntityDTO type from the common entity package rather than to a budget
   * DTO.
   */
  private EntityDTO _lambda$97(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_447, this, this, set, Conversions.intObject(row));
    return (EntityDTO) _lambda$97_aroundBody551$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetCriteriaDTO mapping via descriptor ajc$tjp_451.
   */
  private BudgetCriteriaDTO _lambda$101(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_451, this, this, set, Conversions.intObject(row));
    return (BudgetCriteriaDTO) _lambda$101_aroundBody559$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * A void callback that receives a raw Map instead of a List. Like _lambda$78, it returns
   * nothing, so results can reach the caller only through the map passed in; its two arguments use
   * the two-argument makeJP overload.
   */
  private void _lambda$103(Map collected, ResultSet rs) throws SQLException {
    Map map = collected;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_453, this, this, map, set);
    _lambda$103_aroundBody563$advice(this, map, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }
}
