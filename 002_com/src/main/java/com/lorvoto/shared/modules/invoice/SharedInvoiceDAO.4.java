package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

	/**
	 * Each advised member has its own static join point part, passed to Factory.makeJP when that
	 * member is called. ajc$tjp_0 describes the template update inside createInvoiceEvent, which
	 * SqlLogger uses.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_165;
	private static JoinPoint.StaticPart ajc$tjp_167;
	private static JoinPoint.StaticPart ajc$tjp_169;
	private static JoinPoint.StaticPart ajc$tjp_171;
	private static JoinPoint.StaticPart ajc$tjp_173;
	private static JoinPoint.StaticPart ajc$tjp_175;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_177;
	private static JoinPoint.StaticPart ajc$tjp_178;
	private static JoinPoint.StaticPart ajc$tjp_179;
	private static JoinPoint.StaticPart ajc$tjp_180;
	private static JoinPoint.StaticPart ajc$tjp_190;
	private static JoinPoint.StaticPart ajc$tjp_192;
	private static JoinPoint.StaticPart ajc$tjp_193;
	private static JoinPoint.StaticPart ajc$tjp_194;
	private static JoinPoint.StaticPart ajc$tjp_195;
	private static JoinPoint.StaticPart ajc$tjp_196;
	private static JoinPoint.StaticPart ajc$tjp_197;
	private static JoinPoint.StaticPart ajc$tjp_202;
	private static JoinPoint.StaticPart ajc$tjp_204;
	private static JoinPoint.StaticPart ajc$tjp_208;
	private static JoinPoint.StaticPart ajc$tjp_213;
	private static JoinPoint.StaticPart ajc$tjp_217;
	private static JoinPoint.StaticPart ajc$tjp_218;
	private static JoinPoint.StaticPart ajc$tjp_219;
	private static JoinPoint.StaticPart ajc$tjp_223;
	private static JoinPoint.StaticPart ajc$tjp_225;
	private static JoinPoint.StaticPart ajc$tjp_228;
	private static JoinPoint.StaticPart ajc$tjp_229;
	private static JoinPoint.StaticPart ajc$tjp_231;
	private static JoinPoint.StaticPart ajc$tjp_232;

	// Each woven method builds its join point and runs its body through the deadlock retry advice.
	public List<InvoiceWorkflowActionDTO> getInvoiceActionsByInvoiceIds(List<Long> invoiceIds, Long userId) {
		List list = invoiceIds;
		Long user = userId;
		// The advice returns Object, so the raw List cast is unchecked. A wrong element type only
		// fails later, when a caller reads an element.
		JoinPoint point = Factory.makeJP(ajc$tjp_165, this, this, list, user);
		return (List) getInvoiceActionsByInvoiceIds_aroundBody177$advice(this, list, user, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void deleteCombinedInvoice(String searchId) {
		String search = searchId;
		JoinPoint point = Factory.makeJP(ajc$tjp_167, this, this, search);
		deleteCombinedInvoice_aroundBody179$advice(this, search, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public void updateCombinedInvoice(String searchId, List<Long> invoiceIds, boolean addToSearch) {
		String search = searchId;
		List list = invoiceIds;
		boolean add = addToSearch;
		JoinPoint.StaticPart part = ajc$tjp_169;
		// Factory.makeJP has overloads for up to two arguments only. With three or more, the
		// arguments go in an Object[] in declaration order, and advice sees them in that order.
		Object[] args = new Object[3];
		args[0] = search;
		args[1] = list;
		// The primitive has to be boxed to go into the Object[]. The unboxed value is still passed
		// to the advice directly.
		args[2] = Conversions.booleanObject(add);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		updateCombinedInvoice_aroundBody181$advice(this, search, list, add, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<Long> getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport(Long matterId) {
		Long matter = matterId;
		JoinPoint point = Factory.makeJP(ajc$tjp_171, this, this, matter);
		return (List) getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport_aroundBody183$advice(this,
				matter, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long getInvoiceIdByChargeId(Long chargeId) {
		Long charge = chargeId;
		JoinPoint point = Factory.makeJP(ajc$tjp_173, this, this, charge);
		return (Long) getInvoiceIdByChargeId_aroundBody185$advice(this, charge, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<InvoiceReferenceDTO> getInvoiceReferenceByType(Long matterId, Long lawfirmOfficeId,
			InvoiceType invoiceType, String currencyId) {
		Long matter = matterId;
		Long office = lawfirmOfficeId;
		InvoiceType type = invoiceType;
		String currency = currencyId;
		// The argument array order (matter, office, type, currency) must match the parameter order
		// of the advised method.
		JoinPoint.StaticPart part = ajc$tjp_175;
		Object[] args = new Object[4];
		args[0] = matter;
		args[1] = office;
		args[2] = type;
		args[3] = currency;
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (List) getInvoiceReferenceByType_aroundBody187$advice(this, matter, office, type, currency, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The row callbacks run through the same deadlock retry advice. A deadlock thrown inside one
	 * repeats only that callback for the current row, not the whole query.
	 */
	private void _lambda$0(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_176, this, this, list, set);
		_lambda$0_aroundBody189$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private void _lambda$1(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_177, this, this, list, set);
		_lambda$1_aroundBody191$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private void _lambda$2(List invoiceIds, ResultSet resultSet) throws SQLException {
		List list = invoiceIds;
		ResultSet set = resultSet;
		JoinPoint point = Factory.makeJP(ajc$tjp_178, this, this, list, set);
		_lambda$2_aroundBody193$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * The captured matterId comes before the ResultSet and row number, both in the argument array
	 * and in the advice call.
	 */
	private InvoiceDTO _lambda$3(Long matterId, ResultSet rs, int rowNum) throws SQLException {
		Long matter = matterId;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_179;
		Object[] args = new Object[3];
		args[0] = matter;
		args[1] = set;
		args[2] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (InvoiceDTO) _lambda$3_aroundBody195$advice(this, matter, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceDTO _lambda$4(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_180, this, this, set, Conversions.intObject(row));
		return (InvoiceDTO) _lambda$4_aroundBody197$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceMoveMatterSearchResultsDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_190, this, this, set, Conversions.intObject(row));
		return (InvoiceMoveMatterSearchResultsDTO) _lambda$14_aroundBody217$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTaxItemDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_192, this, this, set, Conversions.intObject(row));
		return (InvoiceTaxItemDTO) _lambda$16_aroundBody221$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTaxItemDTO _lambda$17(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_193, this, this, set, Conversions.intObject(row));
		return (InvoiceTaxItemDTO) _lambda$17_aroundBody223$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private TaxTypeDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_194, this, this, set, Conversions.intObject(row));
		return (TaxTypeDTO) _lambda$18_aroundBody225$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceTotalsDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_195, this, this, set, Conversions.intObject(row));
		return (InvoiceTotalsDTO) _lambda$19_aroundBody227$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceTotalsDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_196, this, this, set, Conversions.intObject(row));
		return (InvoiceTotalsDTO) _lambda$20_aroundBody229$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$21(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_197, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$21_aroundBody231$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private InvoiceDiscountPremiumDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_202, this, this, set, Conversions.intObject(row));
		return (InvoiceDiscountPremiumDTO) _lambda$26_aroundBody241$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceChargeDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_204, this, this, set, Conversions.intObject(row));
		return (InvoiceChargeDTO) _lambda$28_aroundBody245$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceCustomFieldTemplateParamsDTO _lambda$32(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_208, this, this, set, Conversions.intObject(row));
		return (InvoiceCustomFieldTemplateParamsDTO) _lambda$32_aroundBody253$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceLawFirmOfficeDTO _lambda$37(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_213, this, this, set, Conversions.intObject(row));
		return (InvoiceLawFirmOfficeDTO) _lambda$37_aroundBody263$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The captured budgetCodeType comes first in the argument array, ahead of the ResultSet and
	 * row number.
	 */
	private BillingCodeDTO _lambda$41(BudgetCodeType budgetCodeType, ResultSet rs, int rowNum) throws SQLException {
		BudgetCodeType type = budgetCodeType;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_217;
		Object[] args = new Object[3];
		args[0] = type;
		args[1] = set;
		args[2] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (BillingCodeDTO) _lambda$41_aroundBody271$advice(this, type, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private BillingCodeDTO _lambda$42(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_218, this, this, set, Conversions.intObject(row));
		return (BillingCodeDTO) _lambda$42_aroundBody273$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceStageDTO _lambda$43(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_219, this, this, set, Conversions.intObject(row));
		return (InvoiceStageDTO) _lambda$43_aroundBody275$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$47(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$47_aroundBody283$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private TaxGroupItemDTO _lambda$49(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, set, Conversions.intObject(row));
		return (TaxGroupItemDTO) _lambda$49_aroundBody287$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceWorkflowActionDTO _lambda$52(ResultSet resultSet, int rowNum) throws SQLException {
		ResultSet set = resultSet;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_228, this, this, set, Conversions.intObject(row));
		return (InvoiceWorkflowActionDTO) _lambda$52_aroundBody293$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private InvoiceWorkflowActionDTO _lambda$53(ResultSet resultSet, int rowNum) throws SQLException {
		ResultSet set = resultSet;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, set, Conversions.intObject(row));
		return (InvoiceWorkflowActionDTO) _lambda$53_aroundBody295$advice(this, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, set, Conversions.intObject(row));
		return (Long) _lambda$55_aroundBody299$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Both captured values, matterId and slugId, come before the ResultSet and row number.
	 */
	private InvoiceReferenceDTO _lambda$56(Long matterId, String slugId, ResultSet rs, int rowNum)
			throws SQLException {
		Long matter = matterId;
		String slug = slugId;
		ResultSet set = rs;
		int row = rowNum;
		JoinPoint.StaticPart part = ajc$tjp_232;
		Object[] args = new Object[4];
		args[0] = matter;
		args[1] = slug;
		args[2] = set;
		args[3] = Conversions.intObject(row);
		JoinPoint point = Factory.makeJP(part, this, this, args);
		return (InvoiceReferenceDTO) _lambda$56_aroundBody301$advice(this, matter, slug, set, row, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static final void createInvoiceEvent_aroundBody0(SharedInvoiceDAO self, InvoiceEventDTO invoiceEvent,
			JoinPoint point) {
		// This writes into the caller's DTO, so after the call the caller sees "0" where the id
		// was null.
		if (invoiceEvent.getInvoiceEventId() == null) {
			invoiceEvent.setInvoiceEventId("0");
		}
		ReadWriteJdbcTemplate jdbcTemplate = self.jdbcTemplate;
		// The procedure's invoiceEventId is always bound to 0, whatever the DTO holds. Type codes
		// are java.sql.Types values: 2 NUMERIC, 93 TIMESTAMP, 12 VARCHAR, 1 CHAR.
		MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceEventId", Integer.valueOf(0), 2)
				.addValue("invoiceId", invoiceEvent.getInvoiceId(), 2)
				.addValue("eventDate", invoiceEvent.getEventDate(), 93)
				.addValue("eventId", invoiceEvent.getEventId(), 12).addValue("statusId", invoiceEvent.getStatusId(), 12)
				.addValue("eventComment", invoiceEvent.getEventComment(), 12)
				.addValue("userId", invoiceEvent.getEntityId(), 2)
				.addValue("surrogateEntityId", invoiceEvent.getSurrogateEntityId(), 12)
				.addValue("returnResult", self.getTrueFalseIndicator(false), 1)
				.addValue("relatedInvoiceEventId", invoiceEvent.getRelatedLegalBillEventId(), 2);
		// Arguments are positional in the procedure call, so the placeholder order must match the
		// procedure's parameter order. The tenth argument is always NULL. userId is bound from
		// getEntityId and relatedInvoiceEventId from getRelatedLegalBillEventId.
		String sql = "b_lb_event_upd :invoiceEventId, :invoiceId, :eventDate, :eventId, :statusId, :eventComment, :userId, :surrogateEntityId, :returnResult, NULL, :relatedInvoiceEventId";
		ReadWriteJdbcTemplate template = jdbcTemplate;
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_0, self, template, sql, source);
		// initializeSqlInfo and logAfter share the same join point, so both log entries describe
		// the same statement. logAfter runs in finally, so a failed attempt, including a deadlock
		// that gets retried, is still logged.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	// Retries the body after a deadlock, waiting 250 ms between attempts, and gives up after the third attempt.
	private static final Object createInvoiceEvent_aroundBody1$advice(SharedInvoiceDAO self,
			InvoiceEventDTO invoiceEvent, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// The counter is local to each call, so concurrent calls never share a retry budget.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body is called directly with the proceeding join point, not through
				// proceed(). Every attempt re-runs the whole body, including the DTO default and
				// the SQL logging.
				createInvoiceEvent_aroundBody0(self, invoiceEvent, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt in this same call
				// deadlocked.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				// The body returns nothing, so the advice always returns null.
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// The sleep runs before the limit check, so the final failed attempt also waits.
				// With three deadlocks the caller gets the exception after 3 × 250 = 750 ms of
				// sleeping, plus the time of the three attempts.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// The check uses > 2, so attempts 1 and 2 are retried and the third deadlock is
				// rethrown unchanged to the caller.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

}
