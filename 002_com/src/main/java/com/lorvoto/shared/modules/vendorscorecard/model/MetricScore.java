/*
 * Wraps one numeric score with the time taken to compute it and the date range it covers. The
 * value is rounded to a whole number whenever it is given. Ordering, equality and hashing all look
 * at the rounded value alone, so two scores for different periods with equal values compare equal
 * and hash alike.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class MetricScore implements Serializable, Comparable<MetricScore> {

	private static final long serialVersionUID = 1L;

	private double value;
	private long timeToCalculateInMillis;
	private Date forStartDate;
	private Date forEndDate;

	public MetricScore() {

	}

	/**
	 * Math.round rounds half up, so 74.5 is stored as 75.0 and -2.5 as -2.0.
	 */
	public MetricScore(double valueIn) {
		this.value = Math.round(valueIn);
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = Math.round(value);
	}

	public long getTimeToCalculateInMillis() {
		return timeToCalculateInMillis;
	}

	public void setTimeToCalculateInMillis(long timeToCalculateInMillis) {
		this.timeToCalculateInMillis = timeToCalculateInMillis;
	}

	public Date getForStartDate() {
		return forStartDate;
	}

	public void setForStartDate(Date forStartDate) {
		this.forStartDate = forStartDate;
	}

	public Date getForEndDate() {
		return forEndDate;
	}

	public void setForEndDate(Date forEndDate) {
		this.forEndDate = forEndDate;
	}

	@Override
	public int compareTo(MetricScore that) {
		int retVal = 0;
		if (this.getValue() > that.getValue()) {
			retVal = 1;
		} else if (this.getValue() == that.getValue()) {
			retVal = 0;
		} else {
			retVal = -1;
		}
		return retVal;
	}

	@Override
	public boolean equals(Object obj) {
		boolean retVal = false;
		if (obj != null && this.getClass().equals(obj.getClass())) {
			MetricScore that = (MetricScore) obj;
			if (this.compareTo(that) == 0) {
				retVal = true;
			}
		}
		return retVal;
	}

	@Override
	public int hashCode() {
		return Objects.hash(value);
	}

}
