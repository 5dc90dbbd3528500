/*
 * Computes one metric score by dispatching on an algorithm type to a scoring hook, then records
 * how long that took on the returned score. Subclasses must supply the simple score. The moderate
 * and complex hooks fall back to it, and the distributed hook falls back to the complex one, so a
 * distributed request that no subclass overrides ends at the simple score.
 */
package com.lorvoto.shared.modules.vendorscorecard.metrics;

import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;
import com.lorvoto.shared.util.LogUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MetricScoreCalculator {

  private static final Logger log = LoggerFactory.getLogger(MetricScoreCalculator.class);

  public enum AlgorithmType {
    SIMPLE("SIMPLE"),
    MODERATE("MODERATE"),
    COMPLEX("COMPLEX"),
    DISTRIBUTED("DISTRIBUTED");

    private String type;

    private AlgorithmType(String type) {
      this.type = type;
    }

    public String getType() {
      return type;
    }

    /**
     * Matches the exact, case-sensitive type string; an unknown string gives null, which
     * calculateScore then treats as DISTRIBUTED.
     */
    public static AlgorithmType fromType(String type) {
      for (AlgorithmType value : AlgorithmType.values()) {
        if (value.getType().equals(type)) {
          return value;
        }
      }
      return null;
    }
  }

  public MetricScore calculateScore(AlgorithmType algorithmType) {
    long start = System.currentTimeMillis();
    MetricScore metricScore = getMetricScoreByAlgorithm(algorithmType);

    long end = System.currentTimeMillis();
    long timeToCalculate = end - start;
    // Only calculations taking 1024 ms or longer are logged; the elapsed time is stored on the
    // score either way.
    if (timeToCalculate >= 1024) {
      log.info("timeToCalculate = {}ms {}", timeToCalculate, LogUtil.hashString(timeToCalculate));
    }
    metricScore.setTimeToCalculateInMillis(timeToCalculate);
    return metricScore;
  }

  protected abstract MetricScore getSimpleWeightedScore();

  protected MetricScore getModerateWeightedScore() {
    return getSimpleWeightedScore();
  }

  protected MetricScore getComplexWeightedScore() {
    return getSimpleWeightedScore();
  }

  protected MetricScore getDistributedWeightedScore() {
    return getComplexWeightedScore();
  }

  private MetricScore getMetricScoreByAlgorithm(AlgorithmType algorithmType) {
    // A null type selects DISTRIBUTED, and SIMPLE is handled by the default branch.
    if (algorithmType == null) {
      algorithmType = AlgorithmType.DISTRIBUTED;
    }
    switch (algorithmType) {
      case MODERATE:
        return getModerateWeightedScore();
      case COMPLEX:
        return getComplexWeightedScore();
      case DISTRIBUTED:
        return getDistributedWeightedScore();
      default:
        return getSimpleWeightedScore();
    }
  }
}
