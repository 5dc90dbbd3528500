/*
 * Holds one law firm rating review with the firm and office it concerns, its headline, text, date
 * and type, and the reviewer's id and names, on top of the fields inherited from ScoreInput.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.modules.lawfirm.enums.LawFirmRatingType;
import com.lorvoto.shared.modules.vendorscorecard.model.ScoreInput;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

// The String setters are woven with SanitizeHtmlAdvice at build time.
@Getter
@Setter
public class LawFirmRatingModel extends ScoreInput implements Serializable {
	private int ratingId;
	private Long lawFirmOfficeId;
	private String lawFirmName;
	private String lawFirmOfficeName;
	private int rating;
	private String reviewHeadline;
	private String review;
	private Date reviewDate;
	private LawFirmRatingType reviewType;
	private Long reviewObjectId;
	private Long reviewerEntityId;
	private String reviewerName;
	private String reviewerFirstName;
	private String reviewerLastName;
}
