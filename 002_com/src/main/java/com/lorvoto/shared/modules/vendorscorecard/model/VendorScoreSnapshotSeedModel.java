/*
 * Carries a list of vendor scores and a timeToSeed string. Setting timeToSeed does not assign the
 * field directly; it hands a closure and the value to SanitizeHtmlAdvice, and the field is written
 * only when that closure runs setTimeToSeedBody. The join point static part this needs is built
 * once, when the class loads.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VendorScoreSnapshotSeedModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private List<VendorScore> vendorScores;
	private String timeToSeed;
	private static JoinPoint.StaticPart setTimeToSeedStaticPart;

	static {
		initStaticParts();
	}
	
	public List<VendorScore> getVendorScores() {
		return vendorScores;
	}
	public void setVendorScores(List<VendorScore> vendorScores) {
		this.vendorScores = vendorScores;
	}
	public String getTimeToSeed() {
		return timeToSeed;
	}
	public void setTimeToSeed(String timeToSeed) {
		try {
			// The assignment runs through the HTML-sanitizing around advice
			JoinPoint joinPoint = Factory.makeJP(setTimeToSeedStaticPart, this, this, timeToSeed);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order must match the casts in SetTimeToSeedClosure.run: model, then value,
			// then join point.
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = timeToSeed;
			closureState[2] = joinPoint;
			advice.sanitizeHtml(new SetTimeToSeedClosure(closureState).linkClosureAndJoinPoint(69648), timeToSeed);
		} catch (Throwable thrown) {
			// Going through rethrow lets a checked Throwable from the advice leave this method
			// even though it declares none.
			throw rethrow(thrown);
		}
	}

	/**
	 * Writes the field with no checks; it is static and takes the model as an argument so the
	 * closure can call it.
	 */
	static final void setTimeToSeedBody(VendorScoreSnapshotSeedModel model, String timeToSeed, JoinPoint joinPoint) {
		model.timeToSeed = timeToSeed;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("VendorScoreSnapshotSeedModel.java", VendorScoreSnapshotSeedModel.class);
		setTimeToSeedStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimeToSeed",
				"com.lorvoto.shared.modules.vendorscorecard.model.VendorScoreSnapshotSeedModel", "java.lang.String",
				"timeToSeed", "", "void"), 28);
	}

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
