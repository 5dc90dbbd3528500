/*
 * Reports a bulk matter fetch: matters found, given as Matter objects, plus strings for the
 * matters not found or skipped. Count getters return 0 for a null list, so callers get a number
 * without checking for null. The nested builder gathers the three lists through chained calls and
 * hands them to the constructor in build; unset lists stay null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

@SuppressWarnings("serial")
public class MattersResponse extends Notification {

	private List<Matter> fetchedMatters;
	private List<String> notFoundMatters;
	private List<String> skippedMatters;

	public MattersResponse() {}

	public MattersResponse(List<Matter> fetchedMatters, List<String> notFoundMatters, List<String> skippedMatters) {
		this.fetchedMatters = fetchedMatters;
		this.notFoundMatters = notFoundMatters;
		this.skippedMatters = skippedMatters;
	}

	public List<Matter> getFetchedMatters() {
		return fetchedMatters;
	}

	/**
	 * For example, two fetched matters give 2, and a null list, as left by the no-argument
	 * constructor, gives 0.
	 */
	public int getNumberOfMattersFetched() {
		return fetchedMatters == null ? 0 : fetchedMatters.size();
	}

	public int getNumberOfNotFoundMatters() {
		return notFoundMatters == null ? 0 : notFoundMatters.size();
	}

	public int getNumberOfSkippedMatters() {
		return skippedMatters == null ? 0 : skippedMatters.size();
	}

	public List<String> getNotFoundMatters() {
		return notFoundMatters;
	}

	public List<String> getSkippedMatters() {
		return this.skippedMatters;
	}

	/**
	 * Builder class to create a new {@link MattersResponse}
	 */
	public static class MattersResponseBuilder {
		private List<Matter> matters;
		private List<String> notFoundMatters;
		private List<String> skippedMatters;

		public MattersResponseBuilder withMatters(List<Matter> matters) {
			this.matters = matters;
			return this;
		}

		public MattersResponseBuilder withNotFoundMatters(List<String> notFoundMatters) {
			this.notFoundMatters = notFoundMatters;
			return this;
		}

		public MattersResponseBuilder withSkippedMatters(List<String> skippedMatters) {
			this.skippedMatters = skippedMatters;
			return this;
		}

		/**
		 * The builder's matters list becomes fetchedMatters in the response; no list is copied.
		 */
		public MattersResponse build() {
			return new MattersResponse(matters, notFoundMatters, skippedMatters);
		}
	}

}
