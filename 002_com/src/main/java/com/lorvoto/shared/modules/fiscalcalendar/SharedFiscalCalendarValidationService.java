/*
 * Checks a fiscal calendar config and gathers every problem found into a list of validation errors
 * rather than throwing. validateConfig packs its arguments into a closure and hands it to the
 * ServiceLogger aspect, which runs validateConfig_aroundBody0. That body stops at the first
 * missing essential, then adds common checks, the required week fields for non-twelve-month
 * structures, and one structure-specific check. The thirteen-period and 4-4-5 family checks both
 * end by testing the create date against the start month. The join point static part is built once
 * in the static initializer and read by every call.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedFiscalCalendarValidationService {

	/**
	 * Used only to confirm the config's client id exists.
	 */
	@Autowired
	private SharedFiscalCalendarDAO sharedFiscalCalendarDAO;
	
	/**
	 * Set once by initJoinPoints and shared by every call, so it must be ready before makeJP reads
	 * it.
	 */
	private static JoinPoint.StaticPart validateConfigStaticPart;
	
	static {
		
		// Runs at class load, before any instance can call validateConfig.
		initJoinPoints();
	}
	
	/*
	 * Validates the config and returns the errors found; an empty list means
	 * the config is valid. The call is routed through the ServiceLogger aspect.
	 */
	@SuppressWarnings("unchecked")
	public List<ValidationErrorDTO> validateConfig(FiscalCalendarConfigDTO fiscalCalendarConfig) {
		
		try {
			
			// The join point records this as both this and target, with the config as its only
			// argument.
			JoinPoint joinPoint = Factory.makeJP(validateConfigStaticPart, this, this, fiscalCalendarConfig);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// The order must match the indexes AjcClosure1 reads: service, config, join point.
			Object[] state = new Object[] { this, fiscalCalendarConfig, joinPoint };
			
			return (List<ValidationErrorDTO>) logger.logService(new SharedFiscalCalendarValidationService$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch(Throwable thrown) {
			
			// The catch covers failures in the aspect as well as in the body, and every throwable
			// leaves unchanged.
			throw rethrow(thrown);
		}
	}
	
	// Actual body of validateConfig, run by the logging aspect through SharedFiscalCalendarValidationService$AjcClosure1
	static final List<ValidationErrorDTO> validateConfig_aroundBody0(SharedFiscalCalendarValidationService service,
			FiscalCalendarConfigDTO fiscalCalendarConfig, JoinPoint joinPoint) {
		
		// Errors accumulate here; each early return below yields a list with exactly one entry.
		List<ValidationErrorDTO> validationErrors = new ArrayList<ValidationErrorDTO>();
		
		// The next four checks return at once, because later steps dereference the config, switch
		// on the structure and query the DAO by client id.
		if(fiscalCalendarConfig == null) {
			
			validationErrors.add(FiscalCalendarValidationField.EMPTY_CONFIG_SENT.toValidationError());
			return validationErrors;
		}
		
		if(fiscalCalendarConfig.getCalendarStructure() == null) {
			
			validationErrors.add(FiscalCalendarValidationField.EMPTY_FISCAL_STRUCTURE.toValidationError());
			return validationErrors;
		}
		
		if(fiscalCalendarConfig.getClientId() == null) {
			
			validationErrors.add(FiscalCalendarValidationField.EMPTY_CLIENT_ID.toValidationError());
			return validationErrors;
		}
		
		if(!service.sharedFiscalCalendarDAO.clientExists(fiscalCalendarConfig.getClientId())) {
			
			validationErrors.add(FiscalCalendarValidationField.CLIENT_DOES_NOT_EXIST.toValidationError());
			return validationErrors;
		}
		
		// Start month and label-based-on are required for every structure; each missing one adds
		// its own error.
		service.validateCommonFields(fiscalCalendarConfig,validationErrors);
		
		// Non-twelve-month structures need a create date, an end-on day and a year-end occurrence,
		// while twelve-month ones must leave them empty.
		if(fiscalCalendarConfig.getCalendarStructure() != FiscalCalendarStructure.TWELVE_MONTH) {
			
			service.validateNonTwelveMonthFields(fiscalCalendarConfig,validationErrors);
		}
		
		// The structure is non-null here because of the check above, so the switch cannot fail; an
		// unlisted structure gets only the common and non-twelve-month checks.
		switch(fiscalCalendarConfig.getCalendarStructure()) {
		
			case TWELVE_MONTH:
				
				service.validateTwelveMonthStructure(fiscalCalendarConfig,validationErrors);
				break;
				
			case THIRTEEN_PERIOD:
				
				service.validateThirteenPeriodStructure(fiscalCalendarConfig,validationErrors);
				break;
				
			case FOUR_FOUR_FIVE:
			case FOUR_FIVE_FOUR:
			case FIVE_FOUR_FOUR:
				
				service.validateFiveFourVariationStructure(fiscalCalendarConfig,validationErrors);
				break;
				
			default:
				break;
		}
		
		return validationErrors;
	}
	
	private void validateCommonFields(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		addErrorIfNotPresent(fiscalCalendarConfig.getStartMonth(), FiscalCalendarValidationField.EMPTY_START_MONTH, validationErrors);
		addErrorIfNotPresent(fiscalCalendarConfig.getLabelBasedOn(), FiscalCalendarValidationField.EMPTY_LABEL_BASED_ON, validationErrors);
	}
	
	private void validateNonTwelveMonthFields(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		addErrorIfNotPresent(fiscalCalendarConfig.getCreateDate(), FiscalCalendarValidationField.CREATE_DATE_NOT_PROVIDED_NON_TWELVE_MONTH, validationErrors);
		addErrorIfNotPresent(fiscalCalendarConfig.getEndOnDayOfWeek(), FiscalCalendarValidationField.END_ON_DAY_NOT_PROVIDED_NON_TWELVE_MONTH, validationErrors);
		addErrorIfNotPresent(fiscalCalendarConfig.getFiscalYearEndOccurrence(), FiscalCalendarValidationField.YEAR_END_OCCURRENCE_NOT_PROVIDED_NON_TWELVE_MONTH, validationErrors);
	}
	
	/**
	 * Every week-based field a twelve-month config fills adds its own error, so a create date plus
	 * an extra week gives two errors.
	 */
	private void validateTwelveMonthStructure(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		addErrorIfPresent(fiscalCalendarConfig.getCreateDate(), FiscalCalendarValidationField.TWELVE_MONTH_CREATE_DATE_PROVIDED, validationErrors);
		addErrorIfPresent(fiscalCalendarConfig.getEndOnDayOfWeek(), FiscalCalendarValidationField.TWELVE_MONTH_END_ON_DAY_PROVIDED, validationErrors);
		addErrorIfPresent(fiscalCalendarConfig.getFiscalYearEndOccurrence(), FiscalCalendarValidationField.TWELVE_MONTH_YEAR_END_OCCURRENCE_PROVIDED, validationErrors);
		addErrorIfPresent(fiscalCalendarConfig.getPeriodExtraWeek(), FiscalCalendarValidationField.TWELVE_MONTH_PERIOD_EXTRA_WEEK_PROVIDED, validationErrors);
		addErrorIfPresent(fiscalCalendarConfig.getQuarterDistribution(), FiscalCalendarValidationField.QUARTER_DISTRIBUTION_PROVIDED_NON_THIRTEEN_PERIOD, validationErrors);
	}
	
	/**
	 * Thirteen-period configs need a quarter distribution and an extra week from 1 to 13
	 * inclusive, so 0 or 14 gives INVALID_PERIOD_EXTRA_WEEK.
	 */
	private void validateThirteenPeriodStructure(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		addErrorIfNotPresent(fiscalCalendarConfig.getQuarterDistribution(), FiscalCalendarValidationField.THIRTEEN_PERIOD_NO_QUARTER_DISTRIBUTION, validationErrors);
		
		Integer periodExtraWeek = fiscalCalendarConfig.getPeriodExtraWeek();
		
		if(periodExtraWeek == null) {
			
			validationErrors.add(FiscalCalendarValidationField.EMPTY_PERIOD_EXTRA_WEEK.toValidationError());
		} else {
			
			if(periodExtraWeek < 1 || periodExtraWeek > 13) {
				
				validationErrors.add(FiscalCalendarValidationField.INVALID_PERIOD_EXTRA_WEEK.toValidationError());
			}
			
		}
	
		validateStartMonthAndCreateDate(fiscalCalendarConfig, validationErrors);
	}
	
	/**
	 * Covers 4-4-5, 4-5-4 and 5-4-4: a quarter distribution is rejected, and the extra week must
	 * be 1 to 12, since 13 passes the range test but gets its own error.
	 */
	private void validateFiveFourVariationStructure(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		addErrorIfPresent(fiscalCalendarConfig.getQuarterDistribution(), FiscalCalendarValidationField.QUARTER_DISTRIBUTION_PROVIDED_NON_THIRTEEN_PERIOD, validationErrors);
		
		Integer periodExtraWeek = fiscalCalendarConfig.getPeriodExtraWeek();
		
		if(periodExtraWeek == null) {
			
			validationErrors.add(FiscalCalendarValidationField.EMPTY_PERIOD_EXTRA_WEEK.toValidationError());
		} else {
		
			if(periodExtraWeek < 1 || periodExtraWeek > 13) {
				
				validationErrors.add(FiscalCalendarValidationField.INVALID_PERIOD_EXTRA_WEEK.toValidationError());
			} else if (fiscalCalendarConfig.getPeriodExtraWeek() == 13) {
				
				validationErrors.add(FiscalCalendarValidationField.THIRTEEN_EXTRA_WEEK_PROVIDED_NON_THIRTEEN_PERIOD.toValidationError());
			}
			
		}
		
		validateStartMonthAndCreateDate(fiscalCalendarConfig, validationErrors);
	}
	
	/**
	 * Requires the start month's anchor day (the 1st for LAST_OCCURRING, otherwise the 4th, in the
	 * create date's year) to fall on the create date or within six days after it. For example,
	 * with LAST_OCCURRING and a create date three days before the start month's 1st, the check
	 * passes; ten days before, it fails.
	 */
	private void validateStartMonthAndCreateDate(FiscalCalendarConfigDTO fiscalCalendarConfig, List<ValidationErrorDTO> validationErrors) {
		
		// A missing start month or create date is already reported elsewhere, so the date math is
		// skipped rather than dereferencing null.
		if(fiscalCalendarConfig.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH ||
				fiscalCalendarConfig.getStartMonth() == null ||
				fiscalCalendarConfig.getCreateDate() == null) {
			
			return;
		}
		
		Calendar createDateCalendar = Calendar.getInstance();
		createDateCalendar.setTime(fiscalCalendarConfig.getCreateDate());
		
		int startMonthNumber = fiscalCalendarConfig.getStartMonth().getMonthNumber();
		
		Calendar dayOfStartMonthCalendar = Calendar.getInstance();
		dayOfStartMonthCalendar.setTime(fiscalCalendarConfig.getCreateDate());
		// Calendar months count from zero, so one is taken off the start month number.
		dayOfStartMonthCalendar.set(Calendar.MONTH, startMonthNumber - 1);
		if(fiscalCalendarConfig.getFiscalYearEndOccurrence() == FiscalCalendarYearEndOccurrence.LAST_OCCURRING) {
		
			dayOfStartMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
		} else {
			
			dayOfStartMonthCalendar.set(Calendar.DAY_OF_MONTH, 4);
		}
		
		if(
			fiscalCalendarConfig.getStartMonth() == FiscalCalendarStartMonth.JANUARY &&
			createDateCalendar.get(Calendar.MONTH) == Calendar.DECEMBER
		  ) {
			
			// A December create date with a January start month must point at January of the next
			// year, or the anchor would land eleven months earlier.
			dayOfStartMonthCalendar.add(Calendar.YEAR, 1);
		}
		
		Calendar firstDayOfWeek = Calendar.getInstance();
		firstDayOfWeek.setTime(fiscalCalendarConfig.getCreateDate());
		// Both window bounds copy the create date's time of day, as the anchor does, so the strict
		// after and before tests admit the create date's day through six days later.
		firstDayOfWeek.add(Calendar.DAY_OF_MONTH, -1);
		
		Calendar lastDayOfWeek = Calendar.getInstance();
		lastDayOfWeek.setTime(fiscalCalendarConfig.getCreateDate());
		lastDayOfWeek.add(Calendar.DAY_OF_MONTH, 7);
		
		if(
			!dayOfStartMonthCalendar.after(firstDayOfWeek) ||
			!dayOfStartMonthCalendar.before(lastDayOfWeek)
		) {
			
			if(fiscalCalendarConfig.getFiscalYearEndOccurrence() == FiscalCalendarYearEndOccurrence.LAST_OCCURRING) {
				
				validationErrors.add(FiscalCalendarValidationField.CREATE_DATE_LAST_OCCURRING_INVALID.toValidationError());
			} else {
				
				validationErrors.add(FiscalCalendarValidationField.CREATE_DATE_CLOSEST_END_FINAL_MONTH_INVALID.toValidationError());
			}
		}
		
		// Compared against the clock at call time, so the same config can pass now and warn later;
		// this runs whether or not the window check failed.
		Date currentDate = new Date();
		
		if(
			fiscalCalendarConfig.getCreateDate().after(currentDate)
		) {
			
			validationErrors.add(FiscalCalendarValidationField.CREATE_DATE_FUTURE_DATE_WARNING.toValidationError());
		}
	}
	
	/**
	 * Used for fields the structure forbids: a non-null value adds the error.
	 */
	private void addErrorIfPresent(Object field, FiscalCalendarValidationField errorToAdd, List<ValidationErrorDTO> validationErrors) {
		
		if(field != null) {
			
			validationErrors.add(errorToAdd.toValidationError());
		}
	}
	
	/**
	 * Used for required fields: a null value adds the error.
	 */
	private void addErrorIfNotPresent(Object field, FiscalCalendarValidationField errorToAdd, List<ValidationErrorDTO> validationErrors) {
		
		if(field == null) {
			
			validationErrors.add(errorToAdd.toValidationError());
		}
	}
	
	private static void initJoinPoints() {
		
		Factory factory = new Factory("SharedFiscalCalendarValidationService.java", SharedFiscalCalendarValidationService.class);
		// Describes validateConfig's execution (declaring type, parameter type and name, return
		// type) for makeJP to combine with each call's this and arguments.
		validateConfigStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "validateConfig",
				"com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarValidationService",
				"com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO", "fiscalCalendarConfig", "",
				"java.util.List"), 23);
	}
	
	// Rethrows any throwable unchecked, so validateConfig needs no throws clause
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		
		// The cast to T is erased, so the original throwable propagates as is; the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	
}
