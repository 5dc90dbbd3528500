/*
 * Returns a list of appeal notes through ApiJsonResponse's entities field.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class AppealNoteResponse extends ApiJsonResponse<List<AppealNote>> {

	public AppealNoteResponse(List<AppealNote> appealNotes) {
		super(appealNotes);
	}

}
