/*
 * Reports a bulk matter delete by sorting the requested matters into four lists. Deleted matters
 * are given as Matter objects; excluded, skipped and invalid ones are given as strings. Each list
 * has a count getter that treats a null list as zero, so callers need no null checks. The nested
 * builder collects the four lists in any order through chained with-methods and passes them to the
 * constructor in build; any list never set stays null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

@SuppressWarnings("serial")
public class MattersDeleteResponse extends Notification {

	private List<Matter> deletedMatters;
	private List<String> excludedMatters;
	private List<String> skippedMatters;
	private List<String> invalidMatters;

	public MattersDeleteResponse(List<Matter> deletedMatters, List<String> excludedMatters,
			List<String> skippedMatters,
			List<String> invalidMatters) {
		this.deletedMatters = deletedMatters;
		this.excludedMatters = excludedMatters;
		this.skippedMatters = skippedMatters;
		this.invalidMatters = invalidMatters;
	}

	public List<Matter> getDeletedMatters() {
		return deletedMatters;
	}

	public List<String> getExcludedMatters() {
		return excludedMatters;
	}

	public List<String> getSkippedMatters() {
		return skippedMatters;
	}

	public List<String> getInvalidMatters() {
		return invalidMatters;
	}

	/**
	 * For example, three deleted matters give 3, and a null list gives 0 instead of a
	 * NullPointerException.
	 */
	public int getNumberOfDeletedMatters() {
		return deletedMatters == null ? 0 : deletedMatters.size();
	}

	public int getNumberOfExcludedMatters() {
		return excludedMatters == null ? 0 : excludedMatters.size();
	}

	public int getNumberOfSkippedMatters() {
		return skippedMatters == null ? 0 : skippedMatters.size();
	}

	public int getNumberOfInvalidMatters() {
		return invalidMatters == null ? 0 : invalidMatters.size();
	}

	public static class MattersDeleteResponseBuilder {
		private List<Matter> deletedMatters;
		private List<String> excludedMatters;
		private List<String> skippedMatters;
		private List<String> invalidMatters;

		public MattersDeleteResponseBuilder withDeletedMatters(List<Matter> deletedMatters) {
			this.deletedMatters = deletedMatters;
			return this;
		}

		public MattersDeleteResponseBuilder withExcludedMatters(List<String> excludedMatters) {
			this.excludedMatters = excludedMatters;
			return this;
		}

		public MattersDeleteResponseBuilder withSkippedMatters(List<String> skippedMatters) {
			this.skippedMatters = skippedMatters;
			return this;
		}

		public MattersDeleteResponseBuilder withInvalidMatters(List<String> invalidMatters) {
			this.invalidMatters = invalidMatters;
			return this;
		}

		/**
		 * Each call creates a new response that shares the builder's list references rather than
		 * copies of them.
		 */
		public MattersDeleteResponse build() {
			return new MattersDeleteResponse(deletedMatters, excludedMatters, skippedMatters, invalidMatters);
		}
	}
}
