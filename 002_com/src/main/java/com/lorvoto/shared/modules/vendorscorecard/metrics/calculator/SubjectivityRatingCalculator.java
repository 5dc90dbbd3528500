package com.lorvoto.shared.modules.vendorscorecard.metrics.calculator;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingBreakdown;
import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;

/**
 * Subjective Rating Score Calculator.
 */
public class SubjectivityRatingCalculator extends MetricScoreCalculator {

  /**
   * Maximum Rating.
   */
  private static final int MAX_RATING = 5;

  /**
   * Rating Score.
   * Weight = 1.00.
   */
  private static final double AVERAGE_RATING_WEIGHT = 1.00;

  /**
   * Possible Number of Stars.
   */
  private static final int POSSIBLE_NUMBER_OF_STARS = 5;

  /**
   * Z Score for a 90% credible Interval.
   */
  private static final double ZSCORE_FOR_CREDIBLE_INTERVAL_90 = 1.65;

  /**
   * Z Score for a 95% credible Interval.
   */
  private static final double ZSCORE_FOR_CREDIBLE_INTERVAL_95 = 1.96;

  /**
   * If the percentage of reviews with comments exceeds this threshold, the 90% credible
   * interval is used instead of the 95% one.
   */
  private static final int NUMBER_OF_REVIEW_COMMENTS_THRESHOLD = 50;

  private LawFirmRatingBreakdown lawFirmRatingBreakdown;

  public SubjectivityRatingCalculator(LawFirmRatingBreakdown lawFirmRatingBreakdown) {
    this.lawFirmRatingBreakdown = lawFirmRatingBreakdown;
  }

  /**
   * Simple weighted average.
   *
   * @return Subjective Rating Score with weight applied.
   */
  @Override
  protected MetricScore getSimpleWeightedScore() {
    // Scaled so an average equal to MAX_RATING maps to 100.
    double averageRatingScore =
        (this.lawFirmRatingBreakdown.getAverageScore() / MAX_RATING) * 100;
    double weightedScore = averageRatingScore * AVERAGE_RATING_WEIGHT;
    return new MetricScore(weightedScore);
  }

  /**
   * If the law firm has received many reviews, then the credibility of its ratings
   * would be high and vice versa. We could take z-score * standard deviation and
   * subtract from mean to get the "sort criterion" for the law firm and use
   * that as a ranking instead.
   * z-score depends on whether the percentage of reviews with comments is above the threshold.
   *
   * @return Subjective Rating Score.
   */
  @Override
  protected MetricScore getComplexWeightedScore() {
    // Each star count gets one extra prior rating, so firms with few reviews are pulled toward a
    // mean of 3 and lowered by the deviation term. With no reviews the mean is 3 and the deviation
    // about 0.577. That gives 3 - 1.96 * 0.577 ≈ 1.87, or a score near 37.
    int totalReviews = this.lawFirmRatingBreakdown.getTotalReviews();
    int k = POSSIBLE_NUMBER_OF_STARS;
    double averageRatingFunctionExpectedMean =
        getAverageRatingFunctionExpectedMean(totalReviews, k);
    double averageRatingFunctionStandardDeviation =
        getAverageRatingFunctionStandardDeviation(totalReviews, k,
        averageRatingFunctionExpectedMean);
    // With zero reviews and zero comments, this is 0 / 0.0, which is NaN. NaN fails the comparison
    // below and selects 1.96.
    double reviewCommentPercentage =
        (this.lawFirmRatingBreakdown.getTotalReviewComments()
            / (double) this.lawFirmRatingBreakdown.getTotalReviews())
            * 100;
    double zScore = (reviewCommentPercentage > NUMBER_OF_REVIEW_COMMENTS_THRESHOLD)
        ? ZSCORE_FOR_CREDIBLE_INTERVAL_90
        : ZSCORE_FOR_CREDIBLE_INTERVAL_95;
    double sortCriterion =
        averageRatingFunctionExpectedMean - (zScore *
          averageRatingFunctionStandardDeviation);
    // 100 / MAX_RATING is integer division. It is exactly 20 only because 5 divides 100.
    double score = sortCriterion * (100 / MAX_RATING);
    return new MetricScore(score);
  }

  /**
   * Find the standard deviation for a Dirichlet(1,1,1,1,1) Distribution.
   * The kth star ratings are integer values less than n. k is 5 in this model.
   */
  private double getAverageRatingFunctionStandardDeviation(int n, int k,
      double expectedMeanValue) {
    double variance = 0;
    double meank;
    double varianceTermOne = 0.0;
    int i = 1;
    // Breakdowns are fetched by star values 1 to 5, and each must be present. i always equals
    // starValue.
    for (int starValue = 1; starValue <= POSSIBLE_NUMBER_OF_STARS; starValue++) {
      int numberOfKthStarRatings =
          this
            .lawFirmRatingBreakdown
            .getScoreBreakdowns()
            .get(starValue)
            .getCount();
      int alphak = numberOfKthStarRatings + 1;
      // alpha0 is n plus one prior count per star. This matches the sum of alphak only if
      // totalReviews equals the sum of the star counts.
      int alpha0 = n + k;
      meank = (double) alphak / alpha0;
      varianceTermOne += (i * i) * meank;
      i++;
    }
    // Variance of the mean rating is (E[X²] - E[X]²) / (alpha0 + 1). With no reviews, (11 - 9) / 6
    // = 1/3.
    variance = (varianceTermOne - (expectedMeanValue * expectedMeanValue))
        / (n + k + 1);
    return Math.sqrt(variance);
  }

  /**
   * Find the expected mean for a Dirichlet(1,1,1,1,1) Distribution.
   * The kth star ratings are integer values less than n. k is 5 in this model.
   */
  private double getAverageRatingFunctionExpectedMean(int n, int k) {
    double expectedMeanValue = 0;
    double meank;
    int i = 1;
    for (int starValue = 1; starValue <= POSSIBLE_NUMBER_OF_STARS; starValue++) {
      int numberOfKthStarRatings =
          this
            .lawFirmRatingBreakdown
            .getScoreBreakdowns()
            .get(starValue)
            .getCount();
      int alphak = numberOfKthStarRatings + 1;
      int alpha0 = n + k;
      meank = (double) alphak / alpha0;
      expectedMeanValue += i * meank;
      i++;
    }
    return expectedMeanValue;
  }
}
