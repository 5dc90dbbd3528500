package com.lorvoto.shared.modules.lawfirm.dto;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The reviews of a law firm that gave one score: how many, how many with a comment, and their share
 * of all reviews.
 */
@Getter
@Setter
public class LawFirmRatingScoreBreakdown implements Serializable {
    private String scoreType;
    private int score;
    private int weight;
    private int count;
    private int commentCount;
    private double percentage;

    public LawFirmRatingScoreBreakdown() {
    }

    public LawFirmRatingScoreBreakdown(int score) {
        this.score = score;
    }

    // Share of all reviews, in percent; 0 when there are no reviews
    public void calculatePercentage(int totalReviews) {
        this.percentage = totalReviews > 0 ? count * 100.0 / totalReviews : 0;
    }
}
