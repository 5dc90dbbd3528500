/*
 * Carries rate statistics for one timekeeper level: a start and end of a rate range, how many
 * rates there are, and their average and median as BigDecimal. Every setter assigns directly
 * except setTimekeeperLevelId. That setter builds a join point and a closure over the instance and
 * value, then passes them to SanitizeHtmlAdvice, and the closure stores the value through a static
 * body method. The static part it needs is created in a static block when the class loads.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TimekeeperRateAverageDTO implements Serializable {
	
  /**
   * The value is pinned so that serialized instances stay readable by this class if its fields are
   * edited. The static join point field is not part of the serialized form.
   */
  private static final long serialVersionUID = 1L;
	
	private String timekeeperLevelId;
	private BigDecimal rateStartRange;
	private BigDecimal rateEndRange;
	private Integer numberOfRates;
	private BigDecimal averageRate;
	private BigDecimal medianRate;
	private static JoinPoint.StaticPart setTimekeeperLevelIdJoinPoint;

	static {
		// This initializes setTimekeeperLevelIdJoinPoint once, before any instance can call the
		// setter.
		initJoinPoints();
	}

	public String getTimekeeperLevelId() {
		return timekeeperLevelId;
	}

	// Sanitize timekeeper level id
	public void setTimekeeperLevelId(final String timekeeperLevelId) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperLevelIdJoinPoint, this, this, timekeeperLevelId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, timekeeperLevelId, point};
			// The level id is stored only if the advice runs the closure. The closure's run reads
			// the value from state slot 1, not from its args.
			advice.sanitizeHtml(new TimekeeperRateAverageDTOSetTimekeeperLevelIdClosure(state).linkClosureAndJoinPoint(69648), timekeeperLevelId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public BigDecimal getRateStartRange() {
		return rateStartRange;
	}

	public void setRateStartRange(BigDecimal rateStartRange) {
		this.rateStartRange = rateStartRange;
	}

	public BigDecimal getRateEndRange() {
		return rateEndRange;
	}

	public void setRateEndRange(BigDecimal rateEndRange) {
		this.rateEndRange = rateEndRange;
	}

	public Integer getNumberOfRates() {
		return numberOfRates;
	}

	public void setNumberOfRates(Integer numberOfRates) {
		this.numberOfRates = numberOfRates;
	}

	public BigDecimal getAverageRate() {
		return averageRate;
	}

	public void setAverageRate(BigDecimal averageRate) {
		this.averageRate = averageRate;
	}

	public BigDecimal getMedianRate() {
		return medianRate;
	}

	public void setMedianRate(BigDecimal medianRate) {
		this.medianRate = medianRate;
	}

	// Body run by the closure once the advice proceeds
	static final void setTimekeeperLevelIdBody(TimekeeperRateAverageDTO dto, String timekeeperLevelId,
			JoinPoint point) {
		// The join point parameter is unused here; only the closure calls this, passing what it
		// captured.
		dto.timekeeperLevelId = timekeeperLevelId;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("TimekeeperRateAverageDTO.java", TimekeeperRateAverageDTO.class);
		setTimekeeperLevelIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperLevelId",
				"com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO", "java.lang.String", "timekeeperLevelId",
				"", "void"), 24);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// rethrow never returns; T is inferred as RuntimeException, so checked exceptions from the
		// advice escape without a throws clause.
		throw (T) thrown;
	}
	
}
